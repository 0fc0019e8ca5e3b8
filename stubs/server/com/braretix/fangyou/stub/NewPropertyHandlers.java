// Stand-in for the app's backend: new properties (新楼盘, /newhouse) as the new-property pages and
// the poster maker read them -
//   - the catalogue of new-property estates, listed and searched by name (ApiService getNewLpData:
//     POST /newhouse/estate/list, or /newhouse/estate-anon/list without a login; body keyWord,
//     isAbroad with cityNo or countryId). An estate keeps the list item's fields (NewLpSearchBean.ResultBean) and the
//     detail's (NewLpDetailBean) in one object;
//   - each estate's news (楼盘动态, ApiService newLpNewsList), newest first;
//   - the cooperation notes (合作须知, getNewLpxz) and the cooperation requests of brokers who join
//     the distribution (加入分销, submitCooperation; anonymous, as the form serves brokers without
//     an account too), kept in cooperations;
//   - the cities the distribution is open in, with the hot ones (cities: {allRegion, hotRegion}),
//     and the overseas countries (countries: {result}).
// Seeded: three estates (two in 上海, one in 杭州), two floor plans and news of the first, news of the second, four cities, two countries.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewPropertyHandlers implements Area {
    /** Estates of the catalogue ({estateId, estateNm, cityRmsId, cityNm, districtNm, areaNm, ...}), in list order. */
    public final List<JsonObject> estates = new ArrayList<>();
    /** estateId -> its news ({id, estateId, content, crtDt}), newest first. */
    public final Map<String, List<JsonObject>> news = new LinkedHashMap<>();
    /** Cooperation requests ({id, name, tel, role, cityName, company, storeCount, userId, crtDt}), in order. */
    public final List<JsonObject> cooperations = new ArrayList<>();
    /** Cities of the distribution: {id, name, firstChar, hot}. */
    public final List<JsonObject> cities = new ArrayList<>();
    /** Overseas countries: {id, name}. */
    public final List<JsonObject> countries = new ArrayList<>();
    public String cooperationNotice = "1. 合作经纪公司须具备合法的经营资质；\n2. 报备客户以楼盘案场确认为准，保护期内成交方可结佣；\n3. 佣金在开发商回款后30个工作日内结算。";

    @Override
    public void register(Router r, Store s) {
        estate("8001", "浦江华庭", "310100", "上海", "浦东", "三林", "460", "730", "1441", "在售",
                "2026-09-01", "浦江置业有限公司", "住宅", "精装", "浦东新区三林路88号", "860");
        estate("8002", "滨江壹号", "310100", "上海", "徐汇", "滨江", "1370", "2400", "1442", "待售",
                "2026-10-15", "滨江地产集团", "住宅", "毛坯", "徐汇区龙腾大道1号", "420");
        estate("8003", "东湖春晓", "330100", "杭州", "余杭", "未来科技城", "320", "590", "1441", "在售",
                "2026-08-20", "东湖置业", "住宅", "精装", "余杭区文一西路1000号", "1200");
        room("8001", "3室2厅2卫", "三房", "89", "南");
        room("8001", "4室2厅2卫", "四房", "120", "南北");
        news(s, "8001", "二期3号楼加推120套，主力户型89至120平", "2026-11-20");
        news(s, "8001", "项目示范区开放，欢迎预约看房", "2026-11-28");
        news(s, "8002", "项目取得预售许可证，12月中旬开盘", "2026-12-01");
        city("310100", "上海", "S", true);
        city("110000", "北京", "B", true);
        city("330100", "杭州", "H", false);
        city("320500", "苏州", "S", false);
        countries.add(Resp.obj("id", "1001", "name", "美国"));
        countries.add(Resp.obj("id", "1002", "name", "澳大利亚"));

        r.post("/newhouse/estate/list", this::list);
        r.post("/newhouse/estate-anon/list", this::list).open();
        r.post("/newhouse/recent-information/{estateId}/list", q -> {
            if (estate(q.p("estateId")) == null) throw Resp.fail(404, "楼盘不存在");
            return Resp.page(news.getOrDefault(q.p("estateId"), new ArrayList<>()), q.page(), q.pageSize());
        });
        r.get("/newhouse/cooperation-notice/info", q -> Resp.ok(Resp.obj("content", cooperationNotice)));
        r.post("/newhouse/estate-anon/submit-cooperation", q -> {
            JsonObject in = q.json();
            String name = Req.str(in, "name");
            String tel = Req.str(in, "tel");
            if (name == null || name.trim().isEmpty()) throw Resp.fail(400, "请输入联系人");
            if (tel == null || !tel.matches("1\\d{10}")) throw Resp.fail(400, "手机号格式不正确");
            JsonObject c = in.deepCopy();
            c.addProperty("id", q.store.nextId());
            if (q.user() != null) c.addProperty("userId", q.user().id);
            c.addProperty("crtDt", q.store.today().toString());
            cooperations.add(c);
            return Resp.ok(Resp.obj("status", "ok"));
        }).open();
        r.get("/newhouse/estate-anon/citys", q -> {
            JsonArray all = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonObject c : cities) {
                all.add(Resp.obj("id", Req.str(c, "id"), "name", Req.str(c, "name"), "firstChar", Req.str(c, "firstChar")));
                if (c.get("hot").getAsBoolean()) hot.add(Resp.obj("id", Req.str(c, "id"), "name", Req.str(c, "name")));
            }
            return Resp.ok(Resp.obj("allRegion", all, "hotRegion", hot));
        }).open();
        r.get("/region/foreign-regions/countries-version", q -> Resp.result(countries)).open();
    }

    /** The estate with this id, or null. */
    public JsonObject estate(String estateId) {
        for (JsonObject e : estates) {
            if (estateId != null && estateId.equals(Req.str(e, "estateId"))) return e;
        }
        return null;
    }

    /** The estate as its detail reads it: a copy with its latest news as recentInformation. */
    public JsonObject detail(String estateId) {
        JsonObject d = estate(estateId).deepCopy();
        List<JsonObject> items = news.get(estateId);
        if (items != null && !items.isEmpty()) d.add("recentInformation", items.get(0).deepCopy());
        return d;
    }

    /**
     * Estates whose name holds keyWord; with isAbroad "0" and cityNo given, the domestic ones in
     * those cities; with isAbroad "1" and countryId given, the overseas ones in that country.
     */
    private Resp list(Req q) {
        JsonObject f = q.json();
        String keyWord = Req.str(f, "keyWord");
        String abroad = Req.str(f, "isAbroad");
        String country = Req.str(f, "countryId");
        List<String> cityNo = new ArrayList<>();
        if (f.has("cityNo") && f.get("cityNo").isJsonArray()) {
            for (JsonElement c : f.getAsJsonArray("cityNo")) {
                if (!c.isJsonNull() && !c.getAsString().isEmpty()) cityNo.add(c.getAsString());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : estates) {
            if (keyWord != null && !Req.str(e, "estateNm").contains(keyWord.trim())) continue;
            if ("0".equals(abroad) && !cityNo.isEmpty() && !("0".equals(Req.str(e, "isAbroad")) && cityNo.contains(Req.str(e, "cityRmsId")))) continue;
            if ("1".equals(abroad) && country != null && !country.isEmpty() && !("1".equals(Req.str(e, "isAbroad")) && country.equals(Req.str(e, "countryId")))) continue;
            out.add(e);
        }
        return Resp.page(out, q.page(), q.pageSize());
    }

    /** priceMin / priceMax: the total price range in 万 (the list, the detail and the poster search show "min-max万"). */
    private void estate(String id, String name, String cityId, String cityNm, String district, String area,
                        String priceMin, String priceMax, String status, String statusValue, String crtDt,
                        String devCompany, String mgtKbnStr, String decoration, String address, String houseCnt) {
        JsonArray mark = new JsonArray();
        mark.add(statusValue.equals("在售") ? "近地铁" : "新盘");
        estates.add(Resp.obj("estateId", id, "estateNm", name, "cityRmsId", cityId, "cityNo", cityId, "cityNm", cityNm,
                "districtNm", district, "areaNm", area, "isAbroad", "0", "salePriceUnitMin", priceMin,
                "salePriceUnitMax", priceMax, "salesStatus", status, "salesStatusValue", statusValue, "mark", mark,
                "crtDt", crtDt, "devCompany", devCompany, "mgtKbnStr", mgtKbnStr, "decorationKbnStr", decoration,
                "address", address, "houseCnt", houseCnt, "typeKbn", "高层", "ownYearKbnStr", "70年",
                "openTime", status.equals("1442") ? "2026-12-18" : null, "mgtCompany", name + "物业",
                "mgtPrice", "4.5元/㎡·月", "rateFAR", "2.5", "rateGreen", "35%", "parkCnt", "1:1.2"));
    }

    /** Adds a floor plan (户型) to the estate's rooms, with one floor picture. */
    private void room(String estateId, String roomType, String countFlgStr, String buildSquare, String direction) {
        JsonObject e = estate(estateId);
        if (!e.has("rooms")) e.add("rooms", new JsonArray());
        JsonArray floor = new JsonArray();
        floor.add("/newhouse/files/" + estateId + "-" + buildSquare + ".jpg");
        e.getAsJsonArray("rooms").add(Resp.obj("typeId", estateId + "-" + buildSquare, "roomType", roomType,
                "countFlgStr", countFlgStr, "buildSquare", buildSquare + "㎡", "directionKbnStr", direction,
                "roomFloor", floor, "roomModel", new JsonArray()));
    }

    /** Adds a news item in front, so the list stays newest first. */
    private void news(Store s, String estateId, String content, String crtDt) {
        news.computeIfAbsent(estateId, k -> new ArrayList<>()).add(0,
                Resp.obj("id", s.nextId(), "estateId", estateId, "content", content, "crtDt", crtDt));
    }

    private void city(String id, String name, String firstChar, boolean hot) {
        cities.add(Resp.obj("id", id, "name", name, "firstChar", firstChar, "hot", hot));
    }
}
