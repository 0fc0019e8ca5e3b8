// Stand-in for the app's backend: a response in the shapes the app parses. No envelope: a 2xx body
// is the bean itself, a list is {"result":[...]}, a page adds {"pagination":{"total":n}}, a bare
// JSON number/boolean/string where the Retrofit interface says Integer/Boolean/String, and an
// error is a non-2xx {"message":"..."} (ErrUtils reads "message" and shows it).
package com.braretix.fangyou.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.List;

public final class Resp {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    /** JSON text ("" sends no body). */
    public final String body;
    /** An image instead of JSON (a PNG), or null. */
    public byte[] png;

    private Resp(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /** 200 with a PNG image. */
    public static Resp png(byte[] image) {
        Resp r = new Resp(200, "");
        r.png = image;
        return r;
    }

    /** 200 with o as JSON: a bean, Map, List, JsonElement, or a bare number/boolean/string. */
    public static Resp ok(Object o) {
        return new Resp(200, o instanceof JsonElement ? GSON.toJson((JsonElement) o) : GSON.toJson(o));
    }

    /** 200 with JSON text that is already serialised. */
    public static Resp raw(String json) {
        return new Resp(200, json);
    }

    public static Resp status(int status, String json) {
        return new Resp(status, json == null ? "" : json);
    }

    /** 200 {} - for Void endpoints and acknowledgements. */
    public static Resp empty() {
        return new Resp(200, "{}");
    }

    /** {"result":[...]} */
    public static Resp result(Collection<?> items) {
        JsonObject o = new JsonObject();
        o.add("result", GSON.toJsonTree(items));
        return ok(o);
    }

    /** {"result":[page slice], "pagination":{"total":n,"page":p,"pageSize":s}} (1-based page). */
    public static Resp page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.add("result", GSON.toJsonTree(all.subList(from, to)));
        JsonObject pg = new JsonObject();
        pg.addProperty("total", all.size());
        pg.addProperty("page", page);
        pg.addProperty("pageSize", size);
        o.add("pagination", pg);
        return ok(o);
    }

    public static Resp error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Resp(status, GSON.toJson(o));
    }

    /** Throw from anywhere in a handler: becomes {@code error(status, message)}. */
    public static ApiError fail(int status, String message) {
        return new ApiError(status, message);
    }

    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Small builder for JSON objects: Resp.obj("a", 1, "b", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = String.valueOf(kv[i]);
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else o.add(k, GSON.toJsonTree(v));
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }
}
