// Stand-in for the app's backend: the shared in-memory state (accounts, sessions, SMS codes, the
// seeded city and store, merchant settings). Areas keep their own data in their Area instance and
// can reach each other through area(Class). All access happens under the Router's lock on this object.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** An agent account. profile holds the MeInfoBean fields that GET /users/me returns. */
    public static final class User {
        public final String id;
        public String phone;
        public String password;
        /** "1" agent system only, "2" public-house only, "3" both. */
        public String openType;
        public int enableMerge;
        public int enableInquiryMerge;
        public int useSharingEstate;
        public int maintainer2;
        public boolean forceChangePassword;
        public int loginCount;
        public final JsonObject profile = new JsonObject();
        /** Permission ids (Param codes such as "1012" add house, "1059" add client). */
        public final Set<String> permissions = new LinkedHashSet<>();
        public int points;
        /** Days signed in at the point mall, "yyyy-MM-dd". */
        public final List<String> signDays = new ArrayList<>();
        /** Point-mall reward waiting to be shown ({type,name,point}), or null. */
        public JsonObject reward;
        public String guideContent = "{}";
        public String deviceToken;
        /** A forced follow-up the agent still owes (set by the areas that show owner phones), or null. */
        public JsonObject forceTraceHouse;
        public JsonObject forceTraceInquiry;
        public JsonObject forceTraceSharing;
        public JsonObject forceTraceSharingRent;
        /** Public-house system messages ({id,title,content,createDate,isRead,...}). */
        public final JsonArray sysMessages = new JsonArray();
        /** Free slot for other areas' per-user data. */
        public final Map<String, Object> ext = new HashMap<>();

        User(String id) {
            this.id = id;
        }

        public String employeeId() {
            return Req.str(profile, "employeeId");
        }

        public String name() {
            return Req.str(profile, "nickName");
        }

        public boolean has(int sysType) {
            return "3".equals(openType) || String.valueOf(sysType).equals(openType);
        }
    }

    public static final class Session {
        public final String token;
        public final User user;
        /** 1 agent system (二手房), 2 public-house system (公盘). */
        public final int sysType;

        Session(String token, User user, int sysType) {
            this.token = token;
            this.user = user;
            this.sysType = sysType;
        }
    }

    /** City, district or area (板块). */
    public static final class Region {
        public final String id;
        public final String name;
        public final List<Region> children = new ArrayList<>();
        /** Extra attributes (for a city: pinYin, cityCode, lng/lat, ...). */
        public final JsonObject info = new JsonObject();

        Region(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Region add(String id, String name) {
            Region r = new Region(id, name);
            children.add(r);
            return r;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long nextId = 900000;
    public Clock clock = Clock.systemDefaultZone();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public String lastSmsPhone;
    public String lastSmsCode;
    public final List<Region> cities = new ArrayList<>();

    // merchant (one company, one store) and its settings
    public final JsonObject merchant = new JsonObject();
    public final JsonObject propertyConfig = new JsonObject();
    public final JsonArray estateConfigures = new JsonArray();
    public final JsonObject groupInfo = new JsonObject();
    public final JsonObject inquiryConfig = new JsonObject();
    public final JsonObject shareCircleConfig = new JsonObject();
    public final JsonObject drawConfig = new JsonObject();
    public final JsonObject entranceAnswer = new JsonObject();
    public final JsonObject sharingConfig = new JsonObject();
    public boolean useageEntranceClosed;
    /** Shared-store (SaaS) subscription: paid through this day; null = not paid (set only by a test). */
    public LocalDate payUntil;
    /** Banner lists by kind: "app", "app17", "app_mls", "app_success_banner", "app_new", "toutiao-<cityId>", "city-<cityId>". */
    public final Map<String, JsonArray> banners = new HashMap<>();
    /** Launch advertising (AdvertisingBean list). */
    public final JsonArray ads = new JsonArray();

    // app versions
    public String appVersion = "1.33.1";
    public boolean forceUpdate;
    public String versionNotes = "";
    public final JsonArray versionReports = new JsonArray();

    private final Map<Class<?>, Object> areas = new HashMap<>();

    public synchronized String nextId() {
        return String.valueOf(++nextId);
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public User user(String id) {
        return users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    User addUser(String id, String phone, String password, String openType) {
        User u = new User(id);
        u.phone = phone;
        u.password = password;
        u.openType = openType;
        users.put(id, u);
        return u;
    }

    /** New token for user in the given system; the format follows the app's sample "token <...>". */
    public String newSession(User user, int sysType) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("token ");
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, new Session(token, user, sysType));
        return token;
    }

    public Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    public void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    /** Makes a 6-digit code for phone and "sends" it (printed to the log). */
    public String sendSms(String phone, String smsType) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSmsPhone = phone;
        lastSmsCode = code;
        System.out.println("[stub] SMS to " + phone + " (smsType " + smsType + "): code " + code);
        return code;
    }

    /** True once for the code last sent to phone; the code is used up. */
    public boolean useSms(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null || code == null || !want.equals(code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    public Region city(String id) {
        for (Region c : cities) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    /** District or area by id within any city, or null. */
    public Region region(String id) {
        for (Region c : cities) {
            for (Region d : c.children) {
                if (d.id.equals(id)) return d;
                for (Region a : d.children) {
                    if (a.id.equals(id)) return a;
                }
            }
        }
        return null;
    }

    void putArea(Object area) {
        areas.put(area.getClass(), area);
    }

    /** Another area's instance (and so its state), e.g. store.area(PointMallHandlers.class). */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }
}
