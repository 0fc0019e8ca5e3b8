/*
 * Presenter for a company page: it stores the info string passed in, then loads the company
 * details and the first page of its list together, so the page header is set up only once both
 * have arrived. Later calls load further list pages or switch the list type, and each refreshes
 * the view and its no-more state from the mode.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl.TaskListener;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseCompanyPageControl;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseCompanyPageControl.IPublicHouseCompanyPageMode;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseCompanyPageControl.IPublicHouseCompanyPageView;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseCompanyPageMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class PublicHouseCompanyPagPresenter implements PublicHouseCompanyPageControl.IPublicHouseCompanyPagePresenter {
    IPublicHouseCompanyPageView view;
    IPublicHouseCompanyPageMode mode;

    public PublicHouseCompanyPagPresenter(IPublicHouseCompanyPageView view) {
        this.view = view;
        mode = new PublicHouseCompanyPageMode();
    }

    @Override
    public void initInfo(TaskListener taskListener, String tranInfor) {
        mode.saveTranInfo(tranInfor);
        // zip pairs the company info with the first list page; an error in either stream ends it
        // without calling initViewInfo.
        Observable.zip(mode.queryCompanyInfo(), mode.queryListInfo(true), new BiFunction<PublicHouseCompanyInfoBean, PageBean<PublicHouseCompanyListBean>, PageBean<PublicHouseCompanyListBean>>() {
            @Override
            public PageBean<PublicHouseCompanyListBean> apply(PublicHouseCompanyInfoBean publicHouseCompanyInfoBean, PageBean<PublicHouseCompanyListBean> publicHouseCompanyListBeanPageBean) throws Exception {
                // The view reads the type and list data from the mode, not from the emitted page,
                // which is only passed on.
                view.initViewInfo(mode.getType(), mode.getDate(), publicHouseCompanyInfoBean);
                return publicHouseCompanyListBeanPageBean;
            }
        }).subscribe(new NetObserver<PageBean<PublicHouseCompanyListBean>>(taskListener) {
            @Override
            public void onNext(PageBean<PublicHouseCompanyListBean> publicHouseCompanyListBeanPageBean) {
                super.onNext(publicHouseCompanyListBeanPageBean);
                // After the first load, only the no-more state is refreshed here; the list was
                // already shown through initViewInfo.
                view.showNoMore(mode.getShowNoMore());
            }
        });
    }

    @Override
    public void queryInfo(boolean isInit, TaskListener taskListener) {
        // isInit is passed straight to the mode; the view then gets the type and list data back
        // from the mode.
        mode.queryListInfo(isInit).subscribe(new NetObserver<PageBean<PublicHouseCompanyListBean>>(taskListener) {
            @Override
            public void onNext(PageBean<PublicHouseCompanyListBean> publicHouseCompanyListBeanPageBean) {
                super.onNext(publicHouseCompanyListBeanPageBean);
                view.showInfo(mode.getType(), mode.getDate());
                view.showNoMore(mode.getShowNoMore());
            }
        });
    }

    @Override
    public void changeType(int type, TaskListener taskListener) {
        // The type is saved before the request is started, and the view is told the type argument
        // captured here rather than the mode's copy.
        mode.saveType(type);
        mode.getListInfo().subscribe(new NetObserver<List<PublicHouseCompanyListBean>>(taskListener) {
            @Override
            public void onNext(List<PublicHouseCompanyListBean> list) {
                super.onNext(list);
                view.showInfo(type, mode.getDate());
                view.showNoMore(mode.getShowNoMore());
            }
        });
    }
}
