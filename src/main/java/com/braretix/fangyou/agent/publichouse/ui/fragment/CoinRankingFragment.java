/*
 * Shows the coin ranking. initView finds the views. initData builds the list adapter with an
 * inline row holder, the header holders and the divider, styles the toolbar in setAction, then
 * loads data in getDatas. When the response has a non-empty top50, the whole bean goes to the
 * ranking head holder, which is added as a header, and the list receives top50 without its first
 * three entries. Otherwise the empty holder is added as the header and restyled by showEmpty. All
 * changes end with notifyDataSetChanged on the shared lists.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicCoinRankingBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.CoinRankingHeadHolder;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class CoinRankingFragment extends ModuleBaseFragment {

    RecyclerView rv;
    TextView tvRule;
    TextView tvTitle;
    Toolbar toolbar;
    View toolbarDivide;
    ColorImageView imgBack;
    View btnBackLayout;

    XAdapter<PublicCoinRankingBean.CoinRankBean> adapter;
    /**
     * Same list instance the adapter was built with; getDatas edits it in place and then notifies.
     */
    List<PublicCoinRankingBean.CoinRankBean> lists;
    CustomDecoration itemDecoration;
    Context mContext;
    CoinRankingHeadHolder headHolder;
    PeakHolder emptyHolder;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Kept from the inflater so initData and showEmpty can build views and convert dp values.
        mContext = inflater.getContext();
        View view  = inflater.inflate(R.layout.fragment_public_coin_ranking, null);
        rv = view.findViewById(R.id.rv_coin);
        tvRule = view.findViewById(R.id.tv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarDivide = view.findViewById(R.id.toolbar_divide);
        imgBack = view.findViewById(R.id.img_backBtn);
        btnBackLayout = view.findViewById(R.id.backBtn);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        lists  = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Only one holder type is built, whatever the view type argument is.
        adapter = new XAdapter<PublicCoinRankingBean.CoinRankBean>(getContext(), lists) {

            @Override
            public BaseHolder<PublicCoinRankingBean.CoinRankBean> initHolder(ViewGroup parent,int type) {
                return new BaseHolder<PublicCoinRankingBean.CoinRankBean>(CoinRankingFragment.this.getContext(), parent, R.layout.item_list_public_coin_ranking) {

                    @Override
                    public void initView(View parentView, int position, PublicCoinRankingBean.CoinRankBean bean) {
                        super.initView(parentView, position, bean);
                        TextView tvRank = parentView.findViewById(R.id.tv_rank);
                        TextView tvCoin = parentView.findViewById(R.id.tv_coin);
                        TextView tvName = parentView.findViewById(R.id.tv_name);
                        TextView tvCompany = parentView.findViewById(R.id.tv_company);
                        tvRank.setText(bean.getRank());
                        tvCoin.setText(bean.getPoint());
                        tvName.setText(bean.getName());
                        tvCompany.setText(bean.getCompanyName());
                    }

                };
            }

        };

        // Inflated against rv with attachToRoot false, so it gets RecyclerView layout params
        // without being added to rv directly.
        headHolder = new CoinRankingHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_public_gold_ranking_top,rv,false));
        // Prepared together with the head holder even though only one of them is ever added,
        // depending on the response.
        emptyHolder = new PeakHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_public_empty_default, rv,false));
        itemDecoration = new CustomDecoration(mContext, LinearLayout.VERTICAL, R.drawable.divider_shape,DeviceUtils.dip2px(mContext,16),true);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
        setAction();
        getDatas();
    }

    private void showEmpty() {
        // Changes only the empty holder's views. It does not add the holder itself; getDatas does
        // that.
        View llDefault = emptyHolder.getItemView().findViewById(R.id.layout_default);
        ImageView imgDefault = emptyHolder.getItemView().findViewById(R.id.img_default);
        TextView tvDefault = emptyHolder.getItemView().findViewById(R.id.tv_default);
        llDefault.setBackgroundColor(getResources().getColor(R.color.color_of_f5f5f5));
        imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_phbqs));
        RelativeLayout.LayoutParams imgLayoutParam = (RelativeLayout.LayoutParams) imgDefault.getLayoutParams();
        imgLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // 180 dp converted to pixels for the current screen density.
        imgLayoutParam.topMargin = DeviceUtils.dip2px(mContext, 180);
        imgDefault.setLayoutParams(imgLayoutParam);

        tvDefault.setText("暂无上榜人员");
        tvDefault.setTextColor(getResources().getColor(R.color.color_of_cecece));

    }

    private void getDatas() {
        HttpPublicHouseFactory.getPhCionRank()
                .subscribe(new NetObserver<PublicCoinRankingBean>(this) {
                    @Override
                    public void onNext(PublicCoinRankingBean bean) {
                        super.onNext(bean);
                        // The checks run in order, so a null bean or a null top50 never reaches
                        // size() and both fall through to the empty branch.
                        if(bean!=null&&bean.getTop50()!=null&&bean.getTop50().size()>0){
                            headHolder.setHolderData(bean);
                            adapter.addHeard(headHolder);
                            lists.addAll(bean.getTop50());
                            // the first three are shown in the head holder
                            for(int i = 0; i<3;i++){
                                if (!lists.isEmpty() && lists.get(0)!=null){
                                    lists.remove(0);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // The empty holder takes the header slot instead of the ranking head,
                            // leaving the list itself empty.
                            adapter.addHeard(emptyHolder);
                            showEmpty();
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void setAction() {
        // The toolbar is styled in code with a white background and dark title and back icon, and
        // the rule text is hidden.
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
        imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
        tvTitle.setText("金币排行榜");
        tvTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
        tvRule.setVisibility(View.GONE);
        btnBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }
}
