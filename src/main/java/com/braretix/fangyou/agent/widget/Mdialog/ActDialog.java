/*
 * Builds and shows a full-screen activity popup in one of two forms: a sign-in card made by
 * builderSign or a join card made by builderJoin. Each builder inflates its layout, binds a view
 * holder, wires the click listeners and then calls setDialog, which creates the Dialog. The
 * chained setters and show, close and isShow dereference dialog and the matching holder, so a
 * builder must run first. Sign-only setters need builderSign and join-only setters need
 * builderJoin. When isPush is true, every close path posts a PopClickNext event with
 * Param.DIALOG_SCORE on the bus before dismissing.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.scratchaward.sepActivity.SepActivity;
import com.braretix.fangyou.agent.widget.ActView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.event.BusFactory;

/*
介绍：活动弹窗
 */

public class ActDialog {

    /**
     * Context
     */
    private Context cxt;
    /**
     * Dialog
     */
    private Dialog dialog;
    /**
     * Display
     */
    private Display display;

    /**
     * Set only by builderJoin.
     */
    private ViewHolderJoin holderJoin;

    /**
     * Set only by builderSign.
     */
    private ViewHolder holder;

    /**
     * When true, closing by the close area, the join button or the back key posts a PopClickNext
     * event.
     */
    private boolean isPush = false;

    /**
     * Optional callback run after the join button dismisses the dialog.
     */
    private BCBack.ActDialogBack cBack;

    public void setcBack(BCBack.ActDialogBack cBack) {
        this.cBack = cBack;
    }

    /**
     * Keeps the default display so the builders can set the content's minimum width to the display
     * width.
     */
    public ActDialog(Context context) {
        this.cxt = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Reaches the ActView only if builderSign has already run; builderSign does not pass the flag
     * on itself, so for the ActView to see it this must be called after that builder.
     */
    public void setPush(boolean push) {
        isPush = push;
        if (holder != null) {
            holder.actView.setPush(push);
        }
    }

    /**
     * Needs a builder to have created dialog first.
     */
    public boolean isShow() {
        return dialog.isShowing();
    }

    /**
     * The display width is the minimum view width, so the card spans the screen width.
     */
    public ActDialog builderSign() {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_act_sign_in, null);
        holder = new ViewHolder(view);
        view.setMinimumWidth(display.getWidth());
        ImageLoader.loadImage(cxt, R.mipmap.act_dialog_bg, holder.ivHeadBg);
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isPush) {
                    BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                }
                dialog.dismiss();
            }
        });

        holder.llToDetail.setOnClickListener(new View.OnClickListener() {
            // Opens SepActivity without dismissing this dialog.
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActUtils.startAct(cxt, SepActivity.class);
            }
        });
        holder.actView.setSignOff();
        setDialog(view);
        return this;
    }

    /**
     * Only the join button calls cBack; closing with the close area or the back key does not.
     */
    public ActDialog builderJoin() {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_act_join, null);
        holderJoin = new ViewHolderJoin(view);
        view.setMinimumWidth(display.getWidth());
        ImageLoader.loadImage(cxt, R.mipmap.act_dialog_join_bg, holderJoin.ivHeadBg);
        ImageLoader.loadImage(cxt, R.mipmap.act_btn, holderJoin.ivBtn);

        holderJoin.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isPush) {
                    BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                }
                dialog.dismiss();
            }
        });
        holderJoin.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isPush) {
                    BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                }
                dialog.dismiss();
                if (cBack != null) {
                    cBack.onClose();
                }
            }
        });
        setDialog(view);
        return this;
    }

    private void setDialog(View view) {
        // Each builder call makes a new Dialog and replaces the field, so setters affect only the
        // latest one.
        dialog = new Dialog(cxt, R.style.DialogStyle);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (isPush){
                            BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_SCORE));
                        }
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background together with MATCH_PARENT layout lets the inflated view
        // draw its own frame over the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Zero offsets keep the window exactly centered by the CENTER gravity.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Passes the flag to the dialog made by the last builder call.
     */
    public ActDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Replaces any dismiss listener on the current dialog; it runs for every close path.
     */
    public ActDialog onDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    private void setHeight(View view) {
        // Caps the view at half the window height: for a 1920-pixel-tall window dHeight is 960,
        // and a view measured at 1200 is set to 960, while one at 800 is left alone. cxt must be
        // an Activity, and the view's layout params must be LinearLayout params.
        Point point = BaseUtils.getWindowSize((Activity) cxt);
        int dHeight = point.y / 2;

        //获取view的高度
        MeasureUtil.getHeight(view);
        if (view.getMeasuredHeight() > dHeight) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = dHeight;
            view.setLayoutParams(layoutParams);
        }

    }

    public void show() {
        // Any exception from dialog.show() is discarded, so a failed show leaves the dialog hidden
        // without an error.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void close() {
        dialog.dismiss();
    }

    /**
     * Views of the join layout, filled in its constructor by ButterKnife.bind.
     */
    class ViewHolderJoin {
        @BindView(R.id.ivHeadBg)
        ImageView ivHeadBg;
        @BindView(R.id.tvHintTop)
        TextView tvHintTop;
        @BindView(R.id.tvHintBottom)
        TextView tvHintBottom;
        @BindView(R.id.ivBtn)
        ImageView ivBtn;
        @BindView(R.id.tvBtn)
        TextView tvBtn;
        @BindView(R.id.llClose)
        LinearLayout llClose;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolderJoin(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Views of the sign-in layout, including the ActView that shows the sign-in state.
     */
    static class ViewHolder {
        @BindView(R.id.ivHeadBg)
        ImageView ivHeadBg;
        @BindView(R.id.llClose)
        LinearLayout llClose;
        @BindView(R.id.llToDetail)
        LinearLayout llToDetail;
        @BindView(R.id.actView)
        ActView actView;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This and the next three setters require builderSign to have run, since they call
     * holder.actView.
     */
    public ActDialog hideLine() {
        holder.actView.hideLine();
        return this;
    }

    public ActDialog setTextColor(int position, int color) {
        holder.actView.setTextColor(position, color);
        return this;
    }

    public ActDialog setIsSign(boolean isSign) {
        // Gives ActView the current dialog along with the flag.
        holder.actView.setIsSign(isSign, dialog);
        return this;
    }

    public ActDialog setSignCount(int count) {
        holder.actView.setSignCount(count);
        return this;
    }

    /**
     * Requires builderJoin. Hides the close area and blocks cancel by touch outside or by default
     * cancel, but the back key still dismisses through the key listener.
     */
    public ActDialog hideJoinClose() {
        holderJoin.llClose.setVisibility(View.GONE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Makes only the top hint visible; the bottom hint's visibility keeps whatever the layout gave
     * it.
     */
    public ActDialog setJoinHint(String top, String bottom) {
        holderJoin.tvHintTop.setVisibility(View.VISIBLE);
        holderJoin.tvHintTop.setText(top);
        holderJoin.tvHintBottom.setText(bottom);
        return this;
    }

    /**
     * Requires builderJoin.
     */
    public ActDialog setJoinBtnText(String text) {
        holderJoin.tvBtn.setText(text);
        return this;
    }
}
