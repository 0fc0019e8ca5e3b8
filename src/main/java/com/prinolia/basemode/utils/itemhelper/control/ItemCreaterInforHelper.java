/*
 * Declares what an item-building helper offers: initInfor returns an RxJava Observable of
 * ItemViews keyed by string, several config methods take String-keyed Boolean maps, flush takes a
 * T, change and click listeners can be set, and items of type K come back as a map or as a
 * per-property list.
 */
package com.prinolia.basemode.utils.itemhelper.control;

import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 描述  item动态生成工具基础接口类
 **/
@SuppressWarnings({"rawtypes", "unused"})
public interface ItemCreaterInforHelper<T, K> {

    Observable<Map<String, ItemView>> initInfor();

    void flush(T t);

    void flushEnable();

    void configEnable(Map<String, Boolean> enables);

    void flushRequired();

    void configMust(Map<String, Boolean> must);

    List<K> setProperty(String property);

    void configHide(Map<String, Boolean> hide);

    void setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener listener);

    void setOnItemViewClickListener(OnCreaterItemClickListener listener);

    Map<String, K> getAllItems();

}
