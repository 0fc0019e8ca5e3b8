// Stand-in for the app's backend: the state of an account's public-house (公盘) system. An account
// whose public-house system is disabled (1, credit 0), banned (2) or below the credit floor (3) gets
// 412 {"message","status"} on every public-house request (/sharing*, /rerent*) made from the
// public-house system; the app answers these statuses with its hint page (ErrUtils, ErrApiUtls).
package com.braretix.fangyou.stub;

public final class PublicHouseAccountState {
    private static final String KEY = "publicHouseStatus";
    private static final String[] MESSAGES = {"", "系统已被禁用", "账户已被封号", "信用分过低"};

    private PublicHouseAccountState() {
    }

    /** 0 normal, 1 disabled, 2 banned, 3 credit too low. */
    public static void set(Store.User user, int status) {
        user.ext.put(KEY, status);
    }

    /** The 412 refusal for this request, or null when it may go on. */
    static Resp refusal(Req q) {
        if (q.session == null || q.session.sysType != 2
                || !(q.path.startsWith("/sharing") || q.path.startsWith("/rerent"))) {
            return null;
        }
        Object status = q.session.user.ext.get(KEY);
        if (!(status instanceof Integer) || (Integer) status < 1 || (Integer) status > 3) {
            return null;
        }
        return Resp.status(412, Resp.GSON.toJson(Resp.obj("message", MESSAGES[(Integer) status], "status", status)));
    }
}
