/*
 * Shows a dialog-style screen for a points reward passed in the intent as a RewardBean. The bean's
 * type picks the text: "login" and "invite" show the bean's points, "empty" shows 50, and "invite"
 * also shows the name block. Any other type leaves tvScore as the layout sets it. The confirm
 * button posts a PopClickNext event with DIALOG_SCORE_FST and closes the screen. Outside touches
 * and the back key do not close it. getPoint requests points and closes the screen on a non-null
 * response.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.DialogAnimUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.RewardBean;
import com.braretix.fangyou.agent.entity.score.GetPointResultEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;

/**
 * 描述 :首次登录获得积分 或者邀请注册积分奖励弹框
 */
public class ScoreFirstSignDialog extends MBaseActivity {

    @BindView(R.id.get_score)
    TextView getScore;
    @BindView(R.id.tvDot)
    TextView tvDot;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvScore)
    TextView tvScore;

    @BindView(R.id.get_score_layout)
    RelativeLayout get_score_layout;
    @BindView(R.id.dialog_layout)
    LinearLayout dialog_layout;
    @BindView(R.id.llInvite)
    LinearLayout llInvite;

    RewardBean bean; // 接受内容的实体
    String score;  //得分
    String name; //名字
    String type;//类型
    boolean isFst; //是否首次登录

    @Override
    public int getLayoutById() {
        return R.layout.dialog_score_first_sign_in;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        initAct();
    }

    void initAct() {
        // The intent must carry the bean under Param.PARCELABLE; its type, points and name are
        // copied into fields here.
        bean = intent.getParcelableExtra(Param.PARCELABLE);
        type = bean.getType();
        score = bean.getPoint();
        name = bean.getName();
        setFinishOnTouchOutside(false);//点击Dialog之外不关闭Dialog
        DialogAnimUtils.animStart(dialog_layout);
        getScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The event is posted before finish, so subscribers on the bus learn the dialog
                // was confirmed.
                BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE_FST));
                finish();
            }
        });
        // A switch on a null String throws NullPointerException, so a null type returns here. In
        // that case tvScore is set to 50 only when isFst is true.
        if (type == null) {
            if (isFst) {
                tvScore.setText("50");
            }
            return;
        }
        switch (type) {
            case "login":  //  首次登陆
                tvScore.setText(score);
                break;
            case "empty":
                tvScore.setText("50");//50为默认积分

                break;
            case "invite":
                tvHint.setVisibility(View.GONE);
                llInvite.setVisibility(View.VISIBLE);
                tvScore.setText(score);
                tvName.setText(name);
                // Names longer than four characters also show tvDot; for example, a five-character
                // name shows it and a four-character name does not.
                if (name.length() > 4)
                    tvDot.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 首次登录获取积分
    public void getPoint() {
        // Requests points with argument 1; passing true to BaseObserver shows a loading dialog
        // during the call.
        HttpCall.getApiService().getPoint(1)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GetPointResultEntity>(this, true) {
                    @Override
                    public void onSuccess(GetPointResultEntity entity) {
                        // A null response keeps the screen open.
                        if (entity == null) {
                            return;
                        }
                        finish();
                    }
                });
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it cannot close the screen; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
