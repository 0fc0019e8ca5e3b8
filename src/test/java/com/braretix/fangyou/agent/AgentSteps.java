package com.braretix.fangyou.agent;

import android.app.Activity;

import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.ClientHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.Store;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

/**
 * Steps the agent-system job tests share: the main screen of a merchant that has paid, a client's
 * detail, and requests, houses and clients on the server.
 */
public final class AgentSteps {

    private AgentSteps() {
    }

    /**
     * The seeded agent logged in earlier, at a merchant that has paid for the system; the main
     * screen, focused, with its start-up pop-ups dismissed.
     */
    public static Activity main(StubServer server) throws Exception {
        return main(server, StubServer.AGENT_PHONE);
    }

    /** The same for the seeded account with this phone, in the agent system. */
    public static Activity main(StubServer server, String phone) throws Exception {
        synchronized (server.store()) {
            // the merchant has paid for the system (else its notice opens over every screen)
            server.store().payUntil = server.store().today().plusMonths(1);
            // and the agent has signed in at the point mall today (else its sign-in pop-up opens later)
            server.store().userByPhone(phone).signDays.add(server.store().today().toString());
        }
        return AppRun.mainScreen(server, phone, false);
    }

    /** From the app's start: main screen ▸ 客源 tile ▸ the client list ▸ the client with this name. */
    public static Activity clientDetail(StubServer server, String name) throws Exception {
        Activity list = AppRun.tapTo(main(server), com.braretix.fangyou.agent.R.id.ll_new_passenger);
        AppRun.idle(1000);
        AppRun.tapText(list, name);
        Activity detail = AppRun.next(list);
        AppRun.drain(detail);
        AppRun.idle(1500);
        return detail;
    }

    /** A request to the server as the seeded agent would send it (the answer's body). */
    public static String call(StubServer server, String method, String path, String body) {
        Resp resp = server.router().dispatch(method, path, null, server.login(StubServer.AGENT_PHONE), body);
        if (resp.status >= 300) throw new AssertionError(method + " " + path + " -> " + resp.status + " " + resp.body);
        return resp.body;
    }

    /** Adds a sale house of the seeded agent's store to the server, as the list and detail read it. */
    public static JsonObject house(StubServer server, String estateName) {
        synchronized (server.store()) {
            Store store = server.store();
            JsonObject h = Resp.obj("id", store.nextId(), "type", 1, "status", "8", "priceTotal", "300", "priceUnit", "30000",
                    "property", Resp.obj("estateName", estateName, "roomCount", "2", "hallCount", "1", "buildingArea", "89"));
            store.area(AgentScreensHandlers.class).houses.get("sell").add(h);
            return h;
        }
    }

    /**
     * Adds a client ("buy"/"rent") of the seeded agent to the server, as the add-client screen
     * leaves it: its person (inquiryDTO) and demand; returns the stored client (its "id" is the
     * demand id).
     */
    public static JsonObject client(StubServer server, String type, JsonObject inquiry, JsonObject demand) {
        synchronized (server.store()) {
            Store store = server.store();
            JsonObject c = Resp.obj("inquiryDTO", inquiry, "rent".equals(type) ? "demandRentDTO" : "demandBuyDTO", demand);
            ClientHandlers.belong(c, store.userByPhone(StubServer.AGENT_PHONE));
            ClientHandlers.complete(c, type, store);
            store.area(AgentScreensHandlers.class).clients.get(type).add(c);
            return c;
        }
    }
}
