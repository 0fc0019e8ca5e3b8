/*
 * Shows a full-screen notice for an account or company status taken from the intent's Param.STATUS
 * extra. A primary button either switches back to the older system or logs out, and some statuses
 * add a second action button. initData and onNewIntent both pass the incoming status through
 * setPriority and then redraw with setStatus, so a running instance keeps the most urgent status
 * it has been given. FinishHintActEvent events with tag 301 close it by status group. The back key
 * is ignored, so it closes only through these paths or a zero status.
 */
package com.prinolia.basemode.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.AccountSwitchBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HintAct extends MBaseActivity{
    /**
     * Status being shown, where 0 means none. Once this is nonzero, setPriority only accepts equal
     * or lower values, so company statuses 1 to 7 outrank the real-name statuses 11 and 12.
     */
    private int mStatus;
    private BaseControl.TaskListener taskListener;
    public final static int STATU_COMPANY_OK = 0;              //公司正常
    public final static int STATU_DISABLE = 1;                 //系统被禁用（信用分为0）
    public final static int STATU_ACCOUNT = 2;                 //账户被封号
    public final static int STATU_CREDIT_LOW = 3;              //信用分过低
    public final static int STATU_DEPOSIT_PAY = 4;              //未缴纳保证金
    public final static int STATU_COMMISSION = 5;               //佣金未支付
    public final static int STATU_CONTRACT = 6;                 //合同未审核
    public final static int STATU_COMPANY = 7;                 //当前公司需要先缴费，才能正常使用经纪号
    public final static int STATU_AUTONYM_ING = 11;                  // 实名认证审核中
    public final static int STATU_AUTONYM_NOT = 12;                  // 实名认证失败重新认证
    /**
     * Static flag that is true from initData or onNewIntent until onDestroy. Any code can read it
     * to tell whether this page is up.
     */
    public static boolean isShow;
    TextView tvTitle;
    TextView tvHint;
    TextView tvBtn;
    TextView tvBtn2;
    ImageView iv;

    @Override
    public int getLayoutById() {
        return R.layout.dialog_hint;
    }

    @Override
    public void initData() {
        // Set before the zero check, so even an instance that finishes at once reports shown until
        // onDestroy clears it.
        isShow = true;
        // A missing extra reads as 0, which finishes the page just below.
        setPriority(getIntent().getIntExtra(Param.STATUS,0));
        if (mStatus == 0) {
            finish();
            return;
        }
        // Views are looked up only here, and onNewIntent reuses them when it redraws.
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvHint = (TextView) findViewById(R.id.tvHint);
        tvBtn = (TextView) findViewById(R.id.tvBtn1);
        tvBtn2 = (TextView) findViewById(R.id.tvBtn2);
        iv = (ImageView) findViewById(R.id.iv);

        setStatus();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(BaseEvent.FinishHintActEvent event){
        // Only tag 301 is handled. View type 1 closes the page while a company status (7 or below)
        // is shown, and view type 2 closes it while a real-name status (11 or above) is shown. A
        // mismatched pair leaves it open.
        if (event!=null&&event.getTag() == 301){
            if(event.getViewType() == 1 && mStatus <= STATU_COMPANY){
                finish();
            }else if(event.getViewType() == 2 && mStatus >= STATU_AUTONYM_ING){
                finish();
            }

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        isShow = true;
        // The new status replaces the current one only if it is equally or more urgent. For
        // example, while 5 is shown, receiving 3 switches to 3, but receiving 11 keeps 5. A status
        // of 0 always passes, since it is never above the current value, and then closes the page.
        setPriority(intent.getIntExtra(Param.STATUS,0));
        if (mStatus == 0) {
            finish();
            return;
        }
        setStatus();
    }

    /**
     * 设置显示优先级
     */
    private void setPriority(int status){
        // With nothing shown yet, any status is taken as is, including 0.
        if (mStatus ==STATU_COMPANY_OK){
            mStatus = status;
        }else{
            // Equal values pass too, so sending the same status again just redraws it.
            if (status <= mStatus) {
                mStatus = status;
            }
        }
    }

    /**
     * Draws the icon, title and hint for mStatus, then wires the primary button and, for statuses
     * 4 to 7 and 12, the second button. Values without a case, such as 8 to 10, keep whatever text
     * and image the views already had.
     */
    private void setStatus() {
        taskListener = this;
        switch (mStatus){
            case STATU_AUTONYM_ING:  // 实名认证审核中
                ImageLoader.loadImage(this, R.mipmap.icon_ts_200, iv);
                tvTitle.setText("您的实名认证审核中");
                tvHint.setText("审核通过即可解锁系统");
                break;
            case STATU_AUTONYM_NOT: // 实名认证失败重新认证
                ImageLoader.loadImage(this, R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("您的实名认证未通过");
                tvHint.setText("请核对个人信息重新提交认证");
                break;
            case STATU_DISABLE:
                ImageLoader.loadImage(this, R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("系统已被禁用");
                tvHint.setText("您的信用分为0,系统已被禁止使用，请联系总部。");
                break;
            case STATU_ACCOUNT:
                ImageLoader.loadImage(this, R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("账号已被封闭");
                tvHint.setText("您的信用分为0,账号已被永久封闭。");
                break;
            case STATU_CREDIT_LOW:
                ImageLoader.loadImage(this, R.mipmap.icon_cuowu_200, iv);
                tvTitle.setText("信用分过低");
                tvHint.setText("您的信用分为1星(10分)，信用等级过低，请联系总部学习，学习通过后恢复一个太阳(50分)，" +
                        "系统恢复使用，学习机会每个用户仅限一次。若降为0分将永久封号，请谨记。");

                break;
            case STATU_DEPOSIT_PAY:
                ImageLoader.loadImage(this, R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司需缴纳保证金");
                tvHint.setText("可让店东在PC端操作");

                break;
            case STATU_COMPANY:
                ImageLoader.loadImage(this, R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司需缴纳系统使用费");
                tvHint.setText("可让店东在PC端操作");

                break;
            case STATU_COMMISSION:
                ImageLoader.loadImage(this, R.mipmap.icon_bzj_200, iv);
                tvTitle.setText("当前公司有房源佣金未支付");
                tvHint.setText("请在PC端操作");

                break;
            case STATU_CONTRACT:
                ImageLoader.loadImage(this, R.mipmap.icon_ts_200, iv);
                tvTitle.setText("当前公司有合同审核未提交");
                tvHint.setText("请在PC端操作");

                break;
        }

        tvBtn.setVisibility(View.VISIBLE);
        tvBtn.setTextColor(ContextCompat.getColor(this, R.color.color_of_ec4b39));
        // When the ALL_OPEN preference is set, the primary button calls accountSwitch with 1. On
        // its callback it stores ESF as TYPE_APP and posts SwitchChoose on the EventBus. Otherwise
        // the button logs out through BCUtils.
        if (SharedPreferencesUtil.getBoolean(Param.ALL_OPEN,false)){
            tvBtn.setText("返回1.0系统");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BaseHttpFactory.accountSwitch(mContext, 1, new BaseHttpFactory.IHttpCallBack<AccountSwitchBean>() {
                        @Override
                        public void callBack(AccountSwitchBean entity) {
                            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.ESF);
                            EventBus.getDefault().post(new BaseEvent.SwitchChoose());
                        }
                    });
                }
            });

        }else {
            tvBtn.setText("退出登录");
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    BCUtils.AppLoginExit(HintAct.this);
                }
            });
        }
        tvBtn.setBackgroundResource(R.drawable.ffffff_ec4b39_corners_8);


        // Statuses 4, 5 and 6 share setBtn and differ only in the label, while 7 and 12 build
        // their own handlers. Any other status leaves the second button as the layout or an
        // earlier redraw left it.
        switch (mStatus){
            case STATU_DEPOSIT_PAY:
                setBtn();
                tvBtn2.setText("已缴纳");

                break;
            case STATU_COMMISSION:
                setBtn();
                tvBtn2.setText("已支付");


                break;

            case STATU_CONTRACT:
                setBtn();
                tvBtn2.setText("已提交");

                break;

            // Looks the same as setBtn, but a tap calls getSysUseageEntrance instead of
            // getEntranceAnswer.
            case STATU_COMPANY:
                tvBtn2.setVisibility(View.VISIBLE);
                tvBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
                tvBtn2.setText("已缴纳");

                tvBtn2.setBackgroundResource(R.drawable.ec4b39_corners_8);
                tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The isOpFinish flag is stored before the request is made.
                        SharedPreferencesUtil.putBoolean(Param.isOpFinish, true);
                        BaseHttpFactory.getSysUseageEntrance(HintAct.this, true);
                    }
                });

                break;
            // The re-verify button opens the real-name page with ISFORCEAUTHEN set to true. The
            // click does not finish this page.
            case STATU_AUTONYM_NOT:
                tvBtn2.setVisibility(View.VISIBLE);
                tvBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
                tvBtn2.setText("重新认证");

                tvBtn2.setBackgroundResource(R.drawable.ec4b39_corners_8);
                tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //跳转 重新认证 界面
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_real_name").withBoolean(Param.ISFORCEAUTHEN,true)
                                .navigation(HintAct.this);

                    }
                });

                break;

        }
    }

    /**
     * Shared second-button setup for statuses 4, 5 and 6: white text on the red rounded
     * background. A tap marks isOpFinish and then calls getEntranceAnswer with this page.
     */
    private void setBtn(){
        tvBtn2.setVisibility(View.VISIBLE);
        tvBtn2.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        tvBtn2.setBackgroundResource(R.drawable.ec4b39_corners_8);
        tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SharedPreferencesUtil.putBoolean(Param.isOpFinish, true);
                BaseHttpFactory.getEntranceAnswer(HintAct.this, true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared here rather than when finish is called, so it stays true until the
        // activity is actually destroyed.
        isShow = false;
    }

    /**
     * The empty override does not call super, so the back key does nothing.
     */
    @Override
    public void onBackPressed() {
        // 返回键不关闭提示页
    }
}
