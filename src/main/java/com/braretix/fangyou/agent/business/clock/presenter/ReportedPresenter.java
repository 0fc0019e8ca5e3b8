/*
 * Runs a paged, searchable list of reported records. initDate sets the type and binds the view to
 * the mode's own list. getNetData then appends each page to that same list, so upAdapter shows new
 * rows without rebinding.
 */
package com.braretix.fangyou.agent.business.clock.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.clock.control.ReportedControl;
import com.braretix.fangyou.agent.business.clock.mode.ReportedMode;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportedPresenter implements ReportedControl.IReportedPresenter {

    private Disposable dis;
    private ReportedControl.IReportedView view;
    private ReportedControl.IReportedMode mode;

    public ReportedPresenter(ReportedControl.IReportedView view) {
        this.view = view;
        this.mode = new ReportedMode();
    }

    @Override
    public void initDate(int type, BaseControl.TaskListener listener) {
        mode.setType(type);
        view.initAdapter(mode.getDatas());

    }

    @Override
    public void getNetData(boolean isClear, String keyword, BaseControl.TaskListener listener) {
        // Disposing the previous request stops an older page or keyword from appending rows after
        // a newer request has started.
        if (dis != null) {
            dis.dispose();
        }
        mode.getNetData(isClear, keyword).subscribe(new NetObserver<List<ReportedListBean.ResultBean>>(listener) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Kept so that the next call can cancel this request.
                dis = d;
            }

            @Override
            public void onNext(List<ReportedListBean.ResultBean> resultBeans){
                super.onNext(resultBeans);
                mode.getDatas().addAll(resultBeans);
                // A short page ends paging. For example, if the page size were 20, a page of 12
                // rows shows no-more and a page of 20 does not.
                if (resultBeans.size() < Param.PAGE_SIZE) {
                    view.showNoMore();
                }
                view.upAdapter();
                // The empty state is checked only on a refresh; a later page that returns nothing
                // leaves the existing rows shown.
                if (isClear) {//下拉刷新，为空
                    if (mode.getDatas().isEmpty()) {
                        view.showEmpty();
                    }
                }
            }


        });
    }
}
