/*
 * Builds ten lookup tables when constructed, one list per house attribute. Each row is a
 * JDJFileInfor that pairs an imported option's name and code with a local option's name and code.
 * All codes are decimal strings, so matching has to compare text, not numbers. The mapping is not
 * always one-to-one: several imported codes can share one local code, and some 未知 rows carry null
 * on the local side because no local option corresponds to them.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import java.util.ArrayList;
import java.util.List;

public class AppJDJDatabaseInfor {

    /**
     * The 未知 row, import code "0", does not map to null. It folds into the same local row as
     * import "1" (住宅, local "1").
     */
    public List<JDJFileInfor> usage = new ArrayList<>();

    /**
     * Local codes are the import codes plus one. For example, import "1" (合租) becomes local "2".
     */
    public List<JDJFileInfor> renting_type = new ArrayList<>();

    /**
     * The 未知 row has null fName and fValue, so a caller taking import "0" gets no local value and
     * must handle the null.
     */
    public List<JDJFileInfor> orientation = new ArrayList<>();

    public List<JDJFileInfor> decoration = new ArrayList<>();

    /**
     * Import and local codes differ here. Import "0" maps to local "10", and from import "7"
     * upward the local code is one lower (7→6, 8→7, 9→8, 10→9). There is no row for import "6", so
     * looking it up finds nothing.
     */
    public List<JDJFileInfor> property = new ArrayList<>();

    /**
     * Two import rows map to the same local value: "2" and "3" (40年) both give local "3" (其他). The
     * reverse lookup from local "3" is therefore ambiguous.
     */
    public List<JDJFileInfor> property_time = new ArrayList<>();

    /**
     * Local codes are ordered differently from import codes. Import "3" (不满2年) becomes local "1",
     * and import "1" and "2" become local "2" and "3".
     */
    public List<JDJFileInfor> household_age = new ArrayList<>();

    /**
     * The 未知 row uses import code "99", not "0", because "0" already means 否 in this table.
     */
    public List<JDJFileInfor> only_house = new ArrayList<>();

    /**
     * The code layout matches only_house: "99" is 未知 with a null local side, and "0" and "1" map
     * to themselves.
     */
    public List<JDJFileInfor> lift = new ArrayList<>();

    /**
     * Many import rows ("5", "10", "12", "13", "14") collapse onto local "15" (其他), so they cannot
     * be told apart after mapping. There is no row for import "9".
     */
    public List<JDJFileInfor> public_package = new ArrayList<>();

    // Pairs an imported option (jName/jValue) with the matching local option (fName/fValue).
    public static class JDJFileInfor {
        /**
         * All four values are Strings. fName and fValue may be null, as the 未知 rows show.
         */
        public String jName;
        public String jValue;
        public String fName;
        public String fValue;

        public JDJFileInfor(String jName, String jValue, String fName, String fValue) {
            this.jName = jName;
            this.jValue = jValue;
            this.fName = fName;
            this.fValue = fValue;
        }
    }

    /**
     * Every instance fills its own fresh lists in this fixed order. The lists are public and
     * mutable, so changing one instance's tables does not affect another instance.
     */
    public AppJDJDatabaseInfor() {
        usage.add(new JDJFileInfor("未知", "0", "住宅", "1"));
        usage.add(new JDJFileInfor("住宅", "1", "住宅", "1"));
        usage.add(new JDJFileInfor("商住", "2", "商住", "2"));
        usage.add(new JDJFileInfor("别墅", "3", "别墅", "3"));
        usage.add(new JDJFileInfor("商铺", "4", "商铺", "4"));
        usage.add(new JDJFileInfor("写字楼", "5", "写字楼", "5"));
        usage.add(new JDJFileInfor("酒店式公寓", "6", "酒店式公寓", "6"));
        usage.add(new JDJFileInfor("厂房", "7", "厂房", "7"));
        usage.add(new JDJFileInfor("仓库", "8", "仓库", "8"));
        usage.add(new JDJFileInfor("车位", "9", "车位", "9"));

        renting_type.add(new JDJFileInfor("整租", "0", "整租", "1"));
        renting_type.add(new JDJFileInfor("合租", "1", "合租", "2"));


        orientation.add(new JDJFileInfor("未知", "0", null, null));
        orientation.add(new JDJFileInfor("东", "1", "东", "1"));
        orientation.add(new JDJFileInfor("南", "2", "南", "2"));
        orientation.add(new JDJFileInfor("西", "3", "西", "3"));
        orientation.add(new JDJFileInfor("北", "4", "北", "4"));
        orientation.add(new JDJFileInfor("南北", "5", "南北", "5"));
        orientation.add(new JDJFileInfor("东西", "6", "东西", "6"));
        orientation.add(new JDJFileInfor("东南", "7", "东南", "7"));
        orientation.add(new JDJFileInfor("东北", "8", "东北", "8"));
        orientation.add(new JDJFileInfor("西南", "9", "西南", "9"));
        orientation.add(new JDJFileInfor("西北", "10", "西北", "10"));

        decoration.add(new JDJFileInfor("未知", "0", null, null));
        decoration.add(new JDJFileInfor("毛坯", "1", "毛坯", "1"));
        decoration.add(new JDJFileInfor("简装", "2", "简装", "2"));
        decoration.add(new JDJFileInfor("中装", "3", "中装", "3"));
        decoration.add(new JDJFileInfor("精装", "4", "精装", "4"));
        decoration.add(new JDJFileInfor("豪装", "5", "豪装", "5"));

        property.add(new JDJFileInfor("其他", "0", "其他", "10"));
        property.add(new JDJFileInfor("商品房", "1", "商品房", "1"));
        property.add(new JDJFileInfor("房改房", "2", "房改房", "2"));
        property.add(new JDJFileInfor("已购公房", "3", "已购公房", "3"));
        property.add(new JDJFileInfor("经济适用房", "4", "经济适用房", "4"));
        property.add(new JDJFileInfor("回迁安置房", "5", "回迁安置房", "5"));
        property.add(new JDJFileInfor("军产房", "7", "军产房", "6"));
        property.add(new JDJFileInfor("校产房", "8", "校产房", "7"));
        property.add(new JDJFileInfor("使用权房", "9", "使用权房", "8"));
        property.add(new JDJFileInfor("集体房", "10", "集体房", "9"));
        property.add(new JDJFileInfor("公产房", "11", "公产房", "11"));
        property.add(new JDJFileInfor("企业产房", "12", "企业产房", "12"));

        property_time.add(new JDJFileInfor("70年", "0", "70年", "1"));
        property_time.add(new JDJFileInfor("50年", "1", "50年", "2"));
        property_time.add(new JDJFileInfor("其他", "2", "其他", "3"));
        property_time.add(new JDJFileInfor("40年", "3", "其他", "3"));

        household_age.add(new JDJFileInfor("未知", "0", null, null));
        household_age.add(new JDJFileInfor("满2年", "1", "满二", "2"));
        household_age.add(new JDJFileInfor("满5年", "2", "满五", "3"));
        household_age.add(new JDJFileInfor("不满2年", "3", "不满二", "1"));

        only_house.add(new JDJFileInfor("未知", "99", null, null));
        only_house.add(new JDJFileInfor("否", "0", "否", "0"));
        only_house.add(new JDJFileInfor("是", "1", "是", "1"));

        lift.add(new JDJFileInfor("未知", "99", null, null));
        lift.add(new JDJFileInfor("否", "0", "否", "0"));
        lift.add(new JDJFileInfor("是", "1", "是", "1"));

        public_package.add(new JDJFileInfor("床", "1", "床", "9"));
        public_package.add(new JDJFileInfor("空调", "2", "空调", "3"));
        public_package.add(new JDJFileInfor("电视", "3", "电视", "2"));
        public_package.add(new JDJFileInfor("洗衣机", "4", "洗衣机", "5"));
        public_package.add(new JDJFileInfor("宽带", "5", "其他", "15"));
        public_package.add(new JDJFileInfor("热水器", "6", "热水器", "6"));
        public_package.add(new JDJFileInfor("冰箱", "7", "冰箱", "8"));
        public_package.add(new JDJFileInfor("沙发", "8", "沙发", "11"));
        public_package.add(new JDJFileInfor("暖气", "10", "其他", "15"));
        public_package.add(new JDJFileInfor("衣柜", "11", "衣柜", "10"));
        public_package.add(new JDJFileInfor("可做饭", "12", "其他", "15"));
        public_package.add(new JDJFileInfor("卫生间", "13", "其他", "15"));
        public_package.add(new JDJFileInfor("阳台", "14", "其他", "15"));

    }

}
