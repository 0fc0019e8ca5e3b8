// Stand-in for the app's backend: the calls both main screens make on start besides login and the
// dictionary - permissions, merchant settings, forced follow-up checks, app-version reports, the
// shared-store payment state, banners/ads, public-house entrance flags, the beginner guide
// (Api.permission/permissionPH batch items, Api.mePermission, HttpFactory.getHouseConfig/
// queryGlobalConfig/queryChargeTime, BaseHttpFactory.addVersions/premissionCollect/getMsg/getGuide...).
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.temporal.ChronoUnit;

public final class StartupHandlers implements Area {

    @Override
    public void register(Router r, Store s) {
        r.get("/merchant/rms/permission/me", q -> {
            JsonObject groups = new JsonObject();
            for (String g : new String[]{"100", "101", "104"}) groups.add(g, new JsonArray());
            for (String id : q.user().permissions) groups.getAsJsonArray(group(id)).add(Resp.obj("permissionId", id));
            return Resp.ok(Resp.obj("permissions", groups));
        });
        r.get("/merchant/inquiries/configs", q -> Resp.ok(q.store.inquiryConfig));
        r.get("/merchant/estates/estate-configures/view", q -> Resp.ok(Resp.obj("result", q.store.estateConfigures)));
        r.get("/merchant/estates/group/info", q -> Resp.ok(q.store.groupInfo));
        r.get("/property/config", q -> Resp.ok(q.store.propertyConfig));
        r.get("/merchant/sharing/rms/config", q -> Resp.ok(q.store.shareCircleConfig));
        // absolute URL item of the agent-system batch (https://static.agent.example/client/hxt.json)
        r.get("/client/hxt.json", q -> Resp.ok(q.store.drawConfig)).open();
        r.get("/op/release/manage/advertising/app", q -> Resp.ok(q.store.ads));
        r.get("/op/release/manage/banner/{kind}", q -> Resp.ok(banners(q.store, q.p("kind"))));
        r.get("/op/release/manage/toutiao/{cityId}", q -> Resp.ok(banners(q.store, "toutiao-" + q.p("cityId"))));
        r.get("/op/release/manage/banner-city/{city}", q -> Resp.ok(banners(q.store, "city-" + q.p("city")))).open();

        r.get("/merchant/follows/is-force-trace", q -> {
            JsonObject t = q.user().forceTraceHouse;
            return Resp.ok(t == null ? Resp.obj("forcetrace", false) : withFlag(t, "forcetrace"));
        });
        r.get("/merchant/inquiries/is-force-trace", q -> {
            JsonObject t = q.user().forceTraceInquiry;
            return Resp.ok(t == null ? Resp.obj("forceTrace", false) : withFlag(t, "forceTrace"));
        });
        r.get("/sharing/property/delegation/is_forcetrace", q -> sharingTrace(q.user().forceTraceSharing));
        r.get("/sharing/property/delegation/rent/is_forcetrace", q -> sharingTrace(q.user().forceTraceSharingRent));

        r.post("/merchant/sharing-mc/fy/x/anony/x/fy/add-app-versions", q -> {
            JsonObject in = q.json();
            if (Req.str(in, "deviceNo") == null || Req.str(in, "version") == null) throw Resp.fail(400, "参数错误");
            q.store.versionReports.add(in.deepCopy());
            return Resp.empty();
        }).open();
        r.get("/sharing-contract/saas-pay/getMerchantUseStates", this::chargeState);

        r.get("/sharing-contract/app-entrance/answer", q -> Resp.ok(Resp.obj("result", q.store.entranceAnswer)));
        r.get("/sharing-contract/system/useage/merchant/system-useage-entrance",
                q -> Resp.ok(Resp.obj("result", Resp.obj("closeFlag", q.store.useageEntranceClosed))));
        r.get("/sharing-message/messages/sys-message-unread-count", q -> {
            int n = 0;
            for (int i = 0; i < q.user().sysMessages.size(); i++) {
                JsonObject m = q.user().sysMessages.get(i).getAsJsonObject();
                if (!"1".equals(Req.str(m, "isRead")) && !"true".equals(Req.str(m, "isRead"))) n++;
            }
            // PHMessageAct reads the system and operation counts under their own names.
            int ops = 0;
            Object list = q.user().ext.get("sysOperations");
            if (list instanceof JsonArray) {
                for (int i = 0; i < ((JsonArray) list).size(); i++) {
                    JsonObject m = ((JsonArray) list).get(i).getAsJsonObject();
                    if (!"1".equals(Req.str(m, "isRead")) && !"true".equals(Req.str(m, "isRead"))) ops++;
                }
            }
            JsonObject counts = Resp.obj("sysUnReadCount", n);
            counts.addProperty("sysMessageUnReadCount", n);
            counts.addProperty("sysOperationUnReadCount", ops);
            return Resp.ok(counts);
        });
        r.get("/merchant/mc/commons/beginner-guide/get",
                q -> Resp.ok(Resp.obj("result", Resp.obj("guideContent", q.user().guideContent))));
        r.post("/merchant/mc/commons/beginner-guide/save", q -> {
            String content = Req.str(q.json(), "guideContent");
            if (content == null) throw Resp.fail(400, "guideContent 不能为空");
            q.user().guideContent = content;
            return Resp.empty();
        });
        r.get("/sharing/config/init", q -> {
            JsonObject o = q.store.sharingConfig.deepCopy();
            JsonArray areas = new JsonArray();
            Store.Region city = q.store.city(Req.str(q.user().profile, "sharingCityId"));
            if (city != null) for (Store.Region d : city.children) areas.add(d.name);
            o.add("areaList", areas);
            return Resp.ok(o);
        });
    }

