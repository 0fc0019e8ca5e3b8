package com.prinolia.basemode.utils.textchangelistener;

import android.text.Editable;
import android.text.TextWatcher;

import com.melbetor.library.util.ToastUtil;

/**
 * Description : 长度限制监听, 超出 maxLength 时提示并删除本次输入中超出的部分
 */

public class LengthLimitTextChangeListener implements TextWatcher {


    /**
     * 转发各回调的外部监听
     */
    protected TextWatcher watcher;
    /**
     * A value of 0 or less means no limit. The default -1 stays until a constructor or
     * setMaxLength sets one.
     */
    protected int maxLength = -1;
    /**
     * 记录当前数据
     */
    private int start = -1;
    private int count = -1;

    public LengthLimitTextChangeListener() {

    }

    public LengthLimitTextChangeListener(int maxlength) {
        this.maxLength = maxlength;
    }


    public void setWatcher(TextWatcher watcher) {
        this.watcher = watcher;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (null != watcher) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // These are kept so afterTextChanged can trim from the end of the text just inserted.
        this.start = start;
        this.count = count;
        if (null != watcher) {
            watcher.onTextChanged(s, start, before, count);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

        if (maxLength > 0) {

            int overSize = s.toString().length() - maxLength;
            if (overSize > 0) {
                // 删除本次新输入内容末尾超出的部分
                ToastUtil.showTextToast("已达字数上限");
                // Example: maxLength 11 and 10 chars, paste 3 at the end. Then start 10, count 3,
                // overSize 2, and [11,13) is deleted. Only text from this insert is deleted, at
                // most count chars, so earlier text is kept. The delete runs these callbacks
                // again, and that nested pass deletes nothing more.
                int trim = Math.min(overSize, count);
                if (trim > 0) {
                    s.delete(start + count - trim, start + count);
                }
            }
        }

        if (null != watcher) {
            watcher.afterTextChanged(s);
        }

    }
}
