// Stand-in for the app's backend: reporting (报备) clients to new-house projects and confirming a
// report on site (/merchant/site/register/broker/...) - what ReportedNewHouseActivity,
// ReportedNHNewHouseActivity, SearchNewActivity, ReportedResultActivity, ReportedDetailActivity,
// ReportedCheckActivity and the SMS / QR confirmation screens send and read:
//   POST entity (a client of mine: customerId = inquiry id) | entity/new (typed name and phones) -> ReportedSubBean
//   POST registerId/{id} -> ReoprtDetailBean, POST search -> ReportedListBean (my reports)
//   POST code_sms/registerId/{id} {cellNumber} -> {flag:"1"}, POST code_qr/registerId/{id} -> {code}
//   POST files/registerId/{id} -> RegisterId (the viewing slip: estate, customer, visit, broker)
//   GET /merchant/inquiries/demands/private -> InquiriesDemandsBean (my private clients to pick from)
// A report: {registerId, estateId, estateName, customerName, customerCellNumber, customerCells, customerId,
// registerBoundStoreNum, brokerName, brokerCellNum, registerEmpCompanyName, registerEmpStoreName,
// currentStage 1 reported / 2 confirmed on site, registerStatusDesc, siteRegisterLogList [...]}.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ReportHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** New-house projects that take reports ({id, name, address, price, imgUrl, projectManagerCellNumber}). */
    public final List<JsonObject> estates = new ArrayList<>();
    /** Every report, newest first. */
    public final List<JsonObject> reports = new ArrayList<>();

    @Override
    public void register(Router r, Store s) {
        estates.add(Resp.obj("id", "80001", "name", "张江汤臣豪园", "address", "上海市浦东新区张江路800号", "price", "68000元/㎡",
                "projectManagerCellNumber", "13900008001"));
        estates.add(Resp.obj("id", "80002", "name", "前滩晶耀名邸", "address", "上海市浦东新区东育路500号", "price", "92000元/㎡",
                "projectManagerCellNumber", "13900008002"));

        r.post("/merchant/site/register/broker/entity", q -> {
            JsonObject b = q.json();
            List<JsonObject> demands = q.store.area(ClientHandlers.class).clientsOf(q, Req.str(b, "customerId"));
            JsonObject inquiry = demands.get(0).getAsJsonObject("inquiryDTO");
            String cells = inquiry.has("phones") && inquiry.get("phones").isJsonArray() && inquiry.getAsJsonArray("phones").size() > 0
                    ? inquiry.getAsJsonArray("phones").get(0).getAsString() : null;
            return Resp.ok(report(q, b, Req.str(inquiry, "name"), cells));
        });
        r.post("/merchant/site/register/broker/entity/new", q -> {
            JsonObject b = q.json();
            String name = Req.str(b, "customerName");
            String cells = Req.str(b, "customerCells");
            if (name == null || name.trim().isEmpty()) throw Resp.fail(400, "请输入客户姓名");
            if (cells == null || cells.trim().isEmpty()) throw Resp.fail(400, "请输入客户电话号码");
            for (String cell : cells.split(",")) {
                if (!cell.trim().matches("1\\d{10}")) throw Resp.fail(400, "客户电话号码格式不正确");
            }
            return Resp.ok(report(q, b, name.trim(), cells));
        });
        r.post("/merchant/site/register/broker/registerId/{id}", q -> Resp.ok(find(q.p("id"))));
        r.post("/merchant/site/register/broker/search", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : reports) {
                if (q.user().employeeId().equals(Req.str(rep, "brokerEmployeeId"))) out.add(rep);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.post("/merchant/site/register/broker/code_sms/registerId/{id}", q -> {
            JsonObject rep = find(q.p("id"));
            String cell = Req.str(q.json(), "cellNumber");
            if (cell == null || !String.valueOf(Req.str(rep, "customerCells")).contains(cell)) throw Resp.fail(400, "号码与报备客户不一致");
            q.store.sendSms(cell, "site-register");
            confirm(q, rep, "短信验证码确认");
            return Resp.ok(Resp.obj("flag", "1"));
        });
        r.post("/merchant/site/register/broker/code_qr/registerId/{id}", q -> {
            JsonObject rep = find(q.p("id"));
            confirm(q, rep, "二维码确认");
            return Resp.ok(Resp.obj("code", "site-register:" + q.p("id")));
        });
        // the viewing slip (RegisterId): the report's estate and customer, the broker who shows him, and once the
        // visit is confirmed on site (the latest log) its time and who confirmed it; no slip pictures are kept
        r.post("/merchant/site/register/broker/files/registerId/{id}", q -> {
            JsonObject rep = find(q.p("id"));
            String cells = Req.str(rep, "customerCells");
            JsonArray log = rep.getAsJsonArray("siteRegisterLogList");
            JsonObject visit = ClientHandlers.num(rep, "currentStage", 1) >= 2 ? log.get(log.size() - 1).getAsJsonObject() : null;
            JsonArray shows = new JsonArray();
            shows.add(Resp.obj("showName", Req.str(rep, "brokerName"), "showPhone", Req.str(rep, "brokerCellNum")));
            return Resp.ok(Resp.obj("registerId", rep.get("registerId"), "fileUrls", new JsonArray(), "fileList", new JsonArray(),
                    "estateName", Req.str(rep, "estateName"), "customerName", Req.str(rep, "customerName"),
                    "customerPhone", cells == null ? null : cells.split(",")[0].trim(), "customerCells", cells,
                    "showTime", Req.str(visit, "createDate"), "approverName", Req.str(visit, "operatorName"),
                    "approveTime", Req.str(visit, "createDate"), "showCustomerDtos", shows));
        });
        r.get("/merchant/inquiries/demands/private", q -> {
            String type = "2".equals(q.q("demandType")) ? "rent" : "buy";
            String keyword = q.q("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.area(ClientHandlers.class).list(q, type)) {
                JsonObject inquiry = c.getAsJsonObject("inquiryDTO");
                if (!"1".equals(Req.str(inquiry, "privateFlag")) || !q.user().employeeId().equals(Req.str(c, "belongerId"))) continue;
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(Req.str(c, "name")).contains(keyword)) continue;
                JsonObject d = ClientHandlers.demand(c);
                out.add(Resp.obj("id", c.get("id"), "inquiryId", c.get("inquiryId"), "name", c.get("name"),
                        "propertyType", d.get("propertyType"), "squareMin", d.get("squareMin"), "squareMax", d.get("squareMax"),
                        "priceMin", d.get("priceMin"), "priceMax", d.get("priceMax"), "districtName", d.get("districtName"),
                        "areaName", d.get("areaName")));
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
    }

    private JsonObject report(Req q, JsonObject b, String customer, String cells) {
        JsonObject estate = null;
        for (JsonObject e : estates) {
            if (e.get("id").getAsString().equals(Req.str(b, "estateId"))) estate = e;
        }
        if (estate == null) throw Resp.fail(400, "楼盘不存在");
        for (JsonObject rep : reports) {
            if (FollowHandlers.same(rep, "estateId", Req.str(b, "estateId")) && cells != null && cells.equals(Req.str(rep, "customerCells"))) {
                throw Resp.fail(400, "该客户已报备过该楼盘");
            }
        }
        Store.User u = q.user();
        String time = LocalDateTime.now(q.store.clock).format(TIME);
        JsonArray log = new JsonArray();
        log.add(Resp.obj("createDate", time, "createDateStr", time, "description", "报备成功", "operatorName", u.name(),
                "operatorNumber", u.phone, "isShow", 1));
        JsonObject rep = Resp.obj("registerId", q.store.nextId(), "estateId", estate.get("id"), "estateName", estate.get("name"),
                "estateImgUrl", estate.get("imgUrl"), "projectManagerCellNumber", estate.get("projectManagerCellNumber"),
                "customerId", Req.str(b, "customerId"), "customerName", customer, "customerCellNumber", cells, "customerCells", cells,
                "registerBoundStoreNum", Req.str(b, "registerBoundStoreNum") != null ? Req.str(b, "registerBoundStoreNum") : Req.str(q.store.merchant, "storeNo"),
                "brokerEmployeeId", u.employeeId(), "brokerName", u.name(), "brokerCellNum", u.phone,
                "registerEmpCompanyName", Req.str(q.store.merchant, "name"), "registerEmpStoreName", Req.str(u.profile, "department"),
                "currentStage", 1, "currentFlag", "1", "statusFlag", "1", "registerStatusDesc", "已报备", "expireFlag", 0,
                "siteRegisterLogList", log);
        reports.add(0, rep);
        return rep;
    }

    private void confirm(Req q, JsonObject rep, String how) {
        String time = LocalDateTime.now(q.store.clock).format(TIME);
        rep.addProperty("currentStage", 2);
        rep.addProperty("currentFlag", "2");
        rep.addProperty("registerStatusDesc", "已到访");
        rep.getAsJsonArray("siteRegisterLogList").add(Resp.obj("createDate", time, "createDateStr", time,
                "description", how, "operatorName", q.user().name(), "operatorNumber", q.user().phone, "isShow", 1));
    }

    private JsonObject find(String id) {
        return FollowHandlers.find(listById(), id);
    }

    private List<JsonObject> listById() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rep : reports) {
            JsonObject view = rep;
            view.add("id", rep.get("registerId"));
            out.add(view);
        }
        return out;
    }
}
