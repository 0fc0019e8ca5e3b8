// Stand-in for the app's backend: the point mall's marketing campaigns besides the scratch card
// (which lives with the lottery chances in PointMallHandlers) - the October sign-in challenge
// (金九银十: join for a fee in points, then sign in every day; ApiService.getActSignStatus/
// getActSign/getSepActHome) and the summer red packet (夏季高温: a daily packet and a task packet of
// gold during the campaign, cashed to Alipay once it is over; ApiService.getSummerHome/
// getSummerRedPacket/getSummerRule/commitSummerZfb). Each campaign runs in a window of days set
// here, which tests may move.
package com.braretix.fangyou.stub;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CampaignHandlers implements Area {
    /** Points the sign-in challenge costs to join. */
    public static final int JOIN_FEE = 200;
    /** Days of signing in that win the challenge. */
    public static final int CHALLENGE_DAYS = 10;
    /** Gold of one daily packet and of the task packet. */
    public static final double DAILY_GOLD = 2.0;
    public static final double TASK_GOLD = 5.0;
    /** Gold needed before the summer gold can be cashed. */
    public static final double CASH_MIN = 15.0;

    /** The sign-in challenge's registration window (inclusive). */
    public LocalDate signFrom;
    public LocalDate signTo;
    /** userId -> days signed in the challenge ("yyyy-MM-dd"); a key means the user joined. */
    public final Map<String, List<String>> signDays = new HashMap<>();

    /** The summer campaign: packets until summerEnd, cashing until summerFinish. */
    public LocalDate summerStart;
    public LocalDate summerEnd;
    public LocalDate summerFinish;
    /** userId -> per-user summer state. */
    public final Map<String, Summer> summer = new HashMap<>();

    /** One agent's summer campaign. */
    public static final class Summer {
        public double sum;
        public String dailyDay;
        /** The task (entering a new house) is done: its packet can be taken. */
        public boolean taskDone;
        public boolean taskTaken;
        public String alipay;
    }

    @Override
    public void register(Router r, Store s) {
        signFrom = s.today().minusDays(1);
        signTo = s.today().plusDays(7);
        summerStart = s.today().minusDays(1);
        summerEnd = s.today().plusDays(7);
        summerFinish = s.today().plusDays(14);

        r.get("/point-mall/oct-sign/status", q -> {
            List<String> days = signDays.get(q.user().id);
            String today = q.store.today().toString();
            String status;
            if (days != null) status = days.contains(today) ? "2" : "1";
            else if (q.store.today().isBefore(signFrom)) status = "0";
            else if (q.store.today().isAfter(signTo)) status = "4";
            else status = "3";
            return Resp.ok(Resp.obj("status", status, "signdays", String.valueOf(days == null ? 0 : days.size())));
        });
        r.post("/point-mall/oct-sign", q -> {
            Store.User u = q.user();
            List<String> days = signDays.get(u.id);
            if (days == null) {
                if (q.store.today().isBefore(signFrom) || q.store.today().isAfter(signTo)) throw Resp.fail(400, "不在活动报名时间内");
                if (u.points < JOIN_FEE) throw Resp.fail(400, "您的可用积分不足");
                q.store.area(PointMallHandlers.class).addPoints(q.store, u, -JOIN_FEE, "参与签到挑战");
                days = new ArrayList<>();
                signDays.put(u.id, days);
            }
            String today = q.store.today().toString();
            if (days.contains(today)) return Resp.ok(Resp.obj("status", "signed"));
            days.add(today);
            return Resp.ok(Resp.obj("status", "ok"));
        });
        r.get("/point-mall/oct-sign/get-count", q -> {
            int success = 0;
            for (List<String> days : signDays.values()) {
                if (days.size() >= CHALLENGE_DAYS) success++;
            }
            return Resp.ok(Resp.obj("join", String.valueOf(signDays.size()), "success", String.valueOf(success)));
        });

        r.get("/point-mall/treasure/info", q -> {
            Summer m = summer(q.user());
            String today = q.store.today().toString();
            long now = q.store.clock.millis();
            return Resp.ok(Resp.obj("status", summerStatus(q.store), "sum", m.sum, "sysTime", now,
                    "endTime", millis(q.store, summerEnd.plusDays(1)), "finishTime", millis(q.store, summerFinish.plusDays(1)),
                    "login", today.equals(m.dailyDay) ? 1 : 0, "bizz", m.taskTaken ? 1 : m.taskDone ? 2 : 0,
                    "receive", m.alipay != null, "isLimit", false));
        });
        r.get("/point-mall/treasure/rule", q -> Resp.ok(Resp.obj("rule",
                "<p>活动期间每天可领取一个红包，录入一套新房源可再领一个；活动结束后满" + (int) CASH_MIN + "金币可提现到支付宝。</p>")));
        r.get("/point-mall/treasure/draw/{type}", q -> {
            if (!"start".equals(summerStatus(q.store))) throw Resp.fail(400, "活动不在进行中");
            Summer m = summer(q.user());
            double gold = 0;
            if ("1".equals(q.p("type"))) {
                String today = q.store.today().toString();
                if (!today.equals(m.dailyDay)) {
                    m.dailyDay = today;
                    gold = DAILY_GOLD;
                }
            } else if ("2".equals(q.p("type")) && m.taskDone && !m.taskTaken) {
                m.taskTaken = true;
                gold = TASK_GOLD;
            }
            m.sum += gold;
            return Resp.ok(Resp.obj("status", "ok", "point", gold));
        });
        r.get("/point-mall/treasure/setzfb", q -> {
            Summer m = summer(q.user());
            String account = q.q("zfb", "").trim();
            if (account.isEmpty()) throw Resp.fail(400, "请输入支付宝账号");
            if (!"receive".equals(summerStatus(q.store)) || m.sum < CASH_MIN || m.alipay != null) {
                return Resp.ok(Resp.obj("status", "refused"));
            }
            m.alipay = account;
            return Resp.ok(Resp.obj("status", "ok"));
        });
    }

    public Summer summer(Store.User u) {
        Summer m = summer.get(u.id);
        if (m == null) {
            m = new Summer();
            summer.put(u.id, m);
        }
        return m;
    }

    /** "not_start", "start" (packets), "receive" (cashing), "finish". */
    private String summerStatus(Store s) {
        LocalDate today = s.today();
        if (today.isBefore(summerStart)) return "not_start";
        if (!today.isAfter(summerEnd)) return "start";
        if (!today.isAfter(summerFinish)) return "receive";
        return "finish";
    }

    private static long millis(Store s, LocalDate day) {
        return day.atStartOfDay(s.clock.getZone()).toInstant().toEpochMilli();
    }
}
