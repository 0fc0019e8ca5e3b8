/*
 * Header for the coin ranking screen. It fills a podium with the first three entries of the top-50
 * list and a card with the user's own name, coins, company and rank. Views are looked up only by
 * the constructor that takes a View, so setHolderData needs a holder built that way. The show
 * methods only switch views to VISIBLE and never hide them. Podium slots and the user card
 * therefore keep whatever visibility the layout gives them until data fills them. Binding again
 * with fewer entries leaves slots from an earlier bind showing.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicCoinRankingBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

/**
 * 我的金币、排名-- head
 */
public class CoinRankingHeadHolder extends PeakHolder<PublicMyCreditListBean> {

    /**
     * Taken from the item view and passed to ImageLoader for avatars.
     */
    Context mContext;

    /**
     * Suffixes 1, 2 and 3 match the first, second and third podium slots, in the same order as the
     * top-50 list.
     */
    ImageView imgHead1;
    ImageView imgHead2;
    ImageView imgHead3;

    ImageView imgFlag1;
    ImageView imgFlag2;
    ImageView imgFlag3;

    TextView tvName1;
    TextView tvName2;
    TextView tvName3;

    TextView tvCoin1;
    TextView tvCoin2;
    TextView tvCoin3;

    TextView tvcompany1;
    TextView tvcompany2;
    TextView tvcompany3;

    /**
     * Views for the user's own card. They are filled only from the first entry of the user's rank
     * list.
     */
    CircleImageView imgMyHead;
    TextView tvMyName;
    TextView tvMyCoin;
    TextView tvMyCompany;
    TextView tvMyRanking;

    View layoutTop;
    /**
     * Wrappers around each podium avatar. One is shown per filled slot.
     */
    View layoutHead1;
    View layoutHead2;
    View layoutHead3;

    public CoinRankingHeadHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public CoinRankingHeadHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    /**
     * All view lookups happen here once. Both other constructors skip them.
     */
    public CoinRankingHeadHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

        imgHead1 = itemView.findViewById(R.id.img_head_first); //头像
        imgHead2 = itemView.findViewById(R.id.img_head_second);
        imgHead3 = itemView.findViewById(R.id.img_head_third);

        imgFlag1 = itemView.findViewById(R.id.img_flag_first); //金皇冠
        imgFlag2 = itemView.findViewById(R.id.img_flag_second);
        imgFlag3 = itemView.findViewById(R.id.img_flag_thrid);

        tvName1 = itemView.findViewById(R.id.tv_first_name);//名字
        tvName2 = itemView.findViewById(R.id.tv_second_name);
        tvName3 = itemView.findViewById(R.id.tv_third_name);

        tvCoin1 = itemView.findViewById(R.id.tv_first_coin);//金币数
        tvCoin2 = itemView.findViewById(R.id.tv_second_coin);
        tvCoin3 = itemView.findViewById(R.id.tv_third_coin);

        tvcompany1 = itemView.findViewById(R.id.tv_first_company);//经济公司
        tvcompany2 = itemView.findViewById(R.id.tv_second_company);
        tvcompany3 = itemView.findViewById(R.id.tv_third_company);

        imgMyHead = itemView.findViewById(R.id.img_head_mine); //我的金币
        tvMyName = itemView.findViewById(R.id.tv_my_name);
        tvMyCoin = itemView.findViewById(R.id.tv_my_coin);
        tvMyCompany = itemView.findViewById(R.id.tv_my_company);
        tvMyRanking = itemView.findViewById(R.id.tv_my_ranking);

