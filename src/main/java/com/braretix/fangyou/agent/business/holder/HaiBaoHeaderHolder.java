/*
 * RecyclerView holder that finds the R.id.tvTitle text view once at construction and exposes it as
 * titleView for the adapter.
 */
package com.braretix.fangyou.agent.business.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;

public class HaiBaoHeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public HaiBaoHeaderHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        titleView = itemView.findViewById(R.id.tvTitle);
    }
}
