// Stand-in for the app's backend: what public-house screens ask for while they open - the
// company's store tree with its agents (BaseService.getDepartmentGP, getSharingTree, PublicHouseService.
// queryKeyStores: the belonger filter of the public-house lists, JuesePopView) and the gold coins
// of the person centre (PublicHouseService.getPhMyCion/getPhMyCionLists/queryCoinDetail/
// getPhCionRank). Coins are kept in a ledger per user; nobody holds any until addCoins is called.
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

public final class PublicHouseScreensHandlers implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Public-house houses, "sell" / "rent" -> [house JSON], in list order; the public-house areas
     * (lists, details, add, modify, share) share this one state.
     */
    public final Map<String, List<JsonObject>> houses = new HashMap<>();
    /** Public-house clients, "buy" / "rent" -> [client JSON]; shared like houses. */
    public final Map<String, List<JsonObject>> clients = new HashMap<>();

    /** userId -> [{point, remark, serialNumber, createTime, delegationId}], newest last. */
    public final Map<String, JsonArray> coins = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        for (String t : new String[] {"sell", "rent"}) houses.put(t, new ArrayList<>());
        for (String t : new String[] {"buy", "rent"}) clients.put(t, new ArrayList<>());
        r.get("/merchant/sharing-mc/stores", q -> Resp.ok(Resp.obj("result", storeTree(q.store))));
        // the agents under one store (the lists' 更多 ▸ 角色人 ▸ 员工): the store's node of the tree
        r.get("/merchant/sharing-mc/employees/merchant-sharing-tree", q -> {
            JsonObject store = RelationHandlers.node(storeTree(q.store), q.q("storeId"));
            if (store == null) throw Resp.fail(404, "门店不存在");
            return Resp.ok(store);
        });
        r.get("/sharing/coin/rank", q -> {
            Store.User u = q.user();
            List<Store.User> ranked = ranked(q.store);
            int total = 0;
            int below = 0;
            for (Store.User o : q.store.users.values()) {
                if (!o.has(2)) continue;
                total++;
                if (o != u && balance(o) < balance(u)) below++;
            }
            JsonObject b = new JsonObject();
            b.addProperty("point", String.valueOf(balance(u)));
            int place = ranked.indexOf(u);
            b.addProperty("rank", place < 0 ? "" : String.valueOf(place + 1));
            b.addProperty("exceed", total <= 1 ? "0" : String.valueOf(below * 100 / (total - 1)));
            // coins are kept to the end of the year
            b.addProperty("expire", q.store.today().getYear() + "-12-31");
            return Resp.ok(b);
        });
        r.get("/sharing/coin/list", q -> {
            JsonArray led = coins.get(q.user().id);
            List<JsonElement> newestFirst = new ArrayList<>();
            // forApp: 1 the coins gained, 0 the coins spent; without it, every line
            String forApp = q.q("forApp");
            if (led != null) {
                for (int i = led.size() - 1; i >= 0; i--) {
                    int p = Integer.parseInt(Req.str(led.get(i).getAsJsonObject(), "point"));
                    if (forApp == null || "1".equals(forApp) == p > 0) newestFirst.add(led.get(i));
                }
            }
            return Resp.page(newestFirst, q.page(), q.pageSize());
        });
        r.get("/sharing/coin/top50", q -> {
            List<Store.User> ranked = ranked(q.store);
            JsonArray top = new JsonArray();
            for (int i = 0; i < ranked.size() && i < 50; i++) {
                Store.User o = ranked.get(i);
                JsonObject e = person(q.store, o);
                e.addProperty("rank", String.valueOf(i + 1));
                top.add(e);
            }
            Store.User u = q.user();
            int place = ranked.indexOf(u);
            JsonObject mine = person(q.store, u);
            mine.addProperty("rank", place < 0 ? "" : String.valueOf(place + 1));
            mine.addProperty("rankPoint", place < 0 || place >= 50 ? 0 : place + 1);
            JsonArray myRank = new JsonArray();
            myRank.add(mine);
            return Resp.ok(Resp.obj("top50", top, "myRank", myRank));
        });
    }

    /** Adds (or with a negative value takes) gold coins and writes the ledger line. */
    public void addCoins(Store s, Store.User u, int points, String remark, String delegationId) {
        JsonArray led = coins.get(u.id);
        if (led == null) {
            led = new JsonArray();
            coins.put(u.id, led);
        }
        JsonObject e = new JsonObject();
        e.addProperty("point", String.valueOf(points));
        e.addProperty("remark", remark);
        // the number of the house the coins were given for, else the ledger line's own number
        String serial = "C" + u.id + "-" + (led.size() + 1);
        for (List<JsonObject> list : houses.values()) {
            for (JsonObject h : list) {
                if (delegationId != null && delegationId.equals(Req.str(h, "id"))) serial = Req.str(h, "serialNumber");
            }
        }
        e.addProperty("serialNumber", serial);
        e.addProperty("createTime", LocalDateTime.now(s.clock).format(TIME));
        e.addProperty("delegationId", delegationId);
        led.add(e);
    }

    /** The agent's gold coins now (the ledger's sum). */
    public int balance(Store.User u) {
        int sum = 0;
        JsonArray led = coins.get(u.id);
        if (led != null) {
            for (JsonElement e : led) sum += Integer.parseInt(Req.str(e.getAsJsonObject(), "point"));
        }
        return sum;
    }

    /** Public-house agents holding coins, most first. */
    private List<Store.User> ranked(Store s) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (o.has(2) && balance(o) > 0) list.add(o);
        }
        list.sort((a, b) -> balance(b) - balance(a));
        return list;
    }

    private JsonObject person(Store s, Store.User u) {
        JsonObject e = new JsonObject();
        e.addProperty("point", String.valueOf(balance(u)));
        e.addProperty("name", u.name());
        e.addProperty("companyName", Req.str(s.merchant, "name"));
        e.addProperty("avatarImage", Req.str(u.profile, "avatar"));
        return e;
    }

    /** The member of a house's belongers holding the role the lists' 角色人 filter names (录入人 when none). */
    private static String role(String name) {
        switch (String.valueOf(name)) {
            case "第一维护人": return "maintainer";
            case "实勘人": return "prospect";
            case "钥匙人": return "key";
            default: return "owner";
        }
    }

    /**
     * Whether a list request's 角色人 filter (belongerType, belongerId, belongerDepartmentId) keeps the
     * house: its holder of that role is the chosen agent and sits in the chosen store.
     */
    boolean heldBy(Store s, JsonObject h, JsonObject f) {
        String id = Req.str(f, "belongerId");
        String dept = Req.str(f, "belongerDepartmentId");
        if ((id == null || id.trim().isEmpty()) && (dept == null || dept.trim().isEmpty())) return true;
        JsonElement b = h.get("belongers");
        JsonElement role = b == null || !b.isJsonObject() ? null : b.getAsJsonObject().get(role(Req.str(f, "belongerType")));
        String who = role == null || !role.isJsonObject() ? null : Req.str(role.getAsJsonObject(), "id");
        return who != null && (id == null || id.trim().isEmpty() || id.trim().equals(who))
                && RelationHandlers.inDepartment(storeTree(s), dept, who);
    }

    /** Whether a list request's 范围 (本人, 本店, 本公司) keeps the house: its entrant is this agent, or of this agent's store or company. */
    static boolean inRange(Store s, JsonObject h, JsonObject f, Store.User u) {
        if (!f.has("range") || !f.get("range").isJsonArray() || f.getAsJsonArray("range").size() == 0) return true;
        Store.User by = PublicHouseRentHandlers.employee(s, Req.str(h, "ownerId"));
        for (JsonElement e : f.getAsJsonArray("range")) {
            String r = e.getAsString();
            if ("本人".equals(r) && u.employeeId().equals(Req.str(h, "ownerId"))) return true;
            if ("本店".equals(r) && by != null && java.util.Objects.equals(Req.str(by.profile, "departmentId"), Req.str(u.profile, "departmentId"))) return true;
            if ("本公司".equals(r) && by != null && java.util.Objects.equals(Req.str(by.profile, "companyNumber"), Req.str(u.profile, "companyNumber"))) return true;
        }
        return false;
    }

    /** The name of the store-tree node (the company or a store) with this id, or null. */
    public String storeName(Store s, String id) {
        return nodeName(storeTree(s), id);
    }

    private static String nodeName(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            String name = id.equals(Req.str(n, "id")) ? Req.str(n, "name") : nodeName(n.getAsJsonArray("children"), id);
            if (name != null) return name;
        }
        return null;
    }

    /** The company with its store; each node carries its children and its agents. */
    private JsonArray storeTree(Store s) {
        String storeId = Req.str(s.merchant, "storeId");
        JsonArray agents = new JsonArray();
        for (Store.User u : s.users.values()) {
            if (storeId.equals(Req.str(u.profile, "departmentId"))) {
                agents.add(Resp.obj("id", u.employeeId(), "name", u.name()));
            }
        }
        JsonObject store = Resp.obj("id", storeId, "name", Req.str(s.merchant, "storeName"),
                "children", new JsonArray(), "employees", agents);
        JsonArray stores = new JsonArray();
        stores.add(store);
        JsonObject company = Resp.obj("id", Req.str(s.merchant, "id"), "name", Req.str(s.merchant, "name"),
                "children", stores, "employees", new JsonArray());
        JsonArray tree = new JsonArray();
        tree.add(company);
        return tree;
    }
}
