package com.prinolia.basemode.widget.editext;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 搜索框输入监听：输入停顿一会儿后才回调，避免每敲一个字就搜索一次
 */
public class SearchTextWatcher implements TextWatcher {

    /**
     * Pause (ms) after the last keystroke before the search runs.
     */
    private static final long DELAY = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SearchTextChangeListener listener;
    private String text = "";

    private final Runnable notifyTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onSearchTextChange(text);
            }
        }
    };

    public SearchTextWatcher(SearchTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s == null ? "" : s.toString().trim();
        handler.removeCallbacks(notifyTask);
        // Clearing the box is reported at once.
        if (text.isEmpty()) {
            notifyTask.run();
        } else {
            handler.postDelayed(notifyTask, DELAY);
        }
    }

    public interface SearchTextChangeListener {
        /**
         * @param text 去掉首尾空格的输入内容
         */
        void onSearchTextChange(String text);
    }
}
