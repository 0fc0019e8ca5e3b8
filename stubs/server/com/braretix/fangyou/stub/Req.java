// Stand-in for the app's backend: one request as a handler sees it (path params, query, JSON body,
// the session behind the Authorization token).
package com.braretix.fangyou.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final Router router;
    public final Store store;
    public final String method;
    /** Normalised path, e.g. "/users/me". */
    public final String path;
    public final Map<String, List<String>> query;
    public final Map<String, String> headers;
    /** Raw Authorization value as the app sent it ("" or null when logged out). */
    public final String token;
    public final String body;
    public final Map<String, String> pathParams = new HashMap<>();
    /** Live session for the token, or null. */
    public final Store.Session session;
    private JsonElement tree;

    Req(Router router, Store store, String method, String path, Map<String, List<String>> query,
        Map<String, String> headers, String token, String body) {
        this.router = router;
        this.store = store;
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.token = token;
        this.body = body == null ? "" : body;
        this.session = store.session(token);
    }

    /** Path parameter named in the route template. */
    public String p(String name) {
        return pathParams.get(name);
    }

    /** First query value, or null. */
    public String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String q(String name, String def) {
        String v = q(name);
        return v == null ? def : v;
    }

    public int qi(String name, int def) {
        String v = q(name);
        try {
            return v == null || v.trim().isEmpty() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 1-based page number: "page" or "currentPage" (both naming styles occur). */
    public int page() {
        return Math.max(1, qi("page", qi("currentPage", 1)));
    }

    /** Page size: "pageSize" or "page-size", default 20 (Param.PAGE_SIZE). */
    public int pageSize() {
        return Math.max(1, qi("pageSize", qi("page-size", 20)));
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** Body as a JSON tree (JsonNull when empty or not JSON). */
    public JsonElement tree() {
        if (tree == null) {
            try {
                tree = body.trim().isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
            } catch (Exception e) {
                tree = com.google.gson.JsonNull.INSTANCE;
            }
        }
        return tree;
    }

    /** Body as a JSON object (empty object when the body is empty or not an object). */
    public JsonObject json() {
        JsonElement t = tree();
        return t.isJsonObject() ? t.getAsJsonObject() : new JsonObject();
    }

    public <T> T body(Class<T> type) {
        return Resp.GSON.fromJson(tree(), type);
    }

    /** The logged-in user (non-null on routes that are not open). */
    public Store.User user() {
        return session == null ? null : session.user;
    }

    /** 1 = agent system (二手房), 2 = public-house system (公盘). */
    public int sysType() {
        return session == null ? 0 : session.sysType;
    }

    /** String member of a JSON object, or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
