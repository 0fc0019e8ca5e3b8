/*
 * Adds a layout step to the item-helper contract: a creator helper and a target ViewGroup are
 * injected, notifyItem produces the items, and an OnNotifyFinishListener hears the outcome.
 */
package com.prinolia.basemode.utils.itemhelper.control;

import android.view.ViewGroup;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface LayoutItemHelper<T, K> extends ItemCreaterInforHelper<T, K> {
    /**
     * 当生产器注入之后，通知生成
     */
    void notifyItem();

    /**
     * 注入生成视图工具
     *
     * @param helper 视图工具
     */
    void injectCreater(ItemCreaterInforHelper<T, K> helper);

    List<K> getShowItems();

    void injectGroup(ViewGroup group);

    ItemCreaterInforHelper<T, K> getCreater();

    void setNotifyListener(OnNotifyFinishListener listener);
}
