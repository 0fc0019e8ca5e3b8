// Stand-in for the app's backend: what the agent system's main shell shows around its tabs - the
// message centre (types, lists, read marks, company and system notices, the unread dot and the
// public-house alert summary), the work tab's counters, who visited my shop and the PC scan login.
// Messages, notices, visitors, deals and PC login codes are kept here; other areas add messages with addMessage. House and client counts are read
// from AgentScreensHandlers, the complaints awaiting an appeal from PublicHouseRentHandlers.tasks; the devices waiting for authorisation are RelationHandlers' (with their search route).
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShellHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Message types of the message centre: 1 system notice, 2 houses, 3 clients, 4 company notice, 5 new houses. */
    static final String[] TYPE_NAMES = {"系统公告", "房源消息", "客源消息", "公司公告", "新房消息"};

    /** userId -> messages {id,title,content,createDate,messageType,operation,referenceId,allowClientType,isRead}, oldest first. */
    public final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** Company notices (GET /announcement/{id}): id -> {title,content,createDate,contentFiles}. */
    public final Map<String, JsonObject> companyNotices = new LinkedHashMap<>();
    /** System notices and the public-house released pages (GET /op/release/content/{id}), same shape. */
    public final Map<String, JsonObject> systemNotices = new LinkedHashMap<>();
    /** userId -> visitors of my shop {id,name,avatar,status,visitTime,records:[{type,title,image,hasVideo,visitTime}]}, newest first. */
    public final Map<String, List<JsonObject>> visitors = new HashMap<>();
    /** userId -> closed deals {amount, date "yyyy-MM-dd"} (the month total of the work tab). */
    public final Map<String, List<JsonObject>> deals = new HashMap<>();
    /** PC login codes shown on the web: code -> {issued "yyyy-MM-dd HH:mm:ss", authorized, userId once confirmed}. */
    public final Map<String, JsonObject> pcLogins = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        // message centre
        r.get("/messages/count", q -> Resp.ok(unread(q.user(), 0)));
        r.get("/messages/message_types2", this::messageTypes);
        r.post("/messages/search", q -> {
            int type = intOf(q.json().get("messageType"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : of(q.user())) {
                if (type == 0 || intOf(m.get("messageType")) == type) list.add(m);
            }
            Collections.reverse(list);
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.post("/messages/mark-to-read-by-type/{type}", q -> {
            int type = Integer.parseInt(q.p("type"));
            for (JsonObject m : of(q.user())) {
                if (intOf(m.get("messageType")) == type) m.addProperty("isRead", true);
            }
            return Resp.ok(true);
        });
        r.post("/messages/mark-to-read/{id}", q -> {
            JsonObject m = message(q.user(), q.p("id"));
            m.addProperty("isRead", true);
            return Resp.ok("ok");
        });
        r.get("/announcement/{id}", q -> Resp.ok(notice(companyNotices, q.p("id"))));
        r.post("/announcement/mark-to-read/{id}", q -> {
            // the notice screen marks company and system notices read the same way
            JsonObject n = companyNotices.containsKey(q.p("id")) ? companyNotices.get(q.p("id")) : systemNotices.get(q.p("id"));
            if (n == null) throw Resp.fail(404, "公告不存在");
            JsonArray readers = n.has("readers") ? n.getAsJsonArray("readers") : new JsonArray();
            if (!readers.contains(new com.google.gson.JsonPrimitive(q.user().id))) readers.add(q.user().id);
            n.add("readers", readers);
            return Resp.ok("ok");
        });
        r.get("/op/release/content/{id}", q -> Resp.ok(notice(systemNotices, q.p("id"))));
        r.get("/sharing-message/messages/get-alert-message-v2", this::publicAlert);

        // work tab
        r.get("/merchant/transaction/performance-statistics/month-statistics-emp", this::monthAmount);
        r.get("/merchant/follows/me/count", this::houseCounts);
        r.get("/merchant/inquiries/me/statistics", this::clientCounts);

        // visitors of my shop
        r.get("/net-property/visitor/visitor-count", q -> {
            int visits = 0;
            List<JsonObject> list = visitorsOf(q.user());
            for (JsonObject v : list) visits += v.getAsJsonArray("records").size();
            return Resp.ok(Resp.obj("visitCount", visits, "visitorCount", list.size()));
        });
        r.post("/net-property/visitor/visitor-list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : visitorsOf(q.user())) {
                JsonObject item = v.deepCopy();
                item.remove("records");
                out.add(item);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.post("/net-property/visitor/visitor-record", q -> {
            String id = Req.str(q.json(), "id");
            for (JsonObject v : visitorsOf(q.user())) {
                if (v.get("id").getAsString().equals(id)) {
                    List<JsonElement> recs = new ArrayList<>();
                    for (JsonElement e : v.getAsJsonArray("records")) recs.add(e);
                    JsonObject page = Resp.GSON.fromJson(Resp.page(recs, q.page(), q.pageSize()).body, JsonObject.class);
                    // A new visitor has been seen once its record is opened.
                    v.addProperty("status", 0);
                    return Resp.ok(Resp.obj("name", Req.str(v, "name"), "avatar", Req.str(v, "avatar"), "records", page));
                }
            }
            throw Resp.fail(404, "访客不存在");
        });

        // PC login by QR code
        r.post("/users/scan_login", this::scanLogin);
    }

    /** Adds a message for user and returns it (other areas use this to notify an agent). */
    public JsonObject addMessage(Store store, Store.User u, int type, String title, String content, String operation, String referenceId) {
        JsonObject m = Resp.obj("id", store.nextId(), "title", title, "content", content,
                "createDate", LocalDateTime.now(store.clock).format(TIME), "messageType", type,
                "operation", operation, "referenceId", referenceId, "allowClientType", 0, "isRead", false);
        of(u).add(m);
        return m;
    }

    private List<JsonObject> of(Store.User u) {
        return messages.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private List<JsonObject> visitorsOf(Store.User u) {
        return visitors.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private JsonObject message(Store.User u, String id) {
        for (JsonObject m : of(u)) {
            if (m.get("id").getAsString().equals(id)) return m;
        }
        throw Resp.fail(404, "消息不存在");
    }

    private static JsonObject notice(Map<String, JsonObject> notices, String id) {
        JsonObject n = notices.get(id);
        if (n == null) throw Resp.fail(404, "公告不存在");
        JsonObject o = n.deepCopy();
        o.remove("readers");
        return o;
    }

    /** Unread messages of user, of one type (0 = all). */
    private int unread(Store.User u, int type) {
        int n = 0;
        for (JsonObject m : of(u)) {
            if (!m.get("isRead").getAsBoolean() && (type == 0 || intOf(m.get("messageType")) == type)) n++;
        }
        return n;
    }

    private Resp messageTypes(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (int t = 1; t <= TYPE_NAMES.length; t++) {
            JsonObject latest = null;
            for (JsonObject m : of(q.user())) {
                if (intOf(m.get("messageType")) == t) latest = m;
            }
            out.add(Resp.obj("messageType", t, "messageName", TYPE_NAMES[t - 1], "unReadCount", unread(q.user(), t),
                    "sort", t, "message", latest));
        }
        return Resp.result(out);
    }

    /** The public-house system messages and operation notices of the user, as the merged message tab shows them. */
    private Resp publicAlert(Req q) {
        JsonArray sys = q.user().sysMessages;
        Object ops = q.user().ext.get("sysOperations");
        JsonArray op = ops instanceof JsonArray ? (JsonArray) ops : new JsonArray();
        JsonObject o = new JsonObject();
        o.add("systemMsg", sys.size() == 0 ? null : sys.get(sys.size() - 1));
        o.addProperty("systemMsgCnt", unreadOf(sys));
        o.add("systemOperation", op.size() == 0 ? null : op.get(op.size() - 1));
        o.addProperty("systemOperationCnt", unreadOf(op));
        o.addProperty("total", unreadOf(sys) + unreadOf(op));
        return Resp.ok(Resp.obj("result", o));
    }

    private static int unreadOf(JsonArray list) {
        int n = 0;
        for (JsonElement e : list) {
            String read = Req.str(e.getAsJsonObject(), "isRead");
            if (!"1".equals(read) && !"true".equals(read)) n++;
        }
        return n;
    }

    private Resp monthAmount(Req q) {
        LocalDate today = q.store.today();
        double sum = 0;
        for (JsonObject d : deals.getOrDefault(q.user().id, Collections.<JsonObject>emptyList())) {
            LocalDate day = LocalDate.parse(Req.str(d, "date"));
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) sum += d.get("amount").getAsDouble();
        }
        return Resp.ok(Resp.obj("allAmount", sum == Math.floor(sum) ? String.valueOf((long) sum) : String.valueOf(sum)));
    }

    /**
     * WorkUsedLeaseBean: my sale and rent houses added this week (createDate), those followed up this
     * week / today (lastTraceDate), and the public-house complaints against me that await my appeal.
     */
    private Resp houseCounts(Req q) {
        AgentScreensHandlers a = q.store.area(AgentScreensHandlers.class);
        LocalDate today = q.store.today();
        JsonObject o = new JsonObject();
        int sell = 0, rent = 0, weekSell = 0, weekRent = 0, todaySell = 0, todayRent = 0, weekLook = 0;
        for (String type : new String[]{"sell", "rent"}) {
            for (JsonObject h : a.houses.get(type)) {
                if (!mine(h, q.user())) continue;
                boolean isSell = type.equals("sell");
                LocalDate created = day(Req.str(h, "createDate"));
                if (created != null && !created.isBefore(today.minusDays(6))) {
                    if (isSell) sell++; else rent++;
                }
                LocalDate traced = day(Req.str(h, "lastTraceDate"));
                if (traced != null && !traced.isBefore(today.minusDays(6))) {
                    if (isSell) weekSell++; else weekRent++;
                    if (traced.equals(today)) {
                        if (isSell) todaySell++; else todayRent++;
                    }
                }
                LocalDate looked = day(Req.str(h, "lastLookDate"));
                if (looked != null && !looked.isBefore(today.minusDays(6))) weekLook++;
            }
        }
        o.addProperty("sellCount", sell);
        o.addProperty("leaseCount", rent);
        int relations = 0;
        for (JsonObject rel : q.store.area(RelationHandlers.class).relations) {
            if (q.user().employeeId().equals(Req.str(rel, "approverEmployeeId")) && "1".equals(Req.str(rel, "status"))) relations++;
        }
        o.addProperty("totalRelationCount", relations);
        int wrongSell = 0, wrongRent = 0;
        for (JsonObject t : q.store.area(PublicHouseRentHandlers.class).tasks) {
            if (q.user().employeeId().equals(Req.str(t, "reportedId")) && "1".equals(Req.str(t, "status"))) {
                if ("2".equals(Req.str(t, "dealType"))) wrongRent++; else wrongSell++;
            }
        }
        o.addProperty("totalWrongCount", wrongSell + wrongRent);
        o.addProperty("totalWrongSellCount", wrongSell);
        o.addProperty("totalWrongRentCount", wrongRent);
        o.addProperty("weekLookCount", weekLook);
        o.addProperty("weekFollowSellCount", weekSell);
        o.addProperty("weekFollowRentCount", weekRent);
        o.addProperty("currentFollowSellCount", todaySell);
        o.addProperty("currentFollowRentCount", todayRent);
        return Resp.ok(o);
    }

    /** WorkCustomerBean: my buy and rent clients, those followed up (lastTraceDate) and looked with (lastLookDate) this week / today. */
    private Resp clientCounts(Req q) {
        AgentScreensHandlers a = q.store.area(AgentScreensHandlers.class);
        LocalDate today = q.store.today();
        int[] inquiries = new int[2];
        int[] weekLooks = new int[2];
        int trace = 0, todayTrace = 0;
        String[] types = {"buy", "rent"};
        for (int i = 0; i < 2; i++) {
            for (JsonObject c : a.clients.get(types[i])) {
                if (!mine(c, q.user())) continue;
                inquiries[i]++;
                LocalDate traced = day(Req.str(c, "lastTraceDate"));
                if (traced != null && !traced.isBefore(today.minusDays(6))) trace++;
                if (traced != null && traced.equals(today)) todayTrace++;
                LocalDate looked = day(Req.str(c, "lastLookDate"));
                if (looked != null && !looked.isBefore(today.minusDays(6))) weekLooks[i]++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("buyInquiryCnt", inquiries[0]);
        o.addProperty("rentInquiryCnt", inquiries[1]);
        o.addProperty("buyFollowTraceCnt", weekLooks[0]);
        o.addProperty("rentFollowTraceCnt", weekLooks[1]);
        o.addProperty("followTraceCnt", weekLooks[0] + weekLooks[1]);
        o.addProperty("traceCnt", trace);
        o.addProperty("todayTraceCnt", todayTrace);
        return Resp.ok(o);
    }

    /** A house or client belongs to user when its belonger (employee id or name) is the user. */
    static boolean mine(JsonObject o, Store.User u) {
        JsonElement vo = o.get("belongerVo");
        if (vo != null && vo.isJsonObject()) {
            String emp = Req.str(vo.getAsJsonObject(), "employeeId");
            if (emp != null) return emp.equals(u.employeeId());
        }
        String id = Req.str(o, "belongerId");
        if (id != null) return id.equals(u.employeeId());
        String name = Req.str(o, "belongerName");
        return name != null && name.equals(u.name());
    }

    private static LocalDate day(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** status ok / choose_system (both systems: the PC asks) / timeout (older than 5 min) / device_no_auth / invalid. */
    private Resp scanLogin(Req q) {
        String code = Req.str(q.json(), "code");
        JsonObject pc = code == null ? null : pcLogins.get(code);
        if (pc == null || pc.has("userId")) return Resp.ok(Resp.obj("status", "invalid"));
        LocalDateTime issued = LocalDateTime.parse(Req.str(pc, "issued"), TIME);
        if (issued.plusMinutes(5).isBefore(LocalDateTime.now(q.store.clock))) return Resp.ok(Resp.obj("status", "timeout"));
        if (!pc.get("authorized").getAsBoolean()) return Resp.ok(Resp.obj("status", "device_no_auth"));
        pc.addProperty("userId", q.user().id);
        return Resp.ok(Resp.obj("status", q.user().has(1) && q.user().has(2) ? "choose_system" : "ok"));
    }

    /** Issues a PC login code (what the web login page shows as a QR code). */
    public String issuePcCode(Store store, boolean authorized) {
        String code = "fangyou-pc-" + store.nextId();
        pcLogins.put(code, Resp.obj("issued", LocalDateTime.now(store.clock).format(TIME), "authorized", authorized));
        return code;
    }

    private static int intOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
