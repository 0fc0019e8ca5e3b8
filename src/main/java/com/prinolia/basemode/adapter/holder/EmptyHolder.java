/*
 * Fills the empty-list placeholder row. A caller sets an optional title and an image resource id,
 * and initView applies them to the row's text and image views each time the row is bound.
 */
package com.prinolia.basemode.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class EmptyHolder extends PeakHolder {
    private int imgId;
    private String title;

    public EmptyHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_empty);
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void initView(int position) {
        super.initView(position);
        ImageView imageView = itemView.findViewById(R.id.img);
        TextView textView = itemView.findViewById(R.id.tv_title);
        // A null title or a zero image id leaves whatever the layout already shows, so either
        // setter may be skipped.
        if (title != null) textView.setText(title);
        if (imgId != 0) {
            ImageLoader.loadImage(context, imgId, imageView);
        }
    }
}
