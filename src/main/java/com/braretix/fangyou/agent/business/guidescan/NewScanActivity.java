/*
 * Screen for recording a viewing against a selected passenger. It reads the business type, a
 * demand id and a share id from the launching intent and passes them to NewScanPresenter, which
 * answers through this activity's INewScanView callbacks such as showPassengerInfo,
 * jumpToPassenger and finishSuccess. The user picks a passenger, types or dictates a remark, and
 * attaches images through the BaseImageUpActivity grid. Every remark edit and every returned
 * passenger selection reruns check, which sets the save button's state. Saving goes ahead only
 * after the image helper reports 0, and then the presenter submits the form.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanControl;
import com.braretix.fangyou.agent.business.guidescan.presenter.NewScanPresenter;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;

import java.util.ArrayList;

public class NewScanActivity extends BaseImageUpActivity implements ASRUtils
        .OnASRListener, NewScanControl.INewScanView, TextWatcher, View.OnClickListener {

    EditText etRemark;
    Button btSave;
    ASRView ll_record;
    ItemView item_fangyuan;
    private RecyclerView rv;
    /**
     * Business type from the BUSINESSTYPE extra, 0 when absent; forwarded unchanged to the
     * passenger picker.
     */
    private int STATE;
    private NewScanControl.INewScanPresenter presenter;
    /**
     * True only when the fromRent extra equals 1; the passenger picker receives it as isFromRent 1
     * or 0.
     */
    private boolean isFromRent;


    /**
     * initView must run before initDate and initListener, because both use the views it looks up;
     * check(false) then sets the first save-button state without any dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JLog.i("我是录入带看");
        setContentView(R.layout.activity_new_scan);
        setWhiteToolbar(getString(R.string.new_guild_scan));
        initView();
        initDate();
        initListener();
        check(false);

        // Set after initDate has already started the presenter, and read only inside
        // jumpToPassenger; a missing extra defaults to 0, which gives false.
        isFromRent = (getIntent().getIntExtra("fromRent", 0) == 1);

    }

    @Override
    public void initView() {
        super.initView();
        etRemark = (EditText) findViewById(R.id.et_remark);
        btSave = (Button) findViewById(R.id.bt_save);
        ll_record = (ASRView) findViewById(R.id.ll_record);
        item_fangyuan = (ItemView) findViewById(R.id.item_fangyuan);
        rv = (RecyclerView) findViewById(R.id.rv_add);
    }

    @Override
    public void initDate() {
        super.initDate();
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);
        GIOUtils.setPageName(this, "房源录入带看");
        item_fangyuan.setTextLeft(getString(R.string.out_keyuan));
        item_fangyuan.setTextCenterHint(getString(R.string.out_keyuan_default));
        ViewUtils.setBtBg(btSave, false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setNestedScrollingEnabled(false);
        // adapter is inherited from BaseImageUpActivity; it is shown as a 4-column vertical grid
        // with nested scrolling turned off.
        rv.setAdapter(adapter);
        int BUSSINESSTYPE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        String demandId = getIntent().getStringExtra(Param.ID);
        String outRegistSignId = getIntent().getStringExtra(Param.SHARE);
        presenter = new NewScanPresenter(this);
        // The same BUSINESSTYPE extra is read again here, so BUSSINESSTYPE always equals STATE.
        presenter.getTranData(BUSSINESSTYPE, demandId, outRegistSignId);
    }

    /**
     * Submits the trimmed remark and the inherited image list datas; onClick reaches this only
     * after check(true) passes and isFinish returns 0.
     */
    @Override
    protected void giveUp() {
     
        presenter.dealSave(etRemark.getText().toString().trim(), datas, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_record.setAsrListener(this);
        etRemark.addTextChangedListener(this);
        btSave.setOnClickListener(this);
        item_fangyuan.setOnClickListener(this);
    }


    //判断是否可以点击保存
    public boolean check(boolean check) {

        // A hidden passenger item passes; a visible one must have center text. Any failure
        // disables the save button and, when check is true, shows a dialog for the first empty
        // field.
        if (checkView(item_fangyuan, item_fangyuan.getCenterText(), item_fangyuan.getCenterText(), check)) {
            String text_remark = etRemark.getText().toString().trim();
            // A trimmed remark shorter than two characters counts as empty: " a " trims to "a",
            // length 1, becomes empty, and the remark hint is shown as the dialog message.
            text_remark = (TextUtils.isEmpty(text_remark) || text_remark.length() < 2 ? "" : text_remark);
            if (!checkView(etRemark, text_remark, etRemark.getHint().toString().trim(), check)) {
                return false;
            }
            CUtils.setBtBg(btSave, true);
            return true;
        } else {
            CUtils.setBtBg(btSave, false);
            return false;
        }


    }

    /**
     * Returns whether text is non-empty, with hidden views always passing. It also sets the save
     * button background to match, which check may override later; msg appears in a type-2 dialog
     * only when check is true and text is empty.
     */
    private boolean checkView(View textIV, String text, String msg, boolean check) {
        if (textIV.getVisibility() != View.VISIBLE)
            return true;
        boolean textEmpty = TextUtils.isEmpty(text);
        if (textEmpty && check) {
            DialogFactory.getInstance().creatDialog(2).setMsg(msg).show(this);
        }
        CUtils.setBtBg(btSave, !textEmpty);
        return !textEmpty;
    }


    /**
     * Request code 1 with data carries the picked passengers under TRANPARAMS; the presenter
     * stores them and check reruns so the save button follows the new selection. Every other
     * result, including one with null data, goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && data != null) {
            ArrayList<PassengerListBean> passengerList = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.savePassenger(passengerList);
            check(false);

        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }


    /**
     * Dictated text is appended to what is already there; the append fires afterTextChanged, so
     * check runs again.
     */
    @Override
    public void onASRResult(String result) {
        etRemark.append(result);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every remark edit, typed or dictated, so the button state stays current without
     * dialogs.
     */
    @Override
    public void afterTextChanged(Editable s) {
        check(false);
    }

    @Override
    public void onClick(View
                                v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_fangyuan:
                //点击了带看客源
                presenter.clickItem(this);
                break;

            case R.id.bt_save:
                // isFinish from the image helper decides the branch: 0 submits, a negative value
                // is negated before showErrorImageDialog (for example -2 becomes 2), and a
                // positive value goes to showImageDialog unchanged.
                if (check(true)) {
                    int currentIndex = helper.isFinish();
                    boolean finish = (currentIndex == 0);
                    if (finish) {
                        if (check(true)) {
                            giveUp();
                        }
                    } else {
                        if (currentIndex<0){
                            showErrorImageDialog(mContext, currentIndex * -1);
                        }else {
                            showImageDialog(mContext, currentIndex);
                        }
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Shows the presenter's result in a toast labelled 新增带看, then passes this activity to
     * CUtils.finishiWithResult.
     */
    @Override
    public void finishSuccess(PublicHouseResult result) {
        PHUtils.showToast((Activity)
                        mContext,
                "新增带看", "", result);
        CUtils.finishiWithResult(NewScanActivity.this);
    }

    @Override
    public boolean getShowLabel() {
        return false;
    }

    @Override
    public void showPassengerInfo(String houseId) {
        item_fangyuan.setTextCenter(houseId);
    }

    /**
     * Opens the passenger picker with request code 1, the current list, COUNT 1 and the business
     * type; onActivityResult receives the choice.
     */
    @Override
    public void jumpToPassenger(ArrayList<PassengerListBean> list) {
        ArouterUtils.getInstance().build("/app/activity_app_passenger_select")
                .withInt(Param.BUSINESSTYPE, STATE)
                .withParcelableArrayList(Param.TRANPARAMS, list)
                .withInt(Param.COUNT, 1)
                .withInt("isFromRent", isFromRent ? 1 : 0)
                .navigation((Activity) mContext, 1);
    }

    /**
     * Builds the image data for the tapped position from datas, sets showChang to false, and opens
     * the label screen with the image type under the same request code 1.
     */
    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        imageDates.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer").withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }
}
