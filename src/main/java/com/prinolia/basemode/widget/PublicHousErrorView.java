/*
 * Fills an error screen for a numeric status with an icon, a title, a hint and up to two buttons.
 * setStatus is the entry point: it hides the action button, fills the content for the status, and
 * calls setBtn for statuses that need an action. It then configures the back button. Both buttons
 * report taps to the PublicHouseErrorClickListener given through setListener, passing this view
 * and the status. hideBack only stores a flag that setStatus reads, so it must be called first.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.span.XClickableSpan;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

/**
 * 按状态显示对应的错误提示页面
 */
public class PublicHousErrorView extends FrameLayout {
    /**
     * View references, filled once in initView from the inflated layout.
     */
    TextView tvTitle;//标题
    TextView tvHint;//错误提示信息
    TextView tvBtn,tvBtn2;
    ImageView iv;
    PublicHouseErrorClickListener listener;
    /**
     * Holds the last value passed to setStatus; it is 0 until the first call.
     */
    private int status;
    /**
     * Read only inside setStatus, so hideBack must be called before it to take effect.
     */
    private boolean hideBack;

    public PublicHousErrorView(Context context) {
        this(context, null);
    }

    public PublicHousErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicHousErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating against this view without attaching it keeps the layout root's params, which
        // addView then uses.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_hint, this, false);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvHint = v.findViewById(R.id.tvHint);
        tvBtn = v.findViewById(R.id.tvBtn1);
        tvBtn2 = v.findViewById(R.id.tvBtn2);
        iv = v.findViewById(R.id.iv);
        addView(v);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    public void setListener(PublicHouseErrorClickListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Codes accepted by setStatus; any other value leaves the icon, title and hint as they were,
     * but still hides the action button and sets up the back button.
     */
    public static final int VERIFIED_NOT_REQUEST = 1;//未实名认证
    public static final int VERIFIED_IN_PROCESS = 2;//审核中
    public static final int VERIFIED_NOT_PASS = 3;//未通过
    public static final int POINT_DISABLE = 4;//系统已被禁用
    public static final int POINT_CLOSE = 5;//账号已被封闭
    public static final int POINT_LOW = 6;//信用分过低
    public static final int CONTRACT_BZJ = 7;//需缴纳保证金
    public static final int CONTRACT_YJ = 8;//佣金未支付
    public static final int CONTRACT_SH = 9;//合同审核未提交
    public static final int CONTRACT_SYF = 10;//需缴纳系统使用费
    public static final int BROKERING = 11;//公盘切换到经纪商

    /**
     * 设置错误类型
     * @param status
     */
    public void setStatus(final int status) {
        this.status = status;
        // Hidden up front so that a status without an action does not keep the button from an
        // earlier status; setBtn shows it again.
        tvBtn2.setVisibility(GONE);
        switch (status) {
            case VERIFIED_NOT_REQUEST:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_ts_200, iv);
                tvTitle.setText("您还没有实名认证");
                tvHint.setText("实名认证通过即可解锁系统");
                setBtn(status);
                tvBtn2.setText("去实名认证");
                break;
            // No action button here; only the back button stays.
            case VERIFIED_IN_PROCESS:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_ts_200, iv);
                tvTitle.setText("您的实名认证审核中");
                tvHint.setText("审核通过即可解锁系统");
                break;
            case VERIFIED_NOT_PASS:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("您的实名认证未通过");
                tvHint.setText("请核对个人信息重新提交认证");
                setBtn(status);
                tvBtn2.setText("重新认证");
                break;
            case POINT_DISABLE:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("系统已被禁用");
                tvHint.setText("您的信用分为0,系统已被禁止使用，请联系总部。");
                break;
            case POINT_CLOSE:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("账号已被封闭");
                tvHint.setText("您的信用分为0,账号已被永久封闭。");
                break;
            case POINT_LOW:
                ImageLoader.loadImage(getContext(), R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("信用分过低");
                tvHint.setText("您的信用分为1星(10分)，信用等级过低，请联系总部学习，学习通过后恢复一个太阳(50分)，系统恢复使用，学习机会每个用户仅限一次。若降为0分将永久封号，请谨记。");
                break;
            // The four contract cases show a confirm button whose tap goes to
            // onClickEntranceAnswer.
            case CONTRACT_BZJ://合同
                setBtn(status);
                tvBtn2.setText("已缴纳");
                ImageLoader.loadImage(getContext(), R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司需缴纳保证金");
                tvHint.setText("可让店东在PC端操作");
                break;
            case CONTRACT_YJ:
                setBtn(status);
                tvBtn2.setText("已支付");
                ImageLoader.loadImage(getContext(), R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司有房源佣金未支付");
                tvHint.setText("请在PC端操作");
                break;
            case CONTRACT_SH:
                setBtn(status);
                tvBtn2.setText("已提交");
                ImageLoader.loadImage(getContext(), R.mipmap.icon_ts_200, iv);
                tvTitle.setText("当前公司有合同审核未提交");
                tvHint.setText("请在PC端操作");
                break;
            case CONTRACT_SYF:
                setBtn(status);
                tvBtn2.setText("已缴纳");
                ImageLoader.loadImage(getContext(), R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司需缴纳系统使用费");
                tvHint.setText("可让店东在PC端操作");
                break;
            case BROKERING:
                //公盘转移到经纪商
                ImageLoader.loadImage(getContext(), R.mipmap.icon_ts_200, iv);
                tvTitle.setText("您公司的公盘数据正在进行经纪商转移，期间暂停使用");
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("如有疑问请咨询客服电话：");
                // start and end bracket only the appended number, so the clickable span covers it
                // and not the prefix.
                int start = ssb.length();
                ssb.append(getResources().getString(R.string.service_phone_number));
                int end = ssb.length();
                // Tapping the colored number dials the center_contact_phone string through
                // BaseUtils.callPhone.
                ssb.setSpan(new XClickableSpan(getResources().getColor(R.color.color_of_6488B0)) {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        BaseUtils.callPhone(getContext(),
                                getContext().getResources().getString(R.string.center_contact_phone));
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not pass taps to the clickable
                // span.
                tvHint.setMovementMethod(LinkMovementMethod.getInstance());
                tvHint.setText(ssb);
                break;
        }
        // The back button is restyled and relabelled on every call, and it is shown unless
        // hideBack was set.
        tvBtn.setVisibility(hideBack ? GONE : VISIBLE);
        tvBtn.setBackgroundResource(R.drawable.ffffff_ec4b39_corners_8);
        tvBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_of_ec4b39));
        tvBtn.setText("返回");
        // A new listener replaces the old one each time, carrying the status given to this call.
        tvBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no listener set, the tap is ignored.
                if (listener != null) listener.onClickBack(PublicHousErrorView.this,status);
            }
        });
    }

