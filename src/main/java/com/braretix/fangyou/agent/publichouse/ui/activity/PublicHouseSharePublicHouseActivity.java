/*
 * Lets an agent share a house to the public listing. It takes the house name, house id and rent id
 * from the intent. The presenter drives a house-info choice dialog that opens at once and again
 * whenever the house row is tapped. The next button asks the presenter to share; on success the
 * screen opens the success page, closes the search screen, posts a share event and finishes.
 * Cancelling the dialog, pressing back inside it, or acknowledging an error notice all hand
 * control to presenter.onBackHoueInfor. The activity's own back press asks for confirmation first.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnBackClickListener;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseSharePublicHosueControl;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseSharePublicHosuePresenter;
import com.melbetor.library.base.depend.ActivityManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublicHouseSharePublicHouseActivity extends ModuleBaseActivity implements PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosueView, View.OnClickListener, OnSheetItemClickListener, OnBackClickListener {

    PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosuePresenter presenter;
    private ItemView itemName;
    private ItemView itemHouseInfor;
    private Button btNext;
    /**
     * Holds the most recent choice dialog. Each showHousInforDialog call replaces it, and it is
     * dismissed when an item is confirmed, cancelled or backed out of.
     */
    private FitDialog dialog;
    /**
     * Kept so the success event can name which rent record was shared.
     */
    private String rentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_share_public_hosue);
        setWhiteToolbar("共享到友房公盘");
        // The presenter must exist before initDate, which calls presenter.initData. Creating it
        // later would leave the field null at that call.
        presenter = new PublicHouseSharePublicHosuePresenter(this);
        initView();
        initDate();
        initListener();
        // Runs after initDate, so the presenter already has the house name and ids when the dialog
        // is requested.
        presenter.showHouseInforDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        itemName = (ItemView) findViewById(R.id.item_name);
        itemHouseInfor = (ItemView) findViewById(R.id.item_house);
        btNext = (Button) findViewById(R.id.bt_next);
    }

    @Override
    public void initDate() {
        super.initDate();
        String houseName = getIntent().getStringExtra(Param.NAME);
        String houseID = getIntent().getStringExtra(Param.ID);
        rentID = getIntent().getStringExtra(Param.TRANPARAMS);
        itemName.setTextCenter(houseName);
        presenter.initData(houseName, houseID, rentID);
    }

    @Override
    public void initListener() {
        super.initListener();
        itemHouseInfor.setOnClickListener(this);
        itemName.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the name row finishes at once, skipping the confirmation that onBackPressed
        // shows.
        if (v.getId() == R.id.item_name) {
            finish();
        } else if (v.getId() == R.id.item_house) {
            presenter.showHouseInforDialog(this);
        } else if (v.getId() == R.id.bt_next) {
            presenter.shareHouse(this);
        }
    }

    @Override
    public void showHousInforDialog(String title, List<String> houseInforList, String msgTitle, int selec) {
        // A new dialog is built on every call. It cannot be dismissed by the back key or by
        // tapping outside, and cannot be left empty; selec preselects an entry and msgTitle
        // becomes the cancel button text.
        dialog = new FitDialog(mContext).builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogListener(this);
        dialog.setBackClickListener(this);
        dialog.setCanEmpty(false);
        dialog.setTitle(title);
        dialog.setEntryColor(getResources().getColor(R.color.color_of_00a0e9));
        dialog.setSelect(selec);
        dialog.setBtCancle(msgTitle);
        dialog.setMsg(houseInforList);
        dialog.show();
    }

    @Override
    public void showNoHouseInfor(String msg) {
        showNo(msg);
    }

    @Override
    public void showError(String msg) {
        // Same single-button notice as showNo. Acknowledging it reports back to the presenter,
        // then closes the notice.
        new CenterDialog.Builder()
                .setDialogTitle(msg)
                .hideContent()
                .setDialogTitleBOLD(false)
                .setBtLeftColor(getResources().getColor(R.color.color_of_ea4c40))
                .setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .hideBtLeft()
                .setBtRight("知道了")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog creatDialog) {
                        presenter.onBackHoueInfor(PublicHouseSharePublicHouseActivity.this);
                        creatDialog.dismiss();
                    }
                })
                .creatDialog(mContext)
                .show();
    }

    @Override
    public void showHouseItemInfor(String msg) {
        // Shows the chosen house info and closes the choice dialog if one was built.
        itemHouseInfor.setTextCenter(msg);
        if (dialog != null) {
            dialog.dimiss();
        }
    }

    @Override
    public void clickQuit() {
        // Goes through onBackPressed, so the give-up confirmation still appears.
        onBackPressed();
    }

    @Override
    public void finishWithSuccessed(PublicHouseShareBean bean) {//分享公盘成功
        // Order: open the success page, close any search screen, tell listeners that rentID is now
        // shared, then close this screen.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_success").navigation(this);
        ActivityManager.getInstance().finishActivity(PHSearchShareActivity.class);
        EventBus.getDefault().post(new BaseEvent.FixHouseListShareEvent(true,rentID));
        finish();
    }

    @Override
    public void onEntry(int selectNum, String selectMsg) {
    }

    @Override
    public void onClick(int which, boolean chooseBtClick, String etMsg) {
        // Only a confirm-button click is forwarded, with the chosen index and any typed text.
        if (chooseBtClick) {
            presenter.onSelectHouseInfor(which, etMsg, this);
        }
    }

    @Override
    public void onCancleClick() {
        // Dismissing before notifying the presenter keeps the old dialog from staying up if the
        // presenter opens another one.
        if (dialog != null) {
            dialog.dimiss();
        }
        presenter.onBackHoueInfor(this);
    }

    /**
     * 显示无房源信息提示
     *
     * @param msg
     */
    public void showNo(String msg) {
        new CenterDialog.Builder()
                .setDialogTitle(msg)
                .hideContent()
                .setDialogTitleBOLD(false)
                .setBtLeftColor(getResources().getColor(R.color.color_of_ea4c40))
                .setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .hideBtLeft()
                .setBtRight("知道了")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog creatDialog) {
                        presenter.onBackHoueInfor(PublicHouseSharePublicHouseActivity.this);
                        creatDialog.dismiss();
                    }
                })
                .creatDialog(mContext)
                .show();
    }

    @Override
    public void onBackPress() {
        if (dialog != null) {
            dialog.dimiss();
        }
        presenter.onBackHoueInfor(this);
    }

    @Override
    public void onBackPressed() {
        // Only the right button of the confirmation closes the screen. Dismissing the confirmation
        // in any other way keeps the user here.
        String message = mContext.getString(R.string.fang_entry_give_up);
        BaseUtils.creatCenterDialog(mContext, message, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View v, Dialog creatDialog) {
                creatDialog.dismiss();
                finish();
            }
        }).show();
    }

}
