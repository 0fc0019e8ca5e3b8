/*
 * Fetches one report detail by id through HttpFactory and keeps the last saved detail for later
 * use. It keeps no paging or request state.
 */
package com.braretix.fangyou.agent.business.clock.mode;

import com.braretix.fangyou.agent.business.clock.control.ReportedDetailControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtDetailBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ReportedDetailMode implements ReportedDetailControl.IReportedDetailMode {
    /**
     * Starts empty, and every getDatas call returns this same instance.
     */
    private List<String> datas = new ArrayList<>();
    private ReoprtDetailBean reoprtDetailBean;

    @Override
    public List<String> getDatas() {
        return datas;
    }

    @Override
    public Observable<ReoprtDetailBean> getNetData(String reportedId) {
        return HttpFactory.getReportedDetail(reportedId);
    }

    @Override
    public void saveReportedInfor(ReoprtDetailBean reoprtDetailBean) {
        this.reoprtDetailBean = reoprtDetailBean;
    }

    @Override
    public ReoprtDetailBean getReportedInfor() {
        // Null until saveReportedInfor is called.
        return reoprtDetailBean;
    }
}
