/*
 * Wraps an AMap location client and reports address changes to an ILoc. initLocation must run
 * first to create the client. startLocation applies the options from CUtils and starts it,
 * stopLocation pauses it, and destroyLocation releases it. Each of these three does nothing while
 * the client is null, that is before init or after destroy.
 */
package com.braretix.fangyou.agent.business.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.braretix.fangyou.agent.business.model.ILoc;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.MapLocation;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LocPresenter {
    private AMapLocationClient mlocationClient = null;
    private ILoc iLoc;
    private Context cxt;
    private AMapLocationClientOption locationOption = null;
    /**
     * addressLast holds the previous fix's address so that repeated fixes are not reported.
     */
    private String addressLast,address;
    private double checkInLat;
    private double checkInLng;


    public LocPresenter(ILoc iLoc, Context cxt) {
        this.iLoc = iLoc;
        this.cxt = cxt;
    }

    public AMapLocationClient initLocation() {
        mlocationClient = MapLocation.initLocation(cxt, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                VdsAgent.onLocationChanged(this, aMapLocation);

                address = aMapLocation.getAddress().toString().trim();
                // Only a non-empty address that differs from the last one is reported, together
                // with its building id and coordinates. For example, three fixes at the same place
                // report once.
                if (address != null && address.length() > 0 && !TextUtils.equals(addressLast, address)) {
                    checkInLat = aMapLocation.getLatitude();
                    checkInLng = aMapLocation.getLongitude();
                    if (iLoc != null)
                        iLoc.addressBack(address,aMapLocation.getBuildingId(),checkInLat,checkInLng);
                }
                // Updated on every fix, including empty ones, so an address that comes back after
                // an empty fix is reported again.
                addressLast = address;

            }
        });
        return mlocationClient;
    }

    public void startLocation() {
        if (mlocationClient != null) {
            locationOption = CUtils.resetOption();
            mlocationClient.setLocationOption(locationOption);
            mlocationClient.startLocation();

        }
    }

    public void stopLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * After this call the client is null, so initLocation must run again before startLocation has
     * any effect.
     */
    public void destroyLocation() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            locationOption = null;
        }
    }
}
