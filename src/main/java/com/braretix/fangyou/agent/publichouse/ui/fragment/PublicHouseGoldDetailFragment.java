/*
 * Lists gold coin records of one type, page by page. Each row shows the points, a title built from
 * remark and serial number, and a time, and rows tied to a delegation open the property detail
 * screen when tapped. The type is taken from the arguments in setArguments, which runs before the
 * fragment is added. So it is already set when onActivityCreated requests the first refresh.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseGoldDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseGoldDetailFragment extends RefrushFragment<PublicHouseGoldDetailBean> {
    /**
     * Coin record type sent with each request; 0 when the argument is absent.
     */
    private int type;

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_refrush_recycleview, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first refresh is requested here, once per activity creation, rather than on each
        // onStart.
        queryData(true);
    }

    @Override
    protected Observable<List<PublicHouseGoldDetailBean>> getListDatas() {

        return HttpPublicHouseFactory.queryCoinDetail(type, currentPage, Param.PAGE_SIZE);

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The type is stored as an int under the TRANPARAMS key.
        type = args.getInt(Param.TRANPARAMS, 0);
    }

    @Override
    protected XAdapter<PublicHouseGoldDetailBean> getAdapter(List<PublicHouseGoldDetailBean> datas) {
        return new XAdapter<PublicHouseGoldDetailBean>(getContext(), datas) {
            @Override
            public BaseHolder<PublicHouseGoldDetailBean> initHolder(ViewGroup parent, int viewType) {


                return new BaseHolder<PublicHouseGoldDetailBean>(PublicHouseGoldDetailFragment.this.getContext(), parent, R.layout.item_gold_detail) {
                    @Override
                    public void initView(View view, int position, PublicHouseGoldDetailBean data) {
                        super.initView(view, position, data);
                        TextView tvGold = view.findViewById(R.id.tv_gold);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        View line = view.findViewById(R.id.line);
                        ImageView imgGo = view.findViewById(R.id.img_go);
                        tvGold.setText(data.getPoint());
                        // Remark and serial number are joined with no separator, each null treated
                        // as empty. For example, remark "Sale " and serial "A12" give "Sale A12".
                        String serialNumber = TextUtils.isEmpty(data.getSerialNumber()) ? "" : data.getSerialNumber();
                        tvTitle.setText((data.getRemark() == null ? "" : data.getRemark()) + serialNumber);
                        tvTime.setText(data.getCreateTime() == null ? "" : data.getCreateTime());
                        // Computed on each bind and captured by the click listener below. Each
                        // rebind therefore replaces the listener with one matching the new row.
                        boolean jumpToHouseDetail = !TextUtils.isEmpty(data.getDelegationId());
                        imgGo.setVisibility(jumpToHouseDetail ? View.VISIBLE : View.GONE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click goes to the VdsAgent hook before any navigation, even
                                // on rows that do not navigate.
                                VdsAgent.onClick(this, v);
                                if (jumpToHouseDetail) {
                                    // Routes by path to the property detail screen, passing the
                                    // delegation id as Param.ID.
                                    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail").withString(Param.ID, data.getDelegationId()).navigation(mContext);
                                }
                            }
                        });
                        // The divider is removed under the last item of datas; with 3 records,
                        // only position 2 has no line.
                        line.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);

                    }
                };
            }
        };
    }
}