    /**
     * 显示操作按钮
     *
     * @param status
     */
    private void setBtn(final int status) {
        // Shows and styles the action button and binds its click to the status passed in.
        tvBtn2.setVisibility(VISIBLE);
        tvBtn2.setTextColor(ContextCompat.getColor(getContext(), R.color.color_of_ffffff));
        tvBtn2.setBackgroundResource(R.drawable.ec4b39_corners_8);
        tvBtn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Verification codes go to onClickVerified and contract codes go to
                // onClickEntranceAnswer; any other code does nothing.
                switch (status) {
                    case VERIFIED_NOT_REQUEST:
                    case VERIFIED_IN_PROCESS:
                    case VERIFIED_NOT_PASS:
                        if(listener != null) listener.onClickVerified(PublicHousErrorView.this,status);
                        break;
                    case CONTRACT_BZJ:
                    case CONTRACT_YJ:
                    case CONTRACT_SH:
                    case CONTRACT_SYF:
                        if(listener != null) listener.onClickEntranceAnswer(PublicHousErrorView.this,status);
                        break;
                }
            }
        });
    }

    /**
     * 隐藏返回按钮
     *
     * @param hide
     */
    public void hideBack(boolean hide) {
        // Only stores the flag; the back button changes on the next setStatus.
        hideBack = hide;
    }

    /**
     * Each callback gets the view that fired it and that view's status, so one listener can serve
     * several views.
     */
    public interface PublicHouseErrorClickListener{
        void onClickBack(PublicHousErrorView this_,int status);
        void onClickVerified(PublicHousErrorView this_,int status);
        void onClickEntranceAnswer(PublicHousErrorView this_,int status);
    }
}
