/*
 * Runs a dialog-styled screen with a five-slot sign-in strip and a button to claim today's
 * sign-in. initData reads the day count, and initAct animates the panel in and draws the strip
 * through toSign. toSign picks the five-day window and how many slots setSignDays should star.
 * Tapping the claim button calls sign(); a nonzero award posts a sticky event, sets
 * SIGNIN_SUCCEED_CODE as the result, advances day, redraws the strip and closes after 500 ms.
 * isSuc stops onBackPressed from posting PopClickNext after a successful sign-in, because the
 * timer posts it on that path.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.ImageView;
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
import com.braretix.fangyou.agent.entity.score.SignInResultEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ScoreSignDialog extends MBaseActivity {


    //返回码
    public static int SIGNIN_SUCCEED_CODE = 115;

    @BindView(R.id.llClose)
    LinearLayout llClose;
    @BindView(R.id.view_1)
    ImageView view_1;
    @BindView(R.id.view_2)
    ImageView view_2;
    @BindView(R.id.view_3)
    ImageView view_3;
    @BindView(R.id.view_4)
    ImageView view_4;
    @BindView(R.id.view_5)
    ImageView view_5;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @BindView(R.id.line_1_left)
    View line_1f;
    @BindView(R.id.line_1_right)
    View line_1r;
    @BindView(R.id.line_2_left)
    View line_2f;
    @BindView(R.id.line_2_right)
    View line_2r;
    @BindView(R.id.line_3_left)
    View line_3f;
    @BindView(R.id.line_3_right)
    View line_3r;
    @BindView(R.id.line_4_left)
    View line_4f;
    @BindView(R.id.line_4_right)
    View line_4r;

    @BindView(R.id.get_score)
    TextView getScore;
    @BindView(R.id.get_score_layout)
    RelativeLayout get_score_layout;
    @BindView(R.id.dialog_layout)
    LinearLayout dialog_layout;


    /**
     * Day count from the "day" extra, default 0; it is incremented locally after a successful
     * sign-in so the strip can be redrawn without another request.
     */
    int day;
    /**
     * Set only after a nonzero award; while it is false, leaving through onBackPressed posts
     * PopClickNext.
     */
    private boolean isSuc = false;

    @Override
    public void initData() {
        day = intent.getIntExtra("day", 0);
    }


    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first; the event is posted afterwards unless a successful
        // sign-in has already scheduled its own post.
        super.onBackPressed();
        if (!isSuc) {
            BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
        }
    }

    @Override
    public void initListener() {
    }

    void initAct() {
        // Touches outside the panel don't close it, so the user leaves through the close button,
        // back, or the sign-in result.
        setFinishOnTouchOutside(false);
        //动画
        DialogAnimUtils.animStart(dialog_layout);

        toSign();

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        getScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                sign();
            }
        });

    }

    /**
     * 标星日期
     */
    private void toSign() {
        // Start of the five-day window: days 0 to 5 keep it at 0, and above that it is the last
        // multiple of 5 strictly below day. For day 7: 7/5=1.4, ceil gives 2, minus 1 gives 1,
        // times 5 gives 5, so the labels read days 6 to 10. Day 10 gives 2.0, 2, 1 and 5, so the
        // same window.
        int roundDay = 0;
        if (day > 5) {
            float round = (float) day / 5;
            roundDay = (int) (Math.ceil(round) - 1);
            roundDay *= 5;
        }

        tv1.setText("第" + (roundDay + 1) + "天");
        tv2.setText("第" + (roundDay + 2) + "天");
        tv3.setText("第" + (roundDay + 3) + "天");
        tv4.setText("第" + (roundDay + 4) + "天");
        tv5.setText("第" + (roundDay + 5) + "天");


        // Number of slots to star in the window: day mod 5, with a multiple of 5 meaning all five.
        // Day 7 stars 2, day 10 stars 5 and day 0 stars none.
        int i = 0;
        if (day != 0) {
            i = day % 5 == 0 ? 5 : day % 5;
        }
        setSignDays(i);

    }

    private void setSignDays(int i) {
        // Every icon and connector is first reset to the unsigned look, so a redraw after day++
        // leaves no stale highlights.
        view_1.setImageDrawable(getResources().getDrawable(R.mipmap.sign_60));
        view_2.setImageDrawable(getResources().getDrawable(R.mipmap.sign_60));
        view_3.setImageDrawable(getResources().getDrawable(R.mipmap.sign_60));
        view_4.setImageDrawable(getResources().getDrawable(R.mipmap.sign_60));
        view_5.setImageDrawable(getResources().getDrawable(R.mipmap.sign_60));

        line_1r.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_1f.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_2r.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_2f.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_3r.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_3f.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_4r.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));
        line_4f.setBackgroundColor(getResources().getColor(R.color.color_of_dddddd));


        // Each case applies all lower steps cumulatively; 0, the only other value toSign produces,
        // leaves the strip fully reset.
        switch (i) {
            case 1:
                setDay1();
                break;
            case 2:
                setDay1();
                setDay2();
                break;
            case 3:
                setDay1();
                setDay2();
                setDay3();
                break;
            case 4:
                setDay1();
                setDay2();
                setDay3();
                setDay4();
                break;
            case 5:
                setDay1();
                setDay2();
                setDay3();
                setDay4();
                setDay5();
                break;
        }
    }

    private void setDay1() {
        view_1.setImageDrawable(getResources().getDrawable(R.mipmap.sign_has_60));
    }

    /**
     * Colours both halves of the connector leading into slot 2 and stars its icon; setDay3 to
     * setDay5 do the same for their own slots.
     */
    private void setDay2() {
        line_1r.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        line_1f.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        view_2.setImageDrawable(getResources().getDrawable(R.mipmap.sign_has_60));

    }

    private void setDay3() {
        line_2r.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        line_2f.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        view_3.setImageDrawable(getResources().getDrawable(R.mipmap.sign_has_60));

    }

    private void setDay4() {
        line_3r.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        line_3f.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        view_4.setImageDrawable(getResources().getDrawable(R.mipmap.sign_has_60));

    }

    private void setDay5() {
        line_4r.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        line_4f.setBackgroundColor(getResources().getColor(R.color.color_of_f2a530));
        view_5.setImageDrawable(getResources().getDrawable(R.mipmap.sign_has_60));
    }


    /**
     * Sends the sign-in request; the response decides whether the screen closes with a success
     * result or through onBackPressed.
     */
    public void sign() {
        HttpCall.getApiService().scoreSignIn()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SignInResultEntity>(this, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(SignInResultEntity scoreInfoEntity) {
                        if (scoreInfoEntity == null) {
                            return;
                        }
                        // getScore is null once the bindings are cleared, so a late response stops
                        // here.
                        if (getScore == null) {
                            return;
                        }
                        // The button is disabled before the award is checked, so it cannot be
                        // tapped again in either branch.
                        getScore.setClickable(false);
                        getScore.setEnabled(false);
                        final int point = scoreInfoEntity.getPoint();

                        // A zero award is treated as no sign-in and closes the screen the same way
                        // as the close button.
                        if (point != 0) {
                            //签到成功
                            BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                            isSuc = true;
                            // The result must be set before finish so that ScoreHomeActivity
                            // receives the success code.
                            setResult(SIGNIN_SUCCEED_CODE);
                            getScore.setClickable(false);
                            // day++ and toSign redraw the strip including today; for example, day
                            // 4 becomes 5 and all five slots are starred.
                            day++;
                            toSign();
                            // The 500 ms delay keeps the updated strip visible before the event is
                            // posted and the screen closes; the callback runs on the main thread.
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                                            finish();
                                        }
                                    });
                        } else {
                            // isSuc is still false here, so onBackPressed posts PopClickNext.
                            onBackPressed();
                        }
                    }
                });
    }


    @Override
    public int getLayoutById() {
        return R.layout.dialog_score_sign_in;
    }
}
