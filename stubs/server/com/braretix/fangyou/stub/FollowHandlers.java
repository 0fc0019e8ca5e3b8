// Stand-in for the app's backend: follow-ups (跟进) of houses and clients with their reminders, and
// guided viewings (带看) - what NewFollowActivity, the follow lists, AppFollowAlertActivity, NewScan*,
// GuideScanActivity and GuideDetailActivity send and read:
//   house follow-ups   POST /merchant/follows/?point=1, POST /merchant/follows/list-follow (PageBean<AppFollowListBean>)
//   client follow-ups  POST /merchant/inquiries/trace?point=1, GET /merchant/inquiries/traces/{type}
//   the user's clients GET /merchant/inquiries/{type}/trace (followed up), .../{type}/look-trace (guided)
//   reminders          POST /merchant/follows/add-notify | update-notify | delete-notify/{followId}
//   viewings           POST /merchant/inquiries/look-traces (add), GET ...?delegationId (a house's),
//                      POST .../look-traces/search {demandId} (a client's), GET .../look-traces/{id},
//                      DELETE .../look-traces/{lookId}/{outRegistSignId}/{type} (taken off an outing)
//   houses by id       POST /property/delegation/ids [ids] -> [house]
// A follow-up: {id, content, category, categoryName, status 1 valid / 2 invalid, type "1" sell / "2" rent,
// propertyId | demandId + inquiryId, employeeId, employeeName, avatar, department, departmentName,
// storeName, followTime, traceDate, notify {...} | null, notifyStatus}. Newest first. These lists are the
// one store of follow-ups and viewings; the house area reads a house's from here.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class FollowHandlers implements Area {
    /** Points a follow-up or a viewing earns (PointBean.point). */
    static final int POINTS = 2;
    static final String[] CATEGORIES = {"联系", "来访", "拜访", "其他", "实勘"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Every follow-up (house and client), newest first. */
    public final List<JsonObject> follows = new ArrayList<>();
    /** Every viewing ({id, type, demandId, lookDate, content, employee, propDelegations[], lookImageVos[], outRegistSignId}), newest first. */
    public final List<JsonObject> looks = new ArrayList<>();

    @Override
    public void register(Router r, Store s) {
        r.post("/merchant/follows", q -> {
            JsonObject b = q.json();
            JsonObject house = house(q.store, Req.str(b, "propertyId"));
            if (house == null) throw Resp.fail(404, "房源不存在");
            JsonObject f = follow(q, b);
            f.add("propertyId", b.get("propertyId"));
            house.addProperty("lastTraceDate", Req.str(f, "traceDate"));
            return points(q);
        });
        r.post("/merchant/follows/list-follow", q -> {
            JsonObject b = q.json();
            return Resp.page(houseFollows(Req.str(b, "propertyId"), Req.str(b, "status")), q.page(), q.pageSize());
        });
        r.post("/merchant/inquiries/trace", q -> {
            JsonObject b = q.json();
            ClientHandlers clients = q.store.area(ClientHandlers.class);
            JsonObject c = clients.findAny(q, Req.str(b, "demandId"));
            if (c == null) throw Resp.fail(404, "客源不存在");
            JsonObject f = follow(q, b);
            f.add("demandId", b.get("demandId"));
            f.add("inquiryId", c.get("inquiryId"));
            ClientHandlers.demand(c).addProperty("lastFollowDate", Req.str(f, "traceDate"));
            c.addProperty("lastFollowDate", Req.str(f, "traceDate"));
            return points(q);
        });
        r.get("/merchant/inquiries/traces/{type}", q -> Resp.page(traces(q.q("demandId"), q.q("status")), q.page(), q.pageSize()));

        // the clients the user followed up (trace) or guided (look-trace), most recent first
        r.get("/merchant/inquiries/{type}/trace", q -> Resp.page(clientsOf(q, follows), q.page(), q.pageSize()));
        r.get("/merchant/inquiries/{type}/look-trace", q -> Resp.page(clientsOf(q, looks), q.page(), q.pageSize()));

        r.post("/merchant/follows/add-notify", q -> notify(q, false));
        r.post("/merchant/follows/update-notify", q -> notify(q, true));
        r.post("/merchant/follows/delete-notify/{id}", q -> {
            JsonObject f = find(follows, q.p("id"));
            f.remove("notify");
            f.addProperty("notifyStatus", 0);
            return Resp.empty();
        });

        r.post("/merchant/inquiries/look-traces", q -> {
            JsonObject b = q.json();
            if (Req.str(b, "demandId") == null || Req.str(b, "demandId").isEmpty()) throw Resp.fail(400, "请选择客源");
            JsonArray ids = b.has("propDelegationIds") && b.get("propDelegationIds").isJsonArray() ? b.getAsJsonArray("propDelegationIds") : new JsonArray();
            if (ids.size() == 0) throw Resp.fail(400, "请选择房源");
            JsonObject client = q.store.area(ClientHandlers.class).findAny(q, Req.str(b, "demandId"));
            if (client == null) throw Resp.fail(404, "客源不存在");
            JsonArray sharingIds = b.has("sharingIds") && b.get("sharingIds").isJsonArray() ? b.getAsJsonArray("sharingIds") : new JsonArray();
            String date = Req.str(b, "lookDate") != null ? Req.str(b, "lookDate") : now(q);
            JsonArray props = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i).getAsString();
                // a public house (RxUtils.getPublicHouseTran) comes with a null sharing id: it is one of the public-house system's
                boolean shared = i < sharingIds.size() && sharingIds.get(i).isJsonNull();
                JsonObject house = shared ? PublicHouseRentHandlers.anyHouseOrNull(q.store, id) : house(q.store, id);
                String sharingId = shared ? (house == null ? null : Req.str(house, "sharingId")) : i < sharingIds.size() ? sharingIds.get(i).getAsString() : "0";
                props.add(Resp.obj("id", id, "sharingId", sharingId, "validFlag", 0, "rentShareType", 0,
                        "delegationNo", house == null ? null : Req.str(house, "delegationNo"),
                        "estateName", house == null ? null : estateName(house)));
                if (house != null) {
                    house.addProperty("lookCount", (int) ClientHandlers.num(house, "lookCount", 0) + 1);
                    house.addProperty("lastLookDate", date);
                    house.addProperty("lookDate", date);
                }
            }
            JsonArray images = new JsonArray();
            if (b.has("imageIds") && b.get("imageIds").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("imageIds")) images.add(Resp.obj("id", e.getAsString(), "url", "/files/" + e.getAsString()));
            }
            Store.User u = q.user();
            JsonObject look = Resp.obj("id", q.store.nextId(), "type", Req.str(b, "type"), "demandId", Req.str(b, "demandId"),
                    "lookDate", date, "content", Req.str(b, "content"), "employeeId", u.employeeId(),
                    "employee", Resp.obj("employeeName", u.name(), "departmentName", Req.str(u.profile, "department"), "avatar", Req.str(u.profile, "avatar")),
                    "permissions", Resp.obj("readable", true, "deletable", true, "writable", true),
                    "propDelegations", props, "lookImageVos", images, "outRegistSignId", Req.str(b, "outRegistSignId"));
            looks.add(0, look);
            JsonObject demand = ClientHandlers.demand(client);
            demand.addProperty("lastLookDate", date);
            client.addProperty("lastLookDate", date);
            u.points += POINTS;
            return Resp.ok(Resp.obj("id", look.get("id"), "point", POINTS, "status", "1", "outRegistSignId", Req.str(b, "outRegistSignId")));
        });
        // a house's viewings, each with lookTimes: how often it shows this house (a record kept with its own count keeps it)
        r.get("/merchant/inquiries/look-traces", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : looks) {
                int times = 0;
                for (JsonElement p : l.getAsJsonArray("propDelegations")) {
                    if (same(p.getAsJsonObject(), "id", q.q("delegationId"))) times++;
                }
                if (times == 0) continue;
                JsonObject o = l.deepCopy();
                if (!o.has("lookTimes")) o.addProperty("lookTimes", times);
                out.add(o);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.post("/merchant/inquiries/look-traces/search", q -> Resp.page(looksOf(Req.str(q.json(), "demandId")), q.page(), q.pageSize()));
        r.get("/merchant/inquiries/look-traces/{id}", q -> Resp.ok(find(looks, q.p("id"))));
        r.delete("/merchant/inquiries/look-traces/{lookId}/{outRegistSignId}/{type}", q -> {
            JsonObject look = find(looks, q.p("lookId"));
            look.remove("outRegistSignId");
            return Resp.ok(Resp.obj("id", look.get("id")));
        });

        r.post("/property/delegation/ids", q -> {
            JsonArray out = new JsonArray();
            if (q.tree().isJsonArray()) {
                for (JsonElement e : q.tree().getAsJsonArray()) {
                    JsonObject h = house(q.store, e.getAsString());
                    if (h != null) out.add(h);
                }
            }
            return Resp.ok(out);
        });
    }

    /** A client's follow-ups; status "1" = the valid ones only, anything else = all. */
    public List<JsonObject> traces(String demandId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : follows) {
            if (same(f, "demandId", demandId) && wanted(f, status)) out.add(f);
        }
        return out;
    }

    /** A house's follow-ups; status "1" = the valid ones only, anything else = all. */
    public List<JsonObject> houseFollows(String propertyId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : follows) {
            if (same(f, "propertyId", propertyId) && wanted(f, status)) out.add(f);
        }
        return out;
    }

    /** A client's viewings, newest first. */
    public List<JsonObject> looksOf(String demandId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : looks) {
            if (same(l, "demandId", demandId)) out.add(l);
        }
        return out;
    }

    /** The clients of the path's type that the user's records (follow-ups or viewings) name, as list items. */
    private List<JsonObject> clientsOf(Req q, List<JsonObject> records) {
        ClientHandlers clients = q.store.area(ClientHandlers.class);
        List<JsonObject> type = clients.list(q, q.p("type"));
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : records) {
            String id = Req.str(r, "demandId");
            if (!same(r, "employeeId", q.user().employeeId()) || seen.contains(id)) continue;
            for (JsonObject c : type) {
                if (same(c, "id", id)) {
                    seen.add(id);
                    out.add(clients.item(c, q.user()));
                }
            }
        }
        return out;
    }

    private JsonObject follow(Req q, JsonObject b) {
        String content = Req.str(b, "content");
        if (content == null || content.trim().length() < 2) throw Resp.fail(400, "请输入跟进内容");
        Store.User u = q.user();
        int category = (int) ClientHandlers.num(b, "category", 1);
        String time = now(q);
        JsonObject f = Resp.obj("id", q.store.nextId(), "content", content.trim(), "category", String.valueOf(category),
                "categoryName", category >= 1 && category <= CATEGORIES.length ? CATEGORIES[category - 1] : null,
                "status", "1".equals(Req.str(b, "status")) ? 1 : 2, "type", Req.str(b, "type"),
                "employeeId", u.employeeId(), "employeeName", u.name(), "avatar", Req.str(u.profile, "avatar"),
                "department", Req.str(u.profile, "department"), "departmentName", Req.str(u.profile, "department"),
                "storeName", Req.str(u.profile, "department"), "followTime", time, "traceDate", time, "notifyStatus", 0);
        follows.add(0, f);
        return f;
    }

    private Resp points(Req q) {
        q.user().points += POINTS;
        return Resp.ok(Resp.obj("point", String.valueOf(POINTS)));
    }

    private Resp notify(Req q, boolean update) {
        JsonObject b = q.json();
        JsonObject f = find(follows, Req.str(b, "bizzId"));
        if (!q.user().employeeId().equals(Req.str(f, "employeeId"))) throw Resp.fail(403, "只能给自己的跟进设置提醒");
        if (update && !f.has("notify")) throw Resp.fail(404, "提醒不存在");
        if (!update && f.has("notify")) throw Resp.fail(400, "已设置提醒");
        JsonObject n = update ? f.getAsJsonObject("notify") : new JsonObject();
        for (String k : new String[]{"bizzId", "notifyTime", "notifyTarget", "notifyContent"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) n.add(k, b.get(k));
        }
        n.addProperty("employeeId", q.user().employeeId());
        n.addProperty("employeeName", q.user().name());
        f.add("notify", n);
        f.addProperty("notifyStatus", 1);
        return Resp.empty();
    }

    private static boolean wanted(JsonObject f, String status) {
        return !"1".equals(status) || f.get("status").getAsInt() == 1;
    }

    static boolean same(JsonObject o, String field, String value) {
        return value != null && value.equals(Req.str(o, field));
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (same(o, "id", id)) return o;
        }
        throw Resp.fail(404, "记录不存在");
    }

    /** A house of the agent system ("sell" or "rent") by id, or null. */
    static JsonObject house(Store s, String id) {
        AgentScreensHandlers a = s.area(AgentScreensHandlers.class);
        for (List<JsonObject> list : a.houses.values()) {
            for (JsonObject h : list) {
                if (same(h, "id", id)) return h;
            }
        }
        return null;
    }

    static String estateName(JsonObject house) {
        JsonElement p = house.get("property");
        return p != null && p.isJsonObject() ? Req.str(p.getAsJsonObject(), "estateName") : Req.str(house, "estateName");
    }

    static String now(Req q) {
        return LocalDateTime.now(q.store.clock).format(TIME);
    }
}
