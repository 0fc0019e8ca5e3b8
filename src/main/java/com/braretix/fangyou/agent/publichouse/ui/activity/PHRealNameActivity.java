/*
 * Runs the real-name verification screen, where a user enters a name and an ID number and supplies
 * a head photo, the ID card's front and back, and business card images, then saves them through
 * PHRealNamePresenter. The intent flag isForce picks between two modes. In the editable mode the
 * fields and image slots take input and checkBtn gates the save button. In the view mode the
 * stored user info is fetched from the presenter. Clicking an image slot tells the presenter which
 * slot is current, and picked photos come back through onActivityResult to the presenter. The
 * presenter calls the set*View methods to draw the images, and it lives from initDate until
 * onDestroy.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.contract.PHRealNameContract;
import com.braretix.fangyou.agent.publichouse.presenter.PHRealNamePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

/**
 * Acts as its own click and text listener, so both input fields and every image slot report back
 * into this class.
 */
public class PHRealNameActivity extends ModuleBaseActivity implements View.OnClickListener, PHRealNameContract.IRealNameView, TextWatcher {
    private CircleImageView imgHead;
    private View layoutHead;
    private ImageView imgFront;
    private ImageView imgBack;
    private ImageView imgBusiness;
    private ImageView imgBusinessBack;
    private ImageView imgAddFront;
    private ImageView imgAddBack;
    private ImageView imgAddBusiness;
    private ImageView imgAddBusinessBack;
    private ImageView imgGo;
    private TextView tvAddFront;
    private TextView tvAddBack;
    private TextView tvAddBusiness;
    private TextView tvAddBusinessBack;
    private TextView tvIdentityHint,tvBusinessHint;
    private View layoutFront;
    private View layoutBack;
    private View layoutBusiness;
    private View layoutBusinessBack;
    private View layoutBtn;
    private Button btnSave;
    private EditText etName;
    private EditText etCard;
    private PHRealNamePresenter presenter;
    /**
     * Read in onCreate and defaults to true when the extra is absent; true means the user must
     * complete verification and gets editable fields.
     */
    public boolean isForce;
    /*是否共盘*/
    private boolean isGp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_public_house_real_name);
        // Must be set before initView and initDate, since both branch on it.
        isForce = getIntent().getBooleanExtra(Param.ISFORCEAUTHEN, true);
        // Also read before initView; in forced mode it hides the toolbar back button and makes
        // onBackPressed refuse to leave.
        isGp = BaseUtils.isGongPanSystem();
        initView();
        initDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in initDate, so this relies on onCreate having run to
        // completion.
        presenter.detachView();
    }

    @Override
    public void initDate() {
        super.initDate();
        presenter = PHRealNamePresenter.newRealNameInstance();
        // Attached before any request so that the presenter can call back into this view.
        presenter.attachView(this, this);
        // Only view mode fetches stored user info; forced mode starts with blank inputs and empty
        // image slots.
        if (!isForce) {
            showLoad();
            presenter.getUserInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("实名认证");
        imgHead = (CircleImageView) findViewById(R.id.img_head);
        layoutHead = findViewById(R.id.relayout_item_head);
        layoutFront = findViewById(R.id.relayout_identity_front);
        layoutBack = findViewById(R.id.relayout_identity_back);
        layoutBusiness = findViewById(R.id.relayout_business_card);
        layoutBusinessBack = findViewById(R.id.layout_business_card_back);
        imgFront = (ImageView) findViewById(R.id.img_identity_front);
        imgBack = (ImageView) findViewById(R.id.img_identity_back);
        imgBusiness = (ImageView) findViewById(R.id.img_business_card);
        imgBusinessBack = (ImageView) findViewById(R.id.img_business_card_back);
        imgAddFront = (ImageView) findViewById(R.id.img_front_add);
        imgAddBack = (ImageView) findViewById(R.id.img_back_add);
        imgAddBusiness = (ImageView) findViewById(R.id.img_business_add);
        imgAddBusinessBack = (ImageView) findViewById(R.id.img_business_add_back);
        imgGo = (ImageView) findViewById(R.id.img_go);
        tvAddFront = (TextView) findViewById(R.id.tv_front_add);
        tvAddBack = (TextView) findViewById(R.id.tv_back_add);
        tvAddBusiness = (TextView) findViewById(R.id.tv_business_add);
        tvAddBusinessBack = (TextView) findViewById(R.id.tv_business_add_back);
        tvIdentityHint = (TextView) findViewById(R.id.tv_identity_hint);
        tvBusinessHint = (TextView) findViewById(R.id.tv_business_hint);

        btnSave = (Button) findViewById(R.id.btn_save);
        etName = (EditText) findViewById(R.id.ed_name);
        etCard = (EditText) findViewById(R.id.ed_identity_card);
        layoutBtn = findViewById(R.id.lilayout_bottom);

        // Only forced mode registers the click and text listeners, so in view mode the slots and
        // save button do not react and typing never runs checkBtn.
        if (isForce) {
            if (isGp) {
                backBtn.setVisibility(View.GONE);
            }
            imgGo.setVisibility(View.VISIBLE);
            layoutBtn.setVisibility(View.VISIBLE);
            imgAddFront.setVisibility(View.VISIBLE);
            tvAddFront.setVisibility(View.VISIBLE);
            imgAddBack.setVisibility(View.VISIBLE);
            tvAddBack.setVisibility(View.VISIBLE);
            imgAddBusiness.setVisibility(View.VISIBLE);
            tvAddBusiness.setVisibility(View.VISIBLE);

            etName.setHint("请输入您的名字");
            etCard.setHint("请输入您的身份证号码");
            tvIdentityHint.setText("上传身份证明");
            tvBusinessHint.setText("上传名片");
            etCard.setEnabled(true);
            etName.setEnabled(true);
            layoutHead.setOnClickListener(this);
            layoutFront.setOnClickListener(this);
            layoutBack.setOnClickListener(this);
            layoutBusiness.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            etName.addTextChangedListener(this);
            etCard.addTextChangedListener(this);
            etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//设置名字最大输入20字
        } else {
            // View mode shows the stored name as the hint (see setNameAndCardId), so the end
            // truncation and grey hint colour govern how it reads.
            etName.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            etName.setHintTextColor(getResources().getColor(R.color.color_of_999999));
        }
    }

    /**
     * Enables save only when both fields are non-empty and the presenter reports its local images
     * complete; the first failing check disables the button and returns. Example: with a name
     * typed and the ID field empty, the button is disabled whatever images are present.
     */
    private void checkBtn() {
        if (etName.getText().toString().isEmpty()) {
            btnSave.setEnabled(false);
            return;
        }
        if (etCard.getText().toString().isEmpty()) {
            btnSave.setEnabled(false);
            return;
        }
        // Depends on presenter state that showLocalImg fills after each pick.
        if (!presenter.checkLocalImages()) {
            btnSave.setEnabled(false);
            return;
        }
        btnSave.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked only when forced and in the gongpan system; forced mode outside it,
        // and view mode, close normally.
        if (isForce) {
            if (isGp) {//公盘禁止返回
                FyToast.showNomal(mContext, "请完成实名认证");
                return;
            }
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Slots 1 to 5 are head, ID front, ID back, business card and its back; the same numbers 4
        // and 5 come back as the type in setBusinessView.
        if (view.getId() == R.id.relayout_item_head) {
            presenter.setCurrentClick(1);
        } else if (view.getId() == R.id.relayout_identity_front) {
            presenter.setCurrentClick(2);
        } else if (view.getId() == R.id.relayout_identity_back) {
            presenter.setCurrentClick(3);
        } else if (view.getId() == R.id.relayout_business_card) {
            presenter.setCurrentClick(4);
        } else if (view.getId() == R.id.layout_business_card_back) {
            presenter.setCurrentClick(5);
        } else if (view.getId() == R.id.btn_save) {
            // A positive load state means an upload is still running; saving is then refused with
            // a toast rather than queued.
            if (presenter.getLoadState() > 0) {
                FyToast.showNomal(mContext, "图片正在上传，请稍后");
                return;
            }
            showLoad();
            presenter.onSave(etName.getText().toString(), etCard.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            ArrayList imageItemList;
            // Reached only on RESULT_OK; request codes 101 and 102 are handled alike and pass the
            // selection list straight to the presenter.
            imageItemList = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            switch (requestCode) {
                case 101:
                    presenter.showLocalImg(imageItemList);
                    break;
                case 102:
                    presenter.showLocalImg(imageItemList);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
            // Rechecks the button after every successful result, including codes handed to the
            // superclass.
            checkBtn();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setHeadView(String url, Uri uri) {
        // A local uri takes priority over a remote url; with both null the head image is left as
        // is, unlike the other slots, which then show their add prompt.
        if (uri != null) {
            ImageLoader.loadImage(mContext, uri, com.prinolia.basemode.R.mipmap.base_def_pic_list, imgHead);
        } else if (url != null) {
            ImageLoader.loadImage(this, url, imgHead);
        }
    }

    @Override
    public void setFrontView(String url, Uri uri) {
        // Loading from either source hides the add icon and label; when both are null they are
        // shown again.
        if (uri != null) {
            imgAddFront.setVisibility(View.GONE);
            tvAddFront.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, uri, com.prinolia.basemode.R.mipmap.base_def_pic_list, imgFront);
        } else if (url != null) {
            imgAddFront.setVisibility(View.GONE);
            tvAddFront.setVisibility(View.GONE);
            ImageLoader.loadImage(this, url, imgFront);
        } else {
            imgAddFront.setVisibility(View.VISIBLE);
            tvAddFront.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBackView(String url, Uri uri) {
        // Same three-way rule as setFrontView, applied to the ID back slot.
        if (uri != null) {
            imgAddBack.setVisibility(View.GONE);
            tvAddBack.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, uri, com.prinolia.basemode.R.mipmap.base_def_pic_list, imgBack);
        } else if (url != null) {
            imgAddBack.setVisibility(View.GONE);
            tvAddBack.setVisibility(View.GONE);
            ImageLoader.loadImage(this, url, imgBack);
        } else {
            imgAddBack.setVisibility(View.VISIBLE);
            tvAddBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setBusinessView(String url, Uri uri, int type) {
        // Type 4 follows the setFrontView rule for the business card front.
        if (type == 4) {
            if (uri != null) {
                imgAddBusiness.setVisibility(View.GONE);
                tvAddBusiness.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, uri, com.prinolia.basemode.R.mipmap.base_def_pic_list, imgBusiness);
            } else if (url != null) {
                imgAddBusiness.setVisibility(View.GONE);
                tvAddBusiness.setVisibility(View.GONE);
                ImageLoader.loadImage(this, url, imgBusiness);
            } else {
                imgAddBusiness.setVisibility(View.VISIBLE);
                tvAddBusiness.setVisibility(View.VISIBLE);
            }
        } else if (type == 5) {
            // The back slot is optional and is drawn only if a url exists or the slot was already
            // revealed. Example: a first call with an empty url and a hidden slot reaches the else
            // branch, which reveals an empty slot with add prompts and makes it clickable; a later
            // call with a picked uri finds it visible and loads the image.
            if (!TextUtils.isEmpty(url) || layoutBusinessBack.getVisibility() == View.VISIBLE) {//有背面图片
                // With the slot visible, no uri and an empty url, neither inner branch runs and
                // the slot is left unchanged.
                if (uri != null) {
                    layoutBusinessBack.setVisibility(View.VISIBLE);
                    imgAddBusinessBack.setVisibility(View.GONE);
                    tvAddBusinessBack.setVisibility(View.GONE);
                    ImageLoader.loadImage(mContext, uri, com.prinolia.basemode.R.mipmap.base_def_pic_list, imgBusinessBack);
                } else if (!TextUtils.isEmpty(url)) {
                    layoutBusinessBack.setVisibility(View.VISIBLE);
                    imgAddBusinessBack.setVisibility(View.GONE);
                    tvAddBusinessBack.setVisibility(View.GONE);
                    ImageLoader.loadImage(this, url, imgBusinessBack);
                }
            } else {//没有背面图片
                layoutBusinessBack.setVisibility(View.VISIBLE);
                tvAddBusinessBack.setVisibility(View.VISIBLE);
                imgAddBusinessBack.setVisibility(View.VISIBLE);
                // This is the only place layoutBusinessBack gets a click listener, so slot 5 in
                // onClick becomes reachable only after this branch runs.
                layoutBusinessBack.setOnClickListener(this);
            }
        }
    }

    @Override
    public void setNameAndCardId(String realName, String cardId) {
        // The name goes in as a hint rather than text, so etName itself stays empty, while the
        // card number is set as real text.
        etName.setHint(realName);
        etCard.setText(cardId);
    }

    @Override
    public void onSaveCallBack(boolean isSuc, int code) {
        hideLoad();
        // Success closes the screen; the loader is hidden first on both paths.
        if (isSuc) {
            finish();
        } else {
            // Code 2 offers a retry dialog whose only button re-uploads through the presenter;
            // other failure codes only drop the loader.
            if (code == 2) {
                MAlertDialog dialogClock = new MAlertDialog(mContext).builder();
                dialogClock.setContent("重新上传成功后，即将为你直接保存实名认证").setContentCenter().setMsg("图片上传失败").hideNegativeButton().setRightButton("重新上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        showLoad();
                        presenter.uploadAgain();
                    }
                });
                dialogClock.show();
            }
        }
    }

    @Override
    public void showRepeatDialog() {
        // Its single button closes the screen, so the user cannot stay after a duplicate
        // submission.
        MAlertDialog dialog = new MAlertDialog(mContext).builder();
        dialog.setContent("您已在其他终端提交认证，请勿重复提交").setContentCenter().hideNegativeButton().setRightButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this listener, so editing either one rechecks the save button.
        checkBtn();
    }
}
