/*
 * Builds one area label view from its own layout and chooses, by type, which of two inner variants
 * is visible. Callers set the label text with setTextArea and add the view returned by getRootView
 * to a parent themselves.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

public class NewShopLabelViewHolder {
    /**
     * 上下文对象
     */
    private Context mContext;
    private View rootView;
    private TextView tvArea;
    /**
     * Type 1 shows this variant and hides viewType2.
     */
    private View viewType1; //带X
    private ImageView viewType2; //不带X
    /**
     * 类型 1带X 2不带X
     */
    private int type;
    private ImageView imgRemove;
    /**
     * 当前索引
     */
    private int position;

    /**
     * The view is inflated at once, so the type must be given here; it cannot be changed later.
     */
    public NewShopLabelViewHolder(Context context, int type) {
        super();
        mContext = context;
        this.type = type;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root view's layout parameters are not applied until a
        // caller adds it to a container.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.item_new_shop_house_area_label, null);
        viewType1 = rootView.findViewById(R.id.layout_type1);
        viewType2 = rootView.findViewById(R.id.layout_type2);
        tvArea = rootView.findViewById(R.id.tv_area);
        imgRemove = rootView.findViewById(R.id.img_remove);

        // Only the value 1 shows the first variant; any other number, including 0, shows the
        // second.
        if (type == 1) {
            viewType2.setVisibility(View.GONE);
            viewType1.setVisibility(View.VISIBLE);
        } else {
            viewType1.setVisibility(View.GONE);
            viewType2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置 地区
     */
    public void setTextArea(String name) {
        tvArea.setText(name);
    }

    /**
     * The view is created only once, in the constructor, so every call returns the same instance,
     * which can be attached to just one parent.
     */
    public View getRootView() {
        return rootView;
    }
}
