// Stands in for the app's backend service: a small loopback HTTP server with in-memory state (videoshare, member, user info).
package com.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    private static final String API = "/tool-business/api/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One camera, keyed by its Android ID (controlledDeviceId). */
    private static final class Device {
        String name;
        boolean pushTag;
        Device(String name) { this.name = name; }
    }

    /** A refused request: its envelope code and message. */
    private static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Set<String>> bindings = new HashMap<>(); // viewer -> bound device ids, in bind order
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("BackendServer listening on http://127.0.0.1:" + port + "/");
    }

    // ---- read accessors for tests ----

    public synchronized boolean pushTag(String deviceId) {
        Device device = devices.get(deviceId);
        return device != null && device.pushTag;
    }

    public synchronized List<String> boundDevices(String viewerId) {
        return new ArrayList<>(bindings.getOrDefault(viewerId, Set.of()));
    }

    public synchronized String deviceName(String deviceId) {
        Device device = devices.get(deviceId);
        return device == null ? null : device.name;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("GET".equals(exchange.getRequestMethod()) && page(path) != null) {
                send(exchange, "text/html; charset=utf-8", page(path));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data = "POST".equals(exchange.getRequestMethod()) ? dispatch(path, exchange, body) : null;
                if (data == null) throw new Fail("404", "unknown path " + path);
                envelope.addProperty("code", "200");
                envelope.addProperty("msg", "ok");
                envelope.add("data", data);
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
                envelope.add("data", null);
            }
            send(exchange, "application/json; charset=utf-8", GSON.toJson(envelope));
        }
    }

    private static String page(String path) {
        switch (path) {
            case "/privacy": return html("隐私政策", "本地测试页面。");
            case "/agreement": return html("用户协议", "本地测试页面。");
            case "/service": return html("联系客服", "本地测试页面。");
            default: return null;
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** Returns the data for a known path, or null for an unknown one. */
    private synchronized JsonElement dispatch(String path, HttpExchange exchange, String raw) {
        JsonObject body = parse(raw);
        if (path.equals("/")) {
            JsonObject member = new JsonObject();
            member.addProperty("member", false);
            member.addProperty("memberDeadline", "");
            return member;
        }
        if (path.equals(API + "user/info")) {
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token == null || token.isBlank()) throw new Fail("401", "missing token");
            JsonObject user = new JsonObject();
            user.addProperty("token", token);
            user.addProperty("name", "用户" + String.format("%04x", token.hashCode() & 0xffff));
            user.addProperty("iconUrl", "");
            return user;
        }
        if (!path.startsWith(API + "videoshare/")) return null;
        String action = path.substring((API + "videoshare/").length());
        String userId = exchange.getRequestHeaders().getFirst("userId");
        if (userId == null || userId.isBlank()) throw new Fail("400", "missing userId header");
        switch (action) {
            case "bindDevice": {
                String id = text(body, "controlledDeviceId");
                Device device;
                if (flag(body, "bindStatus")) {
                    device = devices.computeIfAbsent(id, k -> new Device(defaultName(k)));
                    bindings.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(id);
                } else {
                    device = known(id);
                    Set<String> bound = bindings.get(userId);
                    if (bound == null || !bound.remove(id)) throw new Fail("400", "device not bound: " + id);
                }
                return deviceJson(id, device);
            }
            case "queryBindDeviceList": {
                JsonArray list = new JsonArray();
                for (String id : bindings.getOrDefault(userId, Set.of())) list.add(deviceJson(id, devices.get(id)));
                return object("bindDeviceDtoList", list);
            }
            case "uploadControlledDevicePushStatus": {
                boolean tag = flag(body, "pushTag");
                known(text(body, "controlledDeviceId")).pushTag = tag;
                return object("pushTag", new JsonPrimitive(tag));
            }
            case "queryBroadcastAddress": {
                String id = text(body, "controlledDeviceId");
                known(id);
                return object("broadcastAddress", new JsonPrimitive("artc://127.0.0.1/live/" + id));
            }
            case "queryPushStatus":
                return object("pushTag", new JsonPrimitive(camera(userId).pushTag));
            case "queryPushAddress":
                camera(userId);
                return object("pushAddress", new JsonPrimitive("artc://127.0.0.1/push/" + userId));
            case "uploadPushStatus": {
                boolean tag = flag(body, "pushTag");
                camera(userId).pushTag = tag;
                return object("pushTag", new JsonPrimitive(tag));
            }
            case "updateControlledDeviceName": {
                String id = text(body, "controlledDeviceId");
                String name = text(body, "controlledDeviceName");
                Device device = known(id);
                if (!bindings.getOrDefault(userId, Set.of()).contains(id)) throw new Fail("400", "device not bound: " + id);
                device.name = name;
                return object("controlledDeviceName", new JsonPrimitive(name));
            }
            default:
                return null;
        }
    }

    // ---- helpers (called with the lock held) ----

    private Device camera(String userId) {
        return devices.computeIfAbsent(userId, k -> new Device(defaultName(k)));
    }

    private Device known(String id) {
        Device device = devices.get(id);
        if (device == null) throw new Fail("400", "unknown device: " + id);
        return device;
    }

    private static String defaultName(String id) {
        return "摄像头" + id.substring(Math.max(0, id.length() - 4));
    }

    private static JsonObject deviceJson(String id, Device device) {
        JsonObject json = new JsonObject();
        json.addProperty("controlledDeviceId", id);
        json.addProperty("controlledDeviceName", device.name);
        return json;
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject json = new JsonObject();
        json.add(name, value);
        return json;
    }

    private static JsonObject parse(String raw) {
        if (raw.isBlank()) return new JsonObject();
        try {
            JsonElement json = JsonParser.parseString(raw);
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (RuntimeException ignored) { }
        throw new Fail("400", "body is not a JSON object");
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().isBlank()) {
            throw new Fail("400", "missing " + name);
        }
        return value.getAsString();
    }

    private static boolean flag(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
            throw new Fail("400", "missing " + name);
        }
        return value.getAsBoolean();
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
