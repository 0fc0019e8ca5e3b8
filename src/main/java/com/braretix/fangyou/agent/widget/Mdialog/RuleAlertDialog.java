/*
 * Shows a consent dialog for the privacy policy with two states kept in typeView: state 0 shows
 * the policy text with a tappable policy title, and state 1 shows a refusal notice. Agreeing in
 * state 0 reports to the IDialog callback and closes the dialog. Declining switches to state 1,
 * where the positive button returns to state 0 and the negative one calls finichClick without
 * dismissing.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RuleAlertDialog extends Dialog {
    private TextView titleTv;
    private TextView contentTv;
    private Button negtiveBn;
    private Button positiveBn;
    private int typeView = 0;//0.提示的，1.反馈文案的
    IDialog callBack;


    public RuleAlertDialog(Context context, IDialog est) {
        super(context);
        callBack = est;
    }

    /**
     * The Dialog runs this on first show; the views are looked up before refreshView and initEvent
     * use them, and both outside touches and Back are turned off so only the buttons can leave.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_alert_rule);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        contentTv = (TextView) findViewById(R.id.content);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // In the refusal state this button only returns to the prompt; otherwise it
                // reports agreement and dismisses.
                if (typeView == 1) {
                    typeView = 0;
                    refreshView();
                } else {
                    if (callBack != null) {
                        callBack.onClickReportAlert();
                    }
                    dismiss();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The first decline only swaps to the refusal text; a second press, in state 1,
                // calls finichClick and leaves the dialog open.
                if (typeView == 0) {
                    typeView = 1;
                    setErrorView();
                } else {
                    if (callBack != null) {
                        callBack.finichClick();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the prompt text after each show, not only when onCreate runs.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        titleTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.VISIBLE);
        negtiveBn.setVisibility(View.VISIBLE);
        titleTv.setText("欢迎使用示例中介平台");
        positiveBn.setText("同意");
        negtiveBn.setText("不同意");
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("示例中介平台非常重视您的隐私保护和个人信息保护，在您使用示例中介平台APP前，请认真阅读");
        spannableString.append("《隐私权政策》");
        spannableString.append("条款。如同意以上条款，请点击“同意”开始接受我们的服务。");
        // The range 44 to 51 covers exactly the 7 characters of 《隐私权政策》 because the first appended
        // segment is 44 characters long; changing either string means recomputing these offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                if (callBack != null) {
                    callBack.onClickPolicy();
                }
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the paint's link color with no underline; the
                // ForegroundColorSpan below colors the same range.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 44, 51, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FC5151")), 44, 51, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped range from being shaded.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableString);
        contentTv.setHighlightColor(contentTv.getContext().getResources().getColor(android.R.color.transparent));
    }

    /**
     * Hides the body text and relabels both buttons; the negative button keeps the visibility
     * refreshView gave it.
     */
    private void setErrorView() {
        titleTv.setVisibility(View.VISIBLE);
        contentTv.setVisibility(View.GONE);
        negtiveBn.setText("关闭APP");
        titleTv.setText("抱歉，您在同意隐私权政策后方可继续使用本软件");
        positiveBn.setText("返回");
    }

    public interface IDialog {
        void onClickPolicy();

        void onClickReportAlert();

        void finichClick();
    }
}
