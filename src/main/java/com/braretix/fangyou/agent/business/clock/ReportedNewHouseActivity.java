/*
 * Reports an existing customer to a new-house project. The customer's PersonInfroBean comes in the
 * PARCELABLE intent extra, and initData renders it as three lines: name, a summary of type, area
 * range and price range, and location. Empty summary or location lines are hidden. The project and
 * store details come from a sticky tag-13 StoreEvent, which also sets the store number used in the
 * report. Choosing a different customer opens SearchNewActivity; a new intent delivered to this
 * activity replaces the stored intent and re-runs initData. Submitting sends the project id, the
 * customer's inquiry id and the store number, and on success moves to the result screen and
 * finishes.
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
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedSubBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.search.SearchNewActivity;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PersonInfroBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportedNewHouseActivity extends BaseWhiteProjectActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_area)
    TextView tvArea;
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
    /**
     * Project id from the TRANPARAMS extra; it is used in the report, stamped on the result bean,
     * and passed on when choosing another customer.
     */
    private String easterID;
    /**
     * Set only by a tag-13 StoreEvent; it is null if that event never arrived.
     */
    private String registerBoundStoreNum;//默认的注册门店
    /**
     * Replaced on every initData call; the submit button reads its inquiry id.
     */
    private PersonInfroBean bean;//购房人信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reported_new_house);
        initAct();
    }

    void initAct() {
        ButterKnife.bind(this);
        setToolbar(getString(R.string.newlp_xf_bb));
        initView();
    }

    @Override
    public void initView() {
        easterID = getIntent().getStringExtra(Param.TRANPARAMS);
        initData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 选择客户回调
     */
    private void initData() {
        // The extra must be present, because bean.getName() is called without a null check.
        bean = getIntent().getParcelableExtra(Param.PARCELABLE);
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getName());
        tvName.setText(builder.toString().trim());
        // StringBuilder.delete returns the same instance, so builder2 is builder emptied and
        // reused, not a new buffer.
        StringBuilder builder2 = builder.delete(0, builder.length());
        // Turns the property-type code into a label through KeysDB; an empty label adds no
        // segment.
        String type = KeysDB.getKeysValue("物业类型", bean.getPropertyType(), "", 0);
        if (!TextUtils.isEmpty(type)) {
            // Segments are joined with two spaces; the trailing spaces are removed by trim() at
            // the end.
            builder2.append(type).append("  ");
        }
        // Both area bounds go through BCUtils.replaceZero, then UIUtils.getRange joins them with
        // the ㎡ unit; an empty range is skipped.
        String s1 = BCUtils.replaceZero(bean.getSquareMin());
        String s2 = BCUtils.replaceZero(bean.getSquareMax());
        type = UIUtils.getRange(s1, s2, "㎡", "");
        if (!TextUtils.isEmpty(type)) {
            builder2.append(type).append("  ");
        }
        s1 = BCUtils.replaceZero(bean.getPriceMin());
        s2 = BCUtils.replaceZero(bean.getPriceMax());
        // The price range is built the same way with the 万 unit. For example, if only the type
        // label is non-empty, the line becomes "label  " and trims to "label".
        type = UIUtils.getRange(s1, s2, "万", "");
        if (!TextUtils.isEmpty(type)) {
            builder2.append(type);
        }
        tvType.setText(builder2.toString().trim());
        // If all three segments were empty the line collapses, so the view is hidden rather than
        // left blank.
        if (TextUtils.isEmpty(tvType.getText().toString().trim()))
            tvType.setVisibility(View.GONE);
        else {
            tvType.setVisibility(View.VISIBLE);
        }
        // The buffer is cleared again for the location line. District and area are joined without
        // a separator, and null names count as "", so a district with no area shows just the
        // district.
        builder2.delete(0, builder2.length());
        String district = TextUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName();
        String area = TextUtils.isEmpty(bean.getAreaName()) ? "" : bean.getAreaName();
        builder2.append(district).append(area);
        tvArea.setText(builder2.toString().trim());
        if (TextUtils.isEmpty(tvArea.getText().toString().trim()))
            tvArea.setVisibility(View.GONE);
        else {
            tvArea.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bt_next, R.id.img_mendian, R.id.ll_mendian, R.id.rl_per})
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_next:
                // Submits without any input check. The inquiry id comes from the customer shown
                // most recently.
                HttpFactory.subReport(easterID, bean.getInquiryId(), registerBoundStoreNum).subscribe(new NetObserver<ReportedSubBean>(this) {
                    @Override
                    public void onNext(ReportedSubBean bean) {
                        super.onNext(bean);
                        ActivityManager.getInstance().finishActivity(SearchNewActivity.class);
                        bean.setEasterID(easterID);
                        // Opens the result screen without a request code and then finishes this
                        // screen right away.
                        ArouterUtils.getInstance().build("/app/activity_reported_result").withParcelable(Param.TRANPARAMS, bean).navigation(mContext);
                        finish();
                    }
                });
                break;
            case R.id.ll_mendian:
                // Information-only dialog that tells the agent how to change the bound store; it
                // shows only the confirm label and cannot be cancelled.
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
            case R.id.rl_per:
                // Any existing SearchNewActivity is closed before a fresh one opens with the title
                // 选择带看客户 and this project id, so only one search screen is in the stack.
                ActivityManager.getInstance().finishActivity(SearchNewActivity.class);
                StartActUtils.startAct(this, SearchNewActivity.class, StartActUtils.getIntent(Param.TITLE, "选择带看客户").putExtra(Param.TRANPARAMS, easterID));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent is needed because initData reads getIntent(); without it the previous customer
        // would be drawn again.
        setIntent(intent);
        //重新刷新用户信息
        initData();
    }

    @Override
    public void onBackPressed() {
        String title = getString(R.string.entry_give_reported);
        // Back asks for confirmation. Only the entry button dismisses the dialog and finishes with
        // a result.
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

        // Closes this screen when any launched screen returns FINISH_SUCCESS, whatever its request
        // code.
        if (Param.FINISH_SUCCESS == resultCode) {
            CUtils.finishiWithResult((Activity) mContext);
        }
    }

    /**
     * The sticky subscription receives a StoreEvent posted before registration; main-thread
     * delivery allows the view updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.StoreEvent stoEvent) {
        if (null != stoEvent && (stoEvent.getTag() == 13)) {
            this.registerBoundStoreNum = stoEvent.storeNo;
            tvGongsi.setText(stoEvent.companyName);
            tvMendian.setText(stoEvent.storeName);
            // The agent's name and mobile come from the logged-in profile, not from the event;
            // appending "" converts them to a String.
            tvJjrname.setText(BaseUtils.getMyInfo().getNickName() + "");
            tvJjrnphone.setText(BaseUtils.getMyInfo().getMobile() + "");
            ImageLoader.loadImage(mContext, stoEvent.housePic, R.mipmap.def_pic_list, img);
            tvTitle.setText(stoEvent.houseName);
            tvAddress.setText(stoEvent.houseAdd);
            // A null or empty price shows the placeholder 总价待定.
            tvHousePrice.setText(TextUtils.isEmpty(stoEvent.housePrice) ? "总价待定" : stoEvent.housePrice);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
