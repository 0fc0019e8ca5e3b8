/*
 * Shows the company ranking list and highlights the viewer's own company. initData loads the
 * highlight colour, reads the id from the intent and requests the ranking. The response sets
 * myRank, fills the bottom bar when that rank is beyond 10, and then replaces the adapter list.
 * The row binder then colours the row whose rank equals myRank. When the list is empty, the
 * adapter shows an empty view with a message and icon.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateRankBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;

public class PHAgentRankActivity extends MBaseActivity {

    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.rv_vertical)
    RecyclerView rvVertical;
    BaseRecyclerPlusAdapter<EvaluateRankBean.Rank> adapterV;
    /**
     * Id taken from the intent's "ID" extra and sent as the merchant id of the ranking request.
     */
    String id_2;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * myRank stays -1 until a response with the viewer's own rank arrives. myColor is the
     * highlight colour, read once in initData.
     */
    private int myRank=-1,myColor;

    @Override
    public int getLayoutById() {
        return R.layout.activity_agent_rank;
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("公司排名TOP 10");

    }

    @Override
    public void initData() {

        initAdapter();
        // The colour is read before the request starts, so it is set by the time any row is bound.
        myColor=mContext.getResources().getColor(R.color.color_of_ec4b39);
        id_2 = getIntent().getStringExtra("ID");
        getEvaRank(id_2);

    }

    private void initAdapter() {
        rvVertical.setLayoutManager(new LinearLayoutManager(mContext));
        adapterV = new BaseRecyclerPlusAdapter<EvaluateRankBean.Rank>(mContext) {

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_agent_rank;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                EvaluateRankBean.Rank bean = mList.get(position);

                TextView tvN = holder.getConvertView().findViewById(R.id.tv_number);
                TextView tvC = holder.getConvertView().findViewById(R.id.tv_com);
                TextView tvL = holder.getConvertView().findViewById(R.id.tv_pre);

                // Keep each view's own colours so a reused row can be drawn normally again.
                if(tvN.getTag()==null){
                    tvN.setTag(tvN.getTextColors());
                    tvC.setTag(tvC.getTextColors());
                    tvL.setTag(tvL.getTextColors());
                }
                // With myRank 3, only the row whose rank is 3 gets myColor. Every other row is
                // reset to its saved colours, so a recycled highlighted row does not stay
                // highlighted.
                if(myRank==bean.getRank()){
                    tvN.setTextColor(myColor);
                    tvC.setTextColor(myColor);
                    tvL.setTextColor(myColor);
                }else{
                    tvN.setTextColor((ColorStateList) tvN.getTag());
                    tvC.setTextColor((ColorStateList) tvC.getTag());
                    tvL.setTextColor((ColorStateList) tvL.getTag());
                }

                tvN.setText(bean.getRank()+"");
                tvC.setText(bean.getMerchantName());
                // An empty or null value shows the placeholder 暂无 instead of a blank cell.
                if(!TextUtils.isEmpty(bean.getGoodExceed())){
                    tvL.setText(bean.getGoodExceed());
                }else{
                    tvL.setText("暂无");
                }
            }
        };
        rvVertical.setAdapter(adapterV);

        // The empty view is built against the RecyclerView and given to the adapter, which shows
        // it when the list has no items.
        PHBaseEmptyView phBaseEmptyView=new PHBaseEmptyView(mContext,rvVertical);
        phBaseEmptyView.setEmptyView("暂无公司上榜",R.mipmap.icon_phbqs);
        adapterV.setEmptyView(phBaseEmptyView.getHolderView().getItemView());

    }

    /**
     * 公司排名
     */
    private void getEvaRank(String merchantid) {
        HttpPublicHouseFactory.getEvaRank(merchantid)
                .subscribe(new NetObserver<EvaluateRankBean>(this) {

                    @Override
                    public void onNext(EvaluateRankBean body) {
                        super.onNext(body);
                        if (body != null) {
                            if(body.getMyMerchantRank()!=null){
                                myRank = body.getMyMerchantRank().getRank();
                                // The bottom bar appears only when the own rank is above 10,
                                // outside the top-ten list. A rank of 15 shows "15" there, while
                                // ranks 1–10 are only highlighted in the list itself.
                                if (myRank > 10) {
                                    layoutBottom.setVisibility(View.VISIBLE);
                                    tvNum.setText(myRank + "");
                                    tvCompany.setText(body.getMyMerchantRank().getMerchantName());
                                    if(!TextUtils.isEmpty(body.getMyMerchantRank().getGoodExceed())){
                                        tvPrecent.setText(body.getMyMerchantRank().getGoodExceed());
                                    }else{
                                        tvPrecent.setText("暂无");
                                    }
                                }
                            }
                            // Replaced after myRank is set, so rows bind with the final highlight
                            // rank. If there is no own rank, myRank stays -1.
                            adapterV.replaceList(body.getRank());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
