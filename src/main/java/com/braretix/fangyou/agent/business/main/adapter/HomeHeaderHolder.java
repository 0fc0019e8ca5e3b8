/*
 * Home header that shows a banner carousel in an IndexViewPager. setBanners refills the list the
 * adapter reads and strips special banner types. It then adds the start and end special banners,
 * hides the pager when nothing remains, marks alert links as type 7 and refreshes the adapter.
 * initView creates the pager and adapter; before it runs, setBanners still updates the list but
 * skips the view steps. showSpecialBannerEnd queues a fixed type-4 banner and rebuilds through
 * setBanners.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.IndexViewPager;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.event.IBus;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderHolder extends PeakHolder {

    private IndexViewPager vpBanner;
    /**
     * This is the same list object the adapter reads, so it is changed in place and never
     * replaced.
     */
    private List<Banner> banners = new ArrayList<>();
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Only the (Context, ViewGroup, int) constructor creates these two lists; dealAct reads both.
     */
    List<Banner> startBanners;
    List<Banner> endBanners;

    HomeHeaderHolderClickListener listener;

    public void setListener(HomeHeaderHolderClickListener listener) {
        this.listener = listener;
    }

    public interface HomeHeaderHolderClickListener {

        void onBannerItemClick(int position, Banner banner);
    }


    public HomeHeaderHolder(Context context, int refreshBgId) {
        super(context, refreshBgId);
    }

    public HomeHeaderHolder(Context context, ViewGroup root, int refreshBgId) {
        super(context, root, refreshBgId);
        startBanners = new ArrayList<>();
        endBanners = new ArrayList<>();
    }

    public HomeHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(int position) {
        super.initView(position);
        vpBanner = getItemView().findViewById(R.id.vp_banner);
        initBanner();

    }

    private void initBanner() {
        homeBannerAdapter = new HomeBannerAdapter(banners, R.layout.head_home_pager_banner);
        homeBannerAdapter.setListener(new BasePagerAdapter.OnItemClickListener<Banner>() {
            @Override
            public void onItemClick(int position, Banner banner) {
                if (listener != null) {
                    listener.onBannerItemClick(position, banner);
                }
            }
        });
        vpBanner.setAdapter(homeBannerAdapter);
        vpBanner.start();
        // Runs after layout, when the pager's measured width is known.
        vpBanner.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = vpBanner.getLayoutParams();


                // Keeps a width-to-height ratio of 690:170. Example: a width of 1080 px gives 1080
                // * 170 / 690 = 266 px after truncation.
                params.height = (int) (vpBanner.getMeasuredWidth() * 170f / 690f);
                vpBanner.setLayoutParams(params);
            }
        });
    }

    public synchronized void setBanners(List<Banner> banners) {
        // Clearing first means a null or empty argument leaves only the start and end special
        // banners.
        this.banners.clear();
        if (!BaseUtils.isCollectionsEmpty(banners))
            this.banners.addAll(banners);
        // Removes every banner of type above 1 except alert type 7, then re-adds the special banners. A previous end
        // banner is therefore never duplicated.
        dealAct();
        if (vpBanner != null) {
            // Hides the carousel when the rebuilt list is empty.
            if (this.banners == null || this.banners.isEmpty()) {//轮播图
                vpBanner.setVisibility(View.GONE);
            } else {
                vpBanner.setVisibility(View.VISIBLE);
            }
        }
        //处理特殊的弹窗
        dealAlert(this.banners);
        if (homeBannerAdapter != null)
            homeBannerAdapter.notifyDataSetChanged();
    }

    /**
     * 处理特殊的跳转
     */
    private void dealAlert(List<Banner> banners) {
        // A banner whose outLink BCUtils.isAlert accepts becomes type 7, which dealAct keeps on
        // later passes.
        for (Banner banner : banners) {
            String link = banner.getOutLink();
            if (BCUtils.isAlert(link)) {
                banner.setType(7);
            }
        }
    }

    /**
     * 处理特殊的几个广告位
     */
    private void dealAct() {
        List<Banner> temp = new ArrayList<>();
        for (Banner banner : banners) {
            // Types 7 and anything not above 1 survive. Example: types [1, 4, 7, 2] leave [1, 7],
            // and then any end banners are appended.
            if (banner.getType() > 1 && banner.getType() != 7) {
                temp.add(banner);
            }
        }
        banners.removeAll(temp);
        if (!startBanners.isEmpty()) {
            banners.addAll(0, startBanners);
        }
        if (!endBanners.isEmpty())
            banners.addAll(endBanners);
    }

    /**
     * Special banners carry no url, only a type and a local image resource. HomeBannerAdapter
     * loads that resource when the url is empty.
     */
    private Banner getSpecialBanner(int type, int bgId) {
        Banner banner = new Banner();
        banner.setType(type);
        banner.setFileUrlHolder(bgId);
        return banner;
    }

    /**
     * The event argument is not read.
     */
    public void showSpecialBannerEnd(IBus.IEvent iEvent) {
        endBanners.clear();
        endBanners.add(getSpecialBanner(4, R.mipmap.recommend_banner));
        // Copies the list first because setBanners clears this.banners before reading its
        // argument; passing this.banners directly would empty it.
        List<Banner> temp = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(banners)) {
            temp.addAll(banners);
        }
        setBanners(temp);
    }
}
