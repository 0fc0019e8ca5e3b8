/*
 * Holder for a header row that shows a name and an avatar image. setInfo only stores the two
 * values, and each initView call looks up both views in itemView and pushes the stored values into
 * them.
 */
package com.braretix.fangyou.agent.business.visitor.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.ViewUtils;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class AppVisitorDetailHeardHolder extends PeakHolder {

    private String name;
    private String avatar;

    public AppVisitorDetailHeardHolder(Context context, ViewGroup parentView) {
        super(context, parentView, R.layout.item_visitor_detail_heard);
    }

    @Override
    public void initView(int pos) {
        super.initView(pos);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        ImageView imgHeard = itemView.findViewById(R.id.img_heard);

        ImageLoader.loadImage(context,avatar,imgHeard);
        ViewUtils.setText(tvName,name);
    }

    /**
     * Nothing is drawn here, so call this before initView runs or the row shows the old values.
     */
    public void setInfo(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }
}
