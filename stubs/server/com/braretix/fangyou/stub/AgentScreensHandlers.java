// Stand-in for the app's backend: what the agent system's list screens ask for when they open -
// the sale and rent house lists (ApiService delegation list, POST /property/delegation/{type}/list,
// DelegationsSearchBean) and the search history per user, search type and trade type
// (GET/POST /merchant/conditions/history, SearchHisListBean). Houses are kept per trade type and
// start empty (the house areas - list, detail, add, modify - share this one state); history entries are kept per user, newest first.
package com.braretix.fangyou.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AgentScreensHandlers implements Area {
    /**
     * "sell" / "rent" -> houses, in list order. One JSON object per house holds what the list item
     * (BuyBean) and the detail (AppHouseDetailsInforBean) read: id, status ("8" 有效, "9" 特殊,
     * "10" 预定; any other is written off), priceTotal, priceUnit, priceType, delegationNo,
     * delegationAddress, createDate, level, share, coverType, bizzTag[], property {estateId,
     * estateName, districtId, areaId, buildingName, cellName, roomName, roomId, roomCount, hallCount,
     * toiletCount, buildingArea, floor, floorTotal, orientation}, belongerVo {employeeId, name,
     * phone, department}, viewImage[] / floorImage[] / videoImage[] ({id, url, tag}), ownerShare
     * {owners[] ({id, name, mobilePhone, role[]}), remark} and the key (keyId, keyStatus,
     * merchantKeyNo, keyAddress, ...). HouseHandlers keeps what hangs off a house by its id (calls,
     * favourites), FollowHandlers its follow-ups and viewings, MyShopHandlers the shops holding it.
     */
    public final Map<String, List<JsonObject>> houses = new HashMap<>();
    /**
     * "buy" / "rent" -> clients (the inquiry JSON the client list and detail read), in list order.
     * The client areas (list, detail, add, modify) share this one state; the object's members are
     * described at ClientHandlers.complete (an open client's demand has status "8").
     */
    public final Map<String, List<JsonObject>> clients = new HashMap<>();
    /** userId + "|" + searchType + "|" + tradeType -> history entries ({content}), newest first. */
    public final Map<String, List<JsonObject>> history = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        houses.put("sell", new ArrayList<>());
        houses.put("rent", new ArrayList<>());
        clients.put("buy", new ArrayList<>());
        clients.put("rent", new ArrayList<>());
        r.post("/property/delegation/{type}/list", q -> {
            List<JsonObject> list = houses.get(q.p("type"));
            if (list == null) throw Resp.fail(404, "not found: " + q.path);
            return Resp.page(q.store.area(HouseHandlers.class).search(q, list, q.json()), q.page(), q.pageSize());
        });
        r.get("/merchant/conditions/history", q -> {
            List<JsonObject> list = history.get(historyKey(q.user(), q.q("searchType"), q.q("tradeType")));
            return Resp.result(list == null ? new ArrayList<JsonObject>() : list);
        });
        r.post("/merchant/conditions/history", q -> {
            JsonObject body = q.json();
            String key = historyKey(q.user(), Req.str(body, "searchType"), Req.str(body, "tradeType"));
            List<JsonObject> list = history.get(key);
            if (list == null) {
                list = new ArrayList<>();
                history.put(key, list);
            }
            String content = Req.str(body, "content");
            for (int i = list.size() - 1; i >= 0; i--) {
                if (content != null && content.equals(Req.str(list.get(i), "content"))) list.remove(i);
            }
            list.add(0, Resp.obj("content", content));
            return Resp.empty();
        });
    }

    private static String historyKey(Store.User u, String searchType, String tradeType) {
        return u.id + "|" + searchType + "|" + tradeType;
    }
}
