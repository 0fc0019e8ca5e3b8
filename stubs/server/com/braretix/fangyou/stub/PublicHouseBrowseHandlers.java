// Stand-in for the app's backend: what the public-house (公盘) system shows when it is browsed -
// the sale-house list with its filters and the house detail (BaseService.sharingSellList,
// PublicHouseService.queryHouseDetial and the batch items of HttpPublicHouseFactory.
// sharingDelegationSell: favourite state, the agent's own numbers), the estate's price and
// count, owner phones and the calls made to them, favourites (and their list), the rewards offered for houses
// (悬赏), the PC login bar, the estate search (the estates of PublicHouseWriteHandlers.tree and
// of the houses) and its history, the client list and detail (with the contact log), real-name
// verification, the share card and the evaluation report.
// Houses and clients live in PublicHouseScreensHandlers.houses / .clients, one JSON object each
// holding what the list and the detail read (addSellHouse / addBuyClient show the shape); what
// depends on who asks (isSelf, rights, favourite, permissions) is worked out per request. The
// call, reward and report state is kept here, public, for the areas that add them; follow-ups,
// viewings and keys (with their routes) are PublicHouseWriteHandlers'.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicHouseBrowseHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Calls to owner phones, delegationId -> [CallHistoryListBean JSON], newest first. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();
    /** Rewards offered for houses (WantedBean / PublicHouseRewardInforBean JSON), newest first. */
    public final List<JsonObject> wanted = new ArrayList<>();
    /** Evaluation reports, house id -> the report's fields (REPORT_FIELDS, updateTime once saved). */
    public final Map<String, JsonObject> reports = new HashMap<>();

    static final String[] REPORT_FIELDS = {"sellingPoint", "decorationDescription", "housingStatus", "specialRequirements", "ownerMentality"};

    private PublicHouseScreensHandlers shared;

    @Override
    public void register(Router r, Store s) {
        r.post("/sharing/property/delegation/sell/list", q -> {
            List<JsonObject> found = filter(houses(q.store), q.json(), q.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : found) if (shared(q.store).heldBy(q.store, h, q.json()) && PublicHouseScreensHandlers.inRange(q.store, h, q.json(), q.user())) out.add(view(q.store, h, q.user()));
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/property/delegation/sell/{id}", q -> Resp.ok(view(q.store, house(q.store, q.p("id")), q.user())));
        r.get("/sharing/property/delegation/sell/estate_info/{id}", q -> {
            // Average unit price (yuan/㎡) and number of houses on sale in the estate.
            double sum = 0;
            int n = 0;
            for (JsonObject h : houses(q.store)) {
                if (!q.p("id").equals(Req.str(h, "estateId"))) continue;
                n++;
                sum += num(h, "priceUnit");
            }
            return Resp.ok(Resp.obj("price", n == 0 ? "" : String.valueOf(Math.round(sum / n)), "count", n));
        });
        r.get("/sharing/favourite/isFavourite/{id}",
                q -> Resp.ok(Resp.obj("isFavourite", String.valueOf(favourites(q.user()).contains(q.p("id"))))));
        r.post("/sharing/favourite/add", q -> {
            String id = Req.str(q.json(), "bizzId");
            house(q.store, id);
            favourites(q.user()).add(id);
            return Resp.ok(Resp.obj("isFavourite", "true"));
        });
        // the agent's favourites, newest first; order 2 (最新上架) puts the newest listed first
        r.get("/sharing/favourite/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : favourites(q.user())) {
                for (JsonObject h : houses(q.store)) {
                    if (id.equals(Req.str(h, "id"))) out.add(0, view(q.store, h, q.user()));
                }
            }
            if ("2".equals(q.q("order"))) out.sort(Comparator.comparing((JsonObject h) -> String.valueOf(Req.str(h, "createTime"))).reversed());
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.delete("/sharing/favourite/delete/{id}", q -> {
            favourites(q.user()).remove(q.p("id"));
            return Resp.ok(Resp.obj("isFavourite", "false"));
        });
        r.get("/merchant/hiddencall/employeeNumber/list", q -> Resp.ok(numbers(q.user())));
        r.get("/sharing/property/property/ncov/{delegationId}/tag", q -> {
            JsonObject h = house(q.store, q.p("delegationId"));
            return Resp.ok(Resp.obj("ncovTag", (int) num(h, "ncovTag")));
        });
        r.get("/sharing/wanted/get-by-delegation/{delegationId}", q -> {
            for (JsonObject w : wanted) {
                if (q.p("delegationId").equals(Req.str(w, "delegationId"))) return Resp.ok(w);
            }
            return Resp.ok(new JsonObject());
        });
        r.get("/sharing/property/delegation/look_address/{id}",
                q -> Resp.ok(Resp.obj("address", Req.str(house(q.store, q.p("id")), "address"))));
        r.get("/sharing/property/delegation/look_phone/{id}/{owner}", q -> call(q, q.p("owner")));
        r.get("/sharing/property/delegation/sell/{id}/call_list", q -> {
            house(q.store, q.p("id"));
            return Resp.page(list(calls, q.p("id")), q.page(), q.pageSize());
        });
        r.get("/sharing/property/delegation/belonger_look_phone/{id}/{belongerId}", q -> {
            house(q.store, q.p("id"));
            for (Store.User o : q.store.users.values()) {
                if (q.p("belongerId").equals(o.employeeId())) return Resp.ok(Resp.obj("code", 1, "phone", o.phone, "virtualNumber", o.phone));
            }
            return Resp.ok(Resp.obj("code", 0, "message", "经纪人不存在"));
        });

        // search (PHSearchAct and the rent / client search screens)
        r.get("/sharing-estate/estates/search-brief/estates", q -> Resp.result(estates(q.store, q.q("keyword", ""))));
        r.get("/sharing/history/list", q -> Resp.ok(Resp.obj("history", Resp.arr(history(q.user())))));
        r.get("/sharing/history/add", q -> {
            String text = q.q("text", "").trim();
            if (text.isEmpty()) throw Resp.fail(400, "搜索内容不能为空");
            List<String> h = history(q.user());
            h.remove(text);
            h.add(0, text);
            while (h.size() > 10) h.remove(h.size() - 1);
            return Resp.empty();
        });
        r.get("/sharing/inquiry/buy/names", q -> {
            List<String> names = new ArrayList<>();
            String kw = q.q("keyword", "");
            for (JsonObject c : shared(q.store).clients.get("buy")) {
                String n = Req.str(c, "name");
                if (n != null && n.contains(kw) && !names.contains(n)) names.add(n);
            }
            return Resp.ok(names);
        });

        // clients (PHGuestSourceListFragment, PHDetailGuestAct)
        r.post("/sharing/inquiry/buy/search", q -> {
            JsonObject f = q.json();
            String kw = Req.str(f, "keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : shared(q.store).clients.get("buy")) {
                if (kw != null && !kw.isEmpty() && !String.valueOf(Req.str(c, "name")).contains(kw)
                        && !String.valueOf(Req.str(c, "inquiryNo")).contains(kw)) continue;
                if (f.has("levelList") && f.get("levelList").isJsonArray() && f.getAsJsonArray("levelList").size() > 0
                        && !strings(f.getAsJsonArray("levelList")).contains(Req.str(c, "level"))) continue;
                out.add(clientView(q.store, c, q.user()));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.get("/sharing/inquiry/buy/{id}", q -> Resp.ok(clientView(q.store, client(q.store, q.p("id")), q.user())));
        r.post("/sharing/inquiry/{id}/ownerInfoLog", q -> {
            JsonObject c = client(q.store, q.p("id"));
            JsonArray log = c.has("contactLog") ? c.getAsJsonArray("contactLog") : new JsonArray();
            log.add(Resp.obj("employeeId", q.user().employeeId(), "time", LocalDateTime.now(q.store.clock).format(TIME)));
            c.add("contactLog", log);
            return Resp.empty();
        });

        // real-name verification (PHRealNameActivity); its images go through the upload route of AddModifyHandlers
        r.post("/sharing/truenameauth/create", q -> {
            JsonObject in = q.json();
            String name = Req.str(in, "name");
            String card = Req.str(in, "idcard");
            if (name == null || name.trim().isEmpty()) throw Resp.fail(400, "姓名不能为空");
            if (card == null || !card.toUpperCase().matches("\\d{17}[0-9X]|\\d{15}")) throw Resp.fail(400, "身份证号码不正确");
            for (String k : new String[] {"avatarImages", "idFrontImages", "idBackImages", "businessCardImages"}) {
                if (!in.has(k) || !in.get(k).isJsonArray() || in.getAsJsonArray(k).size() == 0) throw Resp.fail(400, "请上传全部证件照片");
            }
            JsonObject p = q.user().profile;
            p.addProperty("nickName", name.trim());
            p.addProperty("idCard", card.toUpperCase());
            p.addProperty("avatar", url(in, "avatarImages", 0));
            p.addProperty("frontIdCard", url(in, "idFrontImages", 0));
            p.addProperty("faceIdCard", url(in, "idBackImages", 0));
            JsonArray cards = in.getAsJsonArray("businessCardImages");
            p.addProperty("businessCard", url(in, "businessCardImages", 0) + (cards.size() > 1 ? "," + url(in, "businessCardImages", 1) : ""));
            // 2: submitted, waiting for review
            p.addProperty("verified", 2);
            return Resp.ok(Resp.obj("status", "ok"));
        });

        // rewards offered for houses (悬赏) that reach this agent
        r.get("/sharing/wanted/me-history", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : wanted) {
                if (!q.user().employeeId().equals(Req.str(w, "employeeId"))) out.add(w);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });

        // evaluation report of a house (AddFangyuanReport, from the share panel)
        r.get("/sharing/share/evaluationInfo/{delegationId}", q -> {
            JsonObject rep = report(q.store, q.p("delegationId"));
            JsonObject o = new JsonObject();
            for (String k : REPORT_FIELDS) o.addProperty(k, rep.has(k) ? Req.str(rep, k) : "");
            return Resp.ok(o);
        });
        r.get("/sharing/property/delegation/getMaintainField/{delegationId}", q -> {
            JsonObject h = house(q.store, q.p("delegationId"));
            JsonArray a = new JsonArray();
            String see = Req.str(h, "seeHousePoint");
            a.add(Resp.obj("name", "看房时间", "value", "1".equals(see) ? "随时可看" : "2".equals(see) ? "电话预约" : "暂不可看"));
            a.add(Resp.obj("name", "朝向", "value", Req.str(h, "orientation")));
            return Resp.ok(a);
        });
        r.post("/sharing/share/evaluationReport", q -> {
            JsonObject in = q.json();
            JsonObject rep = report(q.store, Req.str(in, "delegationId"));
            for (String k : REPORT_FIELDS) {
                if (in.has(k)) rep.addProperty(k, Req.str(in, k));
            }
            rep.addProperty("updateTime", LocalDateTime.now(q.store.clock).format(TIME));
            return Resp.ok(Resp.obj("status", "ok"));
        });
        // What a shared house card shows (ShareInfoBean); type 1 sale, 2 rent, 4 its evaluation report.
        r.get("/sharing/share/content/{id}", q -> {
            JsonObject h = null;
            for (String type : new String[] {"sell", "rent"}) {
                for (JsonObject o : shared(q.store).houses.get(type)) {
                    if (q.p("id").equals(Req.str(o, "id"))) h = o;
                }
            }
            if (h == null) throw Resp.fail(404, "房源不存在");
            String title = Req.str(h, "estateName") + " " + Req.str(h, "roomCount") + "室" + Req.str(h, "hallCount") + "厅";
            String price = q.q("price", Req.str(h, "priceTotal"));
            return Resp.ok(Resp.obj("title", title, "content", price + "万 " + Req.str(h, "buildingArea") + "㎡ " + Req.str(h, "address"),
                    "h5Url", "http://" + q.header("host") + "/share/house/" + q.p("id"), "pictureUrl", Req.str(h, "image")));
        });
        // The report's address once it has been generated (AddFangyuanProFragment polls; an empty body = not yet).
        r.get("/sharing/share/getEvaluationReportUrl/{delegationId}", q -> {
            JsonObject rep = report(q.store, q.p("delegationId"));
            if (!rep.has("updateTime")) return Resp.raw("");
            return Resp.ok(Resp.obj("reportUrl", "http://" + q.header("host") + "/sharing/share/report/" + q.p("delegationId")));
        });
        r.get("/sharing/share/report/{delegationId}", q -> Resp.ok(report(q.store, q.p("delegationId")))).open();
        // Whether houses may get an evaluation report: the merchant's evaluation setting (1 = on).
        r.get("/sharing/share/checkEvaluationReport/{delegationId}", q -> {
            house(q.store, q.p("delegationId"));
            return Resp.ok(Resp.obj("status", "1".equals(Req.str(q.store.sharingConfig, "evaluation")) ? 1 : 0));
        });

        r.get("/sharing/config/getLoginStatus", q -> Resp.ok(Resp.obj("status", pcLoggedIn(q.user()) ? "2" : "1")));
        r.get("/sharing/config/pc_logout", q -> {
            q.user().ext.remove(PC_LOGIN);
            return Resp.ok(Resp.obj("status", "1"));
        });
    }

    private static final String PC_LOGIN = "publicHousePcLogin";
    private static final String FAVOURITES = "publicHouseFavourites";
    private static final String NUMBERS = "employeeNumbers";
    private static final String HISTORY = "publicHouseSearchHistory";

    /** The agent's public-house search history, newest first. */
    @SuppressWarnings("unchecked")
    public static List<String> history(Store.User u) {
        Object o = u.ext.get(HISTORY);
        if (!(o instanceof List)) {
            o = new ArrayList<String>();
            u.ext.put(HISTORY, o);
        }
        return (List<String>) o;
    }

    /**
     * Estates of the estate tree (PublicHouseWriteHandlers.tree) and those that have public-house
     * houses (sale or rent), by name, as MerchantEstates.ResultBean.
     */
    private List<JsonObject> estates(Store s, String keyword) {
        Map<String, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject e : s.area(PublicHouseWriteHandlers.class).tree.values()) {
            if (!"estate".equals(Req.str(e, "level")) || !Req.str(e, "estateName").contains(keyword)) continue;
            out.put(Req.str(e, "estateId"), PublicHouseWriteHandlers.brief(e));
        }
        for (String type : new String[] {"sell", "rent"}) {
            for (JsonObject h : shared(s).houses.get(type)) {
                String name = Req.str(h, "estateName");
                String id = Req.str(h, "estateId");
                if (name == null || id == null || !name.contains(keyword) || out.containsKey(id)) continue;
                out.put(id, Resp.obj("id", id, "estateId", id, "estateName", name, "content", name,
                        "districtId", Req.str(h, "districtId"), "districtName", Req.str(h, "districtName"),
                        "areaId", Req.str(h, "areaId"), "areaName", Req.str(h, "areaName")));
            }
        }
        return new ArrayList<>(out.values());
    }

    private JsonObject report(Store s, String id) {
        house(s, id);
        JsonObject r = reports.get(id);
        if (r == null) {
            r = new JsonObject();
            reports.put(id, r);
        }
        return r;
    }

    private static String url(JsonObject in, String key, int i) {
        return Req.str(in.getAsJsonArray(key).get(i).getAsJsonObject(), "url");
    }

    /** The client with this id (list id = demand id, or its inquiry id), or 404. */
    JsonObject client(Store s, String id) {
        for (JsonObject c : shared(s).clients.get("buy")) {
            if (id.equals(Req.str(c, "id")) || id.equals(Req.str(c, "inquiryId"))) return c;
        }
        throw Resp.fail(404, "客源不存在");
    }

    /** A client as this agent sees it: the stored object plus the permissions that follow from who asks. */
    JsonObject clientView(Store s, JsonObject c, Store.User u) {
        JsonObject o = c.deepCopy();
        o.remove("contactLog");
        boolean own = u.employeeId().equals(Req.str(c, "belongerId"));
        JsonObject perm = new JsonObject();
        for (int i = 1; i <= 7; i++) perm.addProperty(String.valueOf(i), own);
        o.add("inquiryPermissionsDTO", perm);
        int looks = list(s.area(PublicHouseWriteHandlers.class).clientLooks, Req.str(c, "id")).size();
        o.addProperty("lookTimes", String.valueOf(looks));
        o.getAsJsonObject("demandBuyDTO").addProperty("lookTimes", String.valueOf(looks));
        return o;
    }

    /** Marks the agent as logged in on the PC (as scanning the PC's QR code does). */
    public static void pcLogin(Store.User u) {
        u.ext.put(PC_LOGIN, Boolean.TRUE);
    }

    public static boolean pcLoggedIn(Store.User u) {
        return Boolean.TRUE.equals(u.ext.get(PC_LOGIN));
    }

    /** Ids of the houses the agent has made favourites. */
    @SuppressWarnings("unchecked")
    public static Set<String> favourites(Store.User u) {
        Object o = u.ext.get(FAVOURITES);
        if (!(o instanceof Set)) {
            o = new LinkedHashSet<String>();
            u.ext.put(FAVOURITES, o);
        }
        return (Set<String>) o;
    }

    /** The agent's own phone numbers for hidden calls (EmployeeNumberBean JSON); at first the login phone. */
    public static JsonArray numbers(Store.User u) {
        Object o = u.ext.get(NUMBERS);
        if (!(o instanceof JsonArray)) {
            JsonArray a = new JsonArray();
            a.add(Resp.obj("phoneNumber", u.phone, "type", 2, "isAppDefault", 1, "bussinessType", 1, "isModify", 0));
            u.ext.put(NUMBERS, a);
            o = a;
        }
        return (JsonArray) o;
    }

    /**
     * Looking up an owner's phone (path "owner" = the owner's id): code 1 with the number to dial,
     * and the call is recorded for the house.
     */
    private Resp call(Req q, String ownerId) {
        JsonObject h = house(q.store, q.p("id"));
        JsonObject owner = null;
        JsonElement owners = h.get("owners");
        if (owners != null && owners.isJsonArray()) {
            for (JsonElement e : owners.getAsJsonArray()) {
                if (ownerId.equals(Req.str(e.getAsJsonObject(), "id"))) owner = e.getAsJsonObject();
            }
        }
        if (owner == null) return Resp.ok(Resp.obj("code", 0, "message", "业主电话不存在"));
        Store.User u = q.user();
        list(calls, q.p("id")).add(0, Resp.obj("employeeName", u.name(), "merchantName", Req.str(q.store.merchant, "name"),
                "storeName", Req.str(u.profile, "department"), "ownerName", Req.str(owner, "name"),
                "callTime", LocalDateTime.now(q.store.clock).format(TIME), "callLength", "0", "fileUrl", ""));
        String phone = Req.str(owner, "phone");
        return Resp.ok(Resp.obj("code", 1, "phone", phone, "virtualNumber", phone));
    }

    /**
     * A sale house entered by owner, in the one shape that the list (SharingSellListBean.ResultBean)
     * and the detail (SharingDetailBean) read, added to the public-house houses; priceTotal in 万.
     * The owner's phones are kept under "owners" ({name, phone}) and shown only through
     * GET /sharing/property/owner/{id}.
     */
    public static JsonObject addSellHouse(Store s, Store.User owner, String estateName, int rooms, double area, int priceTotal) {
        List<JsonObject> all = s.area(PublicHouseScreensHandlers.class).houses.get("sell");
        String id = s.nextId();
        String estateId = null;
        for (JsonObject h : all) {
            if (estateName.equals(Req.str(h, "estateName"))) estateId = Req.str(h, "estateId");
        }
        Store.Region city = s.city(Req.str(owner.profile, "sharingCityId"));
        Store.Region district = city.children.get(0);
        Store.Region place = district.children.get(0);
        long unit = Math.round(priceTotal * 10000 / area);
        JsonObject h = Resp.obj("id", id, "sharingId", id, "id10", id, "serialNumber", "GP" + id,
                "propertyId", s.nextId(), "estateId", estateId == null ? s.nextId() : estateId, "estateName", estateName,
                "districtId", district.id, "districtName", district.name, "areaId", place.id, "areaName", place.name,
                "address", estateName + "1号楼1单元" + (500 + all.size() + 1) + "室",
                "roomCount", rooms, "hallCount", 1, "toiletCount", 1, "orientation", "南",
                "buildingArea", String.valueOf(area), "usableArea", String.valueOf(Math.round(area * 0.8)),
                "floor", 5, "floorStr", "中楼层", "floorTotal", 18,
                "priceTotal", String.valueOf(priceTotal), "priceUnit", String.valueOf(unit),
                "strPriceTotal", priceTotal + "万", "strPriceUnit", unit + "元/㎡", "priceChange", 0,
                "status", 1, "type", 1, "tags", new JsonArray(), "image", "", "hasVideo", 0, "lookCount", 0,
                "createTime", LocalDateTime.now(s.clock).format(TIME), "ownerId", owner.employeeId(),
                "ownerTime", LocalDateTime.now(s.clock).format(TIME),
                "ownerName", owner.name(), "ownerStore", Req.str(owner.profile, "department"),
                "maintainerName", owner.name(), "maintainerStoreName", Req.str(owner.profile, "department"),
                "tagTop", 0, "tagSunpan", 0, "decorate", "2", "seeHousePoint", "1", "remark", "",
                "tagTwofiveyear", "3", "tagUnique", "1", "isShare", "0", "isMortgage", "0", "isLoans", "0",
                "viewImageList", new JsonArray(), "floorImageList", new JsonArray(), "videoImageList", new JsonArray(),
                "docImageList", new JsonArray(), "ncovTag", 0);
        JsonObject role = Resp.obj("id", owner.employeeId(), "name", owner.name(), "phone", owner.phone,
                "avatar", Req.str(owner.profile, "avatar"), "storeName", Req.str(owner.profile, "department"),
                "merchantName", Req.str(s.merchant, "name"), "belongerType", 1, "belongerTypeName", "录入人",
                "belongerNumber", 1);
        h.add("belongers", Resp.obj("creator", role, "owner", role));
        JsonArray owners = new JsonArray();
        owners.add(Resp.obj("id", s.nextId(), "name", "王先生", "phone", "13911112222"));
        h.add("owners", owners);
        all.add(0, h);
        return h;
    }

    /**
     * A buying client entered by belonger, in the one shape that the list (PassengerListBean) and
     * the detail (PHPassengerGuestDetailBean: inquiryDTO, demandBuyDTO) read, added to the
     * public-house clients; prices in 万, areas in ㎡.
     */
    public static JsonObject addBuyClient(Store s, Store.User belonger, String name, String phone, int priceMin, int priceMax,
                                          int roomsMin, int roomsMax) {
        List<JsonObject> all = s.area(PublicHouseScreensHandlers.class).clients.get("buy");
        String id = s.nextId();
        String inquiryId = s.nextId();
        String now = LocalDateTime.now(s.clock).format(TIME);
        Store.Region district = s.city(Req.str(belonger.profile, "sharingCityId")).children.get(0);
        String store = Req.str(belonger.profile, "department");
        JsonObject c = Resp.obj("id", id, "inquiryId", inquiryId, "name", name, "inquiryNo", "KY" + id, "type", 34,
                "status", "8", "level", "1", "urgency", "1", "tags", new JsonArray(), "top", "0",
                "district", district.id, "districtName", district.name, "areaName", district.children.get(0).name,
                "priceMin", String.valueOf(priceMin), "priceMax", String.valueOf(priceMax),
                "squareMin", "60", "squareMax", "120", "roomsMin", String.valueOf(roomsMin), "roomsMax", String.valueOf(roomsMax),
                "belongerId", belonger.employeeId(), "belongerName", belonger.name(), "belongerDeptName", store,
                "lastLookDate", "", "lookTimes", "0", "createDate", now);
        c.add("inquiryDTO", Resp.obj("id", inquiryId, "name", name, "phone", phone, "sex", "1", "inquiryNo", "KY" + id,
                "status", "8", "privateFlag", "1", "createDate", now, "remark", "",
                "belongerId", belonger.employeeId(), "belongerName", belonger.name(), "belongerPhone", belonger.phone,
                "belongerWorkPhone", belonger.phone, "belongerStoreName", store, "belongerDept", store,
                "createUserId", belonger.employeeId(), "createUserName", belonger.name(), "createUserPhone", belonger.phone,
                "createUserStoreName", store, "tags", new JsonArray()));
        c.add("demandBuyDTO", Resp.obj("id", id, "inquiryId", inquiryId, "demandNo", "KY" + id, "status", "8", "level", "1",
                "urgency", "1", "type", "1", "priceMin", String.valueOf(priceMin), "priceMax", String.valueOf(priceMax),
                "squareMin", "60", "squareMax", "120", "roomsMin", String.valueOf(roomsMin), "roomsMax", String.valueOf(roomsMax),
                "district", district.id, "districtName", district.name, "area", district.children.get(0).id,
                "areaName", district.children.get(0).name, "belongerId", belonger.employeeId(),
                "belongerUserName", belonger.name(), "belongerUserPhone", belonger.phone, "belongerUserWorkPhone", belonger.phone,
                "belongerUserStoreName", store, "belongerUserDept", store, "createId", belonger.employeeId(),
                "createUserName", belonger.name(), "createUserStoreName", store, "createDate", now,
                "tags", new JsonArray(), "lookTimes", "0", "traceTimes", "0", "validTraceTimes", "0"));
        all.add(0, c);
        return c;
    }

    /**
     * A reward (悬赏) offered by an agent for entering the house of a room (WantedBean /
     * PublicHouseRewardInforBean JSON), open for the given hours; address is "estate room", as
     * PHUtils.rewardHouse splits it at the first space.
     */
    public JsonObject addWanted(Store s, Store.User by, String estateName, String room, String reward, String remark, int hours) {
        LocalDateTime now = LocalDateTime.now(s.clock);
        JsonObject w = Resp.obj("id", s.nextId(), "roomId", s.nextId(), "address", estateName + " " + room,
                "wantedReward", reward, "remark", remark, "employeeId", by.employeeId(), "employeeName", by.name(),
                "employeePhone", by.phone, "avatar", Req.str(by.profile, "avatar"), "storeName", Req.str(by.profile, "department"),
                "createTime", now.format(TIME), "invalidTime", now.plusHours(hours).format(TIME), "deadline", 0);
        wanted.add(0, w);
        return w;
    }

    PublicHouseScreensHandlers shared(Store s) {
        if (shared == null) shared = s.area(PublicHouseScreensHandlers.class);
        return shared;
    }

    List<JsonObject> houses(Store s) {
        return shared(s).houses.get("sell");
    }

    /** The sale house with this id, or 404. */
    JsonObject house(Store s, String id) {
        for (JsonObject h : houses(s)) {
            if (h.get("id").getAsString().equals(id)) return h;
        }
        throw Resp.fail(404, "房源不存在");
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> m, String key) {
        List<JsonObject> l = m.get(key);
        if (l == null) {
            l = new ArrayList<>();
            m.put(key == null ? "" : key, l);
        }
        return l;
    }

    /**
     * A house as this agent sees it: the stored object plus what depends on who asks (own house or
     * another's, the rights that follow, the house's follow-up and viewing counts).
     */
    JsonObject view(Store s, JsonObject h, Store.User u) {
        JsonObject o = h.deepCopy();
        o.remove("owners");
        boolean self = u.employeeId().equals(Req.str(h, "ownerId"));
        o.addProperty("isSelf", pool(s, h, u));
        o.addProperty("ownerRight", self ? 1 : 0);
        o.addProperty("prospectRight", self ? 1 : 0);
        o.addProperty("traceRight", 1);
        o.addProperty("showPhoneButton", 1);
        o.addProperty("showAdressButton", 1);
        List<JsonObject> l = list(s.area(PublicHouseWriteHandlers.class).looks, Req.str(h, "id"));
        o.addProperty("lookCount", l.size());
        if (!l.isEmpty()) o.addProperty("lastLookDate", Req.str(l.get(0), "lookDate"));
        o.addProperty("shriangRoomCount", PublicHouseRentHandlers.sameAddress(houses(s), h));
        return o;
    }

    /**
     * isSelf as the app reads it: 1 for a house of the agent's own public pool (its entrant shares
     * the agent's public-house city), 0 for one of another pool (其他公盘).
     */
    static int pool(Store s, JsonObject h, Store.User u) {
        Store.User by = PublicHouseRentHandlers.employee(s, Req.str(h, "ownerId"));
        return by != null && java.util.Objects.equals(Req.str(by.profile, "sharingCityId"), Req.str(u.profile, "sharingCityId")) ? 1 : 0;
    }

    /** The list body of BCUtils.getFangYuanJson: keyword, estate, district/area, rooms, price, area, order. */
    static List<JsonObject> filter(List<JsonObject> all, JsonObject f, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        String keyword = first(Req.str(f, "keyword"), Req.str(f, "keyWord"), Req.str(f, "name"), Req.str(f, "estateName"));
        for (JsonObject h : all) {
            if (keyword != null && !keyword.isEmpty() && !contains(h, keyword)) continue;
            if (!matches(f, "estateId", h) || !matches(f, "districtId", h) || !matches(f, "buildingName", h)
                    || !matches(f, "cellName", h) || !matches(f, "roomName", h)) continue;
            if (f.has("areaId") && f.get("areaId").isJsonArray() && f.getAsJsonArray("areaId").size() > 0
                    && !strings(f.getAsJsonArray("areaId")).contains(Req.str(h, "areaId"))) continue;
            if (!rooms(f, h, "户型") || !range(f, "price", h, "priceTotal") || !range(f, "buildingArea", h, "buildingArea")) continue;
            if ("1".equals(Req.str(f, "isSelf")) && !u.employeeId().equals(Req.str(h, "ownerId"))) continue;
            out.add(h);
        }
        String order = Req.str(f, "order");
        if (order != null && !order.isEmpty()) {
            Comparator<JsonObject> c = "createTime".equals(order) || "lastTraceDate".equals(order) || "lastLookDate".equals(order)
                    ? Comparator.comparing(h -> String.valueOf(Req.str(h, order)))
                    : Comparator.comparingDouble(h -> num(h, order));
            if ("desc".equals(Req.str(f, "orderDirection"))) c = c.reversed();
            out.sort(c);
        }
        return out;
    }

    static boolean contains(JsonObject h, String keyword) {
        for (String k : new String[] {"estateName", "address", "districtName", "areaName", "serialNumber", "id"}) {
            String v = Req.str(h, k);
            if (v != null && v.contains(keyword)) return true;
        }
        return false;
    }

    static boolean matches(JsonObject f, String key, JsonObject h) {
        String want = Req.str(f, key);
        return want == null || want.isEmpty() || want.equals(Req.str(h, key));
    }

    /** roomCount filter: the values of the given 户型 dictionaries ("1".."5", 5 = five or more) or their names ("二室"), as the filter sends them. */
    static boolean rooms(JsonObject f, JsonObject h, String... dicts) {
        if (!f.has("roomCount") || !f.get("roomCount").isJsonArray() || f.getAsJsonArray("roomCount").size() == 0) return true;
        int n = (int) num(h, "roomCount");
        for (String v : strings(f.getAsJsonArray("roomCount"))) {
            for (String dict : dicts) {
                for (JsonElement k : DictData.keys(dict)) {
                    if (v.equals(Req.str(k.getAsJsonObject(), "name"))) v = Req.str(k.getAsJsonObject(), "value");
                }
            }
            int want = (int) parse(v, -1);
            if (n == want || (want >= 5 && n >= 5)) return true;
        }
        return false;
    }

    /** A range filter sent as ["min-max"] / ["min", "max"] / ["min-"]; an empty end is open. */
    static boolean range(JsonObject f, String key, JsonObject h, String field) {
        if (!f.has(key) || !f.get(key).isJsonArray() || f.getAsJsonArray(key).size() == 0) return true;
        List<String> v = strings(f.getAsJsonArray(key));
        String[] ends = v.size() == 1 ? (v.get(0) + " ").split("-") : new String[] {v.get(0), v.get(1)};
        double x = num(h, field);
        double min = parse(ends[0], Double.NEGATIVE_INFINITY);
        double max = ends.length > 1 ? parse(ends[1], Double.POSITIVE_INFINITY) : Double.POSITIVE_INFINITY;
        return x >= min && x <= max;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.isJsonNull() ? null : e.getAsString());
        return out;
    }

    static double parse(String s, double def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double num(JsonObject o, String key) {
        return parse(Req.str(o, key), 0);
    }

    static String first(String... v) {
        for (String s : v) {
            if (s != null && !s.isEmpty()) return s;
        }
        return null;
    }
}
