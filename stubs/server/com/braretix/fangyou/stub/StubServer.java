// Stand-in for the app's backend. The real server cannot be had (its hosts are fictional or private),
// so this small server on the JDK's com.sun.net.httpserver answers the app's requests from in-memory
// state, in the shapes the app parses. It binds 127.0.0.1 (port 0 = a free port). Tests point the app
// at it by setting com.prinolia.basemode.utils.Param.URL_OUT and URL_OUT_WEB to url() before the
// first request. Endpoint areas are the classes of this package that implement Area (found on the
// class path, so a new XxxHandlers file needs no change here).
//
//   StubServer server = StubServer.start();
//   String token = server.login(StubServer.AGENT_PHONE);   // as LoginBean.accessToken
//   ... server.lastSmsCode(), server.store(), server.requests() ...
//   server.stop();
//
// Alone: java -cp <test-classes>:<gson.jar> com.braretix.fangyou.stub.StubServer [port]
package com.braretix.fangyou.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class StubServer {
    /** Agent-system-only account (openType "1"). */
    public static final String AGENT_PHONE = "13800000001";
    public static final String AGENT_PASSWORD = "agent123";
    public static final String AGENT_NAME = "张伟";
    /** Account with both systems (openType "3": the first login asks which system). */
    public static final String BOTH_PHONE = "13800000002";
    public static final String BOTH_PASSWORD = "both123";
    public static final String BOTH_NAME = "李娜";
    /** Account with both systems, its houses and clients merged and second maintainers (openType "3", enableMerge 1). */
    public static final String MERGE_PHONE = "13800000003";
    public static final String MERGE_PASSWORD = "merge123";
    public static final String MERGE_NAME = "陈静";
    public static final String CITY_ID = "310100";

    private static final String PKG = "com/braretix/fangyou/stub";
    private static final String[] CORE = {"AuthHandlers", "BatchHandler", "DictHandlers", "PointMallHandlers", "StartupHandlers"};

    static {
        // The JDK server closes a connection idle for 30 s; the app's OkHttp pool keeps it 5 minutes and
        // does not retry a GET on a closed one. Seconds, read once when the JVM's first HttpServer is made.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }

    private final Store store = new Store();
    private final Router router = new Router(store);
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        Seed.seed(store);
        for (Class<?> c : findAreas()) {
            try {
                Area a = (Area) c.getDeclaredConstructor().newInstance();
                store.putArea(a);
                a.register(router, store);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create area " + c.getName(), e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** "http://127.0.0.1:PORT" (no trailing slash, as Param.URL_OUT). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** Logs a seeded agent in (in its default system) and returns the token as the app stores it. */
    public String login(String phone) {
        synchronized (store) {
            Store.User u = requireUser(phone);
            return login(phone, "2".equals(u.openType) ? 2 : 1);
        }
    }

    /** Same, for system 1 (二手房) or 2 (公盘). */
    public String login(String phone, int sysType) {
        synchronized (store) {
            Store.User u = requireUser(phone);
            if (!u.has(sysType)) throw new IllegalArgumentException(phone + " has no system " + sysType);
            u.loginCount++;
            return store.newSession(u, sysType);
        }
    }

    public Store.User user(String phone) {
        synchronized (store) {
            return store.userByPhone(phone);
        }
    }

    /** The last SMS code sent (to any phone), or null. */
    public String lastSmsCode() {
        synchronized (store) {
            return store.lastSmsCode;
        }
    }

    /** The code currently valid for phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Requests served so far: "METHOD /path?query -> status" (batch items included). */
    public List<String> requests() {
        synchronized (store) {
            return new ArrayList<>(router.log);
        }
    }

    private Store.User requireUser(String phone) {
        Store.User u = store.userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no account " + phone);
        return u;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            String body = read(ex.getRequestBody());
            Resp resp = router.dispatch(ex.getRequestMethod(), ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()),
                    headers, headers.get("authorization"), body);
            ex.getResponseHeaders().set("Content-Type", resp.png != null ? "image/png" : "application/json; charset=utf-8");
            byte[] out = resp.png != null ? resp.png : resp.body.getBytes(StandardCharsets.UTF_8);
            if (resp.status == 204 || resp.status == 304 || out.length == 0) {
                ex.sendResponseHeaders(resp.status, -1);
            } else {
                ex.sendResponseHeaders(resp.status, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Every concrete Area class of this package on the class path, by name (core list if none found). */
    private static List<Class<?>> findAreas() {
        TreeSet<String> names = new TreeSet<>();
        try {
            ClassLoader cl = StubServer.class.getClassLoader();
            Enumeration<URL> roots = cl.getResources(PKG);
            while (roots.hasMoreElements()) {
                URL u = roots.nextElement();
                if ("file".equals(u.getProtocol())) {
                    String[] files = new File(u.toURI()).list();
                    if (files != null) for (String f : files) addName(names, f);
                } else if ("jar".equals(u.getProtocol())) {
                    JarURLConnection c = (JarURLConnection) u.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                            String n = en.nextElement().getName();
                            if (n.startsWith(PKG + "/") && n.indexOf('/', PKG.length() + 1) < 0) {
                                addName(names, n.substring(PKG.length() + 1));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("[stub] area scan failed, using core areas: " + e);
        }
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName("com.braretix.fangyou.stub." + n);
                if (Area.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) out.add(c);
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable: skip
            }
        }
        if (out.isEmpty()) {
            for (String n : CORE) {
                try {
                    out.add(Class.forName("com.braretix.fangyou.stub." + n));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    private static void addName(TreeSet<String> names, String file) {
        if (file.endsWith(".class") && file.indexOf('$') < 0) names.add(file.substring(0, file.length() - 6));
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server: " + s.url());
        System.out.println("  agent system only: " + AGENT_PHONE + " / " + AGENT_PASSWORD);
        System.out.println("  both systems:      " + BOTH_PHONE + " / " + BOTH_PASSWORD);
        System.out.println("  both, merged:      " + MERGE_PHONE + " / " + MERGE_PASSWORD);
        new CountDownLatch(1).await();
    }
}
