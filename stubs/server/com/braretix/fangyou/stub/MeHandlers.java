// Stand-in for the app's backend: the "me" area - file uploads (an avatar, feedback pictures:
// BaseService/ApiService.upLoadsImg, multipart part "file") and feedback (ApiService.feedBack,
// PublicHouseService.feedBack). Uploads keep the file's name and type; the url they answer
// points back at this server.
package com.braretix.fangyou.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MeHandlers implements Area {
    private static final Pattern PART = Pattern.compile(
            "Content-Disposition:[^\\r\\n]*name=\"file\"[^\\r\\n]*filename=\"([^\"]*)\"(?:\\r?\\nContent-Type: *([^\\r\\n]*))?",
            Pattern.CASE_INSENSITIVE);

    /** File id -> {id, url, name, type, fileTypeId, userId}. */
    public final Map<String, JsonObject> files = new LinkedHashMap<>();
    /** Feedback as sent ({feedBackContent, fileIds, ...} plus id, userId), oldest first. */
    public final List<JsonObject> feedbacks = new ArrayList<>();

    @Override
    public void register(Router r, Store s) {
        r.post("/file/merchant/rms/files", this::upload);
        r.post("/tool/feedbacks", q -> {
            JsonObject in = q.json();
            String content = Req.str(in, "feedBackContent");
            if (content == null || content.trim().isEmpty()) throw Resp.fail(400, "请输入反馈内容");
            JsonObject fb = in.deepCopy();
            fb.addProperty("id", q.store.nextId());
            fb.addProperty("userId", q.user().id);
            feedbacks.add(fb);
            return Resp.ok(fb);
        });
    }

    private Resp upload(Req q) {
        Matcher m = PART.matcher(q.body);
        if (!m.find()) throw Resp.fail(400, "请选择文件");
        String id = q.store.nextId();
        String host = q.header("host");
        JsonObject f = Resp.obj("id", id, "url", "http://" + (host == null ? "127.0.0.1" : host) + "/files/" + id,
                "name", m.group(1), "type", m.group(2), "fileTypeId", q.q("fileTypeId"), "userId", q.user().id);
        files.put(id, f);
        return Resp.ok(Resp.obj("id", id, "url", Req.str(f, "url")));
    }
}
