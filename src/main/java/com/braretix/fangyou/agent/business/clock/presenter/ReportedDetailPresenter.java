/*
 * Loads one reported record's detail, caches it in the mode and hands it to the view; startFollow
 * later passes the cached record on.
 */
package com.braretix.fangyou.agent.business.clock.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.business.clock.control.ReportedDetailControl;
import com.braretix.fangyou.agent.business.clock.mode.ReportedDetailMode;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtDetailBean;

public class ReportedDetailPresenter implements ReportedDetailControl.IReportedDetailPresenter {

    private ReportedDetailControl.IReportedDetailMode mode;
    private ReportedDetailControl.IReportedDetailView view;

    public ReportedDetailPresenter(ReportedDetailControl.IReportedDetailView view) {
        this.view = view;
        this.mode = new ReportedDetailMode();
    }

    @Override
    public void initDate(String reportedId, BaseControl.TaskListener listener) {
        // A null or empty id shows the error state and sends no request.
        if (TextUtils.isEmpty(reportedId)) {
            view.showError();
            return;
        }
        mode.getNetData(reportedId).subscribe(new NetObserver<ReoprtDetailBean>(listener) {
            @Override
            public void onNext(ReoprtDetailBean reoprtDetailBean) {
                super.onNext(reoprtDetailBean);
                // Saved before initAdapter so that startFollow gets this record; until a response
                // arrives, startFollow sees nothing from this load.
                mode.saveReportedInfor(reoprtDetailBean);
                view.initAdapter(reoprtDetailBean);
            }
        });
    }

    @Override
    public void startFollow() {
        view.startFollow(mode.getReportedInfor());
    }
}
