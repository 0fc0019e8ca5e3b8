// Stand-in for the app's backend: the agent system's clients (客源) as the client list, the client
// detail and the screens around them use them - list search (POST /merchant/inquiries/{type}/search),
// detail (GET /merchant/inquiries/{type}/{id}), owner phones, favourites (and the followed and own
// clients: GET .../{type}/follows, .../my/{type}), private/public pool,
// pool change, delete. Clients live in AgentScreensHandlers.clients ("buy"/"rent"), one JSON object
// per demand that holds what the list and the detail read (see clientShape below); this area keeps
// the per-user favourites and the public pools.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClientHandlers implements Area {
    /** The list item fields (PassengerListBean) that a client object carries beside its DTOs. */
    static final String[] LIST_FIELDS = {"status", "level", "urgency", "tags", "districtName", "areaName",
            "priceMin", "priceMax", "priceUnit", "squareMin", "squareMax", "roomsMin", "roomsMax",
            "lastLookDate", "lookTimes"};

    /** demand id -> ids of the users who follow (关注) it. */
    public final Map<String, Set<String>> favourites = new HashMap<>();
    /** The merchant's public pools ({id, name}); a client's inquiryDTO.poolId names its pool. */
    public final List<JsonObject> pools = new ArrayList<>();

    private AgentScreensHandlers agent;

    @Override
    public void register(Router r, Store s) {
        pools.add(Resp.obj("id", "70001", "name", "公共池"));
        pools.add(Resp.obj("id", "70002", "name", "张江公共池"));

        r.post("/merchant/inquiries/{type}/search", q -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject body = q.json();
            for (JsonObject c : list(q, q.p("type"))) {
                if (matches(c, body) && RelationHandlers.inDepartment(HouseHandlers.departments(q.store), Req.str(body, "belongerDeptId"), Req.str(c, "belongerId"))) out.add(item(c, q.user()));
            }
            sort(out, Req.str(body, "appSorts"));
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/merchant/inquiries/{type}/{id}", q -> Resp.ok(detail(q, q.p("type"), q.p("id"))));
        r.delete("/merchant/inquiries/{type}/{id}", q -> {
            list(q, q.p("type")).remove(find(q, q.p("type"), q.p("id")));
            return Resp.empty();
        });
        // 我的客源: the user's own clients (he is their belonger), in list order
        r.get("/merchant/inquiries/my/{type}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(q, q.p("type"))) {
                if (q.user().phone.equals(Req.str(obj(c, "inquiryDTO"), "belongerPhone"))) out.add(item(c, q.user()));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        // 关注客源: the clients the user follows
        r.get("/merchant/inquiries/{type}/follows", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(q, q.p("type"))) {
                Set<String> users = favourites.get(Req.str(c, "id"));
                if (users != null && users.contains(q.user().id)) out.add(item(c, q.user()));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/merchant/inquiries/{id}/owner", q -> {
            JsonObject inquiry = inquiry(q, q.p("id"));
            return Resp.ok(Resp.obj("name", inquiry.get("name"), "phones", inquiry.get("phones"),
                    "remark", inquiry.get("remark")));
        });
        for (String type : new String[]{"buy", "rent"}) {
            r.post("/merchant/inquiries/" + type + "/{id}/follows", q -> {
                find(q, type, q.p("id"));
                favourites.computeIfAbsent(q.p("id"), k -> new HashSet<>()).add(q.user().id);
                return Resp.empty();
            });
            r.delete("/merchant/inquiries/" + type + "/{id}/follows", q -> {
                find(q, type, q.p("id"));
                Set<String> users = favourites.get(q.p("id"));
                if (users != null) users.remove(q.user().id);
                return Resp.empty();
            });
        }
        // Claim (领取) a public client, or return one to the public pool; {id} is the inquiry id.
        r.patch("/merchant/inquiries/{id}/belong-to-private", q -> {
            for (JsonObject c : clientsOf(q, q.p("id"))) belong(c, q.user());
            return Resp.empty();
        });
        r.patch("/merchant/inquiries/{id}/belong-to-public", q -> {
            for (JsonObject c : clientsOf(q, q.p("id"))) belong(c, null);
            return Resp.empty();
        });
        // 核销: a client's demand (or a house) is closed with the reason's dictionary value as its status;
        // a deal in our company (我司成交) names the house (or client) it was made with.
        r.patch("/merchant/inquiries/{type}/{id}/validation", q -> {
            JsonObject d = demand(find(q, q.p("type"), q.p("id")));
            String dict = ("rent".equals(q.p("type")) ? "客源租赁" : "客源买卖") + "\u04b0核销状态";
            String reason = DictData.label(dict, q.q("status"));
            if (reason == null) throw Resp.fail(400, "请选择核销原因");
            if (!"8".equals(Req.str(d, "status"))) throw Resp.fail(400, "该客源已被核销");
            String house = q.q("delegationId");
            if (reason.equals("我司成交") && (house == null || house.isEmpty())) throw Resp.fail(400, "请选择成交房源");
            d.addProperty("status", q.q("status"));
            d.add("validation", Resp.obj("status", q.q("status"), "reason", reason, "delegationId", house,
                    "remark", q.q("remark"), "begDate", q.q("begDate"), "endDate", q.q("endDate"), "employeeId", q.user().employeeId()));
            return Resp.ok(Resp.obj("status", Integer.parseInt(q.q("status")), "demandId", q.p("id"), "remark", q.q("remark")));
        });
        r.get("/property/delegations/{id}/is-same-owner", q -> {
            JsonObject h = FollowHandlers.house(q.store, q.p("id"));
            if (h == null) throw Resp.fail(404, "房源不存在");
            return Resp.ok(Resp.obj("isSame", true));
        });
        r.post("/property/delegations/{id}/validation", q -> {
            JsonObject h = FollowHandlers.house(q.store, q.p("id"));
            if (h == null) throw Resp.fail(404, "房源不存在");
            JsonObject b = q.json();
            String dict = ("2".equals(Req.str(b, "type")) ? "房源租赁" : "房源买卖") + "\u04b0核销状态";
            String reason = DictData.label(dict, Req.str(b, "status"));
            if (reason == null) throw Resp.fail(400, "请选择核销原因");
            if (!"8".equals(Req.str(h, "status"))) throw Resp.fail(400, "该房源已被核销");
            if (reason.startsWith("我司") && (Req.str(b, "demandId") == null || Req.str(b, "demandId").isEmpty())) throw Resp.fail(400, "请选择成交客源");
            h.addProperty("status", Req.str(b, "status"));
            b.addProperty("reason", reason);
            h.add("validation", b);
            return Resp.ok(b);
        });
        r.get("/merchant/inquiries/pools", q -> Resp.page(pools, q.page(), q.pageSize()));
        r.patch("/merchant/inquiries/{id}/inquiry-pool", q -> {
            JsonObject pool = null;
            for (JsonObject p : pools) {
                if (p.get("id").getAsString().equals(q.q("poolId"))) pool = p;
            }
            if (pool == null) throw Resp.fail(400, "公共池不存在");
            for (JsonObject c : clientsOf(q, q.p("id"))) {
                c.getAsJsonObject("inquiryDTO").add("poolId", pool.get("id"));
                c.getAsJsonObject("inquiryDTO").add("poolName", pool.get("name"));
            }
            return Resp.ok(Resp.obj("result", Resp.arr(pools)));
        });
    }

    // ---------------------------------------------------------------- the client object

    /**
     * A client as the app's screens read it, one object per demand:
     * <pre>
     * {id: demand id, inquiryId, type ("buy"/"rent"), name, inquiryNo, belongerId (employee id),
     *  belongerName, belongerDeptName, top,                         - list item (PassengerListBean)
     *  + LIST_FIELDS copied from the demand,
     *  inquiryDTO: {id: inquiryId, name, phones[], sex, age, ..., privateFlag "1" private / "0" public,
     *               belongerName, belongerPhone, belongerDept, belongerAvatar, inquiryNo, createDate},
     *  demandBuyDTO | demandRentDTO: {id, inquiryId, demandNo, status, level, urgency, tags[], districtIds[],
     *               districtName, areaIds[], areaName, priceMin, priceMax, priceUnit, roomsMin, roomsMax,
     *               squareMin, squareMax, propertyType, createDate, ...},
     *  inquiryPermissionsDTO: (computed per user when read)}
     * </pre>
     * An added client (POST /merchant/inquiries body: inquiryDTO + demandBuyDTO|demandRentDTO) needs only
     * the DTOs and ids: the list fields are filled in from them when the client is read.
     */
    public static JsonObject complete(JsonObject c, String type, Store store) {
        String dtoName = "rent".equals(type) ? "demandRentDTO" : "demandBuyDTO";
        JsonObject inquiry = obj(c, "inquiryDTO");
        JsonObject demand = obj(c, dtoName);
        if (!c.has("id") && demand.has("id")) c.add("id", demand.get("id"));
        if (!c.has("id")) c.addProperty("id", store.nextId());
        if (!demand.has("id")) demand.add("id", c.get("id"));
        if (!c.has("inquiryId")) c.add("inquiryId", inquiry.has("id") ? inquiry.get("id") : demand.has("inquiryId") ? demand.get("inquiryId") : new com.google.gson.JsonPrimitive(store.nextId()));
        if (!inquiry.has("id")) inquiry.add("id", c.get("inquiryId"));
        if (!demand.has("inquiryId")) demand.add("inquiryId", c.get("inquiryId"));
        if (!demand.has("demandNo")) demand.addProperty("demandNo", ("rent".equals(type) ? "QZ" : "QG") + c.get("id").getAsString());
        if (!c.has("inquiryNo")) c.add("inquiryNo", inquiry.has("inquiryNo") ? inquiry.get("inquiryNo") : demand.get("demandNo"));
        if (!inquiry.has("inquiryNo")) inquiry.add("inquiryNo", c.get("inquiryNo"));
        if (!demand.has("status")) demand.addProperty("status", "8"); // 8 有效; 核销 (closed) ones have another status
        if (!inquiry.has("privateFlag")) inquiry.addProperty("privateFlag", "1");
        String today = store.today().toString();
        if (!demand.has("createDate")) demand.addProperty("createDate", today + " 09:00:00");
        if (!inquiry.has("createDate")) inquiry.add("createDate", demand.get("createDate"));
        c.addProperty("type", "rent".equals(type) ? 0x40 : 0x20);
        if (!c.has("name")) c.add("name", inquiry.get("name"));
        for (String f : LIST_FIELDS) {
            if (!c.has(f) && demand.has(f)) c.add(f, demand.get(f));
            if (!demand.has(f) && c.has(f)) demand.add(f, c.get(f));
        }
        for (String f : new String[]{"belongerName", "belongerPhone", "belongerDept", "belongerAvatar"}) {
            if (!inquiry.has(f) && c.has(f)) inquiry.add(f, c.get(f));
        }
        if (!c.has("belongerName") && inquiry.has("belongerName")) c.add("belongerName", inquiry.get("belongerName"));
        if (!c.has("belongerDeptName") && inquiry.has("belongerDept")) c.add("belongerDeptName", inquiry.get("belongerDept"));
        return c;
    }

    /** Sets the client's belonger to user (private client), or makes it public (user null). */
    public static void belong(JsonObject c, Store.User user) {
        JsonObject inquiry = obj(c, "inquiryDTO");
        inquiry.addProperty("privateFlag", user == null ? "0" : "1");
        String name = user == null ? null : user.name();
        String dept = user == null ? null : Req.str(user.profile, "department");
        c.remove("belongerId");
        c.remove("belongerName");
        c.remove("belongerDeptName");
        for (String f : new String[]{"belongerName", "belongerPhone", "belongerDept"}) inquiry.remove(f);
        if (user != null) {
            c.addProperty("belongerId", user.employeeId());
            c.addProperty("belongerName", name);
            c.addProperty("belongerDeptName", dept);
            inquiry.addProperty("belongerName", name);
            inquiry.addProperty("belongerPhone", user.phone);
            inquiry.addProperty("belongerDept", dept);
        }
    }

    private static JsonObject obj(JsonObject c, String name) {
        JsonElement e = c.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            c.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    /** The list item for user: the client object with its list fields (and without the DTOs); a public client's belonger is its pool. */
    JsonObject item(JsonObject c, Store.User user) {
        JsonObject o = c.deepCopy();
        o.remove("inquiryDTO");
        o.remove("demandBuyDTO");
        o.remove("demandRentDTO");
        JsonObject inquiry = obj(c, "inquiryDTO");
        if (!"1".equals(Req.str(inquiry, "privateFlag"))) {
            // a public client (公客) belongs to its public pool, and to no store
            String pool = Req.str(inquiry, "poolName");
            o.addProperty("belongerName", pool != null ? pool : Req.str(pools.get(0), "name"));
            o.addProperty("belongerDeptName", "");
        }
        return o;
    }

    private JsonObject detail(Req q, String type, String id) {
        JsonObject o = find(q, type, id).deepCopy();
        JsonObject demand = obj(o, "rent".equals(type) ? "demandRentDTO" : "demandBuyDTO");
        Set<String> users = favourites.get(id);
        demand.addProperty("favoriteFlag", users != null && users.contains(q.user().id));
        FollowHandlers follows = q.store.area(FollowHandlers.class);
        demand.addProperty("traceTimes", follows.traces(id, "3").size());
        demand.addProperty("validTraceTimes", follows.traces(id, "1").size());
        demand.addProperty("lookTimes", follows.looksOf(id).size());
        // what the user may do with this client (Param codes: 1060 delete, 1062/1063 modify private/public,
        // 1064/1065 verify, 1067 return to the pool, 2008 sign)
        JsonObject permissions = new JsonObject();
        for (String code : new String[]{"1060", "1062", "1063", "1064", "1065", "1067", "2008"}) {
            permissions.addProperty(code, q.user().permissions.contains(code));
        }
        // -1000: moving a public client to another pool, allowed with returning clients to the pool
        permissions.addProperty("-1000", q.user().permissions.contains("1067"));
        o.add("inquiryPermissionsDTO", permissions);
        return o;
    }

    // ---------------------------------------------------------------- look-ups

    AgentScreensHandlers agent(Store s) {
        if (agent == null) agent = s.area(AgentScreensHandlers.class);
        return agent;
    }

    /** The clients of type "buy"/"rent", each completed. */
    List<JsonObject> list(Req q, String type) {
        List<JsonObject> list = agent(q.store).clients.get(type);
        if (list == null) throw Resp.fail(404, "not found: " + q.path);
        for (JsonObject c : list) complete(c, type, q.store);
        return list;
    }

    /** The client (demand) with this id, or 404. */
    JsonObject find(Req q, String type, String id) {
        for (JsonObject c : list(q, type)) {
            if (id != null && id.equals(Req.str(c, "id"))) return c;
        }
        throw Resp.fail(404, "客源不存在");
    }

    /** The client (demand) with this id in either list, or null. */
    JsonObject findAny(Req q, String id) {
        for (String t : new String[]{"buy", "rent"}) {
            for (JsonObject c : list(q, t)) {
                if (id != null && id.equals(Req.str(c, "id"))) return c;
            }
        }
        return null;
    }

    /** "buy" or "rent" for a client object. */
    static String typeOf(JsonObject c) {
        return c.has("demandRentDTO") && !c.has("demandBuyDTO") ? "rent" : "buy";
    }

    /** The demand DTO of a client object. */
    static JsonObject demand(JsonObject c) {
        return obj(c, "rent".equals(typeOf(c)) ? "demandRentDTO" : "demandBuyDTO");
    }

    /** Every demand of the inquiry (client person) with this id. */
    List<JsonObject> clientsOf(Req q, String inquiryId) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : new String[]{"buy", "rent"}) {
            for (JsonObject c : list(q, t)) {
                if (inquiryId != null && inquiryId.equals(Req.str(c, "inquiryId"))) out.add(c);
            }
        }
        if (out.isEmpty()) throw Resp.fail(404, "客源不存在");
        return out;
    }

    private JsonObject inquiry(Req q, String inquiryId) {
        return obj(clientsOf(q, inquiryId).get(0), "inquiryDTO");
    }

    // ---------------------------------------------------------------- search

    private static boolean matches(JsonObject c, JsonObject body) {
        JsonObject d = demand(c);
        JsonObject inquiry = obj(c, "inquiryDTO");
        String keyword = Req.str(body, "keyword");
        if (keyword != null && !keyword.isEmpty()) {
            String hay = Req.str(c, "name") + "|" + Req.str(c, "inquiryNo") + "|" + Req.str(d, "demandNo") + "|" + inquiry.get("phones");
            if (!hay.contains(keyword)) return false;
        }
        String belonger = Req.str(body, "belongerId");
        if (belonger != null && !belonger.trim().isEmpty() && !belonger.trim().equals(Req.str(c, "belongerId"))) return false;
        if (!anyIn(body, "districtList", d, "districtIds", "districtId")) return false;
        if (!anyIn(body, "areaList", d, "areaIds", "areaId")) return false;
        if (!anyIn(body, "levelList", d, null, "level")) return false;
        // tagList: 客户性质 (客源性质 1 私客, 2 公客), the inquiry's privateFlag "1" or "0"
        if (!anyIn(body, "tagList", Resp.obj("nature", "1".equals(Req.str(inquiry, "privateFlag")) ? "1" : "2"), null, "nature")) return false;
        if (!anyIn(body, "propertyList", d, null, "propertyType")) return false;
        if (!inRanges(body, "priceList", d, "priceMin", "priceMax")) return false;
        if (!inRanges(body, "squareList", d, "squareMin", "squareMax")) return false;
        JsonArray rooms = body.has("roomsList") ? body.getAsJsonArray("roomsList") : null;
        if (rooms != null && rooms.size() > 0) {
            double min = num(d, "roomsMin", 0);
            double max = num(d, "roomsMax", 99);
            boolean hit = false;
            for (JsonElement e : rooms) {
                double n = e.getAsDouble();
                // "5" is 五室及以上
                if (n >= 5 ? max >= 5 : n >= min && n <= max) hit = true;
            }
            if (!hit) return false;
        }
        return true;
    }

    /** True when the filter is absent, or one of its values is the demand's value or in its list. */
    private static boolean anyIn(JsonObject body, String filter, JsonObject d, String listField, String field) {
        JsonArray want = body.has(filter) && body.get(filter).isJsonArray() ? body.getAsJsonArray(filter) : null;
        if (want == null || want.size() == 0) return true;
        Set<String> have = new HashSet<>();
        if (field != null && Req.str(d, field) != null) have.add(Req.str(d, field));
        if (listField != null && d.has(listField) && d.get(listField).isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray(listField)) have.add(e.getAsString());
        }
        for (JsonElement e : want) {
            if (have.contains(e.getAsString())) return true;
        }
        return false;
    }

    /** True when the ranges filter is absent or one range overlaps the demand's [min, max]. */
    private static boolean inRanges(JsonObject body, String filter, JsonObject d, String minField, String maxField) {
        JsonArray want = body.has(filter) && body.get(filter).isJsonArray() ? body.getAsJsonArray(filter) : null;
        if (want == null || want.size() == 0) return true;
        double min = num(d, minField, 0);
        double max = num(d, maxField, Double.MAX_VALUE);
        for (JsonElement e : want) {
            JsonObject range = e.getAsJsonObject();
            double lo = num(range, "min", 0);
            double hi = num(range, "max", Double.MAX_VALUE);
            if (lo <= max && hi >= min) return true;
        }
        return false;
    }

    static double num(JsonObject o, String field, double def) {
        String v = Req.str(o, field);
        try {
            return v == null || v.trim().isEmpty() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** appSorts: "2" newest viewing first, "3" newest follow-up first, "4" by belonger's store; else as added. */
    private static void sort(List<JsonObject> items, String appSorts) {
        final String field = "2".equals(appSorts) ? "lastLookDate" : "3".equals(appSorts) ? "lastFollowDate"
                : "4".equals(appSorts) ? "belongerDeptName" : null;
        if (field == null) return;
        items.sort(Comparator.comparing((JsonObject o) -> {
            String v = Req.str(o, field);
            return v == null ? "" : v;
        }).reversed());
    }
}
