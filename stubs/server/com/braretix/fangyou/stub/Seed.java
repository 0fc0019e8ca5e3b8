// Stand-in for the app's backend: the seed data every run starts from. One city (上海, the app's
// default Param.SHANGHAI) with districts and areas, one company with one store, three agents:
// an agent-system-only account, one that has both systems (openType "3") and one that has both
// with its houses and clients merged and second maintainers (enableMerge, maintianer2).
package com.braretix.fangyou.stub;

import com.google.gson.JsonObject;

final class Seed {
    private Seed() {
    }

    /** Permission codes the app checks (Param: 新增房源 1012, 新增客源 1059, ...). */
    static final String[] PERMISSIONS = {
            "1006", "1008", "1011", "1012", "1014", "1017", "1021", "1022", "1024", "1025", "1026",
            "1027", "1028", "1029", "1030", "1036", "1054", "1057", "1059", "1060", "1062", "1063",
            "1064", "1065", "1067", "1070", "1075", "1107", "1116", "1117", "2008"};

    static void seed(Store s) {
        Store.Region sh = new Store.Region("310100", "上海");
        s.cities.add(sh);
        String[] info = {"parentId", "310000", "mergerName", "中国,上海,上海", "shortName", "上海",
                "mergerShortName", "中国,上海,上海", "levelType", "2", "cityCode", "021", "zipCode", "200000",
                "pinYin", "Shanghai", "jianPin", "SH", "firstChar", "S", "lng", "121.4737", "lat", "31.2304",
                "marsLng", "121.4781", "marsLat", "31.2285"};
        for (int i = 0; i < info.length; i += 2) sh.info.addProperty(info[i], info[i + 1]);
        Store.Region pd = sh.add("310115", "浦东");
        pd.add("31011501", "陆家嘴");
        pd.add("31011502", "张江");
        pd.add("31011503", "花木");
        Store.Region xh = sh.add("310104", "徐汇");
        xh.add("31010401", "徐家汇");
        xh.add("31010402", "田林");
        xh.add("31010403", "漕河泾");
        Store.Region ja = sh.add("310106", "静安");
        ja.add("31010601", "静安寺");
        ja.add("31010602", "南京西路");

        s.merchant.addProperty("id", "40001");
        s.merchant.addProperty("name", "房友示范地产");
        s.merchant.addProperty("companyNumber", "FY0001");
        s.merchant.addProperty("storeId", "30001");
        s.merchant.addProperty("storeName", "张江店");
        s.merchant.addProperty("storeNo", "S0001");
        s.merchant.addProperty("storeAddress", "上海市浦东新区张江路100号");
        s.merchant.addProperty("storeLat", "31.2036");
        s.merchant.addProperty("storeLng", "121.5907");

        s.propertyConfig.addProperty("defaultShare", "24");
        s.propertyConfig.addProperty("enablePropertyCall", 0);
        s.propertyConfig.addProperty("isShowHiddenCall", 0);
        s.propertyConfig.addProperty("enableRentCall", 0);
        s.propertyConfig.addProperty("enableSellCall", 0);
        s.groupInfo.addProperty("groupId", "50001");
        s.groupInfo.addProperty("privateFlag", 0);

        JsonObject ic = new JsonObject();
        for (String k : new String[]{"inputSquare", "inputRooms", "inputLevel", "inputUrgency", "inputDemandSource",
                "inputBuyPrice", "inputRentPrice", "qualityTop", "refusePhoneExistSave"}) {
            ic.addProperty(k, true);
        }
        for (String k : new String[]{"poolEnabled", "dailyInquiry", "limitInquiryCnt", "rentRemand", "limitGetPoolInquiryCnt"}) {
            ic.addProperty(k, false);
        }
        ic.addProperty("dailyInquiryTimes", 0);
        ic.addProperty("havePrivateCnt", 0);
        ic.addProperty("dailyGetPoolInquiryCnt", 0);
        ic.addProperty("rentRemandDays", 0);
        ic.addProperty("enableTraceRule", 0);
        ic.addProperty("minTraceWords", 0);
        ic.addProperty("maxTraceWords", 500);
        ic.add("demandsources", DictData.keys("委托来源"));
        s.inquiryConfig.addProperty("id", "60001");
        s.inquiryConfig.add("configDataDTO", ic);

        s.shareCircleConfig.addProperty("enable", true);
        s.shareCircleConfig.addProperty("currentVersion", "0");
        s.shareCircleConfig.addProperty("showHXT", 0);
        s.drawConfig.addProperty("currentVersion", "0");
        s.drawConfig.addProperty("showHXT", 0);
        s.entranceAnswer.addProperty("bondPayFlag", 0);
        s.entranceAnswer.addProperty("commissionPayFlag", 0);
        s.entranceAnswer.addProperty("contractAduitFlag", 0);

        s.sharingConfig.addProperty("enable", 1);
        s.sharingConfig.addProperty("creditfirst", 0);
        s.sharingConfig.addProperty("sharingName", "房友共享平台");
        s.sharingConfig.addProperty("enableSharingRent", true);
        s.sharingConfig.addProperty("enableMerge", 0);
        s.sharingConfig.addProperty("maintainer2", 0);
        s.sharingConfig.addProperty("enableFloor", true);
        s.sharingConfig.addProperty("evaluation", 0);
        s.sharingConfig.addProperty("validationFollowHour", "24");
        s.sharingConfig.addProperty("traceAutoValidation", 0);
        s.sharingConfig.addProperty("belongerNumber", 1);

        Store.User a = s.addUser("10001", StubServer.AGENT_PHONE, StubServer.AGENT_PASSWORD, "1");
        profile(s, a, "20001", StubServer.AGENT_NAME, "1", "1");
        Store.User b = s.addUser("10002", StubServer.BOTH_PHONE, StubServer.BOTH_PASSWORD, "3");
        profile(s, b, "20002", StubServer.BOTH_NAME, "2", "1");
        b.profile.addProperty("enableSharingRent", true);
        // verified (real-name page): the name above and the ID card number
        b.profile.addProperty("idCard", "310115199001011232");
        Store.User c = s.addUser("10003", StubServer.MERGE_PHONE, StubServer.MERGE_PASSWORD, "3");
        profile(s, c, "20003", StubServer.MERGE_NAME, "2", "1");
        c.profile.addProperty("enableSharingRent", true);
        c.profile.addProperty("idCard", "310115199202021242");
        c.enableMerge = 1;
        c.enableInquiryMerge = 1;
        c.maintainer2 = 1;
        // has used the app before (not a colleague still to recommend)
        c.loginCount = 1;
        a.points = 100;
        b.points = 100;
        c.points = 100;
    }

