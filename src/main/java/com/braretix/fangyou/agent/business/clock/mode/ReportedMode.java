/*
 * Loads the report list one page at a time, keeping the next page number and the filter type
 * between calls. getNetData resets paging when asked and clears the stored list when the request
 * is subscribed. The page advances only after a full page arrives, and adding results to datas is
 * left to the caller.
 */
package com.braretix.fangyou.agent.business.clock.mode;

import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.clock.control.ReportedControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtedParamsBean;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedListBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class ReportedMode implements ReportedControl.IReportedMode {
    private List<ReportedListBean.ResultBean> datas = new ArrayList<>();
    /**
     * currentPage is the next page to request; type is 1 until setType is called.
     */
    private int currentPage = 1, type = 1;


    @Override
    public List<ReportedListBean.ResultBean> getDatas() {
        return datas;
    }

    @Override
    public Observable<List<ReportedListBean.ResultBean>> getNetData(final boolean isClear, String searchKey) {
        ReoprtedParamsBean paramsBean = new ReoprtedParamsBean();
        // A search key replaces the type filter: with a key only searchKey is sent, and without
        // one only the type.
        if (searchKey == null) {
            paramsBean.type = String.valueOf(type);
        } else {
            paramsBean.searchKey = searchKey;
        }
        // The page resets immediately, but datas is cleared only on subscribe, so an observable
        // that is never subscribed leaves the old list intact.
        if (isClear) {
            currentPage = 1;
        }
        return HttpFactory.getReportedLists(currentPage, paramsBean)
                .filter(new Predicate<ReportedListBean>() {
                    @Override
                    public boolean test(ReportedListBean reportedListBean) throws Exception {
                        // A null response or null result emits nothing, so the stream simply
                        // completes.
                        return reportedListBean != null && reportedListBean.getResult() != null;
                    }
                })
                .map(new Function<ReportedListBean, List<ReportedListBean.ResultBean>>() {
                    @Override
                    public List<ReportedListBean.ResultBean> apply(ReportedListBean reportedListBean) throws Exception {
                        return reportedListBean.getResult();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isClear) {
                            datas.clear();
                        }
                    }
                })
                .doOnNext(new Consumer<List<ReportedListBean.ResultBean>>() {
                    @Override
                    public void accept(List<ReportedListBean.ResultBean> resultBeans) throws Exception {
                        // Only a full page moves the cursor. If PAGE_SIZE or more items arrive,
                        // page 1 becomes 2; a shorter page keeps page 1, so the next load requests
                        // it again.
                        if (resultBeans.size() >= Param.PAGE_SIZE) {
                            currentPage++;
                        }
                    }
                });

    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
