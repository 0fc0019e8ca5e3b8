/*
 * Looks up a store row's image, title and score views once from a BaseViewHolder and keeps them in
 * public fields for the adapter.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;

public class PHStoreListHolder {

    public ImageView image;
    public TextView title;
    public TextView score;

    public PHStoreListHolder(BaseViewHolder holder) {
        this.image = (ImageView) holder.get(R.id.image);

        this.title = (TextView) holder.get(R.id.title);

        this.score = (TextView) holder.get(R.id.score);

    }
}
