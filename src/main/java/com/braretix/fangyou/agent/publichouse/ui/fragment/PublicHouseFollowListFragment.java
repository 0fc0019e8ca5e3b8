/*
 * Shows a paged list of passenger follow-up records for one property. Each row has a remark,
 * company, store and creator names, a time, and a valid or invalid badge. The property id and
 * valid flag come from the arguments in onActivityCreated, which runs before onStart, where a
 * refresh is requested every time the fragment starts. getListDatas passes the inherited
 * currentPage to the request, and the adapter binds each row through an inline holder.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowDetailBean;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseFollowListFragment extends RefrushFragment<PublicHouseFollowDetailBean> {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tranParams = bundle.getParcelable(Param.TRANPARAMS);
            // Both values are set only when transfer parameters exist. Otherwise the request goes
            // out with a null property id and valid false.
            if (tranParams != null) {
                this.propertyId = tranParams.getPropertyId();
                valid = bundle.getBoolean(Param.TYPE);
            }
        }
    }

    private PublicHouseFollowListTranParams tranParams;

    private String propertyId;

    private boolean valid;

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_refrush_recycleview, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        queryData(true);
    }

    @Override
    protected Observable<List<PublicHouseFollowDetailBean>> getListDatas() {
        // The page comes from the inherited currentPage. The last argument inverts valid: true
        // sends 0, false sends 1.
        return HttpPublicHouseFactory.queryPassengerFollow(currentPage, propertyId, !valid ? 1 : 0);
    }

    @Override
    protected XAdapter<PublicHouseFollowDetailBean> getAdapter(List<PublicHouseFollowDetailBean> datas) {

        return adapter = new XAdapter<PublicHouseFollowDetailBean>(getContext(), datas) {
            @Override
            public BaseHolder<PublicHouseFollowDetailBean> initHolder(ViewGroup parent, int viewType) {

                return new BaseHolder<PublicHouseFollowDetailBean>(context, parent, R.layout.item_public_follow) {
                    @Override
                    public void initView(View view, int position, PublicHouseFollowDetailBean data) {
                        super.initView(view, position, data);
                        // datas is the list given to getAdapter, so the divider is hidden only
                        // under the item at its last index; with 5 rows, only position 4 hides its
                        // line. The else branch resets visibility, so a view bound earlier at the
                        // last position shows its line again.
                        if (position == datas.size() - 1 ){
                            view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
                        }else {
                            view.findViewById(R.id.line).setVisibility(View.VISIBLE);
                        }

                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        tvTitle.setText(data.getRemark());
                        TextView tvDetail = view.findViewById(R.id.tv_detail);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        TextView tvValid = view.findViewById(R.id.tv_valid);
                        // Company, store and creator names are joined with tab characters into one
                        // line.
                        tvDetail.setText(data.getCompanyName() + "\t" + data.getStoreName() + "\t" + data.getCreatorName());
                        tvTime.setText(data.getCreateTime() == null ? "" : data.getCreateTime());
                        // Status 1 gets the green style and the valid text. Every other status,
                        // including unknown values, gets the grey invalid style.
                        if (data.getStatus() == 1) {
                            tvValid.setBackgroundResource(R.drawable.bg_circular_edfbea_1);
                            tvValid.setTextColor(getResources().getColor(R.color.color_of_75CA37));
                            tvValid.setText(getString(R.string.valid));
                        } else {
                            tvValid.setBackgroundResource(R.drawable.bg_circular_f5f5f5_1);
                            tvValid.setTextColor(getResources().getColor(R.color.color_of_999999));
                            tvValid.setText(getString(R.string.invalid));
                        }
                    }
                };
            }
        };
    }

}
