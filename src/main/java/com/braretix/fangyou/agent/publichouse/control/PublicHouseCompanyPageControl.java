/*
 * Contracts for a company page showing company info and a list of PublicHouseCompanyListBean
 * selected by an int type. The presenter is initialised with a companyId and a TaskListener,
 * switches type with changeType, and loads with queryInfo. The mode returns company info and list
 * data as RxJava Observables, stores the type and company id, and reports through getShowNoMore
 * whether the no-more marker applies.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseCompanyPageControl {
    public interface IPublicHouseCompanyPageView{
        /**
         * Initial fill takes the type, list and company info; showInfo below takes only the type
         * and list.
         */
        void initViewInfo(int type, List<PublicHouseCompanyListBean> data, PublicHouseCompanyInfoBean companyInfo);

        void showInfo(int type, List<PublicHouseCompanyListBean> data);

        void showNoMore(boolean hasMore);
    }

    public interface IPublicHouseCompanyPagePresenter{
        void initInfo(BaseControl.TaskListener listener, String companyId);

        void changeType(int type, BaseControl.TaskListener taskListener);

        void queryInfo(boolean showError, BaseControl.TaskListener listener);
    }

    public interface IPublicHouseCompanyPageMode{
        Observable<PublicHouseCompanyInfoBean> queryCompanyInfo();

        int getType();

        /**
         * Returns a PageBean wrapper and takes an isFirst flag, while getListInfo returns a plain
         * list.
         */
        Observable<PageBean<PublicHouseCompanyListBean>> queryListInfo(boolean isFirst);

        void saveType(int type);

        void saveTranInfo(String companyId);

        List<PublicHouseCompanyListBean> getDate();

        Observable<List<PublicHouseCompanyListBean>> getListInfo();

        boolean getShowNoMore();

        PublicHouseCompanyInfoBean getCompanyInfo();
    }
}
