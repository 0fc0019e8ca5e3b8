/*
 * Holds a page's dialog listener and survives recreation by saving only the listener's class name
 * in the page state. The constructor reads that name back from savedInstanceState. After the page
 * is rebuilt, restoreDialogListener makes the page the listener again only if it implements
 * BaseDialogListener and its class name matches. The name persists only if saveDialogListenerKey
 * is called with the page's outState.
 */
package com.braretix.fangyou.agent.widget.DialogFragmentUse;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * 页面的DialogFragment工厂：保存当前对话框的监听，页面重建后按类名把页面自己找回来作为监听。
 */
public class DialogFactory {

    private final FragmentManager mFragmentManager;
    /**
     * Public so pages can set, read and save the listener directly.
     */
    public final DialogListenerHolder mListenerHolder = new DialogListenerHolder();

    public DialogFactory(FragmentManager fragmentManager, Bundle savedInstanceState) {
        this.mFragmentManager = fragmentManager;
        // On first creation the bundle is null, the key stays null, and restore does nothing.
        mListenerHolder.getDialogListenerKey(savedInstanceState);
    }

    /**
     * 页面重建后调用：若保存的监听就是这个页面，重新设置它
     */
    public void restoreDialogListener(Object o) {
        mListenerHolder.restoreDialogListener(o);
    }

    /**
     * 保存对话框监听，并把它的类名存进页面状态
     */
    public static class DialogListenerHolder {
        private static final String LISTENER_KEY = "dialog_listener_key";
        private BaseDialogFragment.BaseDialogListener mDialogListener;
        private String mDialogListenerKey;

        public void setDialogListener(BaseDialogFragment.BaseDialogListener listener) {
            mDialogListener = listener;
            // Only the class name is kept, so after recreation any object of that class that
            // implements the interface is accepted.
            mDialogListenerKey = listener == null ? null : listener.getClass().getName();
        }

        public BaseDialogFragment.BaseDialogListener getDialogListener() {
            return mDialogListener;
        }

        public void saveDialogListenerKey(Bundle outState) {
            if (outState != null) {
                // A null key is written as a null entry, which reads back as null.
                outState.putString(LISTENER_KEY, mDialogListenerKey);
            }
        }

        void getDialogListenerKey(Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                mDialogListenerKey = savedInstanceState.getString(LISTENER_KEY);
            }
        }

        /**
         * The saved key is the listener's class name; a page of that class becomes the listener
         * again.
         */
        void restoreDialogListener(Object o) {
            if (o == null || mDialogListenerKey == null) {
                return;
            }
            if (o instanceof BaseDialogFragment.BaseDialogListener
                    && o.getClass().getName().equals(mDialogListenerKey)) {
                setDialogListener((BaseDialogFragment.BaseDialogListener) o);
            }
        }
    }
}
