// Stand-in for the app's backend: the point mall (积分商城) parts the start-up uses - balance and
// daily sign-in (the main screen opens the sign-in dialog while "signin" is 0), lottery chances,
// promotion lists and the pending reward (Api.permission batch, ApiService.scoreInfo/scoreSignIn,
// PublicHouseService.scoreSignIn). Every point change is kept in a ledger per user.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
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
            return Resp.ok(Resp.obj("chance", c == null ? 0 : c));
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
}
