/*
 * Moves data between ItemViews, the HouseItemInforBean each holds as its tag, and plain entity
 * objects. upHouseItemInforBean sets a bean's value, flags and centre text, and upItemView copies
 * that bean onto its view. getInforFromItemView and getAllInforFromItemViews write the values of
 * enabled beans, by reflection, into the target fields named by the beans' keywords. The class
 * keeps no state; the view tag is what links these steps.
 */
package com.prinolia.basemode.utils.itemhelper.utils;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.widget.ItemView;
import com.melbetor.library.util.JLog;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"AlibabaLowerCamelCaseVariableNaming", "AlibabaAvoidManuallyCreateThread", "AlibabaCollectionInitShouldAssignCapacity", "rawtypes", "AlibabaSwitchStatement"})
public class ItemHelperUtils {
    /**
     * 从Item中获取数据
     * @param setValueObj 设值对象的实体
     * @param helperList holper的集合
     * @param <T>
     */
    public static <T> void getAllInforFromItemViews(T setValueObj, Collection<LayoutItemHelper> helperList){
        // Helpers write into one object in turn, so for a keyword shared by two helpers the later
        // helper's value stays.
        if (!BaseUtils.isCollectionsEmpty(helperList)){
            for (LayoutItemHelper itemHelper : helperList){
                getInforFromItemView(setValueObj,itemHelper);
            }
        }
    }
    /**
     * 从ItemView中获取数据
     * @param setValueObj 设置值的对象
     * @param helper
     * @param <T>
     */
    public static <T> void getInforFromItemView(T setValueObj, LayoutItemHelper helper){
        List  itemViews = helper.getShowItems();
        for (Object object : itemViews){
            if (object instanceof ItemView){
                ItemView itemView = (ItemView) object;
                // This cast is outside the try, so a tag of another type throws ClassCastException
                // to the caller; a null tag fails inside the try and is only printed.
                HouseItemInforBean tag = (HouseItemInforBean) itemView.getTag();
                try {
                    if (!tag.isEnable()){
                        continue;
                    }
                    JLog.d(tag.getTextLeft()+":"+tag.getTextCenter()+">>"+tag.getValue());
                    // getDeclaredField ignores superclass fields; a missing field or a value the
                    // field cannot take is printed and also skips the keyWord1 field below.
                    Field field =setValueObj.getClass().getDeclaredField(tag.getKeyWord());
                    field.setAccessible(true);
                    field.set(setValueObj,tag.getValue());
                    if (tag.getKeyWord1()!=null){
                        JLog.v(tag.getTextLeft()+":"+tag.getTextCenter()+">>"+tag.getValue()+">>"+tag.getValueRight());
                        Field field2 =setValueObj.getClass().getDeclaredField(tag.getKeyWord1());
                        field2.setAccessible(true);
                        field2.set(setValueObj,tag.getValueRight());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 绑定数据
     */
    public static void upItemView(ItemView itemView){
        Object object = itemView.getTag();
        if (object instanceof HouseItemInforBean){
            HouseItemInforBean bean = (HouseItemInforBean) object;
            itemView.setTextCenter(bean.getTextCenter());
            // Right text changes only for types 3 and 5, and never to an empty string.
            if ((bean.getItemType() == 5 || bean.getItemType() == 3) && !TextUtils.isEmpty(bean.getTextRight())){
                itemView.setTextRight(bean.getTextRight());
            }
            itemView.setEnabled(bean.isEnable());
            itemView.setRequired(bean.isRequired());
        } else {
            JLog.e(itemView.getLeftText()+"--> itemView tag 异常");
        }
    }

    // Multi-select expects a List of String; any failure inside, such as a bad cast, becomes a
    // RuntimeException naming the bean's left text.
    public static void upHouseItemInforBean(HouseItemInforBean bean,Object value,boolean required,boolean enable){
        if (bean.isMultipleSelection()){
            try {
                upMultipItemInforBean(bean,(List<String>) value,required,enable);
            }catch (Exception e){
                JLog.i(bean.getTextLeft());
                e.printStackTrace();
                throw new RuntimeException(bean.getTextLeft()+"更新失败");
            }

        }else {
            // This String cast is outside any try, so a value of another type throws
            // ClassCastException; null passes.
            upSingleItemInforBean(bean,(String) value,required,enable);
        }
    }

    /**
     * 单选设置
     * @param bean
     * @param value
     */
    private static void upSingleItemInforBean(HouseItemInforBean bean, String value,boolean required,boolean enable){
        // For type 0, the value "0" is stored and shown as empty.
        if (BaseUtils.equals("0",value) && bean.getItemType() == 0){
            value = "";
        }
        bean.setRequired(required);
        bean.setEnable(enable);
        bean.setValue(value);
        JLog.v(bean.getTextLeft()+":"+bean.getItemType()+">>>");
        // Types 0 and 2 show the raw value unless a ZiKeys in selects has that value; with no
        // break, the last match's name wins, e.g. "2" against [1→A, 2→B] shows B.
        if (bean.getItemType() == 0 || bean.getItemType() == 2){
            bean.setTextCenter(value);
            List<Object> list = bean.getSelects();
            if (!TextUtils.isEmpty(value) && !BaseUtils.isCollectionsEmpty(list)){
                for (Object obj : list){
                    if (obj instanceof ZiKeys){
                        ZiKeys key = (ZiKeys) obj;
                        if (key.getValue().equals(value)){
                            bean.setTextCenter(key.getName());
                        }
                    }
                }
            }

        } else if (bean.getItemType() == 1){
            // Types 1 and 4 show the raw value; types 3, 5, 6 and any other code keep the old
            // centre text.
            bean.setTextCenter(value);
        }else if (bean.getItemType() == 3){

        }else if (bean.getItemType() == 4){
            bean.setTextCenter(value);
        }else if (bean.getItemType() == 5){

        }else if (bean.getItemType() == 6){

        }
    }

    /**
     * 多选设置
     * @param bean
     * @param list
     */
    private static void upMultipItemInforBean(HouseItemInforBean bean, List<String> list, boolean required, boolean enable){
        bean.setRequired(required);
        bean.setEnable(enable);
        bean.setValue(list);
        // Only types 0, 2 and 6 rebuild the text, and only when both lists are non-empty;
        // otherwise the old centre text stays.
        if (bean.getItemType() == 0 || bean.getItemType() == 2 || bean.getItemType() == 6){
            List<Object> allTags = bean.getSelects();
            if (!BaseUtils.isCollectionsEmpty(list) && !BaseUtils.isCollectionsEmpty(allTags)){
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    String value = list.get(i);
                    for (Object object : allTags){
                        ZiKeys key = (ZiKeys) object;
                        if (key.value.equals(value)){
                            builder.append(key.name);
                            // A separator follows each match except at the last value, so
                            // ["1","3"] with 1→A, 3→C gives A+SPLIT+C, but ["1","9"] gives A+SPLIT
                            // because 9 has no key.
                            if (i < list.size()-1){
                                builder.append(Param.SPLIT);
                            }
                        }
                    }
                }
                bean.setTextCenter(builder.toString());
            }
        } else if (bean.getItemType() == 1){

        }else if (bean.getItemType() == 3){

        }else if (bean.getItemType() == 4){

        }else if (bean.getItemType() == 5){

        }
    }

}
