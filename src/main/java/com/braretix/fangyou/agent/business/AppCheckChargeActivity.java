/*
 * Shows a notice that system usage is unpaid or about to expire, built from a ToStringBean passed
 * in the intent. onCreate binds the views and registers the buttons, then picks a layout:
 * brandMethor for a missing bean or sharingFlag 1, and publicHouseMethor otherwise. The same bean,
 * kept in toStringBean, later decides what bt1 and back do. With a null bean or status "0", bt1
 * asks the server whether the fee is now paid and closes only on true; with other statuses it just
 * closes. bt2 logs out, and back is ignored unless status is "1".
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.SharingStoreBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.span.BlockSpan;
import com.prinolia.basemode.widget.span.XClickableSpan;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.ToastUtil;

import java.util.List;

/**
 * 门店/业务人员 业务过期提示界面
 */
public class AppCheckChargeActivity extends ModuleBaseActivity implements View.OnClickListener {
    private ViewGroup ll_stores;
    private ViewGroup parent_stores;
    private TextView bt1;
    private TextView bt2;
    private TextView tvHint;
    private TextView tvTitle;
    /**
     * Set once in onCreate and may be null; read by switchState, onClick and onBackPressed.
     */
    ToStringBean toStringBean;
    private TextView tv_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_check_charge);
        setWhiteToolbar("");
        toStringBean = getIntent().getParcelableExtra(Param.TRANPARAMS);
        initView();
        initDate();
        initListener();
        // Must run after initView, since both branches write to the views found there.
        switchState(toStringBean);
    }

    private void switchState(ToStringBean toStringBean) {
        // A null bean goes to brandMethor, which handles null; publicHouseMethor is only reached
        // with a non-null bean.
        if (toStringBean == null || toStringBean.getSharingFlag() == 1) {
            brandMethor(toStringBean);
        } else {
            publicHouseMethor(toStringBean);
        }
    }

    private void publicHouseMethor(ToStringBean toStringBean) {
        tv_bottom.setVisibility(View.GONE);
        ll_stores.setVisibility(View.GONE);
        // Status "0" is the unpaid case: bt2 is shown, and roleFlag 1 selects the company wording
        // while any other value selects the store wording.
        if ("0".equals(toStringBean.getStatus())) {
            bt2.setVisibility(View.VISIBLE);
            bt1.setText("已缴费");
            tvTitle.setText(toStringBean.getRoleFlag() == 1 ? "您的公司未支付系统使用费" : "您的门店未支付系统使用费");
            tvHint.setText(toStringBean.getRoleFlag() == 1 ? "在PC端付费后可正常使用系统" : "店东付款后您的门店才能启用系统");
        } else {
            bt2.setVisibility(View.GONE);
            bt1.setText("知道了");
            tvHint.setText(toStringBean.getRoleFlag() == 1 ? "请店东在PC端续费" : "请联系店东在PC端续费");
            if (toStringBean.getRoleFlag() == 1) {
                tvTitle.setText("以下门店的系统即将过期");
                ll_stores.setVisibility(View.VISIBLE);
                // Clears rows left by any earlier call before adding one row per store; a null or
                // empty list leaves the block visible but empty.
                parent_stores.removeAllViews();
                List<SharingStoreBean> sharingStoreList = toStringBean.getSharingStoreList();
                if (!CollectionUtils.isEmpty(sharingStoreList)) {
                    for (SharingStoreBean storeBean : sharingStoreList) {
                        parent_stores.addView(getStoreChild(storeBean));
                    }
                }
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("系统将于");
                // start and end bracket only the day count, so just that number turns red; with
                // the four-character prefix and remainDay 7, the span covers index 4 to 5.
                int start = builder.length();
                builder.append(toStringBean.getRemainDay() + "");
                int end = builder.length();
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_ec4b39)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("天后过期");
                tvTitle.setText(builder);
            }
        }
    }

    /**
     * Builds one single-line, end-ellipsized row: remaining days in red, then the store number,
     * then the address. Each gap is two tab characters whose BlockSpan fixes its width at 15dp.
     * For remainDay 12 the red span covers index 2 to 4, the day suffix sits at 4, and the first
     * gap spans 5 to 7.
     */
    private View getStoreChild(SharingStoreBean storeBean) {
        TextView tvTitle = new TextView(mContext);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DeviceUtils.dip2px(mContext, 5);
        tvTitle.setLayoutParams(layoutParams);
        // The dp value is already converted to pixels, so the size is set with COMPLEX_UNIT_PX to
        // keep it from being scaled a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DeviceUtils.dip2px(mContext, 12));
        tvTitle.setTextColor(getResources().getColor(R.color.color_of_222222));
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("剩余");
        int start = builder.length();
        builder.append(storeBean.getRemainDay() + "");
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_ec4b39)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("天");
        int start1 = builder.length();
        builder.append("\t\t");
        int end1 = builder.length();
        builder.setSpan(new BlockSpan(DeviceUtils.dip2px(mContext, 15)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(storeBean.getStoreNo());
        int start12 = builder.length();
        builder.append("\t\t");
        int end12 = builder.length();
        builder.setSpan(new BlockSpan(DeviceUtils.dip2px(mContext, 15)), start12, end12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(storeBean.getStoreAddress());
        tvTitle.setText(builder);
        return tvTitle;
    }

    private void brandMethor(ToStringBean toStringBean) {
        ll_stores.setVisibility(View.GONE);
        // A null bean or status "0" only hides tv_bottom, leaving the title, hint and buttons as
        // the layout defines them.
        if (toStringBean != null && !"0".equals(toStringBean.getStatus())) {
            bt2.setVisibility(View.GONE);
            bt1.setText("知道了");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("系统将于");
            int start = builder.length();
            builder.append(toStringBean.getDayNum() + "");
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_ec4b39)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("天后过期");
            tvTitle.setText(builder);
            // type 1 puts the clickable phone line in tv_bottom under a plain hint; any other type
            // puts it in tvHint and hides tv_bottom.
            if (toStringBean.getType() == 1) {
                tvHint.setText("请管理员在PC端续费");
                tv_bottom.setVisibility(View.VISIBLE);
                SpannableStringBuilder statusName = new SpannableStringBuilder();
                statusName.append("如有疑问，可咨询：");
                int namestar = statusName.length();
                statusName.append(getResources().getString(R.string.service_phone_number));
                int nameend = statusName.length();
                statusName.setSpan(new XClickableSpan(getResources().getColor(R.color.color_of_6488B0)) {
                    @Override
                    public void onClick(View widget) {
                        VdsAgent.onClick(this, widget);
                        // The span displays the service_phone_number text, while a tap dials the
                        // number stored in center_contact_phone.
                        BaseUtils.callPhone(AppCheckChargeActivity.this.mContext, AppCheckChargeActivity.this.getResources().getString(R.string.center_contact_phone));
                    }
                }, namestar, nameend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what delivers taps to the clickable span; without it the
                // number would render but not respond.
                tv_bottom.setMovementMethod(LinkMovementMethod.getInstance());
                tv_bottom.setText(statusName);
            } else {
                tv_bottom.setVisibility(View.GONE);
                SpannableStringBuilder statusName = new SpannableStringBuilder();
                statusName.append("请联系房友工作人员续费：");
                int namestar = statusName.length();
                statusName.append(getResources().getString(R.string.service_phone_number));
                int nameend = statusName.length();
                statusName.setSpan(new XClickableSpan(getResources().getColor(R.color.color_of_6488B0)) {
                    @Override
                    public void onClick(View widget) {
                        VdsAgent.onClick(this, widget);
                        BaseUtils.callPhone(AppCheckChargeActivity.this.mContext, AppCheckChargeActivity.this.getResources().getString(R.string.center_contact_phone));
                    }
                }, namestar, nameend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Set on tvHint here because this branch places the span there instead of in
                // tv_bottom.
                tvHint.setMovementMethod(LinkMovementMethod.getInstance());
                tvHint.setText(statusName);
            }
        } else {
            tv_bottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {
        ll_stores = findViewById(R.id.ll_stores);
        parent_stores = findViewById(R.id.parent_stores);
        bt1 = findViewById(R.id.bt1);
        bt2 = findViewById(R.id.bt2);
        tvHint = findViewById(R.id.tvHint);
        tvTitle = findViewById(R.id.tvTitle);
        tv_bottom = findViewById(R.id.tv_bottom);
    }

    @Override
    public void initListener() {
        super.initListener();
        bt1.setOnClickListener(this);
        bt2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt1) {
            // Unpaid or unknown state: the result of queryChargeResult decides whether to close,
            // and false keeps the screen open with a toast.
            if (toStringBean == null || "0".equals(toStringBean.getStatus())) {
                HttpFactory.queryChargeResult().subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (aBoolean) {
                            AppCheckChargeActivity.this.finish();
                        } else {
                            ToastUtil.showCenterToast("当前操作未完成");
                        }
                    }
                });
            } else {
                finish();
            }
        } else if (v.getId() == R.id.bt2) {
            // bt2 is made visible in the unpaid branch of publicHouseMethor; tapping it logs the
            // user out.
            BCUtils.loginOut(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Only status "1" lets back close the screen; a null bean or any other status swallows the
        // press.
        if (toStringBean != null && "1".equals(toStringBean.getStatus())) {
            super.onBackPressed();
        }
    }
}
