/*
 * Creates a new buyer customer from a form with one contact (name and phone), a sex chosen from
 * the local PUBLICHOUSE dictionary, and an optional remark. onCreate builds the presenter, binds
 * the views, passes the launch type to the presenter, and then wires the listeners. Tapping next
 * validates the contact and sex and hands a PHPassengerGuestDetailBean to
 * presenter.creatPassenger. The presenter reports back through finishWithSuccess, which shows a
 * toast, posts a RefreshGuestListEvent and closes the screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.ItemPhoneInfor;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHosuePassengerAddControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHosuePassengerAddPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.List;

public class PublicHousePassengerAddActivity extends ModuleBaseActivity implements View.OnClickListener, PublicHosuePassengerAddControl.IPublicHosuePassengerAddView {

    /**
     * Created in onCreate before initDate runs, because initDate calls presenter.initData.
     */
    PublicHosuePassengerAddControl.IPublicHosuePassengerAddPresenter presenter;
    private ItemView itemSex;
    private ItemPhoneInfor itemContact;
    private EditText etRemark;
    private Button btNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_passenger_add);
        setWhiteToolbar("新增买房客");
        presenter = new PublicHosuePassengerAddPresenter(this);
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        itemSex = (ItemView) findViewById(R.id.item_sex);
        itemContact = (ItemPhoneInfor) findViewById(R.id.item_contact);
        etRemark = (EditText) findViewById(R.id.et_remark);
        btNext = (Button) findViewById(R.id.bt_next);
    }

    @Override
    public void initDate() {
        super.initDate();
        // The contact widget accepts a single contact, which is why creatParams reads only one
        // name and one phone.
        itemContact.setMaxCount(1);
        // When the launching intent has no Param.TYPE extra, the presenter receives 0.
        presenter.initData(getIntent().getIntExtra(Param.TYPE, 0));
    }

    @Override
    public void initListener() {
        super.initListener();
        btNext.setOnClickListener(this);
        itemSex.setOnClickListener(this);
        // The contact fields are visible from the start, so check(true) validates them straight
        // away.
        itemContact.showInfor();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_next) {
            // check(true) lets the widgets show their own prompts, and the request is sent only
            // when both the contact and the sex pass.
            if (check(true)) {
                presenter.creatPassenger(creatParams(), this);
            }
        } else if (v.getId() == R.id.item_sex) {
            ItemView view = (ItemView) v;
            // The options are the names of the sex entries in the PUBLICHOUSE dictionary; if none
            // are stored, the dialog opens with an empty list.
            List<ZiKeys> sex = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getZiKeys("客源性别");
            List<String> result = new ArrayList<>();
            if (!BaseUtils.isCollectionsEmpty(sex)) {
                for (ZiKeys bean : sex) result.add(bean.name);
            }
            HouseUIHelper.getInstance(DataBaseType.PUBLICHOUSE).showItemDialog(mContext, view, result);
        }
    }

    private PHPassengerGuestDetailBean creatParams() {
        PHPassengerGuestDetailBean params = new PHPassengerGuestDetailBean();

        PublicHousePassengerInquiryDTOBean base = new PublicHousePassengerInquiryDTOBean();
        base.setName(itemContact.getName());
        base.setPhone(itemContact.getPhone());
        // Maps the displayed sex name back to its stored dictionary value; an empty lookup is sent
        // as null rather than an empty string.
        String value = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getValueByName("客源性别", itemSex.getCenterText());
        base.setSex(TextUtils.isEmpty(value) ? null : value);
        String remark = etRemark.getText().toString().trim();
        // The remark is trimmed first, so a remark of only spaces is also sent as null.
        base.setRemark(TextUtils.isEmpty(remark) ? null : remark);

        params.setInquiryDTO(base);
        return params;
    }

    private boolean check(boolean isShow) {
        // The contact is checked before the sex, and checking stops at the first failure, so only
        // one set of prompts appears at a time.
        if (!itemContact.check(isShow)) return false;
        if (!itemSex.check(isShow)) return false;
        return true;
    }

    @Override
    public void finishWithSuccess(PublicHouseResult result) {
        PHUtils.showToast((Activity) mContext, "录入客源", "", result);
        //通知刷新列表
        BusFactory.getBus().post(new BaseEvent.RefreshGuestListEvent());
        finish();
    }

    @Override
    public void onBackPressed() {
        String string = getString(R.string.ke_entry_give_up);
        // Back does not close the screen directly; the activity finishes only when the right
        // button of the confirmation dialog is pressed.
        BaseUtils.creatCenterDialog(mContext, string, new CenterDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View view, Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
}
