/*
 * Shows a paged list of the people bound to a delegation, with their approval state. It builds on
 * `RefrushActivity`, which provides `rv`, `adapter` and `currentPage`. `getListDatas` produces
 * each page: it calls `queryMaintainerList` and unwraps the page body into a list. `getAdapter`
 * supplies the row binding, which fills name, store and merchant text, avatar and a status label
 * for each item.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainerListBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.utils.XLineDivider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseMaintainerListActivity extends RefrushActivity<PublicHouseMaintainerListBean> {
    /**
     * Read from the intent under `Param.TRANPARAMS` rather than `Param.ID`; sent with every page
     * request.
     */
    private String delegationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_maintainer_list);
        setWhiteToolbar("维护关系人");
        initView();
        initDate();
        initListener();
        delegationId = getIntent().getStringExtra(Param.TRANPARAMS);
        // Runs after `delegationId` is assigned because `getListDatas` reads it.
        queryData(true);
    }

    @Override
    public void initDate() {
        super.initDate();
        // The divider is 0.5dp high with 15dp insets on both sides; it is hidden at position 0 and
        // after the last row.
        XLineDivider xLineDivider = new XLineDivider().setmDividerHeight(DeviceUtils.dip2px(mContext, 0.5f))
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15))
                .addHidePosition(0)
                .hideLast(true);
        rv.addItemDecoration(xLineDivider);
        // Redraws the rows already bound so they pick up the divider just added.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Observable<List<PublicHouseMaintainerListBean>> getListDatas() {
        // The page number comes from the base class's `currentPage`, and the size is
        // `Param.PAGE_SIZE`.
        return HttpPublicHouseFactory.queryMaintainerList(delegationId, currentPage, Param.PAGE_SIZE)
                .map(new Function<PageBean<PublicHouseMaintainerListBean>, List<PublicHouseMaintainerListBean>>() {
                    @Override
                    public List<PublicHouseMaintainerListBean> apply(PageBean<PublicHouseMaintainerListBean> pageBean) throws Exception {
                        List<PublicHouseMaintainerListBean> result = pageBean.getResult();
                        // A page without a result list becomes an empty list, so the base class
                        // never receives null.
                        return result == null ? new ArrayList<>() : result;
                    }
                });
    }

    @Override
    protected XAdapter<PublicHouseMaintainerListBean> getAdapter(List<PublicHouseMaintainerListBean> list) {
        return new XAdapter<PublicHouseMaintainerListBean>(mContext, list) {
            @Override
            public BaseHolder<PublicHouseMaintainerListBean> initHolder(ViewGroup parent, int viewType) {
                // Each row inflates `item_ph_maintainer` and is filled from its bean in
                // `initView`.
                return new BaseHolder<PublicHouseMaintainerListBean>(PublicHouseMaintainerListActivity.this.mContext, parent, R.layout.item_ph_maintainer) {
                    @Override
                    public void initView(View itemView, int position, PublicHouseMaintainerListBean data) {
                        super.initView(itemView, position, data);
                        TextView tvTitle = itemView.findViewById(R.id.tv_title);
                        TextView tvDes = itemView.findViewById(R.id.tv_des);
                        TextView tvStatus = itemView.findViewById(R.id.tv_status);
                        ImageView imgHeard = itemView.findViewById(R.id.img_heard);
                        // A null name shows as empty text.
                        tvTitle.setText(data.getName() == null ? "" : data.getName());
                        // Store and merchant names are passed through `BaseUtils.getText` and
                        // joined by two spaces, so store "A" and merchant "B" give "A  B".
                        tvDes.setText(String.format("%s  %s", BaseUtils.getText(data.getStoreName()), BaseUtils.getText(data.getMerchantName())));
                        ImageLoader.loadImage(context, data.getAvatar(), imgHeard);
                        // Status 0 gets the first label and color `F2AF31`; any other value, such
                        // as 1, gets the second label and color `7ed321`.
                        tvStatus.setText(data.getStatus() == 0 ? "待审批" : "审批通过");
                        tvStatus.setTextColor(PublicHouseMaintainerListActivity.this.getResources().getColor(data.getStatus() == 0 ? R.color.color_of_F2AF31 : R.color.color_of_7ed321));
                    }
                };
            }
        };
    }
}
