// Stand-in for the app's backend: the point mall (积分商城) - balance and daily sign-in (the main
// screen opens the sign-in dialog while "signin" is 0), lottery chances, promotion lists and the
// pending reward (Api.permission batch, ApiService.scoreInfo/scoreSignIn, PublicHouseService.
// scoreSignIn), and the shop itself: goods with their stock, redeeming them for points, the
// agent's orders and delivery address, the points history (ApiService.scorePrductsList/order/
// getOrderList/orderDetail/scoreUserAddressInfo/planDeliverDate/scoreDetailList), and the
// scratch card the lottery chances pay for (Api.getAward/exchangeAward/getRuleAward,
// ApiService.orderDuiHuan). Every point change is kept in a ledger per user.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PointMallHandlers implements Area {
    /** Points for one daily sign-in. */
    public static final int SIGNIN_POINTS = 10;

    /** userId -> [{point, type, time}], newest last. */
    public final Map<String, JsonArray> ledger = new HashMap<>();
    /** userId -> lottery chances left. */
    public final Map<String, Integer> chances = new HashMap<>();
    /** userId -> agents this user invited ({avatar, departmentName, employeeName, employeeId, phone}). */
    public final Map<String, JsonArray> invited = new HashMap<>();
    /**
     * Goods ({id, name, img, point, stockCount, type "1" sent to a phone / "2" delivered, url,
     * recommend}), in shop order.
     */
    public final List<JsonObject> products = new ArrayList<>();
    /** userId -> orders ({orderno, product, name, img, point, type, time, status "0" not sent / "1" sent, receiver, phone, city, address, ...}), newest first. */
    public final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** userId -> the delivery address of the last delivered order ({receiver, phone, city, address}). */
    public final Map<String, JsonObject> addresses = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/point-mall/info", q -> Resp.ok(info(q.store, q.user())));
        r.post("/point-mall/signin", q -> {
            Store.User u = q.user();
            String today = q.store.today().toString();
            if (u.signDays.contains(today)) throw Resp.fail(400, "今天已经签到过了");
            u.signDays.add(today);
            addPoints(q.store, u, SIGNIN_POINTS, "签到");
            return Resp.ok(Resp.obj("point", SIGNIN_POINTS));
        });
        r.get("/point-mall/event/status", q -> {
            Integer c = chances.get(q.user().id);
            JsonObject o = Resp.obj("chance", c == null ? 0 : c);
            // A goods prize accepted but not yet sent for ("限时兑换"): the main screen opens its order form.
            for (JsonObject d : drawsOf(q.user())) {
                if ("2".equals(Req.str(d, "status")) && d.has("product")) {
                    o.add("lost", Resp.obj("drawId", Req.str(d, "drawId"), "product", d.get("product")));
                }
            }
            return Resp.ok(o);
        });
        r.get("/point-mall/event/draw", this::draw);
        r.post("/point-mall/event/status", q -> {
            // status "2" takes the prize (points are added at once), "3" gives it up.
            JsonObject in = q.json();
            JsonObject d = drawOf(q.user(), Req.str(in, "drawId"));
            String status = Req.str(in, "status");
            if (!"1".equals(Req.str(d, "status"))) throw Resp.fail(400, "奖品已处理");
            if (!"2".equals(status) && !"3".equals(status)) throw Resp.fail(400, "参数错误");
            d.addProperty("status", status);
            if ("2".equals(status) && !d.has("product") && d.has("point")) {
                addPoints(q.store, q.user(), d.get("point").getAsInt(), "刮刮卡");
            }
            return Resp.ok(Resp.obj("status", "ok"));
        });
        r.get("/point-mall/event/rule", q -> Resp.ok(Resp.obj("rule",
                "每次刮奖消耗一次机会;奖品为积分商城商品或积分;商品奖品须在活动期内填写收货信息")));
        r.post("/point-mall/event/fill/{drawId}", q -> {
            JsonObject d = drawOf(q.user(), q.p("drawId"));
            if (!d.has("product") || "3".equals(Req.str(d, "status")) || "4".equals(Req.str(d, "status"))) {
                throw Resp.fail(400, "奖品已失效");
            }
            JsonObject product = d.getAsJsonObject("product");
            JsonObject o = delivery(q, q.json(), Req.str(product, "type"));
            o.addProperty("name", Req.str(product, "name"));
            o.addProperty("img", Req.str(product, "img"));
            o.addProperty("point", "0");
            d.addProperty("status", "4");
            return Resp.ok(Resp.obj("orderno", Req.str(o, "orderno")));
        });

        product("9001", "定制保温杯", 300, 20, "2", true);
        product("9002", "50元话费", 500, 100, "1", true);
        product("9003", "蓝牙音箱", 2000, 5, "2", false);
        r.get("/point-mall/products", q -> {
            boolean recommended = "1".equals(q.q("recomment"));
            boolean affordable = q.qi("mypoint", 0) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : products) {
                if (recommended && !p.get("recommend").getAsBoolean()) continue;
                if (affordable && p.get("point").getAsInt() > q.user().points) continue;
                JsonObject item = p.deepCopy();
                // The goods page the detail screen opens lives on this server.
                item.addProperty("url", "http://" + q.header("host") + Req.str(p, "url"));
                list.add(item);
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.get("/point-mall/deliver_date", q -> Resp.ok(Resp.obj("deliver_date",
                "预计发货时间：" + q.store.today().plusDays(DELIVER_DAYS))));
        r.get("/point-mall/address", q -> {
            JsonObject a = addresses.get(q.user().id);
            // No address yet: an empty reply, which the order form takes as nothing to fill in.
            return a == null ? Resp.status(200, "") : Resp.ok(a);
        });
        r.post("/point-mall/order", q -> Resp.ok(Resp.obj("orderno", Req.str(order(q, q.json()), "orderno"))));
        r.post("/point-mall/order/list", q -> {
            String status = Req.str(q.json(), "status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ordersOf(q.user())) {
                if (status == null || status.equals(Req.str(o, "status"))) list.add(o);
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.get("/point-mall/orders/{id}", q -> {
            for (JsonObject o : ordersOf(q.user())) {
                if (q.p("id").equals(Req.str(o, "orderno"))) {
                    return Resp.ok(Resp.obj("orderno", Req.str(o, "orderno"), "name", Req.str(o, "name"),
                            "img", Req.str(o, "img"), "point", Req.str(o, "point"), "type", Req.str(o, "type"),
                            "time", Req.str(o, "time"), "user", Req.str(o, "receiver"), "tel", Req.str(o, "phone"),
                            "address", Req.str(o, "address")));
                }
            }
            throw Resp.fail(404, "订单不存在");
        });
        r.get("/point-mall/points", q -> {
            // side 1: points gained, 0: points spent; newest first.
            boolean gained = q.qi("side", 1) == 1;
            List<JsonObject> list = new ArrayList<>();
            JsonArray led = ledger.get(q.user().id);
            for (int i = led == null ? -1 : led.size() - 1; i >= 0; i--) {
                JsonObject e = led.get(i).getAsJsonObject();
                if ((e.get("point").getAsInt() > 0) == gained) list.add(e);
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.get("/point-mall/promote/promotionals", q -> {
            JsonArray list = invited.get(q.user().id);
            if (list == null) list = new JsonArray();
            int score = 0;
            JsonArray led = ledger.get(q.user().id);
            if (led != null) {
                for (int i = 0; i < led.size(); i++) {
                    JsonObject e = led.get(i).getAsJsonObject();
                    if ("推广".equals(Req.str(e, "type"))) score += e.get("point").getAsInt();
                }
            }
            // Colleagues the agent can still recommend: accounts that have never logged in and that
            // nobody has invited yet.
            JsonArray canInvite = new JsonArray();
            for (Store.User o : q.store.users.values()) {
                if (o != q.user() && o.loginCount == 0 && !isInvited(o)) canInvite.add(colleague(o));
            }
            return Resp.ok(Resp.obj("score", score, "count", list.size(), "promotionalLists", canInvite, "invitedLists", list));
        });
        r.get("/point-mall/promote/reward", q -> Resp.ok(q.user().reward == null ? new JsonObject() : q.user().reward));
    }

    private boolean isInvited(Store.User o) {
        for (JsonArray list : invited.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (o.employeeId().equals(Req.str(list.get(i).getAsJsonObject(), "employeeId"))) return true;
            }
        }
        return false;
    }

    /** A colleague as the promotion lists show one. */
    static JsonObject colleague(Store.User o) {
        return Resp.obj("avatar", Req.str(o.profile, "avatar"), "departmentName", Req.str(o.profile, "department"),
                "employeeName", o.name(), "employeeId", o.employeeId(), "phone", o.phone);
    }

    /** ScoreInfoEntity: {point (text), day (consecutive sign-in days), signin (1 = signed today)}. */
    static JsonObject info(Store s, Store.User u) {
        LocalDate today = s.today();
        boolean signed = u.signDays.contains(today.toString());
        int day = 0;
        for (LocalDate d = signed ? today : today.minusDays(1); u.signDays.contains(d.toString()); d = d.minusDays(1)) day++;
        return Resp.obj("point", String.valueOf(u.points), "day", day, "signin", signed ? 1 : 0);
    }

    /** Adds (or with a negative value takes) points and writes the ledger line. */
    public void addPoints(Store s, Store.User u, int points, String type) {
        u.points += points;
        JsonArray led = ledger.get(u.id);
        if (led == null) {
            led = new JsonArray();
            ledger.put(u.id, led);
        }
        String time = LocalDateTime.now(s.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        led.add(Resp.obj("point", points, "type", type, "time", time));
    }

    /** userId -> scratch-card draws ({drawId, result, point | product, status "1" open / "2" taken / "3" given up / "4" sent for}). */
    public final Map<String, List<JsonObject>> draws = new HashMap<>();

    /**
     * One scratch of the card: uses a chance; the prizes go round in a fixed order - points, then
     * the first recommended goods, then nothing.
     */
    private Resp draw(Req q) {
        Store.User u = q.user();
        Integer c = chances.get(u.id);
        if (c == null || c <= 0) return Resp.ok(Resp.obj("result", "nochance"));
        chances.put(u.id, c - 1);
        List<JsonObject> mine = drawsOf(u);
        JsonObject d = Resp.obj("drawId", q.store.nextId(), "status", "1",
                "startDate", q.store.today().minusDays(1).toString(), "endDate", q.store.today().plusDays(DELIVER_DAYS).toString());
        switch (mine.size() % 3) {
            case 0:
                d.addProperty("result", "win");
                d.addProperty("point", String.valueOf(DRAW_POINTS));
                break;
            case 1:
                d.addProperty("result", "win");
                JsonObject p = products.get(0);
                d.add("product", Resp.obj("name", Req.str(p, "name"), "img", Req.str(p, "img"),
                        "point", p.get("point").getAsInt(), "type", Req.str(p, "type")));
                break;
            default:
                d.addProperty("result", "lose");
                d.addProperty("status", "3");
        }
        mine.add(d);
        return Resp.ok(d);
    }

    /** Points of a points prize on the scratch card. */
    static final int DRAW_POINTS = 20;

    public List<JsonObject> drawsOf(Store.User u) {
        List<JsonObject> list = draws.get(u.id);
        if (list == null) {
            list = new ArrayList<>();
            draws.put(u.id, list);
        }
        return list;
    }

    private JsonObject drawOf(Store.User u, String drawId) {
        for (JsonObject d : drawsOf(u)) {
            if (Req.str(d, "drawId").equals(drawId)) return d;
        }
        throw Resp.fail(404, "奖品不存在");
    }

    /** Days from an order to its planned dispatch. */
    static final int DELIVER_DAYS = 7;

    private void product(String id, String name, int point, int stock, String type, boolean recommend) {
        products.add(Resp.obj("id", id, "name", name, "img", "", "point", point, "stockCount", stock, "type", type,
                "url", "/point-mall/goods.html?id=" + id, "recommend", recommend));
    }

    public List<JsonObject> ordersOf(Store.User u) {
        List<JsonObject> list = orders.get(u.id);
        if (list == null) {
            list = new ArrayList<>();
            orders.put(u.id, list);
        }
        return list;
    }

    /**
     * Redeems a product for points (CommitOrderBean: product, phone, and for delivered goods
     * receiver, city, address): checks stock, balance and the delivery fields, takes the points and
     * one piece of stock and keeps the order (and the address for next time).
     */
    JsonObject order(Req q, JsonObject in) {
        Store.User u = q.user();
        JsonObject product = null;
        for (JsonObject p : products) {
            if (p.get("id").getAsString().equals(Req.str(in, "product"))) product = p;
        }
        if (product == null) throw Resp.fail(404, "商品不存在");
        if (product.get("stockCount").getAsInt() <= 0) throw Resp.fail(400, "商品库存不足");
        int point = product.get("point").getAsInt();
        if (u.points < point) throw Resp.fail(400, "您的可用积分不足");
        JsonObject o = delivery(q, in, Req.str(product, "type"));
        product.addProperty("stockCount", product.get("stockCount").getAsInt() - 1);
        addPoints(q.store, u, -point, "兑换" + Req.str(product, "name"));
        o.addProperty("product", Req.str(product, "id"));
        o.addProperty("name", Req.str(product, "name"));
        o.addProperty("img", Req.str(product, "img"));
        o.addProperty("point", String.valueOf(point));
        return o;
    }

    /** A new order of the given type ("1" phone only, "2" delivered) with its delivery fields checked and kept. */
    JsonObject delivery(Req q, JsonObject in, String type) {
        String phone = Req.str(in, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw Resp.fail(400, "请输入正确的手机号");
        JsonObject o = Resp.obj("orderno", q.store.today().toString().replace("-", "") + q.store.nextId(),
                "type", type, "status", "0", "phone", phone,
                "time", LocalDateTime.now(q.store.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "planDeliverDate", "预计发货时间：" + q.store.today().plusDays(DELIVER_DAYS));
        if ("2".equals(type)) {
            for (String k : new String[]{"receiver", "address"}) {
                String v = Req.str(in, k);
                if (v == null || v.trim().isEmpty()) throw Resp.fail(400, "请输入正确的收货信息");
                o.addProperty(k, v);
            }
            o.addProperty("city", Req.str(in, "city"));
            addresses.put(q.user().id, Resp.obj("receiver", Req.str(o, "receiver"), "phone", phone,
                    "city", Req.str(o, "city"), "address", Req.str(o, "address")));
        }
        ordersOf(q.user()).add(0, o);
        return o;
    }
}
