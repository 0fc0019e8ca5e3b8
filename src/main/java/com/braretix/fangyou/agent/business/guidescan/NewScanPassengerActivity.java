/*
 * Screen for recording a viewing for a passenger demand that arrives as PassengerGuideParams. The
 * user picks houses, types or dictates a remark and attaches images, and NewScanPassengerPresenter
 * submits the form. The presenter steers this view through NewScanPassengerControl.INewScanView
 * callbacks: showItemInfo fills the house item, jump2Select opens the house picker, initRightTitle
 * and jump2RecordList offer a record list, and finishSuccess closes the screen. check decides
 * whether save is allowed and reruns after every remark edit and every house selection. The image
 * helper must report 0 before createScan is called.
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

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.ClockLookHistoryAct;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanPassengerControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.business.guidescan.presenter.NewScanPassengerPresenter;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class NewScanPassengerActivity extends BaseImageUpActivity implements
        ASRUtils.OnASRListener, NewScanPassengerControl.INewScanView, TextWatcher,
        View.OnClickListener {

    EditText etRemark;
    Button btSave;
    ASRView ll_record;
    ItemView item_fangyuan;
    private RecyclerView rv;
    /**
     * Created in initDate; onClick, giveUp, the toolbar listener and onActivityResult all call it,
     * so each depends on initDate having run first.
     */
    private NewScanPassengerControl.INewScanPresenter presenter;


    /**
     * Views are looked up first because initDate and initListener use them; check(false) sets the
     * first button state without dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scan);
        setWhiteToolbar(getString(R.string.new_guild_scan));
        initView();
        initDate();
        initListener();
        check(false);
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
        GIOUtils.setPageName(this, "客源录入带看");

        item_fangyuan.setTextLeft(getString(R.string.fangyuan));
        item_fangyuan.setTextCenterHint(getString(R.string.choice_fangyuan));
        ViewUtils.setBtBg(btSave, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        int bussinessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        // Both checks receive the BUSINESSTYPE extra, which is 0 when absent, before the presenter
        // exists.
        TypeUtils.checkType(bussinessType);
        TypeUtils.checkBuyOrRent(bussinessType);
        presenter = new NewScanPassengerPresenter(this);

        PassengerGuideParams passenger = getIntent().getParcelableExtra(Param.TRANPARAMS);
        // The presenter keeps the type and the PassengerGuideParams from TRANPARAMS; later
        // callbacks such as jump2Select receive the business type back from it.
        presenter.saveInfo(bussinessType, passenger);

    }

    /**
     * Passes the trimmed remark and the inherited image list datas to the presenter; reached only
     * after check(true) passes and isFinish returns 0.
     */
    @Override
    protected void giveUp() {
        
        presenter.createScan(etRemark.getText().toString().trim(), datas, this);
    }


    @Override
    public void initListener() {
        super.initListener();
        ll_record.setAsrListener(this);
        etRemark.addTextChangedListener(this);
        btSave.setOnClickListener(this);
        item_fangyuan.setOnClickListener(this);

    }

    /**
     * A visible house item needs text, and the trimmed remark needs at least two characters: "ab"
     * passes, " b " trims to "b" and fails. The save button is enabled only when both hold.
     */
    public boolean check(boolean check) {
        if (checkView(item_fangyuan, item_fangyuan.getCenterText(), item_fangyuan.getCenterText(), check)) {
            String text_remark = etRemark.getText().toString().trim();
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
     * Hidden views always pass. Otherwise the save button background is set to match whether text
     * is non-empty, and a type-2 dialog with msg appears only when check is true and text is
     * empty.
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
     * Request 1 with data brings the picked houses under TRANPARAMS to the presenter and reruns
     * check. Request 2 comes from jump2RecordList: whatever that screen returns, this screen sets
     * result code 2 and closes. Everything else goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1 && data != null) {
            ArrayList houseList = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.saveHouseInfo(houseList);
            check(false);

        } else if (requestCode == 2) {
            setResult(requestCode);
            finish();

        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }
    }


    /**
     * Appending fires afterTextChanged, so dictation reruns check just as typing does.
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

    @Override
    public void afterTextChanged(Editable s) {
        check(false);
    }


    /**
     * The toolbar text is 选择记录 when show is true and empty otherwise, but the click listener is
     * attached in both cases and forwards to presenter.clickChoice.
     */
    @Override
    public void initRightTitle(boolean show) {

        setToolbarRightText(show ? "选择记录" : "");
        setToolbarRighOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.clickChoice();
            }
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.item_fangyuan:
                //点击了带看房源
                presenter.clickItem(this);
                break;

            case R.id.bt_save:
                if (check(true)) {

                    // 0 means all images are done, and the form is submitted. A negative index is
                    // negated for showErrorImageDialog, so -3 becomes 3, and a positive index goes
                    // to showImageDialog unchanged.
                    int indexImage = helper.isFinish();

                    boolean finish = (indexImage == 0);
                    if (finish) {

                        giveUp();
                    } else if (indexImage < 0) {
                        showErrorImageDialog(mContext, indexImage * -1);
                    }else{
                        showImageDialog(mContext, indexImage);
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showItemInfo(String content) {
        item_fangyuan.setTextCenter(content);
    }

    /**
     * When BaseUtils.isMerge and isMergePassenger both hold, the type passes through unchanged.
     * Otherwise STATEPUBLIC is OR-ed in when isGongPanSystem holds and STATEAPP when it does not,
     * and then the STATEMERGE bits are cleared. For example, in app mode an incoming type with
     * STATEMERGE set becomes (type | STATEAPP) & ~STATEMERGE.
     */
    @Override
    public void jump2Select(int bussinessType, ArrayList<BuyBean> list) {
        int uploadType;
        if (BaseUtils.isMerge() && BaseUtils.isMergePassenger()) {
            uploadType = bussinessType;
        } else {
            if (BaseUtils.isGongPanSystem()) {
                uploadType = bussinessType | Param.STATEPUBLIC;
            } else {
                uploadType = bussinessType | Param.STATEAPP;
            }
            uploadType = uploadType & ~Param.STATEMERGE;
        }
       
        // The house picker opens with request code 1, COUNT 5 and the current list, and
        // onActivityResult handles what it returns.
        ArouterUtils.getInstance().build("/app/activity_app_house_select")
                .withInt(Param.COUNT, 5)
                .withParcelableArrayList(Param.TRANPARAMS, list)
                .withInt(Param.BUSINESSTYPE, uploadType)
                .navigation((Activity) mContext, 1);
    }

    /**
     * The sell tracking event fires when TypeUtils.isSell(businessType) holds, the rent event
     * otherwise; then the result toast appears and the activity goes to CUtils.finishiWithResult.
     */
    @Override
    public void finishSuccess(PublicHouseResult result, int businessType) {
        if (TypeUtils.isSell(businessType)) {
            GIOUtils.setTrack(BCParamGIO.新增客源跟进_买卖_Andriod);
        } else {
            GIOUtils.setTrack(BCParamGIO.新增客源跟进_租赁_Andriod);
        }
        PHUtils.showToast((Activity) mContext, "新增带看", "", result);
        CUtils.finishiWithResult(NewScanPassengerActivity.this);
    }

    /**
     * Opens ClockLookHistoryAct with request code 2, passing the demand id, the out-regist-sign id
     * from passengerGuideParams, and date as both LOOKDATEBEG and LOOKDATEEND; its return reaches
     * the request-2 branch of onActivityResult.
     */
    @Override
    public void jump2RecordList(String demandId, String date, PassengerGuideParams passengerGuideParams) {
        String outRegistSignId = passengerGuideParams.getOutRegistSignId();

        StartActUtils.startActResult(mContext, ClockLookHistoryAct.class,
                StartActUtils.getIntent()
                        .putExtra("DEMANDID", demandId)
                        .putExtra("OUTREGISTSIGNID", outRegistSignId)
                        .putExtra("LOOKDATEBEG", date)
                        .putExtra("LOOKDATEEND", date),
                2);

    }

    /**
     * Opens the label screen for the tapped image with showChang off, using request code 1 as the
     * house picker does.
     */
    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        imageDates.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer").withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType()).navigation((Activity) mContext, 1);
    }
}
