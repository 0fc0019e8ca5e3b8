// Stand-in for the app's backend: the agent's marketing tools on the home tab -
//   - the listing secretary (挂牌秘书, "gold eye"): network listings of other brokerage companies,
//     searched by estate name with a daily allowance of views (ApiService getGyMainData,
//     searchGyFyNameData, searchGyFyListData, getGyFyListData);
//   - news articles (资讯揽客): the article list and an agent's share of an article with up to three
//     of the agent system's houses (ApiService articles, articlesShare);
//   - new-house viewings (新房带看) that the new-house module records for its reports (报备), with
//     the viewing slips uploaded as files (AddModifyHandlers' upload route; ApiService addNewHouseLook, modifyNewHouseLook,
//     queryNewHouseLookDetail; BaseService upLoadsImg);
//   - the floor-plan drawing service (户型图绘制, drawlibrary RetrofitManager.ClientApi: save a
//     drawing, name its estate, render it); multipart text forms without the app's token, answered
//     {code, msg, data} with code "0" on success;
//   - recommending colleagues (推荐同事领积分): the reward rules and the agent's invite link
//     (ApiService getRuleRecommend, getWxUrlRecommend; the lists come from PointMallHandlers).
// Listings are kept in goldListings ({estateName, merchant, rooms, ...GyFyBean.ResultBean fields});
// a few are seeded, as the real service gathers them from the web.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarketingToolsHandlers implements Area {
    /** Listing views (searches by estate) an agent has per day. */
    public static final int GOLD_VIEWS_PER_DAY = 3;
    /** Listings a merchant group of the search result shows before "查看全部". */
    static final int GOLD_GROUP_SIZE = 2;

    /** News articles ({id, type (1 news, 2 notice), title, summary, coverImg, source, releaseTime, views}), newest first. */
    public final List<JsonObject> articles = new ArrayList<>();
    /** Article shares ({id, articleId, propertyId[], catalogType, userId, url}), in order. */
    public final List<JsonObject> articleShares = new ArrayList<>();
    /** New-house viewings by report id: {reportId, inquiryName, inquiryPhone, idCard, lookImages[{fileId,url}], userId}. */
    public final Map<String, JsonObject> newHouseLooks = new LinkedHashMap<>();
    /** Floor plans by number: {no, data (the drawing JSON), area, communityName}. */
    public final Map<String, JsonObject> drawings = new LinkedHashMap<>();
    /** Reward rules of recommending colleagues, one line each. */
    public final List<String> recommendRules = new ArrayList<>();
    /** Network listings of the listing secretary. */
    public final List<JsonObject> goldListings = new ArrayList<>();
    /** userId + "|" + day -> listing views used that day. */
    public final Map<String, Integer> goldViews = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        seedGold(s);
        seedArticles(s);
        recommendRules.add("1. 同事通过您的邀请链接首次登录，您可获得500积分");
        recommendRules.add("2. 被邀请的同事首次登录可获得1000积分");
        recommendRules.add("3. 每位同事只能被邀请一次");
        r.get("/point-mall/promote/rule", q -> Resp.ok(Resp.obj("list", Resp.arr(recommendRules))));
        r.get("/point-mall/promote/wxshare", q -> Resp.ok(Resp.obj("url",
                "http://" + q.header("host") + "/point-mall/promote/invite?inviter=" + q.user().employeeId())));
        r.get("/net-article/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles) {
                if (Req.str(a, "type").equals(q.q("type", "1"))) out.add(a);
            }
            return Resp.page(out, q.page(), q.pageSize());
        });
        r.post("/drawing/room/save", q -> {
            Map<String, String> form = formParts(q);
            String no = form.get("no");
            if (no == null || no.isEmpty() || form.get("data") == null) return drawingAnswer("1", "户型图数据不完整", null);
            JsonObject d = drawings.computeIfAbsent(no, k -> Resp.obj("no", k));
            d.addProperty("data", form.get("data"));
            d.addProperty("area", form.get("area"));
            return drawingAnswer("0", "", Resp.obj("no", no));
        }).open();
        r.post("/drawing/room/property", q -> {
            Map<String, String> form = formParts(q);
            JsonObject d = drawings.get(form.get("no"));
            if (d == null) return drawingAnswer("1", "户型图不存在", null);
            d.addProperty("communityName", form.get("community_name"));
            return drawingAnswer("0", "", Resp.obj("no", form.get("no")));
        }).open();
        r.post("/drawing/room/plan", q -> {
            Map<String, String> form = formParts(q);
            JsonObject d = drawings.get(form.get("no"));
            if (d == null) return drawingAnswer("1", "户型图不存在", null);
            return drawingAnswer("0", "", Resp.obj("url", "http://" + q.header("host") + "/drawing/room/plan/" + form.get("no") + ".png"));
        }).open();
        // the rendered plan: the drawing's walls scaled into the picture
        r.get("/drawing/room/plan/{file}", q -> {
            JsonObject d = drawings.get(q.p("file").replaceFirst("\\.png$", ""));
            if (d == null) throw Resp.fail(404, "户型图不存在");
            return Resp.png(renderPlan(JsonParser.parseString(Req.str(d, "data")).getAsJsonObject().getAsJsonArray("points")));
        }).open();
        r.post("/newhouse/report/look/add", q -> {
            JsonObject look = look(q);
            if (newHouseLooks.containsKey(Req.str(look, "reportId"))) throw Resp.fail(400, "该报备已录入带看");
            newHouseLooks.put(Req.str(look, "reportId"), look);
            return Resp.empty();
        });
        r.post("/newhouse/report/look/update", q -> {
            JsonObject look = look(q);
            if (!newHouseLooks.containsKey(Req.str(look, "reportId"))) throw Resp.fail(404, "带看记录不存在");
            newHouseLooks.put(Req.str(look, "reportId"), look);
            return Resp.empty();
        });
        r.get("/newhouse/report/look/{id}/detail", q -> {
            JsonObject look = newHouseLooks.get(q.p("id"));
            if (look == null) throw Resp.fail(404, "带看记录不存在");
            return Resp.ok(look);
        });
        // the share page of an article with the agent's houses: 1 = sale, 2 = rent (AgentScreensHandlers.houses)
        r.post("/net-article/shareNew/{id}", q -> {
            if (article(q.p("id")) == null) throw Resp.fail(404, "文章不存在");
            JsonObject in = q.json();
            JsonArray ids = in.has("propertyId") ? in.getAsJsonArray("propertyId") : new JsonArray();
            if (ids.size() == 0 || ids.size() > 3) throw Resp.fail(400, "请选择要添加的房源，最多3套");
            List<JsonObject> houses = q.store.area(AgentScreensHandlers.class).houses.get("2".equals(Req.str(in, "catalogType")) ? "rent" : "sell");
            for (JsonElement id : ids) {
                boolean found = false;
                for (JsonObject h : houses) found |= id.getAsString().equals(Req.str(h, "id"));
                if (!found) throw Resp.fail(400, "房源不存在");
            }
            String shareId = q.store.nextId();
            String url = "http://" + q.header("host") + "/ruanwen/share.html?id=" + shareId;
            articleShares.add(Resp.obj("id", shareId, "articleId", q.p("id"), "propertyId", ids,
                    "catalogType", Req.str(in, "catalogType"), "userId", q.user().id, "url", url));
            return Resp.ok(Resp.obj("url", url));
        });
        r.get("/net-property/gold/init", q -> Resp.ok(Resp.obj("remainCount", String.valueOf(goldLeft(q)))));
        // estate names that start with or contain the typed text (bare list of ResultBean)
        r.post("/net-property/gold/list_estate_new", q -> {
            String typed = Req.str(q.json(), "estateName");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject l : goldListings) {
                String n = Req.str(l, "estateName");
                if (typed != null && !typed.trim().isEmpty() && n.contains(typed.trim())) names.add(n);
            }
            JsonArray out = new JsonArray();
            for (String n : names) out.add(Resp.obj("title", n));
            return Resp.ok(out);
        });
        // one view: the estate's listings grouped by merchant; nothing once today's views are used
        r.post("/net-property/gold/estate_info_new", q -> {
            int left = goldLeft(q);
            JsonArray groups = new JsonArray();
            if (left > 0) {
                goldViews.put(goldKey(q), GOLD_VIEWS_PER_DAY - left + 1);
                Map<String, List<JsonObject>> byMerchant = new LinkedHashMap<>();
                for (JsonObject l : goldListings) {
                    if (!Req.str(l, "estateName").equals(Req.str(q.json(), "estateName"))) continue;
                    byMerchant.computeIfAbsent(Req.str(l, "merchant"), k -> new ArrayList<>()).add(l);
                }
                for (Map.Entry<String, List<JsonObject>> e : byMerchant.entrySet()) {
                    List<JsonObject> some = e.getValue().subList(0, Math.min(GOLD_GROUP_SIZE, e.getValue().size()));
                    groups.add(Resp.obj("merchant", e.getKey(), "count", String.valueOf(e.getValue().size()), "estates", onHost(q, some)));
                }
            }
            return Resp.ok(Resp.obj("remainCount", String.valueOf(left), "list", groups));
        });
        // all listings of one estate at one merchant, filtered and sorted as the list screen asks
        r.post("/net-property/gold/query_estate_company_new", q -> {
            JsonObject f = q.json();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : goldListings) {
                if (!matches(l, "estateName", Req.str(f, "estateName")) || !matches(l, "merchant", Req.str(f, "merchant"))) continue;
                if (f.has("house_type") && !contains(f.getAsJsonArray("house_type"), Req.str(l, "rooms"))) continue;
                if (f.has("total_price") && !inAnyRange(f.getAsJsonArray("total_price"), Req.str(l, "totalPrice"))) continue;
                String area = Req.str(f, "areaStr");
                if (area != null && !area.isEmpty() && !inRange(area, Req.str(l, "square"))) continue;
                out.add(l);
            }
            sort(out, Req.str(f, "orderStr"));
            int from = Math.min(out.size(), (q.page() - 1) * q.pageSize());
            return Resp.ok(Resp.obj("result", onHost(q, out.subList(from, Math.min(out.size(), from + q.pageSize())))));
        });
    }

    /** Copies of the listings whose pageUrl (a path of this server) is made absolute for the web view. */
    private static JsonArray onHost(Req q, List<JsonObject> listings) {
        JsonArray out = new JsonArray();
        for (JsonObject l : listings) {
            JsonObject c = l.deepCopy();
            c.addProperty("pageUrl", "http://" + q.header("host") + Req.str(l, "pageUrl"));
            out.add(c);
        }
        return out;
    }

    private int goldLeft(Req q) {
        Integer used = goldViews.get(goldKey(q));
        return Math.max(0, GOLD_VIEWS_PER_DAY - (used == null ? 0 : used));
    }

    private static String goldKey(Req q) {
        return q.user().id + "|" + q.store.today();
    }

    private static boolean matches(JsonObject l, String field, String want) {
        return want == null || want.isEmpty() || want.equals(Req.str(l, field));
    }

    private static boolean contains(JsonArray values, String v) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(v)) return true;
        }
        return values.size() == 0;
    }

    private static boolean inAnyRange(JsonArray ranges, String v) {
        for (JsonElement e : ranges) {
            if (inRange(e.getAsString(), v)) return true;
        }
        return ranges.size() == 0;
    }

    /** "lo-hi", "-hi" or "lo-" (the gold-eye dictionary's price and area values). */
    private static boolean inRange(String range, String v) {
        double x = Double.parseDouble(v);
        String[] b = range.split("-", -1);
        return (b[0].isEmpty() || x >= Double.parseDouble(b[0])) && (b.length < 2 || b[1].isEmpty() || x < Double.parseDouble(b[1]));
    }

    /** Order values of the dictionary "order": 2/3 total price up/down, 4/5 area up/down. */
    private static void sort(List<JsonObject> list, String order) {
        Comparator<JsonObject> by = null;
        if ("2".equals(order) || "3".equals(order)) by = Comparator.comparingDouble(l -> Double.parseDouble(Req.str(l, "totalPrice")));
        if ("4".equals(order) || "5".equals(order)) by = Comparator.comparingDouble(l -> Double.parseDouble(Req.str(l, "square")));
        if (by != null) list.sort("3".equals(order) || "5".equals(order) ? by.reversed() : by);
    }

    /** A viewing from the request body, checked as the form is: name, phone, at least one uploaded slip. */
    private JsonObject look(Req q) {
        JsonObject in = q.json();
        if (Req.str(in, "reportId") == null) throw Resp.fail(400, "报备不存在");
        if (Req.str(in, "inquiryName") == null || Req.str(in, "inquiryName").trim().isEmpty()) throw Resp.fail(400, "请输入客户姓名");
        if (Req.str(in, "inquiryPhone") == null || Req.str(in, "inquiryPhone").trim().isEmpty()) throw Resp.fail(400, "请输入客户手机");
        JsonArray images = new JsonArray();
        if (in.has("lookImages")) {
            for (JsonElement e : in.getAsJsonArray("lookImages")) {
                String fileId = Req.str(e.getAsJsonObject(), "fileId");
                if (fileId == null || fileId.isEmpty()) throw Resp.fail(400, "带看单图片未上传");
                // the url of a file the upload route (AddModifyHandlers) received
                images.add(Resp.obj("fileId", fileId, "url", q.store.area(AddModifyHandlers.class).uploads.get(fileId)));
            }
        }
        if (images.size() == 0) throw Resp.fail(400, "请上传带看单");
        return Resp.obj("reportId", Req.str(in, "reportId"), "inquiryName", Req.str(in, "inquiryName"),
                "inquiryPhone", Req.str(in, "inquiryPhone"), "idCard", Req.str(in, "idCard"), "lookImages", images,
                "userId", q.user().id);
    }

    /** A 400 px PNG: the room's outline (points in metres) filled and walled, fitted with a margin. */
    private static byte[] renderPlan(JsonArray points) throws java.io.IOException {
        int size = 400;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, size, size);
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (JsonElement p : points) {
            minX = Math.min(minX, p.getAsJsonArray().get(0).getAsDouble());
            maxX = Math.max(maxX, p.getAsJsonArray().get(0).getAsDouble());
            minY = Math.min(minY, p.getAsJsonArray().get(1).getAsDouble());
            maxY = Math.max(maxY, p.getAsJsonArray().get(1).getAsDouble());
        }
        double scale = (size - 80) / Math.max(1, Math.max(maxX - minX, maxY - minY));
        java.awt.Polygon room = new java.awt.Polygon();
        for (JsonElement p : points) {
            room.addPoint((int) (40 + (p.getAsJsonArray().get(0).getAsDouble() - minX) * scale),
                    (int) (40 + (p.getAsJsonArray().get(1).getAsDouble() - minY) * scale));
        }
        g.setColor(new java.awt.Color(0xfdeeea));
        g.fillPolygon(room);
        g.setColor(new java.awt.Color(0x333333));
        g.setStroke(new java.awt.BasicStroke(8));
        g.drawPolygon(room);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Resp drawingAnswer(String code, String msg, JsonObject data) {
        return Resp.ok(Resp.obj("code", code, "msg", msg, "data", data));
    }

    /** The text parts of a multipart form body: name -> value. */
    private static Map<String, String> formParts(Req q) {
        Map<String, String> out = new HashMap<>();
        String type = q.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return out;
        for (String part : q.body.split("--" + java.util.regex.Pattern.quote(type.substring(b + 9).trim()))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || m.start() > head) continue;
            String value = part.substring(head + 4);
            out.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return out;
    }

    public JsonObject article(String id) {
        for (JsonObject a : articles) {
            if (Req.str(a, "id").equals(id)) return a;
        }
        return null;
    }

    private void seedArticles(Store s) {
        String[][] rows = {
                {"1", "年末置业：五招读懂新盘折扣", "买房前先看清优惠的门道", "房友资讯", "2026-12-10", "356"},
                {"1", "二手房交易税费一览", "契税、个税、增值税怎么算", "房友资讯", "2026-12-05", "1208"},
                {"2", "门店年终盘点通知", "请各门店于月底前完成盘点", "房友公告", "2026-12-01", "87"},
        };
        for (String[] x : rows) {
            articles.add(Resp.obj("id", s.nextId(), "type", x[0], "title", x[1], "summary", x[2], "coverImg", "",
                    "source", x[3], "releaseTime", x[4], "views", x[5]));
        }
    }

    private void seedGold(Store s) {
        String[][] rows = {
                // estate, merchant, rooms, house type, m², floor, floors, price (万), broker, date
                {"阳光花园", "链达地产", "2", "2室1厅", "89", "6", "18", "420", "王磊", "2026-11-28"},
                {"阳光花园", "链达地产", "3", "3室2厅", "126", "12", "18", "610", "王磊", "2026-12-02"},
                {"阳光花园", "链达地产", "1", "1室1厅", "52", "3", "18", "265", "赵敏", "2026-12-05"},
                {"阳光花园", "安居置业", "2", "2室2厅", "95", "9", "18", "455", "陈晨", "2026-12-01"},
                {"阳光新城", "安居置业", "3", "3室1厅", "110", "15", "24", "520", "陈晨", "2026-11-20"},
        };
        for (String[] x : rows) {
            String id = s.nextId();
            JsonArray tags = new JsonArray();
            if (x[9].compareTo("2026-12-01") >= 0) tags.add(1);
            goldListings.add(Resp.obj("id", id, "estateName", x[0], "merchant", x[1], "rooms", x[2],
                    "title", x[0] + " " + x[3] + " " + x[4] + "m²", "coverImg", "", "houseType", x[3], "square", x[4],
                    "floor", x[5], "totalFloor", x[6], "totalPrice", x[7], "broker", x[1] + " " + x[8],
                    "createTime", x[9], "pageUrl", "/net-property/gold/page/" + id, "tags", tags));
        }
    }
}
