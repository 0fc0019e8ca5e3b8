/*
 * Restores a listing by sending its room id and the owner contacts entered on the screen to one of
 * two recovery endpoints, then closes on success. onCreate refuses to start without a room id. The
 * submit button's look is refreshed through check at start and on every contact change. The
 * fromRent intent flag picks the endpoint.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.ItemContactInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRecoverParam;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseContactInforBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 恢复房源
 */
public class PublicHouseAddRecoverActivity extends ModuleBaseActivity implements View.OnClickListener, ItemControl.OnItemViewChangeListener {

    private ItemContactInfor item_contact;
    private Button bt_next;
    /**
     * Required; an empty value from Param.ID closes the screen in onCreate.
     */
    private String roomID;
    /**
     * True only when the int extra fromRent equals 1. It selects houseRecoverNEW instead of
     * houseRecover.
     */
    boolean  fromRent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_add_recover);
        setWhiteToolbar("恢复房源");
        roomID = getIntent().getStringExtra(Param.ID);
        fromRent=getIntent().getIntExtra("fromRent",0)==1;
        if (TextUtils.isEmpty(roomID)) {
            ToastUtil.showTextToast(getString(R.string.param_error));
            finish();
            // Returns before the views are bound, so a screen that is already finishing gets no
            // listeners.
            return;
        }
        initView();
        initDate();
        initListener();
        // Sets the button's starting look without showing any messages.
        check(false);
    }

    @Override
    public void initView() {
        super.initView();
        item_contact = findViewById(R.id.item_contact);
        bt_next = findViewById(R.id.bt_next);
    }

    @Override
    public void initListener() {
        super.initListener();
        bt_next.setOnClickListener(this);
        item_contact.setItemChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.bt_next) {
            if (check(true)) {

                PublicHouseRecoverParam param=new PublicHouseRecoverParam();
                param.setRoomId(roomID);

                List<OwnersBean> datas = item_contact.getContacts();
                List<PublicHouseContactInforBean> contacts =null;
                // With no contacts, the owner list stays null instead of becoming an empty list.
                // Each contact copies its name, mobile phone and role.
                if(!datas.isEmpty()){
                    contacts=new ArrayList<>();
                    for(OwnersBean ownersBean:datas){
                        contacts.add(new PublicHouseContactInforBean(ownersBean.name,ownersBean.mobilePhone,ownersBean.role));
                    }
                }
                param.setOwnerList(contacts);

                if(fromRent){
                    // Both branches send the same parameters. On success each shows a success
                    // toast and closes the screen; only the endpoint differs.
                    HttpPublicHouseFactory.houseRecoverNEW(param).subscribe(new NetObserver<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            MyToast.makeSuccess(PublicHouseAddRecoverActivity.this.mContext).show();
                            PublicHouseAddRecoverActivity.this.finish();
                        }
                    });
                }else {
                    HttpPublicHouseFactory.houseRecover(param).subscribe(new NetObserver<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            MyToast.makeSuccess(PublicHouseAddRecoverActivity.this.mContext).show();
                            PublicHouseAddRecoverActivity.this.finish();
                        }
                    });
                }


            }
        }
    }

    /**
     * Sets the submit button's background to match whether the contact block passes its check, and
     * returns that result. show is passed on to the contact block's check.
     */
    private boolean check(boolean show) {

        if (!item_contact.check(show)) {
            ViewUtils.setBtBg(bt_next, false);
            return false;
        }

        ViewUtils.setBtBg(bt_next, true);
        return true;
    }

    /**
     * Every contact edit re-runs check without messages, so the button's look follows the input.
     */
    @Override
    public void onItemChanger(View view, String text) {
        check(false);
    }
}
