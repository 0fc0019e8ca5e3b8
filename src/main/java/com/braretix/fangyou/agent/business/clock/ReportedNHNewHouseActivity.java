/*
 * Lets an agent report a new-house customer by typing the customer's name and phone numbers by
 * hand. The house and store details arrive as a sticky EventBus StoreEvent with tag 13, which
 * fills the header views and supplies the store number. Every edit in itemContact calls
 * check(false), which only updates the submit button's look; pressing submit runs check(true) and,
 * if it passes, sends the report. On success the result screen opens with request code 1, and a
 * FINISH_SUCCESS result coming back closes this screen as well.
 */
package com.braretix.fangyou.agent.business.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemContactInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedSubBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.search.SearchNewActivity;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报备
 */
public class ReportedNHNewHouseActivity extends BaseWhiteProjectActivity implements ItemControl.OnItemViewChangeListener {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_jjrnphone)
    TextView tvJjrnphone;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.img_mendian)
    ImageView imgMendian;
    @BindView(R.id.tv_jjrname)
    TextView tvJjrname;
    @BindView(R.id.ll_mendian)
    LinearLayout llMendian;
    @BindView(R.id.item_contact)
    ItemContactInfor itemContact;
    /**
     * Project id taken from the TRANPARAMS intent extra; it is sent with the report and stamped
     * onto the returned bean.
     */
    private String easterID;
    /**
     * Filled only by a tag-13 StoreEvent. Until that event arrives it stays null and is submitted
     * as null.
     */
    private String registerBoundStoreNum;//默认的注册门店

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reported_nhnew_house);
        initAct();
    }

    void initAct() {
        // Binding must come first because initView immediately uses itemContact.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.newlp_xf_bb));
        initView();
    }

    @Override
    public void initView() {
        easterID = getIntent().getStringExtra(Param.TRANPARAMS);
        // Registering this activity as the listener routes every field change into onItemChanger,
        // which updates the button.
        itemContact.setItemChangeListener(this);
        itemContact.setLeftColor(getResources().getColor(R.color.color_of_999999));
        itemContact.setHide("请输入客户姓名", "请输入客户电话号码");
        itemContact.setBtnDeleted("删除电话");
        itemContact.setStarVis(View.GONE, View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.bt_next, R.id.img_mendian, R.id.ll_mendian})
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_next:
                // check(true) both decides whether to submit and repaints the button, so a failed
                // tap also leaves the button shown as disabled.
                if (check(true)) {
                    // The report carries the project id, the bound store number, and the typed
                    // name and phone numbers.
                    HttpFactory.subNewHouseReport(easterID, registerBoundStoreNum, itemContact.getName(), itemContact.getPhons()).subscribe(new NetObserver<ReportedSubBean>(this) {
                        @Override
                        public void onNext(ReportedSubBean bean) {
                            super.onNext(bean);
                            // Closes any SearchNewActivity still in the stack, so that returning
                            // from the result screen does not land on the search page.
                            ActivityManager.getInstance().finishActivity(SearchNewActivity.class);
                            bean.setEasterID(easterID);
                            // Opens the result screen with request code 1 and keeps this activity
                            // alive; it closes later in onActivityResult.
                            ArouterUtils.getInstance().build("/app/activity_reported_result").withParcelable(Param.TRANPARAMS, bean).navigation((Activity) mContext, 1);
                        }
                    });
                }
                break;
            case R.id.ll_mendian:
                // Information-only dialog that explains how to change the bound store; it sets a
                // label for the confirm button only and cannot be cancelled.
                DialogFactory.getInstance().creatDialog(2)
                        .setContent("联系本公司超级管理员在PC端部门员工管理中设置")
                        .setMsg("修改所在门店方式")
                        .setBtnInfor("", "知道了")
                        .setCancelable(false)
                        .setEntryClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                entryListener();
                            }
                        })
                        .setEntryClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                clacleListener();
                            }
                        }).show(this);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        String title = getString(R.string.entry_give_reported);
        // Back does not leave directly. Only the dialog's entry button dismisses it and finishes
        // the screen with a result.
        DialogFactory.getInstance().creatDialog(1)
                .setMsg(title)
                .setBtnInfor(getString(R.string.giveup), getString(R.string.goon))
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        CUtils.finishiWithResult((Activity) mContext);
                    }
                })
                .show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts to any request code. Only a FINISH_SUCCESS result closes this screen; any other
        // result leaves it open.
        if (Param.FINISH_SUCCESS == resultCode) {
            CUtils.finishiWithResult((Activity) mContext);
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered when it registers. Main-thread delivery lets the handler write to the views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.StoreEvent stoEvent) {
        // Tag 13 picks out the store events meant for this screen; events with any other tag are
        // ignored.
        if (null != stoEvent && (stoEvent.getTag() == 13)) {
            this.registerBoundStoreNum = stoEvent.storeNo;
            tvGongsi.setText(stoEvent.companyName);
            tvMendian.setText(stoEvent.storeName);
            // The agent's own nickname and mobile come from BaseUtils.getMyInfo(), not from the
            // event; appending "" turns the values into a String for setText.
            tvJjrname.setText(BaseUtils.getMyInfo().getNickName() + "");
            tvJjrnphone.setText(BaseUtils.getMyInfo().getMobile() + "");
            ImageLoader.loadImage(mContext, stoEvent.housePic, R.mipmap.def_pic_list, img);
            tvTitle.setText(stoEvent.houseName);
            tvAddress.setText(stoEvent.houseAdd);
            // A null or empty price shows the placeholder 总价待定 instead of a blank.
            tvHousePrice.setText(TextUtils.isEmpty(stoEvent.housePrice) ? "总价待定" : stoEvent.housePrice);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChanger(View view, String sContent) {
        check(false);
    }

    /**
     * Returns true and enables the button when itemContact.check accepts the input, trying the
     * lenient check(false) first and then check(checkAll). With checkAll false, both calls are the
     * same check.
     */
    private boolean check(boolean checkAll) {
        boolean ok = false;
        if (itemContact.check(false) || itemContact.check(checkAll)) {
            CUtils.setBtBg(btNext, true);
            ok = true;
        } else {
            CUtils.setBtBg(btNext, false);
        }
        return ok;
    }
}
