/*
 * Wraps a near-full-screen Dialog that hosts the CircleMenuView clock-in menu, configured
 * fluently: enableWork, enableWorkOff and setDialogListener must come before builder(), which
 * inflates the layout, binds views, picks icons from those flags and hands the listener to the
 * menu. show() needs builder() first and opens the dialog with the row animation. Closing goes
 * through dimiss(), which runs the menu's hide animation and dismisses the dialog only when it
 * ends; fab's enabled flag blocks a second close request in the meantime.
 */
package com.braretix.fangyou.agent.widget.clockin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.StatusBarUtil;

public class ClickMenu {
    private Context context;
    private Dialog dialog;
    private Display display;
    @BindView(R.id.img_out)
    ImageButton imgOut;
    @BindView(R.id.img_outwork)
    ImageButton imgOutwork;
    @BindView(R.id.img_zhudian)
    TextView imgZhudian;
    @BindView(R.id.img_daikan)
    TextView imgDaikan;
    @BindView(R.id.img_shikan)
    TextView imgShikan;
    @BindView(R.id.img_paopan)
    TextView imgPaopan;
    @BindView(R.id.img_paidan)
    TextView imgPaidan;
    @BindView(R.id.img_work)
    ImageButton imgWork;
    @BindView(R.id.fab)
    ImageButton fab;
    @BindView(R.id.circle)
    CircleMenuView circle;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    private onItemClick listener;
    private boolean work;
    private boolean workOff;

    /**
     * Only keeps the display for sizing; the dialog itself is created by builder().
     */
    public ClickMenu(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public void show() {
        dialog.show();
        circle.showLine();
    }

    public ClickMenu setDialogListener(onItemClick listener) {
        this.listener = listener;
        return this;
    }

    public ClickMenu enableWork(boolean work) {
        this.work = work;
        return this;
    }

    public ClickMenu enableWorkOff(boolean workOff) {
        this.workOff = workOff;
        return this;
    }

    /**
     * Does nothing unless the dialog is showing. When the animation ends the listener is told, fab
     * is re-enabled for the next opening and the dialog is dismissed.
     */
    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {

            circle.hideLine(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.animotionFinish();
                    }
                    fab.setEnabled(true);
                    dialog.dismiss();
                }
            });
        }
    }

    public ClickMenu builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_clock_in, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // A true flag selects the unenable icon; the flags only change images here, not click
        // handling.
        if (workOff) {
            imgOutwork.setImageResource(R.mipmap.work_off_unenable);
        } else {
            imgOutwork.setImageResource(R.mipmap.outwork);
        }
        if (work) {
            imgWork.setImageResource(R.mipmap.work_unenable);
        } else {
            imgWork.setImageResource(R.mipmap.work);
        }


        // Passes the listener held now, so a setDialogListener call after builder() does not reach
        // the menu.
        circle.setOnClickListener(listener);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled on key up only, and only while fab is enabled; disabling fab
                // first means repeated presses during the closing animation are ignored. Returning
                // false leaves the event unconsumed, but the dialog is not cancelable, so Back
                // closes it only through dimiss().
                if(KeyEvent.ACTION_UP == event.getAction()){
                    if(keyCode == KeyEvent.KEYCODE_BACK){
                        if(fab.isEnabled()){
                            fab.setEnabled(false);
                            dimiss();
                        }
                    }

                }


                return false;
            }
        });
        dialog.setCancelable(false);

        dialog.setContentView(view);
        setBottomLayout();
        return this;
    }

    /**
     * 设置显示在底部
     */
    private void setBottomLayout() {

        Window window = dialog.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            view.setPadding(0,0,0,0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = display.getWidth();
            // The window fills the display width and the display height minus the status bar
            // height.
            wlp.height = display.getHeight()- StatusBarUtil.getStatusBarHeight(context);
            window.setAttributes(wlp);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Same guard as the Back key: fab stays disabled until the hide animation finishes.
     */
    @OnClick(R.id.fab)
    public void clickDismiss(){
        fab.setEnabled(false);
        dimiss();
    }

    /**
     * onClick receives CircleMenuView.CIRCLE or LINE and the index within that group;
     * animotionFinish is called after the closing animation, just before the dialog is dismissed.
     */
    public interface onItemClick {
        void onClick(int circleOrLine, int index, View v);

        void animotionFinish();
    }

}
