// Stand-in for the app's backend: app version, data dictionaries and regions (BaseService.versionInfo,
// dictKeys, dictPhKeys, districtsAreas*/getArea*, ApiService.city; the gold-eye condition batch item).
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class DictHandlers implements Area {

    @Override
    public void register(Router r, Store s) {
        r.get("/data-dict/android/version-info", q -> Resp.ok(Resp.obj(
                "version", q.store.appVersion, "forceUpdate", q.store.forceUpdate, "notes", q.store.versionNotes))).open();

        // agent system: {"etag","result":{name:[{value,name}]}}. Always the full content: the app clears
        // its table before saving, and its dictionary request (no RxUtils) cannot read an empty 304 body.
        r.get("/data-dict/rms/keys/{city}", q -> {
            if (q.store.city(q.p("city")) == null) throw Resp.fail(404, "城市不存在");
            JsonObject all = DictData.all();
            return Resp.ok(Resp.obj("etag", etag(all), "result", all));
        });
        // public-house system: {"etag","list":{name:[{value,text}]}} (the app renames "text" to "name")
        r.get("/sharing/datadict/all_key", q -> {
            JsonObject all = DictData.all();
            JsonObject list = new JsonObject();
            for (String name : all.keySet()) {
                JsonArray out = new JsonArray();
                for (JsonElement e : all.getAsJsonArray(name)) {
                    JsonObject o = e.getAsJsonObject();
                    out.add(Resp.obj("value", o.get("value"), "text", o.get("name")));
                }
                list.add(name, out);
            }
            // its 盘别 are its own, sent by name as its lists filter them (delegationType)
            list.add("盘别", Resp.arr(java.util.Arrays.asList(Resp.obj("value", "直联盘", "text", "直联盘"),
                    Resp.obj("value", "非直联盘", "text", "非直联盘"))));
            return Resp.ok(Resp.obj("etag", etag(list), "list", list));
        });
        r.get("/net-property/gold/condition", q -> {
            JsonObject o = new JsonObject();
            for (String name : new String[]{"houseType", "price", "area", "order"}) o.add(name, DictData.keys(name));
            return Resp.ok(o);
        });

        r.get("/region/regions/cities/{id}/districts-and-areas", q -> districts(q.store, q.p("id")));
        r.get("/region/regions/sharing/cities/{id}/districts-and-areas", q -> districts(q.store, q.p("id")));
        r.get("/region/regions/cities/{id}", q -> {
            Store.Region c = q.store.city(q.p("id"));
            if (c == null) throw Resp.fail(404, "城市不存在");
            JsonObject o = c.info.deepCopy();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            return Resp.ok(o);
        });
    }

    /** {"result":[{id,name,areas:[{id,name}]}]} for a city. */
    static Resp districts(Store s, String cityId) {
        Store.Region c = s.city(cityId);
        if (c == null) throw Resp.fail(404, "城市不存在");
        JsonArray result = new JsonArray();
        for (Store.Region d : c.children) {
            JsonArray areas = new JsonArray();
            for (Store.Region a : d.children) areas.add(Resp.obj("id", a.id, "name", a.name));
            result.add(Resp.obj("id", d.id, "name", d.name, "areas", areas));
        }
        return Resp.ok(Resp.obj("result", result));
    }

    static String etag(JsonElement content) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(content.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
