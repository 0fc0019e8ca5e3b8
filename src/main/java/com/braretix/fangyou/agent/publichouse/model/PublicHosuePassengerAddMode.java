/*
 * Stores a passenger type and creates a passenger record with it through
 * HttpPublicHouseFactory.creatPassenger.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.braretix.fangyou.agent.publichouse.control.PublicHosuePassengerAddControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

public class PublicHosuePassengerAddMode implements PublicHosuePassengerAddControl.IPublicHosuePassengerAddMode {
    private int type;
    @Override
    public void saveData( int type) {
        this.type=type;
    }

    @Override
    public Observable<PublicHouseResult> creatPassenger(PHPassengerGuestDetailBean detailBean) {
        // The type is passed unchanged; if saveData was never called, the int field's default of 0
        // is sent.
        return HttpPublicHouseFactory.creatPassenger(type,detailBean);
    }


}
