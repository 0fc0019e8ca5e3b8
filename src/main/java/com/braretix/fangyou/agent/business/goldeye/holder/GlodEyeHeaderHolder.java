/*
 * Holds the name, count and see-all views of one RecyclerView header row, looked up once when the
 * holder is created so the adapter can fill them directly.
 */
package com.braretix.fangyou.agent.business.goldeye.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;

public class GlodEyeHeaderHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvNum;
    public View llSeeAll;


    public GlodEyeHeaderHolder(View convertView) {
        super(convertView);
        initView();
    }

    /**
     * Runs from the constructor; an id missing from the inflated layout leaves its field null.
     */
    private void initView() {
        tvName = itemView.findViewById(R.id.tv_company_name);
        tvNum = itemView.findViewById(R.id.tv_num);
        llSeeAll = itemView.findViewById(R.id.llSeeAll);
    }
}
