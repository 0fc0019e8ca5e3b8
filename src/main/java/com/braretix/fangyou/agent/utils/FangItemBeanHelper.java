/*
 * Builds a BuyBean for a list item from flat string fields. It makes a one-entry image list from
 * url and a PropertyBean holding the estate, layout, floor and area values, then sets the
 * remaining values directly on the bean.
 */
package com.braretix.fangyou.agent.utils;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PropertyBean;

import java.util.ArrayList;
import java.util.List;

public class FangItemBeanHelper {
    public static BuyBean baseTransform(
            String url,String estateName,String roomCount,String hallCount,String buildingArea,String floor,String floorTotal,
            List<String> bizzTag,String lookCount,String lookDate,String priceUnit,String priceTotal,String status,
            String id, String priceChange,
            String delegationAddress,String share,String priceType,String useArea,
            String tagTop,String id10){
        BuyBean bean = new BuyBean();
        List<BuyBean.ViewImageBean> viewImageList = new ArrayList<>();
        BuyBean.ViewImageBean viewImageBean = new BuyBean.ViewImageBean();
        // The url is stored even when null or empty, so the image list always has exactly one
        // entry.
        viewImageBean.setUrl(url);
        viewImageList.add(viewImageBean);
        PropertyBean proBean = new PropertyBean();
        proBean.setEstateName(estateName);
        proBean.setRoomCount(roomCount);
        proBean.setHallCount(hallCount);
        // The management type is fixed to "1" for every bean built here, whatever the arguments
        // are.
        proBean.setPropertyManagementType("1");
        proBean.setBuildingArea(buildingArea);
        proBean.setFloor(floor);
        proBean.setFloorTotal(floorTotal);
        proBean.setUsableArea(useArea);
        // bizzTag is set only when non-null, so a null argument leaves the new BuyBean's own
        // default in place.
        if(bizzTag!=null)
        bean.setBizzTag(bizzTag);
        bean.setLookCount(lookCount);
        bean.setLookDate(lookDate);
        bean.setPriceUnit(priceUnit);
        bean.setPriceTotal(priceTotal);
        bean.setStatus(status);
        bean.setViewImage(viewImageList);
        bean.setProperty(proBean);
        bean.setId(id);
        bean.setId10(id10);
        bean.setPriceChange(priceChange);
        bean.setDelegationAddress(delegationAddress);
        bean.setShare(share);
        bean.setPriceType(priceType);
        bean.setTagTop(tagTop);
        return bean;
    }
}
