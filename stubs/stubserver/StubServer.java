package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lender's API server, which can't be had here: a small HTTP server on this
 * machine that keeps its users, sessions and what they submit while it runs, reads its seed data
 * (options, cities, banks, loan products, coupons, news) from stubs/seed.json and computes every
 * answer from its state. Requests are the JSON of the app's request classes; answers are
 * {"header": {"code", "msg", "page": {"index", "count"}}, "data": ...}. The routes are in
 * LenderApi. Run: main [port], default 8765, the port of the app's base_url setting.
 */
public class StubServer {

    public static final int PORT = 8765;
    public static final int OK = 0;
    public static final int NO_DATA = 1;
    public static final int REFUSED = 2;
    public static final int NO_SESSION = 3;

    /**
     * Every line the server logged, in order; codes sent to phones are read from here.
     */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());

    final JSONObject seed;
    final Map<String, JSONObject> users = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private int nextId = 1;

    interface Handler {
        Object handle(Call call);
    }

    private static class Route {
        final boolean needsSession;
        final Handler handler;

        Route(boolean needsSession, Handler handler) {
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    /**
     * Thrown by a route to refuse a request with a message for the user.
     */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /**
     * One request: its body, the session's user (null without a session) and the answer's header.
     */
    static class Call {
        final JSONObject body;
        final JSONObject user;
        final JSONObject header = new JSONObject();

        Call(JSONObject body, JSONObject user) {
            this.body = body;
            this.user = user;
            header.put("code", OK);
        }

        String text(String key) {
            String value = body.getString(key);
            return value == null ? "" : value.trim();
        }

        /**
         * The list's page that the request's header asks for, with the page count in the answer's
         * header; the whole list when no page is asked for, and no data past the last page.
         */
        Object page(List<?> list) {
            JSONObject asked = body.getJSONObject("header") == null ? null
                    : body.getJSONObject("header").getJSONObject("page");
            if (asked == null) {
                return list;
            }
            int index = asked.getIntValue("index");
            int size = Math.max(1, asked.getIntValue("size"));
            int count = (list.size() + size - 1) / size;
            if (index < 1 || index > Math.max(count, 1)) {
                header.put("code", NO_DATA);
                return null;
            }
            JSONObject page = new JSONObject();
            page.put("index", index);
            page.put("count", count);
            header.put("page", page);
            return list.subList((index - 1) * size, Math.min(list.size(), index * size));
        }
    }

    StubServer(JSONObject seed) {
        this.seed = seed;
        new LenderApi(this);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    /**
     * Starts a server with a fresh state on 127.0.0.1 at the port.
     */
    public static StubServer start(int port) throws IOException {
        String seedFile = System.getProperty("stub.seed", "stubs/seed.json");
        StubServer server = new StubServer(JSON.parseObject(
                new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::serve);
        http.start();
        log("stub server listening on 127.0.0.1:" + port);
        return server;
    }

    static void log(String line) {
        LOG.add(line);
        System.out.println("[stub] " + line);
    }

    void route(String path, boolean needsSession, Handler handler) {
        routes.put(path, new Route(needsSession, handler));
    }

    synchronized int nextId() {
        return nextId++;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static JSONArray list(JSONObject owner, String key) {
        JSONArray list = owner.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            owner.put(key, list);
        }
        return list;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Object answer;
        synchronized (this) {
            if (path.equals(LenderApi.GEOCODE)) {
                answer = LenderApi.geocode(seed, exchange.getRequestURI().getQuery());
            } else {
                answer = answer(path, readBody(exchange.getRequestBody()));
            }
        }
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        JSONObject body = bytes.length == 0 ? null : JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
        return body == null ? new JSONObject() : body;
    }

    JSONObject answer(String path, JSONObject body) {
        JSONObject requestHeader = body.getJSONObject("header");
        String phone = requestHeader == null ? null : sessions.get(requestHeader.getString("sessionId"));
        Call call = new Call(body, phone == null ? null : users.get(phone));
        Route route = routes.get(path);
        Object data = null;
        if (route == null) {
            refuse(call, "Unknown request " + path, REFUSED);
        } else if (route.needsSession && call.user == null) {
            refuse(call, "Please log in first", NO_SESSION);
        } else {
            try {
                data = route.handler.handle(call);
            } catch (Refusal refusal) {
                refuse(call, refusal.getMessage(), REFUSED);
            }
        }
        log(path + " " + body.toJSONString() + " -> " + call.header.toJSONString());
        JSONObject answer = new JSONObject();
        answer.put("header", call.header);
        answer.put("data", data);
        return answer;
    }

    private static void refuse(Call call, String message, int code) {
        call.header.put("code", code);
        call.header.put("msg", message);
    }
}
