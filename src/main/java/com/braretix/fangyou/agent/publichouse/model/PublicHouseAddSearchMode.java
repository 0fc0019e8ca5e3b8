/*
 * Supplies estate choices for the add flow: the user's history list and the estates matching a
 * search text. Each is fetched over HTTP and reduced to a plain list. Both requests turn a missing
 * list in the response into an empty one, so subscribers always get a list to iterate.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddSearchControl;
import com.braretix.fangyou.agent.publichouse.entity.HistoryListAddBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchInforBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;


public class PublicHouseAddSearchMode implements PublicHouseAddSearchControl.IPublicHouseAddSearchMode {

    private List<PublicHouseSearchBean> datas = new ArrayList<>();

    @Override
    public List<PublicHouseSearchBean> getData() {
        return datas;
    }

    @Override
    public Observable<List<PublicHouseSearchBean>> queryHistory() {
        return HttpPublicHouseFactory.getHistoryListAdd()
                .map(new Function<HistoryListAddBean, List<PublicHouseSearchBean>>() {
                    @Override
                    public List<PublicHouseSearchBean> apply(HistoryListAddBean bean) throws Exception {
                        // A response without a history list yields a new empty list.
                        if(bean.getHistory() == null){
                            return new ArrayList<>();
                        }
                        return bean.getHistory();
                    }
                });
    }

    @Override
    public Observable<List<PublicHouseSearchBean>> queryEaste(String east) {
        // The search text goes to the estate query as given. The result list is emitted as
        // received, or an empty list when the response has none.
        return HttpPublicHouseFactory.queryBriefEstatesAdd(east)
                .map(new Function<PublicHouseSearchInforBean, List<PublicHouseSearchBean>>() {
                    @Override
                    public List<PublicHouseSearchBean> apply(PublicHouseSearchInforBean publicHouseSearchInforBean) throws Exception {
                        if(publicHouseSearchInforBean.getResult() == null){
                            return new ArrayList<>();
                        }
                        return publicHouseSearchInforBean.getResult();
                    }
                });
    }

}
