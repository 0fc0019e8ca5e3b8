// Stand-in for the app's backend: login, the logged-in user, system switch, SMS codes and
// passwords (Api.login, BaseService.meInfo/loginOut/accountSwitch, ApiService.getCode/
// getUsersSecurity/security/telphone/meInfo).
package com.braretix.fangyou.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AuthHandlers implements Area {

    /** Shown by the app as a toast (BaseObserver.onFailure shows the body's "message"). */
    static final String BAD_LOGIN = "账号或密码错误";
    private static final String[] EDITABLE = {"nickName", "avatar", "sex", "birthday", "email", "education",
            "nativePlace", "peoples", "politicalStatus", "idCard", "bankCard", "businessCard", "frontIdCard",
            "faceIdCard", "selfIntroduction", "position"};

    @Override
    public void register(Router r, Store s) {
        r.post("/login", this::login).open();
        r.get("/users/me", q -> Resp.ok(me(q.user(), q.sysType())));
        r.patch("/users/me", this::patchMe);
        r.get("/user-logout", q -> {
            q.store.endSession(q.token);
            return Resp.empty();
        });
        r.get("/users/account-switch/{type}", this::accountSwitch);
        r.get("/users/account-status", q -> {
            JsonObject err = Resp.obj("status", q.user().has(2) ? 0 : 10);
            return Resp.ok(Resp.obj("accountError", err));
        });
        r.post("/users/security-validate-message", this::sendCode).open();
        r.post("/users/security", this::resetPassword).open();
        r.patch("/users/me/security", q -> {
            String pwd = q.q("password", "");
            if (pwd.trim().isEmpty()) throw Resp.fail(400, "请输入新密码");
            q.user().password = pwd;
            q.user().forceChangePassword = false;
            return Resp.empty();
        });
        r.patch("/users/me/telphone", this::changePhone);
        r.patch("/users/update_sound_switch", q -> {
            JsonObject p = q.user().profile;
            String now = "1".equals(Req.str(p, "pushSoundSwitch")) ? "0" : "1";
            // The reply counts 2 as on and 1 as off (SetActivity), the profile "1" as on.
            p.addProperty("pushSoundSwitch", now);
            return Resp.ok(Resp.obj("pushSoundSwitch", "1".equals(now) ? 2 : 1));
        });
        r.patch("/users/device-token", q -> {
            q.user().deviceToken = q.q("token");
            return Resp.empty();
        });
    }

    /** MeInfoBean for user as seen from system sysType. */
    static JsonObject me(Store.User u, int sysType) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("mobile", u.phone);
        o.addProperty("sysType", String.valueOf(sysType));
        return o;
    }

    private Resp login(Req q) {
        JsonElement dto = q.json().get("reqDtos");
        if (dto == null || !dto.isJsonObject()) throw Resp.fail(400, "参数错误");
        JsonObject d = dto.getAsJsonObject();
        String phone = Req.str(d, "key");
        String password = Req.str(d, "password");
        Store.User u = phone == null ? null : q.store.userByPhone(phone.trim());
        if (u == null || password == null || !u.password.equals(password)) throw Resp.fail(400, BAD_LOGIN);
        String keyType = Req.str(d, "keyType");
        int sys;
        if (keyType != null && !keyType.isEmpty()) {
            sys = "2".equals(keyType) ? 2 : 1;
            if (!u.has(sys)) throw Resp.fail(400, sys == 2 ? "账号未开通公盘系统" : "账号未开通二手房系统");
        } else {
            sys = "2".equals(u.openType) ? 2 : 1;
        }
        JsonObject b = new JsonObject();
        b.addProperty("accessToken", q.store.newSession(u, sys));
        b.addProperty("cityId", Req.str(u.profile, "cityId"));
        b.addProperty("type", "1");
        b.addProperty("openType", u.openType);
        b.addProperty("firstLogin", u.loginCount == 0);
        b.addProperty("userId", Long.parseLong(u.id));
        b.addProperty("forceChangePassword", u.forceChangePassword);
        b.addProperty("timeout", 120);
        b.addProperty("enableMerge", u.enableMerge);
        b.addProperty("enableInquiryMerge", u.enableInquiryMerge);
        b.addProperty("sharingCityId", Req.str(u.profile, "sharingCityId"));
        b.addProperty("useSharingEstate", u.useSharingEstate);
        b.addProperty("maintianer2", u.maintainer2);
        b.addProperty("federalType", u.profile.get("federalType").getAsInt());
        b.addProperty("coverType", "1");
        u.loginCount++;
        return Resp.ok(b);
    }

    private Resp patchMe(Req q) {
        JsonObject in = q.json();
        JsonObject p = q.user().profile;
        for (String k : EDITABLE) {
            JsonElement v = in.get(k);
            if (v != null && !v.isJsonNull()) p.add(k, v.deepCopy());
        }
        return Resp.ok(me(q.user(), q.sysType()));
    }

    /** type 1 = agent system, 2 = public-house system. A system the account lacks keeps the old token. */
    private Resp accountSwitch(Req q) {
        int type;
        try {
            type = Integer.parseInt(q.p("type"));
        } catch (NumberFormatException e) {
            throw Resp.fail(400, "参数错误");
        }
        Store.User u = q.user();
        if (!u.has(type)) {
            return Resp.ok(Resp.obj("accessToken", q.token, "sysType", "2".equals(u.openType) ? 2 : 1));
        }
        String token = q.store.newSession(u, type);
        q.store.endSession(q.token);
        return Resp.ok(Resp.obj("accessToken", token, "sysType", type));
    }

    /** smsType "1" find password and "3" change password need a registered phone; "2" (new phone) a free one. */
    private Resp sendCode(Req q) {
        String phone = q.q("key", "").trim();
        String smsType = q.q("smsType", "1");
        if (!phone.matches("^1\\d{10}$")) throw Resp.fail(400, "手机号格式不正确");
        boolean known = q.store.userByPhone(phone) != null;
        if ("2".equals(smsType)) {
            if (known) throw Resp.fail(400, "该手机号已被使用");
        } else if (!known) {
            throw Resp.fail(400, "该手机号未注册");
        }
        q.store.sendSms(phone, smsType);
        return Resp.empty();
    }

    private Resp resetPassword(Req q) {
        String phone = q.q("key", "").trim();
        String password = q.q("password", "");
        Store.User u = q.store.userByPhone(phone);
        if (u == null) throw Resp.fail(400, "该手机号未注册");
        if (password.trim().isEmpty()) throw Resp.fail(400, "请输入新密码");
        if (!q.store.useSms(phone, q.q("code"))) throw Resp.fail(400, "验证码错误");
        u.password = password;
        u.forceChangePassword = false;
        return Resp.empty();
    }

    private Resp changePhone(Req q) {
        String phone = q.q("phone", "").trim();
        if (!phone.matches("^1\\d{10}$")) throw Resp.fail(400, "手机号格式不正确");
        Store.User other = q.store.userByPhone(phone);
        if (other != null && other != q.user()) throw Resp.fail(400, "该手机号已被使用");
        if (!q.store.useSms(phone, q.q("code"))) throw Resp.fail(400, "验证码错误");
        q.user().phone = phone;
        q.user().profile.addProperty("mobile", phone);
        return Resp.ok(Resp.obj("message", "修改成功", "status", "1"));
    }
}
