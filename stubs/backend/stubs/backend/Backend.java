/*
 * Stand-in for the app's HTTP backend, which can't be had here. It is not the real server: it keeps what
 * the app sends (users, listings, orders, ...) in memory and answers from that store in the reply envelope
 * of com.torverio.base.net.Resp ({code, info, data, success, total, count, is_login}; code 1 = ok,
 * 401 = log in again). Nothing is preloaded: records that other parties make in the real system (goods,
 * categories, shipyards, banners, notices, news, rules, versions, payment channels, areas, settings, ...)
 * come in through seed(collection, json) or POST /__seed/<collection>. SMS codes are kept and read back
 * through smsCode(phone) or GET /__sms?phone=. The token travels in the header api-token.
 * Routes.TABLE maps every path the app calls to a collection, an operation and a reply shape.
 *
 * Single values come from the merged "settings" records: home_status, platform_phone, pool_tel, know_video,
 * teaching_video, qr_code, qb_url, second_labels, withdraw_min_price, withdraw_max_price, poundage_proportion,
 * recharge_card (the platform's card {card, bank} a recharge is paid to).
 * The payment channel of type "balance" takes the user's money; any other leaves the order unpaid (seed
 * {"id": <order id>, "status": 4} into orders to pay it). Upload/getSignedUrl signs uploads to a stand-in for
 * the object store at <base URL>oss, which keeps the posted file under its key and serves it back at oss/<key>.
 * Backend.start() binds 127.0.0.1 at a free port;
 * main() also seeds files given as collection=file.json and prints the base URL.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Backend {
    private static final int PAGE_SIZE = 15;
    private static final int PAY_SECONDS = 1800;
    private static final Set<String> GUEST_OPS = Set.of("sms", "register", "login", "smslogin", "findpwd",
            "conf", "list", "show", "refuse", "cities", "ossput");
    private static final Set<String> NOT_FIELDS = Set.of("page", "p", "limit", "page_size", "token");
    private static final Set<String> USER_LOCKED = Set.of("id", "phone", "money", "is_vip", "vip_datetime", "_password");

    private final Map<String, List<Route>> routes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private long seq;

    /** One row of Routes.TABLE. */
    static final class Route {
        final String op, coll, shape;
        final Map<String, String> opt = new HashMap<>();

        Route(String[] f) {
            op = f[1];
            coll = f[2];
            shape = f[3];
            for (int i = 4; i < f.length; i++) {
                int eq = f[i].indexOf('=');
                opt.put(eq < 0 ? f[i] : f[i].substring(0, eq), eq < 0 ? "" : f[i].substring(eq + 1));
            }
        }

        String o(String k) {
            return opt.getOrDefault(k, "");
        }

        boolean has(String k) {
            return opt.containsKey(k);
        }

        /** "a:b,c:d" as [[a, b], [c, d]]. */
        List<String[]> pairs(String k, String sep) {
            List<String[]> out = new ArrayList<>();
            for (String s : o(k).split(sep)) {
                if (!s.isEmpty()) out.add(s.split(":"));
            }
            return out;
        }

        String idParam() {
            return has("id") ? o("id") : "id";
        }
    }

    /** One request: all its parameters (query, form, JSON body, multipart), the body fields alone, the caller. */
    static final class Req {
        String method, path;
        final JsonObject q = new JsonObject(), body = new JsonObject();
        final List<Object[]> files = new ArrayList<>();
        JsonObject user;
        Route r;

        /** The first of these parameters that is sent, or "". */
        String p(String... ks) {
            for (String k : ks) {
                if (!s(q, k).isEmpty()) return s(q, k);
            }
            return "";
        }

        String uid() {
            return user == null ? "" : s(user, "id");
        }
    }

    /** A refusal, answered as {code, info}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    private Backend() {
        for (String line : Routes.TABLE.split("\n")) {
            String[] f = line.trim().split("\\s+");
            for (String path : f.length >= 4 ? f[0].split("\\|") : new String[0]) {
                routes.computeIfAbsent(path, k -> new ArrayList<>()).add(new Route(f));
            }
        }
    }

    public static Backend start() {
        try {
            Backend b = new Backend();
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            b.server.createContext("/", b::handle);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts records (a JSON object or array) into a collection; a record whose id exists is merged into it. */
    public synchronized List<String> seed(String collection, String json) {
        JsonElement e = JsonParser.parseString(json);
        List<String> ids = new ArrayList<>();
        for (JsonElement one : e.isJsonArray() ? e.getAsJsonArray() : arr(e)) {
            JsonObject o = one.getAsJsonObject();
            if (collection.equals("users") && o.has("password")) o.add("_password", o.remove("password"));
            JsonObject old = byId(collection, s(o, "id"));
            if (old != null) {
                o.entrySet().forEach(en -> old.add(en.getKey(), en.getValue()));
            } else {
                add(collection, o);
            }
            ids.add(s(o, "id"));
        }
        return ids;
    }

    /** The last SMS code made for a phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start();
        for (String a : args) {
            int eq = a.indexOf('=');
            b.seed(a.substring(0, eq), Files.readString(Path.of(a.substring(eq + 1))));
        }
        System.out.println("stand-in backend at " + b.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            Object[] file = files.get(path);
            if (file != null) {
                send(ex, (String) file[2], (byte[]) file[1]);
                return;
            }
            JsonObject reply;
            synchronized (this) {
                try {
                    reply = dispatch(ex, path, body);
                } catch (Fail f) {
                    reply = fail(f.code, f.getMessage());
                } catch (RuntimeException e) {
                    reply = fail(0, "stand-in error: " + e);
                }
            }
            send(ex, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, byte[] body) {
        Req x = new Req();
        x.method = ex.getRequestMethod();
        x.path = path;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        form(x.q, ex.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/") || text.startsWith("--")) {
            multipart(x, body, type);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(en -> x.body.add(en.getKey(), en.getValue()));
        } else if (!text.startsWith("[")) {
            form(x.body, text);
        }
        x.body.entrySet().forEach(en -> x.q.add(en.getKey(), en.getValue()));
        if (path.startsWith("__seed/")) {
            JsonArray ids = new JsonArray();
            seed(path.substring(7), text).forEach(ids::add);
            return ok(null, ids);
        }
        if (path.equals("__sms")) return ok(null, str(smsCode(x.p("phone"))));
        String token = ex.getRequestHeaders().getFirst("api-token");
        String uid = tokens.get(token != null && tokens.containsKey(token) ? token : x.p("token"));
        x.user = uid == null ? null : byId("users", uid);
        for (Route r : routes.getOrDefault(path, List.of())) {
            boolean all = true;
            for (String c : r.o("when").split(",")) {
                String[] kv = c.split(":");
                all &= c.isEmpty() || (c.equals("GET") || c.equals("POST") ? c.equals(x.method)
                        : kv.length == 1 ? !x.p(c).isEmpty() : x.p(kv[0]).equals(kv[1]));
            }
            x.r = x.r == null && all ? r : x.r;
        }
        if (x.r == null) return fail(0, "unknown path");
        boolean guest = GUEST_OPS.contains(x.r.op) && !x.r.has("mine");
        if (x.user == null && (path.startsWith("api.auth.") || !guest)) return fail(401, "please log in");
        return run(x);
    }

    private static void form(JsonObject into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            put(into, decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    /** Repeated keys and keys ending in [] collect into an array. */
    private static void put(JsonObject into, String k, String v) {
        boolean many = k.endsWith("[]");
        k = many ? k.substring(0, k.length() - 2) : k;
        JsonElement old = into.get(k);
        if (old == null && !many) {
            into.addProperty(k, v);
            return;
        }
        JsonArray a = old == null ? new JsonArray() : old.isJsonArray() ? old.getAsJsonArray() : arr(old);
        a.add(v);
        into.add(k, a);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Multipart parts: files go to x.files as {name, bytes, type}, other parts are fields. */
    private static void multipart(Req x, byte[] body, String type) {
        int b = type.indexOf("boundary=");
        String boundary = b >= 0 ? type.substring(b + 9).replace("\"", "").split(";")[0]
                : new String(body, StandardCharsets.ISO_8859_1).split("\r\n")[0].substring(2);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), file = attr(headers, "filename");
            int ct = headers.toLowerCase(Locale.ROOT).indexOf("content-type:");
            if (file != null) {
                String ftype = ct < 0 ? "application/octet-stream" : headers.substring(ct + 13).split("\r\n")[0].trim();
                x.files.add(new Object[] {file, data, ftype});
            } else if (name != null) {
                put(x.body, name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String name) {
        int i = Math.max(headers.indexOf(" " + name + "=\""), headers.indexOf(";" + name + "=\""));
        return i < 0 ? null : headers.substring(i + name.length() + 3, headers.indexOf('"', i + name.length() + 3));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- replies ----

    private static JsonObject fail(int code, String info) {
        return obj("code", code, "info", info, "data", JsonNull.INSTANCE, "success", code == 1, "total", 0,
                "count", PAGE_SIZE, "is_login", code == 401 ? 0 : 1);
    }

    /** A single reply: shape none drops the data; ret=f answers field f of it as a string. */
    private static JsonObject ok(Route r, JsonElement data) {
        JsonObject o = fail(1, "ok");
        if (r != null && r.has("ret") && data != null && data.isJsonObject()) data = str(s(data.getAsJsonObject(), r.o("ret")));
        o.add("data", r != null && r.shape.equals("none") || data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A list reply in the route's shape; one page of it when a page is asked for or the shape is paged. */
    private static JsonObject paged(Req x, List<JsonObject> all) {
        String shape = x.r.shape;
        boolean paging = !x.p("page", "p").isEmpty() || !shape.equals("arr") && !shape.equals("recs");
        int limit = Math.max(1, (int) num(x.p("limit", "page_size").isEmpty() ? "" + PAGE_SIZE : x.p("limit", "page_size")));
        int page = Math.max(1, (int) num(x.p("page", "p").isEmpty() ? "1" : x.p("page", "p")));
        JsonArray list = new JsonArray();
        (paging ? all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)) : all).forEach(list::add);
        JsonElement data = switch (shape) {
            case "arr" -> list;
            case "plist" -> obj("page", obj("total", all.size(), "limit", limit), "list", list);
            case "pcur" -> obj("list", obj("total", all.size(), "data", list));
            case "recs" -> obj("records", list);
            default -> obj("total", all.size(), "data", list);
        };
        JsonObject o = ok(null, data);
        o.addProperty("total", all.size());
        o.addProperty("count", limit);
        return o;
    }

    // ---- store ----

    private List<JsonObject> all(String c) {
        return store.computeIfAbsent(c, k -> new ArrayList<>());
    }

    private JsonObject byId(String c, String id) {
        for (JsonObject o : all(c)) {
            if (s(o, "id").equals(id) && !id.isEmpty()) return o;
        }
        return null;
    }

    private List<JsonObject> where(String c, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(c)) {
            if (s(o, field).equals(value)) out.add(o);
        }
        return out;
    }

    private JsonObject add(String c, JsonObject o) {
        if (s(o, "id").isEmpty()) o.addProperty("id", String.valueOf(++seq));
        if (s(o, "id").matches("\\d{1,15}")) seq = Math.max(seq, Long.parseLong(s(o, "id")));
        if (!o.has("create_at")) o.addProperty("create_at", now());
        if (!o.has("create_time")) o.addProperty("create_time", s(o, "create_at"));
        all(c).add(o);
        return o;
    }

    /** The caller's one record in a collection (a profile, a resume, ...), made when asked to. */
    private JsonObject own(Req x, String c, boolean make) {
        for (JsonObject o : all(c)) {
            if (s(o, "uid").equals(x.uid())) return o;
        }
        return make ? add(c, obj("uid", x.uid())) : null;
    }

    /** The merged records of a settings-like collection. */
    private JsonObject merged(String c) {
        JsonObject m = new JsonObject();
        all(c).forEach(o -> o.entrySet().forEach(en -> m.add(en.getKey(), en.getValue())));
        return m;
    }

    private boolean visible(Req x, JsonObject o) {
        Route r = x.r;
        boolean ok = !r.has("mine") || s(o, "uid").equals(x.uid()) && !x.uid().isEmpty();
        ok &= !r.has("vis") || s(o, "uid").isEmpty() || s(o, "uid").equals(x.uid());
        for (String[] f : r.pairs("fix", ",")) ok &= Arrays.asList(f[1].split("\\|")).contains(s(o, f[0]));
        return ok;
    }

    /** The newest record the by= look-up (default: id) names, among those the caller may see. */
    private JsonObject find(Req x, String c) {
        List<String[]> by = x.r.has("by") ? x.r.pairs("by", ",") : List.<String[]>of(new String[] {"id"});
        for (int i = all(c).size() - 1; i >= 0; i--) {
            JsonObject o = all(c).get(i);
            boolean ok = visible(x, o);
            for (String[] b : by) {
                String[] pf = b[0].split(">");
                ok &= s(o, pf[pf.length - 1]).equals(x.p(pf[0]));
            }
            if (ok) return o;
        }
        throw new Fail(0, "not found");
    }

    /** The records named by the id parameter (comma-separated ids), among those the caller may see. */
    private List<JsonObject> byIds(Req x, String c) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : x.p(x.r.idParam()).split(",")) {
            List<JsonObject> named = where(c, x.r.has("idf") ? x.r.o("idf") : "id", id.trim());
            if (named.isEmpty() && x.r.has("idf")) named = where(c, "id", id.trim());
            JsonObject o = id.isBlank() || named.isEmpty() ? null : named.get(0);
            if (o != null && visible(x, o)) out.add(o);
        }
        if (out.isEmpty()) throw new Fail(0, "not found");
        return out;
    }

    // ---- marks: collect, like, fav, read ----

    private JsonObject mark(Req x, String kind, String c, String id) {
        for (JsonObject m : all("_marks")) {
            if (s(m, "uid").equals(x.uid()) && isMark(m, kind, c, id)) return m;
        }
        return null;
    }

    private static boolean isMark(JsonObject m, String kind, String c, String id) {
        return s(m, "kind").equals(kind) && s(m, "coll").equals(c) && (id == null || s(m, "rid").equals(id));
    }

    private int marks(String kind, String c, String id) {
        return (int) all("_marks").stream().filter(m -> isMark(m, kind, c, id)).count();
    }

    private void setMark(Req x, String kind, String c, String id, boolean on) {
        JsonObject m = mark(x, kind, c, id);
        if (on && m == null) add("_marks", obj("uid", x.uid(), "kind", kind, "coll", c, "rid", id));
        if (!on && m != null) all("_marks").remove(m);
    }

    // ---- views: what a record looks like to the caller ----

    private JsonObject view(Req x, String c, JsonObject rec, boolean full) {
        long deadline = rec.has("_deadline") ? rec.get("_deadline").getAsLong() : 0;
        if (deadline > 0 && s(rec, "status").equals("2") && deadline < secs()) rec.addProperty("status", 0);
        JsonObject v = new JsonObject();
        rec.entrySet().stream().filter(en -> !en.getKey().startsWith("_")).forEach(en -> v.add(en.getKey(), en.getValue().deepCopy()));
        String id = s(rec, "id");
        if (deadline > 0) v.addProperty("time", s(rec, "status").equals("2") ? deadline - secs() : 0);
        String[] of = full && x.r.has("owner") ? x.r.o("owner").split(":") : null;
        JsonObject owner = byId("users", s(of == null ? rec : byId(of[0], s(rec, of[1])), "uid"));
        if (owner != null && !v.has("user") && !c.equals("users")) v.add("user", pub(owner));
        if (!x.p("longitude").isEmpty() && !s(rec, "latitude").isEmpty()) {
            v.addProperty("distance", String.format(Locale.ROOT, "%.1f", km(num(x.p("latitude")), num(x.p("longitude")),
                    num(s(rec, "latitude")), num(s(rec, "longitude")))));
        }
        for (String[] yf : new String[][] {{"date_birth", "age"}, {"start_working_time", "work_year"}}) {
            java.time.LocalDate from = s(rec, yf[0]).isEmpty() ? null : java.time.LocalDate.parse((s(rec, yf[0]) + "-01").substring(0, 10));
            if (from != null) v.addProperty(yf[1], String.valueOf(java.time.Period.between(from, java.time.LocalDate.now()).getYears()));
        }
        if (!full) return v;
        Route r = x.r;
        for (String[] f : r.pairs("flag", ",")) {
            boolean on = x.user != null && mark(x, f[1], c, id) != null;
            v.add(f[0], f.length > 2 ? new JsonPrimitive(on) : new JsonPrimitive(on ? 1 : 0));
        }
        for (String[] f : r.pairs("cnt", ",")) {
            String[] cf = f[1].split("\\.");
            v.addProperty(f[0], f[1].startsWith("$") ? (long) num(s(rec, f[1].substring(1)))
                    : cf.length > 1 ? where(cf[0], cf[1], id).size() : marks(f[1], c, id));
        }
        for (String[] f : r.pairs("join", ",")) {
            JsonArray a = new JsonArray();
            where(f[1], f[2], id).forEach(o -> a.add(view(x, f[1], o, false)));
            v.add(f[0], a);
        }
        for (String[] f : r.pairs("ref", ",")) {
            JsonObject o = byId(f[1], s(rec, f[2]));
            v.add(f[0], o == null ? JsonNull.INSTANCE : view(x, f[1], o, false));
        }
        for (String[] f : r.pairs("mine1", ",")) {
            JsonObject found = null;
            for (JsonObject o : where(f[1], f[2], id)) found = s(o, "uid").equals(x.uid()) ? o : found;
            v.add(f[0], found == null ? JsonNull.INSTANCE : view(x, f[1], found, false));
        }
        return v;
    }

    /** What other users see of a user. */
    private static JsonObject pub(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : List.of("id", "nickname", "headimg", "phone", "username", "is_auth", "is_vip", "vip_name", "create_at")) {
            if (u.has(k)) p.add(k, u.get(k));
        }
        return p;
    }

    /** The record fields a request carries: its body fields with ren, skip, arr and set applied. */
    private JsonObject fields(Req x, JsonObject rec) {
        Route r = x.r;
        JsonObject out = new JsonObject();
        Map<String, String> ren = new HashMap<>();
        r.pairs("ren", ",").forEach(p -> ren.put(p[0].split(">")[0], p[0].split(">")[1]));
        List<String> skip = new ArrayList<>(Arrays.asList(r.o("skip").split(",")));
        skip.add(r.idParam());
        skip.removeAll(ren.keySet());
        for (Map.Entry<String, JsonElement> en : x.body.entrySet()) {
            if (skip.contains(en.getKey()) || NOT_FIELDS.contains(en.getKey())) continue;
            JsonElement v = en.getValue();
            boolean text = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString();
            out.add(ren.getOrDefault(en.getKey(), en.getKey()), text ? json(v.getAsString()) : v);
        }
        for (String f : r.o("arr").split(",")) {
            if (!out.has(f) || !out.get(f).isJsonPrimitive()) continue;
            JsonArray a = new JsonArray();
            Arrays.stream(out.get(f).getAsString().split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(a::add);
            out.add(f, a);
        }
        for (String[] a : r.pairs("set", ",")) out.add(a[0], value(x, rec, a.length > 1 ? a[1] : ""));
        return out;
    }

    /** An assignment's value: @uid, @now, @due (when an unpaid order lapses), @param, $field of the record, or a literal. */
    private JsonElement value(Req x, JsonObject rec, String spec) {
        String k = spec.length() > 1 ? spec.substring(1) : "";
        if (spec.equals("@uid")) return str(x.uid());
        if (spec.equals("@now")) return str(now());
        if (spec.equals("@due")) return str(at((secs() + PAY_SECONDS) * 1000));
        if (spec.startsWith("@")) return x.q.has(k) ? x.q.get(k) : str("");
        if (spec.startsWith("$")) return rec != null && rec.has(k) ? rec.get(k) : str("");
        return spec.matches("-?\\d{1,9}") ? new JsonPrimitive(Integer.parseInt(spec)) : str(spec);
    }

    // ---- operations ----

    private JsonObject run(Req x) {
        Route r = x.r;
        String c = r.coll;
        String phone = x.p("phone", "mobile");
        String[] pass = r.o("pass").split(":");
        String second = pass.length == 2 ? s(x.user, pass[1]) : null;
        if (second != null && (second.isEmpty() || !second.equals(x.p(pass[0])))) throw new Fail(0, second.isEmpty() ? "set a second password first" : "wrong second password");
        switch (r.op) {
            case "list": return list(x);
            case "show": {
                JsonObject o = find(x, c);
                if (r.has("touch") && x.user != null) setMark(x, r.o("touch"), c, s(o, "id"), true);
                return ok(r, view(x, c, o, true));
            }
            case "save": return ok(r, save(x));
            case "set": return ok(r, set(x));
            case "delete":
                all(c).removeAll(byIds(x, c).stream().filter(o -> allowed(x, o)).toList());
                return ok(r, null);
            case "own": {
                if (r.has("verify")) checkCode(x.p(r.o("verify")), x.p("code", "verify"));
                for (String[] k : r.pairs("kids", ";")) {
                    if (x.p("type").equals(k[0])) return ok(r, kid(x, own(x, c, true), k[1], k[2]));
                }
                JsonObject rec = own(x, c, true);
                fields(x, rec).entrySet().forEach(en -> rec.add(en.getKey(), en.getValue()));
                return ok(r, view(x, c, rec, true));
            }
            case "owned": {
                JsonObject o = own(x, c, false);
                if (o == null && r.has("must")) throw new Fail(0, "not found");
                return ok(r, o == null ? null : view(x, c, o, true));
            }
            case "kid": return ok(r, kid(x, own(x, c, true), r.o("list").split(":")[0], r.o("list").split(":")[1]));
            case "unkid":
                for (Map.Entry<String, JsonElement> en : own(x, c, true).entrySet()) {
                    JsonArray a = en.getValue().isJsonArray() ? en.getValue().getAsJsonArray() : new JsonArray();
                    for (int i = a.size() - 1; i >= 0; i--) {
                        if (a.get(i).isJsonObject() && s(a.get(i).getAsJsonObject(), "id").equals(x.p("id"))) a.remove(i);
                    }
                }
                return ok(r, null);
            case "toggle": {
                String id = x.p(r.idParam()), kind = r.o("kind");
                String[] on = r.o("on").split(":");
                if (byId(c, id) == null) throw new Fail(0, "not found");
                boolean state = r.o("on").isEmpty() ? mark(x, kind, c, id) == null
                        : on.length == 1 ? on[0].equals("1") : x.p(on[0]).equals(on[1]);
                setMark(x, kind, c, id, state);
                return ok(r, obj("state", state ? 1 : 0, "count", marks(kind, c, id)));
            }
            case "marks": return marksList(x);
            case "bump": {
                JsonObject o = find(x, c);
                o.addProperty(r.o("key"), (long) num(s(o, r.o("key"))) + 1);
                return ok(r, null);
            }
            case "conf": {
                JsonObject m = r.has("mine") ? x.user : merged(c);
                if (r.has("key") ? !m.has(r.o("key")) : m.size() == 0) throw new Fail(0, "nothing seeded for " + c + " " + r.o("key"));
                return ok(r, r.has("key") ? m.get(r.o("key")) : m);
            }
            case "exists":
                return ok(r, new JsonPrimitive(where(c, "uid", x.uid()).stream()
                        .anyMatch(o -> s(o, "create_at").startsWith(now().substring(0, 10)))));
            case "refuse": throw new Fail(0, "not available in the stand-in backend");
            case "sms": {
                phone = phone.isEmpty() && x.user != null ? s(x.user, "phone") : phone;
                if (phone.isEmpty()) throw new Fail(0, "phone is required");
                boolean known = !where("users", "phone", phone).isEmpty();
                if (x.p("type").equals("2") && known) throw new Fail(0, "phone already registered");
                if (x.p("type").equals("3") && !known) throw new Fail(0, "phone not registered");
                smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return ok(r, null);
            }
            case "register": {
                checkCode(phone, x.p("verify", "code"));
                if (!where("users", "phone", phone).isEmpty()) throw new Fail(0, "phone already registered");
                if (x.p("password", "pwd").isEmpty() && x.path.startsWith("api.")) throw new Fail(0, "password is required");
                smsCodes.remove(phone);
                return loginReply(newUser(phone, x.p("nickname", "name", "phone", "mobile"), x.p("password", "pwd")));
            }
            case "login": {
                List<JsonObject> us = where("users", "phone", phone);
                String pw = x.p("password", "pwd");
                if (us.isEmpty() || pw.isEmpty() || !s(us.get(0), "_password").equals(pw)) throw new Fail(0, "wrong phone or password");
                return loginReply(us.get(0));
            }
            case "smslogin": {
                checkCode(phone, x.p("verify", "code"));
                smsCodes.remove(phone);
                List<JsonObject> us = where("users", "phone", phone);
                return loginReply(!us.isEmpty() ? us.get(0) : newUser(phone, phone, ""));
            }
            case "findpwd": {
                checkCode(phone, x.p("verify", "code"));
                List<JsonObject> us = where("users", "phone", phone);
                if (us.isEmpty()) throw new Fail(0, "phone not registered");
                if (x.p("password").isEmpty()) throw new Fail(0, "password is required");
                smsCodes.remove(phone);
                us.get(0).addProperty("_password", x.p("password"));
                return ok(r, null);
            }
            case "uppass": {
                String next = x.p("newpassword", "new_password");
                if (!s(x.user, "_password").equals(x.p("password", "old_password")) || next.isEmpty()) throw new Fail(0, "wrong password");
                x.user.addProperty("_password", next);
                return ok(r, null);
            }
            case "unregister":
                all("users").remove(x.user);
                tokens.values().removeIf(x.uid()::equals);
                return ok(r, null);
            case "user": return ok(r, me(x));
            case "uset":
                if (r.has("need") && !s(byId(r.o("need").split(":")[0], x.p(r.o("need").split(":")[1])), "uid").equals(x.uid())) throw new Fail(0, "not verified");
                fields(x, x.user).entrySet().stream().filter(en -> !USER_LOCKED.contains(en.getKey()))
                        .forEach(en -> x.user.add(en.getKey(), en.getValue()));
                return ok(r, null);
            case "face": {
                JsonObject f = add(c, obj("uid", x.uid(), "username", x.p("username"), "id_card", x.p("id_card")));
                return ok(r, obj("Code", "200", "message", "ok", "resultObject", obj("certifyId", s(f, "id"), "certifyUrl", "")));
            }
            case "wallet": {
                double in = 0, out = 0;
                for (JsonObject m : where("moneylogs", "uid", x.uid())) {
                    if (s(m, "pm").equals("1")) in += num(s(m, "change")); else out += num(s(m, "change"));
                }
                String money = money(num(s(x.user, "money")));
                return ok(r, obj("money", money, "bank_count", where("banks", "uid", x.uid()).size(), "can_use", money, "frozen", money(0),
                        "money_in", money(in), "money_out", money(out)));
            }
            case "amountlist": {
                JsonObject o = list(x);
                o.getAsJsonArray("data").forEach(e -> {
                    e.getAsJsonObject().add("set", e.getAsJsonObject().get("pm"));
                    e.getAsJsonObject().add("money", e.getAsJsonObject().get("change"));
                });
                return o;
            }
            case "synthesise": {
                JsonObject syn = byId("syn", x.p("id"));
                if (syn == null) throw new Fail(0, "not found");
                List<JsonObject> used = new ArrayList<>();
                for (JsonElement e : syn.has("materialList") ? syn.getAsJsonArray("materialList") : new JsonArray()) {
                    String cid = s(e.getAsJsonObject(), "cid");
                    long need = (long) num(s(e.getAsJsonObject(), "num"));
                    List<JsonObject> have = where("nfts", "uid", x.uid()).stream().filter(n -> s(n, "cid").equals(cid)).limit(need).toList();
                    if (have.size() < need) throw new Fail(0, "materials short");
                    used.addAll(have);
                }
                all("nfts").removeAll(used);
                add("nfts", obj("uid", x.uid(), "cid", s(syn, "id"), "name", s(syn, "name"), "aaname", s(syn, "name")));
                return ok(r, null);
            }
            case "convert":
            case "transfer": {
                JsonObject n = byId("nfts", x.p("id"));
                if (n == null || !s(n, "uid").equals(x.uid())) throw new Fail(0, "not your collectible");
                if (r.op.equals("transfer")) {
                    List<JsonObject> to = where("users", "phone", phone);
                    if (to.isEmpty()) throw new Fail(0, "phone not registered");
                    n.addProperty("uid", s(to.get(0), "id"));
                    String at = now();
                    add("sends", obj("uid", x.uid(), "proInfoObj", n.get("proInfoObj"), "toMid", s(to.get(0), "id"),
                            "sendName", s(to.get(0), "nickname"), "toName", s(to.get(0), "nickname"), "status", "2", "createAt", at, "overTime", at));
                    return ok(r, null);
                }
                JsonElement pro = n.get("proInfoObj");
                long pts = pro != null && pro.isJsonObject() ? (long) num(s(pro.getAsJsonObject(), "firstTime")) : 0;
                if (pts <= 0) throw new Fail(0, "not exchangeable");
                all("nfts").remove(n);
                points(x, pts, "藏品兑换");
                return ok(r, null);
            }
            case "sign": {
                if (where(c, "uid", x.uid()).stream().anyMatch(o -> s(o, "create_at").startsWith(now().substring(0, 10)))) throw new Fail(0, "signed in today");
                JsonObject set = merged("settings");
                long pts = set.has("sign_integral") ? (long) num(s(set, "sign_integral")) : 10;
                add(c, obj("uid", x.uid(), "num", pts));
                points(x, pts, "签到");
                return ok(r, str("" + pts));
            }
            case "pointorder": {
                JsonObject g = byId("shop", x.p("id"));
                if (g == null) throw new Fail(0, "not found");
                long cost = (long) (num(s(g, "pirce")) * Math.max(1, num(x.p("num"))));
                if (cost > num(s(x.user, "integral"))) throw new Fail(0, "not enough points");
                JsonObject o = save(x);
                points(x, -cost, "积分兑换");
                return ok(r, o);
            }
            case "withinfo": {
                JsonObject o = merged(c);
                o.addProperty("money", money(num(s(x.user, "money"))));
                return ok(r, o);
            }
            case "withdraw": return ok(r, withdraw(x));
            case "unread": {
                int notices = 0, messages = 0;
                for (JsonObject m : all(c)) {
                    if (!s(m, "uid").isEmpty() && !s(m, "uid").equals(x.uid()) || mark(x, "read", c, s(m, "id")) != null) continue;
                    notices += s(m, "type").equals("notice") ? 1 : 0;
                    messages += s(m, "type").equals("notice") ? 0 : 1;
                }
                return ok(r, obj("notice_count", notices, "message_count", messages));
            }
            case "upload": {
                if (x.files.isEmpty()) throw new Fail(0, "no file");
                Object[] f = x.files.get(0);
                String key = "uploads/" + (++seq) + "-" + String.valueOf(f[0]).replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(key, f);
                return ok(r, obj("url", baseUrl() + key));
            }
            case "ossign":
                return ok(r, obj("OSSAccessKeyId", "stand-in", "policy", "", "Signature", "", "host", baseUrl() + "oss",
                        "expire", secs() + 3600, "success_action_status", 200, "key", "uploads/"));
            case "ossput": {
                if (x.files.isEmpty() || x.p("key").isEmpty()) throw new Fail(0, "no file");
                files.put("oss/" + x.p("key"), x.files.get(0));
                return ok(r, null);
            }
            default:
                return shop(x);
        }
    }

    private JsonObject list(Req x) {
        Route r = x.r;
        String[] flip = r.has("flip") ? r.o("flip").split(":") : null;
        List<String[]> by = r.pairs("by", ",");
        String kw = "";
        for (String k : List.of("keyword", "k", "name", "order_name")) {
            if (kw.isEmpty() && by.stream().noneMatch(b -> b[0].split(">")[0].equals(k))) kw = x.p(k);
        }
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> recs = all(r.coll);
        for (int i = recs.size() - 1; i >= 0; i--) {
            if (!visible(x, recs.get(i))) continue;
            JsonObject v = view(x, r.coll, recs.get(i), true);
            JsonObject parent = flip == null ? null : byId(flip[0], s(recs.get(i), flip[1]));
            if (flip != null && parent == null) continue;
            if (parent != null) {
                JsonObject pv = view(x, flip[0], parent, false);
                pv.add(flip[2], v);
                v = pv;
            }
            if (matches(x, v, by, kw)) out.add(v);
        }
        for (String[] so : r.pairs("sort", ",")) {
            String[] pv = so[0].split("=");
            if (pv.length > 1 && !x.p(pv[0]).equals(pv[1])) continue;
            String dir = so[0].equals("-") ? "desc" : x.p(so.length > 2 ? so[2] : so[0]);
            Comparator<JsonObject> cmp = Comparator.comparingDouble((JsonObject o) -> num(s(o, so[1]))).thenComparing(o -> s(o, so[1]));
            if (!dir.isEmpty()) out.sort(dir.equals("2") || dir.equalsIgnoreCase("desc") ? cmp.reversed() : cmp);
        }
        for (String[] nr : r.pairs("near", ",")) {
            if (!x.p(nr[0]).equals(nr[1]) || x.p("latitude").isEmpty()) continue;
            double la = num(x.p("latitude")), lo = num(x.p("longitude"));
            out.sort(Comparator.comparingDouble(o -> km(la, lo, num(s(o, "latitude")), num(s(o, "longitude")))));
        }
        return paged(x, out);
    }

    private boolean matches(Req x, JsonObject v, List<String[]> by, String kw) {
        for (String[] b : by) {
            String[] pf = b[0].split(">");
            List<String> wants = Arrays.asList(x.p(pf[0]).split(","));
            if (x.p(pf[0]).isEmpty()) continue;
            JsonElement have = v;
            for (String k : pf[pf.length - 1].split("\\.")) {
                have = have != null && have.isJsonObject() ? have.getAsJsonObject().get(k) : null;
            }
            boolean hit = false;
            for (JsonElement h : have != null && have.isJsonArray() ? have.getAsJsonArray() : arr(have)) {
                hit |= h != null && !h.isJsonNull() && wants.contains(h.isJsonPrimitive() ? h.getAsString() : h.toString());
            }
            if (!hit) return false;
        }
        for (String[] rg : x.r.pairs("range", ",")) {
            double have = num(s(v, rg[0]));
            if (!x.p(rg[1]).isEmpty() && have < num(x.p(rg[1])) || !x.p(rg[2]).isEmpty() && have > num(x.p(rg[2]))) return false;
        }
        for (String[] w : x.r.pairs("within", ",")) {
            if (!x.p(w[0]).isEmpty() && s(v, w[1]).compareTo(at(System.currentTimeMillis() - (long) (num(x.p(w[0])) * 86400000))) < 0) return false;
        }
        for (String[] bd : x.r.pairs("band", ",")) {
            int n = (int) num(x.p(bd[0]));
            String[] b = n < 1 ? new String[] {"", ""} : bd[2].split("\\|")[n - 1].split("-", -1);
            double have = num(s(v, bd[1]));
            if (!b[0].isEmpty() && have < num(b[0]) || !b[1].isEmpty() && have >= num(b[1])) return false;
        }
        return kw.isEmpty() || v.toString().toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT));
    }

    /** Creates a record, or edits the caller's record named by the id parameter (or by uniq=). */
    private JsonObject save(Req x) {
        Route r = x.r;
        String c = r.coll, idParam = r.idParam();
        JsonObject rec = null;
        if (!r.o("ren").contains(idParam + ">") && !Arrays.asList(r.o("skip").split(",")).contains(idParam) && !x.p(idParam).isEmpty()) {
            rec = byId(c, x.p(idParam));
            if (rec == null || !s(rec, "uid").equals(x.uid())) throw new Fail(0, "not found");
        }
        JsonObject f = fields(x, rec);
        if (r.has("uniq")) {
            for (JsonObject o : where(c, r.o("uniq"), s(f, r.o("uniq")))) rec = s(o, "uid").equals(x.uid()) ? o : rec;
        }
        String[] need = r.o("need").split(":");
        if (need.length == 2 && byId(need[0], s(f, need[1])) == null) throw new Fail(0, "no such " + need[0]);
        for (String[] from : r.pairs("from", ",")) {
            JsonObject src = byId(from[0], s(f, from[1]));
            if (src == null) throw new Fail(0, "no such " + from[0]);
            if (from.length > 2) {
                f.add(from[2], view(x, from[0], src, false));
                continue;
            }
            for (Map.Entry<String, JsonElement> en : src.entrySet()) {
                if (!f.has(en.getKey()) && !en.getKey().matches("_.*|id|uid|create_at|create_time") && !en.getKey().equals(r.o("no"))) f.add(en.getKey(), en.getValue().deepCopy());
            }
        }
        if (rec == null) rec = add(c, r.has("no") ? obj("uid", x.uid(), r.o("no"), number()) : obj("uid", x.uid()));
        JsonObject target = rec;
        f.entrySet().forEach(en -> target.add(en.getKey(), en.getValue()));
        exclusive(x, rec);
        return view(x, c, rec, true);
    }

    /** Sets fields (set=, or all body fields with copy) on the named records, when their state allows. */
    private JsonObject set(Req x) {
        Route r = x.r;
        JsonObject last = null;
        for (JsonObject rec : byIds(x, r.coll)) {
            allowed(x, rec);
            JsonObject f = new JsonObject();
            if (r.has("copy")) f = fields(x, rec);
            for (String[] a : r.pairs("set", ",")) f.add(a[0], value(x, rec, a.length > 1 ? a[1] : ""));
            f.entrySet().forEach(en -> rec.add(en.getKey(), en.getValue()));
            exclusive(x, rec);
            last = view(x, r.coll, rec, true);
        }
        return last;
    }

    /** if=f:v|w: the record must hold one of these values. */
    private static boolean allowed(Req x, JsonObject rec) {
        String[] cond = x.r.o("if").split(":");
        boolean ok = cond.length != 2 || Arrays.asList(cond[1].split("\\|")).contains(s(rec, cond[0]));
        if (!ok) throw new Fail(0, "not allowed in this state");
        return true;
    }

    /** excl=f:v: a record saved with f=v leaves the caller's other records with f=0. */
    private void exclusive(Req x, JsonObject rec) {
        String[] e = x.r.o("excl").split(":");
        if (e.length != 2 || !s(rec, e[0]).equals(e[1])) return;
        for (JsonObject o : where(x.r.coll, "uid", x.uid())) {
            if (o != rec) o.addProperty(e[0], 0);
        }
    }

    /** Adds, or edits by the cid= parameter, an entry {id, content} of a list field of the caller's record. */
    private JsonObject kid(Req x, JsonObject rec, String listField, String valueParam) {
        JsonArray list = rec.has(listField) ? rec.getAsJsonArray(listField) : new JsonArray();
        rec.add(listField, list);
        String cid = x.p(x.r.has("cid") ? x.r.o("cid") : "id");
        JsonElement content = json(x.p(valueParam));
        for (JsonElement e : list) {
            if (!cid.isEmpty() && s(e.getAsJsonObject(), "id").equals(cid)) {
                e.getAsJsonObject().add("content", content);
                return e.getAsJsonObject();
            }
        }
        JsonObject entry = obj("id", String.valueOf(++seq), "content", content);
        list.add(entry);
        return entry;
    }

    /** The caller's marks of one kind on a collection, each as {id, create_at, wrap: record} or merged (wrap=-). */
    private JsonObject marksList(Req x) {
        Route r = x.r;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> ms = all("_marks");
        for (int i = ms.size() - 1; i >= 0; i--) {
            JsonObject m = ms.get(i), rec = byId(r.coll, s(m, "rid"));
            if (rec == null || !s(m, "uid").equals(x.uid()) || !isMark(m, r.o("kind"), r.coll, null)) continue;
            JsonObject v = view(x, r.coll, rec, true);
            if (r.o("wrap").equals("-")) {
                v.addProperty(r.o("fk"), s(rec, "id"));
            } else {
                v = obj(r.o("wrap"), v);
            }
            v.addProperty("id", s(m, "id"));
            v.addProperty("create_at", s(m, "create_at"));
            out.add(v);
        }
        return paged(x, out);
    }

    // ---- accounts and wallet ----

    private void checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(0, "wrong verification code");
    }

    private JsonObject newUser(String phone, String nickname, String password) {
        return add("users", obj("phone", phone, "username", phone, "nickname", nickname, "headimg", "", "money", "0.00",
                "is_auth", 0, "is_vip", 0, "_password", password));
    }

    private JsonObject loginReply(JsonObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, s(u, "id"));
        return ok(null, obj("token", obj("token", token), "TOKEN", token, "uid", s(u, "id"), "mobile", s(u, "phone"),
                "name", s(u, "nickname")));
    }

    /** The caller as Center/get answers it: User plus the own shipyard, merchant, talent and maintenance records. */
    private JsonObject me(Req x) {
        JsonObject v = view(x, "users", x.user, false);
        String[][] parts = {{"shipyards", "shipyard"}, {"merchants", "merchants"}, {"talents", "pooltalent"},
                {"maintenance", "maintenance"}};
        for (String[] p : parts) {
            JsonObject o = own(x, p[0], false);
            v.addProperty("is_" + p[1], o == null ? 0 : 1);
            v.add(p[1], o == null ? JsonNull.INSTANCE : view(x, p[0], o, false));
        }
        v.addProperty("collection_count", where("_marks", "uid", x.uid()).stream().filter(m -> !s(m, "kind").matches("like|read")).count());
        v.addProperty("money", money(num(s(x.user, "money"))));
        return v;
    }

    /** Takes money from the balance to a bound card; the fee (poundage_proportion %) comes out of the amount. */
    private JsonObject withdraw(Req x) {
        JsonObject set = merged("settings");
        double amount = num(x.p("money")), balance = num(s(x.user, "money"));
        double min = num(s(set, "withdraw_min_price")), max = num(s(set, "withdraw_max_price"));
        if (amount <= 0 || amount < min || max > 0 && amount > max) throw new Fail(0, "amount out of range");
        String bank = x.p("number");
        if (!x.p("bind_id").isEmpty()) {
            JsonObject b = byId("banks", x.p("bind_id"));
            if (b == null || !s(b, "uid").equals(x.uid())) throw new Fail(0, "no such bank card");
            bank = s(b, "id_card");
        }
        if (bank.isEmpty()) throw new Fail(0, "choose a bank card");
        if (amount > balance + 1e-9) throw new Fail(0, "balance too low");
        double fee = amount * num(s(set, "poundage_proportion")) * 0.01;
        x.user.addProperty("money", money(balance - amount));
        JsonObject log = moneyLog(x, 2, "withdraw", -amount);
        log.addProperty("fee", money(fee));
        log.addProperty("actual", money(amount - fee));
        log.addProperty("bank", bank);
        return log;
    }

    /** Adds change to the caller's points and lists it in their points log. */
    private void points(Req x, long change, String title) {
        x.user.addProperty("integral", "" + ((long) num(s(x.user, "integral")) + change));
        add("integrals", obj("uid", x.uid(), "typeName", title, "type", change >= 0 ? 1 : 0, "num", "" + Math.abs(change), "createTime", now()));
    }

    private JsonObject moneyLog(Req x, int type, String title, double change) {
        return add("moneylogs", obj("uid", x.uid(), "type", type, "title", title, "change", money(Math.abs(change)),
                "money", money(change), "pm", change >= 0 ? 1 : 0, "total", s(x.user, "money")));
    }

    // ---- mall, orders, repairs, areas ----

    private JsonObject shop(Req x) {
        Route r = x.r;
        String c = r.coll;
        switch (r.op) {
            case "cartadd": {
                JsonObject g = byId("goods", x.p("goods_id")), row = null;
                if (g == null) throw new Fail(0, "no such goods");
                for (JsonObject o : where(c, "uid", x.uid())) {
                    row = s(o, "goods_id").equals(s(g, "id")) && s(o, "item_id").equals(x.p("item_id")) ? o : row;
                }
                int n = Math.max(1, (int) num(x.p("num"))) + (row == null ? 0 : (int) num(s(row, "num")));
                line(g, x.p("item_id"), n);
                if (row == null) {
                    row = add(c, obj("uid", x.uid(), "user_id", x.uid(), "goods_id", s(g, "id"), "item_id", x.p("item_id"),
                            "admin_id", x.p("admin_id").isEmpty() ? s(g, "admin_id") : x.p("admin_id")));
                }
                row.addProperty("num", n);
                return ok(r, null);
            }
            case "cartcount": return ok(r, obj("page", obj("total", where(c, "uid", x.uid()).size())));
            case "cart": {
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                for (JsonObject row : where(c, "uid", x.uid())) {
                    JsonObject g = byId("goods", s(row, "goods_id"));
                    if (g == null) continue;
                    JsonObject l = line(g, s(row, "item_id"), 0);
                    JsonObject item = obj("id", s(row, "id"), "goods_id", s(row, "goods_id"), "item_id", s(row, "item_id"),
                            "num", s(row, "num"), "user_id", x.uid(), "create_time", s(row, "create_time"),
                            "show_image", s(l, "goods_cover"),
                            "name", s(l, "goods_name"), "price_selling", s(l, "price_selling"), "goods_spec", s(l, "goods_spec"));
                    groups.computeIfAbsent(s(row, "admin_id"), k -> obj("admin_id", k, "nickname", s(g, "admin_name"),
                            "goods_item", new JsonArray())).getAsJsonArray("goods_item").add(item);
                }
                return paged(x, new ArrayList<>(groups.values()));
            }
            case "order": {
                JsonObject g = byId("goods", x.p("item_id"));
                for (JsonObject o : all("goods")) {
                    for (JsonElement it : o.has("items") ? o.getAsJsonArray("items") : new JsonArray()) {
                        g = s(it.getAsJsonObject(), "id").equals(x.p("item_id")) ? o : g;
                    }
                }
                if (g == null) throw new Fail(0, "no such goods");
                String item = s(g, "id").equals(x.p("item_id")) ? "" : x.p("item_id");
                JsonObject o = makeOrder(x, g, arr(line(g, item, Math.max(1, (int) num(x.p("num"))))), number());
                return ok(r, obj("order_id", s(o, "id"), "pay_no", s(o, "pay_no")));
            }
            case "cartorder": {
                Map<String, JsonArray> lines = new TreeMap<>();
                Map<String, JsonObject> goods = new HashMap<>();
                List<JsonObject> rows = byIds(x, "cart");
                for (JsonObject row : rows) {
                    JsonObject g = byId("goods", s(row, "goods_id"));
                    if (g == null) throw new Fail(0, "no such goods");
                    JsonObject l = line(g, s(row, "item_id"), (int) num(s(row, "num")));
                    lines.computeIfAbsent(s(row, "admin_id"), k -> new JsonArray()).add(l);
                    goods.put(s(row, "admin_id"), g);
                }
                String payNo = number();
                lines.forEach((admin, l) -> makeOrder(x, goods.get(admin), l, payNo));
                all("cart").removeAll(rows);
                return ok(r, str(payNo));
            }
            case "pay": return ok(r, pay(x));
            case "vip": {
                double price = num(s(merged("vipinfo"), "price"));
                if (price <= 0) throw new Fail(0, "nothing seeded for vipinfo price");
                boolean paid = charge(x, price, x.p("pay_code"), "vip");
                JsonObject o = add(c, obj("uid", x.uid(), "pay_no", number(), "amount_total", money(price), "status", paid ? 4 : 2));
                if (paid) {
                    x.user.addProperty("is_vip", 1);
                    x.user.addProperty("vip_datetime", at(System.currentTimeMillis() + 365L * 86400000));
                }
                return ok(r, payReply(s(o, "pay_no"), paid));
            }
            case "quote": {
                JsonObject o = byId(c, s(save(x), "id")), rep = byId("repairs", s(o, "repair_id"));
                JsonArray prices = o.has("prices") ? o.getAsJsonArray("prices") : new JsonArray();
                prices.add(obj("id", s(o, "id") + "-" + (prices.size() + 1), "price", s(o, "price")));
                o.add("prices", prices);
                if (s(rep, "status").equals("1")) rep.addProperty("status", 2);
                return ok(r, null);
            }
            case "accept": {
                JsonObject rep = byIds(x, "repairs").get(0), offer = offerOf(x.p("id"), x.p("offer_id"));
                if (!s(rep, "uid").equals(x.uid()) || !s(rep, "status").equals("2")) throw new Fail(0, "not allowed in this state");
                if (offer == null) throw new Fail(0, "no such offer");
                JsonObject who = byId("users", s(offer, "uid"));
                rep.addProperty("status", 3);
                rep.addProperty("success_uuid", s(offer, "uid"));
                rep.addProperty("success_price", s(offer, "price"));
                rep.add("success", who == null ? JsonNull.INSTANCE : pub(who));
                return ok(r, null);
            }
            case "offerinfo": {
                String who = x.p("offer_id").isEmpty() ? x.uid() : uidOfOffer(x.p("id"), x.p("offer_id"));
                JsonArray list = new JsonArray(), imgs = new JsonArray(), msgs = new JsonArray();
                for (JsonObject o : where("offers", "repair_id", x.p("id"))) {
                    if (!s(o, "uid").equals(who)) continue;
                    if (o.has("prices")) o.getAsJsonArray("prices").forEach(list::add);
                    else list.add(obj("id", s(o, "id"), "price", s(o, "price")));
                    Arrays.stream(s(o, "imgs").split(",")).filter(i -> !i.isBlank()).forEach(i -> imgs.add(i.trim()));
                }
                for (JsonObject m : where("leavemsgs", "repair_id", x.p("id"))) {
                    if (s(m, "worker").equals(who)) msgs.add(view(x, "leavemsgs", m, false));
                }
                return ok(r, obj("list", list, "imgs", imgs, "messagelist", msgs));
            }
            case "say": {
                JsonObject rep = byId("repairs", x.p("id"));
                if (rep == null) throw new Fail(0, "no such repair");
                String worker = x.p("offer_id").isEmpty() ? x.uid() : uidOfOffer(s(rep, "id"), x.p("offer_id"));
                add(c, obj("uid", x.uid(), "repair_id", s(rep, "id"), "worker", worker, "uuid", x.uid(), "uuid2", worker,
                        "content", x.p("content")));
                return ok(r, null);
            }
            case "talk": {
                JsonObject rep = byId("repairs", x.p("id"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : where(c, "repair_id", x.p("id"))) {
                    if (s(m, "worker").equals(x.uid()) || s(rep, "uid").equals(x.uid())) out.add(view(x, c, m, false));
                }
                return paged(x, out);
            }
            case "cities": {
                Map<String, JsonArray> groups = new TreeMap<>();
                JsonArray hot = new JsonArray(), areas = new JsonArray();
                for (JsonObject a : all(c)) {
                    String name = s(a, "name");
                    if (!x.p("level").isEmpty() && !s(a, "level").equals(x.p("level")) || !name.contains(x.p("name"))) continue;
                    String index = !s(a, "index").isEmpty() ? s(a, "index")
                            : name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                    groups.computeIfAbsent(index, k -> new JsonArray()).add(obj("title", name, "weight", s(a, "weight"), "id", s(a, "id")));
                    if (s(a, "hot").equals("1")) hot.add(obj("id", s(a, "id"), "name", name));
                }
                groups.forEach((k, v) -> areas.add(obj("index", k, "child", v)));
                return ok(r, obj("areas", areas, "hot", hot));
            }
            default:
                throw new Fail(0, "unknown operation " + r.op);
        }
    }

    /** One order line for goods g (and its item when the goods have items), checked against the stock. */
    private static JsonObject line(JsonObject g, String itemId, int num) {
        JsonObject item = null;
        JsonArray items = g.has("items") ? g.getAsJsonArray("items") : new JsonArray();
        for (JsonElement it : items) item = s(it.getAsJsonObject(), "id").equals(itemId) ? it.getAsJsonObject() : item;
        if (item == null && !itemId.isEmpty() && items.size() > 0) throw new Fail(0, "no such item");
        JsonObject src = item == null ? g : item;
        double left = num(s(src, "stock_total")) - num(s(src, "stock_sales"));
        if (!s(src, "stock_total").isEmpty() && num > left) throw new Fail(0, "out of stock");
        String cover = item != null && !s(item, "show_image").isEmpty() ? s(item, "show_image") : s(g, "cover");
        return obj("goods_id", s(g, "id"), "item_id", itemId, "goods_name", s(g, "name"), "goods_cover", cover,
                "goods_spec", s(item, "goods_spec"), "price_selling", money(num(s(src, "price_selling"))), "num", num, "stock_sales", num);
    }

    /** An unpaid order (status 2, PAY_SECONDS to pay) of one seller's lines, delivered to the address_id sent. */
    private JsonObject makeOrder(Req x, JsonObject g, JsonArray lines, String payNo) {
        JsonObject a = byId("addresses", x.p("address_id"));
        if (a == null || !s(a, "uid").equals(x.uid())) throw new Fail(0, "choose an address");
        double sum = 0;
        for (JsonElement l : lines) {
            l.getAsJsonObject().addProperty("id", String.valueOf(++seq));
            sum += num(s(l.getAsJsonObject(), "price_selling")) * num(s(l.getAsJsonObject(), "num"));
        }
        JsonObject address = obj("address_name", s(a, "name"), "address_phone", s(a, "phone"), "address_province", s(a, "province"),
                "address_city", s(a, "city"), "address_area", s(a, "area"), "address_content", s(a, "address"));
        return add("orders", obj("uid", x.uid(), "order_no", number(), "pay_no", payNo, "payment_trade", payNo, "admin_id", s(g, "admin_id"),
                "admin_name", s(g, "admin_name"), "goods_item", lines, "amount_goods", money(sum), "amount_total", money(sum),
                "payment_amount", money(sum), "status", 2, "remind", 0, "refund_status", 0, "user_address", address,
                "order_remark", x.p("order_remark"), "_deadline", secs() + PAY_SECONDS));
    }

    /** Pays the caller's unpaid orders of a pay_no (or order_no); paid orders go to status 4 and count as sold. */
    private JsonObject pay(Req x) {
        List<JsonObject> due = new ArrayList<>();
        double sum = 0;
        for (JsonObject o : where("orders", "uid", x.uid())) {
            view(x, "orders", o, false);
            if (!s(o, "status").equals("2") || !s(o, "pay_no").equals(x.p("pay_no")) && !s(o, "order_no").equals(x.p("pay_no"))) continue;
            due.add(o);
            sum += num(s(o, "amount_total"));
        }
        if (due.isEmpty()) throw new Fail(0, "nothing to pay");
        boolean paid = charge(x, sum, x.p("pay_code"), "order " + x.p("pay_no"));
        for (JsonObject o : paid ? due : List.<JsonObject>of()) {
            o.addProperty("status", 4);
            o.addProperty("payment_type", x.p("pay_code"));
            o.addProperty("payment_datetime", now());
            o.addProperty("payment_amount", s(o, "amount_total"));
            for (JsonElement l : o.getAsJsonArray("goods_item")) {
                JsonObject g = byId("goods", s(l.getAsJsonObject(), "goods_id"));
                if (g != null) g.addProperty("stock_sales", (long) num(s(g, "stock_sales")) + (long) num(s(l.getAsJsonObject(), "num")));
            }
        }
        return payReply(x.p("pay_no"), paid);
    }

    /** Pays from the balance when the channel's type is "balance"; any other channel stays unpaid here. */
    private boolean charge(Req x, double amount, String code, String title) {
        String type = all("channels").isEmpty() ? code : null;
        for (JsonObject ch : all("channels")) type = s(ch, "code").equals(code) || s(ch, "type").equals(code) ? s(ch, "type") : type;
        if (type == null) throw new Fail(0, "unknown payment channel");
        if (!type.equals("balance")) return false;
        double balance = num(s(x.user, "money"));
        if (amount > balance + 1e-9) throw new Fail(0, "balance too low");
        x.user.addProperty("money", money(balance - amount));
        moneyLog(x, 1, title, -amount);
        return true;
    }

    private JsonObject payReply(String no, boolean paid) {
        JsonObject pay = obj("appid", "", "sign", "", "prepayid", "", "partnerid", "", "result", "",
                "timestamp", String.valueOf(secs()), "noncestr", Long.toHexString(random.nextLong()));
        return obj("order_no", no, "paid", paid ? 1 : 0, "pay", pay);
    }

    private JsonObject offerOf(String repairId, String offer) {
        for (JsonObject o : where("offers", "repair_id", repairId)) {
            if (s(o, "id").equals(offer) || s(o, "uid").equals(offer)) return o;
        }
        return null;
    }

    private String uidOfOffer(String repairId, String offer) {
        JsonObject o = offerOf(repairId, offer);
        return o == null ? offer : s(o, "uid");
    }

    // ---- small helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON object of key, value pairs (strings, numbers, booleans or JSON). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : str(v == null ? null : v.toString()));
        }
        return o;
    }

    /** A form value that holds a JSON object or array, parsed; any other value stays a string. */
    private static JsonElement json(String t) {
        String v = t.trim();
        try {
            return v.startsWith("{") && v.endsWith("}") || v.startsWith("[") && v.endsWith("]") ? JsonParser.parseString(v) : str(t);
        } catch (RuntimeException e) {
            return str(t);
        }
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonElement str(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }

    private static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String now() {
        return at(System.currentTimeMillis());
    }

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long secs() {
        return System.currentTimeMillis() / 1000;
    }

    private String number() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
