/*
 * Contracts for a search screen over PublicHouseSearchBean items. The presenter's queryHistory,
 * initData and queryEast each take a TaskListener. The mode returns history and query results as
 * RxJava Observables and exposes a list through getData, and the view receives either a full list
 * or a list with a selected index.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseAddSearchControl {
    public interface IPublicHouseAddSearchView{
        void initData(List<PublicHouseSearchBean> data);

        void showAdapter(int select, List<PublicHouseSearchBean> data);
    }

    public interface IPublicHouseAddSearchPresenter{
        void queryHistory(BaseControl.TaskListener listener);

        void initData(BaseControl.TaskListener listener);

        /**
         * 查询信息
         * @param query
         * @param listener
         */
        void queryEast(String query, BaseControl.TaskListener listener);
    }

    public interface IPublicHouseAddSearchMode{
        Observable<List<PublicHouseSearchBean>> queryHistory();

        /**
         * Named queryEaste here and queryEast on the presenter; both take the query string.
         */
        Observable<List<PublicHouseSearchBean>> queryEaste(String query);

        List<PublicHouseSearchBean> getData();
    }
}
