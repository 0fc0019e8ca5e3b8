/*
 * Fills PosterModelBean instances from property search results and from edited poster models,
 * ready for poster rendering. switchResultBean copies a search result into an existing bean and
 * always clears area, prices and rooms. setFristBean turns blank or literal "null" text fields
 * into empty strings, turns on the show flag of each filled field, and loads agent name and phone
 * from shared preferences. switchBean builds a fresh bean that keeps optional fields only when
 * their show flags are on, and it chooses a single picture URL.
 */
package com.braretix.fangyou.agent.business.poster.utils;

import android.text.TextUtils;

import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PosterBeanUtil {

    /**
     * Changes bean in place. A null image URL leaves the local-picture fields and flag as they
     * were, and a null estate name leaves the house name as it was. Null region and time instead
     * blank their values and hide them.
     */
    public static void switchResultBean(PosterModelBean bean, NewLpSearchBean.ResultBean resultBean) {
        if (resultBean.getFileAbbrUrl() != null) {
            bean.setShowLocal(true);
            bean.setLocalPicture(resultBean.getFileAbbrUrl());
        }
        if (resultBean.getAreaNm() != null) {
            bean.setShowRegion(true);
            bean.setRegion(resultBean.getAreaNm());
        } else {
            bean.setShowRegion(false);
            bean.setRegion("");
        }

        if (resultBean.getEstateNm() != null) {
            bean.setHouseName(resultBean.getEstateNm());
        }

        if (resultBean.getCrtDt() != null) {
            bean.setTime(resultBean.getCrtDt());
            bean.setShowTime(true);
        } else {
            bean.setTime("");
            bean.setShowTime(false);
        }

        if (resultBean.getDistrictNm() != null) {
            bean.setDescribe(resultBean.getDistrictNm());
        } else {
            bean.setDescribe("");
        }

        // Area, prices and rooms always end up empty and hidden, whatever the result holds.
        bean.setArea("");
        bean.setShowArea(false);

        bean.setPrices("");
        bean.setShowPrices(false);

        bean.setRooms("");
        bean.setShowRooms(false);
    }

    /**
     * Returns a new bean and leaves the input unchanged. Prices, area, rooms, region and time are
     * copied only when they are non-null and their show flag is true, so hidden values are
     * dropped. Shared fields such as theme, agent details, tags and images are copied whenever
     * they are non-null.
     */
    public static PosterModelBean switchBean(PosterModelBean bean) {
        PosterModelBean posterModelBean = new PosterModelBean();
        if (bean.getDescribe() != null) {
            posterModelBean.setDescribe(bean.getDescribe());
        }
        if (bean.getModleType() != null) {
            posterModelBean.setModleType(bean.getModleType());
        }
        if (bean.getPrices() != null && bean.isShowPrices()) {
            posterModelBean.setPrices(bean.getPrices());
            posterModelBean.setShowPrices(true);
        }
        if (bean.getArea() != null && bean.isShowArea()) {
            posterModelBean.setArea(bean.getArea());
            posterModelBean.setShowArea(true);
        }
        if (bean.getRooms() != null && bean.isShowRooms()) {
            posterModelBean.setRooms(bean.getRooms());
            posterModelBean.setShowRooms(true);
        }
        if (bean.getRegion() != null && bean.isShowRegion()) {
            posterModelBean.setRegion(bean.getRegion());
            posterModelBean.setShowRegion(true);
        }

        if (bean.getTheme() != null) {
            posterModelBean.setTheme(bean.getTheme());
        }
        if (bean.getHouseName() != null) {
            posterModelBean.setHouseName(bean.getHouseName());
        }
        if (bean.getAgentName() != null) {
            posterModelBean.setAgentName(bean.getAgentName());
        }
        if (bean.getAgentTel() != null) {
            posterModelBean.setAgentTel(bean.getAgentTel());
        }
        if (bean.getImgTags() != null) {
            posterModelBean.setImgTags(bean.getImgTags());
        }
        if (bean.getImgUrls() != null) {
            posterModelBean.setImgUrls(bean.getImgUrls());
        }
        if (bean.getTags() != null) {
            posterModelBean.setTags(bean.getTags());
        }
        if (bean.getTime() != null && bean.isShowTime()) {
            posterModelBean.setTime(bean.getTime());
            posterModelBean.setShowTime(true);
        }

        // Picks the local picture when it is shown and present, otherwise the first image URL. If
        // neither applies, the picture URL stays unset.
        if (bean.isShowLocal() && bean.getLocalPicture() != null) {
            posterModelBean.setPictureUrl(bean.getLocalPicture());
        } else if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
            posterModelBean.setPictureUrl(bean.getImgUrls().get(0));
        }
        return posterModelBean;
    }

    /**
     * Sets model type "0" and a fixed theme. Show flags here are only ever set to true, never
     * cleared, so a flag that was already true stays true even when its value is blanked.
     */
    public static void setFristBean(PosterModelBean bean) {
        bean.setAgentName("");
        bean.setAgentTel("");
        bean.setModleType("0");
        bean.setTheme("盛大开盘");

        // Null, empty and the literal text "null" all count as missing and become "".
        if (TextUtils.isEmpty(bean.getTime()) || bean.getTime().equals("null")) {
            bean.setTime("");
        } else {
            bean.setShowTime(true);
        }

        if (TextUtils.isEmpty(bean.getArea()) || bean.getArea().equals("null")) {
            bean.setArea("");
        } else {
            bean.setShowArea(true);
        }

        if (TextUtils.isEmpty(bean.getPrices()) || bean.getPrices().equals("null")) {
            bean.setPrices("");
        } else {
            bean.setShowPrices(true);
        }

        if (TextUtils.isEmpty(bean.getRegion()) || bean.getRegion().equals("null")) {
            bean.setRegion("");
        } else {
            bean.setShowRegion(true);
        }

        if (TextUtils.isEmpty(bean.getRooms()) || bean.getRooms().equals("null")) {
            bean.setRooms("");
        } else {
            bean.setShowRooms(true);
        }

        // Overwrites the empty agent fields set at the top with the preference keys "NickName" and
        // "phone".
        bean.setAgentName(SharedPreferencesUtil.getString("NickName"));
        bean.setAgentTel(SharedPreferencesUtil.getString("phone"));
        bean.setShowLocal(false);
    }
}
