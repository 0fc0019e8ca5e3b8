// Stand-in for the app's backend: the house share circle (房源共享圈) - agents publish one of their
// agent-system houses (AgentScreensHandlers.houses, sale) to the city's circle, where every agent
// can browse and filter them, open one and follow it; the publisher can take it back, and then it
// stays in its followers' lists as cancelled
// (ApiService.fangYuanShareCircleShare/fangYuanShareList/myFangYuanShareList/myFangYuanFollowList/
// detailShareDetail/isFangYuanShareFollows/fangYuanShareCircleFollows(Del)/
// fangYuanShareCircleShareDel). A share keeps the basic facts of the house as they were when it
// was published, without address, owner or entrustment. A live share has status "0" (the lists show
// every other status as expired); a taken-back one has status "1".
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShareCircleHandlers implements Area {
    /** Shares (DetailShareBean fields plus houseId, userId, districtId, areaId), newest first. */
    public final List<JsonObject> shares = new ArrayList<>();
    /** userId -> ids of the shares the user follows. */
    public final Map<String, Set<String>> follows = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        r.post("/merchant/sharing/rms/publish", this::publish);
        r.post("/merchant/sharing/rms/list", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sh : shares) {
                if (live(sh) && matches(sh, q.json())) list.add(item(sh));
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.post("/merchant/sharing/rms/list/me", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sh : shares) {
                if (live(sh) && q.user().id.equals(Req.str(sh, "userId")) && matches(sh, q.json())) list.add(item(sh));
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.get("/merchant/sharing/rms/follows/me", q -> {
            List<JsonObject> list = new ArrayList<>();
            Set<String> mine = followsOf(q.user());
            for (JsonObject sh : shares) {
                if (mine.contains(Req.str(sh, "id"))) list.add(item(sh));
            }
            return Resp.page(list, q.page(), q.pageSize());
        });
        r.get("/merchant/sharing/rms/id/{id}", q -> {
            JsonObject o = share(q.p("id")).deepCopy();
            o.addProperty("isOwner", q.user().id.equals(Req.str(o, "userId")) ? 0 : 1); // 0: the caller's own share, as DetailShareBean reads it
            return Resp.ok(o);
        });
        r.delete("/merchant/sharing/rms/id/{id}", q -> {
            JsonObject sh = share(q.p("id"));
            if (!q.user().id.equals(Req.str(sh, "userId"))) throw Resp.fail(403, "只能删除自己导入的房源");
            sh.addProperty("status", "1");
            return Resp.ok(Resp.obj("status", "ok"));
        });
        r.get("/merchant/sharing/rms/follows/{id}", q -> {
            share(q.p("id"));
            return Resp.ok(Resp.obj("status", followsOf(q.user()).contains(q.p("id")) ? "1" : "0"));
        });
        r.post("/merchant/sharing/rms/follows/{id}/me", q -> {
            share(q.p("id"));
            followsOf(q.user()).add(q.p("id"));
            return Resp.ok(Resp.obj("status", "ok"));
        });
        r.delete("/merchant/sharing/rms/follows/{id}/me", q -> {
            followsOf(q.user()).remove(q.p("id"));
            return Resp.ok(Resp.obj("status", "ok"));
        });
    }

    private Resp publish(Req q) {
        String houseId = Req.str(q.json(), "id");
        JsonObject house = null;
        for (JsonObject h : q.store.area(AgentScreensHandlers.class).houses.get("sell")) {
            if (Req.str(h, "id") != null && Req.str(h, "id").equals(houseId)) house = h;
        }
        if (house == null) throw Resp.fail(404, "房源不存在");
        for (JsonObject sh : shares) {
            if (live(sh) && houseId.equals(Req.str(sh, "houseId"))) throw Resp.fail(400, "该房源已导入房源共享圈");
        }
        Store.User u = q.user();
        JsonObject p = house.has("property") ? house.getAsJsonObject("property") : new JsonObject();
        String now = LocalDateTime.now(q.store.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject sh = Resp.obj("id", q.store.nextId(), "houseId", houseId, "userId", u.id,
                "employeeName", u.name(), "employeeAvatar", Req.str(u.profile, "avatar"), "phone", u.phone,
                "merchantName", Req.str(u.profile, "merchantName"), "releaseTime", now, "updateTime", now,
                "priceTotal", Req.str(house, "priceTotal"), "priceUnit", Req.str(house, "priceUnit"),
                "status", "0", "districtId", either(house, p, "districtId"), "areaId", either(house, p, "areaId"));
        for (String k : new String[]{"estateName", "roomCount", "hallCount", "toiletCount", "buildingArea",
                "propertyManagementType", "floorType", "decorate", "orientation", "completionTime"}) {
            if (Req.str(p, k) != null) sh.addProperty(k, Req.str(p, k));
        }
        if (Req.str(p, "orientationName") != null && !sh.has("orientation")) sh.addProperty("orientation", Req.str(p, "orientationName"));
        JsonArray images = new JsonArray();
        if (house.get("viewImage") != null && house.get("viewImage").isJsonArray()) {
            for (JsonElement e : house.getAsJsonArray("viewImage")) {
                images.add(e.isJsonObject() ? Req.str(e.getAsJsonObject(), "url") : e.getAsString());
            }
        }
        sh.add("images", images);
        sh.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
        shares.add(0, sh);
        return Resp.ok(Resp.obj("status", "ok"));
    }

    private static boolean live(JsonObject sh) {
        return "0".equals(Req.str(sh, "status"));
    }

    private static String either(JsonObject house, JsonObject property, String key) {
        return Req.str(house, key) != null ? Req.str(house, key) : Req.str(property, key);
    }

    private JsonObject share(String id) {
        for (JsonObject sh : shares) {
            if (Req.str(sh, "id").equals(id)) return sh;
        }
        throw Resp.fail(404, "该房源已不在房源共享圈");
    }

    private Set<String> followsOf(Store.User u) {
        Set<String> f = follows.get(u.id);
        if (f == null) {
            f = new LinkedHashSet<>();
            follows.put(u.id, f);
        }
        return f;
    }

    /** A list row (FangYuanShareListBean.ResultBean). */
    private static JsonObject item(JsonObject sh) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "estateName", "roomCount", "hallCount", "toiletCount", "floorType",
                "buildingArea", "image", "priceTotal", "priceUnit", "status"}) {
            if (sh.has(k)) o.add(k, sh.get(k));
        }
        return o;
    }

    /** FangYuanShareBodyBean filters: district/area, rooms ("一室".."五室及以上"), price and area ranges ("a-b"). */
    private static boolean matches(JsonObject sh, JsonObject f) {
        String district = Req.str(f, "districtId");
        if (district != null && !district.isEmpty() && !district.equals(Req.str(sh, "districtId"))) return false;
        String area = Req.str(f, "areaId");
        if (area != null && !area.isEmpty() && !area.equals(Req.str(sh, "areaId"))) return false;
        if (f.get("roomCount") != null && f.get("roomCount").isJsonArray() && f.getAsJsonArray("roomCount").size() > 0) {
            int rooms = (int) num(Req.str(sh, "roomCount"));
            boolean any = false;
            for (JsonElement e : f.getAsJsonArray("roomCount")) {
                int want = "一二三四五".indexOf(e.getAsString().charAt(0)) + 1;
                any |= want == 5 ? rooms >= 5 : rooms == want;
            }
            if (!any) return false;
        }
        if (f.get("priceTotal") != null && f.get("priceTotal").isJsonArray() && f.getAsJsonArray("priceTotal").size() > 0) {
            boolean any = false;
            for (JsonElement e : f.getAsJsonArray("priceTotal")) any |= inRange(num(Req.str(sh, "priceTotal")), e.getAsString());
            if (!any) return false;
        }
        String size = Req.str(f, "buildingArea");
        return size == null || size.isEmpty() || inRange(num(Req.str(sh, "buildingArea")), size);
    }

    /** "100-200", "-100" or "1000-" (units ignored). */
    private static boolean inRange(double v, String range) {
        String[] r = (range.replaceAll("[^0-9.\\-]", "") + " ").split("-");
        double min = r[0].trim().isEmpty() ? 0 : num(r[0]);
        double max = r.length < 2 || r[1].trim().isEmpty() ? Double.MAX_VALUE : num(r[1]);
        return v >= min && v <= max;
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
