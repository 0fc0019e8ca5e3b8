// Stand-in for a third-party partner, not the app's backend: the JDMF ("简单美房") card API that a
// house-import link (fyagent://app/JDMF?..., TransferActivity) makes the app ask for the linked
// house. The app reaches it at the absolute URLs in Param.JDMFUrl / JDMFUrlRent / JDMFQUERY
// (tests point those at this server); it matches by path. Replies have the partner's own shape
// {code, msg, data, encrypt}, success when msg is "成功" (code "10000"). The partner checks its own
// headers User-Token, User-Id and Http-Plat (not the app's Authorization): without them it
// refuses. State: the partner's houses by id ("type" sell/rent, "data" as the card returns it,
// "confirmed" once the app reports the house added), seeded with one of each; tests may add more.
//   GET  /api/v1/house/{id}/info/           a sale house's card (JDMFSellBean)
//   GET  /api/v1/renting-house/{id}/info/   a rent house's card (JDMFRentBean)
//   POST /api/v1/house/fy-pub/confirm/      form house_id, house_type (0 sale, 1 rent): the house
//                                           was added in the app (JDMFQueryBean)
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JdmfHandlers implements Area {
    /** Partner house id -> {type, data, confirmed}; data's picture entries hold file names. */
    public final Map<String, JsonObject> houses = new LinkedHashMap<>();

    @Override
    public void register(Router r, Store s) {
        house("JD1001", "sell", Resp.obj("house_id", "JD1001", "community_name", "阳光花园", "usage", "1",
                "total_price", "320", "rooms", 3, "halls", 2, "bathrooms", 1, "gross_area", "98",
                "orientation", "5", "decoration", "4", "remark", "南北通透，满五唯一"), "cover.jpg", "huxing.jpg");
        house("JD2001", "rent", Resp.obj("house_id", "JD2001", "community_name", "静安新城", "usage", "1",
                "amount", "6500", "renting_type", "0", "rooms", 2, "halls", 1, "bathrooms", 1,
                "gross_area", "76", "orientation", "2", "decoration", "4", "remark", "拎包入住"), "room.jpg", "plan.jpg");
        r.get("/api/v1/house/{id}/info", q -> card(q, "sell")).open();
        r.get("/api/v1/renting-house/{id}/info", q -> card(q, "rent")).open();
        r.post("/api/v1/house/fy-pub/confirm", q -> {
            Resp refused = refused(q);
            if (refused != null) return refused;
            Map<String, List<String>> form = Router.parseQuery(q.body);
            String id = form.containsKey("house_id") ? form.get("house_id").get(0) : null;
            String type = form.containsKey("house_type") ? form.get("house_type").get(0) : "";
            JsonObject h = id == null ? null : houses.get(id);
            if (h == null || !Req.str(h, "type").equals("0".equals(type) ? "sell" : "rent")) {
                return reply("40004", "指定的字段找不到房源", null);
            }
            h.addProperty("confirmed", true);
            return reply("10000", "成功", Resp.obj("house_id", id));
        }).open();
    }

    /** Adds a partner house: base_info, then a cover picture and a floor plan (file names). */
    public JsonObject house(String id, String type, JsonObject baseInfo, String cover, String huxing) {
        JsonObject data = Resp.obj("base_info", baseInfo, "cover_image", Resp.obj("url", cover),
                "huxing", Resp.obj("url", huxing), "indoor_images", new JsonArray(), "outdoor_images", new JsonArray());
        JsonObject h = Resp.obj("type", type, "data", data, "confirmed", false);
        houses.put(id, h);
        return h;
    }

    private Resp card(Req q, String type) {
        Resp refused = refused(q);
        if (refused != null) return refused;
        JsonObject h = houses.get(q.p("id"));
        if (h == null || !type.equals(Req.str(h, "type"))) return reply("40004", "指定的字段找不到房源", null);
        // the partner's pictures live on its own host
        JsonObject data = h.getAsJsonObject("data").deepCopy();
        String base = "http://" + q.header("host") + "/jdmf/pics/" + q.p("id") + "/";
        for (String k : new String[]{"cover_image", "huxing"}) {
            JsonObject pic = data.getAsJsonObject(k);
            pic.addProperty("url", base + Req.str(pic, "url"));
        }
        return reply("10000", "成功", data);
    }

    /** The partner's own login: a request without its token, user or platform is refused. */
    private static Resp refused(Req q) {
        for (String name : new String[]{"User-Token", "User-Id", "Http-Plat"}) {
            String v = q.header(name);
            if (v == null || v.trim().isEmpty()) return reply("40001", "请先登录", null);
        }
        return null;
    }

    private static Resp reply(String code, String msg, JsonObject data) {
        return Resp.ok(Resp.obj("code", code, "msg", msg, "data", data, "encrypt", 0));
    }
}
