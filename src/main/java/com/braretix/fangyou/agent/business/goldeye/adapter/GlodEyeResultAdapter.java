/*
 * Feeds a sectioned RecyclerView from a list of TagsEntity. Each entity becomes a header followed
 * by its listings, with no footer. setData replaces the list and the estate name, then redraws
 * everything. Tapping "see all" in a header opens GlodEyeFyListActivity with a GyFyFilterBean
 * built from the stored estate name and that section's title. Listing rows are bound by
 * GlodEyeItemHolder.setItem.
 */
package com.braretix.fangyou.agent.business.goldeye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.SectionedRecyclerViewAdapter;
import com.braretix.fangyou.agent.business.goldeye.GlodEyeFyListActivity;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyFilterBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFySectionBean;
import com.braretix.fangyou.agent.business.goldeye.holder.GlodEyeHeaderHolder;
import com.braretix.fangyou.agent.business.goldeye.holder.GlodEyeItemHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 挂牌秘书-房源搜索结果：按经纪公司分组，组头显示公司名和房源数，
 * “查看全部”打开该楼盘在该公司下的房源列表（GlodEyeFyListActivity），组内为房源行。
 */
public class GlodEyeResultAdapter extends SectionedRecyclerViewAdapter<GlodEyeHeaderHolder, GlodEyeItemHolder, RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setData is called; of the methods here, only getSectionCount checks for that.
     */
    private List<GyFySectionBean.TagsEntity> sectionList;
    /**
     * Read when a header is tapped, not when it is bound, so the estate name current at tap time
     * goes into the filter.
     */
    private String estateName;

    public GlodEyeResultAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * list 为 null 时显示为空列表
     */
    public void setData(List<GyFySectionBean.TagsEntity> list, String estateName) {
        this.sectionList = list;
        this.estateName = estateName;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose listing list is null counts as having no rows.
        List<GyFyBean.ResultBean> estates = sectionList.get(section).getTagInfoList();
        return estates == null ? 0 : estates.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer; to match, the footer methods below return null and bind
        // nothing.
        return false;
    }

    @Override
    protected GlodEyeHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new GlodEyeHeaderHolder(mInflater.inflate(R.layout.item_gy_fy_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected GlodEyeItemHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new GlodEyeItemHolder(mInflater.inflate(R.layout.item_gy_fy_list, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(GlodEyeHeaderHolder holder, int section) {
        final GyFySectionBean.TagsEntity tagsEntity = sectionList.get(section);
        holder.tvName.setText(tagsEntity.getTagsName());
        // A null count shows "共0套", and a count of "12" shows "共12套".
        holder.tvNum.setText(String.format("共%s套", tagsEntity.getCount() == null ? "0" : tagsEntity.getCount()));
        // A new listener is set on every bind because headers are reused across sections; the
        // final tagsEntity ties each listener to the section it was bound for.
        holder.llSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 带入楼盘名和公司，列表页标题显示楼盘名，下方显示公司
                GyFyFilterBean filter = new GyFyFilterBean();
                filter.setEstateName(estateName);
                // The section title, which is the merchant name, becomes the filter's merchant.
                filter.setMerchant(tagsEntity.getTagsName());
                StartActUtils.startAct(mContext, GlodEyeFyListActivity.class,
                        StartActUtils.getIntent(Param.FROM_ACT, Param.FROM_NEW_HOUSE_ACT).putExtra(Param.PARCELABLE, filter));
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(GlodEyeItemHolder holder, int section, int position) {
        // Takes the row's listing from the same section list that getItemCountForSection counts.
        holder.setItem(sectionList.get(section).getTagInfoList().get(position));
    }
}