    private static void profile(Store s, Store.User u, String employeeId, String name, String sex, String roleType) {
        JsonObject p = u.profile;
        p.addProperty("id", u.id);
        p.addProperty("employeeId", employeeId);
        p.addProperty("nickName", name);
        p.addProperty("avatar", "");
        p.addProperty("mobile", u.phone);
        p.addProperty("sex", sex);
        p.addProperty("cityId", "310100");
        p.addProperty("cityName", "上海");
        p.addProperty("cityNewhouse", 1);
        p.addProperty("department", Req.str(s.merchant, "storeName"));
        p.addProperty("departmentId", Req.str(s.merchant, "storeId"));
        p.addProperty("merchantName", Req.str(s.merchant, "name"));
        p.addProperty("companyNumber", Req.str(s.merchant, "companyNumber"));
        p.addProperty("position", "置业顾问");
        p.addProperty("roleType", roleType);
        p.addProperty("sharingCityId", "310100");
        p.addProperty("sharingRole", "1");
        p.addProperty("sharingStoreName", Req.str(s.merchant, "storeName"));
        p.addProperty("enableSell", "1");
        p.addProperty("enableSharingRent", false);
        p.addProperty("federalType", 1);
        p.addProperty("pushSoundSwitch", "1");
        p.addProperty("verified", 1);
        for (String code : PERMISSIONS) u.permissions.add(code);
    }
}
