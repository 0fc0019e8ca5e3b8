/*
 * Holds the edit-time permission switches for one property type: one boolean flag per editable
 * section, two String-to-Integer maps, one String-to-string-list map, and two independent flags
 * for 58 editing and openness. It only stores values, and each getter returns the field as it was
 * last set. Each setter overwrites its field with no checks and no links to other flags.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;
import java.util.Map;

public class PublicHouseModifyPermissionParams {

    String propertyType;//房源类型
    //编辑时权限控制
    boolean showContact;//是否在委托信息块中显示委托联系方式
    boolean other;//其他信息
    boolean showAleart;//是否显示提醒
    boolean huxing;//户型
    boolean imgPermission;//图片管理
    boolean levePermiss;//带看权限
    /**
     * The only flag with a non-false default, so a new object allows contact edits until
     * setEnableContact(false) is called. Every other boolean starts false.
     */
    boolean enableContact = true;//联系方式修改

    public Map<String, Integer> getEnableMap() {
        return enableMap;
    }

    public void setEnableMap(Map<String, Integer> enableMap) {
        this.enableMap = enableMap;
    }

    /**
     * Stays null until setEnableMap is called. The getter hands back this same map object, so
     * edits made through it change this object's state.
     */
    Map<String,Integer> enableMap;

    public boolean isEnableContact() {
        return enableContact;
    }

    public void setEnableContact(boolean enableContact) {
        this.enableContact = enableContact;
    }

    public Map<String, Integer> getRequiredMap() {
        return requiredMap;
    }

    public void setRequiredMap(Map<String, Integer> requiredMap) {
        this.requiredMap = requiredMap;
    }

    /**
     * Same contract as enableMap: null by default, and stored and returned by reference without
     * copying.
     */
    Map<String,Integer> requiredMap;

    public boolean isImgPermission() {
        return imgPermission;
    }

    public void setImgPermission(boolean imgPermission) {
        this.imgPermission = imgPermission;
    }

    public boolean isHuxing() {
        return huxing;
    }

    public void setHuxing(boolean huxing) {
        this.huxing = huxing;
    }

    public boolean isShowContact() {
        return showContact;
    }
    public void setShowContact(boolean showContact) {
        this.showContact = showContact;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public boolean isShowAleart() {
        return showAleart;
    }

    public void setShowAleart(boolean showAleart) {
        this.showAleart = showAleart;
    }

    public boolean isLevePermiss() {
        return levePermiss;
    }

    public void setLevePermiss(boolean levePermiss) {
        this.levePermiss = levePermiss;
    }

    public Map<String, List<String>> getMap() {
        return map;
    }

    public void setMap(Map<String, List<String>> map) {
        this.map = map;
    }

    /**
     * Maps String keys to string lists. It is null until setMap is called and is returned as the
     * same reference.
     */
    Map<String,List<String>> map;

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public boolean isEnable58() {
        return enable58;
    }

    public void setEnable58(boolean enable58) {
        this.enable58 = enable58;
    }

    //是否支持58编辑
    boolean enable58;
    //58是否公开
    boolean open58;

    /**
     * open58 and enable58 are set separately, and nothing here ties one to the other.
     */
    public boolean isOpen58() {
        return open58;
    }

    public void setOpen58(boolean open58) {
        this.open58 = open58;
    }
}
