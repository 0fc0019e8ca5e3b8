/*
 * Builds a placeholder view for an empty list and wraps it in a PeakHolder for the list to show.
 * The constructor inflates it and fills in a default icon and text, and setEmptyView can replace
 * either one afterwards.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretix.fangyou.agent.publichouse.R;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class PHBaseEmptyView {

    PeakHolder emptyHolder;
    Context mContext;
    View layoutDefault;
    ImageView img;
    TextView textView;
    String textString ="暂无数据";
    int imgId = R.mipmap.icon_zwgpjb;
    /**
     * Must be a ViewGroup, since initView casts it to one to use as the inflation parent.
     */
    View viewGroup;

    public PHBaseEmptyView(Context context, View viewGroup) {
        this.mContext = context;
        this.viewGroup = viewGroup;
        initView();
    }

    private void initView() {

        // Inflating against the parent without attaching gives the view the parent's layout params
        // and leaves attaching it to whoever uses the holder.
        View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.layout_public_empty_default, ((ViewGroup) viewGroup), false);
        emptyHolder = new PeakHolder(viewEmpty);
        layoutDefault = emptyHolder.getItemView().findViewById(R.id.layout_default);
        img = (ImageView) emptyHolder.getItemView().findViewById(R.id.img_default);
        textView = (TextView) emptyHolder.getItemView().findViewById(R.id.tv_default);
        layoutDefault.setVisibility(View.VISIBLE);
        layoutDefault.setBackgroundColor(mContext.getResources().getColor(R.color.color_of_ffffff));
        img.setImageDrawable(mContext.getResources().getDrawable(imgId));
        textView.setText(textString);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_of_cecece));
    }

    public void setEmptyView(String content, int drawableId) {
        // Null or empty text keeps the current text.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        // A drawable id of zero keeps the current icon.
        if (drawableId != 0) {
            img.setImageDrawable(mContext.getResources().getDrawable(drawableId));
        }
    }

    public PeakHolder getHolderView() {
        return emptyHolder;
    }
}
