/*
 * Shows and edits the user's profile rows and real-name verification state, and lets the user
 * replace the avatar image. The presenter supplies a MeInfoBean through showInfo, which fills
 * ItemView rows. Coded rows are translated between stored values and display names by dictionary
 * lookups keyed on each row's left label. The user edits rows with an option picker or a date
 * picker, and getInfo reads the rows back into a new bean that the presenter uploads. Avatar
 * changes are separate: the picker's result arrives in onActivityResult and goes to
 * presenter.upHeard.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.image.cache.CacheManager;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.control.PersonInforMergeControl;
import com.braretix.fangyou.agent.business.personcenter.presenter.PersonInforMergePresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the listener for its own pickers, row clicks and action-sheet choices, so every callback
 * here lands on this single instance.
 */
public class PersonInforMergeActivity extends ModuleBaseActivity implements  PersonInforMergeControl.IPersonInforMergeView, TimePickerView.OnTimeSelectListener,
        OptionsPickerView.OnOptionsSelectListener, View.OnClickListener, ActionSheetDialog.ItemCallbacks {

    /**
     * Each coded row's left label is also its dictionary key, so changing a label's text in the
     * layout changes which dictionary entries are looked up.
     */
    ItemView itemSex;
    ItemView itemBir;
    ItemView itemJiguan;
    ItemView itemMinzu;
    ItemView itemXueli;
    ItemView itemMianmao;
    EditText etRemark;
    Button btFinish;
    ImageView imageView;
    TextView  tvAttestation;
    LinearLayout llAttestation;
    TextView tvAttestationName;
    ItemView itemBlankCard;
    ItemView itemEmail;

    PersonInforMergeControl.IPersonInforMergePresenter presenter;
    /**
     * Read once from the launching intent; it only decides whether the verification row is shown.
     */
    private boolean isMerge;
    private TimePickerView pvTime;
    private OptionsPickerView<ZiKeys> pvOptions;
    private ImageView imgVerGo;
    /**
     * Reset by every showInfo call and forwarded to the verification screen; it stays false until
     * the first showInfo arrives.
     */
    private boolean canChangeVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_infor_merge);
        setWhiteToolbar(getString(R.string.center_perInfor));
        // Must be read before initDate, which uses it to set the verification row's visibility.
        isMerge = getIntent().getBooleanExtra(Param.TRANPARAMS, false);
        initView();
        initDate();
        initListener();
        // The presenter is created last, so any view callback triggered by initInfo finds the
        // fields bound and the listeners attached.
        presenter = new PersonInforMergePresenter(this);
        presenter.initInfo();
    }


    @Override
    public void initDate() {
        super.initDate();
        llAttestation.setVisibility(isMerge? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        imgVerGo = findViewById(R.id.img_ver_go);
        itemSex           =  findViewById(R.id.item_sex);
        itemBir           =  findViewById(R.id.item_bir);
        itemJiguan        =  findViewById(R.id.item_jiguan);
        itemMinzu         =  findViewById(R.id.item_minzu);
        itemXueli         =  findViewById(R.id.item_xueli);
        itemMianmao       =  findViewById(R.id.item_mianmao);
        itemEmail         =  findViewById(R.id.item_email);
        itemBlankCard     =  findViewById(R.id.item_blank_card);
        etRemark          =  findViewById(R.id.et_remark);
        btFinish          =   findViewById(R.id.bt_finish);
        imageView          =  findViewById(R.id.img_tou);
        tvAttestation     =  findViewById(R.id.tv_attestation);
        llAttestation     =  findViewById(R.id.ll_attestation);
        tvAttestationName =  findViewById(R.id.tv_attestation_name);
        //时间选择器
        pvTime            =  PickerDialogUtils.initTimePicker(this, 1900, this,
                new boolean[]{true, true, true, false, false, false});
        //选择器
        pvOptions         =  PickerDialogUtils.initPickerDialog(this, this, "");

    }

    @Override
    public void initListener() {
        super.initListener();
        itemSex.setOnClickListener(this);
        itemBir.setOnClickListener(this);
        itemJiguan.setOnClickListener(this);
        itemMinzu.setOnClickListener(this);
        itemXueli.setOnClickListener(this);
        itemMianmao.setOnClickListener(this);
        itemEmail.setOnClickListener(this);
        itemBlankCard.setOnClickListener(this);
        etRemark.setOnClickListener(this);
        btFinish.setOnClickListener(this);
        imageView.setOnClickListener(this);
        llAttestation.setOnClickListener(this);

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A new formatter per call avoids sharing SimpleDateFormat state; for example, 5 March
        // 1990 becomes "1990-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        itemBir.setTextCenter(format.format(date));
    }

    /**
     * The view passed here is the row handed to pvOptions.show in onClick, so the chosen index is
     * resolved against that row's own dictionary list. Only the first column is used.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        if (v instanceof ItemView){
            List<ZiKeys> ziKeys = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys(((ItemView) v).getLeftText());
            // The list is queried again instead of reusing the one given to setPicker; an index
            // past its end, such as 2 in a list of two, leaves the row unchanged.
            if (ziKeys.size() <= options1)
                return;
            ((ItemView) v).setTextCenter(ziKeys.get(options1).name);
        }
    }

    @Override
    public void onClick(final View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_sex:
            case R.id.item_xueli:
            case R.id.item_mianmao:
                // Each picker opening reloads the entries for the clicked row's label, so one
                // shared picker serves sex, education and political status.
                List<ZiKeys> ziKeys = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys(((ItemView) v).getLeftText());
                pvOptions.setPicker(ziKeys);
                pvOptions.show(v);
                break;
            case R.id.item_bir:
                pvTime.show();
                break;
            case R.id.bt_finish:
                // Sends a bean built from whatever the rows show now; a successful result returns
                // through finishWithSuccess.
                presenter.upPersonInfo(getInfo(), this);
                break;
            case R.id.img_tou:
                    presenter.onClickHeard();
                break;
            // Passes the canChangeVer value from the latest showInfo to the verification screen.
            case R.id.ll_attestation:{
                ArouterUtils.getInstance()
                        .build("/publichouse/activity_public_house_real_name")
                        .withBoolean(Param.ISFORCEAUTHEN,canChangeVer)
                        .navigation(mContext);
                break;
            }
        }
    }

    @Override
    public void showInfo(MeInfoBean infoBean, boolean ifUpHeard) {
        // Sex is concatenated into a string because the name lookup takes string values.
        itemSex.setTextCenter(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue(itemSex.getLeftText(), ""+infoBean.getSex()));
        itemMianmao.setTextCenter(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue(itemMianmao.getLeftText(), infoBean.getPoliticalStatus()));
        itemXueli.setTextCenter(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue(itemXueli.getLeftText(), infoBean.getEducation()));
        itemBir.setTextCenter(infoBean.getBirthday());
        itemJiguan.setTextCenter(infoBean.getNativePlace());
        itemEmail.setTextCenter(infoBean.getEmail());
        itemBlankCard.setTextCenter(infoBean.getBankCard());
        itemMinzu.setTextCenter(infoBean.getPeoples());
        // A null self-introduction is shown as an empty box, so getInfo later sends "" instead of
        // null.
        etRemark.setText(infoBean.getSelfIntroduction() == null ? "" : infoBean.getSelfIntroduction());
        ImageLoader.loadImage(this, infoBean.getAvatar(), R.mipmap.def_pic_head,
                imageView);
        // 0 or 2 is unverified and clickable with changes allowed; 3 is under review and the row's
        // click is removed; any other value, including 1, is treated as verified. The name line
        // appears only for 1.
        int verified = infoBean.getVerified();
        tvAttestationName.setVisibility(verified==1?View.VISIBLE:View.GONE);
        if (verified == 0 || verified == 2) {
            canChangeVer = true;
            tvAttestation.setText("未实名认证");
            llAttestation.setOnClickListener(this);
            imgVerGo.setVisibility(View.VISIBLE);
            tvAttestation.setBackgroundResource(R.drawable.oval_2_f6f8fa);
        } else if (verified == 3)
        {
            canChangeVer = false;
            tvAttestation.setText("实名认证审核中");
            llAttestation.setOnClickListener(null);
            imgVerGo.setVisibility(View.GONE);
            tvAttestation.setBackgroundResource(R.drawable.oval_2_f6f8fa);
        }
        else  {  //已认证
            canChangeVer = false;
            tvAttestation.setText("已实名认证");
            imgVerGo.setVisibility(View.VISIBLE);
            llAttestation.setOnClickListener(this);
            tvAttestationName.setText(infoBean.getNickName() != null ? infoBean.getNickName() : "");
            tvAttestation.setBackgroundResource(R.drawable.oval_2_02c571);
            tvAttestation.setTextColor(Color.WHITE);
        }
    }

    /**
     * Builds a fresh bean from the rows, so avatar and verification fields are left unset and
     * travel by other paths. Coded rows are mapped back from display name to stored value with the
     * same label keys used in showInfo.
     */
    @Override
    public MeInfoBean getInfo() {
        MeInfoBean meInfoBean = new MeInfoBean();
        meInfoBean.setBirthday(itemBir.getCenterText());
        meInfoBean.setNativePlace(itemJiguan.getCenterText());
        meInfoBean.setPeoples(itemMinzu.getCenterText());
        meInfoBean.setEmail(itemEmail.getCenterText());
        meInfoBean.setBankCard(itemBlankCard.getCenterText());
        meInfoBean.setSelfIntroduction(etRemark.getText().toString());
        meInfoBean.setSex(DatabaseUtils.getInstance(DataBaseType.APP).getValueByName(itemSex.getLeftText(), itemSex.getCenterText()));
        meInfoBean.setEducation(DatabaseUtils.getInstance(DataBaseType.APP).getValueByName(itemXueli.getLeftText(), itemXueli.getCenterText()));
        meInfoBean.setPoliticalStatus(DatabaseUtils.getInstance(DataBaseType.APP).getValueByName(itemMianmao.getLeftText(), itemMianmao.getCenterText()));
        return meInfoBean;
    }

    @Override
    public void showErrorInfo(String errInfo) {
        ToastUtil.showCenterToast(errInfo);
    }

    @Override
    public void finishWithSuccess(MeInfoBean meInfoBean) {
        // Posts the UpAdv event on the bus before finishing, so subscribers can refresh, then
        // closes the screen with a result.
        MyToast.makeText(this).show();
        BusFactory.getBus().post(new Event.UpAdv(""));
        CUtils.finishiWithResult(this);
    }

    @Override
    public void onClickHeard() {
        // Passes this activity along with the context, matching its role as the ActionSheetDialog
        // callback that later receives onItemClick.
        PermissionUtils.applyCamera(mContext, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is read as a picker selection carrying
        // EXTRA_RESULT_SELECTION.
        if (resultCode == RESULT_OK) {
            ArrayList<Uri> uris = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (!uris.isEmpty()) {
                // Only the first selected URI is uploaded. The local preview skips the disk cache
                // because each pick crops to the same avatar.png path, where a cached copy would
                // show the old picture.
                presenter.upHeard(mContext, uris.get(0));
                ImageLoader.loadImage(mContext, uris.get(0).getPath(), true
                        , DiskCacheStrategy.NONE, imageView);
            }
        }
    }

    @Override
    public void onItemClick(int which, String itemText) {
        // Choice 0 opens the picker without the camera and choice 1 with it; any other index does
        // nothing. Both crop into avatar.png in the internal image cache and report back with
        // request code 100.
        if (which == 0)
            SImagePicker.from(this)
                    .pickMode(2)
                    .showCamera(false)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(mContext).getAbsolutePath("avatar.png"))
                    .forResult(100);
        else if (which == 1)
            SImagePicker.from(this)
                    .pickMode(2)
                    .showCamera(true)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(mContext).getAbsolutePath("avatar.png"))
                    .forResult(100);
    }
}
