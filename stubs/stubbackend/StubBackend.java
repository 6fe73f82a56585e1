package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's three backends (main API, auth API, flow API), which can't be reached from here.
 * It is a small in-memory server on this machine: accounts with a token each, the user profile, daily goals,
 * completed workouts, a training-plan catalogue (training_plans.json) and the onboarding flow (flow.json). The app
 * reaches it through the "backend.url" setting (app.network.BackendUrls): each original host becomes the first path
 * segment, e.g. https://api.example/user -> http://127.0.0.1:PORT/api.example/user. Purchases are never confirmed: it has no
 * store to check them with, so subscription and restore answer "not paid".
 */
public final class StubBackend {
    private static final String TOKEN = "token";
    /** Daily goals per page; the "next" cursor of a page is the offset of the following one. */
    private static final int PAGE_SIZE = 10;
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, JsonObject> usersByToken = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> dailyGoals = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> completes = new LinkedHashMap<>();
    private final JsonArray trainingPlans;
    private final JsonArray workouts;
    private final List<String> requests = new ArrayList<>();
    private final JsonObject flow;
    private int nextUserId = 1;

    /** The plan catalogue and the onboarding flow come from the data files beside this class. */
    public StubBackend() throws IOException {
        JsonObject catalogue = data("training_plans.json");
        trainingPlans = catalogue.getAsJsonArray("training_plans");
        workouts = catalogue.getAsJsonArray("workouts");
        flow = data("flow.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server and points the app's backends at it. */
    public StubBackend start() {
        server.start();
        System.setProperty("backend.url", url());
        return this;
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Creates an account that can sign in with this email and password; returns its token. */
    public synchronized String addAccount(String email, String password) {
        JsonObject user = newUser(new JsonObject());
        user.addProperty("email", email);
        user.addProperty("user_has_password_set", true);
        passwords.put(email, password);
        return tokenOf(user);
    }

    public synchronized JsonObject user(String token) {
        return usersByToken.get(token);
    }

    /** The daily goals the backend holds for this account (a live list: what a test adds is served). */
    public synchronized List<JsonObject> dailyGoals(String token) {
        return dailyGoals.computeIfAbsent(usersByToken.get(token).get("id").getAsInt(), id -> new ArrayList<>());
    }

    /** "METHOD /host/path" of every request received, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private JsonObject newUser(JsonObject fields) {
        JsonObject user = fields.deepCopy();
        user.addProperty("id", nextUserId++);
        user.addProperty("validation_status", "completed"); // no purchase waits for validation
        user.addProperty("is_paid", false);
        user.addProperty("user_has_password_set", false);
        usersByToken.put(UUID.randomUUID().toString(), user);
        return user;
    }

    private String tokenOf(JsonObject user) {
        for (Map.Entry<String, JsonObject> e : usersByToken.entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        return null;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getRawPath().split("/", 3);
        String host = parts.length > 1 ? parts[1] : "";
        String path = parts.length > 2 ? parts[2] : "";
        String method = ex.getRequestMethod();
        requests.add(method + " /" + host + "/" + path);
        JsonElement body = null;
        if (ex.getRequestBody() != null) {
            JsonElement parsed = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            if (!parsed.isJsonNull()) body = parsed;
        }
        String token = ex.getRequestHeaders().getFirst(TOKEN);
        JsonObject user = token == null ? null : usersByToken.get(token);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (host.startsWith("flow-api") && path.endsWith("get-flow")) {
            reply(ex, 200, flow, null);
        } else if (host.startsWith("auth-api")) {
            auth(ex, path, body == null ? new JsonObject() : body.getAsJsonObject(), user);
        } else if (path.equals("sign-up") && method.equals("POST")) {
            JsonObject created = newUser(body.getAsJsonObject());
            reply(ex, 200, created, tokenOf(created));
        } else if (path.equals("purchase-restore")) {
            JsonObject result = new JsonObject();
            result.add("user", null);
            result.addProperty("validation_status", false);
            reply(ex, 200, result, null);
        } else if (user == null) {
            reply(ex, 401, new JsonObject(), null);
        } else {
            api(ex, method, path, body, user, token, query);
        }
    }

    private void auth(HttpExchange ex, String path, JsonObject body, JsonObject user) throws IOException {
        if (path.equals("sign-in")) {
            String email = body.has("email") ? body.get("email").getAsString() : "";
            if (!passwords.containsKey(email)) {
                reply(ex, 404, new JsonObject(), null);
            } else if (!passwords.get(email).equals(body.get("password").getAsString())) {
                reply(ex, 401, new JsonObject(), null);
            } else {
                JsonObject account = byEmail(email);
                reply(ex, 200, account, tokenOf(account));
            }
        } else if (path.equals("user/restore-password")) {
            reply(ex, passwords.containsKey(body.get("email").getAsString()) ? 200 : 404, new JsonObject(), null);
        } else if (path.equals("user/change-password") && user != null) {
            String email = emailOf(user);
            String old = passwords.get(email);
            if (old != null && !old.equals(body.get("old_password").getAsString())) {
                reply(ex, 401, new JsonObject(), null);
                return;
            }
            passwords.put(email, body.get("new_password").getAsString());
            user.addProperty("user_has_password_set", true);
            reply(ex, 200, new JsonObject(), null);
        } else {
            reply(ex, user == null ? 401 : 404, new JsonObject(), null);
        }
    }

    private void api(HttpExchange ex, String method, String path, JsonElement body, JsonObject user, String token,
                     Map<String, String> query) throws IOException {
        int id = user.get("id").getAsInt();
        switch (method + " " + path) {
            case "GET user":
                reply(ex, 200, user, null);
                break;
            case "PATCH user":
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getKey().equals("password")) {
                        passwords.put(emailOf(user), e.getValue().getAsString());
                        user.addProperty("user_has_password_set", true);
                    } else {
                        user.add(e.getKey(), e.getValue());
                    }
                }
                reply(ex, 200, user, null);
                break;
            case "DELETE user":
                usersByToken.remove(token);
                reply(ex, 200, new JsonObject(), null);
                break;
            case "POST user/export":
                reply(ex, 200, new JsonObject(), null);
                break;
            case "GET user/daily-goals": {
                String from = query.get("from");
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject goal : dailyGoals.getOrDefault(id, new ArrayList<>())) {
                    if (from == null || goal.get("created_at").getAsString().compareTo(from) > 0) matching.add(goal);
                }
                int start = query.containsKey("cursor") ? Integer.parseInt(query.get("cursor")) : 0;
                int end = Math.min(start + PAGE_SIZE, matching.size());
                JsonArray items = new JsonArray();
                for (JsonObject goal : matching.subList(Math.min(start, end), end)) items.add(goal);
                JsonObject page = new JsonObject();
                page.add("items", items);
                JsonObject paging = new JsonObject();
                paging.addProperty("prev", start > 0 ? String.valueOf(Math.max(0, start - PAGE_SIZE)) : null);
                paging.addProperty("next", end < matching.size() ? String.valueOf(end) : null);
                page.add("paging", paging);
                reply(ex, 200, page, null);
                break;
            }
            case "POST user/daily-goals": {
                List<JsonObject> goals = dailyGoals.computeIfAbsent(id, k -> new ArrayList<>());
                for (JsonElement element : body.getAsJsonArray()) {
                    JsonObject goal = element.getAsJsonObject();
                    String day = goal.get("created_at").getAsString().substring(0, 10);
                    goals.removeIf(old -> old.get("created_at").getAsString().startsWith(day));
                    goals.add(goal);
                }
                reply(ex, 200, new JsonObject(), null);
                break;
            }
            case "GET user/training_plans":
                reply(ex, 200, trainingPlans, null);
                break;
            case "GET workouts": {
                List<String> planIds = List.of(query.get("training_plan_ids").split(","));
                JsonArray ofPlans = new JsonArray();
                for (JsonElement workout : workouts) {
                    for (JsonElement join : workout.getAsJsonObject().getAsJsonArray("training_plans")) {
                        if (planIds.contains(join.getAsJsonObject().get("training_plan_id").getAsString())) {
                            ofPlans.add(workout);
                            break;
                        }
                    }
                }
                reply(ex, 200, ofPlans, null);
                break;
            }
            case "POST user/complete": {
                JsonArray done = completes.computeIfAbsent(id, k -> new JsonArray());
                for (JsonElement element : body.getAsJsonArray()) {
                    JsonObject complete = element.getAsJsonObject().deepCopy();
                    complete.addProperty("id", done.size() + 1);
                    done.add(complete);
                }
                reply(ex, 200, new JsonObject(), null);
                break;
            }
            case "GET user/complete": {
                JsonObject result = new JsonObject();
                result.add("items", completes.getOrDefault(id, new JsonArray()));
                reply(ex, 200, result, null);
                break;
            }
            case "POST subscription":
                reply(ex, 200, user, null);
                break;
            default:
                reply(ex, 404, new JsonObject(), null);
        }
    }

    private static JsonObject data(String name) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(StubBackend.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The account's email, or null for an account signed up without one. */
    private static String emailOf(JsonObject user) {
        return user.has("email") ? user.get("email").getAsString() : null;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject user : usersByToken.values()) {
            if (email.equals(emailOf(user))) return user;
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            result.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return result;
    }

    private void reply(HttpExchange ex, int code, JsonElement body, String token) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        if (token != null) ex.getResponseHeaders().add(TOKEN, token);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
