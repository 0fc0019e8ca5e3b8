// Stand-in for the app's backend: merged requests, POST /merchant/others/{multi-requests|
// multi-requests-white-list} (Param.MULTI / MULTI_ANON). Body as BaseUtils builds it:
//   {"requests":[{"key":k,"method":"GET"|"POST","url":u[,"body":{...}]}...], "token":"<token>"}
// Every item runs through the same router with the caller's token; the reply is a JSON array of
//   {"key":k, "status":<http status>, "response":"<that endpoint's JSON body as a string>"}
// in request order. multi-requests needs a live token (else 401 for the whole batch); the
// white-list variant runs logged out too, and items that need a token then answer 401 inside.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class BatchHandler implements Area {

    @Override
    public void register(Router r, Store s) {
        r.post("/merchant/others/{type}", this::batch).open();
    }

    private Resp batch(Req q) {
        String type = q.p("type");
        boolean anon = "multi-requests-white-list".equals(type);
        if (!anon && !"multi-requests".equals(type)) throw Resp.fail(404, "not found: POST " + q.path);
        JsonObject in = q.json();
        String token = q.token;
        if (q.store.session(token) == null) {
            String bodyToken = Req.str(in, "token");
            if (q.store.session(bodyToken) != null || anon) token = bodyToken;
        }
        if (!anon && q.store.session(token) == null) throw Resp.fail(401, "unauthorized");
        JsonElement reqs = in.get("requests");
        if (reqs == null || !reqs.isJsonArray()) throw Resp.fail(400, "requests 不能为空");

        JsonArray out = new JsonArray();
        for (JsonElement e : reqs.getAsJsonArray()) {
            if (!e.isJsonObject()) throw Resp.fail(400, "requests 格式错误");
            JsonObject item = e.getAsJsonObject();
            String url = Req.str(item, "url");
            String method = Req.str(item, "method");
            JsonElement body = item.get("body");
            String key = Req.str(item, "key");
            Resp sub;
            if (url == null || url.trim().isEmpty()) {
                sub = Resp.error(400, "url 不能为空");
            } else {
                String text = body == null || body.isJsonNull() ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString();
                sub = q.router.dispatch(method == null ? "GET" : method, url, q.headers, token, text);
            }
            JsonObject res = new JsonObject();
            res.addProperty("key", key == null ? url : key);
            res.addProperty("status", sub.status);
            res.addProperty("response", sub.body);
            out.add(res);
        }
        return Resp.ok(out);
    }
}
