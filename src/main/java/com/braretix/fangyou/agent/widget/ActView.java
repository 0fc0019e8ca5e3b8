/*
 * Custom layout for a five-step sign-in row: it inflates the sign-in layout, keeps its views in a
 * ButterKnife holder, and draws the steps up to the current count as on (image and text color) and
 * the rest as off. A caller sets the starting state with setSignCount and setIsSign. When
 * setIsSign(false, ...) arms the button, a tap sends the sign request through Api.actSign; on an
 * "ok" status it raises the shared signCount by one, redraws the row, greys the button and posts
 * events on the app bus. hideLine, setTextColor and setImgSize only adjust the look.
 */
package com.braretix.fangyou.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ActView extends RelativeLayout {

    /**
     * When true, a successful sign also posts a sticky IntegralSignHome event and, if a dialog was
     * given, a PopClickNext event just before the dialog closes.
     */
    private boolean isPush = false;

    private ViewHolder holder;
    private Context cxt;
    /**
     * The five step images in order, kept so setImgSize can resize them in one loop.
     */
    private View[] views;

    /**
     * Number of completed steps. Drawing covers 0 to 5, and a successful click adds one.
     */
    private int signCount;
    /**
     * These are color resource ids, not resolved colors. Every use passes them through
     * ContextCompat.getColor, so a raw color value stored here would be read as an id.
     */
    private int colorOn, colorOff;

    public void setPush(boolean push) {
        isPush = push;
    }

    public ActView(Context context) {
        super(context);
        initView(context, null);
    }

    public ActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * All three constructors end here. attrs is accepted but not read.
     */
    private void initView(Context context, AttributeSet attrs) {
        cxt = context;

        colorOn = R.color.color_of_F8C300;
        colorOff = R.color.color_of_9B9B99;

        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // applied. addView then attaches it with default parameters as this view's only child.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_act_sign_in, null);
        holder = new ViewHolder(root);
        // This must follow the holder creation, since the fields are null until ButterKnife binds
        // them.
        views = new View[]{holder.view1, holder.view2, holder.view3, holder.view4,holder.view5};
        addView(root);
    }

    /**
     * Hides the eight connector views between the steps. Nothing here shows them again.
     */
    public void hideLine(){
        holder.line1Left.setVisibility(View.GONE);
        holder.line1Right.setVisibility(View.GONE);
        holder.line2Left.setVisibility(View.GONE);
        holder.line2Right.setVisibility(View.GONE);
        holder.line3Left.setVisibility(View.GONE);
        holder.line3Right.setVisibility(View.GONE);
        holder.line4Left.setVisibility(View.GONE);
        holder.line4Right.setVisibility(View.GONE);
    }

    /**
     * Takes color resource ids. Only the off color is applied now, to all five labels; the on
     * color is stored for the next setSignCount call. If this runs after setSignCount, the labels
     * of completed steps are drawn off until the count is set again.
     */
    public void setTextColor(int textColorOn, int textColorOff){
        colorOn = textColorOn;
        colorOff = textColorOff;
        holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOff));
        holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOff));
        holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOff));
        holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOff));
        holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
    }

    /**
     * With isSign true, the button gets the done look. Otherwise it is restyled as active and a
     * click listener is put on the image button. dialog may be null; when one is given, it is
     * dismissed one second after a successful sign.
     */
    public void setIsSign(boolean isSign, final Dialog dialog) {
        if (isSign) {
            setBtnEnable();
        } else {
            holder.tvBtn.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_8F3505));
            ImageLoader.loadImage(cxt, R.mipmap.act_btn, holder.ivBtn);
            holder.tvBtn.setText("签到");
            holder.ivBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The request answers through an HttpUtil callback. Only a status equal to
                    // "ok" changes state; any other status leaves the count and the button as they
                    // were.
                    Api.actSign(v.getContext(), new HttpUtil.IHttpCallBack<ToStringBean>() {
                        @Override
                        public void callBack(ToStringBean bean) {
                            if (TextUtils.equals(bean.getStatus(), "ok")) {

                                if (isPush){
                                    BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                                }

                                // Example: with signCount 4, a success sets it to 5.
                                // setSignCount(5) then lights all steps and calls setBtnEnable, so
                                // the label reads 挑战成功, and the Act10StatusEvent carries 5.
                                signCount += 1;
                                setSignCount(signCount);
                                setBtnEnable();
                                BusFactory.getBus().post(new Event.Act10StatusEvent(true, signCount));

                                if (dialog != null) {//点击签到按钮
                                    // The timer result is observed on the main thread before the
                                    // dialog is touched. The delay leaves the updated row on
                                    // screen for one second before the dismiss.
                                    Observable.timer(1, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) {
                                                    if (isPush){
                                                        BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                                                    }
                                                    dialog.dismiss();
                                                }
                                            });

                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Applies the done look: grey text and the off button image. The text is chosen from
     * signCount, so signCount must already hold the new value when this runs.
     */
    private void setBtnEnable() {
        holder.tvBtn.setClickable(true);
        holder.tvBtn.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_666666));
        ImageLoader.loadImage(cxt, R.mipmap.act_btn_off, holder.ivBtn);
        holder.tvBtn.setText(signCount == 5 ? "挑战成功" : "已签到");
    }

    /**
     * Sizes are in dp and are converted to pixels for each image. Each image's layout params are
     * cast to LinearLayout.LayoutParams, so the images must sit directly in a LinearLayout in the
     * inflated layout, or a ClassCastException is thrown.
     */
    public void setImgSize(float w,float h){
        if (views != null){
            for (View i: views) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) i.getLayoutParams();
                params.width = DimenUtils.dip2px(cxt,w);
                params.height = DimenUtils.dip2px(cxt,h);
                i.setLayoutParams(params);
            }
        }
    }

    /**
     * Resets only the five images to off. The text colors and signCount are left unchanged, unlike
     * setSignCount(0).
     */
    public void setSignOff() {
        ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view1);
        ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view2);
        ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view3);
        ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view4);
        ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
    }

    /**
     * Stores count first, then lights the first count steps: images 1 to count get the on image
     * and their labels the on color, and the rest get off. For example, count 3 turns steps 1 to 3
     * on and steps 4 and 5 off. Any value outside 0 to 5 is stored but redraws nothing.
     */
    public void setSignCount(int count) {
        this.signCount = count;
        switch (count) {
            case 0:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
                break;
            case 1:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
                break;
            case 2:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
                break;
            case 3:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOff));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
                break;
            case 4:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_off, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOff));
                break;
            case 5:
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view1);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view2);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view3);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view4);
                ImageLoader.loadImage(cxt, R.mipmap.act_sign_on, holder.view5);
                holder.tv1.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv2.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv3.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv4.setTextColor(ContextCompat.getColor(cxt, colorOn));
                holder.tv5.setTextColor(ContextCompat.getColor(cxt, colorOn));
                // Only a full count of five switches the button to the done look here. Lower
                // counts leave the button as setIsSign last set it.
                setBtnEnable();
                break;
        }
    }

    static class ViewHolder {

        @BindView(R.id.line_1_right)
        View line1Right;
        @BindView(R.id.view_1)
        ImageView view1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.line_1_left)
        View line1Left;
        @BindView(R.id.line_2_right)
        View line2Right;
        @BindView(R.id.view_2)
        ImageView view2;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.line_2_left)
        View line2Left;
        @BindView(R.id.line_3_right)
        View line3Right;
        @BindView(R.id.view_3)
        ImageView view3;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.line_3_left)
        View line3Left;
        @BindView(R.id.line_4_right)
        View line4Right;
        @BindView(R.id.view_4)
        ImageView view4;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.line_4_left)
        View line4Left;
        @BindView(R.id.view_5)
        ImageView view5;
        @BindView(R.id.tv5)
        TextView tv5;

        @BindView(R.id.get_score_layout)
        RelativeLayout getScoreLayout;
        @BindView(R.id.ivBtn)
        ImageView ivBtn;
        @BindView(R.id.tvBtn)
        TextView tvBtn;

        ViewHolder(View view) {
            // The Unbinder returned by bind is discarded, so the fields stay bound for the life of
            // the holder.
            ButterKnife.bind(this, view);
        }
    }
}
