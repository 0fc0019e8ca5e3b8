// Stand-in for the app's backend: what the agent main screen's home tab loads when it opens besides
// the start-up calls - the merchant's recent follow-ups list (HttpFactory.getNewFellowsLists,
// ApiService.homeList). Nobody has followed up anything in the seed, so the list is empty; a later
// part that records follow-ups can fill homeFollows.
package com.braretix.fangyou.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class HomeHandlers implements Area {
    /** Recent follow-ups shown on the home tab (BuyBean JSON), newest first. */
    public final List<JsonObject> homeFollows = new ArrayList<>();

    @Override
    public void register(Router r, Store s) {
        r.get("/merchant/follows/list-merchant-follow", q -> Resp.page(homeFollows, q.page(), q.pageSize()));
    }
}
