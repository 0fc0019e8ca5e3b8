// Stand-in for the app's backend: what an agent-system house's share sheet shows (ShareHousePopView,
// BaseService.shareHousePuzzle; the public-house sheet's content is served with the public-house
// houses) - a title, a line of content, the page the link opens, the cover picture and ready-made
// texts to copy, all computed from the house as the lists hold it. A price the agent typed in the
// sheet replaces the house's own in the texts.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class ShareHandlers implements Area {

    @Override
    public void register(Router r, Store s) {
        r.get("/property/share", q -> {
            String id = q.q("propertyId");
            if (id == null || id.isEmpty()) throw Resp.fail(400, "请选择房源");
            for (String type : new String[]{"sell", "rent"}) {
                JsonObject h = find(q.store.area(AgentScreensHandlers.class).houses.get(type), id);
                if (h != null) {
                    JsonObject p = h.has("property") ? h.getAsJsonObject("property") : new JsonObject();
                    String price = price(q.q("price"), Req.str(h, "priceTotal"), type);
                    return Resp.ok(share(q, type, id, Req.str(p, "estateName"), Req.str(p, "roomCount"),
                            Req.str(p, "hallCount"), Req.str(p, "buildingArea"), price, h.get("viewImage")));
                }
            }
            throw Resp.fail(404, "房源不存在");
        });
    }

    private static JsonObject find(List<JsonObject> houses, String id) {
        for (JsonObject h : houses) {
            if (id.equals(Req.str(h, "id"))) return h;
        }
        return null;
    }

    /** "350万" for a sale, "6500元/月" for a rent; a typed price wins over the house's. */
    private static String price(String typed, String own, String type) {
        String p = typed != null && !typed.trim().isEmpty() ? typed.trim() : own;
        if (p == null || p.isEmpty()) return "";
        return p + ("rent".equals(type) ? "元/月" : "万");
    }

    private static JsonObject share(Req q, String type, String id, String estate, String rooms, String halls,
                                    String area, String price, JsonElement images) {
        String title = (estate == null ? "" : estate) + " " + (rooms == null ? "" : rooms + "室")
                + (halls == null ? "" : halls + "厅") + (area == null ? "" : " " + area + "㎡");
        String content = ("rent".equals(type) ? "租金" : "总价") + price;
        JsonArray texts = new JsonArray();
        texts.add(title.trim() + "，" + content + "，欢迎来电咨询。");
        texts.add("【好房推荐】" + title.trim() + "，" + content);
        JsonObject o = new JsonObject();
        o.addProperty("title", title.trim());
        o.addProperty("content", content);
        o.addProperty("h5Url", "http://" + q.header("host") + "/share/house.html?type=" + type + "&id=" + id);
        o.addProperty("pictureUrl", cover(images));
        o.add("shareText", texts);
        return o;
    }

    /** First picture's url of a [{url}] or [url] list, or "". */
    private static String cover(JsonElement images) {
        if (images == null || !images.isJsonArray() || images.getAsJsonArray().size() == 0) return "";
        JsonElement first = images.getAsJsonArray().get(0);
        return first.isJsonObject() ? String.valueOf(Req.str(first.getAsJsonObject(), "url")) : first.getAsString();
    }
}
