/*
 * Row holder for a nested three-column grid of feature menus. The constructor creates the grid's
 * GridLayoutManager and one NewLpSpecialGridListAdapter. Every later setItem passes the new bean's
 * menu list to that same adapter through swapData.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.adapter.NewLpSpecialGridListAdapter;
import com.braretix.fangyou.agent.business.newlp.entity.SpecicalLpBean;

import java.util.List;

public class NewLpSpecialtHolder extends RecyclerView.ViewHolder {
    NewLpSpecialGridListAdapter mNewLpHxListAdapter;
    private Context               act;
    @BindView(R.id.tsLpGrid)
    RecyclerView                  tsLpGrid;


    public NewLpSpecialtHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);

        // Three columns match NewLpSpecialtGridHolder, which divides the screen width by 3 for
        // each tile.
        GridLayoutManager layoutManager = new GridLayoutManager(act,3);
        tsLpGrid.setLayoutManager(layoutManager);
        LayoutInflater layoutInflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mNewLpHxListAdapter = new NewLpSpecialGridListAdapter(layoutInflater);
        tsLpGrid.setAdapter(mNewLpHxListAdapter);

    }

    public void setItem(SpecicalLpBean bean) {
        List<SpecicalLpBean.ResultBean.FeatureEstateMenusBean> featureEstateMenus = bean.getResult().getFeatureEstateMenus();
        if(featureEstateMenus!=null) {
            // A null menu list keeps the adapter's previous data. getResult() is not checked, so a
            // bean with no result throws NullPointerException.
            mNewLpHxListAdapter.swapData(featureEstateMenus);
        }
    }

}