    /** "100" house permissions, "101" client permissions, "104" the rest (as Api.permissions reads them). */
    static String group(String id) {
        int n;
        try {
            n = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return "104";
        }
        return n >= 1000 && n < 1054 ? "100" : n >= 1054 && n < 1100 ? "101" : "104";
    }

    private static JsonArray banners(Store s, String kind) {
        JsonArray a = s.banners.get(kind);
        return a == null ? new JsonArray() : a;
    }

    private static JsonObject withFlag(JsonObject t, String flag) {
        JsonObject o = t.deepCopy();
        o.addProperty(flag, true);
        return o;
    }

    /** IsForcetraceBean: {"status":"no"} or {"status":"yes","data":{delegationId,estateName}}. */
    private static Resp sharingTrace(JsonObject pending) {
        return Resp.ok(pending == null ? Resp.obj("status", "no") : Resp.obj("status", "yes", "data", pending));
    }

    /**
     * ToStringBean read by FyAgentApp/SecondHomeFragment: sharingFlag 1 when the agent works in a
     * shared store (has the public-house system), status "1" paid / "0" expired, remainDay
     * (dayNum for the shared-store reminder),
     * isAlert 1 in the last 7 days, roleFlag 2 store manager (roleType "0") / 1 agent.
     */
    private Resp chargeState(Req q) {
        Store.User u = q.user();
        JsonObject o = new JsonObject();
        o.addProperty("sharingFlag", u.has(2) ? 1 : 0);
        o.addProperty("roleFlag", "0".equals(Req.str(u.profile, "roleType")) ? 2 : 1);
        if (q.store.payUntil == null) {
            // A payment stand-in answers unpaid: only a test's own call sets payUntil.
            o.addProperty("status", "0");
            o.addProperty("remainDay", 0);
            o.addProperty("isAlert", 0);
        } else {
            long left = ChronoUnit.DAYS.between(q.store.today(), q.store.payUntil);
            o.addProperty("status", left >= 0 ? "1" : "0");
            o.addProperty("remainDay", (int) Math.max(left, 0));
            o.addProperty("dayNum", (int) Math.max(left, 0));
            o.addProperty("isAlert", left >= 0 && left <= 7 ? 1 : 0);
        }
        o.add("sharingStoreList", new JsonArray());
        return Resp.ok(o);
    }
}
