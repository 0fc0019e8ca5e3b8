/*
 * Keeps one shared alert-dialog configuration and turns it into a MAlertDialog when show is
 * called. A caller picks a type with creatDialog, chains setters for message, buttons, listeners
 * and cancel behaviour, then calls show. creatDialog resets button texts, colors, the change flag,
 * listeners and content, so it must come before the other setters. Message text and the cancel
 * flag are not reset, so they carry over from the previous dialog built through the singleton.
 * setBtnInfor changes which listener each button gets in show.
 */
package com.prinolia.basemode.widget.mdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.R;

import java.util.List;

/**
 * description：AlertDialog创建封装
 */
public class DialogFactory {

    /**
     * Two-button type: creatDialog sets the texts "是" and "否".
     */
    public static final int ALEART_CONFIM = 1;
    /**
     * One-button type: creatDialog sets only the "知道了" text.
     */
    public static final int ALEART = 2;
    /**
     * Holds the last type passed to creatDialog; show does not read it.
     */
    public int dialogType;//对话框样式

    /**
     * Set to false by creatDialog and to true by setBtnInfor; when true, show swaps which listener
     * goes to which button.
     */
    private boolean change;
    /**
     * 对话框提示信息主题
     */
    private String msg = "提示";
    /**
     * 对话框提示信息集合
     */
    private List<String> msgs;
    /**
     * 对话框按钮左边文字
     */
    private String left;
    /**
     * 对话框按钮右边文字
     */
    private String right;
    /**
     * 是否可以通过点击其它位置取消dialog
     */
    private boolean cancel;

    /**
     * Cleared by each creatDialog call, so it must be set again after choosing the type.
     */
    private View.OnClickListener cancleListener;

    private View.OnClickListener entryListener;
    /**
     * 内容文本框的描述
     */
    private String content;

    /**
     * Most recently shown dialog; each show replaces it, and dimiss only closes this one.
     */
    private MAlertDialog mAlertDialog;
    /**
     * 对话框按钮的文字颜色
     */
    private int leftColor;

    private int rightColor;

    /**
     * 获取对话框单例
     */
    public static DialogFactory getInstance() {
        // Lazy creation; the second check inside the lock stops two threads that pass the first
        // check together from each creating an instance.
        if (dialogFactory == null) {
            synchronized (DialogFactory.class) {
                if (dialogFactory == null) {
                    dialogFactory = new DialogFactory();
                }
            }
        }
        return dialogFactory;
    }

    private DialogFactory() {

    }

    /**
     * One instance for the whole process, so every field below keeps its value between dialogs.
     */
    private static DialogFactory dialogFactory;//对话框单例


    /**
     * 当对话框的样式确定的时候，调用
     *
     * @param dialogType
     */
    public DialogFactory creatDialog(int dialogType) {
        this.change = false;//用于表示返回的对话框按钮的样式（初始化）
        this.dialogType = dialogType;
        // A type other than the two constants matches no case, so texts and colors keep the
        // previous dialog's values.
        switch (dialogType) {
            case ALEART_CONFIM://两个按钮弹出对话框
                leftColor = R.color.color_of_00a0e9;
                rightColor = R.color.color_of_333333;
                left = "是";
                right = "否";
                break;

            case ALEART://一个按钮弹出对话框
                leftColor = R.color.color_of_00a0e9;
                rightColor = R.color.color_of_333333;
                left = "知道了";
                // A null right text makes show skip the second button.
                right = null;
                break;

        }

        // Stops click handlers and content from the previous dialog showing up on this one.
        clearListener();

        return this;
    }

    private void clearListener() {
        cancleListener = null;
        entryListener = null;
        content = null;
    }

    /**
     * 给按钮赋值
     *
     * @param right
     * @param left
     */
    public DialogFactory setBtnInfor(String right, String left) {

        // A null left keeps the type's default text and colors. Any other value also switches the
        // right button to the red color resource.
        if (left != null) {
            this.left = left;
            leftColor = R.color.color_of_00a0e9;
            rightColor = R.color.color_of_ea4c40;
        }
        // A null or empty right keeps the default, so an ALEART dialog stays single-button.
        if (!TextUtils.isEmpty(right)) {
            this.right = right;
        }
        // Set even when both arguments are ignored, so the listener swap in show still happens.
        this.change = true;//表示改变了对话框按钮的样式
        return this;
    }

    /**
     * 设置取消对话框的方式
     *
     * @param cancel
     */
    public DialogFactory setCancelable(boolean cancel) {
        this.cancel = cancel;
        return this;
    }


    /**
     * 对话框信息的设置
     *
     * @param msg
     */
    public DialogFactory setMsg(String msg) {
        // Null or empty input keeps the previous message, which starts as "提示".
        if (!TextUtils.isEmpty(msg)) {
            this.msg = msg;
        }
        return this;
    }


    /**
     * 对话框信息的设置
     *
     * @param msgs
     */
    public DialogFactory setMsg(List<String> msgs) {
        this.msgs = msgs;
        return this;
    }


    /**
     * 对显示的主要信息做一些描述
     */
    public DialogFactory setContent(String content) {
        this.content = content;
        return this;
    }


    /**
     * 按钮点击事件
     *
     * @param listener
     */
    public DialogFactory setEntryClickListener(View.OnClickListener listener) {
        this.entryListener = listener;
        return this;
    }


    public DialogFactory setCancleClickListener(View.OnClickListener listener) {
        this.cancleListener = listener;
        return this;
    }


    /**
     * 显示对话框
     *
     * @param context
     */
    public void show(Context context) {
        // msg starts non-null and setMsg never stores null or empty, so in practice only a null
        // context stops here.
        if (context == null || msg == null) {
            return;
        }
        mAlertDialog = new MAlertDialog(context).builder().setMsg(msg);


        // Default mapping: the left text ("是" or "知道了") gets entryListener and the right text gets
        // cancleListener.
        if (!change) {
            //右边按钮（一般按钮上面显示的是“确认”）
            if (!TextUtils.isEmpty(left))
                mAlertDialog.setRightButton(left, leftColor, entryListener);
            //左边按钮（一般按钮上面显示的是“取消”）
            if (!TextUtils.isEmpty(right))
                mAlertDialog.setBtLeftButton(right, rightColor, cancleListener);
        } else {

            // After setBtnInfor the left text gets cancleListener and the right text gets
            // entryListener.
            if (!TextUtils.isEmpty(left))
                mAlertDialog.setRightButton(left, leftColor, cancleListener);

            if (!TextUtils.isEmpty(right))
                mAlertDialog.setBtLeftButton(right, rightColor, entryListener);
        }
        //判断是否有提示信息
        if (content != null)
            mAlertDialog.setContent(content);
        //是否可以点击空白区域和其它区域取消dialog的显示
        mAlertDialog.setCancelable(cancel);
        // One flag controls both the back key and outside touches. It defaults to false and keeps
        // the last value set.
        mAlertDialog.setCanceledOnTouchOutside(cancel);
        mAlertDialog.show();
    }

    public void dimiss(){
        // Does nothing before the first show.
        if(mAlertDialog!=null){
            mAlertDialog.dimiss();
        }
    }
}
