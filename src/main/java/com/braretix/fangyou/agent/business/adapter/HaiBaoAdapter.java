/*
 * Shows poster images grouped by tag: each TagsEntity becomes a section with a title header, and
 * each URL in its tagInfoList becomes an image tile. Sections have no footer. Tapping a tile
 * returns that image URL to the hosting Activity as its result and finishes it. For that to work,
 * the context given to the constructor must be an Activity.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.holder.HaiBaoDescHolder;
import com.braretix.fangyou.agent.business.holder.HaiBaoHeaderHolder;
import com.braretix.fangyou.agent.entity.HaibaoEntity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

public class HaiBaoAdapter extends SectionedRecyclerViewAdapter<HaiBaoHeaderHolder, HaiBaoDescHolder, RecyclerView.ViewHolder> {
    /**
     * Sections are counted directly from this list, so while it is null or empty the adapter shows
     * nothing.
     */
    public ArrayList<HaibaoEntity.TagsEntity> allTagList;
    private LayoutInflater mInflater;
    private Context mContext;
    private int padding;
    private int itemWidth;
    private LinearLayout.LayoutParams lllp;
    public HaiBaoAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        padding = mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_10px);
        // Tile width is a quarter of the window width after the 20px margin on both sides. For
        // example, a 1080px window with the dimen resolving to 20px gives (1080 - 40) / 4 = 260px.
        itemWidth = (BaseUtils.getWindowSize(mContext).x - context.getResources().getDimensionPixelSize(R.dimen.interval_of_20px) * 2) / 4 ;
        // One LayoutParams object with a fixed 90px height is shared by every tile.
        lllp = new LinearLayout.LayoutParams(itemWidth, context.getResources().getDimensionPixelSize(R.dimen.interval_of_90px));
    }

    public void setData(ArrayList<HaibaoEntity.TagsEntity> users) {
        this.allTagList = users;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return CUtils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A tag whose list CUtils.isEmpty reports as empty contributes a header but no tiles.
        return CUtils.isEmpty(allTagList.get(section).tagInfoList) ? 0 : allTagList.get(section).tagInfoList.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are turned off for every section, which is why the footer holder factory returns
        // null and the footer bind is empty.
        return false;
    }

    @Override
    protected HaiBaoHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_haibao_title, parent, false);
        return new HaiBaoHeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected HaiBaoDescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_haibao_desc, parent, false);
        return new HaiBaoDescHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HaiBaoHeaderHolder holder, int section) {
        holder.titleView.setText(allTagList.get(section).tagsName);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(HaiBaoDescHolder holder, int section, int itemPosition) {
        holder.iv.setLayoutParams(lllp);
        // Declared final so the click listener can capture the URL of this tile.
        final String url = allTagList.get(section).tagInfoList.get(itemPosition);
        holder.iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent();
                // The URL goes back under the "url" extra with result code Param.FINISH_SUCCESS.
                // The casts below throw ClassCastException if mContext is not an Activity.
                intent.putExtra("url", url);
                ((Activity) mContext).setResult(Param.FINISH_SUCCESS, intent);
                ((Activity) mContext).finish();
            }
        });
        ImageLoader.loadImage(holder.iv.getContext(), url, holder.iv);
    }
}
