// Stand-in for the app's backend: the public-house (公盘) rent side and what hangs off the house
// details - the rent lists (PublicHouseService.getRentList/getRentListNew), the rent detail
// (rentDetailNew, the old detail-sharing page, sublets under /rerent), houses at the same address,
// owner phones of rent houses and the calls made to them, who looked at a shared house, the
// agent's own phone numbers, complaints and appeals (/sharing/task), the public-house messages,
// agent and company home pages with their evaluations, and the maintainers of a house.
// Rent houses live in PublicHouseScreensHandlers.houses.get("rent"), one JSON object each holding
// what the list and the details read (addRentHouse shows the shape); what depends on who asks
// (isSelf, rights) is worked out per request. The houses' keys and follow-ups, and the new-estate
// applications that come through the same task endpoint, are kept by the write area
// (PublicHouseWriteHandlers), and released pages by the shell area (ShellHandlers.systemNotices),
// which serves them.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.contains;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.first;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.list;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.matches;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.num;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.parse;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.range;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.rooms;
import static com.braretix.fangyou.stub.PublicHouseBrowseHandlers.strings;
import static com.braretix.fangyou.stub.PublicHouseWriteHandlers.isBlank;
import static com.braretix.fangyou.stub.PublicHouseWriteHandlers.now;

