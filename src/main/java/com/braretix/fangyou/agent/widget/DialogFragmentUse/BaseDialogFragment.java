/*
 * Base class for dialog fragments whose title, message and cancelable flag live in the arguments
 * Bundle. The static put helpers write these values, and parseArgs reads them back in onCreate.
 * The listener comes from the host: onAttach calls onCurrentAttach, which asks a
 * BaseProjectActivity for its stored listener and hands a non-null one to the subclass through
 * onReceiveDialogListener. Since onAttach runs before onCreate, a subclass receives its listener
 * before its arguments are parsed.
 */
package com.braretix.fangyou.agent.widget.DialogFragmentUse;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.braretix.fangyou.agent.base.BaseProjectActivity;

/**
 * DialogFragment基类：标题、内容、可否取消放在arguments里，重建后仍在；
 * 点击监听从宿主BaseProjectActivity的DialogFactory取得，所以Activity重建后监听也能恢复。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Keys shared by the put helpers and the readers; both sides must use the same key.
     */
    private static final String EXTRA_TITLE = "extra_dialog_title";
    private static final String EXTRA_MESSAGE = "extra_dialog_message";
    private static final String EXTRA_CANCELABLE = "extra_dialog_cancelable";

    /**
     * 对话框监听的标记接口，具体对话框定义自己的子接口
     */
    public interface BaseDialogListener {
    }

    protected String mTitle;
    /**
     * Kept so parseMessageParam can read the message later; it stays null until parseArgs runs.
     */
    private Bundle mArgs;

    protected static void putTitleParam(Bundle bundle, String title) {
        bundle.putString(EXTRA_TITLE, title);
    }

    protected static void putMessageParam(Bundle bundle, String message) {
        bundle.putString(EXTRA_MESSAGE, message);
    }

    protected static void putCancelableParam(Bundle bundle, boolean cancelable) {
        bundle.putBoolean(EXTRA_CANCELABLE, cancelable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onCurrentAttach(context);
    }

    /**
     * 附加到宿主时调用；默认把宿主保存的对话框监听交给onReceiveDialogListener
     */
    protected void onCurrentAttach(Context context) {
        // A host that is not a BaseProjectActivity, or one holding no listener, leaves the
        // subclass without one.
        if (context instanceof BaseProjectActivity) {
            BaseDialogListener listener = ((BaseProjectActivity) context).getDialogListener();
            if (listener != null) {
                onReceiveDialogListener(listener);
            }
        }
    }

    /**
     * 收到宿主保存的监听，子类判断类型后保存
     */
    protected abstract void onReceiveDialogListener(BaseDialogListener mBaseDialogListener);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the title stays null and the cancelable setting is left unchanged.
        if (args != null) {
            parseArgs(args);
        }
    }

    /**
     * 解析arguments，子类可追加自己的参数
     */
    protected void parseArgs(Bundle mBundle) {
        mArgs = mBundle;
        mTitle = mBundle.getString(EXTRA_TITLE);
        // A missing flag means the dialog is cancelable.
        setCancelable(mBundle.getBoolean(EXTRA_CANCELABLE, true));
    }

    protected String parseMessageParam() {
        // Null before onCreate or when there are no arguments; otherwise the stored message, which
        // is itself null if none was put.
        return mArgs == null ? null : mArgs.getString(EXTRA_MESSAGE);
    }
}
