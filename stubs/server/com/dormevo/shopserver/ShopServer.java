// Stands in for the shop's REST server, which is not available here. It answers every endpoint of
// Api.ApiInterface, computing each answer from in-memory state seeded from seed.json beside it.
package com.dormevo.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private int nextId = 100;

    /** While true, every API call answers code 500 "服务器错误". */
    public volatile boolean fail;

    private ShopServer(HttpServer http) throws IOException {
        this.http = http;
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            accounts.put(str(a.getAsJsonObject(), "phone"), a.getAsJsonObject());
        }
    }

    /** Starts on 127.0.0.1 and the given port (0 = a free one). */
    public static ShopServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer server = new ShopServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    // State for tests: the live objects; change them inside synchronized (server).

    /** The order with this increment_id (status -1 once cancelled), or null. */
    public synchronized JsonObject order(String incrementId) {
        for (JsonObject acc : accounts.values()) {
            JsonObject o = find(acc.getAsJsonArray("orders"), "increment_id", incrementId);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /** The account's addresses as answered (default first), or null for an unknown phone. */
    public synchronized JsonArray addresses(String phone) {
        JsonObject acc = accounts.get(phone);
        return acc == null ? null : addressList(acc);
    }

    public synchronized boolean hasAccount(String phone) {
        return accounts.containsKey(phone);
    }

    /** The account record: phone, password, firstname, default_address, addresses, orders. */
    public synchronized JsonObject account(String phone) {
        return accounts.get(phone);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                sendPng(ex, path.substring(5));
                return;
            }
            Map<String, List<String>> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            JsonObject answer = fail ? error(500, "服务器错误") : route(ex, ex.getRequestMethod(), path, p);
            byte[] body = GSON.toJson(absolute(answer.deepCopy())).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject route(HttpExchange ex, String method, String path, Map<String, List<String>> p) {
        String phone = arg(p, "email");
        JsonObject acc = phone == null ? null : accounts.get(phone);
        switch (method + " " + path) {
            case "POST /api/login":
                if (acc == null) {
                    return error(1002, "账号不存在");
                }
                if (!str(acc, "password").equals(arg(p, "password"))) {
                    return error(1003, "密码错误");
                }
                return login(ex, acc);
            case "POST /api/register":
                if (acc != null) {
                    return error(1004, "该手机号已注册");
                }
                acc = new JsonObject();
                acc.addProperty("phone", phone);
                acc.addProperty("password", arg(p, "password"));
                acc.addProperty("firstname", arg(p, "firstName"));
                acc.addProperty("entity_id", String.valueOf(nextId++));
                acc.addProperty("created_at", now());
                acc.addProperty("gravatar", "/img/avatar.png");
                acc.add("addresses", new JsonArray());
                acc.add("orders", new JsonArray());
                accounts.put(phone, acc);
                return login(ex, acc);
            case "POST /api/password":
                if (acc == null) {
                    return error(1002, "账号不存在");
                }
                acc.addProperty("password", arg(p, "password"));
                return login(ex, acc);
            case "POST /api/account/token": {
                if (acc == null) {
                    return error(1002, "账号不存在");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                acc.addProperty("token", token);
                JsonObject t = new JsonObject();
                t.addProperty("token", token);
                t.addProperty("v", "1");
                t.addProperty("t", (int) (System.currentTimeMillis() / 1000));
                return ok(t);
            }
            case "POST /api/account/login":
                if (acc == null || !acc.has("token") || !str(acc, "token").equals(arg(p, "token"))) {
                    return error(1005, "登录已失效，请重新登录");
                }
                acc.remove("token");
                return login(ex, acc);
            case "POST /api/account/exists":
                return ok(new JsonPrimitive(acc != null));
            case "GET /api/logout":
                sessions.remove(sid(ex));
                return ok(JsonNull.INSTANCE);
            case "GET /api/homepage": {
                JsonObject r = new JsonObject();
                r.add("banners", seed.get("banners"));
                r.add("notice", seed.get("notice"));
                r.add("categories", seed.get("categories"));
                JsonArray products = new JsonArray();
                for (int i = 0; i < 6; i++) {
                    products.add(seed.getAsJsonArray("products").get(i));
                }
                r.add("products", products);
                return ok(r);
            }
            case "GET /api/products":
                return products(null, p);
        }
        String[] s = path.split("/");
        if (method.equals("GET") && s.length == 5 && s[2].equals("category") && s[4].equals("products")) {
            return products(s[3], p);
        }
        if (s.length < 3 || !s[2].equals("account") && !s[2].equals("order")) {
            return error(404, "接口不存在");
        }
        JsonObject user = accounts.get(sessions.get(sid(ex)));
        if (user == null) {
            return error(1001, "请先登录");
        }
        if (s[2].equals("account")) {
            return s.length == 3 ? ok(wrapModel(user)) : address(user, method, s.length > 4 ? s[4] : null, p);
        }
        JsonArray orders = user.getAsJsonArray("orders");
        if (s.length == 3) {
            return ok(page(listOrders(orders, null), p));
        }
        if (s.length == 5 && s[3].equals("status")) {
            return ok(page(listOrders(orders, s[4]), p));
        }
        JsonObject o = find(orders, "increment_id", s[3]);
        if (o == null) {
            return error(1007, "订单不存在");
        }
        if (s.length == 4) {
            return ok(o);
        }
        switch (s[4]) {
            case "shipment":
                return ok(o.has("tracks") ? o.get("tracks") : new JsonArray());
            case "cancel":
                return changeStatus(o, 1, -1, "已取消");
            case "pending":
                return changeStatus(o, 1, 2, "待发货");
            case "confirm":
                return changeStatus(o, 3, 0, "已完成");
            case "comment":
                JsonObject c = new JsonObject();
                c.addProperty("comment", arg(p, "comment"));
                c.addProperty("created_at", now());
                if (!o.has("comments")) {
                    o.add("comments", new JsonArray());
                }
                o.getAsJsonArray("comments").add(c);
                return ok(o);
        }
        return error(404, "接口不存在");
    }

    private JsonObject login(HttpExchange ex, JsonObject acc) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, str(acc, "phone"));
        ex.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/");
        return ok(wrapModel(acc));
    }

    private String sid(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
                for (String part : cookie.split(";")) {
                    String v = part.trim();
                    if (v.startsWith("sid=") && sessions.containsKey(v.substring(4))) {
                        return v.substring(4);
                    }
                }
            }
        }
        return null;
    }

    /** {model: UserEntity} with the order counts computed from the account's orders. */
    private JsonObject wrapModel(JsonObject acc) {
        JsonObject u = new JsonObject();
        u.addProperty("entity_id", str(acc, "entity_id"));
        u.addProperty("email", str(acc, "phone"));
        u.addProperty("firstname", str(acc, "firstname"));
        u.addProperty("lastname", "");
        u.addProperty("website_id", "1");
        u.addProperty("store_id", "1");
        u.addProperty("group_id", "1");
        u.addProperty("is_active", "1");
        u.addProperty("created_at", str(acc, "created_at"));
        u.addProperty("updated_at", str(acc, "created_at"));
        u.addProperty("gravatar", str(acc, "gravatar"));
        u.addProperty("default_billing", str(acc, "default_address"));
        u.addProperty("default_shipping", str(acc, "default_address"));
        int[] n = new int[4];
        for (JsonElement o : acc.getAsJsonArray("orders")) {
            int status = o.getAsJsonObject().get("status").getAsInt();
            if (status >= 0 && status < 4) {
                n[status]++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("wait_pay", n[1]);
        counts.addProperty("wait_shipping", n[2]);
        counts.addProperty("wait_confirm", n[3]);
        counts.addProperty("complete", n[0]);
        u.add("orders", counts);
        JsonObject r = new JsonObject();
        r.add("model", u);
        return r;
    }

    private JsonObject address(JsonObject user, String method, String id, Map<String, List<String>> p) {
        JsonArray list = user.getAsJsonArray("addresses");
        if (method.equals("POST") && id == null) {
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(nextId++));
            fillAddress(a, p);
            list.add(a);
            if (list.size() == 1) {
                user.addProperty("default_address", str(a, "id"));
            }
        } else if (method.equals("POST") && id.equals("default")) {
            if (find(list, "id", arg(p, "address_id")) == null) {
                return error(1006, "地址不存在");
            }
            user.addProperty("default_address", arg(p, "address_id"));
        } else if (id != null) {
            JsonObject a = find(list, "id", id);
            if (a == null) {
                return error(1006, "地址不存在");
            }
            if (method.equals("POST")) {
                fillAddress(a, p);
            } else if (method.equals("DELETE")) {
                list.remove(a);
                if (id.equals(str(user, "default_address"))) {
                    user.add("default_address", list.size() == 0 ? JsonNull.INSTANCE : list.get(0).getAsJsonObject().get("id"));
                }
            }
        }
        return ok(addressList(user));
    }

    private void fillAddress(JsonObject a, Map<String, List<String>> p) {
        a.addProperty("name", arg(p, "firstname"));
        a.addProperty("region", arg(p, "region"));
        a.addProperty("city", arg(p, "city"));
        List<String> street = p.getOrDefault("street[]", Collections.<String>emptyList());
        a.addProperty("street1", street.size() > 0 ? street.get(0) : "");
        a.addProperty("street2", street.size() > 1 ? street.get(1) : "");
        a.addProperty("postcode", arg(p, "postcode"));
        a.addProperty("telephone", arg(p, "telephone"));
    }

    private JsonArray addressList(JsonObject user) {
        JsonArray r = new JsonArray();
        String def = str(user, "default_address");
        for (JsonElement a : user.getAsJsonArray("addresses")) {
            if (str(a.getAsJsonObject(), "id").equals(def)) {
                r.add(a);
            }
        }
        for (JsonElement a : user.getAsJsonArray("addresses")) {
            if (!str(a.getAsJsonObject(), "id").equals(def)) {
                r.add(a);
            }
        }
        return r;
    }

    /** Orders with the status (null: every status but cancelled), newest first. */
    private List<JsonElement> listOrders(JsonArray orders, String status) {
        List<JsonElement> r = new ArrayList<>();
        for (JsonElement o : orders) {
            String st = str(o.getAsJsonObject(), "status");
            if (status == null ? !st.equals("-1") : st.equals(status)) {
                r.add(o);
            }
        }
        r.sort((a, b) -> str(b.getAsJsonObject(), "increment_id").compareTo(str(a.getAsJsonObject(), "increment_id")));
        return r;
    }

    private JsonObject changeStatus(JsonObject o, int from, int to, String desc) {
        if (o.get("status").getAsInt() != from) {
            return error(1008, "订单状态不允许此操作");
        }
        o.addProperty("status", to);
        o.addProperty("status_desc", desc);
        if (to == 2) {
            o.addProperty("payment_time", now());
        }
        return ok(o);
    }

    private JsonObject products(String category, Map<String, List<String>> p) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (category == null || str(e.getAsJsonObject(), "category").equals(category)) {
                list.add(e);
            }
        }
        JsonObject r = error(0, "");
        r.add("res", page(list, p));
        return r;
    }

    /** Pages count from 1; a missing or non-positive size gives everything. */
    private static JsonArray page(List<JsonElement> list, Map<String, List<String>> p) {
        int page = Math.max(1, number(arg(p, "page"), 1));
        int size = number(arg(p, "size"), 0);
        int from = size > 0 ? Math.min(list.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(list.size(), from + size) : list.size();
        JsonArray r = new JsonArray();
        for (JsonElement e : list.subList(from, to)) {
            r.add(e);
        }
        return r;
    }

    private void sendPng(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Image paths are kept relative ("/img/..") and answered against this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString());
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        }
        return e;
    }

    private static JsonObject ok(JsonElement resp) {
        JsonObject r = error(0, "");
        r.add("resp", resp);
        return r;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String arg(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        return v == null ? null : v.get(0);
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** application/x-www-form-urlencoded (UTF-8), repeated keys kept in order. */
    private static void parse(String form, Map<String, List<String>> p) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            p.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
