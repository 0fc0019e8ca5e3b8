/*
 * Turns a list-item deletion into one of four view callbacks, chosen by the item's tab and house
 * type, and passes the position on.
 */
package com.braretix.fangyou.agent.business.presenter;

import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.model.IChooseVisitView;
import com.melbetor.library.base.BaseActivity;

public class ChooseVisitPresenter {

    private IChooseVisitView iChooseVisitView;
    public ChooseVisitPresenter(IChooseVisitView iChooseVisitView) {
        this.iChooseVisitView=iChooseVisitView;
    }

    public void setListDelData(BaseActivity baseActivity, String houseType, String houseTab, String id, int position) {

        // A houseTab of "tabFangYuan" picks the first pair of callbacks, and any other value picks
        // the Ke pair. Within each pair, Param.MAIMAI picks MaiMai and every other type picks
        // ZuLin. A null houseTab throws.
        if(houseTab.equals("tabFangYuan")){
            if(houseType.equals(Param.MAIMAI)) {
                iChooseVisitView.dataMaiMaiDelCallback(position);
            }else {
                iChooseVisitView.dataZuLinDelCallback(position);
            }
        }else{
            if(houseType.equals(Param.MAIMAI)) {
                iChooseVisitView.dataMaiMaiDelKeCallback(position);
            }else {
                iChooseVisitView.dataZuLinDelKeCallback(position);
            }
        }
    }
}
