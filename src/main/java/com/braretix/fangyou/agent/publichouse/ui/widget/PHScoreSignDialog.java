/*
 * Activity shown as a dialog that displays five-day check-in progress and lets the user claim the
 * day's points. The day count comes from the intent. toSign turns it into the labels of the
 * current five-day block and the number of filled markers, and setSignDays resets all markers and
 * lines before colouring the signed ones. The claim button sends the sign-in request. A success
 * that grants points advances the day, redraws, sets SIGNIN_SUCCEED_CODE as the result and closes
 * after 500 ms; otherwise the dialog closes as on back. Closing posts a PopClickNext event for the
 * score dialog.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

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
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHSignInResultEntity;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PHScoreSignDialog extends MBaseActivity {

    /**
     * Result code set through setResult after a successful sign-in that grants points.
     */
    public static int SIGNIN_SUCCEED_CODE = 115;//签到成功码
    @BindView(3511)
    View line_1f;
    @BindView(3512)
    View line_1r;
    @BindView(3513)
    View line_2f;
    @BindView(3514)
    View line_2r;
    @BindView(3515)
    View line_3f;
    @BindView(3516)
    View line_3r;
    @BindView(3517)
    View line_4f;
    @BindView(3518)
    View line_4r;
    @BindView(4000)
    TextView tv3;
    @BindView(4001)
    TextView tv4;
    @BindView(4002)
    TextView tv5;
    @BindView(3233)
    TextView getScore;
    @BindView(3545)
    LinearLayout llClose;
    @BindView(3162)
    LinearLayout dialog_layout;
    @BindView(3234)
    RelativeLayout get_score_layout;
    @BindView(4357)
    ImageView view_1;
    @BindView(4358)
    ImageView view_2;
    @BindView(4359)
    ImageView view_3;
    @BindView(4360)
    ImageView view_4;
    @BindView(4361)
    ImageView view_5;
    @BindView(3998)
    TextView tv1;
    @BindView(3999)
    TextView tv2;
    /**
     * Consecutive sign-in day count from the intent's "day" extra, 0 when absent; incremented
     * after a successful sign-in.
     */
    int day;
    /**
     * Set once a sign-in grants points, which stops onBackPressed from posting the event that the
     * success timer already posts.
     */
    private boolean isSuc = false;//是否签到

    @Override
    public int getLayoutById() {
        return R.layout.dialog_ph_score_sign_in;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        day = intent.getIntExtra("day", 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted only when no points were granted, because the success path posts the same event
        // from its timer.
        if (!isSuc) BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
    }

    void initAct() {
        // Touches outside the window do not close it, so the dialog closes through the close
        // button or back, and both post the event.
        setFinishOnTouchOutside(false);
        DialogAnimUtils.animStart(dialog_layout);
        toSign();
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The close button behaves exactly like the back key, including the event post.
                onBackPressed();
            }
        });
        getScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                sign();
            }
        });

    }

    private void toSign() {
        // first day label of the current five-day block
        int it = 0;
        if (this.day > 5) {
            // Worked example: day 7 gives ceil(7 / 5) - 1 = 1 block, so it = 5 and the labels read
            // days 6 to 10. Day 10 also gives 5, because ceil(2.0) is 2. Any day up to 5 keeps it
            // = 0 and labels 1 to 5.
            it = (int) (Math.ceil((float) this.day / 5.0F) - 1.0D) * 5;
        }
        tv1.setText("第" + (it + 1) + "天");
        tv2.setText("第" + (it + 2) + "天");
        tv3.setText("第" + (it + 3) + "天");
        tv4.setText("第" + (it + 4) + "天");
        tv5.setText("第" + (it + 5) + "天");

        // number of signed days shown within the current block
        int currentDay = this.day;
        // Maps day to 1..5 within its block, with exact multiples of 5 giving 5 rather than 0. Day
        // 7 gives 2 and day 10 gives 5. Day 0 gives 0, which leaves every marker unsigned.
        setSignDays(currentDay != 0 ? currentDay % 5 == 0 ? 5 : currentDay % 5 : 0);
    }

    private void setSignDays(int currentDay) {
        // Every marker and line is reset to the unsigned state first, so redrawing after day++
        // never leaves stale colours.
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
        // The cases are cumulative: n signed days fill markers 1 to n and the lines between them.
        // Values outside 1..5 match no case and leave all markers unsigned.
        switch (currentDay) {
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

    private void setDay2() {
        // Each day after the first also colours both halves of the line leading to its marker.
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

    public void sign() {
        HttpPublicHouseFactory.scoreSignIn().compose(RxUtils.schedulersTransformer).subscribe(new BaseObserver<PHSignInResultEntity>(this, true) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }

            @Override
            public void onSuccess(PHSignInResultEntity data) {
                // Returns early when the response has no data or getScore is null, as it is after
                // unbind.
                if (data == null) return;
                if (getScore == null) return;
                // The button is disabled before the points check, so it cannot send a second
                // request on either branch.
                getScore.setClickable(false);
                getScore.setEnabled(false);
                // A zero point count is handled as no sign-in. The dialog closes through
                // onBackPressed, which posts the event because isSuc is still false.
                if (data.getPoint() != 0) {
                    BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                    isSuc = true;
                    setResult(SIGNIN_SUCCEED_CODE);
                    getScore.setClickable(false);
                    // Advancing day before toSign shows the newly signed day as filled; for
                    // example, 4 becomes 5 and all five markers light up.
                    day++;
                    toSign();
                    // The half-second delay keeps the updated progress visible before the event is
                    // posted and the activity finishes.
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                            finish();
                        }
                    });
                } else {
                    onBackPressed();
                }
            }
        });
    }
}
