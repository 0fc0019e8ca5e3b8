/*
 * Shared base for creaters that keep a key-to-item map and build an ordered item list for each
 * property type. setProperty picks one creat* builder by exact string match. Every builder here
 * falls back to creatDefault, which returns null, so subclasses override the ones they need.
 * Subclasses must fill items before creatItems runs. The config and listener setters only keep the
 * passed references for subclasses to read later.
 */
package com.prinolia.basemode.utils.itemhelper;

import android.content.Context;

import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.itemhelper.control.IPropertyCreater;
import com.prinolia.basemode.utils.itemhelper.control.ItemCreaterInforHelper;
import com.prinolia.basemode.widget.item.control.ItemControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCreater<T, K> implements ItemCreaterInforHelper<T, K>, IPropertyCreater<K> {

    protected Context mContext;
    protected OnCreaterItemClickListener clickLictener;
    /**
     * Keyed by the ids listed in the string-array resources that creatItems reads; starts empty.
     */
    protected Map<String, K> items;
    protected Map<String, Boolean> enableMap;
    protected Map<String, Boolean> mustMap;
    protected Map<String, Boolean> hideMap;
    protected ItemControl.OnItemViewChangeListener changeListener;

    public BaseCreater(Context mContext) {
        this.mContext = mContext;
        items = new HashMap<>();
    }

    @Override
    public void configMust(Map<String, Boolean> map) {
        this.mustMap = map;
    }

    @Override
    public void configEnable(Map<String, Boolean> map) {
        this.enableMap = map;
    }

    @Override
    public void configHide(Map<String, Boolean> map) {
        this.hideMap = map;
    }


    @Override
    public void setOnItemViewClickListener(OnCreaterItemClickListener listener) {
        this.clickLictener = listener;
    }

    @Override
    public void setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public Map<String, K> getAllItems() {
        return items;
    }

    @Override
    public List<K> setProperty(String property) {
        List<K> items_show;
        // Switch on a String uses equals, so a null property throws NullPointerException. Three
        // values share the residential list, and any value not listed goes to creatDefault.
        switch (property) {
            case "住宅":
            case "别墅":
            case "商住":
                items_show = creatResidential();
                break;
            case "写字楼":
                items_show = creatOffice();
                break;
            case "商铺":
                items_show = creatShop();
                break;
            case "车位":
                items_show = creatParking();
                break;
            case "厂房":
                items_show = creatFactory();
                break;
            case "仓库":
                items_show = creatWarehouse();
                break;
            case "酒店式公寓":
                items_show = creatApartmeng();
                break;
            default:
                items_show = creatDefault();
                break;
        }

        return items_show;

    }


    @Override
    public List<K> creatApartmeng() {
        return creatDefault();
    }

    @Override
    public List<K> creatResidential() {
        return creatDefault();
    }

    @Override
    public List<K> creatShop() {
        return creatDefault();
    }

    @Override
    public List<K> creatOffice() {
        return creatDefault();
    }

    @Override
    public List<K> creatParking() {
        return creatDefault();
    }

    @Override
    public List<K> creatFactory() {
        return creatDefault();
    }

    @Override
    public List<K> creatWarehouse() {
        return creatDefault();
    }

    /**
     * The base returns null, so a subclass that overrides none of the builders gets null from
     * setProperty.
     */
    @Override
    public List<K> creatDefault() {
        return null;
    }

    /**
     * Keeps the resource array's order. For an array with ids "a" and "b" it returns
     * [items.get("a"), items.get("b")], and a repeated id adds the same item twice. Any id missing
     * from items stops the build with a RuntimeException that names the id, so items must be
     * populated before this runs.
     */
    protected List<K> creatItems(int arrayId) {
        String[] itemss = mContext.getResources().getStringArray(arrayId);
        List<K> list = new ArrayList<>();
        for (String id : itemss) {
            K item = items.get(id);
            if (item == null)
                throw new RuntimeException(id + " itemView 尚未初始");
            list.add(item);
        }
        return list;
    }

    /**
     * Empty hooks; subclasses override them to reapply enable and required states to their items.
     */
    @Override
    public void flushEnable() {

    }

    @Override
    public void flushRequired() {

    }

}
