/*
 * Presenter for a search screen that shows search history first, then search results as the user
 * queries. Both queries fill the same list owned by the mode, and the view is told which kind it
 * shows by the first argument of showAdapter (0 for history, 1 for results). initData hands the
 * view that list before history loads, so later refills change what the view already holds.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl.TaskListener;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddSearchControl;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddSearchControl.IPublicHouseAddSearchMode;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddSearchControl.IPublicHouseAddSearchView;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseAddSearchMode;

import java.util.List;

public class PublicHouseAddSearchPresenter implements PublicHouseAddSearchControl.IPublicHouseAddSearchPresenter {

    IPublicHouseAddSearchView view;
    IPublicHouseAddSearchMode mode;

    public PublicHouseAddSearchPresenter(IPublicHouseAddSearchView view) {
        this.view = view;
        mode = new PublicHouseAddSearchMode();
    }

    @Override
    public void initData(TaskListener taskListener) {
        // The view gets the mode's list before the history request finishes; later calls refill
        // this same list.
        view.initData(mode.getData());
        queryHistory(taskListener);
    }

    @Override
    public void queryHistory(TaskListener taskListener) {
        mode.queryHistory().subscribe(new NetObserver<List<PublicHouseSearchBean>>(taskListener) {
            @Override
            public void onNext(List<PublicHouseSearchBean> results) {
                super.onNext(results);
                List<PublicHouseSearchBean> searchBeans = mode.getData();
                // Cleared before adding, so a null or empty response leaves an empty list rather
                // than stale entries.
                searchBeans.clear();
                if (!BaseUtils.isCollectionsEmpty(results)) {
                    searchBeans.addAll(results);
                }
                // 0: history list
                view.showAdapter(0, searchBeans);
            }
        });
    }

    @Override
    public void queryEast(String search, TaskListener taskListener) {
        // Results replace the history in the same shared list, so history is shown again only
        // after another queryHistory call.
        mode.queryEaste(search).subscribe(new NetObserver<List<PublicHouseSearchBean>>(taskListener) {
            @Override
            public void onNext(List<PublicHouseSearchBean> results) {
                super.onNext(results);
                List<PublicHouseSearchBean> searchBeans = mode.getData();
                searchBeans.clear();
                if (!BaseUtils.isCollectionsEmpty(results)) {
                    searchBeans.addAll(results);
                }
                // 1: search results
                view.showAdapter(1, searchBeans);
            }
        });
    }

}
