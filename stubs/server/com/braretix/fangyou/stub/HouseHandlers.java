// Stand-in for the app's backend: the agent system's house detail and what hangs off it -
// the detail (GET /property/delegation/{id}, AppHouseDetailsInforBean), its call records,
// favourites, status changes, the public pool, deleting, owner phones and virtual numbers, keys.
// Houses themselves are AgentScreensHandlers.houses (one JSON object per house that both the list
// and the detail read, see there); this area keeps what belongs to a house besides it, keyed by
// the house id. A house's follow-ups and viewings are FollowHandlers', the agent's shop is
// MyShopHandlers', the estates are AddModifyHandlers' estate tree.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HouseHandlers implements Area {
    /** House id -> call records with its owners (CallHistoryListBean JSON), newest first. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();
    /** User id -> ids of the houses the user follows (关注), in the order followed. */
    public final Map<String, Set<String>> favourites = new HashMap<>();

    /**
     * Network (scraped) listings, "sell" / "rent" -> PropertiesBean.ResultBean JSON (id, url,
     * title, estateName, area, houseType, square, price, totalPrice, source, ownerName, ownerTel,
     * roomCount, ...), newest first. They start empty.
     */
    public final Map<String, List<JsonObject>> netHouses = new HashMap<>();
    /** The sites the listings come from (网站 filter), by trade type: {value, name}. */
    public final JsonArray netSources = Resp.arr(java.util.Arrays.asList(Resp.obj("value", "1", "name", "58同城"),
            Resp.obj("value", "2", "name", "安居客"), Resp.obj("value", "3", "name", "赶集网")));
    /** User id -> ids of the network listings the user follows (关注), in the order followed. */
    public final Map<String, Set<String>> netFollows = new HashMap<>();
    /** User id + "|" + bizz_type -> keywords searched in the network listings, newest first. */
    public final Map<String, List<String>> netHistory = new HashMap<>();
    /** User id -> ids of the user's main estates (主营小区), in the order added. */
    public final Map<String, Set<String>> myEstates = new HashMap<>();
    /** User id + "|" + day -> owner phones looked up that day (50 a day). */
    private final Map<String, Integer> telsLooked = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        netHouses.put("sell", new ArrayList<>());
        netHouses.put("rent", new ArrayList<>());
        registerNet(r);
        registerEstates(r);
        r.get("/property/delegation/{id}", q -> Resp.ok(detail(q, house(q, q.p("id")))));
        r.get("/merchant/follows/list-recent-follow", q -> {
            // The houses this agent followed up, the latest follow-up first
            List<JsonObject> out = new ArrayList<>();
            List<String> when = new ArrayList<>();
            for (JsonObject h : q.store.area(AgentScreensHandlers.class).houses.get("2".equals(q.q("type")) ? "rent" : "sell")) {
                String latest = null;
                for (JsonObject f : q.store.area(FollowHandlers.class).houseFollows(Req.str(h, "id"), "3")) {
                    String t = String.valueOf(Req.str(f, "followTime"));
                    if (q.user().employeeId().equals(Req.str(f, "employeeId")) && (latest == null || t.compareTo(latest) > 0)) latest = t;
                }
                if (latest == null) continue;
                int at = 0;
                while (at < when.size() && when.get(at).compareTo(latest) >= 0) at++;
                out.add(at, h);
                when.add(at, latest);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/property/delegation/callList/{id}", q -> Resp.page(list(calls, q.p("id")), q.page(), q.pageSize()));
        r.get("/merchant/property-shop/get-by-delegation-id", q -> {
            // a house in the shop answers its shop entry, any other an empty body (the app reads
            // "not null" as "in my shop")
            String id = q.q("delegationId");
            return q.store.area(MyShopHandlers.class).shop(q.user()).houses.contains(id) ? Resp.ok(Resp.obj("id", id, "status", "1")) : Resp.status(200, "");
        });

        // The estates of a list whose name or address holds the words, with their house counts
        r.get("/property/delegation/{type}/estate-count", q -> {
            List<JsonObject> list = q.store.area(AgentScreensHandlers.class).houses.get(q.p("type"));
            if (list == null) throw Resp.fail(404, "not found: " + q.path);
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject h : list) {
                JsonObject p = h.has("property") && h.get("property").isJsonObject() ? h.getAsJsonObject("property") : new JsonObject();
                String name = Req.str(p, "estateName");
                if (name != null && contains(name + " " + Req.str(h, "delegationAddress"), q.q("address"))) counts.merge(name, 1, Integer::sum);
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, Integer> e : counts.entrySet()) out.addProperty(e.getKey(), String.valueOf(e.getValue()));
            return Resp.ok(out);
        });

        // Status (8 有效, 9 特殊, 10 预定), the public pool, deleting
        r.patch("/property/delegation/{id}/status/{status}", q -> {
            String status = q.p("status");
            if (!"8".equals(status) && !"9".equals(status) && !"10".equals(status)) throw Resp.fail(400, "状态不正确");
            house(q, q.p("id")).addProperty("status", status);
            return Resp.empty();
        });
        r.patch("/property/delegation/sell/{id}/publicpool/{type}", q -> {
            JsonObject h = house(q, q.p("id"));
            JsonArray tags = h.has("bizzTag") && h.get("bizzTag").isJsonArray() ? h.getAsJsonArray("bizzTag") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement t : tags) {
                if (!POOL.equals(t.getAsString())) out.add(t);
            }
            // "in" sends the house back to the public pool, "out" claims it from there
            if ("in".equals(q.p("type"))) out.add(POOL);
            else if (!"out".equals(q.p("type"))) throw Resp.fail(400, "参数错误");
            h.add("bizzTag", out);
            return Resp.empty();
        });
        r.delete("/property/delegation/{id}", q -> {
            JsonObject h = house(q, q.p("id"));
            q.store.area(AgentScreensHandlers.class).houses.get(tradeType(q, h)).remove(h);
            for (MyShopHandlers.Shop shop : q.store.area(MyShopHandlers.class).shops.values()) shop.houses.remove(q.p("id"));
            for (Set<String> f : favourites.values()) f.remove(q.p("id"));
            return Resp.empty();
        });

        // The owners' phones (the agent's own numbers for hidden calls are
        // PublicHouseBrowseHandlers'), a virtual number
        r.get("/property/delegations/{id}/owners", q -> {
            JsonObject h = house(q, q.p("id"));
            JsonObject result = Resp.obj("id", Req.str(h, "id"), "owners", owners(h), "remark", Req.str(h.getAsJsonObject("ownerShare"), "remark"));
            // type 1 (hidden calls) reads the result itself, the others the whole {"result": ...}
            return Resp.ok("1".equals(q.q("type")) ? result : Resp.obj("result", result, "data-permissions", Resp.obj("force-trace", false)));
        });
        r.get("/property/delegation/lookPhone/{delegationId}/{ownerId}", q -> {
            JsonObject h = house(q, q.p("delegationId"));
            JsonObject owner = null;
            for (JsonElement o : owners(h)) {
                if (q.p("ownerId").equals(Req.str(o.getAsJsonObject(), "id"))) owner = o.getAsJsonObject();
            }
            if (owner == null) throw Resp.fail(404, "业主不存在");
            String from = q.q("employeePhoneNumber");
            if (from == null || from.trim().isEmpty()) {
                return Resp.ok(Resp.obj("result", Resp.obj("code", -1, "message", "请先设置您的通话号码")));
            }
            // the virtual number connects the agent's phone with the owner's; the call is recorded
            String virtual = "170" + String.format("%08d", (Math.abs((from + Req.str(owner, "mobilePhone")).hashCode()) % 100000000));
            Store.User u = q.user();
            list(calls, Req.str(h, "id")).add(0, Resp.obj("employeeName", u.name(), "employeePhoneNumber", from,
                    "merchantName", Req.str(q.store.merchant, "name"), "storeName", Req.str(q.store.merchant, "storeName"),
                    "ownerName", Req.str(owner, "name"), "callTime", java.time.LocalDateTime.now(q.store.clock)
                            .format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")),
                    "callLength", "0", "fileUrl", ""));
            return Resp.ok(Resp.obj("result", Resp.obj("code", 1, "phone", from, "virtualNumber", virtual)));
        });

        // The company's stores (where keys are kept; also the list's belonger filter), keys
        r.get("/merchant/departments", q -> Resp.ok(Resp.obj("result", departments(q.store))));
        r.post("/merchant/key/from-property", q -> {
            JsonObject key = q.json();
            String houseId = Req.str(key, "sellDelegationId") != null ? Req.str(key, "sellDelegationId") : Req.str(key, "rentDelegationId");
            JsonObject h = house(q, houseId);
            if (Req.str(h, "keyId") != null) throw Resp.fail(400, "该房源已有钥匙");
            setKey(q, h, q.store.nextId(), key);
            return Resp.empty();
        });
        r.patch("/merchant/key/{id}", q -> {
            // the id is the house's (the key screen modifies "the key of this house")
            JsonObject h = house(q, q.p("id"));
            setKey(q, h, Req.str(h, "keyId") != null ? Req.str(h, "keyId") : q.store.nextId(), q.json());
            return Resp.empty();
        });

        // video uploads (ImageUpBean {id, url, video}); the bytes are not kept
        r.post("/file/merchant/rms/video-upload", q -> upload(q, "mp4"));

        // 关注 (favourites): type is the trade type ("1" sale, "2" rent, as Param.FOLLOW_MAIMAI/ZULIN)
        r.post("/property/favorite", q -> {
            Set<String> fav = favourites.computeIfAbsent(q.user().id, k -> new LinkedHashSet<>());
            fav.add(Req.str(house(q, q.q("id")), "id"));
            return Resp.empty();
        });
        r.delete("/property/favorite", q -> {
            Set<String> fav = favourites.get(q.user().id);
            if (fav != null) fav.remove(q.q("id"));
            return Resp.empty();
        });
        r.get("/property/favorite", q -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> fav = favourites.get(q.user().id);
            AgentScreensHandlers agent = q.store.area(AgentScreensHandlers.class);
            for (JsonObject h : agent.houses.get("2".equals(q.q("type")) ? "rent" : "sell")) {
                if (fav != null && fav.contains(Req.str(h, "id"))) out.add(h);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    private static final String POOL = "公共池";
    private static final int TELS_A_DAY = 50;

    /** The agent's main estates (of AddModifyHandlers' estate tree) with their figures from the houses. */
    private void registerEstates(Router r) {
        r.get("/property/my-estate/merchant-estate", q -> {
            // the estates the company holds houses in, as suggestions
            List<JsonObject> out = new ArrayList<>();
            for (String id : q.store.area(AddModifyHandlers.class).estates) {
                if (!housesIn(q, "sell", id).isEmpty() || !housesIn(q, "rent", id).isEmpty()) out.add(estate(q, id));
            }
            return Resp.ok(Resp.arr(out));
        });
        r.post("/property/my-estate", q -> {
            JsonObject e = estate(q, q.q("id"));
            Set<String> mine = myEstates.computeIfAbsent(q.user().id, k -> new LinkedHashSet<>());
            if (mine.contains(Req.str(e, "estateId"))) throw Resp.fail(400, "该小区已是您的主营小区");
            mine.add(Req.str(e, "estateId"));
            return Resp.empty();
        });
        r.delete("/property/my-estate/{id}", q -> {
            Set<String> mine = myEstates.get(q.user().id);
            if (mine == null || !mine.remove(q.p("id"))) throw Resp.fail(404, "主营小区不存在");
            return Resp.empty();
        });
        r.get("/property/my-estate", q -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> mine = myEstates.get(q.user().id);
            if (mine != null) {
                for (String id : mine) {
                    List<JsonObject> sell = housesIn(q, "sell", id);
                    List<JsonObject> rent = housesIn(q, "rent", id);
                    out.add(Resp.obj("estateId", id, "estateName", Req.str(estate(q, id), "estateName"),
                            "avgPrice", average(sell, "priceUnit"), "rentPrice", average(rent, "priceTotal"),
                            "sellingCount", String.valueOf(sell.size()), "rentedCount", String.valueOf(rent.size())));
                }
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    private static JsonObject estate(Req q, String id) {
        AddModifyHandlers tree = q.store.area(AddModifyHandlers.class);
        if (!tree.estates.contains(id)) throw Resp.fail(404, "小区不存在");
        return tree.brief(q.store, id);
    }

    /** The valid houses of an estate in the sale or rent list. */
    private static List<JsonObject> housesIn(Req q, String trade, String estateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : q.store.area(AgentScreensHandlers.class).houses.get(trade)) {
            JsonObject p = h.has("property") && h.get("property").isJsonObject() ? h.getAsJsonObject("property") : null;
            String status = Req.str(h, "status");
            if (p != null && estateId.equals(Req.str(p, "estateId")) && ("8".equals(status) || "9".equals(status) || "10".equals(status))) out.add(h);
        }
        return out;
    }

    /** Whole-number average of a field, or null without houses. */
    private static String average(List<JsonObject> houses, String field) {
        if (houses.isEmpty()) return null;
        double sum = 0;
        for (JsonObject h : houses) sum += num(Req.str(h, field));
        return String.valueOf(Math.round(sum / houses.size()));
    }

    /** Network listings, their owners' phones and the agent's follows (bizz_type 1 sale, 3 rent). */
    private void registerNet(Router r) {
        r.get("/net-property/sources", q -> Resp.ok(Resp.obj("source", netSources, "source_rent", netSources)));
        r.get("/net-property/regions/all", q -> {
            JsonArray out = new JsonArray();
            Store.Region city = q.store.city(q.user().profile.get("cityId").getAsString());
            for (Store.Region d : city.children) {
                JsonArray areas = new JsonArray();
                for (Store.Region a : d.children) areas.add(Resp.obj("id", a.id, "name", a.name));
                out.add(Resp.obj("id", d.id, "name", d.name, "areas", areas));
            }
            return Resp.ok(Resp.obj("result", out));
        });
        r.post("/net-property/{type}", q -> {
            List<JsonObject> all = netHouses.get(q.p("type"));
            if (all == null) throw Resp.fail(404, "not found: " + q.path);
            JsonObject b = q.json();
            String keyword = Req.str(b, "keyword");
            if (keyword != null && !keyword.trim().isEmpty()) {
                List<String> h = netHistory.computeIfAbsent(q.user().id + "|" + ("rent".equals(q.p("type")) ? "3" : "1"), k -> new ArrayList<>());
                h.remove(keyword.trim());
                h.add(0, keyword.trim());
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : all) {
                String words = Req.str(n, "title") + " " + Req.str(n, "estateName") + " " + Req.str(n, "area");
                if (contains(words, keyword) && same(Req.str(n, "source"), Req.str(b, "source"))
                        && same(Req.str(n, "regionId"), Req.str(b, "region")) && same(Req.str(n, "areaId"), Req.str(b, "area"))
                        && rooms(Req.str(n, "roomCount"), b.get("house_type")) && ranges(Req.str(n, "totalPrice"), b.get("total_price"))) {
                    out.add(withoutTel(q, n));
                }
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/net-property/tel-count", q -> Resp.ok(Resp.obj("count", TELS_A_DAY - telsLooked.getOrDefault(telKey(q), 0))));
        r.get("/net-property/{id}/tel", q -> {
            JsonObject n = netHouse(q.p("id"));
            int looked = telsLooked.getOrDefault(telKey(q), 0);
            if (looked >= TELS_A_DAY) throw Resp.fail(400, "很抱歉，已达每日50次查看号码上限");
            telsLooked.put(telKey(q), looked + 1);
            Set<String> seen = netFollows.computeIfAbsent("tel|" + q.user().id, k -> new LinkedHashSet<>());
            seen.add(Req.str(n, "id"));
            return Resp.ok(Resp.obj("tel", Req.str(n, "ownerTel")));
        });
        r.get("/net-property/follows/{id}", q -> {
            Set<String> f = netFollows.get(q.user().id);
            return Resp.ok(Resp.obj("status", f != null && f.contains(Req.str(netHouse(q.p("id")), "id")) ? "1" : "0"));
        });
        r.post("/net-property/follows/{id}/me", q -> {
            netFollows.computeIfAbsent(q.user().id, k -> new LinkedHashSet<>()).add(Req.str(netHouse(q.p("id")), "id"));
            return Resp.empty();
        });
        r.delete("/net-property/follows/{id}/me", q -> {
            Set<String> f = netFollows.get(q.user().id);
            if (f != null) f.remove(q.p("id"));
            return Resp.empty();
        });
        r.get("/net-property/follows/me", q -> {
            List<JsonObject> out = new ArrayList<>();
            Set<String> f = netFollows.get(q.user().id);
            for (JsonObject n : netHouses.get("3".equals(q.q("bizz_type")) ? "rent" : "sell")) {
                if (f != null && f.contains(Req.str(n, "id"))) out.add(withoutTel(q, n));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/net-property/search/me/history", q -> {
            List<String> h = netHistory.get(q.user().id + "|" + q.q("bizz_type", "1"));
            JsonArray a = new JsonArray();
            if (h != null) for (String k : h) a.add(k);
            return Resp.ok(Resp.obj("history", a));
        });
    }

    private JsonObject netHouse(String id) {
        for (List<JsonObject> l : netHouses.values()) {
            for (JsonObject n : l) {
                if (id != null && id.equals(Req.str(n, "id"))) return n;
            }
        }
        throw Resp.fail(404, "房源不存在");
    }

    /** A listing as the user sees it: the owner's phone only once the user has looked it up. */
    private JsonObject withoutTel(Req q, JsonObject n) {
        Set<String> seen = netFollows.get("tel|" + q.user().id);
        if (seen != null && seen.contains(Req.str(n, "id"))) return n;
        JsonObject c = n.deepCopy();
        c.remove("ownerTel");
        return c;
    }

    private static String telKey(Req q) {
        return q.user().id + "|" + q.store.today();
    }

    /** Stores the key (AppKeyInfo) on the house with the fields the detail reads. */
    private static void setKey(Req q, JsonObject h, String keyId, JsonObject key) {
        String qty = Req.str(key, "quantity");
        if (qty == null || !qty.trim().matches("[1-9][0-9]*")) throw Resp.fail(400, "钥匙数量不正确");
        if (Req.str(key, "storeDepartmentId") == null) throw Resp.fail(400, "请选择存放门店");
        String status = Req.str(key, "status") == null ? "1" : Req.str(key, "status");
        String store = null;
        for (JsonElement d : departments(q.store)) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("children")) {
                if (Req.str(key, "storeDepartmentId").equals(Req.str(c.getAsJsonObject(), "id"))) store = Req.str(c.getAsJsonObject(), "name");
            }
            if (Req.str(key, "storeDepartmentId").equals(Req.str(d.getAsJsonObject(), "id"))) store = Req.str(d.getAsJsonObject(), "name");
        }
        h.addProperty("keyId", keyId);
        h.addProperty("keyStatus", Integer.parseInt(status));
        h.addProperty("keyStatusName", DictData.label("钥匙状态", status));
        h.addProperty("merchantKeyNo", Req.str(key, "merchantKeyNo"));
        h.addProperty("keyStoreDepartmentName", store);
        h.addProperty("keyMerchantName", Req.str(q.store.merchant, "name"));
        h.addProperty("keyDetailPermission", true);
        if (!h.has("keRecords")) h.add("keRecords", new JsonArray());
        h.add("key", key);
    }

    /** The company with its store (SharingStoresBean / JuesePopView tree: id, name, children, employees). */
    public static JsonArray departments(Store s) {
        String storeId = Req.str(s.merchant, "storeId");
        JsonArray agents = new JsonArray();
        for (Store.User u : s.users.values()) {
            if (storeId.equals(Req.str(u.profile, "departmentId"))) agents.add(Resp.obj("id", u.employeeId(), "name", u.name()));
        }
        JsonArray stores = new JsonArray();
        stores.add(Resp.obj("id", storeId, "name", Req.str(s.merchant, "storeName"), "children", new JsonArray(), "employees", agents));
        JsonArray tree = new JsonArray();
        tree.add(Resp.obj("id", Req.str(s.merchant, "id"), "name", Req.str(s.merchant, "name"), "children", stores, "employees", new JsonArray()));
        return tree;
    }

    private static Resp upload(Req q, String ext) {
        String ct = q.header("content-type");
        if (ct == null || !ct.startsWith("multipart/") || !q.body.contains("name=\"file\"")) throw Resp.fail(400, "请选择文件");
        String id = q.store.nextId();
        String url = "http://" + q.header("host") + "/files/" + id + "." + ext;
        return Resp.ok(Resp.obj("id", id, "url", url, "video", "mp4".equals(ext) ? url : null));
    }

    /**
     * The houses of a list that match a search body (BCUtils.getFangYuanJson): words, the estate
     * and its building / cell / room, district and area, rooms, price, area, level, share and
     * belonger filters; then its order.
     */
    public List<JsonObject> search(Req q, List<JsonObject> houses, JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : houses) {
            JsonObject p = h.has("property") && h.get("property").isJsonObject() ? h.getAsJsonObject("property") : new JsonObject();
            String words = Req.str(p, "estateName") + " " + Req.str(h, "delegationAddress") + " " + Req.str(h, "delegationNo");
            boolean ok = contains(words, Req.str(b, "keyWord")) && contains(words, Req.str(b, "keyword"))
                    && contains(words, Req.str(b, "name")) && contains(Req.str(p, "estateName"), Req.str(b, "estateName"))
                    && same(Req.str(p, "estateId"), Req.str(b, "estateId"))
                    && sameNumber(Req.str(p, "buildingName"), Req.str(b, "buildingName"))
                    && sameNumber(Req.str(p, "cellName"), Req.str(b, "cellName"))
                    && sameNumber(Req.str(p, "roomName"), Req.str(b, "roomName"))
                    && same(Req.str(p, "districtId"), Req.str(b, "districtId"))
                    && in(Req.str(p, "areaId"), b.get("areaId"))
                    && in(Req.str(h, "level"), b.get("level"))
                    && same(Req.str(h, "share"), Req.str(b, "share"))
                    && rooms(Req.str(p, "roomCount"), b.get("roomCount"))
                    && ranges(Req.str(h, "priceTotal"), b.get("price"))
                    && ranges(Req.str(p, "buildingArea"), b.get("buildingArea"));
            JsonObject belonger = h.has("belongerVo") && h.get("belongerVo").isJsonObject() ? h.getAsJsonObject("belongerVo") : null;
            if ("1".equals(Req.str(b, "belongerStatus"))) ok &= same(Req.str(belonger, "employeeId"), q.user().employeeId());
            ok &= same(Req.str(belonger, "employeeId"), Req.str(b, "belongerId"));
            // 更多 ▸ 归属人 ▸ 部门: held by an agent of that department or of one under it
            ok &= RelationHandlers.inDepartment(departments(q.store), Req.str(b, "belongerDepartmentId"), Req.str(belonger, "employeeId"));
            if (ok) out.add(h);
        }
        String order = Req.str(b, "order");
        if ("priceTotal".equals(order)) out.sort((x, y) -> Double.compare(num(Req.str(x, "priceTotal")), num(Req.str(y, "priceTotal"))));
        else if ("buildingArea".equals(order)) out.sort((x, y) -> Double.compare(area(y), area(x)));
        else if ("createTime".equals(order)) out.sort((x, y) -> String.valueOf(Req.str(y, "createDate")).compareTo(String.valueOf(Req.str(x, "createDate"))));
        return out;
    }

    private static boolean contains(String text, String word) {
        return word == null || word.trim().isEmpty() || (text != null && text.contains(word.trim()));
    }

    private static boolean same(String value, String wanted) {
        return wanted == null || wanted.trim().isEmpty() || wanted.trim().equals(value);
    }

    /** A building, cell or room: "1" finds "1栋" and "1单元" as well. */
    private static boolean sameNumber(String value, String wanted) {
        if (same(value, wanted)) return true;
        String digits = "[^0-9A-Za-z]";
        return value != null && value.replaceAll(digits, "").equals(wanted.trim().replaceAll(digits, ""));
    }

    private static boolean in(String value, JsonElement wanted) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        for (JsonElement w : wanted.getAsJsonArray()) {
            if (w.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** Room counts of 房型, as values "1".."5" or as their names ("二室"); 5 means five and more. */
    private static boolean rooms(String value, JsonElement wanted) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        double n = num(value);
        for (JsonElement w : wanted.getAsJsonArray()) {
            double k = num(w.getAsString());
            for (int i = 1; i <= 5; i++) {
                if (w.getAsString().equals(DictData.label("房型", String.valueOf(i)))) k = i;
            }
            if (n == k || (k >= 5 && n >= 5)) return true;
        }
        return false;
    }

    /** Ranges "a-b", "-b" or "a-" (the unit of the list: 万 or 元/月, ㎡). */
    private static boolean ranges(String value, JsonElement wanted) {
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) return true;
        double v = num(value);
        for (JsonElement w : wanted.getAsJsonArray()) {
            String[] ab = w.getAsString().split("-", -1);
            if (ab.length != 2) continue;
            boolean lo = ab[0].trim().isEmpty() || v >= num(ab[0]);
            boolean hi = ab[1].trim().isEmpty() || v <= num(ab[1]);
            if (lo && hi) return true;
        }
        return false;
    }

    private static double area(JsonObject h) {
        return h.has("property") && h.get("property").isJsonObject() ? num(Req.str(h.getAsJsonObject("property"), "buildingArea")) : 0;
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The agent house with this id (sale or rent), or a 404. */
    public JsonObject house(Req q, String id) {
        AgentScreensHandlers agent = q.store.area(AgentScreensHandlers.class);
        for (List<JsonObject> list : agent.houses.values()) {
            for (JsonObject h : list) {
                if (id != null && id.equals(Req.str(h, "id"))) return h;
            }
        }
        throw Resp.fail(404, "房源不存在");
    }

    /** "sell" or "rent": the list that holds the house. */
    public String tradeType(Req q, JsonObject house) {
        AgentScreensHandlers agent = q.store.area(AgentScreensHandlers.class);
        return agent.houses.get("rent").contains(house) ? "rent" : "sell";
    }

    /** The house as the detail shows it to this user: the stored object plus what depends on the reader. */
    private JsonObject detail(Req q, JsonObject house) {
        JsonObject d = house.deepCopy();
        Set<String> fav = favourites.get(q.user().id);
        d.addProperty("favoriteFlag", fav != null && fav.contains(Req.str(house, "id")) ? 1 : 0);
        List<JsonObject> fs = q.store.area(FollowHandlers.class).houseFollows(Req.str(house, "id"), "3");
        if (!fs.isEmpty()) d.add("follow", fs.get(0));
        JsonObject perms = new JsonObject();
        for (String code : q.user().permissions) perms.addProperty(code, true);
        perms.addProperty("enablePublicPool", true);
        perms.addProperty("showClaim", true);
        d.add("data-permissions", perms);
        return d;
    }

    /** The house's owners ({id, name, mobilePhone, ...}): its ownerShare.owners. */
    private static JsonArray owners(JsonObject h) {
        JsonObject share = h.getAsJsonObject("ownerShare");
        return share != null && share.has("owners") ? share.getAsJsonArray("owners") : new JsonArray();
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> map, String id) {
        List<JsonObject> l = map.get(id);
        if (l == null) {
            l = new ArrayList<>();
            map.put(id, l);
        }
        return l;
    }
}
