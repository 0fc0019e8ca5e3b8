/*
 * Runs a four-level cascading picker (building, unit, floor, room) and then shares a house for the
 * room chosen at the last level. step is the current level. houseMap caches each level's option
 * list, and selectInfors holds the choice made at each level, both keyed by level. getBuideInfors
 * loads the current level from the cache or from the network, using the id chosen one level up.
 * saveSelectHousInfor records a choice, clears deeper levels when the choice changes and moves
 * step on. saveInfor must come first, because level 0 and shareHouse use the ids it stores.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseSharePublicHosueControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseBuildInforBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicHouseSharePublicHosueMode implements PublicHouseSharePublicHosueControl.IPublicHouseSharePublicHosueMode {
    private final ArrayList<String> houseInforTitle = new ArrayList<>();
    /**
     * Hints shown when a level's list comes back empty, one per level from 0 to 3.
     */
    private final ArrayList<String> houseMissInfor;
    private int step;
    private Map<Integer, List<PublicHouseBuildInforBean>> houseMap;
    private Map<Integer, PublicHouseBuildInforBean> selectInfors;
    private String eastName, id,rentID;

    public PublicHouseSharePublicHosueMode() {
        houseInforTitle.add("请选择楼栋");
        houseInforTitle.add("请选择单元");
        houseInforTitle.add("请选择楼层");
        houseInforTitle.add("请选择房号");
        houseMap = new HashMap<>();
        selectInfors = new HashMap<>();
        houseMissInfor = new ArrayList<>();
        houseMissInfor.add("该楼盘缺失楼栋，请联系管理人员处理数据");
        houseMissInfor.add("该楼栋缺失单元，请联系管理人员处理数据");
        houseMissInfor.add("该单元缺失楼层，请联系管理人员处理数据");
        houseMissInfor.add("该楼层缺失房号，请联系管理人员处理数据");
    }

    @Override
    public void saveInfor(String eastName, String id,String rentID) {
        this.eastName = eastName;
        this.id = id;
        this.rentID = rentID;
    }

    @Override
    public void setStep(int step) {
        // Clamps to 0..4; 4 is the state reached after a room is picked at level 3.
        if (step < 0) {
            step = 0;
        } else if (step > 4) {
            step = 4;
        }
        this.step = step;
    }

    @Override
    public Observable<List<PublicHouseBuildInforBean>> getBuideInfors() {
        // An empty cached list counts as missing, so an empty result is fetched again on the next
        // call.
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        if (BaseUtils.isCollectionsEmpty(datas)) {
            // Captured because step can change before the Observable emits, and the result must be
            // cached under the level that asked for it.
            final int level = step;
            PublicHouseBuildInforBean bean = null;
            if (step > 0) {
                bean = selectInfors.get(step - 1);
                if (bean == null || bean.getId() == null) {
                    // Returns null rather than an Observable when the parent level has no
                    // selection or id, so callers must check for null.
                    return null;
                }
            }
            switch (step) {
                case 0:
                // Any step other than 1 to 3, including 4, falls through to the building query for
                // the house id.
                default:
                    return HttpPublicHouseFactory.queryBuideInfors(id).map(new Function<List<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
                        @Override
                        public List<PublicHouseBuildInforBean> apply(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) throws Exception {
                            houseMap.remove(level);
                            houseMap.put(level, publicHouseBuildInforBeans);
                            return publicHouseBuildInforBeans;
                        }
                    });
                case 1:
                    return HttpPublicHouseFactory.queryUnitsInfors(bean.getId()).map(new Function<List<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
                        @Override
                        public List<PublicHouseBuildInforBean> apply(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) throws Exception {
                            houseMap.remove(level);
                            houseMap.put(level, publicHouseBuildInforBeans);
                            return publicHouseBuildInforBeans;
                        }
                    });
                case 2:
                    return HttpPublicHouseFactory.queryFloorsInfors(bean.getId()).map(new Function<List<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
                        @Override
                        public List<PublicHouseBuildInforBean> apply(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) throws Exception {
                            houseMap.remove(level);
                            houseMap.put(level, publicHouseBuildInforBeans);
                            return publicHouseBuildInforBeans;
                        }
                    });
                case 3:
                    return HttpPublicHouseFactory.queryRoomsInfors(bean.getId()).map(new Function<List<PublicHouseBuildInforBean>, List<PublicHouseBuildInforBean>>() {
                        @Override
                        public List<PublicHouseBuildInforBean> apply(List<PublicHouseBuildInforBean> publicHouseBuildInforBeans) throws Exception {
                            houseMap.remove(level);
                            houseMap.put(level, publicHouseBuildInforBeans);
                            return publicHouseBuildInforBeans;
                        }
                    });
            }
        }
        return Observable.just(datas);
    }

    @Override
    public String getHouseInforTitle() {
        return houseInforTitle.get(step);
    }

    @Override
    public String getMissInfor() {
        // Clamped so any step maps to one of the four hints; at step 4 the room-level hint is
        // returned.
        if (step < 0) return houseMissInfor.get(0);
        if (step > 3) return houseMissInfor.get(3);
        return houseMissInfor.get(step);
    }

    @Override
    public List<String> getHouseInforLists() {
        // Gives display names in the cached order, so a position chosen from this list indexes the
        // same houseMap entry that saveSelectHousInfor reads.
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        List<String> items = new ArrayList<>();
        if (datas == null || datas.isEmpty()) {
            return items;
        }
        for (PublicHouseBuildInforBean bean : datas) {
            items.add(bean.getBuildingName());
        }
        return items;
    }

    @Override
    public String getSelectInfor() {
        String name = "";
        // At level 0 the heading is the name from saveInfor; deeper levels show the name picked
        // one level up, and "" when that is absent.
        if (step == 0) {
            if (eastName != null) {
                name = eastName;
            }
        } else {
            PublicHouseBuildInforBean bean = selectInfors.get(step - 1);
            if (bean != null)
                if (!TextUtils.isEmpty(bean.getBuildingName()))
                    name = bean.getBuildingName();
        }
        return name;
    }

    @Override
    public int getSelectPoint() {
        PublicHouseBuildInforBean bean = selectInfors.get(step);
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        if (bean != null && datas != null) {
            // Uses indexOf, so the match follows the bean's equals, and -1 when nothing is chosen
            // or the level is not cached.
            return datas.indexOf(bean);
        }
        return -1;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public String getSelectHouseInfor() {
        StringBuilder sb = new StringBuilder();
        PublicHouseBuildInforBean bean;
        // Joins the chosen names of levels below step with tabs; for example, at step 3 with
        // choices "B1", "U2" and "5F" this gives "B1\tU2\t5F", and trim removes the trailing tab.
        for (int i = 0; i < step; i++) {
            if (i < selectInfors.size()) {
                bean = selectInfors.get(i);
                if (bean != null) {
                    sb.append(bean.getBuildingName());
                    sb.append("\t");
                }
            }
        }
        return sb.toString().trim();
    }

    @Override
    public void saveSelectHousInfor(int position) {
        // Expects the current level's list to be cached and position to be inside it, otherwise
        // the get calls fail.
        List<PublicHouseBuildInforBean> datas = houseMap.get(step);
        PublicHouseBuildInforBean oldSelect = selectInfors.get(step);
        PublicHouseBuildInforBean newSelect = datas.get(position);
        // a changed selection invalidates all deeper levels
        if (oldSelect == null || !oldSelect.getId().equals(newSelect.getId())) {
            selectInfors.put(step, newSelect);
            for (int i = step + 1; i < 4; i++) {
                selectInfors.remove(i);
                houseMap.remove(i);
            }
        }

        // Increments the field, then clamps it, so a pick at level 3 leaves step at 4.
        setStep(++step);
    }

    @Override
    public Observable<PublicHouseShareBean> shareHouse() {
        // The room id is null until a room has been picked, and null is passed through as is.
        return HttpPublicHouseFactory.shareHouse(rentID,getRoomID());
    }

    @Override
    public String getRoomID() {
        // Level 3 holds the room choice, so the room id comes only from that slot.
        PublicHouseBuildInforBean bean = selectInfors.get(3);
        if(bean==null){
            return null;
        }
        return bean.getId();

    }
}
