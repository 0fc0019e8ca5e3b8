// Stand-in for the app's backend: what the add and modify forms for houses and clients ask for.
//   - the merchant's estate tree (estate -> building -> unit -> floor -> room) that the add-house
//     form walks: estate search (BaseHttpFactory.merchantEstates), the hand-input rules of an
//     estate, the four levels, a room's stored details, the sync check (picked or typed room)
//     and whether the room already has a house of that trade type;
//   - adding and modifying houses (POST/PATCH /property/delegation/{sell|rent}; the share change
//     and the video screen patch the same way): a house is one JSON object holding what the list
//     item (BuyBean) and the detail (AppHouseDetailsInforBean) read, kept in
//     AgentScreensHandlers.houses so that it shows in the lists and the detail (HouseHandlers
//     answers the detail and the owners);
//   - adding and modifying clients (POST /merchant/inquiries, PATCH /merchant/inquiries/{type}/{id}),
//     kept in AgentScreensHandlers.clients the same way (ClientHandlers answers the detail and owner);
//   - the form's helpers: required delegation fields, delegation sources, the matching items,
//     the room's earlier pictures, the house's address for the modify form, picture uploads (the
//     one upload route, which other areas refer to), other hosts' pictures kept as ours and the document images of a public-house rent house.
// The seed holds two estates in 上海 (阳光花园 in 浦东/张江 and 静安新城 in 静安/静安寺), each
// with two buildings of two units of six floors with two rooms a floor.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddModifyHandlers implements Area {
    /** Estate-tree nodes by id (estate, building, unit, floor, room), each with "level" and "parentId". */
    public final Map<String, JsonObject> nodes = new LinkedHashMap<>();
    /** Node id -> its children's ids, in order. */
    public final Map<String, List<String>> children = new LinkedHashMap<>();
    /** Estate ids in search order. */
    public final List<String> estates = new ArrayList<>();
    /** Delegation fields the merchant requires (GET property/required-field), e.g. "source", "level". */
    public final List<String> requiredFields = new ArrayList<>();
    /** Uploaded files: id -> url (POST /file/merchant/rms/files). */
    public final Map<String, String> uploads = new LinkedHashMap<>();
    /** Matching items (配套) by property kind ("house", "office", "factory", "warehouse"): [{name,value}]. */
    public final JsonObject matching = new JsonObject();

    @Override
    public void register(Router r, Store s) {
        seedEstate(s, "70001", "阳光花园", "张江路88弄", "310115", "31011502");
        seedEstate(s, "70002", "静安新城", "南京西路1266号", "310106", "31010601");
        String[][] kinds = {{"house", "床,衣柜,空调,冰箱,洗衣机,热水器,电视,宽带"}, {"office", "空调,网络,电梯,停车位"},
                {"factory", "行车,货梯,办公室,宿舍"}, {"warehouse", "货梯,消防,停车位"}};
        for (String[] k : kinds) {
            JsonArray items = new JsonArray();
            for (String name : k[1].split(",")) items.add(Resp.obj("name", name, "value", name));
            matching.add(k[0], items);
        }

        r.get("/merchant/estates", this::searchEstates);
        r.get("/merchant/estates/rule/{id}", q -> {
            JsonObject estate = node(q.p("id"), "estate");
            JsonArray rules = new JsonArray();
            // 50000: hand input allowed; 50001 / 50002: not for the building / unit level
            for (String key : new String[]{"50000", "50001", "50002"}) {
                rules.add(Resp.obj("estateRuleKey", Integer.parseInt(key),
                        "estateRuleValue", estate.getAsJsonObject("rules").get(key).getAsInt()));
            }
            return Resp.ok(Resp.obj("estateRuleBOs", rules));
        });
        r.get("/merchant/estates/{id}/buildings", q -> level(q.p("id"), "estate"));
        r.get("/merchant/estates/buildings/{id}/units", q -> level(q.p("id"), "building"));
        r.get("/merchant/estates/units/{id}/floors", q -> level(q.p("id"), "unit"));
        r.get("/merchant/estates/floors/{id}/rooms", q -> level(q.p("id"), "floor"));
        r.get("/merchant/estates/rooms/{id}/ori-detail", q -> Resp.ok(roomDetail(q.store, node(q.p("id"), "room"))));
        r.get("/merchant/estates/property-sync/validate", q -> {
            node(q.q("estateId"), "estate");
            return Resp.ok(roomConfig(q.store, node(q.q("roomId"), "room")));
        });
        r.post("/merchant/estates/property-sync/validate", q -> {
            JsonObject in = q.json();
            JsonObject estate = node(Req.str(in, "estateId"), "estate");
            JsonObject room = findRoom(estate, Req.str(in, "buildingName"), Req.str(in, "cellName"), Req.str(in, "roomName"));
            if (room != null) return Resp.ok(roomConfig(q.store, room));
            // A room the tree doesn't hold: the estate's data and the typed names, no ids below the estate.
            JsonObject detail = estateDetail(q.store, estate);
            detail.addProperty("buildingName", Req.str(in, "buildingName"));
            detail.addProperty("unitName", Req.str(in, "cellName"));
            detail.addProperty("roomName", Req.str(in, "roomName"));
            JsonObject config = roomConfig(q.store, null);
            config.add("roomDetailOriDto", detail);
            return Resp.ok(config);
        });
        // type "1" sale, "2" rent (HttpFactory.chekHasCreat)
        r.get("/property/delegation/{roomId}/{type}/can-create", q -> {
            JsonObject house = houseOfRoom(q.store, "1".equals(q.p("type")) ? "sell" : "rent", q.p("roomId"));
            return Resp.ok(Resp.obj("can_create", house == null ? 0 : 1, "id", house == null ? null : Req.str(house, "id")));
        });
        r.get("/property/required-field", q -> Resp.ok(requiredFields));
        r.get("/property/config-source-all", q -> Resp.ok(DictData.keys("委托来源")));
        r.get("/property/property/history-images", this::historyImages);
        r.post("/property/delegation/{type}", this::addHouse);
        r.patch("/property/delegation/{type}", this::modifyHouse);
        r.get("/property/delegation/{type}/{id}/address", q -> {
            JsonObject p = house(q.store, q.p("id")).getAsJsonObject("property");
            return Resp.ok(Resp.obj("address", Req.str(p, "estateName") + " " + roomAddress(p)));
        });
        // a picture of the forms (multipart part "file") -> ImageUpBean {id, url}
        r.post("/file/merchant/rms/files", q -> {
            if (!q.body.contains("name=\"file\"")) throw Resp.fail(400, "请选择要上传的文件");
            String id = q.store.nextId();
            String url = "http://" + q.header("host") + "/files/" + id + ".jpg";
            uploads.put(id, url);
            return Resp.ok(Resp.obj("id", id, "url", url));
        });
        // pictures of other hosts kept as files of ours (JSON list of urls) -> [ImageNet2LocalBean {id, url, imageUrl}]
        r.post("/file/merchant/rms/upload_image_url", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.tree().isJsonArray() ? q.tree().getAsJsonArray() : new JsonArray()) {
                String id = q.store.nextId();
                uploads.put(id, "http://" + q.header("host") + "/files/" + id + ".jpg");
                out.add(Resp.obj("id", id, "url", uploads.get(id), "imageUrl", e.getAsString()));
            }
            return Resp.ok(out);
        });
        // document pictures of a public-house rent house (DocumentBean) -> {}
        r.post("/sharing/property/delegation/rent/add_doc_image", q -> {
            JsonObject in = q.json();
            JsonObject h = publicRentHouse(q.store, Req.str(in, "delegationId"));
            JsonArray add = in.has("imageList") && in.get("imageList").isJsonArray() ? in.getAsJsonArray("imageList") : new JsonArray();
            if (add.size() == 0) throw Resp.fail(400, "请选择证件图片");
            if (!h.has("docImageList") || !h.get("docImageList").isJsonArray()) h.add("docImageList", new JsonArray());
            for (JsonElement img : images(add)) h.getAsJsonArray("docImageList").add(img);
            return Resp.empty();
        });
        r.post("/sharing/property/delegation/rent/remove_doc_image", q -> {
            JsonObject in = q.json();
            JsonObject h = publicRentHouse(q.store, Req.str(in, "delegationId"));
            JsonArray docs = h.has("docImageList") && h.get("docImageList").isJsonArray() ? h.getAsJsonArray("docImageList") : new JsonArray();
            String imageId = Req.str(in, "imageId");
            for (int i = docs.size() - 1; i >= 0; i--) {
                JsonObject d = docs.get(i).getAsJsonObject();
                if (imageId != null && (imageId.equals(Req.str(d, "id")) || imageId.equals(Req.str(d, "imageId")))) {
                    docs.remove(i);
                    return Resp.empty();
                }
            }
            throw Resp.fail(404, "图片不存在");
        });
        r.post("/merchant/inquiries", this::addClient);
        r.patch("/merchant/inquiries/{type}/{id}", this::modifyClient);
        r.get("/property/config-complement-all-in-one", q -> Resp.ok(matching));
    }

    /** POST /property/delegation/{sell|rent}: AppAddHouseInforBean -> PointBean. */
    private Resp addHouse(Req q) {
        String type = q.p("type");
        List<JsonObject> list = q.store.area(AgentScreensHandlers.class).houses.get(type);
        if (list == null) throw Resp.fail(404, "not found: POST " + q.path);
        JsonObject in = q.json();
        JsonObject delegation = obj(in, "sell".equals(type) ? "delegationSell" : "delegationRent");
        JsonObject roomInfo = obj(in, "roomInfo");
        if (delegation == null || roomInfo == null) throw Resp.fail(400, "房源信息不完整");
        String priceTotal = Req.str(delegation, "priceTotal");
        if (number(priceTotal) <= 0) throw Resp.fail(400, "sell".equals(type) ? "请输入售价" : "请输入租价");
        JsonObject ownerShare = obj(in, "ownerShare");
        JsonArray owners = ownerShare == null || !ownerShare.has("owners") ? new JsonArray() : ownerShare.getAsJsonArray("owners");
        if (owners.size() == 0) throw Resp.fail(400, "请输入联系人信息");
        for (JsonElement o : owners) {
            String phone = Req.str(o.getAsJsonObject(), "mobilePhone");
            if (phone == null || !phone.matches("1\\d{10}")) throw Resp.fail(400, "请输入正确电话号码");
            if (Req.str(o.getAsJsonObject(), "id") == null) o.getAsJsonObject().addProperty("id", q.store.nextId());
        }
        String roomId = Req.str(in, "roomId");
        JsonObject property = roomInfo.deepCopy();
        JsonObject room = roomId == null || roomId.isEmpty() ? null : nodes.get(roomId);
        if (room != null && "room".equals(Req.str(room, "level"))) {
            if (houseOfRoom(q.store, type, roomId) != null) throw Resp.fail(400, "该房源已存在");
            JsonObject d = roomDetail(q.store, room);
            property.addProperty("roomId", roomId);
            property.addProperty("unitId", Req.str(d, "unitId"));
            for (String[] k : new String[][]{{"estateId", "estateId"}, {"estateName", "estateName"}, {"buildingId", "buildingId"},
                    {"buildingName", "buildingName"}, {"cellName", "unitName"}, {"roomName", "roomName"}}) {
                if (Req.str(property, k[0]) == null || Req.str(property, k[0]).isEmpty()) property.addProperty(k[0], Req.str(d, k[1]));
            }
        }
        Store.User u = q.user();
        String id = q.store.nextId();
        JsonObject h = delegation.deepCopy();
        h.addProperty("id", id);
        h.addProperty("typeName", type);
        h.addProperty("delegationNo", ("sell".equals(type) ? "CS" : "CZ") + id);
        h.addProperty("status", "8");
        String now = java.time.LocalDateTime.now(q.store.clock).withNano(0).toString().replace('T', ' ');
        h.addProperty("createDate", now);
        h.addProperty("createTime", now);
        h.addProperty("updateDate", now);
        h.addProperty("createUserId", u.id);
        h.addProperty("isSelf", "1");
        for (String k : new String[]{"lookCount", "followCount", "validFollowCount", "propertyCount"}) h.addProperty(k, "0");
        h.addProperty("hasVideo", 0);
        h.add("ownerShare", Resp.obj("owners", owners, "remark", Req.str(ownerShare, "remark")));
        // the list's "归" line: the agent who entered the house and his store (the owners are in ownerShare)
        h.addProperty("ownerName", u.name());
        JsonObject belonger = Resp.obj("name", u.name(), "phone", u.phone, "employeeId", u.employeeId(),
                "department", Req.str(u.profile, "department"), "avatar", Req.str(u.profile, "avatar"));
        h.add("belongerVo", belonger);
        h.addProperty("maintainerName", u.name());
        h.addProperty("maintainerStoreName", Req.str(u.profile, "department"));
        h.addProperty("ownerStore", Req.str(u.profile, "department"));
        JsonObject permissions = new JsonObject();
        for (String code : u.permissions) permissions.addProperty(code, true);
        h.add("data-permissions", permissions);
        h.add("property", property);
        for (String k : new String[]{"viewImage", "floorImage", "docImage", "videoImage"}) {
            if (in.has(k) && in.get(k).isJsonArray()) h.add(k, images(in.getAsJsonArray(k)));
        }
        derive(h);
        list.add(0, h);
        return Resp.ok(Resp.obj("point", award(q, in)));
    }

    /**
     * PATCH /property/delegation/{sell|rent}: a partial merge into the house named by
     * delegationSell.id / delegationRent.id (the modify form, the share change and the video
     * update all come this way) -> PointBean.
     */
    private Resp modifyHouse(Req q) {
        String type = q.p("type");
        JsonObject in = q.json();
        JsonObject delegation = obj(in, "sell".equals(type) ? "delegationSell" : "delegationRent");
        if (delegation == null) throw Resp.fail(400, "房源信息不完整");
        JsonObject h = house(q.store, Req.str(delegation, "id"));
        List<JsonObject> list = q.store.area(AgentScreensHandlers.class).houses.get(type);
        if (list == null || !list.contains(h)) throw Resp.fail(404, "数据不存在");
        if (delegation.has("priceTotal") && number(Req.str(delegation, "priceTotal")) <= 0) {
            throw Resp.fail(400, "sell".equals(type) ? "请输入售价" : "请输入租价");
        }
        for (Map.Entry<String, JsonElement> e : delegation.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("typeName")) h.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject roomInfo = obj(in, "roomInfo");
        if (roomInfo != null) {
            JsonObject property = h.getAsJsonObject("property");
            for (Map.Entry<String, JsonElement> e : roomInfo.entrySet()) {
                // the room itself (estate, building, unit, room) stays what it was created on
                if (!e.getValue().isJsonNull() && !e.getKey().matches("roomId|estateId|estateName|buildingId|buildingName|cellName|roomName")) {
                    property.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
        JsonObject ownerShare = obj(in, "ownerShare");
        if (ownerShare != null && ownerShare.has("owners") && ownerShare.get("owners").isJsonArray()) {
            JsonArray owners = ownerShare.getAsJsonArray("owners");
            if (owners.size() == 0) throw Resp.fail(400, "请输入联系人信息");
            h.add("ownerShare", Resp.obj("owners", owners.deepCopy(), "remark", Req.str(ownerShare, "remark")));
        }
        for (String k : new String[]{"viewImage", "floorImage", "docImage", "videoImage"}) {
            if (in.has(k) && in.get(k).isJsonArray()) h.add(k, images(in.getAsJsonArray(k)));
        }
        h.addProperty("updateDate", java.time.LocalDateTime.now(q.store.clock).withNano(0).toString().replace('T', ' '));
        derive(h);
        return Resp.ok(Resp.obj("point", award(q, in)));
    }

    /**
     * POST /merchant/inquiries: AppAddPassengerParams -> PointBean. A client is one inquiry (the
     * person: inquiryDTO) with one demand (demandBuyDTO or demandRentDTO); the list and the detail
     * name it by the demand's id.
     */
    private Resp addClient(Req q) {
        JsonObject in = q.json();
        JsonObject dto = obj(in, "inquiryDTO");
        String type = obj(in, "demandBuyDTO") != null ? "buy" : obj(in, "demandRentDTO") != null ? "rent" : null;
        if (dto == null || type == null) throw Resp.fail(400, "客源信息不完整");
        JsonArray phones = checkPerson(dto);
        JsonObject config = q.store.inquiryConfig.getAsJsonObject("configDataDTO");
        if (config.get("refusePhoneExistSave").getAsBoolean()) {
            for (List<JsonObject> list : q.store.area(AgentScreensHandlers.class).clients.values()) {
                for (JsonObject c : list) {
                    JsonArray have = c.getAsJsonObject("inquiryDTO").getAsJsonArray("phones");
                    for (JsonElement p : phones) {
                        if (have.contains(p)) throw Resp.fail(400, "该客户电话已存在");
                    }
                }
            }
        }
        JsonObject demand = obj(in, "buy".equals(type) ? "demandBuyDTO" : "demandRentDTO").deepCopy();
        if (number(Req.str(demand, "priceMin")) > number(Req.str(demand, "priceMax")) && Req.str(demand, "priceMax") != null) {
            throw Resp.fail(400, "预算最小值不能大于最大值");
        }
        Store.User u = q.user();
        String inquiryId = q.store.nextId();
        String demandId = q.store.nextId();
        String now = java.time.LocalDateTime.now(q.store.clock).withNano(0).toString().replace('T', ' ');
        JsonObject person = dto.deepCopy();
        person.addProperty("id", inquiryId);
        person.addProperty("inquiryNo", "KY" + inquiryId);
        person.addProperty("status", "1");
        person.addProperty("privateFlag", "1");
        person.addProperty("createDate", now);
        for (String[] k : new String[][]{{"belonger", ""}, {"createUser", ""}}) {
            person.addProperty(k[0] + "Name", u.name());
            person.addProperty(k[0] + "Phone", u.phone);
            person.addProperty(k[0] + "Dept", Req.str(u.profile, "department"));
            person.addProperty(k[0] + "Avatar", Req.str(u.profile, "avatar"));
        }
        demand.addProperty("id", demandId);
        demand.addProperty("inquiryId", inquiryId);
        demand.addProperty("demandNo", ("buy".equals(type) ? "QG" : "QZ") + demandId);
        demand.addProperty("status", "8");
        demand.addProperty("createDate", now);
        for (String k : new String[]{"lookTimes", "traceTimes", "validTraceTimes"}) demand.addProperty(k, "0");
        JsonObject c = new JsonObject();
        c.addProperty("id", demandId);
        c.addProperty("inquiryId", inquiryId);
        c.addProperty("type", "buy".equals(type) ? 0x20 : 0x40);
        c.add("inquiryDTO", person);
        c.add("buy".equals(type) ? "demandBuyDTO" : "demandRentDTO", demand);
        JsonObject permissions = new JsonObject();
        for (String code : u.permissions) permissions.addProperty(code, true);
        c.add("inquiryPermissionsDTO", permissions);
        deriveClient(q.store, c, type);
        q.store.area(AgentScreensHandlers.class).clients.get(type).add(0, c);
        return Resp.ok(Resp.obj("point", award(q, in)));
    }

    /** PATCH /merchant/inquiries/{type}/{id}: merges the sent person and demand into the client; echoes the request. */
    private Resp modifyClient(Req q) {
        String type = q.p("type");
        JsonObject c = client(q.store, type, q.p("id"));
        JsonObject in = q.json();
        JsonObject dto = obj(in, "inquiryDTO");
        if (dto != null) {
            if (dto.has("name") || dto.has("phones")) {
                JsonObject check = c.getAsJsonObject("inquiryDTO").deepCopy();
                merge(check, dto);
                checkPerson(check);
            }
            merge(c.getAsJsonObject("inquiryDTO"), dto);
        }
        JsonObject demand = obj(in, "buy".equals(type) ? "demandBuyDTO" : "demandRentDTO");
        if (demand != null) merge(c.getAsJsonObject("buy".equals(type) ? "demandBuyDTO" : "demandRentDTO"), demand);
        deriveClient(q.store, c, type);
        return Resp.ok(in);
    }

    /** Name and at least one mobile number (11 digits, 1...): the phones. */
    private static JsonArray checkPerson(JsonObject dto) {
        String name = Req.str(dto, "name");
        if (name == null || name.trim().isEmpty()) throw Resp.fail(400, "请输入客户姓名");
        JsonArray phones = dto.has("phones") && dto.get("phones").isJsonArray() ? dto.getAsJsonArray("phones") : new JsonArray();
        if (phones.size() == 0) throw Resp.fail(400, "请输入客户电话");
        for (JsonElement p : phones) {
            if (!p.getAsString().matches("1\\d{10}")) throw Resp.fail(400, "请输入正确电话号码");
        }
        return phones;
    }

    /** Copies the non-null members of from into to (ids stay). */
    private static void merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("id") && !e.getKey().equals("inquiryId")) {
                to.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** The list item's fields (PassengerListBean) taken from the person and the demand. */
    private static void deriveClient(Store s, JsonObject c, String type) {
        JsonObject person = c.getAsJsonObject("inquiryDTO");
        JsonObject demand = c.getAsJsonObject("buy".equals(type) ? "demandBuyDTO" : "demandRentDTO");
        for (String k : new String[]{"name", "inquiryNo"}) c.addProperty(k, Req.str(person, k));
        c.addProperty("belongerName", Req.str(person, "belongerName"));
        c.addProperty("belongerDeptName", Req.str(person, "belongerDept"));
        for (String k : new String[]{"status", "level", "urgency", "priceMin", "priceMax", "priceUnit", "squareMin", "squareMax",
                "roomsMin", "roomsMax", "lastLookDate", "lookTimes"}) {
            String v = Req.str(demand, k);
            if (v == null) c.remove(k);
            else c.addProperty(k, v);
        }
        c.add("tags", demand.has("tags") && demand.get("tags").isJsonArray() ? demand.get("tags").deepCopy() : new JsonArray());
        StringBuilder districts = new StringBuilder();
        StringBuilder areas = new StringBuilder();
        names(s, demand.get("districtIds"), districts);
        names(s, demand.get("areaIds"), areas);
        c.addProperty("districtName", districts.toString());
        c.addProperty("areaName", areas.toString());
    }

    private static void names(Store s, JsonElement ids, StringBuilder out) {
        if (ids == null || !ids.isJsonArray()) return;
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.Region r = s.region(id.getAsString());
            if (r != null) out.append(out.length() > 0 ? "," : "").append(r.name);
        }
    }

    /** The client of this type ("buy"/"rent") with this (demand) id, or a 404. */
    JsonObject client(Store s, String type, String id) {
        List<JsonObject> list = s.area(AgentScreensHandlers.class).clients.get(type);
        if (list != null) {
            for (JsonObject c : list) {
                if (id != null && id.equals(Req.str(c, "id"))) return c;
            }
        }
        throw Resp.fail(404, "客源不存在");
    }

    /** The fields the list and the detail show that follow from the others. */
    private static void derive(JsonObject h) {
        JsonObject p = h.getAsJsonObject("property");
        double area = number(Req.str(p, "buildingArea"));
        double total = number(Req.str(h, "priceTotal"));
        if ("sell".equals(Req.str(h, "typeName"))) {
            h.addProperty("priceUnit", area > 0 ? String.valueOf(Math.round(total * 10000 / area)) : "0");
        }
        h.addProperty("delegationAddress", roomAddress(p));
        h.addProperty("subRoomName", Req.str(p, "roomCount") == null ? "" : Req.str(p, "roomCount") + "室" + nz(Req.str(p, "hallCount")) + "厅" + nz(Req.str(p, "toiletCount")) + "卫");
        String floor = Req.str(p, "floor");
        p.addProperty("floorStr", floor == null ? "" : floor + "/" + nz(Req.str(p, "floorTotal")) + "层");
        String face = DictData.label("朝向", Req.str(p, "orientation"));
        if (face != null) p.addProperty("orientationName", face);
        JsonArray view = h.has("viewImage") ? h.getAsJsonArray("viewImage") : new JsonArray();
        JsonArray floorImages = h.has("floorImage") ? h.getAsJsonArray("floorImage") : new JsonArray();
        h.addProperty("coverType", floorImages.size() > 0 && (view.size() == 0 || floorImages.get(0).getAsJsonObject().has("coverType")
                && floorImages.get(0).getAsJsonObject().get("coverType").getAsBoolean()) ? "2" : "1");
        JsonArray video = h.has("videoImage") ? h.getAsJsonArray("videoImage") : new JsonArray();
        for (JsonElement v : video) {
            // a video plays from its "source"
            if (v.isJsonObject() && !v.getAsJsonObject().has("source")) v.getAsJsonObject().add("source", v.getAsJsonObject().get("url"));
        }
        h.addProperty("hasVideo", video.size() > 0 ? 1 : 0);
    }

    private static String nz(String s) {
        return s == null ? "0" : s;
    }

    /** "1号楼 1单元 301" */
    private static String roomAddress(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"buildingName", "cellName", "roomName"}) {
            String v = Req.str(p, k);
            if (v != null && !v.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(v);
        }
        return sb.toString();
    }

    /** Image ids as sent, with the url the upload gave each (ids without an upload keep their url). */
    private JsonArray images(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) continue;
            JsonObject img = e.getAsJsonObject().deepCopy();
            String url = uploads.get(Req.str(img, "id"));
            if (url != null) img.addProperty("url", url);
            out.add(img);
        }
        return out;
    }

    /** Points for a house or client saved with point=1 (5 each), added to the agent's points; "" otherwise. */
    private static String award(Req q, JsonObject in) {
        if (!"1".equals(Req.str(in, "point")) && !"1".equals(q.q("point"))) return "";
        q.user().points += POINTS;
        return String.valueOf(POINTS);
    }

    static final int POINTS = 5;

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A public-house rent house by id, or a 404. */
    JsonObject publicRentHouse(Store s, String id) {
        for (JsonObject h : s.area(PublicHouseScreensHandlers.class).houses.get("rent")) {
            if (id != null && id.equals(Req.str(h, "id"))) return h;
        }
        throw Resp.fail(404, "房源不存在");
    }

    /** A house of either trade type by id, or a 404. */
    JsonObject house(Store s, String id) {
        for (List<JsonObject> list : s.area(AgentScreensHandlers.class).houses.values()) {
            for (JsonObject h : list) {
                if (id != null && id.equals(Req.str(h, "id"))) return h;
            }
        }
        throw Resp.fail(404, "房源不存在");
    }

    /** The latest pictures of the same room from an earlier house of either trade type (AppHouseHistoryVideoBean). */
    private Resp historyImages(Req q) {
        for (List<JsonObject> list : q.store.area(AgentScreensHandlers.class).houses.values()) {
            for (JsonObject h : list) {
                JsonObject p = h.getAsJsonObject("property");
                if (p == null || !eq(p, "estateName", q.q("estateName")) || !eq(p, "buildingName", q.q("buildingName"))
                        || !eq(p, "cellName", q.q("cellName")) || !eq(p, "roomName", q.q("roomName"))) {
                    continue;
                }
                JsonObject o = Resp.obj("delegationId", Req.str(h, "id"), "coverType", Req.str(h, "coverType"));
                for (String k : new String[]{"viewImage", "floorImage", "videoImage"}) {
                    o.add(k, h.has(k) ? h.get(k).deepCopy() : new JsonArray());
                }
                return Resp.ok(o);
            }
        }
        return Resp.empty();
    }

    private static boolean eq(JsonObject o, String k, String v) {
        return v != null && v.trim().equals(Req.str(o, k));
    }

    private Resp searchEstates(Req q) {
        String name = q.q("name", "").trim();
        String cityId = q.q("cityId");
        List<JsonObject> found = new ArrayList<>();
        for (String id : estates) {
            JsonObject e = nodes.get(id);
            if (cityId != null && !cityId.isEmpty() && !cityId.equals(Req.str(e, "cityId"))) continue;
            String estateName = Req.str(e, "estateName");
            if (!name.isEmpty() && !estateName.contains(name) && !Req.str(e, "address").contains(name)) continue;
            found.add(brief(q.store, id));
        }
        return Resp.result(found);
    }

    /** An estate of the tree as the estate search answers it (MerchantEstates.ResultBean / ListHistoryBean). */
    JsonObject brief(Store s, String id) {
        JsonObject e = nodes.get(id);
        String estateName = Req.str(e, "estateName");
        Store.Region district = s.region(Req.str(e, "districtId"));
        Store.Region area = s.region(Req.str(e, "areaId"));
        return Resp.obj("id", id, "estateId", id, "estateName", estateName,
                "address", Req.str(e, "address"), "content", estateName,
                "districtId", district.id, "districtName", district.name, "areaId", area.id, "areaName", area.name,
                "estateCertificateAddress", Req.str(e, "address"), "estateExecutionAddress", Req.str(e, "address"));
    }

    /** The children of a node of the given level, as {result:[...]} without the tree's own keys. */
    private Resp level(String id, String level) {
        node(id, level);
        List<JsonObject> out = new ArrayList<>();
        List<String> ids = children.get(id);
        if (ids != null) {
            for (String c : ids) {
                JsonObject o = nodes.get(c).deepCopy();
                o.remove("level");
                o.remove("parentId");
                o.remove("rooms");
                out.add(o);
            }
        }
        return Resp.result(out);
    }

    /** The node with this id at this level, or a 404. */
    JsonObject node(String id, String level) {
        JsonObject n = id == null ? null : nodes.get(id);
        if (n == null || !level.equals(Req.str(n, "level"))) throw Resp.fail(404, "数据不存在");
        return n;
    }

    private JsonObject up(JsonObject n) {
        return nodes.get(Req.str(n, "parentId"));
    }

    /** A room of an estate by the names shown to the user ("1号楼", "1单元", "101"), or null. */
    JsonObject findRoom(JsonObject estate, String building, String unit, String room) {
        for (String b : children.get(Req.str(estate, "id"))) {
            if (!nodes.get(b).get("buildingName").getAsString().equals(trim(building))) continue;
            for (String u : children.get(b)) {
                if (!nodes.get(u).get("unitName").getAsString().equals(trim(unit))) continue;
                for (String f : children.get(u)) {
                    for (String rm : children.get(f)) {
                        if (nodes.get(rm).get("roomName").getAsString().equals(trim(room))) return nodes.get(rm);
                    }
                }
            }
        }
        return null;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** AppRoomDetailedInfor of the estate alone (hand input of a room the tree doesn't hold). */
    private JsonObject estateDetail(Store s, JsonObject estate) {
        Store.Region district = s.region(Req.str(estate, "districtId"));
        Store.Region area = s.region(Req.str(estate, "areaId"));
        Store.Region city = s.city(Req.str(estate, "cityId"));
        return Resp.obj("estateId", Req.str(estate, "id"), "estateName", Req.str(estate, "estateName"),
                "address", Req.str(estate, "address"), "cityId", city.id, "cityName", city.name,
                "districtId", district.id, "districtName", district.name, "areaId", area.id, "areaName", area.name,
                "usageType", Req.str(estate, "usageType"), "buildYear", Req.str(estate, "buildYear"),
                "propertyYears", Req.str(estate, "propertyYears"));
    }

    /** AppRoomDetailedInfor of a room: its own data and that of its floor, unit, building and estate. */
    JsonObject roomDetail(Store s, JsonObject room) {
        JsonObject floor = up(room);
        JsonObject unit = up(floor);
        JsonObject building = up(unit);
        JsonObject detail = estateDetail(s, up(building));
        detail.addProperty("buildingId", Req.str(building, "id"));
        detail.addProperty("buildingName", Req.str(building, "buildingName"));
        detail.addProperty("unitId", Req.str(unit, "id"));
        detail.addProperty("unitName", Req.str(unit, "unitName"));
        detail.addProperty("floorCnt", Req.str(unit, "floorCnt"));
        detail.addProperty("roomsPerFloor", String.valueOf(children.get(Req.str(floor, "id")).size()));
        detail.addProperty("ladders", "1");
        detail.addProperty("floor", Req.str(floor, "floorNo"));
        detail.addProperty("roomId", Req.str(room, "id"));
        detail.addProperty("roomName", Req.str(room, "roomName"));
        for (String k : new String[]{"roomCnt", "parlorCnt", "toiletCnt", "buildArea", "insideArea", "face"}) {
            detail.add(k, room.getAsJsonObject("rooms").get(k));
        }
        return detail;
    }

    /** AppRoomConfig: the room's details (null: none) and which levels the merchant lets agents edit. */
    private JsonObject roomConfig(Store s, JsonObject room) {
        JsonObject c = new JsonObject();
        if (room != null) {
            c.add("roomDetailOriDto", roomDetail(s, room));
            c.addProperty("roomId", Req.str(room, "id"));
        }
        for (String flag : new String[]{"estateOperationFlg", "buildingOperationFlg", "unitOperationFlg",
                "floorOperationFlg", "roomOperationFlg"}) {
            c.addProperty(flag, true);
        }
        return c;
    }

    /** The house of this trade type ("sell"/"rent") on this room, or null. */
    JsonObject houseOfRoom(Store s, String type, String roomId) {
        List<JsonObject> list = s.area(AgentScreensHandlers.class).houses.get(type);
        if (list == null) throw Resp.fail(404, "not found: " + type);
        for (JsonObject h : list) {
            JsonElement p = h.get("property");
            if (roomId != null && !roomId.isEmpty() && p != null && p.isJsonObject()
                    && roomId.equals(Req.str(p.getAsJsonObject(), "roomId"))) {
                return h;
            }
        }
        return null;
    }

    private JsonObject add(String id, String level, String parentId, Object... kv) {
        JsonObject n = Resp.obj(kv);
        n.addProperty("id", id);
        n.addProperty("level", level);
        if (parentId != null) {
            n.addProperty("parentId", parentId);
            children.get(parentId).add(id);
        }
        nodes.put(id, n);
        children.put(id, new ArrayList<>());
        return n;
    }

    private void seedEstate(Store s, String id, String name, String address, String districtId, String areaId) {
        JsonObject e = add(id, "estate", null, "estateName", name, "address", address, "cityId", StubServer.CITY_ID,
                "districtId", districtId, "areaId", areaId, "usageType", "1", "buildYear", "2008", "propertyYears", "3");
        JsonObject rules = new JsonObject();
        rules.addProperty("50000", 1);
        rules.addProperty("50001", 0);
        rules.addProperty("50002", 0);
        e.add("rules", rules);
        estates.add(id);
        for (int b = 1; b <= 2; b++) {
            String bid = id + "B" + b;
            add(bid, "building", id, "estateId", id, "buildingNo", String.valueOf(b), "buildingName", b + "号楼");
            for (int u = 1; u <= 2; u++) {
                String uid = bid + "U" + u;
                add(uid, "unit", bid, "buildingId", bid, "unitNo", String.valueOf(u), "unitName", u + "单元", "floorCnt", "6");
                for (int f = 1; f <= 6; f++) {
                    String fid = uid + "F" + f;
                    add(fid, "floor", uid, "unitId", uid, "floorNo", String.valueOf(f));
                    for (int n = 1; n <= 2; n++) {
                        String roomName = f + "0" + n;
                        JsonObject room = add(fid + "R" + n, "room", fid, "unitId", uid, "roomNo", roomName, "roomName", roomName);
                        // 01: 2室1厅1卫 89.5㎡ 南; 02: 3室2厅2卫 120㎡ 南北
                        room.add("rooms", n == 1
                                ? Resp.obj("roomCnt", 2, "parlorCnt", 1, "toiletCnt", 1, "buildArea", "89.5", "insideArea", "72", "face", "2")
                                : Resp.obj("roomCnt", 3, "parlorCnt", 2, "toiletCnt", 2, "buildArea", "120", "insideArea", "98", "face", "5"));
                    }
                }
            }
        }
    }
}
