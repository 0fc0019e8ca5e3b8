/*
 * Contracts for a single report's detail. ReportedDetailMode fetches it by id and caches it
 * through saveReportedInfor and getReportedInfor. The presenter loads it and starts a follow-up,
 * and the view shows it, opens the follow-up with the bean, or shows an error.
 */
package com.braretix.fangyou.agent.business.clock.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtDetailBean;

import io.reactivex.Observable;

import java.util.List;

public class ReportedDetailControl {
    public interface IReportedDetailMode {
        Observable<ReoprtDetailBean> getNetData(String reportedId);

        List<String> getDatas();

        void saveReportedInfor(ReoprtDetailBean bean);

        ReoprtDetailBean getReportedInfor();
    }

    public interface IReportedDetailView {
        void initAdapter(ReoprtDetailBean bean);

        void startFollow(ReoprtDetailBean bean);

        void showError();
    }

    public interface IReportedDetailPresenter {
        void initDate(String reportedId, BaseControl.TaskListener listener);

        void startFollow();
    }
}