        layoutTop = itemView.findViewById(R.id.lilayout_coin_rank_top);
        layoutHead1 = itemView.findViewById(R.id.layout_img_head_first);
        layoutHead2 = itemView.findViewById(R.id.layout_img_head_second);
        layoutHead3 = itemView.findViewById(R.id.layout_img_head_third);


    }

    /**
     * Shows slot one and fills it with the bean's name, coin count and company. The avatar is
     * loaded with base_def_pic_head as the default image. showTopTwo and showTopThree do the same
     * for slots two and three.
     */
    private void showTopOne(PublicCoinRankingBean.CoinRankBean bean) {
        layoutHead1.setVisibility(View.VISIBLE);
        imgFlag1.setVisibility(View.VISIBLE);
        tvName1.setVisibility(View.VISIBLE);
        tvCoin1.setVisibility(View.VISIBLE);
        tvcompany1.setVisibility(View.VISIBLE);

        tvName1.setText(bean.getName());
        // The point value is appended after the "金币数" (coin count) label.
        tvCoin1.setText("金币数" + bean.getPoint());
        tvcompany1.setText(bean.getCompanyName());
        ImageLoader.loadImage(mContext, bean.getAvatarImage(), R.mipmap.base_def_pic_head, imgHead1);
    }

    private void showTopTwo(PublicCoinRankingBean.CoinRankBean bean) {
        layoutHead2.setVisibility(View.VISIBLE);
        imgFlag2.setVisibility(View.VISIBLE);
        tvName2.setVisibility(View.VISIBLE);
        tvCoin2.setVisibility(View.VISIBLE);
        tvcompany2.setVisibility(View.VISIBLE);

        tvName2.setText(bean.getName());
        tvCoin2.setText("金币数" + bean.getPoint());
        tvcompany2.setText(bean.getCompanyName());
        ImageLoader.loadImage(mContext, bean.getAvatarImage(), R.mipmap.base_def_pic_head, imgHead2);
    }

    private void showTopThree(PublicCoinRankingBean.CoinRankBean bean) {
        layoutHead3.setVisibility(View.VISIBLE);
        imgFlag3.setVisibility(View.VISIBLE);
        tvName3.setVisibility(View.VISIBLE);
        tvCoin3.setVisibility(View.VISIBLE);
        tvcompany3.setVisibility(View.VISIBLE);

        tvName3.setText(bean.getName());
        tvCoin3.setText("金币数" + bean.getPoint());
        tvcompany3.setText(bean.getCompanyName());
        ImageLoader.loadImage(mContext, bean.getAvatarImage(), R.mipmap.base_def_pic_head, imgHead3);
    }

    /**
     * Same pattern as the podium slots, but with no flag image and with an extra rank text.
     */
    private void showMine(PublicCoinRankingBean.MyCoinRankBean bean) {

        imgMyHead.setVisibility(View.VISIBLE);
        tvMyName.setVisibility(View.VISIBLE);
        tvMyCoin.setVisibility(View.VISIBLE);
        tvMyCompany.setVisibility(View.VISIBLE);
        tvMyRanking.setVisibility(View.VISIBLE);

        tvMyName.setText(bean.getName());
        tvMyCoin.setText("金币数" + bean.getPoint());
        tvMyCompany.setText(bean.getCompanyName());
        // The rank text depends on getRankPoint: 0 shows "未上榜" (not ranked). Any other value shows
        // "排名" followed by getRank, so the value tested and the value shown come from different
        // getters.
        if (bean.getRankPoint() == 0) {
            tvMyRanking.setText("未上榜");
        } else {
            tvMyRanking.setText("排名" + bean.getRank());
        }
        ImageLoader.loadImage(mContext, bean.getAvatarImage(), R.mipmap.base_def_pic_head, imgMyHead);
    }

    public void setHolderData(PublicCoinRankingBean data) {
        // Only the first entry of the user's rank list is used. An empty list leaves the card
        // untouched.
        if (data.getMyRank().size() > 0) {
            showMine(data.getMyRank().get(0));
        }

        // The list size picks how many podium slots fill. Size 0 fills none, 2 fills the first
        // two, and 5 fills three and ignores the rest.
        if (data.getTop50().size() == 1) {
            showTopOne(data.getTop50().get(0));
        } else if (data.getTop50().size() == 2) {
            showTopOne(data.getTop50().get(0));
            showTopTwo(data.getTop50().get(1));
        } else if (data.getTop50().size() >= 3) {
            showTopOne(data.getTop50().get(0));
            showTopTwo(data.getTop50().get(1));
            showTopThree(data.getTop50().get(2));
        }
    }
}
