// Stand-in for the app's backend: the agent's approvals and colleagues -
//   maintenance relations (维护关系) other agents ask for on a house: GET /sharing/property/delegation/
//     relationApprovalList?page&pageSize&serialNumber&status&isMy (isMy 0 = my applications, 1 = waiting for me),
//     GET .../relationApprovalDetail/{id}, POST /sharing/wanted/approval/{id} {status 2 pass / 3 reject, remark}
//     (status: the 审核状态 dictionary, 1 待审核 2 已通过 3 未通过)
//   PC / APP logins of colleagues waiting for authorisation: POST /merchant/device/{pcs|apps}/search {status 0
//     waiting / 1 authorised; the work tab counts those waiting), PATCH /merchant/device/{pcs|apps}/{id}/authorize | refuse | un-authorize
//   the employee list: the stores under mine (the seeded company has none) and my store's employees,
//     GET /merchant/employees/app/list?page&pageSize&storeNo&query
//   the employees under one department of the company (the lists' 更多 ▸ 归属人 ▸ 员工, JuesePopView):
//     GET /merchant/employees?format=with-department&departmentId -> the department's node of
//     HouseHandlers.departments {id, name, employees[{id, name}], children[...]}
// Relations and devices are seeded by tests (they come from other agents' phones and PCs).
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RelationHandlers implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Relation applications ({id, estateName, serialNumber, delegationId, createTime, status, proposerText,
     * proposerEmployeeId, proposerName, proposerStoreName, proposerMerchantName, approverEmployeeId,
     * approvalName, approvalStoreName, approvalMerchantName, approvalRemark, proposerCount}), newest first.
     */
    public final List<JsonObject> relations = new ArrayList<>();
    /** "pcs" / "apps" -> device login requests ({id, employeeName, phoneNum, createDate, status 0/1/2, statusCHS, deviceName, deviceSerialNumber, ip, osName}). */
    public final java.util.Map<String, List<JsonObject>> devices = new java.util.HashMap<>();

    @Override
    public void register(Router r, Store s) {
        devices.put("pcs", new ArrayList<>());
        devices.put("apps", new ArrayList<>());

        r.get("/sharing/property/delegation/relationApprovalList", q -> {
            boolean waitingForMe = q.qi("isMy", 0) == 1;
            String me = q.user().employeeId();
            String status = q.q("status", "");
            String serial = q.q("serialNumber", "");
            List<JsonObject> out = new ArrayList<>();
            int waiting = 0;
            for (JsonObject rel : relations) {
                boolean mine = me.equals(Req.str(rel, waitingForMe ? "approverEmployeeId" : "proposerEmployeeId"));
                if (!mine) continue;
                if ("1".equals(Req.str(rel, "status"))) waiting++;
                if (!status.isEmpty() && !status.equals(Req.str(rel, "status"))) continue;
                if (!serial.isEmpty() && !serial.equals(Req.str(rel, "serialNumber")) && !serial.equals(Req.str(rel, "id"))) continue;
                out.add(rel);
            }
            JsonObject page = new JsonObject();
            int size = q.pageSize();
            int from = Math.min(out.size(), (q.page() - 1) * size);
            page.add("result", Resp.arr(out.subList(from, Math.min(out.size(), from + size))));
            page.add("pagination", Resp.obj("total", out.size()));
            return Resp.ok(Resp.obj("approvalCount", waiting, "pageInfo", page));
        });
        r.get("/sharing/property/delegation/relationApprovalDetail/{id}", q -> Resp.ok(FollowHandlers.find(relations, q.p("id"))));
        r.post("/sharing/wanted/approval/{id}", q -> {
            JsonObject rel = FollowHandlers.find(relations, q.p("id"));
            if (!q.user().employeeId().equals(Req.str(rel, "approverEmployeeId"))) throw Resp.fail(403, "您无权审批该申请");
            if (!"1".equals(Req.str(rel, "status"))) throw Resp.fail(400, "该申请已审批");
            String pass = Req.str(q.json(), "status");
            if (!"1".equals(pass) && !"2".equals(pass)) throw Resp.fail(400, "请选择审批结果");
            rel.addProperty("status", "1".equals(pass) ? "2" : "3");
            rel.addProperty("approvalRemark", Req.str(q.json(), "remark"));
            rel.addProperty("approvalTime", LocalDateTime.now(q.store.clock).format(TIME));
            return Resp.ok(Resp.obj("message", "ok"));
        });

        for (String kind : new String[]{"pcs", "apps"}) {
            r.post("/merchant/device/" + kind + "/search", q -> {
                int status = (int) ClientHandlers.num(q.json(), "status", 0);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject d : devices.get(kind)) {
                    if (d.get("status").getAsInt() == status) out.add(d);
                }
                return Resp.page(out, q.page(), q.pageSize());
            });
            r.patch("/merchant/device/" + kind + "/{id}/authorize", q -> device(kind, q.p("id"), 0, 1, "已授权"));
            r.patch("/merchant/device/" + kind + "/{id}/refuse", q -> device(kind, q.p("id"), 0, 2, "已拒绝"));
            r.patch("/merchant/device/" + kind + "/{id}/un-authorize", q -> device(kind, q.p("id"), 1, 2, "已取消授权"));
        }

        r.get("/merchant/employees/app/list", q -> {
            String storeNo = q.q("storeNo");
            String query = q.q("query");
            Store st = q.store;
            List<JsonObject> stores = new ArrayList<>();
            List<JsonObject> employees = new ArrayList<>();
            String myStore = Req.str(st.merchant, "storeNo");
            if (storeNo == null || storeNo.isEmpty() || storeNo.equals(myStore)) {
                for (Store.User u : st.users.values()) {
                    if (query != null && !query.isEmpty() && !String.valueOf(u.name()).contains(query)) continue;
                    employees.add(Resp.obj("name", u.name(), "roleName", Req.str(u.profile, "position"), "avatar",
                            Req.str(u.profile, "avatar"), "status", "1", "employeeId", u.employeeId(), "mobile", u.phone));
                }
            }
            int size = q.pageSize();
            int from = Math.min(employees.size(), (q.page() - 1) * size);
            return Resp.ok(Resp.obj("stores", Resp.arr(stores), "employees", Resp.arr(employees.subList(from, Math.min(employees.size(), from + size)))));
        });
        r.get("/merchant/employees", q -> {
            JsonObject dept = node(HouseHandlers.departments(q.store), q.q("departmentId"));
            if (dept == null) throw Resp.fail(404, "部门不存在");
            return Resp.ok(dept);
        });
    }

    /** The node of a department tree (HouseHandlers.departments, the public-house store tree) with this id, or null. */
    static JsonObject node(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject n = e.getAsJsonObject();
            JsonObject found = id != null && id.trim().equals(Req.str(n, "id")) ? n : node(n.getAsJsonArray("children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /** 更多 ▸ 归属人 ▸ 部门: true without a department, or when the employee is of it or of one under it in this tree. */
    static boolean inDepartment(JsonArray tree, String dept, String employeeId) {
        return dept == null || dept.trim().isEmpty() || employeeIds(node(tree, dept)).contains(employeeId);
    }

    /** The employee ids of a department node and of the departments under it (none for null). */
    static Set<String> employeeIds(JsonObject node) {
        Set<String> out = new HashSet<>();
        if (node == null) return out;
        for (JsonElement e : node.getAsJsonArray("employees")) out.add(Req.str(e.getAsJsonObject(), "id"));
        for (JsonElement c : node.getAsJsonArray("children")) out.addAll(employeeIds(c.getAsJsonObject()));
        return out;
    }

    private Resp device(String kind, String id, int from, int to, String label) {
        JsonObject d = FollowHandlers.find(devices.get(kind), id);
        if (d.get("status").getAsInt() != from) throw Resp.fail(400, "该设备当前状态不能这样操作");
        d.addProperty("status", to);
        d.addProperty("statusCHS", label);
        return Resp.ok(Resp.obj("message", "ok"));
    }
}
