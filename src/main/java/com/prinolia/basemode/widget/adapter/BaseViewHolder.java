package com.prinolia.basemode.widget.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 通用的View持有者，按id缓存条目里的子View
 */
public class BaseViewHolder {

    /**
     * Views already looked up, by id, so each findViewById runs once per row.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private BaseViewHolder(View convertView) {
        this.mConvertView = convertView;
    }

    /**
     * RecyclerViewHolder calls this once per holder and keeps the result.
     */
    public static BaseViewHolder getViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 获取条目中的控件
     *
     * @param viewId 控件id
     * @return 控件，不存在时为null
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = get(viewId);
        if (tv != null) {
            tv.setText(text == null ? "" : text);
        }
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView tv = get(viewId);
        if (tv != null) {
            tv.setTextColor(color);
        }
        return this;
    }

    /**
     * true shows the view, false hides it with GONE.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        return setVisible(viewId, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    public BaseViewHolder setVisible(int viewId, int visibility) {
        View view = get(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = get(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }
}
