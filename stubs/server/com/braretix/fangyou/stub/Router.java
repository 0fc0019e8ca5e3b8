// Stand-in for the app's backend (the real server's hosts are fictional/private): the route table.
// Routes are (METHOD, path template) -> Handler. Paths are normalised the same way for templates and
// requests, so the quirks the app's Retrofit interfaces produce all land on one route:
//   - no leading slash ("merchant/departments"), trailing slashes ("/merchant/follows/"), "//"
//   - percent escapes and stray spaces ("/merchant/departments%20", query name "enableTrace%20")
//   - "{x}" inside a segment ("/merchant/attendance/check-in/querydate={date}")
//   - a query baked into the declared path ("/merchant/employees?format=with-department&...") is
//     ignored by the template and simply arrives as query parameters
//   - absolute URLs (batch items such as https://static.agent.example/client/hxt.json) match by path.
package com.braretix.fangyou.stub;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Router {

    public interface Handler {
        Resp handle(Req r) throws Exception;
    }

    public static final class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final int literals;
        final Handler handler;
        boolean open;

        Route(String method, String template, Handler handler) {
            this.method = method.toUpperCase();
            this.template = normPath(template);
            this.handler = handler;
            StringBuilder rx = new StringBuilder();
            Matcher m = Pattern.compile("\\{([^}/]+)\\}").matcher(this.template);
            int last = 0;
            int lit = 0;
            while (m.find()) {
                rx.append(Pattern.quote(this.template.substring(last, m.start())));
                rx.append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            rx.append(Pattern.quote(this.template.substring(last)));
            for (String seg : this.template.split("/")) {
                if (!seg.isEmpty() && !seg.contains("{")) lit++;
            }
            this.literals = lit;
            this.pattern = Pattern.compile(rx.toString());
        }

        /** No token needed (login, SMS, version check, anonymous endpoints). */
        public Route open() {
            open = true;
            return this;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    /** Every dispatched request as "METHOD /path?query -> status", for tests and the log. */
    final List<String> log = new ArrayList<>();
    boolean verbose = Boolean.getBoolean("stub.verbose");

    Router(Store store) {
        this.store = store;
    }

    public Route get(String path, Handler h) { return add("GET", path, h); }
    public Route post(String path, Handler h) { return add("POST", path, h); }
    public Route patch(String path, Handler h) { return add("PATCH", path, h); }
    public Route put(String path, Handler h) { return add("PUT", path, h); }
    public Route delete(String path, Handler h) { return add("DELETE", path, h); }

    public synchronized Route add(String method, String template, Handler h) {
        Route r = new Route(method, template, h);
        routes.add(r);
        return r;
    }

    /**
     * Runs one request. target is the path with its query (absolute URLs are accepted); token is
     * the raw Authorization value (may be null). Batch items come through here too.
     */
    public Resp dispatch(String method, String target, Map<String, String> headers, String token, String body) {
        String m = method == null ? "GET" : method.toUpperCase();
        String noScheme = target == null ? "/" : target.trim().replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", "");
        int hash = noScheme.indexOf('#');
        if (hash >= 0) noScheme = noScheme.substring(0, hash);
        int qi = noScheme.indexOf('?');
        String path = normPath(qi >= 0 ? noScheme.substring(0, qi) : noScheme);
        Map<String, List<String>> query = parseQuery(qi >= 0 ? noScheme.substring(qi + 1) : "");

        Resp resp;
        synchronized (store) {
            Route best = null;
            Matcher bestM = null;
            for (Route r : routes) {
                if (!r.method.equals(m)) continue;
                Matcher mt = r.pattern.matcher(path);
                if (mt.matches() && (best == null || r.literals > best.literals)) {
                    best = r;
                    bestM = mt;
                }
            }
            if (best == null) {
                resp = Resp.error(404, "not found: " + m + " " + path);
                System.out.println("[stub] no route: " + m + " " + path);
            } else {
                Req req = new Req(this, store, m, path, query, headers, token, body);
                for (int i = 0; i < best.names.size(); i++) req.pathParams.put(best.names.get(i), bestM.group(i + 1));
                if (!best.open && req.session == null) {
                    resp = Resp.error(401, "unauthorized");
                } else if ((resp = PublicHouseAccountState.refusal(req)) == null) {
                    try {
                        resp = best.handler.handle(req);
                        if (resp == null) resp = Resp.empty();
                    } catch (Resp.ApiError e) {
                        resp = Resp.error(e.status, e.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        resp = Resp.error(500, "服务器内部错误");
                    }
                }
            }
            String line = m + " " + path + (qi >= 0 ? noScheme.substring(qi) : "") + " -> " + resp.status;
            log.add(line);
            if (verbose) System.out.println("[stub] " + line);
        }
        return resp;
    }

    /** Leading "/", no trailing "/", no "//", percent escapes decoded, spaces around segments dropped. */
    static String normPath(String raw) {
        String p = raw == null ? "" : raw;
        int qi = p.indexOf('?');
        if (qi >= 0) p = p.substring(0, qi);
        p = percentDecode(p);
        StringBuilder sb = new StringBuilder();
        for (String seg : p.split("/")) {
            String s = seg.trim();
            if (!s.isEmpty()) sb.append('/').append(s);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    static Map<String, List<String>> parseQuery(String q) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return out;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = formDecode(eq >= 0 ? pair.substring(0, eq) : pair).trim();
            String v = eq >= 0 ? formDecode(pair.substring(eq + 1)) : "";
            List<String> vals = out.get(k);
            if (vals == null) {
                vals = new ArrayList<>();
                out.put(k, vals);
            }
            vals.add(v);
        }
        return out;
    }

    private static String formDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return percentDecode(s);
        }
    }

    /** %XX decoding as UTF-8 bytes; "+" stays "+" (path semantics); bad escapes are kept as text. */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < in.length; i++) {
            if (in[i] == '%' && i + 2 < in.length) {
                int hi = Character.digit(in[i + 1], 16);
                int lo = Character.digit(in[i + 2], 16);
                if (hi >= 0 && lo >= 0) {
                    out.write(hi * 16 + lo);
                    i += 2;
                    continue;
                }
            }
            out.write(in[i]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
