/*
 * Process-wide registry that maps each container view to its LayoutItemHelper and sends
 * configuration, property and data changes to every registered helper. The single instance comes
 * from getInstance(). put registers a helper and injects its group; retain, remove and clearHelper
 * prune the map. The required and enable maps, the current property and the last flushed data are
 * stored here, but put does not replay them to helpers registered later.
 */
package com.prinolia.basemode.utils.itemhelper;

import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.widget.ItemView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LayoutItemControl {

    /**
     * HashMap iteration order is unspecified, so each broadcast loop reaches the helpers in no
     * fixed order.
     */
    private Map<View, LayoutItemHelper> layouts = new HashMap<>();
    private Map<String, Boolean> requiredMap, enableMap;

    public Map<String, Boolean> getRequiredMap() {
        return requiredMap;
    }

    public Map<String, Boolean> getEnableMap() {
        return enableMap;
    }

    /**
     * The same map reference goes to every helper's creater, which keeps it as passed.
     */
    public void configMust(Map<String, Boolean> map) {
        this.requiredMap = map;
        for (LayoutItemHelper helper : layouts.values())
            helper.configMust(map);
    }

    public void configEnable(Map<String, Boolean> map) {
        this.enableMap = map;
        for (LayoutItemHelper helper : layouts.values())
            helper.configEnable(map);
    }

    public static LayoutItemControl getInstance() {
        return Inner.control;
    }

    public void setPropty(String propty) {
        this.propety = propty;
        for (LayoutItemHelper helper : layouts.values()) {
            helper.setProperty(propty);
        }
    }

    public void notifyItem() {
        for (LayoutItemHelper helper : layouts.values()) {
            helper.notifyItem();
        }
    }

    /**
     * infor is stored before the loop, so getInfor() returns the latest data even when no helpers
     * are registered.
     */
    public void flush(Object infor) {

        Collection<LayoutItemHelper> helpers = layouts.values();

        this.infor = infor;

        for (LayoutItemHelper helper : helpers) {
            helper.flush(this.infor);
        }
    }

    public void flushRequired() {
        for (LayoutItemHelper helper : layouts.values()) {
            helper.flushRequired();
        }
    }

    public void flushEnable() {
        for (LayoutItemHelper helper : layouts.values()) {
            helper.flushEnable();
        }
    }

    private HouseInforBean inforBean;

    private Object infor;

    private String propety;

    public Object getInfor() {
        return infor;
    }

    public LayoutItemHelper<Object, ItemView> getLayoutHelper(View group) {
        return layouts.get(group);
    }

    public Map<View, LayoutItemHelper> getLayoutHelpers() {
        return layouts;
    }

    /**
     * Keeps only helpers whose view is in the list. With helpers for A, B and C and views [A, C],
     * B is dropped. When BaseUtils reports the list empty, every helper is removed. Survivors go
     * into a temporary map because clearHelper empties layouts, and keySet reads through to that
     * map.
     */
    public void retain(List<View> views) {

        if (!BaseUtils.isCollectionsEmpty(views)) {
            Set<View> views_new = layouts.keySet();
            Map<View, LayoutItemHelper> layouts_temp = new HashMap<>();
            for (View nnew : views_new) {
                if (views.contains(nnew)) {
                    layouts_temp.put(nnew, layouts.get(nnew));
                }
            }
            clearHelper();
            layouts.putAll(layouts_temp);
        } else
            clearHelper();
    }

    public void clearHelper() {
        layouts.clear();
    }

    /**
     * Injects the group before storing the helper. Registering the same group again replaces the
     * earlier helper.
     */
    public void put(ViewGroup group, LayoutItemHelper helper) {
        helper.injectGroup(group);
        layouts.put(group, helper);
    }

    public void remove(View view) {
        layouts.remove(view);
    }

    /**
     * Only helpers whose item map BaseUtils.isMapEmpty reports empty are asked to initialise. zip
     * waits for one emission from each selected source and passes on only the first source's map.
     * The result then goes through RxUtils's schedulers transformer.
     */
    public Observable<Map<String, ItemView>> initInfor() {
        Collection<LayoutItemHelper> helpers = layouts.values();
        List<Observable<Map<String, ItemView>>> itemViews = new ArrayList<>();
        for (LayoutItemHelper helper : helpers) {
            if (BaseUtils.isMapEmpty(helper.getAllItems()))
                itemViews.add(helper.initInfor());
        }
        return Observable.zip(itemViews, new Function<Object[], Map<String, ItemView>>() {
            @Override
            public Map<String, ItemView> apply(Object[] objects) throws Exception {
                return (Map<String, ItemView>) objects[0];
            }
        }).compose(RxUtils.getInstance().getSchedulersTransformer());
    }


    /**
     * Holder class: Inner, and the instance with it, is initialised on the first getInstance()
     * call, and class initialisation runs only once.
     */
    private static class Inner {
        private static LayoutItemControl control = new LayoutItemControl();
    }

}
