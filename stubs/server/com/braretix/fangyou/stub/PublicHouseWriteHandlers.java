// Stand-in for the app's backend: the public-house (公盘) write side - the estate tree an agent picks
// a room from (/sharing-estate/...), adding a house (can_create, create/v1, appRestore), applying
// for a missing estate (kept here, sent through PublicHouseRentHandlers' /sharing/task/create),
// modifying and sharing houses, follow-ups, viewings, deal verification (核销), keys, public-house
// clients, the gold-coin shop and feedback (PublicHouseService).
// Added houses and clients go into PublicHouseScreensHandlers.houses/clients,
// so the lists and details show them; coins go into its ledger. The follow-up, viewing and key
// state is kept here only; PublicHouseBrowseHandlers reads it, and the tree, for its estate search.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PublicHouseWriteHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Gold coins for a new house (录入房源). */
    public static final int HOUSE_COINS = 5;
    /** Days in which a verified (核销) house can be recovered on its room. */
    public static final int RECOVER_DAYS = 15;

    /**
     * The estate tree, node id -> node. An estate holds {estateId, estateName, district/area,
     * addresses}; every lower node (building, unit, floor, room) holds {id, buildingName, parentId,
     * level} - the app reads each level's name as buildingName - and a room its detail fields.
     */
    public final Map<String, JsonObject> tree = new LinkedHashMap<>();
    /** userId -> estates picked when adding a house ({estateId, estateName, ...}), newest first. */
    public final Map<String, List<JsonObject>> estateHistory = new HashMap<>();
    /** New-estate applications sent to the platform (POST /sharing/task/create), in order: {id, taskType, ..., body, estateData}. */
    public final List<JsonObject> tasks = new ArrayList<>();
    /** Field names the platform wants filled on a house (GET /sharing/config/getRequiredFields). */
    public final JsonArray requiredFields = new JsonArray();
    /** Follow-ups of houses, delegationId -> [PublicHouseFollowHouseDetailBean JSON], newest first. */
    public final Map<String, List<JsonObject>> traces = new HashMap<>();
    /** Follow-ups of clients, demand id -> [PublicHouseFollowDetailBean JSON], newest first. */
    public final Map<String, List<JsonObject>> clientTraces = new HashMap<>();
    /** The follow-up rule (GET /sharing/trace/traceRule): status 1 = the word limits apply. */
    public final JsonObject traceRule = Resp.obj("status", 1, "minTraceWords", 5, "maxTraceWords", 200);
    /** Gold coins for a follow-up (新增有效跟进). */
    public static final int FOLLOW_COINS = 1;
    /** Gold coins for a new client (录入客源). */
    public static final int CLIENT_COINS = 2;
    /**
     * Viewings of houses, delegationId -> [viewing JSON], newest first. One viewing object is
     * shared by the house lists, the client list and the detail: the item fields of
     * PublicHouseGuideScanBean, SharingLookListBean and PHGuideDetailBean together.
     */
    public final Map<String, List<JsonObject>> looks = new HashMap<>();
    /** Viewings of clients, demand id -> [viewing JSON], newest first. */
    public final Map<String, List<JsonObject>> clientLooks = new HashMap<>();
    /** Keys of houses, delegationId -> HPDetailKeyBean JSON ({key, imageList}). */
    public final Map<String, JsonObject> keys = new HashMap<>();
    /** Gold coins for a key taken in (录入钥匙). */
    public static final int KEY_COINS = 3;
    /** The gold-coin shop's products (PublicHosueStoreDetailBean JSON), in shelf order. */
    public final List<JsonObject> products = new ArrayList<>();
    /** Orders of the gold-coin shop, userId -> [PHOrderListEntity.OrderListBean JSON], newest first. */
    public final Map<String, List<JsonObject>> orders = new HashMap<>();
    /** userId -> the address last given for a shop order ({name, phone, address}). */
    public final Map<String, JsonObject> addresses = new HashMap<>();
    /** Credit score lines, userId -> [{point, type, remark, serialNumber, createTime, delegationId}], newest last. */
    public final Map<String, JsonArray> credit = new HashMap<>();
    /** Score every agent's credit starts from. */
    public static final int CREDIT_START = 100;
    /** Feedback sent from the app ({feedBackContent, fileIds, employeeId, createTime}), in order. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Clients verified (核销) away, in order. */
    public final List<JsonObject> verifiedClients = new ArrayList<>();
    /** Houses verified (核销) away: "sell"/"rent" -> [house JSON with verifyTime]; 15 days to recover. */
    public final Map<String, List<JsonObject>> verified = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        seedEstates(s);
        seedProducts(s);
        requiredFields.add("buildingArea");
        verified.put("sell", new ArrayList<>());
        verified.put("rent", new ArrayList<>());

        r.get("/sharing/history/list_estate", q -> {
            List<JsonObject> h = estateHistory.get(q.user().id);
            return Resp.ok(Resp.obj("history", h == null ? new JsonArray() : Resp.arr(h)));
        });
        r.post("/sharing/history/add_estate", q -> {
            JsonObject e = tree.get(Req.str(q.json(), "estateId"));
            if (e == null || !"estate".equals(Req.str(e, "level"))) throw Resp.fail(404, "楼盘不存在");
            List<JsonObject> h = estateHistory.computeIfAbsent(q.user().id, k -> new ArrayList<>());
            h.removeIf(o -> Req.str(e, "estateId").equals(Req.str(o, "estateId")));
            h.add(0, brief(e));
            return Resp.empty();
        });
        r.get("/sharing-estate/buildings/search-brief/estates/{id}/buildings", q -> children(q, "estate"));
        r.get("/sharing-estate/units/search-brief/buildings/{id}/units", q -> children(q, "building"));
        r.get("/sharing-estate/floors/search-brief/units/{id}/floors", q -> children(q, "unit"));
        r.get("/sharing-estate/rooms/search-brief/floor/{id}/rooms", q -> children(q, "floor"));
        r.get("/sharing-estate/rooms/{id}/detail-for-property", q -> Resp.ok(roomDetail(room(q.p("id")))));
        r.get("/sharing/config/getRequiredFields", q -> Resp.ok(requiredFields));

        r.get("/sharing/property/delegation/{type}/can_create/{roomId}", q -> {
            String type = saleOrRent(q.p("type"));
            JsonObject room = room(q.p("roomId"));
            JsonObject o = Resp.obj("canCreate", 0, "maintainerNum", 0, "changeOwner", 0, "restore", 0);
            JsonObject there = houseOnRoom(q.store, type, Req.str(room, "id"));
            if (there != null) {
                o.addProperty("canCreate", 1);
                o.addProperty("id", Req.str(there, "id"));
                o.addProperty("serialNumber", Req.str(there, "serialNumber"));
                o.addProperty("message", "该房源已存在");
            } else if ((there = verifiedOnRoom(q.store, type, Req.str(room, "id"))) != null) {
                o.addProperty("restore", 1);
                // the agent holding the house's owner side (业主方) may give its owners anew (the owner-change recovery)
                JsonObject b = there.has("belongers") ? there.getAsJsonObject("belongers") : new JsonObject();
                o.addProperty("changeOwner", b.has("owner") && q.user().employeeId().equals(Req.str(b.getAsJsonObject("owner"), "id")) ? 1 : 0);
                int maintainers = 0;
                for (String k : new String[]{"maintainer", "maintainer2", "maintainer3"}) maintainers += b.has(k) ? 1 : 0;
                o.addProperty("maintainerNum", maintainers);
            }
            return Resp.ok(o);
        });
        r.post("/sharing/property/delegation/{type}/create/v1", q -> {
            String type = saleOrRent(q.p("type"));
            JsonObject in = q.json();
            JsonObject room = room(Req.str(in, "roomId"));
            if (houseOnRoom(q.store, type, Req.str(room, "id")) != null) throw Resp.fail(400, "该房源已存在");
            if (isBlank(Req.str(in, "priceTotal"))) throw Resp.fail(400, "rent".equals(type) ? "请输入租金" : "请输入售价");
            JsonObject h = newHouse(q.store, q.user(), type, room, in);
            houses(q.store, type).add(0, h);
            return Resp.ok(coinResult(q.store, q.user(), HOUSE_COINS, "录入房源", Req.str(h, "id")));
        });
        r.post("/sharing/property/delegation/{type}/appRestore", q -> {
            String type = saleOrRent(q.p("type"));
            JsonObject in = q.json();
            JsonObject h = verifiedOnRoom(q.store, type, Req.str(in, "roomId"));
            // the owner-change recovery screen always sends to the rent route (opened with fromRent 1): the room's other kind
            if (h == null) h = verifiedOnRoom(q.store, type = "rent".equals(type) ? "sell" : "rent", Req.str(in, "roomId"));
            if (h == null) throw Resp.fail(400, "该房源不可恢复");
            verified.get(type).remove(h);
            h.remove("verifyTime");
            if (in.has("ownerList") && in.get("ownerList").isJsonArray()) h.add("owners", in.get("ownerList"));
            houses(q.store, type).add(0, h);
            return Resp.empty();
        });
        registerModify(r);
        registerFollows(r);
        registerClients(r);
        registerViewings(r);
        registerKeys(r);
        registerShop(r);
        // Credit score and its lines; feedback
        r.get("/sharing/credit/stat", q -> {
            int normal = 0;
            int serious = 0;
            for (JsonElement e : creditLines(q.user())) {
                int p = e.getAsJsonObject().get("point").getAsInt();
                if (p < 0 && p > -10) normal++;
                if (p <= -10) serious++;
            }
            return Resp.ok(Resp.obj("point", String.valueOf(creditScore(q.user())), "normalCount", String.valueOf(normal),
                    "seriousCount", String.valueOf(serious)));
        });
        r.get("/sharing/credit/list", q -> {
            JsonArray led = creditLines(q.user());
            List<JsonElement> newestFirst = new ArrayList<>();
            for (int i = led.size() - 1; i >= 0; i--) newestFirst.add(led.get(i));
            return Resp.page(newestFirst, q.page(), q.pageSize());
        });
        // the must-read coin and credit rules (PHRuleActivity, web type 3) read to the end
        r.get("/sharing/config/read_credit_first_message", q -> {
            q.user().ext.put("readCreditFirst", Boolean.TRUE);
            return Resp.empty();
        });
        r.post("/tool/feedbacks", q -> {
            JsonObject in = q.json();
            String content = Req.str(in, "feedBackContent");
            if (isBlank(content)) throw Resp.fail(400, "请输入反馈内容");
            JsonObject f = in.deepCopy();
            f.addProperty("employeeId", q.user().employeeId());
            f.addProperty("createTime", now(q.store));
            feedback.add(f);
            return Resp.ok(f);
        });
        // Deal verification (核销) of a house (it leaves the list; 15 days to recover) or a client
        for (String path : new String[]{"/sharing/property/delegation/validation", "/sharing/property/delegation/rent/validation"}) {
            r.post(path, q -> {
                JsonObject in = q.json();
                JsonObject h = owned(q.store, Req.str(in, "delegationId"));
                String state = DictData.label("委托状态", Req.str(in, "status"));
                if (state == null || "有效".equals(state)) throw Resp.fail(400, "请选择核销原因");
                if (!q.user().employeeId().equals(Req.str(h, "ownerId"))) throw Resp.fail(403, "无权核销该房源");
                h.addProperty("validationRemark", Req.str(in, "remark"));
                verify(q.store, h, state);
                return Resp.ok(Resp.obj("id", Req.str(h, "id"), "point", 0));
            });
        }
        r.patch("/sharing/inquiry/buy/{id}/validation", q -> {
            JsonObject c = client(q.store, q.p("id"));
            String reason = DictData.label("客源核销原因", q.q("status"));
            if (reason == null) throw Resp.fail(400, "请选择核销原因");
            if (!q.user().employeeId().equals(Req.str(c, "belongerId"))) throw Resp.fail(403, "无权核销该客源");
            area(q.store).clients.get("buy").remove(c);
            c.addProperty("verifyTime", now(q.store));
            c.addProperty("verifyReason", reason);
            c.addProperty("verifyRemark", q.q("remark"));
            verifiedClients.add(c);
            return Resp.ok(Resp.obj("id", Req.str(c, "id"), "point", 0));
        });
        // A private rent house of the agent system shared into the public house on a room
        r.post("/property/delegation/rent/{id}/share-to-mls", q -> {
            JsonObject mine = null;
            for (JsonObject h : s.area(AgentScreensHandlers.class).houses.get("rent")) {
                if (q.p("id").equals(Req.str(h, "id"))) mine = h;
            }
            if (mine == null) throw Resp.fail(404, "房源不存在");
            if (!isBlank(Req.str(mine, "idShare"))) throw Resp.fail(400, "该房源已共享到公盘");
            JsonObject room = room(q.q("publicRoomId"));
            if (houseOnRoom(q.store, "rent", Req.str(room, "id")) != null) throw Resp.fail(400, "该房号已有公盘房源");
            JsonObject p = mine.has("property") && mine.get("property").isJsonObject() ? mine.getAsJsonObject("property") : new JsonObject();
            JsonObject in = Resp.obj("priceTotal", Req.str(mine, "priceTotal"), "priceType", Req.str(mine, "priceType"),
                    "roomCount", Req.str(p, "roomCount"), "hallCount", Req.str(p, "hallCount"),
                    "toiletCount", Req.str(p, "toiletCount"), "buildingArea", Req.str(p, "buildingArea"),
                    "privateId", Req.str(mine, "id"));
            JsonObject h = newHouse(q.store, q.user(), "rent", room, in);
            houses(q.store, "rent").add(0, h);
            mine.addProperty("idShare", Req.str(h, "id"));
            return Resp.ok(Resp.obj("shareId", Integer.parseInt(Req.str(h, "id")), "shareNo", Req.str(h, "serialNumber")));
        });
    }

    /** Modify a house: the owners, the changed fields, a partial merge; refused when nothing changed. */
    private void registerModify(Router r) {
        r.get("/sharing/property/owner/{id}", q -> Resp.ok(Resp.obj("owners", owned(q.store, q.p("id")).get("owners"))));
        r.get("/sharing/inquiry/look-traces/is-looker-by-delegationId", q -> {
            String me = q.user().employeeId();
            boolean looker = false;
            for (JsonObject l : list(looks, q.q("delegationId"))) looker |= me.equals(Req.str(l, "employeeId"));
            return Resp.ok(Resp.obj("isLooker", looker));
        });
        r.post("/sharing/property/delegation/{type}/modify/v1", q -> {
            String type = saleOrRent(q.p("type"));
            JsonObject in = q.json();
            JsonObject h = house(q.store, Req.str(in, "id"));
            if (h == null || !houses(q.store, type).contains(h)) throw Resp.fail(404, "房源不存在");
            int changed = 0;
            if (in.has("fields") && in.get("fields").isJsonArray()) {
                for (JsonElement f : in.getAsJsonArray("fields")) {
                    String k = f.getAsString();
                    if (in.has(k)) {
                        h.add(k, in.get(k));
                        changed++;
                    }
                }
            }
            JsonObject owner = in.has("appOwnerModify") && in.get("appOwnerModify").isJsonObject() ? in.getAsJsonObject("appOwnerModify") : null;
            if (owner != null && owner.has("ownerList") && owner.get("ownerList").isJsonArray()) {
                if (owner.getAsJsonArray("ownerList").size() == 0) throw Resp.fail(400, "请至少保留一个业主联系人");
                h.add("owners", owner.get("ownerList"));
                changed++;
            }
            if (in.has("appImageList") && in.get("appImageList").isJsonArray()) {
                h.add("appImageList", in.get("appImageList"));
                changed++;
            }
            if (changed == 0) throw Resp.fail(400, "房源信息没有修改");
            if (isBlank(Req.str(h, "priceTotal"))) throw Resp.fail(400, "rent".equals(type) ? "请输入租金" : "请输入售价");
            prices(h, type);
            return Resp.ok(Resp.obj("id", Req.str(h, "id"), "point", 0));
        });
    }

    /**
     * A house the agent entered earlier (for tests that open a house): the first free room of that
     * name in the estate, with one owner; call under the store's lock.
     */
    public JsonObject addHouse(Store s, Store.User u, String type, String estateName, String roomName,
                               String priceTotal, String ownerName, String ownerPhone) {
        for (JsonObject room : tree.values()) {
            if (!"room".equals(Req.str(room, "level")) || !roomName.equals(Req.str(room, "buildingName"))) continue;
            if (!estateName.equals(Req.str(path(room)[4], "estateName")) || houseOnRoom(s, type, Req.str(room, "id")) != null) continue;
            JsonArray owners = new JsonArray();
            JsonArray roles = new JsonArray();
            roles.add("1");
            owners.add(Resp.obj("name", ownerName, "phone", ownerPhone, "roles", roles));
            JsonObject h = newHouse(s, u, type, room, Resp.obj("priceTotal", priceTotal, "ownerList", owners,
                    "roomCount", Req.str(room, "roomCnt"), "hallCount", "1", "toiletCount", "1", "propertyType", "1",
                    "delegateSource", "1", "delegateType", "1"));
            houses(s, type).add(0, h);
            return h;
        }
        throw new IllegalArgumentException("no free room " + roomName + " in " + estateName);
    }

    /** Follow-ups of houses (sale and rent) and of clients. */
    private void registerFollows(Router r) {
        r.get("/sharing/trace/traceRule", q -> Resp.ok(traceRule));
        for (String path : new String[]{"/sharing/trace/create", "/sharing/trace/rent/create"}) {
            r.post(path, q -> {
                JsonObject in = q.json();
                JsonObject h = owned(q.store, Req.str(in, "delegationId"));
                String remark = Req.str(in, "remark");
                int tag = in.has("tagL1") ? in.get("tagL1").getAsInt() : 0;
                String tagName = DictData.label("跟进一级标签", String.valueOf(tag));
                if (tagName == null) throw Resp.fail(400, "请选择跟进内容");
                if (remark != null && traceRule.get("status").getAsInt() == 1
                        && (remark.length() < traceRule.get("minTraceWords").getAsInt() || remark.length() > traceRule.get("maxTraceWords").getAsInt())) {
                    throw Resp.fail(400, "跟进内容字数不符合要求");
                }
                JsonArray names = new JsonArray();
                if (in.has("tagL2") && in.get("tagL2").isJsonArray()) {
                    for (JsonElement t : in.getAsJsonArray("tagL2")) {
                        String n = DictData.label(tagName, t.getAsString());
                        if (n != null) names.add(n);
                    }
                }
                Store.User u = q.user();
                JsonObject t = Resp.obj("id", q.store.nextId(), "sharingId", Req.str(h, "id"), "delegationId", Req.str(h, "id"),
                        "propertyId", Req.str(h, "propertyId"), "status", 1, "tagL1", tag, "tagL1Name", tagName,
                        "tagL2Names", names, "remark", remark, "createTime", now(q.store), "creatorId", u.employeeId(),
                        "creatorName", u.name(), "creatorPhone", u.phone, "avatarImage", Req.str(u.profile, "avatar"),
                        "companyName", Req.str(q.store.merchant, "name"), "storeName", Req.str(u.profile, "department"));
                list(traces, Req.str(h, "id")).add(0, t);
                h.addProperty("lastTraceDate", Req.str(t, "createTime"));
                // 已售 / 暂不出售: the house leaves the public house (核销) and can be recovered for 15 days
                if (tag == 3 || tag == 4) verify(q.store, h, "跟进" + tagName);
                return Resp.ok(coinResult(q.store, u, FOLLOW_COINS, "新增有效跟进", Req.str(h, "id")));
            });
        }
        for (String path : new String[]{"/sharing/trace/list", "/sharing/trace/rent/list"}) {
            r.post(path, q -> {
                JsonObject in = q.json();
                boolean validOnly = "1".equals(Req.str(in, "showValid"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : list(traces, Req.str(in, "delegationId"))) {
                    if (!validOnly || "1".equals(Req.str(t, "status"))) out.add(t);
                }
                return Resp.page(out, q.page(), q.pageSize());
            });
        }
        r.post("/sharing/inquiry/trace", q -> {
            JsonObject in = q.json();
            JsonObject c = client(q.store, Req.str(in, "demandId"));
            String remark = Req.str(in, "remark");
            if (isBlank(remark) || remark.trim().length() < 2) throw Resp.fail(400, "请填写跟进内容");
            Store.User u = q.user();
            JsonObject t = Resp.obj("id", q.store.nextId(), "demandId", Req.str(c, "id"), "inquiryId", Req.str(in, "inquiryId"),
                    "remark", remark.trim(), "status", in.has("status") ? in.get("status").getAsInt() : 1,
                    "companyName", Req.str(q.store.merchant, "name"), "storeName", Req.str(u.profile, "department"),
                    "creatorName", u.name(), "createTime", now(q.store));
            list(clientTraces, Req.str(c, "id")).add(0, t);
            c.addProperty("lastTraceDate", Req.str(t, "createTime"));
            return Resp.ok(coinResult(q.store, u, FOLLOW_COINS, "新增有效跟进", Req.str(c, "id")));
        });
        r.get("/sharing/inquiry/traces", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(clientTraces, q.q("id"))) {
                if (!"1".equals(q.q("status")) || "1".equals(Req.str(t, "status"))) out.add(t);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    /** Public-house clients: add one (a buyer), modify it. */
    private void registerClients(Router r) {
        r.post("/sharing/inquiry/{type}", q -> {
            String type = buyOrRent(q.p("type"));
            JsonObject in = q.json();
            JsonObject dto = in.has("inquiryDTO") && in.get("inquiryDTO").isJsonObject() ? in.getAsJsonObject("inquiryDTO") : new JsonObject();
            if (isBlank(Req.str(dto, "name"))) throw Resp.fail(400, "请输入姓名");
            String phone = Req.str(dto, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw Resp.fail(400, "请输入正确的电话号码");
            for (JsonObject c : area(q.store).clients.get(type)) {
                if (phone.equals(Req.str(c.getAsJsonObject("inquiryDTO"), "phone"))) throw Resp.fail(400, "该客源已存在");
            }
            JsonObject c = newClient(q.store, q.user(), type, dto, in.has("demandBuyDTO") && in.get("demandBuyDTO").isJsonObject()
                    ? in.getAsJsonObject("demandBuyDTO") : new JsonObject());
            area(q.store).clients.get(type).add(0, c);
            return Resp.ok(coinResult(q.store, q.user(), CLIENT_COINS, "录入客源", Req.str(c, "id")));
        });
        r.patch("/sharing/inquiry/{type}/{id}", q -> {
            buyOrRent(q.p("type"));
            JsonObject c = client(q.store, q.p("id"));
            JsonObject in = q.json();
            if (!q.user().employeeId().equals(Req.str(c, "belongerId"))) throw Resp.fail(403, "无权修改该客源");
            int changed = merge(in, "inquiryDTO", c.getAsJsonObject("inquiryDTO")) + merge(in, "demandBuyDTO", c.getAsJsonObject("demandBuyDTO"));
            if (changed == 0) throw Resp.fail(400, "客源信息没有修改");
            listFields(c);
            return Resp.ok(Resp.obj("id", Req.str(c, "id"), "point", 0));
        });
    }

    /** A client the agent entered earlier (for tests that open a client); call under the store's lock. */
    public JsonObject addClient(Store s, Store.User u, String name, String phone) {
        JsonObject c = newClient(s, u, "buy", Resp.obj("name", name, "phone", phone, "sex", "2"),
                Resp.obj("propertyType", "1", "priceMin", "200", "priceMax", "400"));
        area(s).clients.get("buy").add(0, c);
        return c;
    }

    /** Copies the non-null members of in[key] into to; the count of values that changed. */
    private static int merge(JsonObject in, String key, JsonObject to) {
        if (!in.has(key) || !in.get(key).isJsonObject()) return 0;
        JsonObject from = in.getAsJsonObject(key);
        int n = 0;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            // "-1" is the app's word for a value it did not show (a hidden phone): left as it is
            if (e.getValue().isJsonNull() || "fields".equals(e.getKey()) || "id".equals(e.getKey())
                    || "-1".equals(Req.str(from, e.getKey()))) continue;
            if (!e.getValue().equals(to.get(e.getKey()))) n++;
            to.add(e.getKey(), e.getValue());
        }
        return n;
    }

    /**
     * A new client as one JSON object: the list item (BuySearchBean items) and the detail
     * (PHPassengerGuestDetailBean: inquiryDTO, demandBuyDTO) together; id is the demand's id.
     */
    private JsonObject newClient(Store s, Store.User u, String type, JsonObject dto, JsonObject demand) {
        String inquiryId = s.nextId();
        String id = s.nextId();
        JsonObject inq = dto.deepCopy();
        inq.addProperty("id", inquiryId);
        inq.addProperty("inquiryNo", "GK" + inquiryId);
        // "8" valid (有效) until the client is written off, as the seeded clients and PHDetailGuestAct read it
        inq.addProperty("status", "8");
        inq.addProperty("createDate", now(s));
        inq.addProperty("belongerId", u.employeeId());
        inq.addProperty("belongerName", u.name());
        inq.addProperty("belongerPhone", u.phone);
        inq.addProperty("belongerWorkPhone", u.phone);
        inq.addProperty("belongerDept", Req.str(u.profile, "department"));
        inq.addProperty("belongerStoreName", Req.str(u.profile, "department"));
        inq.addProperty("createUserId", u.employeeId());
        inq.addProperty("createUserName", u.name());
        inq.addProperty("createUserStoreName", Req.str(u.profile, "department"));
        JsonObject dem = demand.deepCopy();
        dem.addProperty("id", id);
        dem.addProperty("inquiryId", inquiryId);
        dem.addProperty("demandNo", "GX" + id);
        dem.addProperty("type", "buy".equals(type) ? "1" : "2");
        dem.addProperty("status", "8");
        dem.addProperty("createDate", now(s));
        dem.addProperty("belongerId", u.employeeId());
        dem.addProperty("belongerUserName", u.name());
        dem.addProperty("belongerUserStoreName", Req.str(u.profile, "department"));
        dem.addProperty("lookTimes", "0");
        dem.addProperty("traceTimes", "0");
        JsonObject c = Resp.obj("id", id, "inquiryId", inquiryId, "inquiryDTO", inq, "demandBuyDTO", dem,
                "belongerId", u.employeeId(), "belongerName", u.name(), "belongerDeptName", Req.str(u.profile, "department"),
                "createTime", now(s));
        listFields(c);
        return c;
    }

    /** The list item's fields, from the detail parts. */
    private static void listFields(JsonObject c) {
        JsonObject inq = c.getAsJsonObject("inquiryDTO");
        JsonObject dem = c.getAsJsonObject("demandBuyDTO");
        c.addProperty("name", Req.str(inq, "name"));
        c.addProperty("inquiryNo", Req.str(inq, "inquiryNo"));
        c.addProperty("sex", Req.str(inq, "sex"));
        for (String k : new String[]{"type", "status", "level", "urgency", "priceMin", "priceMax", "squareMin", "squareMax",
                "roomsMin", "roomsMax", "districtName", "areaName", "lookTimes", "lastLookDate"}) {
            if (dem.has(k)) c.add(k, dem.get(k));
        }
    }

    static String buyOrRent(String type) {
        if (!"buy".equals(type) && !"rent".equals(type)) throw Resp.fail(404, "not found: " + type);
        return type;
    }

    /** Guided viewings: record one for a client, list them by house or by client, one viewing's detail. */
    private void registerViewings(Router r) {
        r.post("/sharing/inquiry/look-traces", q -> {
            JsonObject in = q.json();
            JsonObject c = client(q.store, Req.str(in, "demandId"));
            String content = Req.str(in, "content");
            if (isBlank(content) || content.trim().length() < 2) throw Resp.fail(400, "请填写带看内容");
            JsonArray ids = in.has("propDelegationIds") && in.get("propDelegationIds").isJsonArray() ? in.getAsJsonArray("propDelegationIds") : new JsonArray();
            if (ids.size() == 0) throw Resp.fail(400, "请选择带看房源");
            Store.User u = q.user();
            JsonArray props = new JsonArray();
            List<JsonObject> seen = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject h = owned(q.store, id.getAsString());
                seen.add(h);
                JsonObject p = Resp.obj("delegationNo", Req.str(h, "serialNumber"));
                for (String k : new String[]{"id", "estateName", "image", "roomCount", "hallCount", "buildingArea", "floor",
                        "floorTotal", "floorStr", "tags", "strPriceTotal", "strPriceUnit", "priceChange", "hasVideo", "isSelf"}) {
                    if (h.has(k)) p.add(k, h.get(k));
                }
                props.add(p);
            }
            String time = now(q.store);
            JsonArray images = new JsonArray();
            if (in.has("imageIds") && in.get("imageIds").isJsonArray()) {
                for (JsonElement id : in.getAsJsonArray("imageIds")) images.add(Resp.obj("id", id.getAsString()));
            }
            String lookId = q.store.nextId();
            for (JsonObject h : seen) {
                int mine = 1;
                for (JsonObject l : list(looks, Req.str(h, "id"))) if (u.employeeId().equals(Req.str(l, "employeeId"))) mine++;
                JsonObject look = Resp.obj("id", lookId, "lookId", lookId, "demandId", Req.str(c, "id"), "lookDate", time,
                        "appLookDate", time, "count", mine, "company", Req.str(q.store.merchant, "name"),
                        "storeName", Req.str(u.profile, "department"), "employeeName", u.name(), "employeeId", u.employeeId(),
                        "userAvatar", Req.str(u.profile, "avatar"), "content", content.trim(), "lookImageVos", images,
                        "propDelegations", props);
                list(looks, Req.str(h, "id")).add(0, look);
                h.addProperty("lookCount", list(looks, Req.str(h, "id")).size());
                h.addProperty("lastLookDate", time);
            }
            JsonObject look = list(looks, Req.str(seen.get(0), "id")).get(0).deepCopy();
            look.addProperty("count", props.size());
            list(clientLooks, Req.str(c, "id")).add(0, look);
            c.getAsJsonObject("demandBuyDTO").addProperty("lookTimes", String.valueOf(list(clientLooks, Req.str(c, "id")).size()));
            c.getAsJsonObject("demandBuyDTO").addProperty("lastLookDate", time);
            c.addProperty("lookTimes", String.valueOf(list(clientLooks, Req.str(c, "id")).size()));
            c.addProperty("lastLookDate", time);
            return Resp.ok(Resp.obj("id", lookId));
        });
        r.post("/sharing/inquiry/look-traces/search", q -> Resp.page(list(clientLooks, Req.str(q.json(), "demandId")), q.page(), q.pageSize()));
        for (String path : new String[]{"/sharing/inquiry/look-traces/search-by-property", "/sharing/inquiry/rent/look-traces/search-by-property"}) {
            r.post(path, q -> {
                JsonObject in = q.json();
                String lookId = Req.str(in, "lookId");
                if (lookId == null) return Resp.page(list(looks, Req.str(in, "delegationId")), q.page(), q.pageSize());
                List<JsonObject> one = new ArrayList<>();
                for (List<JsonObject> l : looks.values()) {
                    for (JsonObject look : l) if (one.isEmpty() && lookId.equals(Req.str(look, "id"))) one.add(look);
                }
                if (one.isEmpty()) throw Resp.fail(404, "带看不存在");
                return Resp.page(one, 1, 1);
            });
        }
    }

    /** House keys: the key kept for a house, take one in, change it. */
    private void registerKeys(Router r) {
        r.get("/sharing/property/key/{id}", q -> {
            owned(q.store, q.p("id"));
            JsonObject k = keys.get(q.p("id"));
            return Resp.ok(k == null ? new JsonObject() : k);
        });
        for (String kind : new String[]{"", "rent/"}) {
            r.post("/sharing/property/key/" + kind + "create", q -> saveKey(q, true));
            r.post("/sharing/property/key/" + kind + "modify", q -> saveKey(q, false));
        }
    }

    private Resp saveKey(Req q, boolean create) {
        JsonObject in = q.json();
        JsonObject h = owned(q.store, Req.str(in, "delegationId"));
        String id = Req.str(h, "id");
        if (create == keys.containsKey(id)) throw Resp.fail(400, create ? "该房源已有钥匙" : "该房源还没有钥匙");
        int count = (int) parse(Req.str(in, "count"));
        if (count < 1) throw Resp.fail(400, "请输入钥匙数量");
        if (isBlank(Req.str(in, "keyNo"))) throw Resp.fail(400, "请输入钥匙编号");
        JsonArray images = in.has("imageList") && in.get("imageList").isJsonArray() ? in.getAsJsonArray("imageList") : new JsonArray();
        if (images.size() == 0) throw Resp.fail(400, "请上传钥匙照片");
        Store.User u = q.user();
        JsonObject old = keys.get(id);
        JsonObject key = old == null ? Resp.obj("id", q.store.nextId(), "sharingId", id, "creatorId", u.employeeId(),
                "merchantName", Req.str(q.store.merchant, "name"), "createTime", now(q.store)) : old.getAsJsonObject("key");
        key.addProperty("count", count);
        key.addProperty("keyNo", Req.str(in, "keyNo"));
        key.addProperty("status", create ? 1 : in.has("status") ? in.get("status").getAsInt() : 1);
        key.addProperty("dateLimit", in.has("dateLimit") ? in.get("dateLimit").getAsInt() : 0);
        key.addProperty("dateFrom", Req.str(in, "dateFrom"));
        key.addProperty("dateTo", Req.str(in, "dateTo"));
        if (!isBlank(Req.str(in, "store"))) {
            // the node of the store tree (company or store) that was picked
            int store = (int) parse(Req.str(in, "store"));
            String storeName = area(q.store).storeName(q.store, String.valueOf(store));
            if (storeName == null) throw Resp.fail(400, "请选择存放门店");
            key.addProperty("store", store);
            key.addProperty("storeName", storeName);
        }
        JsonArray imageList = new JsonArray();
        for (JsonElement e : images) {
            String imageId = Req.str(e.getAsJsonObject(), "imageId");
            imageList.add(Resp.obj("id", imageId, "url", "/files/" + imageId, "type", 1, "creatorId", u.employeeId(),
                    "creatorName", u.name(), "createTime", now(q.store)));
        }
        keys.put(id, Resp.obj("key", key, "imageList", imageList));
        h.add("belongers", h.has("belongers") ? h.get("belongers") : new JsonObject());
        h.getAsJsonObject("belongers").add("key", Resp.obj("id", u.employeeId(), "name", u.name(),
                "storeName", Req.str(u.profile, "department"), "merchantName", Req.str(q.store.merchant, "name"), "phone", u.phone));
        if (!create) return Resp.ok(Resp.obj("id", Req.str(key, "id"), "point", 0));
        return Resp.ok(coinResult(q.store, u, KEY_COINS, "录入钥匙", id));
    }

    /** The gold-coin shop: products, the last address, orders (coins and stock go down), my orders. */
    private void registerShop(Router r) {
        r.get("/sharing/coin_mall/productList", q -> {
            List<JsonObject> onSale = new ArrayList<>();
            String host = "http://" + q.header("host");
            for (JsonObject p : products) {
                if (p.get("status").getAsInt() != 1) continue;
                // the product page is on this server: absolute addresses for the app
                JsonObject o = p.deepCopy();
                o.addProperty("detailUrl", host + Req.str(p, "detailUrl"));
                onSale.add(o);
            }
            return Resp.page(onSale, q.page(), q.pageSize());
        });
        // the product's page (detailUrl) shown in the shop's web view
        r.get("/coin-mall/product/{id}", q -> Resp.ok(product(q.p("id")))).open();
        r.get("/sharing/coin_mall/address", q -> {
            JsonObject a = addresses.get(q.user().id);
            return Resp.ok(a != null ? a : Resp.obj("name", q.user().name(), "phone", q.user().phone, "address", ""));
        });
        r.post("/sharing/coin_mall/order", q -> {
            JsonObject in = q.json();
            JsonObject p = product(Req.str(in, "productId"));
            Store.User u = q.user();
            if (p.get("stock").getAsInt() <= 0) throw Resp.fail(400, "商品库存不足");
            int cost = p.get("cost").getAsInt();
            if (area(q.store).balance(u) < cost) throw Resp.fail(400, "金币不足");
            String phone = Req.str(in, "phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw Resp.fail(400, "请输入正确的收货人电话");
            boolean entity = p.get("objectType").getAsInt() == 1;
            if (entity && (isBlank(Req.str(in, "name")) || isBlank(Req.str(in, "address")))) throw Resp.fail(400, "请填写收货地址");
            p.addProperty("stock", p.get("stock").getAsInt() - 1);
            p.addProperty("sales", p.get("sales").getAsInt() + 1);
            String orderNo = "DH" + q.store.nextId();
            area(q.store).addCoins(q.store, u, -cost, "兑换" + Req.str(p, "name"), null);
            if (entity) addresses.put(u.id, Resp.obj("name", Req.str(in, "name"), "phone", phone, "address", Req.str(in, "address")));
            JsonObject o = Resp.obj("orderNo", orderNo, "name", Req.str(p, "name"), "cost", cost, "phone", phone,
                    "address", Req.str(in, "address"), "city", Req.str(u.profile, "cityName"),
                    "sharingId", Integer.parseInt(Req.str(p, "id")), "status", 0,
                    "estimateDeliver", Req.str(p, "estimateDeliver"), "createTime", now(q.store), "coinMallProduct", p.deepCopy());
            list(orders, u.id).add(0, o);
            return Resp.ok(Resp.obj("orderNo", orderNo));
        });
        r.get("/sharing/coin_mall/orderList", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list(orders, q.user().id)) {
                if (String.valueOf(q.qi("status", 0)).equals(Req.str(o, "status"))) out.add(o);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    private void seedProducts(Store s) {
        String[][] shelf = {{"保温杯", "20", "10", "1"}, {"蓝牙耳机", "200", "3", "1"}, {"话费充值50元", "60", "99", "3"}};
        for (String[] p : shelf) {
            String id = s.nextId();
            products.add(Resp.obj("id", id, "sharingId", 1, "name", p[0], "images", new JsonArray(),
                    "objectType", Integer.parseInt(p[3]), "cost", Integer.parseInt(p[1]), "stock", Integer.parseInt(p[2]),
                    "planType", 1, "deliverType", 1, "sales", 0, "position", products.size() + 1, "recommend", 1,
                    "status", 1, "estimateDeliver", "7个工作日内发货", "property", "",
                    "detailUrl", "/coin-mall/product/" + id));
        }
    }

    private JsonObject product(String id) {
        for (JsonObject p : products) if (Req.str(p, "id").equals(id)) return p;
        throw Resp.fail(404, "商品不存在");
    }

    private JsonArray creditLines(Store.User u) {
        JsonArray led = credit.get(u.id);
        if (led == null) {
            led = new JsonArray();
            credit.put(u.id, led);
        }
        return led;
    }

    /** The agent's credit score: the start plus the ledger's lines. */
    public int creditScore(Store.User u) {
        int score = CREDIT_START;
        for (JsonElement e : creditLines(u)) score += e.getAsJsonObject().get("point").getAsInt();
        return score;
    }

    /** Adds (or with a negative value takes) credit points and writes the line. */
    public void addCredit(Store s, Store.User u, int points, String type, String remark, String delegationId) {
        JsonArray led = creditLines(u);
        JsonObject h = delegationId == null ? null : house(s, delegationId);
        led.add(Resp.obj("point", String.valueOf(points), "type", type, "remark", remark,
                "serialNumber", h == null ? "" : Req.str(h, "serialNumber"), "createTime", now(s), "delegationId", delegationId));
    }

    /** Takes a house out of its list (核销): it can be recovered on its room for 15 days. */
    public void verify(Store s, JsonObject h, String reason) {
        String type = "2".equals(Req.str(h, "type")) ? "rent" : "sell";
        houses(s, type).remove(h);
        h.addProperty("verifyTime", now(s));
        h.addProperty("verifyReason", reason);
        verified.get(type).add(h);
    }

    /** A public-house client (buy or rent) by demand id, or 404. */
    static JsonObject client(Store s, String id) {
        for (String t : new String[]{"buy", "rent"}) {
            for (JsonObject c : area(s).clients.get(t)) {
                if (Req.str(c, "id").equals(id)) return c;
            }
        }
        throw Resp.fail(404, "客源不存在");
    }

    /** PublicHouseResult with the coins given for this (isCoinFirst on the first of its kind). */
    private JsonObject coinResult(Store s, Store.User u, int points, String remark, String id) {
        boolean first = !hasCoins(s, u, remark);
        area(s).addCoins(s, u, points, remark, id);
        return Resp.obj("id", id, "point", points, "isCoinFirst", first, "status", "1");
    }

    /** A house by id, or 404. */
    static JsonObject owned(Store s, String id) {
        JsonObject h = house(s, id);
        if (h == null) throw Resp.fail(404, "房源不存在");
        return h;
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> m, String key) {
        List<JsonObject> l = m.get(key);
        if (l == null) {
            l = new ArrayList<>();
            if (key != null) m.put(key, l);
        }
        return l;
    }

    // ---- estate tree ----

    private void seedEstates(Store s) {
        estate(s, "汤臣豪园", "310115", "浦东", "31011501", "陆家嘴", "浦东新区东方路1000弄", 6);
        estate(s, "徐汇苑", "310104", "徐汇", "31010401", "徐家汇", "徐汇区漕溪北路200弄", 4);
    }

    private void estate(Store s, String name, String districtId, String district, String areaId, String area,
                        String address, int floors) {
        String id = s.nextId();
        JsonObject e = Resp.obj("id", id, "estateId", id, "estateName", name, "level", "estate",
                "districtId", districtId, "districtName", district, "areaId", areaId, "areaName", area,
                "estateExecutionAddress", address, "estateCertificateAddress", address);
        tree.put(id, e);
        for (int b = 1; b <= 2; b++) {
            JsonObject building = node(s, b + "号楼", "building", e);
            JsonObject unit = node(s, "1单元", "unit", building);
            for (int f = 1; f <= floors; f++) {
                JsonObject floor = node(s, f + "层", "floor", unit);
                for (int n = 1; n <= 2; n++) {
                    JsonObject room = node(s, f + "0" + n, "room", floor);
                    room.addProperty("floor", f);
                    room.addProperty("floorTotal", floors);
                    room.addProperty("roomCnt", String.valueOf(1 + n));
                    room.addProperty("roomParlorCnt", "1");
                    room.addProperty("roomToiletCnt", "1");
                    room.addProperty("roomBuildArea", n == 1 ? "68.5" : "89.2");
                    room.addProperty("roomFace", "2");
                    room.addProperty("address", address + b + "号" + f + "0" + n + "室");
                }
            }
        }
    }

    private JsonObject node(Store s, String name, String level, JsonObject parent) {
        String id = s.nextId();
        JsonObject n = Resp.obj("id", id, "buildingName", name, "level", level, "parentId", Req.str(parent, "id"));
        tree.put(id, n);
        return n;
    }

    private Resp children(Req q, String parentLevel) {
        JsonObject parent = tree.get(q.p("id"));
        if (parent == null || !parentLevel.equals(Req.str(parent, "level"))) throw Resp.fail(404, "数据不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : tree.values()) {
            if (q.p("id").equals(Req.str(n, "parentId"))) out.add(Resp.obj("id", Req.str(n, "id"), "buildingName", Req.str(n, "buildingName")));
        }
        return Resp.page(out, 1, Math.max(1, out.size()));
    }

    /** The room node, or 404. */
    public JsonObject room(String id) {
        JsonObject n = id == null ? null : tree.get(id);
        if (n == null || !"room".equals(Req.str(n, "level"))) throw Resp.fail(404, "房号不存在");
        return n;
    }

    /** [room, floor, unit, building, estate] */
    private JsonObject[] path(JsonObject room) {
        JsonObject[] p = new JsonObject[5];
        JsonObject n = room;
        for (int i = 0; i < 5 && n != null; i++) {
            p[i] = n;
            n = tree.get(Req.str(n, "parentId"));
        }
        return p;
    }

    /** PublicHouseHouseInforBean of a room. */
    private JsonObject roomDetail(JsonObject room) {
        JsonObject[] p = path(room);
        JsonObject e = p[4];
        return Resp.obj("roomId", Req.str(room, "id"), "roomName", Req.str(room, "buildingName"),
                "roomFloor", Req.str(room, "floor"), "unitFloorCnt", Req.str(room, "floorTotal"),
                "roomCnt", Req.str(room, "roomCnt"), "roomParlorCnt", Req.str(room, "roomParlorCnt"),
                "roomToiletCnt", Req.str(room, "roomToiletCnt"), "roomBuildArea", Req.str(room, "roomBuildArea"),
                "roomFace", Req.str(room, "roomFace"), "unitId", Req.str(p[2], "id"), "unitName", Req.str(p[2], "buildingName"),
                "buildingId", Req.str(p[3], "id"), "buildingName", Req.str(p[3], "buildingName"),
                "buildingInfraType", "1", "buildingCompleteYear", "2008", "estateId", Req.str(e, "estateId"),
                "estateName", Req.str(e, "estateName"), "estateDistrictId", Req.str(e, "districtId"),
                "estateAreaId", Req.str(e, "areaId"), "estateCityId", "310100");
    }

    static JsonObject brief(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.remove("level");
        return o;
    }

    // ---- houses ----

    static PublicHouseScreensHandlers area(Store s) {
        return s.area(PublicHouseScreensHandlers.class);
    }

    static List<JsonObject> houses(Store s, String type) {
        return area(s).houses.get(type);
    }

    /** "sell" or "rent" from a path segment, else 404. */
    static String saleOrRent(String type) {
        if (!"sell".equals(type) && !"rent".equals(type)) throw Resp.fail(404, "not found: " + type);
        return type;
    }

    /** A public-house house by delegation id in either list, or null. */
    public static JsonObject house(Store s, String id) {
        for (String t : new String[]{"sell", "rent"}) {
            for (JsonObject h : houses(s, t)) {
                if (Req.str(h, "id").equals(id)) return h;
            }
        }
        return null;
    }

    private static JsonObject houseOnRoom(Store s, String type, String roomId) {
        for (JsonObject h : houses(s, type)) {
            if (roomId.equals(Req.str(h, "roomId"))) return h;
        }
        return null;
    }

    private JsonObject verifiedOnRoom(Store s, String type, String roomId) {
        LocalDateTime now = LocalDateTime.now(s.clock);
        for (JsonObject h : verified.get(type)) {
            if (Req.str(h, "roomId").equals(roomId)
                    && LocalDateTime.parse(Req.str(h, "verifyTime"), TIME).plusDays(RECOVER_DAYS).isAfter(now)) return h;
        }
        return null;
    }

    /**
     * A new house as one JSON object holding what the lists (SharingSellListBean items) and the
     * details (SharingDetailBean, the rent detail) read, from the room and the create body.
     */
    private JsonObject newHouse(Store s, Store.User u, String type, JsonObject room, JsonObject in) {
        JsonObject[] p = path(room);
        JsonObject e = p[4];
        String id = s.nextId();
        JsonObject h = in.deepCopy();
        h.addProperty("id", id);
        h.addProperty("sharingId", id);
        h.addProperty("id10", id);
        h.addProperty("serialNumber", ("sell".equals(type) ? "GPS" : "GPR") + id);
        h.addProperty("type", "sell".equals(type) ? 1 : 2);
        h.addProperty("status", 1);
        h.addProperty("roomId", Req.str(room, "id"));
        h.addProperty("propertyId", Req.str(room, "id"));
        for (String k : new String[]{"estateId", "estateName", "districtId", "districtName", "areaId", "areaName"}) {
            h.addProperty(k, Req.str(e, k));
        }
        h.addProperty("buildingName", Req.str(p[3], "buildingName"));
        h.addProperty("unitName", Req.str(p[2], "buildingName"));
        h.addProperty("roomName", Req.str(room, "buildingName"));
        h.addProperty("address", Req.str(room, "address"));
        h.addProperty("floor", room.get("floor").getAsInt());
        h.addProperty("floorTotal", room.get("floorTotal").getAsInt());
        h.addProperty("floorStr", room.get("floor").getAsInt() + "/" + room.get("floorTotal").getAsInt() + "层");
        if (isBlank(Req.str(h, "buildingArea"))) h.addProperty("buildingArea", Req.str(room, "roomBuildArea"));
        if (isBlank(Req.str(h, "propertyType"))) h.addProperty("propertyType", "1");
        prices(h, type);
        h.add("tags", new JsonArray());
        h.addProperty("image", "");
        h.addProperty("hasVideo", 0);
        h.addProperty("lookCount", 0);
        h.addProperty("createTime", now(s));
        h.addProperty("isSelf", "1");
        h.addProperty("ownerId", u.employeeId());
        h.addProperty("ownerName", u.name());
        h.addProperty("ownerStore", Req.str(u.profile, "department"));
        h.addProperty("maintainerName", u.name());
        h.addProperty("maintainerStoreName", Req.str(u.profile, "department"));
        JsonElement owners = in.get("ownerList");
        h.add("owners", owners != null && owners.isJsonArray() ? owners : new JsonArray());
        h.remove("ownerList");
        // the entrant is the house's owner belonger (业主方): owner phones editable, price changeable
        h.add("belongers", Resp.obj("owner", Resp.obj("id", u.employeeId(), "name", u.name(),
                "storeName", Req.str(u.profile, "department"), "merchantName", Req.str(s.merchant, "name"), "phone", u.phone)));
        h.addProperty("ownerRight1", 1);
        h.addProperty("ownerButtonRight", 2);
        JsonArray changeable = new JsonArray();
        changeable.add("priceTotal");
        h.add("changeFieldRight", changeable);
        for (String k : new String[]{"ownerRight", "keyRight", "prospectRight", "uploadRight", "maintainerRight",
                "traceRight", "validationRight", "changePriceRight", "showPhoneButton", "showAdressButton"}) {
            h.addProperty(k, 1);
        }
        return h;
    }

    /** priceUnit and the list's price texts from priceTotal (万 for sale, the rent per month). */
    static void prices(JsonObject h, String type) {
        String total = Req.str(h, "priceTotal");
        double price = parse(total);
        if ("sell".equals(type)) {
            double area = parse(Req.str(h, "buildingArea"));
            h.addProperty("strPriceTotal", trim(price) + "万");
            String unit = area > 0 ? String.valueOf(Math.round(price * 10000 / area)) : "";
            h.addProperty("priceUnit", unit);
            h.addProperty("strPriceUnit", unit.isEmpty() ? "" : unit + "元/㎡");
        } else {
            h.addProperty("strPriceTotal", trim(price) + "元/月");
            h.addProperty("strPriceUnit", "");
        }
    }

    private boolean hasCoins(Store s, Store.User u, String remark) {
        JsonArray led = area(s).coins.get(u.id);
        if (led == null) return false;
        for (JsonElement l : led) {
            if (remark.equals(Req.str(l.getAsJsonObject(), "remark"))) return true;
        }
        return false;
    }

    static String now(Store s) {
        return LocalDateTime.now(s.clock).format(TIME);
    }

    static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static double parse(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