public final class PublicHouseRentHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** rentShareType: entered in this system (直联盘), shared from the 1.0 system, a sublet (包租). */
    public static final int DIRECT = 1;
    public static final int SHARED = 2;
    public static final int SUBLET = 3;

    /** Calls to owner phones of rent houses, delegationId -> [CallHistoryListBean JSON], newest first. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();
    /**
     * Who looked at a rent house, delegationId -> [{type, employeeId, name, avatar, phone,
     * storeName, merchantName, createTime}], newest first; type "1" opened the detail, "2" looked
     * up the entrant's or owner's phone.
     */
    public final Map<String, List<JsonObject>> accesses = new HashMap<>();
    /**
     * Complaints sent to the platform (POST /sharing/task/create), in order: about a house or a
     * follow-up (纠错, taskType 3-8), with the appeal of the agent complained about.
     */
    public final List<JsonObject> tasks = new ArrayList<>();
    /** Evaluation invitations (评价): {id, delegationId, type, commentDate, evaluatorId, employees[]}. */
    public final List<JsonObject> comments = new ArrayList<>();
    /** Maintainer relations of houses (维护关系人), delegationId -> [relation JSON], newest first. */
    public final Map<String, List<JsonObject>> relations = new HashMap<>();

    /** Complaint types (纠错类型) by taskType. */
    static final String[] TASK_TYPES = {"", "", "", "委托无效纠错", "地址无效纠错", "实勘无效纠错", "钥匙无效纠错", "独家无效纠错", "虚假跟进纠错"};
    /** Task states by status: 1 waiting for the appeal, 2 waiting for the platform, 3 upheld, 4 rejected. */
    static final String[] TASK_STATES = {"", "待申诉", "待审批", "审批通过", "审批驳回"};
    @Override
    public void register(Router r, Store s) {
        registerRent(r);
        registerPhones(r);
        registerTasks(r);
        registerMessages(r);
        registerAgents(r);
        registerMaintainers(r);
    }

    /** Rent lists, the rent details (new, old and sublet pages), houses at one address. */
    private void registerRent(Router r) {
        for (String path : new String[] {"/sharing/property/delegation/rent/list", "/sharing/rentshare/list"}) {
            r.post(path, q -> {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject h : filter(houses(q.store), q.json(), q.user())) {
                    if (q.store.area(PublicHouseScreensHandlers.class).heldBy(q.store, h, q.json()) && PublicHouseScreensHandlers.inRange(q.store, h, q.json(), q.user())) out.add(view(q.store, h, q.user()));
                }
                // the house picker (HttpPublicHouseFactory.queryPublicHouseList, the one list request naming typeName)
                // appends the unit itself (FangItemUiHelper.showPrice): the figure alone for it, the unit for the others
                if (q.json().has("typeName")) for (JsonObject o : out) o.addProperty("strPriceTotal", Req.str(o, "priceTotal"));
                return Resp.page(out, q.page(), q.pageSize());
            });
        }
        r.get("/sharing/property/delegation/rent/{id}", q -> {
            // this page does not record its visits, opening it counts as one
            JsonObject h = house(q.store, q.p("id"));
            visit(q, h, "1");
            JsonObject o = view(q.store, h, q.user());
            // the page names the price's unit by priceType as a decimal (1.0 元/月, BCUtils.getPriceUnit); its more page reads it as a whole number
            o.addProperty("priceType", parse(Req.str(h, "priceType"), 1));
            return Resp.ok(o);
        });
        r.get("/sharing/property/delegation/rent/estate_info/{estateId}", q -> {
            // Average rent and number of rent houses in the estate.
            double sum = 0;
            int n = 0;
            for (JsonObject h : houses(q.store)) {
                if (!q.p("estateId").equals(Req.str(h, "estateId"))) continue;
                n++;
                sum += num(h, "priceTotal");
            }
            return Resp.ok(Resp.obj("price", n == 0 ? "" : Math.round(sum / n) + "元/月", "count", n));
        });
        r.get("/sharing/rentshare/visits-count/{id}/{type}", q -> {
            // type 1: agents who opened the house; 2: looks at the entrant's or owner's phone
            JsonObject h = house(q.store, q.p("id"));
            return Resp.ok(Resp.obj("count", accessed(h, "2".equals(q.p("type")) ? "2" : "1").size()));
        });
        r.get("/sharing/property/delegation/rent/{id}/call_list", q -> {
            house(q.store, q.p("id"));
            return Resp.page(list(calls, q.p("id")), q.page(), q.pageSize());
        });
        // the key of a rent house (HPDetailKeyBean JSON, {} = no key), as the area that takes keys in keeps it
        r.get("/sharing/property/key/rent/{id}", q -> {
            JsonObject h = house(q.store, q.p("id"));
            JsonObject key = q.store.area(PublicHouseWriteHandlers.class).keys.get(Req.str(h, "id"));
            return Resp.ok(key == null ? new JsonObject() : key);
        });
        r.get("/sharing/rentshare/access/{type}/{id}", q -> {
            visit(q, house(q.store, q.p("id")), "2".equals(q.p("type")) ? "2" : "1");
            return Resp.empty();
        });
        // the old detail page: a house shared from the agent's own (1.0) system, by its 1.0 id
        r.get("/property/delegation/{id}/detail-sharing", q -> Resp.ok(oldDetail(q.store, house(q.store, q.p("id")), q.user())));
        r.post("/property/delegation/rent/{id}/cancel-share-mls", q -> {
            JsonObject h = house(q.store, q.p("id"));
            if (!q.user().employeeId().equals(Req.str(h, "ownerId"))) throw Resp.fail(403, "只有归属人可以取消共享");
            houses(q.store).remove(h);
            for (JsonObject mine : q.store.area(AgentScreensHandlers.class).houses.get("rent")) {
                if (Req.str(h, "id").equals(Req.str(mine, "idShare"))) mine.remove("idShare");
            }
            return Resp.ok(Resp.obj("message", "取消共享成功"));
        });
        // sublets (包租)
        r.get("/rerent/property/{id}/detail-sharing", q -> {
            // the page records its visit itself (rentshare/access)
            return Resp.ok(Resp.obj("property", sublet(q.store, house(q.store, q.p("id")), q.user())));
        });
        r.get("/rerent/property/cancel-share/{id}", q -> {
            JsonObject h = house(q.store, q.p("id"));
            if (!q.user().employeeId().equals(Req.str(h, "ownerId"))) throw Resp.fail(403, "只有托管人可以取消共享");
            houses(q.store).remove(h);
            return Resp.ok(Resp.obj("message", "取消共享成功"));
        });
        // houses at the same address as the ones asked for (sale or rent)
        for (String type : new String[] {"sell", "rent"}) {
            r.post("/sharing/property/delegation/" + type + "/listOfAddress", q -> {
                List<JsonObject> all = q.store.area(PublicHouseScreensHandlers.class).houses.get(type);
                List<String> ids = q.json().has("ids") && q.json().get("ids").isJsonArray()
                        ? strings(q.json().getAsJsonArray("ids")) : new ArrayList<>();
                List<JsonObject> out = new ArrayList<>();
                for (String id : ids) {
                    JsonObject h = find(all, id);
                    if (h == null) throw Resp.fail(404, "房源不存在");
                    for (JsonObject o : all) {
                        if (!out.contains(o) && Req.str(h, "address") != null && Req.str(h, "address").equals(Req.str(o, "address"))) out.add(o);
                    }
                }
                List<JsonObject> views = new ArrayList<>();
                for (JsonObject o : out) views.add(view(q.store, o, q.user()));
                return Resp.result(views);
            });
        }
    }

    /** Owner phones and the calls made to them, who looked at a house, the agent's own numbers. */
    private void registerPhones(Router r) {
        r.get("/sharing/property/owner/rent/{id}", q -> {
            JsonObject h = house(q.store, q.p("id"));
            JsonArray owners = array(h, "owners");
            // an owner entered without an id gets one here, as the phone is looked up by it
            for (JsonElement e : owners) {
                if (Req.str(e.getAsJsonObject(), "id") == null) e.getAsJsonObject().addProperty("id", q.store.nextId());
            }
            return Resp.ok(Resp.obj("owners", owners));
        });
        // calling an owner (path "owner" = the owner's id): the number to dial, and the call is recorded
        r.get("/sharing/property/delegation/rent/look_phone/{id}/{owner}", q -> {
            JsonObject h = house(q.store, q.p("id"));
            JsonObject owner = null;
            if (h.has("owners") && h.get("owners").isJsonArray()) {
                for (JsonElement e : h.getAsJsonArray("owners")) {
                    if (q.p("owner").equals(Req.str(e.getAsJsonObject(), "id"))) owner = e.getAsJsonObject();
                }
            }
            if (owner == null) return Resp.ok(Resp.obj("code", 0, "message", "业主电话不存在"));
            Store.User u = q.user();
            list(calls, Req.str(h, "id")).add(0, Resp.obj("employeeName", u.name(), "merchantName", Req.str(q.store.merchant, "name"),
                    "storeName", Req.str(u.profile, "department"), "ownerName", Req.str(owner, "name"),
                    "callTime", now(q.store), "callLength", "0", "fileUrl", ""));
            String phone = Req.str(owner, "phone");
            return Resp.ok(Resp.obj("code", 1, "phone", phone, "virtualNumber", phone));
        });
        // calling one of the house's role holders (entrant, maintainer, ...) by the agent's employee id
        for (String path : new String[] {"/sharing/property/delegation/rent/belonger_look_phone/{id}/{belongerId}",
                "/sharing/rentshare/belonger_look_phone/{id}/{belongerId}"}) {
            r.get(path, q -> {
                JsonObject h = house(q.store, q.p("id"));
                Store.User o = employee(q.store, q.p("belongerId"));
                if (o == null) return Resp.ok(Resp.obj("code", 0, "message", "经纪人不存在"));
                visit(q, h, "2");
                return Resp.ok(Resp.obj("code", 1, "phone", o.phone, "virtualNumber", o.phone));
            });
        }
        r.get("/sharing/property/delegation/rent/look_address/{id}",
                q -> Resp.ok(Resp.obj("address", Req.str(house(q.store, q.p("id")), "address"))));
        // who opened a house ("1") or looked at its entrant's / owner's phone ("2", "4")
        for (String path : new String[] {"/sharing/property/delegation/rent/list_access/{type}/{id}", "/sharing/rentshare/list_access/{type}/{id}"}) {
            r.get(path, q -> Resp.page(accessed(house(q.store, q.p("id")), "1".equals(q.p("type")) ? "1" : "2"), q.page(), q.pageSize()));
        }
        r.post("/merchant/hiddencall/employeeNumber/update", q -> {
            JsonElement in = q.tree();
            if (!in.isJsonArray() || in.getAsJsonArray().size() == 0) return Resp.ok(Resp.obj("code", 0, "message", "请至少保留一个号码"));
            JsonArray out = new JsonArray();
            int defaults = 0;
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                String phone = Req.str(n, "phoneNumber");
                if (phone == null || !phone.matches("\\d{10,12}")) return Resp.ok(Resp.obj("code", 0, "message", "您输入的号码不合规"));
                defaults += "1".equals(Req.str(n, "isAppDefault")) ? 1 : 0;
                out.add(Resp.obj("phoneNumber", phone, "type", 2, "isAppDefault", "1".equals(Req.str(n, "isAppDefault")) ? 1 : 0,
                        "bussinessType", 1, "isModify", 0));
            }
            if (defaults != 1) return Resp.ok(Resp.obj("code", 0, "message", "请选择一个外呼号码"));
            q.user().ext.put(NUMBERS, out);
            return Resp.ok(Resp.obj("code", 1, "message", "保存成功"));
        });
    }

    /**
     * Complaints (纠错) about houses and follow-ups, and appeals (申诉) against them. A
     * complaint waits for the appeal of the agent complained about (status 1), then for the
     * platform (2), which upholds (3) or rejects (4) it. The other tasks of /sharing/task/create
     * (new-estate applications) go to the write area's task list.
     */
    private void registerTasks(Router r) {
        r.post("/sharing/task/create", q -> {
            JsonObject in = q.json();
            String id = q.store.nextId();
            Store.User u = q.user();
            JsonObject t = Resp.obj("id", id, "taskType", in.get("taskType"), "dealType", in.get("dealType"),
                    "creatorId", u.id, "createTime", now(q.store), "status", 0, "body", in);
            if (Req.str(in, "delegationId") == null) {
                // a new-estate application (PublicHosueCreatApplyParams)
                if (Req.str(in, "estateData") != null) {
                    JsonObject data = Resp.GSON.fromJson(Req.str(in, "estateData"), JsonObject.class);
                    if (data == null || isBlank(Req.str(data, "estateName"))) throw Resp.fail(400, "请输入楼盘名称");
                    t.add("estateData", data);
                }
                q.store.area(PublicHouseWriteHandlers.class).tasks.add(t);
                return Resp.ok(Resp.obj("id", id));
            }
            complain(q.store, u, t);
            return Resp.ok(Resp.obj("id", id));
        });
        r.post("/sharing/task/appeal", q -> {
            JsonObject in = q.json();
            JsonObject t = task(Req.str(in, "id"));
            if (!q.user().employeeId().equals(Req.str(t, "reportedId"))) throw Resp.fail(403, "只能申诉针对自己的纠错");
            if (num(t, "status") != 1 || "1".equals(Req.str(t, "appeal"))) throw Resp.fail(400, "该纠错不能申诉");
            String text = Req.str(in, "appealText");
            if (text == null || text.trim().length() < 5) throw Resp.fail(400, "申诉理由最少输入5个字");
            t.addProperty("appeal", "1");
            t.addProperty("status", 2);
            t.addProperty("appealText", text.trim());
            JsonArray all = t.getAsJsonArray("images");
            all.addAll(images(in, "3"));
            return Resp.ok(Resp.obj("id", Req.str(t, "id")));
        });
        r.get("/sharing/task/{id}", q -> {
            JsonObject t = task(q.p("id"));
            if (!mine(t, q.user()) && !q.user().employeeId().equals(Req.str(t, "reportedId"))) throw Resp.fail(403, "无权查看");
            return Resp.ok(taskView(q.store, t));
        });
        // the complaints I sent (纠错) / the ones against my houses (申诉)
        r.post("/sharing/task/report_list_new", q -> Resp.page(tasks(q, true), q.page(), q.pageSize()));
        r.post("/sharing/task/report_list", q -> Resp.page(tasks(q, false), q.page(), q.pageSize()));
    }

    /** A complaint by u about a house (taskType 3-8, as the complaint form sends it). */
    public JsonObject complain(Store s, Store.User u, JsonObject house, int taskType, String reasonText) {
        JsonObject in = Resp.obj("delegationId", Req.str(house, "id"), "taskType", taskType, "reasonText", reasonText,
                "dealType", "2".equals(Req.str(house, "type")) ? "2" : "1", "images", new JsonArray());
        return complain(s, u, Resp.obj("id", s.nextId(), "taskType", taskType, "dealType", Req.str(in, "dealType"),
                "creatorId", u.id, "createTime", now(s), "status", 0, "body", in));
    }

    /**
     * Files the complaint t (a /sharing/task/create body with its id, creator and time) by u: it
     * waits for the appeal of the house's agent, who gets a message about it.
     */
    public JsonObject complain(Store s, Store.User u, JsonObject t) {
        JsonObject in = t.getAsJsonObject("body");
        String id = Req.str(t, "id");
        int type = (int) num(in, "taskType");
        if (type < 3 || type >= TASK_TYPES.length) throw Resp.fail(400, "请选择纠错类型");
        String reason = Req.str(in, "reasonText");
        if (reason == null || reason.trim().length() < 5) throw Resp.fail(400, "纠错原因备注最少输入5个字");
        JsonObject h = anyHouse(s, Req.str(in, "delegationId"));
        // a follow-up is complained about to the agent who wrote it (kept by the area that takes follow-ups)
        JsonObject trace = type == 8 ? trace(s, Req.str(h, "id"), Req.str(in, "traceId")) : null;
        String reportedId = trace == null ? Req.str(h, "ownerId") : Req.str(trace, "creatorId");
        if (u.employeeId().equals(reportedId)) throw Resp.fail(400, "不能纠错自己的房源");
        for (JsonObject o : tasks) {
            if (Req.str(h, "id").equals(Req.str(o, "delegationId")) && String.valueOf(type).equals(Req.str(o, "taskType"))
                    && (type != 8 || java.util.Objects.equals(Req.str(in, "traceId"), Req.str(o, "traceId")))
                    && num(o, "status") <= 2) throw Resp.fail(400, TASK_TYPES[type] + "正在处理中");
        }
        t.addProperty("taskType", type);
        t.addProperty("status", 1);
        t.addProperty("appeal", "0");
        t.addProperty("dealType", "2".equals(Req.str(in, "dealType")) ? 2 : 1);
        t.addProperty("delegationId", Req.str(h, "id"));
        t.addProperty("traceId", Req.str(in, "traceId"));
        t.addProperty("reasonId", Req.str(in, "reasonId"));
        t.addProperty("reasonText", reason.trim());
        t.addProperty("reportedId", reportedId);
        if (trace != null) t.add("traceVo", Resp.obj("remark", Req.str(trace, "remark")));
        t.add("images", images(in, "2"));
        tasks.add(t);
        Store.User reported = employee(s, reportedId);
        if (reported != null) {
            message(s, reported, "纠错通知", "您的房源" + Req.str(h, "estateName") + "被" + TASK_TYPES[type] + "，请及时申诉", 2, id);
        }
        return t;
    }

    /** The complaints of the list body (status, taskType, appeal, dealType), newest first. */
    private List<JsonObject> tasks(Req q, boolean sent) {
        JsonObject f = q.json();
        List<String> status = f.has("status") && f.get("status").isJsonArray() ? strings(f.getAsJsonArray("status")) : new ArrayList<>();
        List<String> types = f.has("taskType") && f.get("taskType").isJsonArray() ? strings(f.getAsJsonArray("taskType")) : new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject t = tasks.get(i);
            if (Req.str(t, "delegationId") == null) continue;
            if (sent ? !mine(t, q.user()) : !q.user().employeeId().equals(Req.str(t, "reportedId"))) continue;
            // dealType 0 (the count of complaints to appeal sends it) or none: sale and rent
            if (num(f, "dealType") != 0 && !Req.str(f, "dealType").equals(Req.str(t, "dealType"))) continue;
            if (!status.isEmpty() && !status.contains(Req.str(t, "status"))) continue;
            if (!types.isEmpty() && !types.contains(Req.str(t, "taskType"))) continue;
            if (f.has("appeal") && !Req.str(f, "appeal").equals(Req.str(t, "appeal"))) continue;
            out.add(taskView(q.store, t));
        }
        return out;
    }

    /** ComplainListRespBean / ComplainDetailsRespBean of a complaint: states and types by their names. */
    private JsonObject taskView(Store s, JsonObject t) {
        JsonObject h = anyHouseOrNull(s, Req.str(t, "delegationId"));
        Store.User reported = employee(s, Req.str(t, "reportedId"));
        JsonObject o = Resp.obj("id", Req.str(t, "id"), "taskType", TASK_TYPES[(int) num(t, "taskType")],
                "status", TASK_STATES[(int) num(t, "status")], "appeal", Req.str(t, "appeal"),
                "createTime", Req.str(t, "createTime"), "finishTime", Req.str(t, "finishTime"),
                "delegationId", Req.str(t, "delegationId"), "reasonId", Req.str(t, "reasonId"),
                "reasonText", Req.str(t, "reasonText"), "appealText", Req.str(t, "appealText"),
                "auditText", Req.str(t, "auditText"), "readAudit", 1, "images", t.get("images"), "traceVo", t.get("traceVo"));
        if (h != null) {
            o.addProperty("estateName", Req.str(h, "estateName"));
            o.addProperty("delegationNo", Req.str(h, "serialNumber"));
            o.addProperty("rentShareType", h.has("rentShareType") ? (int) num(h, "rentShareType") : DIRECT);
        }
        if (reported != null) {
            o.addProperty("reportedName", reported.name());
            o.addProperty("reportedStore", Req.str(reported.profile, "department"));
            o.addProperty("reportedMerchant", Req.str(reported.profile, "merchantName"));
        }
        return o;
    }

    private JsonObject task(String id) {
        for (JsonObject t : tasks) {
            if (Req.str(t, "id").equals(id) && Req.str(t, "delegationId") != null) return t;
        }
        throw Resp.fail(404, "纠错不存在");
    }

    /** A follow-up of a house, as the area that takes follow-ups keeps them (by house id), or null. */
    private static JsonObject trace(Store s, String delegationId, String traceId) {
        for (JsonObject o : list(s.area(PublicHouseWriteHandlers.class).traces, delegationId)) {
            if (Req.str(o, "id").equals(traceId)) return o;
        }
        return null;
    }

    private static boolean mine(JsonObject t, Store.User u) {
        return u.id.equals(Req.str(t, "creatorId"));
    }

    /** The uploaded pictures of a complaint ("2") or an appeal ("3") as PHImagesBean JSON. */
    private static JsonArray images(JsonObject in, String type) {
        JsonArray out = new JsonArray();
        if (in.has("images") && in.get("images").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("images")) {
                String imageId = Req.str(e.getAsJsonObject(), "imageId");
                out.add(Resp.obj("imageId", imageId, "url", "/files/" + imageId, "type", type));
            }
        }
        return out;
    }

    /**
     * The public-house messages. System messages are the user's Store.User.sysMessages
     * (PHMessageListBean items, newest first), notices (公盘公告) the list under ext "sysOperations".
     */
    private void registerMessages(Router r) {
        r.get("/sharing-message/messages/message_types", q -> Resp.ok(new JsonObject()));
        r.post("/sharing-message/messages/sys-message-list", q -> Resp.result(after(q.user().sysMessages, q.json())));
        r.post("/sharing-message/messages/sys-operation-list", q -> Resp.result(after(operations(q.user()), q.json())));
        r.post("/sharing-message/messages/message_list", q -> {
            String type = Req.str(q.json(), "messageType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : q.user().sysMessages) {
                JsonObject m = e.getAsJsonObject();
                if (type == null || type.equals(Req.str(m, "messageType"))) out.add(m);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.post("/sharing-message/messages/mark-to-read/{id}", q -> {
            JsonObject m = userMessage(q.user(), q.p("id"));
            if (m == null) throw Resp.fail(404, "消息不存在");
            m.addProperty("isRead", 1);
            return Resp.ok(Resp.obj("id", q.p("id")));
        });
    }

    /** Releases a page (MessagesMarkDetailBean: title, releaseDate, content in HTML) as a shell system notice; returns its id. */
    public static String release(Store s, String title, String html) {
        String id = s.nextId();
        s.area(ShellHandlers.class).systemNotices.put(id, Resp.obj("title", title, "content", html, "createDate", now(s), "releaseDate", now(s)));
        return id;
    }

    /** The messages after the one with id messageId (-1: from the newest), at most pageSize of them. */
    private static List<JsonElement> after(JsonArray all, JsonObject f) {
        String last = Req.str(f, "messageId");
        int size = f.has("pageSize") ? (int) num(f, "pageSize") : 50;
        List<JsonElement> out = new ArrayList<>();
        boolean on = last == null || last.startsWith("-");
        for (JsonElement e : all) {
            if (on && out.size() < size) out.add(e);
            if (!on && last.equals(Req.str(e.getAsJsonObject(), "id"))) on = true;
        }
        return out;
    }

    static JsonArray operations(Store.User u) {
        Object o = u.ext.get("sysOperations");
        if (!(o instanceof JsonArray)) {
            o = new JsonArray();
            u.ext.put("sysOperations", o);
        }
        return (JsonArray) o;
    }

    private static JsonObject userMessage(Store.User u, String id) {
        for (JsonArray a : new JsonArray[] {u.sysMessages, operations(u)}) {
            for (JsonElement e : a) {
                if (id.equals(Req.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sends a system message to an agent (newest first): operationAfter says what tapping it opens
     * (2 a complaint to appeal, 11 a complaint's result, 17 an evaluation invitation, ...).
     */
    public static JsonObject message(Store s, Store.User to, String title, String content, int operationAfter, String relationId) {
        JsonObject m = Resp.obj("id", s.nextId(), "title", title, "content", content, "createDate", now(s), "isRead", 0,
                "relationId", relationId, "operationAfter", operationAfter, "moduleType", 0, "messageType", 1);
        JsonArray old = to.sysMessages.deepCopy();
        while (to.sysMessages.size() > 0) to.sysMessages.remove(0);
        to.sysMessages.add(m);
        to.sysMessages.addAll(old);
        return m;
    }

    /** Publishes a platform notice (公盘公告) to every public-house agent; detail is its page (HTML). */
    public static void publishNotice(Store s, String title, String content, String detail) {
        String relationId = release(s, title, detail);
        for (Store.User u : s.users.values()) {
            if (!u.has(2)) continue;
            JsonObject m = Resp.obj("id", s.nextId(), "title", title, "content", content, "createDate", now(s), "isRead", 0, "relationId", relationId, "operationAfter", 6, "moduleType", 0);
            JsonArray old = operations(u).deepCopy();
            while (operations(u).size() > 0) operations(u).remove(0);
            operations(u).add(m);
            operations(u).addAll(old);
        }
    }

    /**
     * Agent home pages with the evaluations they got, the ranking of companies by good
     * evaluations, company pages with their deals and violations, and evaluating the agents of a
     * house after a viewing or a deal.
     */
    private void registerAgents(Router r) {
        r.get("/sharing/comment/personal_home_page/{employeeId}", q -> {
            Store.User a = employee(q.store, q.p("employeeId"));
            if (a == null) throw Resp.fail(404, "经纪人不存在");
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject e : evaluations(a)) {
                for (String tag : strings(e.getAsJsonArray("tags"))) counts.merge(tag, 1, Integer::sum);
            }
            JsonArray tags = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) tags.add(Resp.obj("tag", c.getKey(), "count", c.getValue()));
            int deals = 0;
            for (JsonObject c : comments) {
                if ("2".equals(Req.str(c, "type")) && a.employeeId().equals(Req.str(c, "ownerId"))) deals++;
            }
            return Resp.ok(Resp.obj("avatar", Req.str(a.profile, "avatar"), "name", a.name(),
                    "storeName", Req.str(a.profile, "department"), "merchantId", Req.str(q.store.merchant, "id"),
                    "joinDate", joined(q.store), "creditPoint", String.valueOf(q.store.area(PublicHouseWriteHandlers.class).creditScore(a)), "dealCount", String.valueOf(deals),
                    "goodExceed", good(evaluations(a)), "tags", tags));
        });
        r.get("/sharing/comment/merchant_deal/employeeid/{employeeId}", q -> {
            Store.User a = employee(q.store, q.p("employeeId"));
            if (a == null) throw Resp.fail(404, "经纪人不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : evaluations(a)) {
                Store.User by = q.store.user(Req.str(e, "evaluatorId"));
                out.add(Resp.obj("avatar", by == null ? "" : Req.str(by.profile, "avatar"), "name", by == null ? "" : by.name(),
                        "text", Req.str(e, "content"), "date", Req.str(e, "date")));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/comment/merchant_rank/{employeeId}", q -> {
            // one company on this platform: it ranks first
            JsonObject mine = Resp.obj("rank", 1, "merchantName", Req.str(q.store.merchant, "name"), "goodExceed", good(allEvaluations()));
            JsonArray rank = new JsonArray();
            rank.add(mine);
            return Resp.ok(Resp.obj("myMerchantRank", mine, "rank", rank));
        });
        r.post("/sharing/comment/merchant_home_page", q -> {
            if (!Req.str(q.store.merchant, "id").equals(q.q("merchantId"))) throw Resp.fail(404, "公司不存在");
            JsonArray agents = new JsonArray();
            java.util.Set<String> stores = new java.util.HashSet<>();
            // 收客率: the share of the company's public-house agents holding a public-house client
            java.util.Set<String> holders = new java.util.HashSet<>();
            for (List<JsonObject> l : q.store.area(PublicHouseScreensHandlers.class).clients.values()) {
                for (JsonObject c : l) holders.add(Req.str(c, "belongerId"));
            }
            int leading = 0;
            for (Store.User a : q.store.users.values()) {
                if (Req.str(a.profile, "departmentId") != null) stores.add(Req.str(a.profile, "departmentId"));
                if (!a.has(2)) continue;
                if (holders.contains(a.employeeId())) leading++;
                agents.add(Resp.obj("id", a.employeeId(), "name", a.name(), "avatar", Req.str(a.profile, "avatar"),
                        "roleName", Req.str(a.profile, "position"), "goodExceed", good(evaluations(a))));
            }
            return Resp.ok(Resp.obj("id", Req.str(q.store.merchant, "id"), "merchantName", Req.str(q.store.merchant, "name"),
                    "storeNo", stores.size(), "joinDate", String.valueOf(q.store.today().getDayOfYear()), "goodExceed", good(allEvaluations()),
                    "leadExceed", agents.size() == 0 ? "0%" : Math.round(leading * 100.0 / agents.size()) + "%",
                    "rank", "1", "employeeVos", agents));
        });
        r.get("/sharing/comment/merchant_deal/{merchantId}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments) {
                if (!"2".equals(Req.str(c, "type"))) continue;
                JsonObject h = anyHouseOrNull(q.store, Req.str(c, "delegationId"));
                if (h == null) continue;
                out.add(Resp.obj("image", Req.str(h, "image"), "dealDate", Req.str(c, "commentDate"),
                        "estateName", Req.str(h, "estateName"), "roomCount", Req.str(h, "roomCount"),
                        "hallCount", Req.str(h, "hallCount"), "buildingArea", Req.str(h, "buildingArea"),
                        "strPriceTotal", Req.str(h, "strPriceTotal")));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/comment/merchant_violation/{merchantId}", q -> {
            // complaints the platform upheld against the company's agents
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tasks) {
                if (Req.str(t, "delegationId") == null || num(t, "status") != 3) continue;
                Store.User a = employee(q.store, Req.str(t, "reportedId"));
                out.add(Resp.obj("time", Req.str(t, "finishTime"), "name", a == null ? "" : a.name(),
                        "text", TASK_TYPES[(int) num(t, "taskType")]));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/comment/comment_detail/{commentId}", q -> {
            JsonObject c = comment(q.p("commentId"));
            if (!q.user().id.equals(Req.str(c, "evaluatorId"))) throw Resp.fail(403, "无权查看");
            JsonObject h = anyHouseOrNull(q.store, Req.str(c, "delegationId"));
            JsonObject o = Resp.obj("type", (int) num(c, "type"), "commentDate", Req.str(c, "commentDate"),
                    "commentEmployees", c.get("employees"));
            if (h != null) {
                for (String k : new String[] {"image", "hasVideo", "estateName", "strPriceTotal", "roomCount", "hallCount",
                        "buildingArea", "floor", "floorTotal"}) {
                    if (h.has(k)) o.add(k, h.get(k));
                }
            }
            return Resp.ok(o);
        });
        // evaluating one agent of an invitation: status 1 good (赞) / 2 bad (踩), tags, content
        r.post("/sharing/comment", q -> {
            JsonObject in = q.json();
            JsonObject e = null;
            JsonObject inv = null;
            for (JsonObject c : comments) {
                for (JsonElement x : c.getAsJsonArray("employees")) {
                    if (Req.str(x.getAsJsonObject(), "id").equals(Req.str(in, "id"))) {
                        e = x.getAsJsonObject();
                        inv = c;
                    }
                }
            }
            if (e == null) throw Resp.fail(404, "评价不存在");
            if (!q.user().id.equals(Req.str(inv, "evaluatorId"))) throw Resp.fail(403, "无权评价");
            if (num(e, "status") != 0) throw Resp.fail(400, "已评价");
            String status = Req.str(in, "status");
            if (!"1".equals(status) && !"2".equals(status)) throw Resp.fail(400, "请选择评价");
            JsonArray tags = in.has("tags") && in.get("tags").isJsonArray() ? in.getAsJsonArray("tags") : new JsonArray();
            if (tags.size() == 0 && isBlank(Req.str(in, "content"))) throw Resp.fail(400, "请选择标签或输入评价内容");
            e.addProperty("status", Integer.parseInt(status));
            e.add("tags", tags);
            e.addProperty("content", Req.str(in, "content") == null ? "" : Req.str(in, "content"));
            e.addProperty("date", now(q.store));
            return Resp.ok(Resp.obj("id", Req.str(e, "id")));
        });
    }

    /**
     * An invitation for evaluator to evaluate the agents of a house after a viewing (type 1) or a
     * deal (2), sent to the evaluator as a system message (operationAfter 17).
     */
    public JsonObject inviteEvaluation(Store s, Store.User evaluator, JsonObject house, int type, Store.User... agents) {
        JsonArray employees = new JsonArray();
        for (Store.User a : agents) {
            JsonArray roles = new JsonArray();
            roles.add(a.employeeId().equals(Req.str(house, "ownerId")) ? "录入人" : "维护人");
            employees.add(Resp.obj("id", s.nextId(), "employeeId", a.employeeId(), "name", a.name(),
                    "avatar", Req.str(a.profile, "avatar"), "storeName", Req.str(a.profile, "department"),
                    "roles", roles, "status", 0, "tags", new JsonArray(), "content", ""));
        }
        JsonObject c = Resp.obj("id", s.nextId(), "delegationId", Req.str(house, "id"), "ownerId", Req.str(house, "ownerId"),
                "type", type, "commentDate", now(s).substring(0, 10), "evaluatorId", evaluator.id, "employees", employees);
        comments.add(c);
        message(s, evaluator, "评价邀请", "请评价房源" + Req.str(house, "estateName") + "的经纪人", 17, Req.str(c, "id"));
        return c;
    }

    private JsonObject comment(String id) {
        for (JsonObject c : comments) {
            if (Req.str(c, "id").equals(id)) return c;
        }
        throw Resp.fail(404, "评价不存在");
    }

    /** The evaluations an agent got, oldest first. */
    private List<JsonObject> evaluations(Store.User a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            for (JsonElement x : c.getAsJsonArray("employees")) {
                JsonObject e = x.getAsJsonObject();
                if (a.employeeId().equals(Req.str(e, "employeeId")) && num(e, "status") != 0) {
                    JsonObject o = e.deepCopy();
                    o.addProperty("evaluatorId", Req.str(c, "evaluatorId"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    private List<JsonObject> allEvaluations() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            for (JsonElement x : c.getAsJsonArray("employees")) {
                if (num(x.getAsJsonObject(), "status") != 0) out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** The share of good evaluations ("80%"), or "暂无" without any. */
    private static String good(List<JsonObject> evaluations) {
        if (evaluations.isEmpty()) return "暂无";
        int good = 0;
        for (JsonObject e : evaluations) good += num(e, "status") == 1 ? 1 : 0;
        return Math.round(good * 100.0 / evaluations.size()) + "%";
    }

    private static String joined(Store s) {
        return s.today().withDayOfYear(1).toString();
    }

    /**
     * The maintainer relations of a house (维护关系人): a maintainer applies to bind an agent
     * (status 0 waiting, 1 approved); the house's maintainer row counts them.
     */
    private void registerMaintainers(Router r) {
        r.get("/sharing/property/delegation/maintainer_relation_list/{delegationId}", q -> {
            anyHouse(q.store, q.p("delegationId"));
            return Resp.page(list(relations, q.p("delegationId")), q.page(), q.pageSize());
        });
        r.get("/sharing/property/delegation/searchEmployee", q -> {
            String name = q.q("searchName", "").trim();
            if (name.isEmpty()) throw Resp.fail(400, "请输入经纪人姓名");
            anyHouse(q.store, q.q("delegationId"));
            List<String> history = searched(q.user());
            history.remove(name);
            history.add(0, name);
            List<JsonObject> out = new ArrayList<>();
            for (Store.User a : q.store.users.values()) {
                if (a == q.user() || a.name() == null || !a.name().contains(name)) continue;
                out.add(Resp.obj("id", a.employeeId(), "name", a.name(), "avatar", Req.str(a.profile, "avatar"),
                        "storeNo", Req.str(a.profile, "departmentId"), "storeName", Req.str(a.profile, "department"),
                        "merchantName", Req.str(a.profile, "merchantName")));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/property/delegation/getRelationNameHistory", q -> Resp.ok(searched(q.user())));
        r.post("/sharing/property/delegation/apply_maintainer_relation", q -> {
            JsonObject in = q.json();
            JsonObject h = anyHouse(q.store, Req.str(in, "delegationId"));
            JsonObject belongers = h.has("belongers") && h.get("belongers").isJsonObject() ? h.getAsJsonObject("belongers") : null;
            JsonObject maintainer = belongers == null || !belongers.has("maintainer") ? null : belongers.getAsJsonObject("maintainer");
            if (maintainer == null || !q.user().employeeId().equals(Req.str(maintainer, "id"))) throw Resp.fail(403, "只有第一维护人可以绑定维护关系人");
            Store.User a = employee(q.store, Req.str(in, "inquiryEmployeeId"));
            if (a == null) throw Resp.fail(400, "请选择经纪人");
            List<JsonObject> l = list(relations, Req.str(h, "id"));
            for (JsonObject o : l) {
                if (a.employeeId().equals(Req.str(o, "employeeId"))) throw Resp.fail(400, "该经纪人已是维护关系人");
            }
            l.add(0, Resp.obj("employeeId", a.employeeId(), "name", a.name(), "avatar", Req.str(a.profile, "avatar"),
                    "storeName", Req.str(a.profile, "department"), "merchantName", Req.str(a.profile, "merchantName"),
                    "storeId", Req.str(in, "inquiryStoreId"), "remark", Req.str(in, "remark"), "status", 0, "createTime", now(q.store)));
            int pass = 0;
            for (JsonObject o : l) pass += num(o, "status") == 1 ? 1 : 0;
            maintainer.add("maintainerRelation", Resp.obj("name", Req.str(l.get(l.size() - 1), "name"),
                    "passCount", pass, "pendingCount", l.size() - pass));
            return Resp.ok(Resp.obj("id", Req.str(h, "id")));
        });
    }

    @SuppressWarnings("unchecked")
    private static List<String> searched(Store.User u) {
        Object o = u.ext.get("maintainerSearches");
        if (!(o instanceof List)) {
            o = new ArrayList<String>();
            u.ext.put("maintainerSearches", o);
        }
        return (List<String>) o;
    }

    /**
     * A rent house entered by owner, in the one shape that the list (SharingSellListBean.ResultBean)
     * and the details (rentDetailNew, SharingDetailBeanNew) read, added to the public-house rent
     * houses; priceTotal in 元/月. The owner's phones are kept under "owners" ({id, name, phone}).
     */
    public static JsonObject addRentHouse(Store s, Store.User owner, String estateName, int rooms, double area,
                                          int priceTotal, int rentShareType) {
        List<JsonObject> all = s.area(PublicHouseScreensHandlers.class).houses.get("rent");
        String id = s.nextId();
        String estateId = null;
        for (JsonObject h : all) {
            if (estateName.equals(Req.str(h, "estateName"))) estateId = Req.str(h, "estateId");
        }
        Store.Region district = s.city(Req.str(owner.profile, "sharingCityId")).children.get(0);
        Store.Region place = district.children.get(0);
        String now = LocalDateTime.now(s.clock).format(TIME);
        JsonArray tags = new JsonArray();
        tags.add(rentShareType == SHARED ? "非直联盘" : "直联盘");
        JsonObject h = Resp.obj("id", id, "sharingId", id, "id10", id, "serialNumber", "GPR" + id,
                "serialNumber10", rentShareType == SHARED ? "R10-" + id : "",
                "propertyId", s.nextId(), "estateId", estateId == null ? s.nextId() : estateId, "estateName", estateName,
                "districtId", district.id, "districtName", district.name, "areaId", place.id, "areaName", place.name,
                "address", estateName + "2号楼1单元" + (300 + all.size() + 1) + "室",
                "buildingName", "2号楼", "unitName", "1单元", "roomName", String.valueOf(300 + all.size() + 1),
                "roomCount", rooms, "hallCount", 1, "toiletCount", 1, "orientation", 2, "decorate", 2,
                "buildingArea", String.valueOf(area), "usableArea", String.valueOf(Math.round(area * 0.8)),
                "floor", 3, "floorStr", "中楼层", "floorTotal", 12, "propertyType", 1, "rentType", 1,
                "priceTotal", String.valueOf(priceTotal), "priceType", "1", "priceUnit", "",
                "strPriceTotal", priceTotal + "元/月", "strPriceUnit", "", "priceChange", 0,
                "status", 1, "type", 2, "rentShareType", rentShareType, "tags", tags, "image", "", "hasVideo", 0,
                "lookCount", 0, "createTime", now, "ownerTime", now, "ownerId", owner.employeeId(),
                "ownerName", owner.name(), "ownerStore", Req.str(owner.profile, "department"),
                "maintainerName", owner.name(), "maintainerStoreName", Req.str(owner.profile, "department"),
                "tagTop", 0, "tagSunpan", 0, "seeHousePoint", 1, "delegateType", 1, "delegateSource", 1, "level", 1,
                "remark", "", "viewImageList", new JsonArray(), "floorImageList", new JsonArray(),
                "videoImageList", new JsonArray(), "docImageList", new JsonArray());
        JsonObject role = Resp.obj("id", owner.employeeId(), "name", owner.name(), "phone", owner.phone,
                "avatar", Req.str(owner.profile, "avatar"), "storeName", Req.str(owner.profile, "department"),
                "merchantName", Req.str(s.merchant, "name"), "belongerType", 1, "belongerTypeName", "录入人",
                "belongerNumber", 1);
        h.add("belongers", Resp.obj("creator", role, "owner", role));
        JsonArray owners = new JsonArray();
        owners.add(Resp.obj("id", s.nextId(), "name", "赵女士", "phone", "13922223333"));
        h.add("owners", owners);
        if (rentShareType == SUBLET) {
            // a room of a flat the company rents and lets again room by room
            h.addProperty("rentType", 2);
            h.addProperty("subRoomName", (char) ('A' + all.size()) + "间");
            h.addProperty("flatArea", String.valueOf(Math.round(area * 3)));
            h.addProperty("depositMonth", "1");
            h.addProperty("payMonth", "3");
            h.addProperty("brokerage", "30");
        }
        all.add(0, h);
        return h;
    }

    static List<JsonObject> houses(Store s) {
        return s.area(PublicHouseScreensHandlers.class).houses.get("rent");
    }

    /** The rent house with this id (or its 1.0 id), or 404. */
    static JsonObject house(Store s, String id) {
        JsonObject h = find(houses(s), id);
        if (h == null) throw Resp.fail(404, "房源不存在");
        return h;
    }

    /** How many of these houses (the house itself included) stand at the house's address. */
    static int sameAddress(List<JsonObject> all, JsonObject h) {
        int same = 0;
        for (JsonObject x : all) {
            if (Req.str(h, "address") != null && Req.str(h, "address").equals(Req.str(x, "address"))) same++;
        }
        return same;
    }

    static JsonObject find(List<JsonObject> all, String id) {
        for (JsonObject h : all) {
            if (id != null && (id.equals(Req.str(h, "id")) || id.equals(Req.str(h, "id10")))) return h;
        }
        return null;
    }

    /** A public-house house for sale or rent, or null. */
    static JsonObject anyHouseOrNull(Store s, String id) {
        for (List<JsonObject> all : s.area(PublicHouseScreensHandlers.class).houses.values()) {
            JsonObject h = find(all, id);
            if (h != null) return h;
        }
        return null;
    }

    static JsonObject anyHouse(Store s, String id) {
        JsonObject h = anyHouseOrNull(s, id);
        if (h == null) throw Resp.fail(404, "房源不存在");
        return h;
    }

    /** The agent with this employee id, or null. */
    static Store.User employee(Store s, String employeeId) {
        for (Store.User u : s.users.values()) {
            if (u.employeeId() != null && u.employeeId().equals(employeeId)) return u;
        }
        return null;
    }

    /** Per-user key of the agent's own numbers, as the public-house browse area keeps them. */
    static final String NUMBERS = "employeeNumbers";

    /** Records that the agent opened a house ("1") or looked up a phone on it ("2"); the house's own agent is not counted. */
    private void visit(Req q, JsonObject h, String type) {
        Store.User u = q.user();
        if (u.employeeId().equals(Req.str(h, "ownerId"))) return;
        list(accesses, Req.str(h, "id")).add(0, Resp.obj("type", type, "employeeId", u.employeeId(), "name", u.name(),
                "avatar", Req.str(u.profile, "avatar"), "phone", u.phone, "storeName", Req.str(u.profile, "department"),
                "merchantName", Req.str(u.profile, "merchantName"), "createTime", now(q.store)));
    }

    private List<JsonObject> accessed(JsonObject h, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(accesses, Req.str(h, "id"))) {
            if (type.equals(Req.str(a, "type"))) out.add(a);
        }
        return out;
    }

    /**
     * A rent house as this agent sees it: the stored object without the owners' phones, with what
     * depends on who asks (own house or another's and the rights that follow), the complaints
     * being handled (reportList), the houses at its address and the lists a detail walks filled in
     * when the house was stored without them.
     */
    JsonObject view(Store s, JsonObject h, Store.User u) {
        JsonObject o = h.deepCopy();
        o.remove("owners");
        if (!o.has("rentShareType")) o.addProperty("rentShareType", DIRECT);
        for (String k : new String[] {"tags", "viewImageList", "floorImageList", "videoImageList", "docImageList"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        }
        if (!o.has("belongers") || !o.get("belongers").isJsonObject()) o.add("belongers", new JsonObject());
        boolean self = u.employeeId().equals(Req.str(h, "ownerId"));
        o.addProperty("isSelf", PublicHouseBrowseHandlers.pool(s, h, u));
        o.addProperty("ownerRight", self ? 1 : 0);
        o.addProperty("prospectRight", self ? 1 : 0);
        // the entrant takes in the house's key and changes it, as on a house for sale
        o.addProperty("uploadRight", self ? 1 : 0);
        o.addProperty("keyRight", self ? 1 : 0);
        o.addProperty("reportRight", self ? 0 : 1);
        o.addProperty("traceRight", 1);
        o.addProperty("showPhoneButton", 1);
        o.addProperty("showAdressButton", 1);
        JsonArray reports = new JsonArray();
        for (JsonObject t : tasks) {
            if (Req.str(h, "id").equals(Req.str(t, "delegationId")) && num(t, "status") <= 2) reports.add((int) num(t, "taskType"));
        }
        o.add("reportList", reports);
        o.addProperty("shriangRoomCount", sameAddress(houses(s), h));
        return o;
    }

    /** PHDetailHouseRentBean of a house shared from the agent's own (1.0) system: the old detail page. */
    private static JsonObject oldDetail(Store s, JsonObject h, Store.User u) {
        Store.User owner = employee(s, Req.str(h, "ownerId"));
        JsonObject p = Resp.obj("estateName", Req.str(h, "estateName"), "roomCount", Req.str(h, "roomCount"),
                "hallCount", Req.str(h, "hallCount"), "toiletCount", Req.str(h, "toiletCount"),
                "buildingArea", Req.str(h, "buildingArea"), "usableArea", Req.str(h, "usableArea"),
                "floor", Req.str(h, "floor"), "floorTotal", Req.str(h, "floorTotal"),
                "orientationName", DictData.label("朝向", Req.str(h, "orientation")),
                "decorateName", DictData.label("装修情况", Req.str(h, "decorate")),
                "propertyType", Req.str(h, "propertyType"), "propertyTypeName", DictData.label("物业类型", Req.str(h, "propertyType")),
                "propertyManagementType", Req.str(h, "propertyType"));
        int rooms = 0;
        double sum = 0;
        for (JsonObject x : houses(s)) {
            if (Req.str(h, "estateId").equals(Req.str(x, "estateId"))) {
                rooms++;
                sum += num(x, "priceTotal");
            }
        }
        JsonObject o = Resp.obj("idShare", Req.str(h, "id"), "status", Req.str(h, "status"), "share", 1,
                "delegationNo", Req.str(h, "id10"), "delegationNoShare", Req.str(h, "serialNumber"),
                "sharingDate", Req.str(h, "createTime"), "delegationDate", Req.str(h, "createTime"),
                "type", "出租", "rentType", DictData.label("租赁方式", Req.str(h, "rentType")),
                "priceTotal", Req.str(h, "priceTotal"), "priceUnit", Req.str(h, "priceUnit"), "priceType", "1",
                "priceTypeName", "元/月", "rentAvgPrice", rooms == 0 ? "" : Math.round(sum / rooms) + "元/月",
                "rentedNum", String.valueOf(rooms), "levelName", DictData.label("房源等级", Req.str(h, "level")),
                "decorateName", DictData.label("装修情况", Req.str(h, "decorate")),
                "seeHousePointName", DictData.label("看房时间", Req.str(h, "seeHousePoint")),
                "remark", Req.str(h, "remark"), "bizzTag", h.get("tags"), "propertyTag", new JsonArray(),
                "viewImage", array(h, "viewImageList"), "floorImage", array(h, "floorImageList"), "docImage", new JsonArray(),
                "property", p);
        if (owner != null) {
            o.add("belongerVo", Resp.obj("employeeId", owner.employeeId(), "name", owner.name(), "phone", owner.phone,
                    "avatar", Req.str(owner.profile, "avatar"), "department", Req.str(owner.profile, "department")));
        }
        return o;
    }

    /**
     * PHDetailCharterBean of a sublet room (包租): the room with the other rooms of its flat (the
     * sublets at its address) and the agent who manages it.
     */
    private JsonObject sublet(Store s, JsonObject h, Store.User u) {
        Store.User owner = employee(s, Req.str(h, "ownerId"));
        JsonArray rooms = new JsonArray();
        for (JsonObject x : houses(s)) {
            if (x != h && num(x, "rentShareType") == SUBLET && Req.str(h, "address").equals(Req.str(x, "address"))) {
                rooms.add(Resp.obj("id", Req.str(x, "id"), "status", (int) num(x, "status"), "sex", Req.str(x, "tenantSex"),
                        "subRoomName", Req.str(x, "subRoomName"), "buildingArea", Req.str(x, "buildingArea"),
                        "orientationName", DictData.label("朝向", Req.str(x, "orientation")), "price", Req.str(x, "priceTotal")));
            }
        }
        JsonObject o = Resp.obj("idShare", Req.str(h, "id"), "status", Req.str(h, "status"), "tags", h.get("tags"),
                "estateName", Req.str(h, "estateName"), "buildingName", Req.str(h, "buildingName"),
                "cellName", Req.str(h, "unitName"), "roomName", Req.str(h, "roomName"), "subRoomName", Req.str(h, "subRoomName"),
                "rentType", Req.str(h, "rentType"), "rentTypeName", DictData.label("租赁方式", Req.str(h, "rentType")),
                "price", Req.str(h, "priceTotal"), "depositMonth", Req.str(h, "depositMonth"), "payMonth", Req.str(h, "payMonth"),
                "roomCount", Req.str(h, "roomCount"), "hallCount", Req.str(h, "hallCount"), "toiletCount", Req.str(h, "toiletCount"),
                "buildingArea", Req.str(h, "flatArea"), "currentBuildingArea", Req.str(h, "buildingArea"),
                "floor", Req.str(h, "floor"), "floorTotal", Req.str(h, "floorTotal"),
                "orientationName", DictData.label("朝向", Req.str(h, "orientation")),
                "decorateName", DictData.label("装修情况", Req.str(h, "decorate")), "completionTime", Req.str(h, "completionTime"),
                "subways", new JsonArray(), "configuration", array(h, "complement"),
                "shareSerialNumber", Req.str(h, "serialNumber"), "shareTime", Req.str(h, "createTime"),
                "serialNumber", Req.str(h, "serialNumber"), "brokerage", Req.str(h, "brokerage"), "brokerageType", "1",
                "images", array(h, "viewImageList"), "rooms", rooms);
        if (owner != null) {
            o.add("belongerVO", Resp.obj("id", owner.employeeId(), "name", owner.name(), "phone", owner.phone,
                    "avatar", Req.str(owner.profile, "avatar"), "storeName", Req.str(owner.profile, "department"),
                    "merchantName", Req.str(owner.profile, "merchantName"), "isShowRealPhone", 1));
        }
        return o;
    }

    private static JsonArray array(JsonObject h, String key) {
        return h.has(key) && h.get(key).isJsonArray() ? h.getAsJsonArray(key) : new JsonArray();
    }

    /** The list body of BCUtils.getFangYuanBody: keyword, estate, district/area, rooms, rent, area, 盘别, order. */
    static List<JsonObject> filter(List<JsonObject> all, JsonObject f, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        String keyword = first(Req.str(f, "keyword"), Req.str(f, "keyWord"), Req.str(f, "name"), Req.str(f, "estateName"));
        List<String> pan = f.has("delegationType") && f.get("delegationType").isJsonArray()
                ? strings(f.getAsJsonArray("delegationType")) : new ArrayList<>();
        for (JsonObject h : all) {
            if (keyword != null && !contains(h, keyword)) continue;
            if (!matches(f, "estateId", h) || !matches(f, "districtId", h)) continue;
            if (f.has("areaId") && f.get("areaId").isJsonArray() && f.getAsJsonArray("areaId").size() > 0
                    && !strings(f.getAsJsonArray("areaId")).contains(Req.str(h, "areaId"))) continue;
            if (!pan.isEmpty() && !pan.contains(num(h, "rentShareType") == SHARED ? "非直联盘" : "直联盘")) continue;
            if (!rooms(f, h, "户型", "租赁户型") || !range(f, "price", h, "priceTotal") || !range(f, "buildingArea", h, "buildingArea")) continue;
            if ("1".equals(Req.str(f, "isSelf")) && !u.employeeId().equals(Req.str(h, "ownerId"))) continue;
            out.add(h);
        }
        String order = Req.str(f, "order");
        if (order != null && !order.isEmpty() && !"null".equals(order)) {
            Comparator<JsonObject> c = Comparator.comparingDouble(h -> num(h, order));
            if ("desc".equalsIgnoreCase(Req.str(f, "orderDirection"))) c = c.reversed();
            out.sort(c);
        }
        return out;
    }
}
