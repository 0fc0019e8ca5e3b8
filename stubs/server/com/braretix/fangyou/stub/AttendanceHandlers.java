// Stand-in for the app's backend: attendance (考勤) and outings (外出) of the agent system - what
// CheckAct, CheckInFragment, CheckOutFragment, ClockRecordActivity, OutSignActivity, ClockOutActivity
// and OutDetailActivity send and read (/merchant/attendance/...):
//   clock-ins    GET check-in/today, POST check-in/on-duty | off-duty | out?type=, PATCH check-in/{id}/out-over,
//                POST work-location/verify (within 500 m of the store), GET check-in/querydate={date},
//                GET check-in/periodstatistics?periodfrom&periodto
//   outings      POST out-regist (register), POST out-regist/list {outRegistStatus}, GET out-regist/{id},
//                PATCH out-regist/{id} {outRegistStatus} (3 = cancelled), POST out-regist/on-sign (start),
//                POST out-regist/in-sign (sign in on site), POST out-regist/off-sign (end),
//                POST out-regist/out-sign/search {outRegistId}, GET out-regist/verify (the outing under way)
// Outing status: 0 planned, 1 under way, 2 done, 3 cancelled. Each user's records are their own.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AttendanceHandlers implements Area {
    /** How far from the store a clock-in may be made, in metres. */
    static final double RANGE = 500;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** user id -> clock-ins ({id, date, checkInType 上班/下班/外出 kind, checkInTime, endTime, address, lat, lng}). */
    public final Map<String, List<JsonObject>> checkIns = new HashMap<>();
    /** user id -> outings (OutSingBean fields + id, outRegistStatus, actOutDate, actStartTime, actEndTime), newest first. */
    public final Map<String, List<JsonObject>> outings = new HashMap<>();
    /** outing id -> on-site sign-ins ({id, address, signDate, signTime, signLat, signLng, lookId}). */
    public final Map<String, List<JsonObject>> signs = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/merchant/attendance/check-in/today", q -> day(q, today(q)));
        r.get("/merchant/attendance/check-in/querydate={date}", q -> day(q, q.p("date")));
        r.get("/merchant/attendance/check-in/periodstatistics", q -> {
            String from = q.q("periodfrom", "0000-00-00");
            String to = q.q("periodto", "9999-99-99");
            List<String> dates = new ArrayList<>();
            for (JsonObject c : mine(checkIns, q)) {
                String d = Req.str(c, "date");
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && !dates.contains(d)) dates.add(d);
            }
            List<JsonObject> out = new ArrayList<>();
            for (String d : dates) out.add(Resp.obj("checkInDate", d));
            return Resp.result(out);
        });
        r.post("/merchant/attendance/work-location/verify", q -> {
            JsonObject b = q.json();
            double d = distance(ClientHandlers.num(b, "storeLat", 0), ClientHandlers.num(b, "storeLng", 0),
                    ClientHandlers.num(q.store.merchant, "storeLat", 0), ClientHandlers.num(q.store.merchant, "storeLng", 0));
            return Resp.ok(Resp.obj("result", Math.round(d), "data-permissions", Resp.obj("isLocation", d <= RANGE)));
        });
        r.post("/merchant/attendance/check-in/on-duty", q -> {
            for (JsonObject c : todays(q)) {
                if ("上班".equals(Req.str(c, "checkInType"))) throw Resp.fail(400, "上班已打卡！");
            }
            return Resp.ok(clockIn(q, "上班"));
        });
        r.post("/merchant/attendance/check-in/off-duty", q -> {
            JsonObject old = null;
            for (JsonObject c : todays(q)) {
                if ("下班".equals(Req.str(c, "checkInType"))) old = c;
            }
            // a later off-duty clock-in replaces the earlier one
            if (old != null) mine(checkIns, q).remove(old);
            return Resp.ok(clockIn(q, "下班"));
        });
        r.post("/merchant/attendance/check-in/out", q -> Resp.ok(clockIn(q, q.q("type", "外出"))));
        r.patch("/merchant/attendance/check-in/{id}/out-over", q -> {
            JsonObject c = FollowHandlers.find(mine(checkIns, q), q.p("id"));
            c.addProperty("endTime", now(q).format(TIME));
            return Resp.ok(c);
        });

        r.post("/merchant/attendance/out-regist", q -> {
            JsonObject b = q.json();
            if (blank(Req.str(b, "outRegistType"))) throw Resp.fail(400, "请选择外出类型");
            if (blank(Req.str(b, "outDate")) || blank(Req.str(b, "preStartTime")) || blank(Req.str(b, "preEndTime"))) {
                throw Resp.fail(400, "请选择外出时间");
            }
            if (Req.str(b, "preStartTime").compareTo(Req.str(b, "preEndTime")) >= 0) throw Resp.fail(400, "结束时间必须晚于开始时间");
            JsonObject o = b.deepCopy();
            o.addProperty("id", q.store.nextId());
            o.addProperty("outRegistStatus", 0);
            o.addProperty("houseType", 1);
            mine(outings, q).add(0, o);
            return Resp.ok(o);
        });
        r.post("/merchant/attendance/out-regist/list", q -> {
            int status = (int) ClientHandlers.num(q.json(), "outRegistStatus", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : mine(outings, q)) {
                if (o.get("outRegistStatus").getAsInt() == status) out.add(listItem(q, o));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/merchant/attendance/out-regist/verify", q -> {
            JsonObject current = null;
            for (JsonObject o : mine(outings, q)) {
                if (o.get("outRegistStatus").getAsInt() == 1) current = o;
            }
            return Resp.ok(Resp.obj("result", current == null ? new JsonObject() : current,
                    "data-permissions", Resp.obj("isOut", current != null)));
        });
        r.get("/merchant/attendance/out-regist/{id}", q -> Resp.ok(detail(q, outing(q, q.p("id")))));
        r.patch("/merchant/attendance/out-regist/{id}", q -> {
            JsonObject o = outing(q, q.p("id"));
            JsonObject b = q.json();
            int status = (int) ClientHandlers.num(b, "outRegistStatus", -1);
            if (status == 3 && o.get("outRegistStatus").getAsInt() != 0) throw Resp.fail(400, "只能取消未开始的外出");
            for (String k : new String[]{"outDate", "preStartTime", "preEndTime"}) {
                if (!blank(Req.str(b, k))) o.add(k, b.get(k));
            }
            if (status >= 0) o.addProperty("outRegistStatus", status);
            return Resp.ok(Resp.obj("outRegistId", o.get("id")));
        });
        r.post("/merchant/attendance/out-regist/on-sign", q -> {
            JsonObject b = q.json();
            JsonObject o = outing(q, Req.str(b, "outRegistId"));
            if (o.get("outRegistStatus").getAsInt() != 0) throw Resp.fail(400, "该外出已开始或已结束");
            for (JsonObject other : mine(outings, q)) {
                if (other.get("outRegistStatus").getAsInt() == 1) throw Resp.fail(400, "您有正在进行的外出");
            }
            if (blank(Req.str(b, "address"))) throw Resp.fail(400, "定位失败！");
            o.addProperty("outRegistStatus", 1);
            o.addProperty("actOutDate", Req.str(b, "signDate"));
            o.addProperty("actStartTime", Req.str(b, "signTime"));
            o.addProperty("startAddress", Req.str(b, "address"));
            return Resp.ok(Resp.obj("outRegistId", o.get("id")));
        });
        r.post("/merchant/attendance/out-regist/in-sign", q -> {
            JsonObject b = q.json();
            JsonObject o = outing(q, Req.str(b, "outRegistId"));
            if (o.get("outRegistStatus").getAsInt() != 1) throw Resp.fail(400, "外出未开始");
            if (blank(Req.str(b, "address"))) throw Resp.fail(400, "定位失败！");
            JsonObject sign = Resp.obj("id", q.store.nextId(), "address", Req.str(b, "address"), "signDate", Req.str(b, "signDate"),
                    "signTime", Req.str(b, "signTime"), "signLat", Req.str(b, "signLat"), "signLng", Req.str(b, "signLng"));
            signs.computeIfAbsent(o.get("id").getAsString(), k -> new ArrayList<>()).add(0, sign);
            return Resp.ok(Resp.obj("outRegistId", o.get("id"), "id", sign.get("id")));
        });
        r.post("/merchant/attendance/out-regist/off-sign", q -> {
            JsonObject b = q.json();
            JsonObject o = outing(q, Req.str(b, "outRegistId"));
            if (o.get("outRegistStatus").getAsInt() != 1) throw Resp.fail(400, "外出未开始");
            o.addProperty("outRegistStatus", 2);
            o.addProperty("actEndTime", Req.str(b, "signTime"));
            o.addProperty("endAddress", Req.str(b, "address"));
            JsonObject d = detail(q, o);
            return Resp.ok(Resp.obj("outRegistDto", Resp.obj("type", o.get("houseType"), "outRegistType", o.get("outRegistType"),
                    "demands", d.get("demands"), "delegations", d.get("delegations"))));
        });
        r.post("/merchant/attendance/out-regist/out-sign/search", q -> {
            String id = Req.str(q.json(), "outRegistId");
            outing(q, id);
            List<JsonObject> list = signs.get(id);
            List<JsonObject> out = new ArrayList<>();
            if (list != null) {
                for (JsonObject sign : list) {
                    JsonObject item = sign.deepCopy();
                    JsonArray houses = new JsonArray();
                    FollowHandlers f = q.store.area(FollowHandlers.class);
                    for (JsonObject look : f.looks) {
                        if (FollowHandlers.same(look, "outRegistSignId", Req.str(sign, "id"))) {
                            item.add("lookId", look.get("id"));
                            for (JsonElement p : look.getAsJsonArray("propDelegations")) {
                                JsonObject h = FollowHandlers.house(q.store, Req.str(p.getAsJsonObject(), "id"));
                                houses.add(Resp.obj("delegationId", Req.str(p.getAsJsonObject(), "id"), "sharingId", 0,
                                        "estateName", h == null ? null : FollowHandlers.estateName(h)));
                            }
                        }
                    }
                    item.add("lookDelegationDetail", houses);
                    out.add(item);
                }
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    private Resp day(Req q, String date) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(checkIns, q)) {
            if (date.equals(Req.str(c, "date"))) out.add(c);
        }
        boolean onDuty = false;
        for (JsonObject c : out) {
            if ("上班".equals(Req.str(c, "checkInType"))) onDuty = true;
        }
        boolean isOut = false;
        for (JsonObject o : mine(outings, q)) {
            if (o.get("outRegistStatus").getAsInt() == 1) isOut = true;
        }
        JsonObject o = new JsonObject();
        o.add("result", Resp.arr(out));
        o.add("data-permissions", Resp.obj("isOnduty", onDuty, "isOut", isOut));
        return Resp.ok(o);
    }

    private JsonObject clockIn(Req q, String type) {
        JsonObject b = q.json();
        if (blank(Req.str(b, "address"))) throw Resp.fail(400, "定位失败！");
        double d = distance(ClientHandlers.num(b, "checkInLat", 0), ClientHandlers.num(b, "checkInLng", 0),
                ClientHandlers.num(q.store.merchant, "storeLat", 0), ClientHandlers.num(q.store.merchant, "storeLng", 0));
        if (("上班".equals(type) || "下班".equals(type)) && d > RANGE) throw Resp.fail(400, "当前不在打卡范围内");
        JsonObject c = Resp.obj("id", q.store.nextId(), "date", today(q), "checkInType", type,
                "checkInTime", now(q).format(TIME), "address", Req.str(b, "address"),
                "checkInLat", Req.str(b, "checkInLat"), "checkInLng", Req.str(b, "checkInLng"));
        mine(checkIns, q).add(c);
        return c;
    }

    private JsonObject listItem(Req q, JsonObject o) {
        JsonObject item = Resp.obj("id", o.get("id"), "outRegistType", o.get("outRegistType"), "outDate", o.get("outDate"),
                "preStartTime", o.get("preStartTime"), "preEndTime", o.get("preEndTime"), "outRegistStatus", o.get("outRegistStatus"));
        JsonArray demands = o.has("demands") && o.get("demands").isJsonArray() ? o.getAsJsonArray("demands") : new JsonArray();
        if (demands.size() > 0) {
            JsonObject c = q.store.area(ClientHandlers.class).findAny(q, Req.str(demands.get(0).getAsJsonObject(), "demandId"));
            if (c != null) item.add("demandName", c.get("name"));
        }
        return item;
    }

    /** OutDetailBean: the outing with its clients' and houses' list data. */
    private JsonObject detail(Req q, JsonObject o) {
        JsonObject d = o.deepCopy();
        JsonArray demands = new JsonArray();
        if (o.has("demands") && o.get("demands").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("demands")) {
                String id = Req.str(e.getAsJsonObject(), "demandId");
                JsonObject c = q.store.area(ClientHandlers.class).findAny(q, id);
                JsonObject data = new JsonObject();
                if (c != null) {
                    for (String k : new String[]{"name", "status", "priceMin", "priceMax", "squareMin", "squareMax", "roomsMin",
                            "roomsMax", "districtName", "areaName", "lookTimes", "lastLookDate", "tags"}) {
                        if (c.has(k)) data.add(k, c.get(k));
                    }
                    data.addProperty("type", ClientHandlers.typeOf(c));
                }
                demands.add(Resp.obj("demandId", id, "data", data));
            }
        }
        JsonArray delegations = new JsonArray();
        if (o.has("delegations") && o.get("delegations").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("delegations")) {
                String id = Req.str(e.getAsJsonObject(), "delegationId");
                JsonObject h = FollowHandlers.house(q.store, id);
                delegations.add(Resp.obj("delegationId", id, "sharingId", 0, "data", h == null ? new JsonObject() : h));
            }
        }
        d.add("demands", demands);
        d.add("delegations", delegations);
        return d;
    }

    private JsonObject outing(Req q, String id) {
        return FollowHandlers.find(mine(outings, q), id);
    }

    private List<JsonObject> todays(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(checkIns, q)) {
            if (today(q).equals(Req.str(c, "date"))) out.add(c);
        }
        return out;
    }

    private static List<JsonObject> mine(Map<String, List<JsonObject>> byUser, Req q) {
        return byUser.computeIfAbsent(q.user().id, k -> new ArrayList<>());
    }

    private static LocalDateTime now(Req q) {
        return LocalDateTime.now(q.store.clock);
    }

    private static String today(Req q) {
        return q.store.today().format(DATE);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
