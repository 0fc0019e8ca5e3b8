// Stand-in for the app's backend: the agent's micro-shop (我的店铺) - the shop card (name, avatar,
// main plates, self introduction, visit counts), the houses the agent put in it and their estates,
// and the link that shares it (Api.shopsMe/communityMe/shopsList/shopsAdd/shopDel/shopsShare,
// HttpFactory.subShopInfor). The houses are the agent system's shared ones
// (AgentScreensHandlers.houses); a shop keeps their ids in the order it shows them (the house
// detail, HouseHandlers, reads whether a house is in the user's shop from here).
package com.braretix.fangyou.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyShopHandlers implements Area {
    /** A shop: its card and its houses (ids, sale and rent together, in shop order). */
    public static final class Shop {
        public final JsonObject card = new JsonObject();
        public final List<String> houses = new ArrayList<>();
        public int todayCount;
        public int totalCount;
    }

    /** userId -> shop. */
    public final Map<String, Shop> shops = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/merchant/shops/me", q -> Resp.ok(card(q.user())));
        r.patch("/merchant/shops/me", this::editCard);
        r.get("/merchant/shops/share", q -> Resp.ok(Resp.obj("url",
                "http://" + q.header("host") + "/shop/index.html?id=" + Req.str(card(q.user()), "id"))));
        r.get("/merchant/property-shop/community/me", q -> {
            JsonObject estates = new JsonObject();
            for (JsonObject h : houses(q, "2".equals(q.q("type")) ? "rent" : "sell")) {
                JsonObject p = h.getAsJsonObject("property");
                String id = Req.str(p, "estateId");
                if (id != null) estates.addProperty(id, Req.str(p, "estateName"));
            }
            return Resp.ok(estates);
        });
        r.post("/merchant/property-shop/list", q -> {
            JsonObject f = q.json();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : houses(q, "2".equals(Req.str(f, "type")) ? "rent" : "sell")) {
                if (matches(h, f)) list.add(h);
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.post("/property/delegation/shops/add", q -> {
            Shop shop = shop(q.user());
            JsonElement ids = q.tree();
            if (!ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw Resp.fail(400, "请选择房源");
            for (JsonElement id : ids.getAsJsonArray()) {
                String houseId = id.getAsString();
                if (house(q.store, houseId) == null) throw Resp.fail(404, "房源不存在");
                if (!shop.houses.contains(houseId)) shop.houses.add(0, houseId);
            }
            return Resp.empty();
        });
        r.patch("/property/delegation/{id}/del-shop", q -> {
            if (!shop(q.user()).houses.remove(q.p("id"))) throw Resp.fail(404, "店铺中没有该房源");
            return Resp.empty();
        });
    }

    /** The user's shop, made on first use. */
    public Shop shop(Store.User u) {
        Shop shop = shops.get(u.id);
        if (shop == null) {
            shop = new Shop();
            shop.card.addProperty("id", u.employeeId());
            shop.card.addProperty("plate", "");
            shop.card.addProperty("plateNames", "");
            shops.put(u.id, shop);
        }
        return shop;
    }

    /** ShopsMeBean: the card with the agent's current name, avatar and introduction. */
    private JsonObject card(Store.User u) {
        Shop shop = shop(u);
        JsonObject o = shop.card.deepCopy();
        o.addProperty("name", u.name());
        o.addProperty("avatar", Req.str(u.profile, "avatar"));
        o.addProperty("selfIntroduction", Req.str(u.profile, "selfIntroduction"));
        o.addProperty("todayCount", String.valueOf(shop.todayCount));
        o.addProperty("totalCount", String.valueOf(shop.totalCount));
        return o;
    }

    /** plate arrives as area ids "a,b"; the card keeps "id:area:district" entries and the area names. */
    private Resp editCard(Req q) {
        JsonObject in = q.json();
        Store.User u = q.user();
        Shop shop = shop(u);
        String plate = Req.str(in, "plate");
        if (plate != null) {
            StringBuilder entries = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (String id : plate.split(",")) {
                if (id.trim().isEmpty()) continue;
                Store.Region area = q.store.region(id.trim());
                Store.Region district = district(q.store, id.trim());
                if (area == null || district == null || area == district) throw Resp.fail(400, "板块不存在");
                if (entries.length() > 0) {
                    entries.append(',');
                    names.append(',');
                }
                entries.append(area.id).append(':').append(area.name).append(':').append(district.name);
                names.append(area.name);
            }
            shop.card.addProperty("plate", entries.toString());
            shop.card.addProperty("plateNames", names.toString());
        }
        String intro = Req.str(in, "selfIntroduction");
        if (intro != null) u.profile.addProperty("selfIntroduction", intro);
        return Resp.ok(card(u));
    }

    private static Store.Region district(Store s, String areaId) {
        for (Store.Region c : s.cities) {
            for (Store.Region d : c.children) {
                for (Store.Region a : d.children) {
                    if (a.id.equals(areaId)) return d;
                }
            }
        }
        return null;
    }

    /** The shop's houses of one trade type ("sell" / "rent"), in shop order. */
    private List<JsonObject> houses(Req q, String type) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = q.store.area(AgentScreensHandlers.class).houses.get(type);
        for (String id : shop(q.user()).houses) {
            for (JsonObject h : all) {
                if (id.equals(Req.str(h, "id"))) out.add(h);
            }
        }
        return out;
    }

    /** A house of either trade type by id, or null. */
    public static JsonObject house(Store s, String id) {
        for (List<JsonObject> list : s.area(AgentScreensHandlers.class).houses.values()) {
            for (JsonObject h : list) {
                if (id.equals(Req.str(h, "id"))) return h;
            }
        }
        return null;
    }

    /** ShopListBean filters: estate (communityId), rooms ("一室".."五室及以上"), total price ranges ("100-200", "-100", "1000-"). */
    private static boolean matches(JsonObject h, JsonObject f) {
        JsonObject p = h.has("property") ? h.getAsJsonObject("property") : new JsonObject();
        String community = Req.str(f, "communityId");
        if (community != null && !community.equals(Req.str(p, "estateId"))) return false;
        if (f.has("roomCount") && f.get("roomCount").isJsonArray() && f.getAsJsonArray("roomCount").size() > 0) {
            int rooms = (int) num(Req.str(p, "roomCount"));
            boolean any = false;
            for (JsonElement e : f.getAsJsonArray("roomCount")) {
                int want = "一二三四五".indexOf(e.getAsString().charAt(0)) + 1;
                any |= want == 5 ? rooms >= 5 : rooms == want;
            }
            if (!any) return false;
        }
        if (f.has("priceTotal") && f.get("priceTotal").isJsonArray() && f.getAsJsonArray("priceTotal").size() > 0) {
            double price = num(Req.str(h, "priceTotal"));
            boolean any = false;
            for (JsonElement e : f.getAsJsonArray("priceTotal")) {
                String[] range = (e.getAsString() + " ").split("-");
                double min = range[0].trim().isEmpty() ? 0 : num(range[0]);
                double max = range.length < 2 || range[1].trim().isEmpty() ? Double.MAX_VALUE : num(range[1]);
                any |= price >= min && price <= max;
            }
            if (!any) return false;
        }
        return true;
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
