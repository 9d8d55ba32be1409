package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's HTTP backend, which can't be had here: a small working server on
 * 127.0.0.1 (JDK com.sun.net.httpserver + Gson). It answers the POST paths of ApiService and
 * YLService (form or multipart bodies) with BaseJson {code, msg, data}: code 1 is success, 3001 an
 * unknown or missing token, 0 a refused request. Its data are collections of JSON records seeded
 * from stubs/backend/seed.json ("$HOST/" in the seed becomes this server's address) and changed by
 * the calls; the handlers are in {@link Routes}. GET /images/&lt;name&gt; serves an uploaded file,
 * else a tiny solid PNG whose colour comes from the name; GET [portal.example/]web/... the web pages the
 * app opens, GET /download/&lt;name&gt; the seed's downloads.
 */
public class Backend {
    public static final int OK = 1, FAIL = 0, NO_LOGIN = 3001;
    /**
     * The web pages stand under this path, so that their addresses hold the portal's name that the app matches
     * (DeepLinkCallback, PageWebViewClient) while they stay on this server ("$PORTAL/" in the seed).
     */
    static final String PORTAL = "portal.example/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, String> KEYS = Map.of("users", "user_id", "reviews", "review_id",
            "activities", "activity_id", "products", "product_id", "carts", "cart_id", "ads", "ad_id",
            "news", "news_id", "news_types", "cate_id");

    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, JsonObject> defaults = new HashMap<>();
    JsonObject config = new JsonObject();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    /** The web pages (GET [portal.example/]web/...): their HTML from the records. */
    Route pages;
    HttpServer http;
    String base;
    /** Calls being answered, and when the last one began or ended (ms): the tests wait for the app's calls to settle. */
    int open;
    long lastCall;

    interface Route { Object on(Req r); }

    /** A refused call: answered with its code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(FAIL, msg); }

    public static void main(String[] args) throws IOException {
        Backend b = args.length > 1 ? start(Integer.parseInt(args[0]), Paths.get(args[1]))
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + b.url());
    }

    public static Backend start(int port) throws IOException {
        return start(port, Paths.get("stubs/backend/seed.json"));
    }

    public static Backend start(int port, Path seed) throws IOException {
        Backend b = new Backend();
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.base = "http://127.0.0.1:" + b.http.getAddress().getPort() + "/";
        b.load(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        Routes.register(b);
        b.http.createContext("/", b::serve);
        b.http.start();
        return b;
    }

    /** The base address, ending in "/": api paths and images/ hang under it. */
    public String url() { return base; }

    public void stop() { http.stop(0); }

    /** Whether no call has been open for the last [ms] milliseconds. */
    public synchronized boolean quiet(long ms) { return open == 0 && System.currentTimeMillis() - lastCall >= ms; }

    /** The last verification code sent to a mobile number, or null. */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    /** A copy of the records of one collection (users, news_reviews, carts, orders ...). */
    public synchronized List<JsonObject> table(String name) {
        return t(name).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The stored user with this mobile number, or null. */
    public synchronized JsonObject user(String mobile) {
        JsonObject u = find("users", "mobile", mobile);
        return u == null ? null : u.deepCopy();
    }

    void load(String text) {
        JsonObject seed = JsonParser.parseString(text.replace("$PORTAL/", base + PORTAL).replace("$HOST/", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) config = e.getValue().getAsJsonObject();
            else if (e.getKey().equals("defaults"))
                e.getValue().getAsJsonObject().entrySet().forEach(d -> defaults.put(d.getKey(), d.getValue().getAsJsonObject()));
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet())
            if (e.getValue().isJsonArray())
                for (JsonElement r : e.getValue().getAsJsonArray()) insert(e.getKey(), r.getAsJsonObject());
    }

    void on(String path, Route r) { routes.put(path, r); }

    // ---- the store ----

    List<JsonObject> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    static String key(String table) { return KEYS.getOrDefault(table, "id"); }

    /** Adds a record over its collection's defaults, giving it the next id when it has none. */
    JsonObject insert(String table, JsonObject rec) {
        JsonObject o = defaults.containsKey(table) ? defaults.get(table).deepCopy() : new JsonObject();
        rec.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        String k = key(table);
        if (i(o, k) == 0 && !s(o, k).matches(".*\\D.*")) {
            int max = t(table).stream().mapToInt(x -> i(x, k)).max().orElse(0);
            o.addProperty(k, max + 1);
        }
        t(table).add(o);
        return o;
    }

    JsonObject find(String table, String field, Object value) {
        return t(table).stream().filter(r -> s(r, field).equals(String.valueOf(value))).findFirst().orElse(null);
    }

    JsonObject get(String table, Object id, String msg) {
        JsonObject o = find(table, key(table), id);
        if (o == null) throw fail(msg);
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    long count(String table, Predicate<JsonObject> p) { return t(table).stream().filter(p).count(); }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String f) {
        try { return (int) Double.parseDouble(s(o, f)); } catch (NumberFormatException e) { return 0; }
    }

    static double d(String v) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static JsonArray arr(List<?> items) { return GSON.toJsonTree(items).getAsJsonArray(); }

    // ---- requests ----

    /** One call: its form or multipart fields (the last of a repeated name wins) and files. */
    class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        String msg = "操作成功";

        String p(String name) { return p.getOrDefault(name, ""); }

        int n(String name, int def) {
            try { return Integer.parseInt(p(name)); } catch (NumberFormatException e) { return def; }
        }

        boolean has(String name) { return !p(name).isEmpty(); }

        String need(String name, String msg) {
            if (!has(name)) throw fail(msg);
            return p(name);
        }

        /** The signed-in user, or null. */
        JsonObject me() {
            Integer id = sessions.get(p("token"));
            return id == null ? null : find("users", "user_id", id);
        }

        /** The signed-in user; a missing or unknown token answers 3001. */
        JsonObject user() {
            JsonObject u = me();
            if (u == null) throw new Fail(NO_LOGIN, "登录已过期，请重新登录");
            return u;
        }

        int uid() { return i(user(), "user_id"); }

        /** The page that the page and page_size fields pick. */
        <T> List<T> page(List<T> all) {
            int size = Math.max(1, n("page_size", 10)), from = (Math.max(1, n("page", 1)) - 1) * size;
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    void parse(Req r, HttpExchange x, byte[] body) {
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String raw = x.getRequestURI().getRawQuery();
        if (type.startsWith("multipart/")) {
            String bound = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(bound))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head < 0 || !m.find() || m.start() > head) continue;
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, head).contains("filename=")) r.parts.put(m.group(1), bytes);
                else r.p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        } else raw = (raw == null ? "" : raw + "&") + new String(body, StandardCharsets.UTF_8);
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            r.p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    void serve(HttpExchange x) throws IOException {
        synchronized (this) { open++; lastCall = System.currentTimeMillis(); }
        try {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = x.getRequestBody().readAllBytes(), out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            Route route = routes.get(path);
            if (x.getRequestMethod().equals("GET") && path.startsWith("images/")) {
                String name = path.substring(7);
                synchronized (this) { out = files.get(name); }
                if (out == null) out = png(name);
                type = name.endsWith(".mp4") ? "video/mp4" : out.length > 3 && out[1] == 'P' ? "image/png" : "image/jpeg";
            } else if (x.getRequestMethod().equals("GET") && path.matches("(" + Pattern.quote(PORTAL) + ")?web/.+")) {
                Req r = new Req();
                parse(r, x, body);
                r.p.put("_page", path.replaceFirst(".*web/", ""));
                String html;
                synchronized (this) {
                    try { html = String.valueOf(pages.on(r)); } catch (Fail f) { status = 404; html = f.getMessage(); }
                }
                out = html.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (x.getRequestMethod().equals("GET") && path.startsWith("download/")) {
                out = download(path.substring(9));
                type = "application/java-archive";
            } else if (route == null) {
                status = 404;
                out = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject res = new JsonObject();
                synchronized (this) {
                    Req r = new Req();
                    parse(r, x, body);
                    try {
                        Object data = route.on(r);
                        res.addProperty("code", OK);
                        res.addProperty("msg", r.msg);
                        res.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                    } catch (Fail f) {
                        res.addProperty("code", f.code);
                        res.addProperty("msg", f.getMessage());
                    } catch (RuntimeException e) { // a field that doesn't parse
                        res.addProperty("code", FAIL);
                        res.addProperty("msg", "请求参数有误");
                    }
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, out.length);
            x.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
            synchronized (this) { open--; lastCall = System.currentTimeMillis(); }
        }
    }

    /** Keeps an uploaded file and gives the address it is served at. */
    String keep(byte[] bytes, String ext) {
        String name = "u" + (files.size() + 1) + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
        files.put(name, bytes);
        return base + "images/" + name;
    }

    /** A download (the update's apk, the hot patch jar): an archive holding its manifest and naming the file. */
    static byte[] download(String name) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        mf.getMainAttributes().putValue("Implementation-Title", name);
        // one fixed time stamp, so the same file is the same bytes at every download
        try (JarOutputStream jar = new JarOutputStream(bos)) {
            ZipEntry entry = new ZipEntry(JarFile.MANIFEST_NAME);
            entry.setTime(0);
            jar.putNextEntry(entry);
            mf.write(jar);
        }
        return bos.toByteArray();
    }

    static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(im, "png", bos);
        return bos.toByteArray();
    }
}
