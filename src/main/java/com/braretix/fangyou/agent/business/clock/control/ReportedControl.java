/*
 * Contracts for the paged report list, whose mode ReportedMode implements. The mode fetches pages
 * and holds the list that getDatas returns. The presenter loads by type or by search key, and the
 * view builds or refreshes the list and can mark it empty or complete.
 */
package com.braretix.fangyou.agent.business.clock.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedListBean;

import io.reactivex.Observable;

import java.util.List;

public class ReportedControl {
    public interface IReportedMode {
        Observable<List<ReportedListBean.ResultBean>> getNetData(boolean isClear, String searchKey);

        List<ReportedListBean.ResultBean>  getDatas();

        void setType(int type);
    }

    public interface IReportedView {
        void initAdapter(List<ReportedListBean.ResultBean> dataList);

        void upAdapter();

        void showEmpty();

        void showNoMore();
    }

    public interface IReportedPresenter {
        void initDate(int type, BaseControl.TaskListener listener);

        void getNetData(boolean isClear, String searchKey, BaseControl.TaskListener listener);
    }
}
