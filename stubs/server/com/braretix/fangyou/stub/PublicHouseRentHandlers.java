// Stand-in for the app's backend: the public-house (公盘) rent side and what hangs off the house
// details - the rent lists (PublicHouseService.getRentList/getRentListNew), the rent detail
// (rentDetailNew, the old detail-sharing page, sublets under /rerent), houses at the same address,
// owner phones of rent houses and the calls made to them, who looked at a shared house, the
// agent's own phone numbers, complaints and appeals (/sharing/task), the public-house messages,
// agent and company home pages with their evaluations, and the maintainers of a house.
// Rent houses live in PublicHouseScreensHandlers.houses.get("rent"), one JSON object each holding
// what the list and the details read (addRentHouse shows the shape); what depends on who asks
// (isSelf, rights) is worked out per request.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PublicHouseRentHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** rentShareType: entered in this system (直联盘), shared from the 1.0 system, a sublet (包租). */
    public static final int DIRECT = 1;
    public static final int SHARED = 2;
    public static final int SUBLET = 3;

    /** Calls to owner phones of rent houses, delegationId -> [CallHistoryListBean JSON], newest first. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        for (String path : new String[] {"/sharing/property/delegation/rent/list", "/sharing/rentshare/list"}) {
            r.post(path, q -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject h : filter(houses(q.store), q.json(), q.user())) out.add(view(h, q.user()));
                return Resp.page(out, q.page(), q.pageSize());
            });
        }
        r.get("/sharing/property/delegation/rent/{id}", q -> Resp.ok(view(house(q.store, q.p("id")), q.user())));
        r.get("/sharing/property/delegation/rent/estate_info/{estateId}", q -> {
            // Average rent and number of rent houses in the estate.
            double sum = 0;
            int n = 0;
            for (JsonObject h : houses(q.store)) {
                if (!q.p("estateId").equals(Req.str(h, "estateId"))) continue;
                n++;
                sum += num(h, "priceTotal");
            }
            return Resp.ok(Resp.obj("price", n == 0 ? "" : Math.round(sum / n) + "元/月", "count", n));
        });
        r.get("/sharing/rentshare/visits-count/{id}/{type}", q -> {
            // type 1: calls to the owner's phones; 2: agents who looked at the house
            house(q.store, q.p("id"));
            return Resp.ok(Resp.obj("count", list(calls, q.p("id")).size()));
        });
        r.get("/sharing/property/delegation/rent/{id}/call_list", q -> {
            house(q.store, q.p("id"));
            return Resp.page(list(calls, q.p("id")), q.page(), q.pageSize());
        });
    }

    /**
     * A rent house entered by owner, in the one shape that the list (SharingSellListBean.ResultBean)
     * and the details (rentDetailNew, SharingDetailBeanNew) read, added to the public-house rent
     * houses; priceTotal in 元/月. The owner's phones are kept under "owners" ({id, name, phone}).
     */
    public static JsonObject addRentHouse(Store s, Store.User owner, String estateName, int rooms, double area,
                                          int priceTotal, int rentShareType) {
        List<JsonObject> all = s.area(PublicHouseScreensHandlers.class).houses.get("rent");
        String id = s.nextId();
        String estateId = null;
        for (JsonObject h : all) {
            if (estateName.equals(Req.str(h, "estateName"))) estateId = Req.str(h, "estateId");
        }
        Store.Region district = s.city(Req.str(owner.profile, "sharingCityId")).children.get(0);
        Store.Region place = district.children.get(0);
        String now = LocalDateTime.now(s.clock).format(TIME);
        JsonArray tags = new JsonArray();
        tags.add(rentShareType == SHARED ? "非直联盘" : "直联盘");
        JsonObject h = Resp.obj("id", id, "sharingId", id, "id10", id, "serialNumber", "GPR" + id,
                "serialNumber10", rentShareType == SHARED ? "R10-" + id : "",
                "propertyId", s.nextId(), "estateId", estateId == null ? s.nextId() : estateId, "estateName", estateName,
                "districtId", district.id, "districtName", district.name, "areaId", place.id, "areaName", place.name,
                "address", estateName + "2号楼1单元" + (300 + all.size() + 1) + "室",
                "roomCount", rooms, "hallCount", 1, "toiletCount", 1, "orientation", 2, "decorate", 2,
                "buildingArea", String.valueOf(area), "usableArea", String.valueOf(Math.round(area * 0.8)),
                "floor", 3, "floorStr", "中楼层", "floorTotal", 12, "propertyType", 1, "rentType", 1,
                "priceTotal", String.valueOf(priceTotal), "priceType", "1", "priceUnit", "",
                "strPriceTotal", priceTotal + "元/月", "strPriceUnit", "", "priceChange", 0,
                "status", 1, "type", 2, "rentShareType", rentShareType, "tags", tags, "image", "", "hasVideo", 0,
                "lookCount", 0, "createTime", now, "ownerTime", now, "ownerId", owner.employeeId(),
                "ownerName", owner.name(), "ownerStore", Req.str(owner.profile, "department"),
                "maintainerName", owner.name(), "maintainerStoreName", Req.str(owner.profile, "department"),
                "tagTop", 0, "tagSunpan", 0, "seeHousePoint", 1, "delegateType", 1, "delegateSource", 1, "level", 1,
                "remark", "", "viewImageList", new JsonArray(), "floorImageList", new JsonArray(),
                "videoImageList", new JsonArray(), "docImageList", new JsonArray());
        JsonObject role = Resp.obj("id", owner.employeeId(), "name", owner.name(), "phone", owner.phone,
                "avatar", Req.str(owner.profile, "avatar"), "storeName", Req.str(owner.profile, "department"),
                "merchantName", Req.str(s.merchant, "name"), "belongerType", 1, "belongerTypeName", "录入人",
                "belongerNumber", 1);
        h.add("belongers", Resp.obj("creator", role, "owner", role));
        JsonArray owners = new JsonArray();
        owners.add(Resp.obj("id", s.nextId(), "name", "赵女士", "phone", "13922223333"));
        h.add("owners", owners);
        all.add(0, h);
        return h;
    }

    static List<JsonObject> houses(Store s) {
        return s.area(PublicHouseScreensHandlers.class).houses.get("rent");
    }

    /** The rent house with this id (or its 1.0 id), or 404. */
    static JsonObject house(Store s, String id) {
        for (JsonObject h : houses(s)) {
            if (id.equals(Req.str(h, "id")) || id.equals(Req.str(h, "id10"))) return h;
        }
        throw Resp.fail(404, "房源不存在");
    }

    /**
     * A rent house as this agent sees it: the stored object without the owners' phones, with what
     * depends on who asks (own house or another's and the rights that follow) and the lists a
     * detail walks filled in when the house was stored without them.
     */
    static JsonObject view(JsonObject h, Store.User u) {
        JsonObject o = h.deepCopy();
        o.remove("owners");
        if (!o.has("rentShareType")) o.addProperty("rentShareType", DIRECT);
        for (String k : new String[] {"tags", "viewImageList", "floorImageList", "videoImageList", "docImageList", "reportList"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        }
        if (!o.has("belongers") || !o.get("belongers").isJsonObject()) o.add("belongers", new JsonObject());
        boolean self = u.employeeId().equals(Req.str(h, "ownerId"));
        o.addProperty("isSelf", self ? 1 : 0);
        o.addProperty("ownerRight", self ? 1 : 0);
        o.addProperty("prospectRight", self ? 1 : 0);
        o.addProperty("reportRight", self ? 0 : 1);
        o.addProperty("traceRight", 1);
        o.addProperty("showPhoneButton", 1);
        o.addProperty("showAdressButton", 1);
        return o;
    }

    /** The list body of BCUtils.getFangYuanBody: keyword, estate, district/area, rooms, rent, area, 盘别, order. */
    static List<JsonObject> filter(List<JsonObject> all, JsonObject f, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        String keyword = first(Req.str(f, "keyword"), Req.str(f, "keyWord"), Req.str(f, "name"), Req.str(f, "estateName"));
        List<String> pan = f.has("delegationType") && f.get("delegationType").isJsonArray()
                ? strings(f.getAsJsonArray("delegationType")) : new ArrayList<>();
        for (JsonObject h : all) {
            if (keyword != null && !contains(h, keyword)) continue;
            if (!matches(f, "estateId", h) || !matches(f, "districtId", h)) continue;
            if (f.has("areaId") && f.get("areaId").isJsonArray() && f.getAsJsonArray("areaId").size() > 0
                    && !strings(f.getAsJsonArray("areaId")).contains(Req.str(h, "areaId"))) continue;
            if (!pan.isEmpty() && !pan.contains(num(h, "rentShareType") == SHARED ? "非直联盘" : "直联盘")) continue;
            if (!rooms(f, h) || !range(f, "price", h, "priceTotal") || !range(f, "buildingArea", h, "buildingArea")) continue;
            if ("1".equals(Req.str(f, "isSelf")) && !u.employeeId().equals(Req.str(h, "ownerId"))) continue;
            out.add(h);
        }
        String order = Req.str(f, "order");
        if (order != null && !order.isEmpty() && !"null".equals(order)) {
            Comparator<JsonObject> c = Comparator.comparingDouble(h -> num(h, order));
            if ("desc".equalsIgnoreCase(Req.str(f, "orderDirection"))) c = c.reversed();
            out.sort(c);
        }
        return out;
    }

    private static boolean contains(JsonObject h, String keyword) {
        for (String k : new String[] {"estateName", "address", "districtName", "areaName", "serialNumber", "id"}) {
            String v = Req.str(h, k);
            if (v != null && v.contains(keyword)) return true;
        }
        return false;
    }

    private static boolean matches(JsonObject f, String key, JsonObject h) {
        String want = Req.str(f, key);
        return want == null || want.isEmpty() || want.equals(Req.str(h, key));
    }

    /** roomCount filter: the 租赁户型 values ("1".."5", 5 = five or more) or their names ("二室"). */
    private static boolean rooms(JsonObject f, JsonObject h) {
        if (!f.has("roomCount") || !f.get("roomCount").isJsonArray() || f.getAsJsonArray("roomCount").size() == 0) return true;
        int n = (int) num(h, "roomCount");
        for (String v : strings(f.getAsJsonArray("roomCount"))) {
            for (String dict : new String[] {"户型", "租赁户型"}) {
                for (JsonElement k : DictData.keys(dict)) {
                    if (v.equals(Req.str(k.getAsJsonObject(), "name"))) v = Req.str(k.getAsJsonObject(), "value");
                }
            }
            int want = (int) parse(v, -1);
            if (n == want || (want >= 5 && n >= 5)) return true;
        }
        return false;
    }

    /** A range filter sent as ["min-max"] / ["min", "max"] / ["min-"]; an empty end is open. */
    private static boolean range(JsonObject f, String key, JsonObject h, String field) {
        if (!f.has(key) || !f.get(key).isJsonArray() || f.getAsJsonArray(key).size() == 0) return true;
        List<String> v = strings(f.getAsJsonArray(key));
        String[] ends = v.size() == 1 ? (v.get(0) + " ").split("-") : new String[] {v.get(0), v.get(1)};
        double x = num(h, field);
        double min = parse(ends[0], Double.NEGATIVE_INFINITY);
        double max = ends.length > 1 ? parse(ends[1], Double.POSITIVE_INFINITY) : Double.POSITIVE_INFINITY;
        return x >= min && x <= max;
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> m, String key) {
        List<JsonObject> l = m.get(key);
        if (l == null) {
            l = new ArrayList<>();
            m.put(key == null ? "" : key, l);
        }
        return l;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.isJsonNull() ? null : e.getAsString());
        return out;
    }

    private static double parse(String s, double def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double num(JsonObject o, String key) {
        return parse(Req.str(o, key), 0);
    }

    private static String first(String... v) {
        for (String s : v) {
            if (s != null && !s.isEmpty()) return s;
        }
        return null;
    }

    static String now(Store s) {
        return LocalDateTime.now(s.clock).format(TIME);
    }
}
