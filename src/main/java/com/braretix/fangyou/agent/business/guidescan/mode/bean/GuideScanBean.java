package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import com.prinolia.basemode.entity.PaginationBean;

import java.util.List;

/**
 * A page of guided viewings (带看) of a house or a client; pagination.total is the viewing count.
 */
public class GuideScanBean {
    private List<GuidScanDetailBean> result;
    private PaginationBean pagination;

    public List<GuidScanDetailBean> getResult() {
        return result;
    }

    public PaginationBean getPagination() {
        return pagination;
    }
}
