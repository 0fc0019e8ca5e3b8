/*
 * A plain RecyclerView holder for a complaint popup row. It looks up the content text and select
 * image once and keeps them, with the row view, in public fields for the adapter to fill.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.publichouse.R;

public class ComplainListPopupHolder extends RecyclerView.ViewHolder {

    public ImageView imgGo;
    public TextView tvContent;
    public View mView;

    public ComplainListPopupHolder(View itemView) {
        super(itemView);
        mView = itemView;
        tvContent =  itemView.findViewById(R.id.tv_content);
        imgGo = itemView.findViewById(R.id.img_select);
    }
}
