/*
 * Declares the callbacks a rental detail screen implements. It has parameterless UI hooks, label
 * and picture setup, a count setter, exit and error hooks, and getCxt to supply an Android
 * Context.
 */
package com.braretix.fangyou.agent.publichouse.control;

import android.content.Context;

import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IPHDetailRentView {
    void xZLUI();
    void jDGYUI();
    void sPUI();
    void cWUI();
    void cFUI();
    void cKUI();
    void zZUI();
    void initLabel(List<String> data);
    void exitAct();
    void errClickDetailData();
    void cancelShare();
    Context getCxt();
    void initUI(PHDetailHouseRentBean data, int userType, int permissionList);
    /**
     * Receives the flat ArrayList of ViewImageBean together with a map from String keys to lists
     * of ViewImageBean.
     */
    void initPicViewPager(ArrayList<ViewImageBean> allPicList, Map<String , List<ViewImageBean>> picMap);
    void setCheckCount(int countSP);

}
