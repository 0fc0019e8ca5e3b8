/*
 * Base for layout helpers that pair a ViewGroup with an item creater and forward most calls to
 * that creater. The group and the creater arrive through injectGroup and injectCreater. Until a
 * creater is injected, the config, listener and flush calls do nothing, and initInfor and
 * getAllItems return null. setProperty is the one method that keeps its own state: it copies the
 * creater's list for the chosen property into showItems.
 */
package com.prinolia.basemode.utils.itemhelper;

import android.view.ViewGroup;

import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.itemhelper.control.ItemCreaterInforHelper;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract public class BaseLayoutItemHelper<T, K> implements LayoutItemHelper<T, K> {

    protected ViewGroup group;
    protected ItemCreaterInforHelper<T, K> creater;
    protected OnNotifyFinishListener notifyListener;

    public BaseLayoutItemHelper() {
        showItems = new ArrayList<>();
    }

    /**
     * One list reused across calls. setProperty clears and refills it, so a list returned earlier
     * by setProperty or getShowItems changes along with it.
     */
    protected List<K> showItems;

    @Override
    public void injectCreater(ItemCreaterInforHelper<T, K> creater) {
        this.creater = creater;
    }

    @Override
    public void injectGroup(ViewGroup group) {
        this.group = group;
    }

    @Override
    public void setNotifyListener(OnNotifyFinishListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    @Override
    public void configMust(Map<String, Boolean> map) {
        if (creater != null) {
            creater.configMust(map);
        }
    }

    @Override
    public void configEnable(Map<String, Boolean> map) {
        if (creater != null) {
            creater.configEnable(map);
        }
    }

    @Override
    public void configHide(Map<String, Boolean> map) {
        if (creater != null) {
            creater.configHide(map);
        }
    }

    @Override
    public void setOnItemViewClickListener(OnCreaterItemClickListener listener) {
        if (creater != null)
            creater.setOnItemViewClickListener(listener);
    }

    @Override
    public void setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener changeListener) {
        if (creater != null) {
            creater.setOnItemViewChangeListener(changeListener);
        }
    }

    @Override
    public Observable<Map<String, ItemView>> initInfor() {
        return creater != null ? creater.initInfor() : null;
    }

    @Override
    public void flush(T infor) {
        if (creater != null) {
            creater.flush(infor);
        }
    }

    @Override
    public void flushRequired() {
        if (creater != null) {
            creater.flushRequired();
        }
    }

    @Override
    public void flushEnable() {
        if (creater != null) {
            creater.flushEnable();
        }
    }

    /**
     * Unlike the other forwarders, this method reads creater with no null check, so injectCreater
     * must come first. The creater's list is copied, so later changes to showItems don't touch the
     * list the creater built.
     */
    @Override
    public List<K> setProperty(String property) {
        // Clearing first means showItems holds only the latest property's items, never items left
        // from an earlier property.
        showItems.clear();
        showItems.addAll(creater.setProperty(property));
        return showItems;
    }

    @Override
    public List<K> getShowItems() {
        return showItems;
    }

    @Override
    public Map<String, K> getAllItems() {
        // Returns the creater's own map, not a copy, or null when no creater is injected.
        return creater != null ? creater.getAllItems() : null;
    }

    @Override
    public ItemCreaterInforHelper<T, K> getCreater() {
        return creater;
    }
}
