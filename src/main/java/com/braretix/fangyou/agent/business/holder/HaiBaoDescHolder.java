/*
 * RecyclerView holder that finds the R.id.iv image once at construction and exposes it as iv for
 * the adapter to fill.
 */
package com.braretix.fangyou.agent.business.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;

public class HaiBaoDescHolder extends RecyclerView.ViewHolder {
    public ImageView iv;

    public HaiBaoDescHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        iv = itemView.findViewById(R.id.iv);
    }
}
