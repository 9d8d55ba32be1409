/*
 * Registers, through all(), one handler per POST path on the shared Backend. Each handler reads
 * the form fields of a Req, finds the caller with r.user() or r.me(), and reads or changes the
 * stored JsonObject records in Backend's tables. Edits such as follows, likes, stock, score and
 * order status are made on the stored objects themselves, so later calls see them. Helpers such as
 * pub, author, post, activity, ref and topic copy a record and add counts and flags for the
 * caller, worked out from other tables. The shop handlers link price(), order/submit, unpaid() and
 * the payment answers through one shared pay_no.
 */
package backend;

import static backend.Backend.arr;
import static backend.Backend.d;
import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.now;
import static backend.Backend.s;

import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (see {@link Backend}): one handler per POST path that the app's
 * Retrofit interfaces declare, each doing its work on the stored records from the call's fields.
 */
final class Routes {
    final Backend b;
    final Random rnd = new Random();

    Routes(Backend b) { this.b = b; }

    static void register(Backend b) { new Routes(b).all(); }

    // ---- shaping records into what the app reads ----

    JsonObject user(Object id) { return b.find("users", "user_id", id); }

    boolean follows(JsonObject me, Object id) {
        return me != null && b.count("follows", f -> s(f, "user_id").equals(s(me, "user_id")) && s(f, "follow_id").equals(String.valueOf(id))) > 0;
    }

    /** A user as others see it: no password, counts worked out, is_followed for the caller. */
    JsonObject pub(JsonObject u, JsonObject me) {
        JsonObject o = u.deepCopy();
        String id = s(u, "user_id");
        o.remove("password");
        o.addProperty("fans_count", b.count("follows", f -> s(f, "follow_id").equals(id)));
        o.addProperty("follow_count", b.count("follows", f -> s(f, "user_id").equals(id)));
        o.addProperty("article_post_count", b.count("posts", p -> s(p, "user_id").equals(id)));
        o.addProperty("my_invitation_count", b.count("users", x -> !s(u, "my_invitation_code").isEmpty() && s(x, "from_invitation_code").equals(s(u, "my_invitation_code"))));
        o.addProperty("is_followed", follows(me, id) ? 1 : 0);
        // the address of the invite card's QR image, which carries the user's own code (RecommendFragment)
        if (s(u, "invite_code").isEmpty() && !s(u, "my_invitation_code").isEmpty())
            o.addProperty("invite_code", "/images/invite_" + s(u, "my_invitation_code") + ".png");
        return o;
    }

    /** Copies a record and puts its author's name, avatar and follow state on it. */
    JsonObject author(JsonObject rec, JsonObject me) {
        JsonObject o = rec.deepCopy(), u = user(s(rec, "user_id"));
        if (u != null) {
            o.addProperty("nickname", s(u, "nickname"));
            o.addProperty("avatar", s(u, "avatar"));
            o.addProperty("ce_type", i(u, "ce_type"));
        }
        o.addProperty("is_followed", follows(me, s(rec, "user_id")) ? 1 : 0);
        return o;
    }

    Predicate<JsonObject> like(int type, Object id) {
        return l -> i(l, "like_type") == type && s(l, "public_id").equals(String.valueOf(id));
    }

    JsonObject post(JsonObject p, JsonObject me) {
        JsonObject o = author(p, me);
        String id = s(p, "id");
        o.addProperty("like_count", b.count("likes", like(10, id)));
        o.addProperty("is_liked", me != null && b.count("likes", like(10, id).and(l -> s(l, "user_id").equals(s(me, "user_id")))) > 0 ? 1 : 0);
        o.addProperty("review_count", b.count("reviews", v -> s(v, "kind").equals("post") && s(v, "public_id").equals(id)));
        if (s(p, "share_url").isEmpty()) o.addProperty("share_url", web(3, id));
        return o;
    }

    /** The portal address of an item (1 activity, 2 news, 3 post, 4 topic), as the app's links and shares read it. */
    String web(int type, String id) {
        String key = new String[] {"", "activity_content_url", "news_content_url", "article_post_content_url", "special_subject_url"}[type];
        return s(b.config.getAsJsonObject("web_config").getAsJsonObject(key), "web_url").replace("xxidxx", type == 4 ? id : id + "_0");
    }

    /** A stored image address: an uploaded image's path (as image/upload answers it) becomes its full address. */
    String image(String v) { return v.startsWith("/images/") ? b.base + v.substring(1) : v; }

    /** A web page the app opens (GET [portal.example/]web/name?id=...): the record's title and text, links to related items. */
    String page(Req r) {
        String name = r.p("_page"), id = r.p("id").replaceFirst("_.*", ""), title = "", body = "";
        JsonObject x;
        if (name.matches("(zpy_)?news") && (x = b.find("news", "news_id", id)) != null) {
            title = s(x, "title");
            StringBuilder more = new StringBuilder(s(x, "body"));
            String cate = s(x, "cate_id");
            for (JsonObject n : b.where("news", n -> s(n, "cate_id").equals(cate) && !s(n, "news_id").equals(id)))
                more.append("<p><a href=\"").append(web(2, s(n, "news_id"))).append("\">").append(s(n, "title")).append("</a></p>");
            body = more.toString();
        } else if (name.equals("post") && (x = b.find("posts", "id", id)) != null) {
            title = s(x, "title");
            body = "<p>" + s(x, "content") + "</p>";
        } else if (name.equals("activity") && (x = b.find("activities", "activity_id", id)) != null) {
            title = s(x, "activity_title");
            body = s(x, "introduction").isEmpty() ? "<p>" + s(x, "description") + "</p>" : s(x, "introduction");
        } else if (name.equals("topic") && (x = b.find("topics", "id", id)) != null) {
            title = s(x, "subject_name");
            StringBuilder items = new StringBuilder("<p>" + s(x, "subject_desc") + "</p>");
            for (JsonElement e : x.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), ref = ref(i(it, "type"), s(it, "id"));
                if (ref != null) items.append("<p><a href=\"").append(web(i(it, "type"), s(it, "id"))).append("\">").append(s(ref, "title")).append("</a></p>");
            }
            body = items.toString();
        } else if (name.equals("user") && (x = user(id)) != null) {
            title = s(x, "nickname");
            body = "<p>" + s(x, "introduction") + "</p>";
        } else if (r.has("id")) throw fail("页面不存在");
        else for (var e : b.config.getAsJsonObject("web_config").entrySet())
            if (e.getValue().isJsonObject() && s(e.getValue().getAsJsonObject(), "web_url").endsWith("web/" + name)) title = s(e.getValue().getAsJsonObject(), "title");
        if (title.isEmpty()) title = "甬上";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** A review with its author and replies (Review for posts and events, NewsReview for news). */
    JsonObject review(JsonObject v, JsonObject me, String replies, String list) {
        JsonObject o = author(v, me);
        String id = s(v, replies.equals("news_replies") ? "id" : "review_id");
        List<JsonObject> rs = b.where(replies, x -> s(x, "review_id").equals(id)).stream().map(x -> author(x, me)).collect(Collectors.toList());
        o.add(list, arr(rs.subList(0, Math.min(3, rs.size()))));
        o.addProperty("reply_count", rs.size());
        return o;
    }

    /** What a headline or topic entry shows of the item it points at: 1 event, 2 news, 3 post, 4 topic. */
    JsonObject ref(int type, String id) {
        JsonObject o = new JsonObject(), x;
        JsonArray covers = new JsonArray();
        o.addProperty("type", type);
        o.addProperty("id", Integer.parseInt(id));
        for (String f : new String[] {"video_url", "video_cover_image", "video_duration", "external_link", "voice_url", "show_visit_count", "update_time"}) o.addProperty(f, "");
        for (String f : new String[] {"type_data", "screen_type"}) o.addProperty(f, 1);
        if (type == 1 && (x = b.find("activities", "activity_id", id)) != null) {
            o.addProperty("title", s(x, "activity_title"));
            covers.add(s(x, "activity_image"));
            o.addProperty("update_time", s(x, "create_time"));
        } else if (type == 2 && (x = b.find("news", "news_id", id)) != null) {
            o.addProperty("title", s(x, "title"));
            x.getAsJsonArray("thumb").forEach(covers::add);
            o.addProperty("update_time", s(x, "addtime"));
            o.addProperty("show_visit_count", s(x, "show_visit_count"));
        } else if (type == 3 && (x = b.find("posts", "id", id)) != null) {
            o.addProperty("title", s(x, "title").isEmpty() ? s(x, "content") : s(x, "title"));
            x.getAsJsonArray("article_post_image").forEach(im -> covers.add(s(im.getAsJsonObject(), "thumb_image")));
            for (String f : new String[] {"video_url", "video_cover_image", "video_duration", "external_link", "voice_url", "show_visit_count"})
                o.addProperty(f, s(x, f));
            for (String f : new String[] {"type_data", "screen_type", "need_voice"}) o.addProperty(f, i(x, f));
            o.addProperty("update_time", s(x, "createtime"));
        } else if (type == 4 && (x = b.find("topics", "id", id)) != null) {
            o.addProperty("title", s(x, "subject_name"));
            covers.add(s(x, "subject_image"));
        } else return null;
        o.addProperty("user_id", i(x, "user_id"));
        o.add("cover_image", covers);
        o.addProperty("updatetime", s(o, "update_time"));
        return o;
    }

    JsonObject headline(JsonObject h, JsonObject me) {
        JsonObject x = ref(i(h, "type"), s(h, "id")), o = h.deepCopy();
        if (x == null) return null;
        x.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject out = author(o, me);
        out.addProperty("like_count", b.count("likes", like(10, s(h, "id"))));
        out.addProperty("is_liked", me != null && b.count("likes", like(10, s(h, "id")).and(l -> s(l, "user_id").equals(s(me, "user_id")))) > 0 ? 1 : 0);
        if (i(h, "type") == 3) out.addProperty("review_count", b.count("reviews", v -> s(v, "kind").equals("post") && s(v, "public_id").equals(s(h, "id"))));
        if (i(h, "type") == 4) {
            JsonArray rel = new JsonArray();
            for (JsonElement e : b.get("topics", s(h, "id"), "").getAsJsonArray("items")) {
                JsonObject r = ref(i(e.getAsJsonObject(), "type"), s(e.getAsJsonObject(), "id"));
                if (r != null) rel.add(r);
            }
            out.add("relation_content", rel);
        }
        return out;
    }

    JsonObject topic(JsonObject t, Req r) {
        JsonObject o = t.deepCopy();
        List<JsonObject> rel = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("items")) {
            JsonObject x = ref(i(e.getAsJsonObject(), "type"), s(e.getAsJsonObject(), "id"));
            if (x == null) continue;
            x.addProperty("cover_image", x.getAsJsonArray("cover_image").size() > 0 ? x.getAsJsonArray("cover_image").get(0).getAsString() : "");
            rel.add(x);
        }
        o.add("special_subject_relation_list", arr(r == null ? rel : r.page(rel)));
        o.remove("items");
        return o;
    }

    JsonObject activity(JsonObject a, JsonObject me) {
        JsonObject o = author(a, me);
        String id = s(a, "activity_id");
        o.addProperty("organizer_name", s(o, "nickname"));
        for (String f : new String[] {"activity_start_time", "activity_end_time", "sign_up_start_time", "sign_up_end_time"})
            o.addProperty(f + "stamp", seconds(s(a, f)));
        if (s(a, "share_url").isEmpty()) o.addProperty("share_url", web(1, id));
        o.addProperty("is_follow", i(o, "is_followed"));
        o.addProperty("sign_up_count", b.count("signups", x -> s(x, "activity_id").equals(id)));
        JsonObject mine = me == null ? null : b.where("signups", x -> s(x, "activity_id").equals(id) && s(x, "user_id").equals(s(me, "user_id"))).stream().findFirst().orElse(null);
        o.addProperty("is_user_sign_up", mine == null ? 0 : 1);
        if (mine != null) o.add("my_sign_up_info", mine.get("info"));
        return o;
    }

    JsonObject follow(JsonObject u, JsonObject me) {
        JsonObject o = new JsonObject();
        for (String f : new String[] {"avatar", "nickname"}) o.addProperty(f, s(u, f));
        for (String f : new String[] {"ce_type", "user_id"}) o.addProperty(f, i(u, f));
        o.addProperty("is_followed", follows(me, s(u, "user_id")) ? 1 : 0);
        return o;
    }

    JsonObject searchUser(JsonObject u, JsonObject me) {
        JsonObject o = pub(u, me);
        o.addProperty("activity_count", b.count("activities", a -> s(a, "user_id").equals(s(u, "user_id"))));
        o.add("introduction", u.get("introduction"));
        return o;
    }

    static boolean has(JsonObject o, String f, String kw) { return s(o, f).contains(kw); }

    static boolean eq(Req r, String field, JsonObject o, String f) { return !r.has(field) || r.p(field).equals(s(o, f)); }

    static <T> List<T> newest(List<T> l) { List<T> c = new ArrayList<>(l); java.util.Collections.reverse(c); return c; }

    /** Sets a field from a form value, keeping a number a number. */
    static void set(JsonObject o, String k, String v) {
        JsonElement old = o.get(k);
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
            double n = d(v);
            if (n == Math.rint(n)) o.addProperty(k, (long) n); else o.addProperty(k, n);
        } else o.addProperty(k, v);
    }

    static void copy(Req r, JsonObject o, String... fields) {
        for (String f : fields) if (r.p.containsKey(f)) set(o, f, r.p(f));
    }

    JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.sessions.put(token, i(u, "user_id"));
        JsonObject o = pub(u, u);
        o.addProperty("token", token);
        return o;
    }

    String mobile(Req r) {
        String m = r.p("mobile");
        if (!m.matches("\\d{11}")) throw fail("请输入正确的手机号");
        return m;
    }

    JsonObject sendCode(Req r, String mobile) {
        b.codes.put(mobile, String.format("%06d", rnd.nextInt(1000000)));
        r.msg = "验证码已发送";
        return new JsonObject();
    }

    void checkCode(Req r, String mobile) {
        if (!r.p("verification_code").equals(b.codes.get(mobile))) throw fail("验证码错误");
        b.codes.remove(mobile);
    }

    void checkPassword(Req r) {
        if (!r.has("password")) throw fail("请输入密码");
        if (!r.p("password").equals(r.p("repassword"))) throw fail("两次输入的密码不一致");
    }

    JsonObject mine(Req r, String table, String id) {
        JsonObject o = b.find(table, Backend.key(table), id);
        if (o == null || i(o, "user_id") != r.uid()) throw fail("记录不存在");
        return o;
    }

    List<Integer> ids(String json) {
        List<Integer> l = new ArrayList<>();
        if (!json.isEmpty()) JsonParser.parseString(json).getAsJsonArray().forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    // ---- shop ----

    /** The spec of a product with this spec id: its price, stock and option names. */
    JsonObject spec(JsonObject p, String specId) {
        for (var e : p.getAsJsonObject("product_spec_ids").entrySet()) {
            JsonObject sp = e.getValue().getAsJsonObject();
            if (!s(sp, "id").equals(specId)) continue;
            List<String> names = new ArrayList<>();
            for (String item : e.getKey().split(":"))
                for (JsonElement c : p.getAsJsonArray("product_spec_category"))
                    for (JsonElement it : c.getAsJsonObject().getAsJsonArray("item_list"))
                        if (s(it.getAsJsonObject(), "item_id").equals(item)) names.add(s(it.getAsJsonObject(), "item_name"));
            JsonObject o = sp.deepCopy();
            o.addProperty("name", String.join(" ", names));
            return o;
        }
        throw fail("商品规格不存在");
    }

    /** Prices the products field ([[{product_id, product_number, product_spec_id}], ...] one array a shop). */
    JsonObject price(Req r, JsonObject u) {
        JsonObject res = new JsonObject();
        JsonArray groups = new JsonArray();
        double total = 0, freight = 0;
        for (JsonElement g : JsonParser.parseString(r.need("products", "请选择商品")).getAsJsonArray()) {
            JsonArray lines = new JsonArray();
            for (JsonElement e : g.getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject(), p = b.get("products", s(l, "product_id"), "商品不存在"), sp = spec(p, s(l, "product_spec_id"));
                int n = i(l, "product_number");
                if (n < 1 || n > i(sp, "stock")) throw fail("库存不足");
                total += d(s(sp, "product_price")) * n;
                JsonObject line = new JsonObject();
                line.addProperty("number", n);
                line.addProperty("product_image", p.getAsJsonArray("product_images").get(0).getAsString());
                line.addProperty("product_name", s(p, "product_name"));
                line.addProperty("product_price", s(sp, "product_price"));
                line.addProperty("product_spec_name", s(sp, "name"));
                line.addProperty("product_id", i(p, "product_id"));
                line.addProperty("product_spec_id", i(sp, "id"));
                lines.add(line);
            }
            if (lines.size() > 0) { groups.add(lines); freight += d(s(b.config, "freight")); }
        }
        if (groups.size() == 0) throw fail("请选择商品");
        int rate = i(b.config, "score_per_yuan");
        int cost = (int) Math.min(i(u, "score"), Math.floor(total * rate / 2));
        double off = r.p("is_use_score").equals("1") ? cost / (double) rate : 0;
        res.add("groups", groups);
        res.addProperty("product_amount", String.format("%.2f", total));
        res.addProperty("freight_amount", String.format("%.2f", freight));
        res.addProperty("score_cost", String.valueOf(cost));
        res.addProperty("score_amount", String.format("%.2f", off));
        res.addProperty("pay_amount", String.format("%.2f", total + freight - off));
        return res;
    }

    JsonObject score(JsonObject u, int n, String type, JsonObject extra) {
        u.addProperty("score", i(u, "score") + n);
        JsonObject rec = extra == null ? new JsonObject() : extra;
        rec.addProperty("user_id", i(u, "user_id"));
        rec.addProperty("score", n);
        rec.addProperty("type", type);
        rec.addProperty("createtime", now());
        return b.insert("scores", rec);
    }

    List<JsonObject> unpaid(Req r) {
        String no = r.need("unite_order_num", "订单不存在");
        List<JsonObject> os = b.where("orders", o -> s(o, "pay_no").equals(no) && i(o, "user_id") == r.uid() && i(o, "order_status") == 10);
        if (os.isEmpty()) throw fail("订单不存在或已支付");
        return os;
    }

    static void status(JsonObject o, int st, String name) {
        o.addProperty("order_status", st);
        o.addProperty("order_status_name", name);
        o.addProperty("is_allow_cancel", st == 10 ? 1 : 0);
    }

    JsonObject publish(Req r, JsonObject p) {
        copy(r, p, "title", "content", "show_type", "video_url", "video_cover_image", "video_duration", "category_id", "instructor_name", "is_small_reporter_contribute", "label_id");
        if (r.has("video_cover_image")) p.addProperty("video_cover_image", image(r.p("video_cover_image")));
        if (!r.has("title") && !r.has("content") && !r.has("image_list") && !r.has("video_url")) throw fail("请输入内容");
        JsonArray images = new JsonArray();
        if (r.has("image_list"))
            for (JsonElement e : JsonParser.parseString(r.p("image_list")).getAsJsonArray()) {
                JsonObject im = new JsonObject();
                im.addProperty("article_post_id", i(p, "id"));
                im.addProperty("thumb_image", image(e.isJsonPrimitive() ? e.getAsString() : s(e.getAsJsonObject(), "image")));
                images.add(im);
            }
        p.add("article_post_image", images);
        p.addProperty("cover_thumb_image", images.size() > 0 ? s(images.get(0).getAsJsonObject(), "thumb_image") : s(p, "video_cover_image"));
        p.addProperty("type_data", s(p, "video_url").isEmpty() ? 1 : 2);
        p.addProperty("description", s(p, "content").substring(0, Math.min(60, s(p, "content").length())));
        if (r.has("label_id_list")) p.add("label_id_list", JsonParser.parseString(r.p("label_id_list")));
        if (r.p("is_small_reporter_contribute").equals("1")) {
            p.addProperty("audit_status", "0");
            p.addProperty("audit_status_value", "待审核");
            for (JsonElement c : b.config.getAsJsonArray("article_post_categories"))
                if (s(c.getAsJsonObject(), "id").equals(r.p("category_id"))) p.addProperty("category_name", s(c.getAsJsonObject(), "category_name"));
        }
        if (r.has("repost_id")) {
            // the app's repost_type: 1 a post, 2 an activity (DynamicAdapter opens them so)
            JsonObject rp = new JsonObject(), src = ref(r.n("repost_type", 1) == 2 ? 1 : 3, r.p("repost_id"));
            if (src == null) throw fail("转发的内容不存在");
            rp.addProperty("id", r.n("repost_id", 0));
            rp.addProperty("repost_type", r.n("repost_type", 1));
            rp.addProperty("title", s(src, "title"));
            rp.addProperty("content", s(src, "title"));
            JsonArray ims = new JsonArray();
            src.getAsJsonArray("cover_image").forEach(c -> { JsonObject im = new JsonObject(); im.add("thumb_image", c); ims.add(im); });
            rp.add("image", ims);
            p.add("repost", rp);
            p.addProperty("is_repost", 1);
        }
        return p;
    }

    // ---- the endpoints ----

    void all() {
        b.pages = this::page;
        // account
        b.on("verification_code/getRegisterCode", r -> {
            if (b.find("users", "mobile", mobile(r)) != null) throw fail("该手机号已注册");
            return sendCode(r, mobile(r));
        });
        b.on("verification_code/getForgetPasswordCode", r -> {
            if (b.find("users", "mobile", mobile(r)) == null) throw fail("该手机号未注册");
            return sendCode(r, mobile(r));
        });
        b.on("verification_code/getLoginCode", r -> sendCode(r, mobile(r)));
        b.on("user/register", r -> {
            String m = mobile(r);
            if (b.find("users", "mobile", m) != null) throw fail("该手机号已注册");
            checkPassword(r);
            checkCode(r, m);
            JsonObject u = new JsonObject();
            u.addProperty("mobile", m);
            u.addProperty("password", r.p("password"));
            u.addProperty("nickname", "甬友" + m.substring(7));
            u.addProperty("from_invitation_code", r.p("invitation_code"));
            u.addProperty("home_version_code", r.n("content_edition", 0)); // the edition the new user's app runs
            u.addProperty("my_invitation_code", UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            u.addProperty("createtime", now());
            u = b.insert("users", u);
            u.addProperty("user_number", String.valueOf(100000 + i(u, "user_id")));
            u.addProperty("user_code", "/images/qr_" + s(u, "user_number") + ".png"); // the path of the card's QR image
            r.msg = "注册成功";
            return session(u);
        });
        b.on("user/login", r -> {
            JsonObject u = b.find("users", "mobile", mobile(r));
            if (u == null) throw fail("该手机号未注册");
            if (!s(u, "password").equals(r.p("password"))) throw fail("密码错误");
            r.msg = "登录成功";
            return session(u);
        });
        b.on("user/verificationCodeLogin", r -> {
            JsonObject u = b.find("users", "mobile", mobile(r));
            if (u == null) throw fail("该手机号未注册");
            checkCode(r, mobile(r));
            r.msg = "登录成功";
            return session(u);
        });
        b.on("user/getUserInfo", r -> r.has("user_id") ? pub(b.get("users", r.p("user_id"), "用户不存在"), r.me()) : pub(r.user(), r.me()));
        b.on("user/logout", r -> {
            r.user();
            b.sessions.remove(r.p("token"));
            r.msg = "已退出登录";
            return new JsonObject();
        });
        b.on("user/update", r -> {
            copy(r, r.user(), "nickname", "avatar", "background_image", "birthday", "sex", "hometown", "introduction",
                    "usual_residence", "is_married", "is_want_marry", "from_invitation_code");
            for (String f : new String[] {"avatar", "background_image"}) if (r.has(f)) r.user().addProperty(f, image(r.p(f)));
            r.msg = "修改成功";
            return new JsonObject();
        });
        b.on("user/updatePassword", r -> {
            JsonObject u = r.user();
            if (!s(u, "password").equals(r.p("old_password"))) throw fail("原密码错误");
            checkPassword(r);
            u.addProperty("password", r.p("password"));
            r.msg = "修改成功";
            return new JsonObject();
        });
        b.on("user/forgetPassword", r -> {
            JsonObject u = b.find("users", "mobile", mobile(r));
            if (u == null) throw fail("该手机号未注册");
            checkPassword(r);
            checkCode(r, mobile(r));
            u.addProperty("password", r.p("password"));
            r.msg = "密码已重置";
            return new JsonObject();
        });
        b.on("user/update_user_home_version", r -> {
            if (r.me() != null) copy(r, r.me(), "home_version_code");
            return new JsonObject();
        });
        b.on("user/report_user_address", r -> {
            JsonObject u = r.user();
            r.p.forEach((k, v) -> { if (!k.matches("token|version|content_edition")) u.addProperty(k, v); });
            return new JsonObject();
        });
        b.on("device/bindUmengPushDeviceToken", r -> {
            r.user().addProperty("device_token", r.p("device_token"));
            return new JsonArray();
        });
        b.on("user/recommendSubscribeList", r -> {
            JsonObject me = r.me();
            return r.page(b.where("users", u -> i(u, "ce_type") > 0 && (me == null || i(u, "user_id") != i(me, "user_id"))).stream().map(u -> {
                JsonObject o = pub(u, me);
                o.addProperty("desc", s(u, "introduction"));
                JsonArray ims = new JsonArray();
                b.where("posts", p -> s(p, "user_id").equals(s(u, "user_id"))).forEach(p -> p.getAsJsonArray("article_post_image").forEach(im -> { if (ims.size() < 3) ims.add(s(im.getAsJsonObject(), "thumb_image")); }));
                o.add("image_list", ims);
                return o;
            }).collect(Collectors.toList()));
        });
        b.on("user/read_invite_list", r -> {
            String code = s(r.user(), "my_invitation_code");
            return r.page(b.where("users", u -> !code.isEmpty() && s(u, "from_invitation_code").equals(code)).stream().map(u -> {
                JsonObject o = new JsonObject();
                for (String f : new String[] {"avatar", "createtime", "nickname", "user_id"}) o.add(f, u.get(f));
                o.addProperty("mobile", s(u, "mobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                return o;
            }).collect(Collectors.toList()));
        });
        b.on("user/getArticlePostList", r -> {
            String id = r.has("user_id") ? r.p("user_id") : String.valueOf(r.uid());
            return r.page(newest(b.where("posts", p -> s(p, "user_id").equals(id) && !s(p, "audit_status").equals("0")))).stream().map(p -> post(p, r.me())).collect(Collectors.toList());
        });
        b.on("score/record", r -> r.page(newest(b.where("scores", x -> i(x, "user_id") == r.uid()))));
        b.on("score/shareScore", r -> {
            JsonObject u = r.user();
            String day = now().substring(0, 10);
            int n = i(b.config, "share_score");
            boolean done = b.count("scores", x -> i(x, "user_id") == i(u, "user_id") && s(x, "public_type").equals(r.p("public_type"))
                    && s(x, "public_id").equals(r.p("public_id")) && s(x, "createtime").startsWith(day)) > 0;
            if (done) { r.msg = "分享成功"; return new JsonArray(); }
            JsonObject rec = new JsonObject();
            rec.addProperty("public_type", r.p("public_type"));
            rec.addProperty("public_id", r.p("public_id"));
            score(u, n, "分享", rec);
            r.msg = "分享成功，积分+" + n;
            return new JsonArray();
        });

        // follows and likes
        b.on("follow/follow", r -> {
            JsonObject me = r.user(), u = b.get("users", r.p("user_id"), "用户不存在");
            if (u == me) throw fail("不能关注自己");
            JsonObject f = b.where("follows", x -> i(x, "user_id") == i(me, "user_id") && s(x, "follow_id").equals(s(u, "user_id"))).stream().findFirst().orElse(null);
            if (f != null && !r.p("type").equals("2")) {
                b.t("follows").remove(f);
                r.msg = "已取消关注";
                return 0;
            }
            if (f == null) {
                f = new JsonObject();
                f.addProperty("user_id", i(me, "user_id"));
                f.addProperty("follow_id", i(u, "user_id"));
                b.insert("follows", f);
            }
            r.msg = "关注成功";
            return 1;
        });
        b.on("follow/read_list_fans", r -> {
            String id = r.p("user_id").matches("\\d+") ? r.p("user_id") : String.valueOf(r.uid());
            return r.page(b.where("follows", f -> s(f, "follow_id").equals(id))).stream().map(f -> follow(user(s(f, "user_id")), r.me())).collect(Collectors.toList());
        });
        b.on("follow/read_list_follow", r -> {
            String id = r.p("user_id").matches("\\d+") ? r.p("user_id") : String.valueOf(r.uid());
            return r.page(b.where("follows", f -> s(f, "user_id").equals(id))).stream().map(f -> follow(user(s(f, "follow_id")), r.me())).collect(Collectors.toList());
        });
        b.on("like/like_content", r -> {
            JsonObject me = r.user();
            int type = r.n("like_type", 10);
            Predicate<JsonObject> mine = like(type, r.need("public_id", "内容不存在")).and(l -> i(l, "user_id") == i(me, "user_id"));
            if (b.t("likes").removeIf(mine)) { r.msg = "已取消点赞"; return 0; }
            JsonObject l = new JsonObject();
            l.addProperty("user_id", i(me, "user_id"));
            l.addProperty("like_type", type);
            l.addProperty("public_id", r.p("public_id"));
            b.insert("likes", l);
            r.msg = "点赞成功";
            return 1;
        });

        // launch, configuration, home
        b.on("configure/startUpImage", r -> { JsonObject o = new JsonObject(); o.add("ad", b.config.get("launcher")); return o; });
        b.on("configure/startUpToast", r -> b.t("toasts"));
        b.on("configure/read_version_info", r -> b.config.get("version"));
        b.on("configure/read_android_fix_version_info", r -> b.config.get("hotfix"));
        b.on("configure/ini_web_url", r -> b.config.get("web_config"));
        b.on("versionHomeIcon/get_list", r -> { JsonObject sk = b.find("skins", "measurement", r.p("measurement")); if (sk == null) throw fail("没有这套图标"); return sk; });
        b.on("home/icon", r -> b.t("home_icons"));
        b.on("home/hotTop", r -> r.page(b.t("headlines")).stream().map(h -> headline(h, r.me())).filter(h -> h != null).collect(Collectors.toList()));
        b.on("generalInfo/general_list", r -> r.page(b.t("headlines").stream().map(h -> headline(h, r.me()))
                .filter(h -> h != null && s(h, "user_id").equals(r.p("user_id"))).collect(Collectors.toList())));
        b.on("ad/homeMiddle", r -> b.where("ads", a -> s(a, "position").equals("middle")));
        b.on("ad/homeTop", r -> b.where("ads", a -> s(a, "position").equals("top")));
        b.on("ad/organizationHomeBanner", r -> b.where("ads", a -> s(a, "position").equals("org") && s(a, "user_id").equals(r.p("user_id"))));
        b.on("organization/homeMenu", r -> {
            JsonObject o = new JsonObject();
            for (String place : new String[] {"middle", "bottom"})
                o.add(place, arr(b.where("org_menus", m -> s(m, "user_id").equals(r.p("user_id")) && s(m, "place").equals(place))));
            return o;
        });
        b.on("organization/getFilterList", r -> b.config.get("org_filter"));
        b.on("organization/search", r -> r.page(b.where("users", u -> i(u, "ce_type") > 0 && eq(r, "area_id", u, "area_id")
                && eq(r, "ce_type_id", u, "ce_type") && eq(r, "hobby_id", u, "hobby_id")
                && (!r.has("activity_type") || b.count("activities", a -> s(a, "user_id").equals(s(u, "user_id")) && s(a, "activity_type").equals(r.p("activity_type"))) > 0)))
                .stream().map(u -> searchUser(u, r.me())).collect(Collectors.toList()));
        b.on("district/read_district_list", r -> b.where("districts", x -> s(x, "parent_id").equals(r.p("parent_id"))));
        b.on("district/read_local_district_list", r -> b.where("districts", x -> s(x, "parent_id").equals(s(b.config, "local_district_id"))));
        b.on("smallSchool/Read_school_list", r -> r.page(b.where("schools", x -> eq(r, "area_id", x, "area_id") && has(x, "name", r.p("keyword")))));

        // uploads
        b.on("image/upload", r -> {
            r.user();
            byte[] im = r.parts.get("image");
            if (im == null || im.length == 0) throw fail("请选择图片");
            JsonObject o = new JsonObject();
            // a path on the image server, as the app reads it (it puts its image address in front)
            o.addProperty("image", b.keep(im, ".jpg").substring(b.base.length() - 1));
            r.msg = "上传成功";
            return o;
        });
        b.on("video/upload", r -> {
            r.user();
            byte[] v = r.parts.get("video");
            if (v == null || v.length == 0) throw fail("请选择视频");
            JsonObject o = new JsonObject();
            o.addProperty("video", b.keep(v, ".mp4"));
            o.addProperty("image", s(o, "video").replace(".mp4", "_cover.png"));
            r.msg = "上传成功";
            return o;
        });

        // news
        b.on("news/read_zpy_news_type", r -> b.t("news_types"));
        b.on("news/read_zpy_banner_list_news", r -> b.where("news", n -> i(n, "banner") == 1));
        b.on("news/read_zpy_list_news", r -> r.page(newest(b.where("news", n -> eq(r, "cate_id", n, "cate_id")))));
        b.on("search/news", r -> r.page(newest(b.where("news", n -> has(n, "title", r.p("keyword"))))));
        b.on("news/read_info_zpy_news", r -> {
            JsonObject n = b.get("news", r.p("news_id"), "新闻不存在"), u = user(s(n, "user_id")), o = new JsonObject(), ui = new JsonObject();
            n.addProperty("show_visit_count", String.valueOf(i(n, "show_visit_count") + 1));
            ui.addProperty("avatar", s(u, "avatar"));
            ui.addProperty("name", s(u, "nickname"));
            ui.addProperty("user_id", i(u, "user_id"));
            ui.addProperty("is_follow", follows(r.me(), s(u, "user_id")) ? 1 : 0);
            o.add("news_info", n);
            o.add("user_info", ui);
            return o;
        });
        b.on("news/review_zpy_list", r -> r.page(newest(b.where("news_reviews", v -> s(v, "news_id").equals(r.p("news_id")))))
                .stream().map(v -> review(v, r.me(), "news_replies", "news_review_reply")).collect(Collectors.toList()));
        b.on("news/review_zpy", r -> {
            JsonObject me = r.user(), n = b.get("news", r.p("news_id"), "新闻不存在"), v = new JsonObject();
            if (i(n, "is_comment") != 1) throw fail("该新闻未开放评论");
            v.addProperty("kind", "news");
            v.addProperty("news_id", s(n, "news_id"));
            v.addProperty("user_id", i(me, "user_id"));
            v.addProperty("content", r.need("content", "请输入评论内容"));
            v.addProperty("createtime", now());
            b.insert("news_reviews", v);
            r.msg = "评论成功";
            return new JsonObject();
        });
        Backend.Route newsReply = r -> {
            JsonObject me = r.user(), v = b.get("news_reviews", r.p("review_id"), "评论不存在"), x = new JsonObject();
            x.addProperty("review_id", i(v, "id"));
            x.addProperty("user_id", i(me, "user_id"));
            x.addProperty("content", r.need("content", "请输入回复内容"));
            x.addProperty("createtime", now());
            b.insert("news_replies", x);
            r.msg = "回复成功";
            return new JsonObject();
        };
        b.on("news/reply_zpy", newsReply);
        b.on("news/reply", newsReply);
        b.on("news/reviewReplyList", r -> r.page(b.where("news_replies", x -> s(x, "review_id").equals(r.p("review_id")))).stream().map(x -> author(x, r.me())).collect(Collectors.toList()));

        // feed posts, reviews, reports
        b.on("article_post/plaza", r -> {
            JsonObject me = r.me();
            return r.page(newest(b.where("posts", p -> !s(p, "audit_status").equals("0")
                    && (!r.p("is_organization").equals("1") || i(user(s(p, "user_id")), "ce_type") > 0)
                    && (!r.p("type").equals("1") || i(p, "type_data") == 2) && eq(r, "label_id", p, "label_id")
                    && (has(p, "title", r.p("keyword")) || has(p, "content", r.p("keyword")))
                    && (me == null || b.count("shields", x -> i(x, "user_id") == i(me, "user_id") && s(x, "shield_type").equals("1") && s(x, "id").equals(s(p, "id"))) == 0))))
                    .stream().map(p -> post(p, me)).collect(Collectors.toList());
        });
        b.on("search/article_post", r -> r.page(newest(b.where("posts", p -> !s(p, "audit_status").equals("0") && (has(p, "title", r.p("keyword")) || has(p, "content", r.p("keyword"))))))
                .stream().map(p -> post(p, r.me())).collect(Collectors.toList()));
        b.on("topic/getArticlePostList", r -> r.page(newest(b.where("posts", p -> s(p, "special_subject_id").equals(r.p("id")))))
                .stream().map(p -> post(p, r.me())).collect(Collectors.toList()));
        b.on("search/user", r -> r.page(b.where("users", u -> has(u, "nickname", r.p("keyword")))).stream().map(u -> searchUser(u, r.me())).collect(Collectors.toList()));
        b.on("search/index", r -> {
            JsonObject o = new JsonObject();
            o.add("user", arr(r.page(b.where("users", u -> has(u, "nickname", r.p("keyword")))).stream().map(u -> searchUser(u, r.me())).collect(Collectors.toList())));
            o.add("article_post", arr(r.page(newest(b.where("posts", p -> !s(p, "audit_status").equals("0") && (has(p, "title", r.p("keyword")) || has(p, "content", r.p("keyword"))))))
                    .stream().map(p -> post(p, r.me())).collect(Collectors.toList())));
            return o;
        });
        b.on("article_post/info", r -> {
            JsonObject p = b.get("posts", r.p("id"), "内容不存在或已删除");
            p.addProperty("show_visit_count", String.valueOf(i(p, "show_visit_count") + 1));
            return post(p, r.me());
        });
        b.on("article_post/publish", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", r.uid());
            p.addProperty("createtime", now());
            JsonObject saved = b.insert("posts", publish(r, p));
            saved.getAsJsonArray("article_post_image").forEach(im -> im.getAsJsonObject().add("article_post_id", saved.get("id")));
            r.msg = i(saved, "is_small_reporter_contribute") == 1 ? "投稿成功，等待审核" : "发布成功";
            JsonObject o = new JsonObject();
            o.add("id", saved.get("id"));
            return o;
        });
        b.on("article_post/edit", r -> {
            JsonObject p = mine(r, "posts", r.p("id"));
            publish(r, p);
            r.msg = "修改成功";
            JsonObject o = new JsonObject();
            o.add("id", p.get("id"));
            return o;
        });
        b.on("article_post/del", r -> {
            b.t("posts").remove(mine(r, "posts", r.p("id")));
            r.msg = "删除成功";
            return new JsonObject();
        });
        b.on("article_post/video_label_list", r -> b.where("labels", l -> s(l, "kind").equals("video")));
        Backend.Route addReview = r -> {
            JsonObject me = r.user(), v = new JsonObject();
            String kind = r.p("_kind");
            JsonObject target = kind.equals("post") ? b.get("posts", r.p("id"), "内容不存在") : b.get("activities", r.p("id"), "活动不存在");
            if (target.has("is_comment") && i(target, "is_comment") != 1) throw fail("评论已关闭");
            v.addProperty("kind", kind);
            v.addProperty("public_id", r.p("id"));
            v.addProperty("user_id", i(me, "user_id"));
            v.addProperty("content", r.need("content", "请输入评论内容"));
            v.addProperty("createtime", now());
            b.insert("reviews", v);
            r.msg = "评论成功";
            return new JsonObject();
        };
        b.on("article_post/review", r -> { r.p.put("_kind", "post"); return addReview.on(r); });
        b.on("activity/review", r -> { r.p.put("_kind", "activity"); return addReview.on(r); });
        b.on("article_post/reviewList", r -> r.page(newest(b.where("reviews", v -> s(v, "kind").equals("post") && s(v, "public_id").equals(r.p("id")))))
                .stream().map(v -> review(v, r.me(), "replies", "reply_list")).collect(Collectors.toList()));
        b.on("activity/reviewList", r -> r.page(newest(b.where("reviews", v -> s(v, "kind").equals("activity") && s(v, "public_id").equals(r.p("id")))))
                .stream().map(v -> review(v, r.me(), "replies", "reply_list")).collect(Collectors.toList()));
        b.on("review/reply", r -> {
            JsonObject me = r.user(), v = b.get("reviews", r.p("review_id"), "评论不存在"), x = new JsonObject();
            x.addProperty("review_id", i(v, "review_id"));
            x.addProperty("user_id", i(me, "user_id"));
            x.addProperty("content", r.need("content", "请输入回复内容"));
            x.addProperty("createtime", now());
            b.insert("replies", x);
            r.msg = "回复成功";
            return new JsonObject();
        });
        b.on("review/replyList", r -> r.page(b.where("replies", x -> s(x, "review_id").equals(r.p("review_id")))).stream().map(x -> author(x, r.me())).collect(Collectors.toList()));
        b.on("report/shield", r -> {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("shield_type", r.p("shield_type"));
            x.addProperty("id", r.p("id"));
            b.t("shields").add(x);
            r.msg = "屏蔽成功";
            return new JsonArray();
        });
        b.on("report/report", r -> {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            copy(r, x, "report_type", "id", "report_reason");
            x.addProperty("createtime", now());
            b.t("reports").add(x);
            r.msg = "举报成功，我们会尽快处理";
            return new JsonArray();
        });

        // topics, newspapers, reporters
        b.on("SpecialSubject/read_special_subject_list", r -> r.page(b.t("topics")).stream().map(t -> topic(t, null)).collect(Collectors.toList()));
        b.on("SpecialSubject/read_special_subject", r -> topic(b.get("topics", r.p("subject_id"), "专题不存在"), r));
        b.on("NewsPaper/read_news_paper_list", r -> b.t("newspapers"));
        b.on("ReporterGather/read_reporter_gather", r -> b.get("reporter_gathers", r.p("id"), "内容不存在"));

        // events
        b.on("activity/read_activity_type", r -> b.config.get("activity_info"));
        b.on("activity/get_activity_type_list", r -> {
            JsonArray l = new JsonArray();
            b.config.getAsJsonObject("activity_info").getAsJsonArray("activity_type").forEach(c -> {
                JsonObject t = new JsonObject();
                t.addProperty("id", i(c.getAsJsonObject(), "sub_key"));
                t.add("name", c.getAsJsonObject().get("name"));
                l.add(t);
            });
            return l;
        });
        b.on("activity/read_list_activity", r -> r.page(newest(b.where("activities", a -> eq(r, "activity_type", a, "activity_type") && eq(r, "place", a, "place")
                && eq(r, "start_time", a, "start_time") && eq(r, "organizer_id", a, "user_id")
                && (!r.has("organizer_type") || s(user(s(a, "user_id")), "ce_type").equals(r.p("organizer_type"))))))
                .stream().map(a -> activity(a, r.me())).collect(Collectors.toList()));
        b.on("activity/read_my_follow_list_activity", r -> r.page(newest(b.where("activities", a -> follows(r.user(), s(a, "user_id")))))
                .stream().map(a -> activity(a, r.me())).collect(Collectors.toList()));
        b.on("activity/read_info_activity", r -> activity(b.get("activities", r.p("activity_id"), "活动不存在"), r.me()));
        b.on("activity/create_activity", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.uid());
            a.addProperty("create_time", now());
            a.addProperty("activity_title", r.need("activity_title", "请输入活动标题"));
            r.p.forEach((k, v) -> { if (!k.matches("token|version|content_edition")) a.addProperty(k, v); });
            // kept in the forms of the seed's activities: times "yyyy-MM-dd HH:mm", numbers as numbers
            String[] times = {"activity_start_time", "activity_end_time", "sign_up_start_time", "sign_up_end_time"};
            for (int k = 0; k < 4; k++) a.addProperty(times[k], time(r.p(times[k]), k % 2 == 0 ? "00:00" : "23:59"));
            if (s(a, "activity_start_time").isEmpty() || s(a, "activity_end_time").isEmpty()) throw fail("请选择活动时间");
            if (s(a, "sign_up_start_time").isEmpty()) a.addProperty("sign_up_start_time", now().substring(0, 16));
            if (s(a, "sign_up_end_time").isEmpty()) a.addProperty("sign_up_end_time", s(a, "activity_end_time"));
            a.addProperty("number_of_people", r.n("number_of_people", 0));
            a.addProperty("activity_fee", d(r.p("activity_fee")));
            a.addProperty("activity_image", image(r.p("activity_image")));
            JsonArray ims = new JsonArray();
            if (r.has("images")) JsonParser.parseString(r.p("images")).getAsJsonArray().forEach(e -> ims.add(image(e.getAsString())));
            a.add("images", ims);
            r.msg = "活动已提交";
            return s(b.insert("activities", a), "activity_id");
        });
        b.on("activitySign/get_mult_sign_up_attr", r -> b.get("activities", r.p("activity_id"), "活动不存在").get("sign_up_attr"));
        b.on("activitySign/get_sign_up_attr", r -> b.get("activities", r.p("activity_id"), "活动不存在").get("sign_up_attr"));
        Backend.Route signUp = r -> {
            JsonObject me = r.user(), a = b.get("activities", r.p("activity_id"), "活动不存在"), x = new JsonObject(), info = new JsonObject();
            if (b.count("signups", y -> s(y, "activity_id").equals(s(a, "activity_id")) && i(y, "user_id") == i(me, "user_id")) > 0) throw fail("您已报名");
            if (i(a, "number_of_people") > 0 && b.count("signups", y -> s(y, "activity_id").equals(s(a, "activity_id"))) >= i(a, "number_of_people")) throw fail("报名人数已满");
            r.p.forEach((k, v) -> { if (!k.matches("token|version|content_edition|activity_id")) info.addProperty(k, v); });
            x.addProperty("activity_id", i(a, "activity_id"));
            x.addProperty("user_id", i(me, "user_id"));
            x.addProperty("createtime", now());
            x.addProperty("status", "报名成功");
            x.addProperty("reason", "");
            JsonArray attrs = new JsonArray();
            info.entrySet().forEach(e -> { JsonObject at = new JsonObject(); at.addProperty("diy_attr", e.getKey()); at.addProperty("diy_name", e.getKey()); at.add("diy_value", e.getValue()); at.addProperty("is_must", 0); attrs.add(at); });
            x.add("info", attrs);
            b.insert("signups", x);
            r.msg = "报名成功";
            return new JsonArray();
        };
        b.on("activitySign/create_mult_sign_up", signUp);
        b.on("activitySign/create_sign_up", signUp);
        b.on("activitySign/create_sign_up_new", signUp);
        b.on("activity/read_my_sign_activity", r -> r.page(newest(b.where("signups", x -> i(x, "user_id") == r.uid()))).stream().map(x -> {
            JsonObject a = b.find("activities", "activity_id", s(x, "activity_id")), o = new JsonObject();
            o.add("activity_id", x.get("activity_id"));
            o.addProperty("activity_location", s(a, "activity_location"));
            o.add("createtime", x.get("createtime"));
            o.addProperty("image", s(a, "activity_image"));
            o.addProperty("nickname", s(user(s(a, "user_id")), "nickname"));
            o.add("reason", x.get("reason"));
            o.add("status", x.get("status"));
            o.addProperty("title", s(a, "activity_title"));
            return o;
        }).collect(Collectors.toList()));

        // little reporters
        b.on("smallReporter/user_info", r -> {
            JsonObject x = b.find("reporters", "user_id", r.uid());
            if (x == null) throw fail("您还不是小记者");
            return x;
        });
        b.on("smallReporter/submit", r -> {
            JsonObject u = r.user(), x = new JsonObject();
            if (b.find("reporters", "user_id", i(u, "user_id")) != null) throw fail("您已绑定小记者证");
            x.addProperty("user_id", i(u, "user_id"));
            x.addProperty("reporter_name", r.need("reporter_name", "请输入姓名"));
            x.addProperty("card_no", r.need("reporter_card_no", "请输入小记者证号"));
            copy(r, x, "reporter_card_image", "class_name", "grade", "sex", "school_id", "school_name");
            x.addProperty("expire_time", (Integer.parseInt(now().substring(0, 4)) + 1) + now().substring(4, 10));
            b.insert("reporters", x);
            u.addProperty("is_small_reporter", 1);
            r.msg = "绑定成功";
            return new JsonObject();
        });
        b.on("smallReporter/update_info", r -> {
            JsonObject x = b.find("reporters", "user_id", r.uid());
            if (x == null) throw fail("您还不是小记者");
            copy(r, x, "reporter_name", "class_name", "grade", "school_id", "school_name");
            r.msg = "修改成功";
            return new JsonObject();
        });
        b.on("smallReporter/articlePostCategory", r -> b.config.get("article_post_categories"));
        b.on("smallReporter/articlePostDescribe", r -> b.config.get("article_post_describe"));
        b.on("smallReporter/articlePostLabel", r -> b.where("labels", l -> s(l, "kind").equals("reporter")));
        b.on("smallReporter/pendingAuditArticlePostList", r -> r.page(newest(b.where("posts", p -> i(p, "user_id") == r.uid() && i(p, "is_small_reporter_contribute") == 1 && s(p, "audit_status").equals("0")))));
        b.on("smallReporter/completeAuditArticlePostList", r -> r.page(newest(b.where("posts", p -> i(p, "user_id") == r.uid() && i(p, "is_small_reporter_contribute") == 1 && !s(p, "audit_status").equals("0")))));

        // dating
        b.on("user/get_friends_info", r -> {
            JsonObject x = b.find("friends", "user_id", r.uid());
            if (x != null) return x;
            x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("add_time", now());
            return b.insert("friends", x);
        });
        b.on("user/set_friends_info", r -> {
            JsonObject u = r.user(), x = b.find("friends", "user_id", i(u, "user_id"));
            if (x == null) { x = new JsonObject(); x.addProperty("user_id", i(u, "user_id")); x.addProperty("add_time", now()); x = b.insert("friends", x); }
            copy(r, x, "annual_income", "education", "graduated_school", "height", "house_car_info", "introduce", "is_public_info_data", "job", "parents_info", "spouse_claim", "weight");
            if (r.p.containsKey("is_only_child")) x.addProperty("is_only_child_data", r.p("is_only_child"));
            x.addProperty("update_time", now());
            u.addProperty("is_want_marry", 1);
            r.msg = "保存成功";
            return 1;
        });
        b.on("user/get_education_list", r -> b.t("educations"));
        b.on("UserMarry/read_user_marry_list", r -> {
            JsonObject me = r.me();
            return r.page(b.where("users", u -> i(u, "is_want_marry") == 1 && eq(r, "sex", u, "sex") && (me == null || u != me))).stream().map(u -> {
                JsonObject o = pub(u, me), f = b.find("friends", "user_id", s(u, "user_id"));
                JsonObject c = b.find("covers", "user_id", s(u, "user_id"));
                o.addProperty("real_name", s(u, "nickname"));
                o.addProperty("age", age(u));
                o.addProperty("job", s(f, "job"));
                o.addProperty("cover_image", c == null ? s(u, "avatar") : s(c, "image"));
                return o;
            }).collect(Collectors.toList());
        });
        b.on("UserMarry/read_user_marry_info", r -> {
            JsonObject me = r.me(), u = b.get("users", r.p("user_id"), "用户不存在"), o = pub(u, me), f = b.find("friends", "user_id", s(u, "user_id"));
            if (f != null) f.entrySet().forEach(e -> { if (!e.getKey().matches("id|user_id|user_number")) o.add(e.getKey(), e.getValue()); });
            o.addProperty("education", f == null ? 0 : i(f, "education"));
            o.addProperty("is_only_child", s(f, "is_only_child_data"));
            o.addProperty("real_name", s(u, "nickname"));
            o.addProperty("age", age(u));
            o.addProperty("is_follow", follows(me, s(u, "user_id")) ? 1 : 0);
            o.addProperty("is_send_flowers", me != null && b.count("flowers", x -> i(x, "user_id") == i(me, "user_id") && s(x, "to_id").equals(s(u, "user_id"))) > 0 ? 1 : 0);
            o.add("user_cover_list", arr(b.where("covers", c -> s(c, "user_id").equals(s(u, "user_id"))).stream().map(c -> s(c, "image")).collect(Collectors.toList())));
            return o;
        });
        b.on("UserMarry/read_user_cover_image", r -> b.where("covers", c -> i(c, "user_id") == r.uid()));
        b.on("UserMarry/save_user_cover_image", r -> {
            int uid = r.uid();
            for (JsonElement e : JsonParser.parseString(r.need("image_list", "请选择图片")).getAsJsonArray()) {
                JsonObject im = e.getAsJsonObject(), c = i(im, "id") == 0 ? null : mine(r, "covers", s(im, "id"));
                if (c == null) { c = new JsonObject(); c.addProperty("user_id", uid); c.addProperty("sort", b.count("covers", x -> i(x, "user_id") == uid)); c = b.insert("covers", c); }
                c.addProperty("image", image(s(im, "image")));
            }
            r.msg = "保存成功";
            return new JsonObject();
        });
        b.on("user_flower/check_send_flowers", r -> {
            JsonObject o = new JsonObject();
            int me = r.uid();
            o.addProperty("check_chat", b.count("flowers", x -> i(x, "user_id") == me && s(x, "to_id").equals(r.p("user_id"))) > 0 ? 1 : 0);
            o.addProperty("flowers_count", b.t("flowers").stream().filter(x -> i(x, "user_id") == me).mapToInt(x -> i(x, "count")).sum());
            r.msg = i(o, "check_chat") == 1 ? "可以聊天了" : "送花后才能和TA聊天";
            return o;
        });
        b.on("user_flower/receive_flowers", r -> {
            JsonObject x = new JsonObject();
            b.get("users", r.p("user_id"), "用户不存在");
            x.addProperty("user_id", r.uid());
            x.addProperty("to_id", r.p("user_id"));
            x.addProperty("count", Math.max(1, r.n("flowers_count", 1)));
            x.addProperty("createtime", now());
            b.insert("flowers", x);
            r.msg = "送花成功";
            return new JsonArray();
        });

        // chat, codes, shop position
        b.on("chat/get_chat_config", r -> b.config.get("chat_config"));
        b.on("chat/check_user", r -> {
            r.user();
            return i(b.get("users", r.p("user_id"), "用户不存在"), "user_id");
        });
        b.on("chat/user_info", r -> {
            JsonObject u = b.get("users", r.p("user_id"), "用户不存在"), o = new JsonObject();
            o.addProperty("type", s(u, "home_url").isEmpty() ? 1 : 0);
            o.addProperty("url", s(u, "home_url"));
            o.addProperty("nickname", s(u, "nickname"));
            o.addProperty("avatar", s(u, "avatar"));
            return o;
        });
        b.on("Ewm/check_url", r -> {
            String host = r.p("url").replaceAll("^\\w+://([^/:?#]+).*$", "$1");
            for (JsonElement e : b.config.getAsJsonObject("web_config").getAsJsonArray("self_domain"))
                if (host.equals(e.getAsString()) || host.endsWith("." + e.getAsString())) return new JsonArray();
            throw fail("无法识别的二维码");
        });
        b.on("openShop/position", r -> {
            JsonElement url = b.config.getAsJsonObject("shop_positions").get(r.p("position_id"));
            if (url == null) throw fail("暂未开放");
            JsonObject o = new JsonObject();
            o.add("url", url);
            return o;
        });

        // shop: products, cart, addresses, orders, payment
        b.on("product/categoryList", r -> b.where("categories", c -> i(c, "parent_id") == 0).stream().map(c -> {
            JsonObject o = c.deepCopy();
            o.add("childlist", arr(b.where("categories", x -> i(x, "parent_id") == i(c, "id"))));
            o.getAsJsonArray("childlist").forEach(x -> x.getAsJsonObject().add("childlist", new JsonArray()));
            return o;
        }).collect(Collectors.toList()));
        b.on("search/product", r -> {
            String kw = r.has("name") ? r.p("name") : r.p("keyword");
            return r.page(b.where("products", p -> has(p, "product_name", kw) && (!r.has("category_id") || r.p("category_id").equals(s(p, "category_id"))
                    || r.p("category_id").equals(s(b.find("categories", "id", s(p, "category_id")), "parent_id")))));
        });
        b.on("product/info", r -> b.get("products", r.p("product_id"), "商品不存在或已下架"));
        b.on("orderCart/put_to_cart", r -> {
            int uid = r.uid();
            JsonObject p = b.get("products", r.p("product_id"), "商品不存在"), sp = spec(p, r.p("product_spec_id"));
            JsonObject line = b.where("carts", c -> i(c, "user_id") == uid && s(c, "product_id").equals(s(p, "product_id")) && s(c, "product_spec_id").equals(s(sp, "id"))).stream().findFirst().orElse(null);
            int n = Math.max(1, r.n("product_number", 1)) + (line == null ? 0 : i(line, "product_number"));
            if (n > i(sp, "stock")) throw fail("库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("user_id", uid);
                line.addProperty("product_id", i(p, "product_id"));
                line.addProperty("product_spec_id", i(sp, "id"));
                line.addProperty("is_checked", 1);
                line = b.insert("carts", line); // shop: the stored line gets the number below
            }
            line.addProperty("product_number", n);
            r.msg = "已加入购物车";
            return (int) b.count("carts", c -> i(c, "user_id") == uid);
        });
        b.on("orderCart/read_cart_list", r -> {
            int uid = r.uid();
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject c : b.where("carts", c -> i(c, "user_id") == uid)) {
                JsonObject p = b.find("products", "product_id", s(c, "product_id")), sp = spec(p, s(c, "product_spec_id")), shop = user(s(p, "user_id"));
                JsonObject cart = shops.stream().filter(x -> s(x, "user_id").equals(s(p, "user_id"))).findFirst().orElse(null);
                if (cart == null) {
                    cart = new JsonObject();
                    cart.addProperty("user_id", i(p, "user_id"));
                    cart.addProperty("nickname", s(shop, "nickname"));
                    cart.addProperty("avatar", s(shop, "avatar"));
                    cart.add("product_list", new JsonArray());
                    shops.add(cart);
                }
                JsonObject l = new JsonObject();
                for (String f : new String[] {"is_checked", "cart_id", "product_id", "product_number", "product_spec_id"}) l.add(f, c.get(f));
                l.add("product_images", p.get("product_images"));
                l.add("product_name", p.get("product_name"));
                l.addProperty("product_price", s(sp, "product_price"));
                l.addProperty("product_spec_name", s(sp, "name"));
                cart.getAsJsonArray("product_list").add(l);
            }
            return r.page(shops);
        });
        b.on("orderCart/put_cart_info", r -> {
            int uid = r.uid();
            JsonObject line = b.where("carts", c -> i(c, "user_id") == uid && (r.has("cart_id") ? s(c, "cart_id").equals(r.p("cart_id"))
                    : s(c, "product_id").equals(r.p("product_id")) && s(c, "product_spec_id").equals(r.p("product_spec_id")))).stream().findFirst().orElseThrow(() -> fail("购物车中没有该商品"));
            int n = r.n("product_number", 0);
            if (n < 1) throw fail("数量至少为1");
            if (n > i(spec(b.find("products", "product_id", s(line, "product_id")), s(line, "product_spec_id")), "stock")) throw fail("库存不足");
            line.addProperty("product_number", n);
            return n;
        });
        b.on("orderCart/check_cart_info", r -> {
            int uid = r.uid();
            List<Integer> ids = ids(r.p("cart_id_list"));
            // shop: the cart screen sends the one line the user ticked or unticked, which turns over
            b.where("carts", c -> i(c, "user_id") == uid && ids.contains(i(c, "cart_id"))).forEach(c -> c.addProperty("is_checked", 1 - i(c, "is_checked")));
            return ids.size();
        });
        b.on("orderCart/delete_cart_pro", r -> {
            int uid = r.uid();
            List<Integer> ids = ids(r.need("cart_id_list", "请选择商品"));
            b.t("carts").removeIf(c -> i(c, "user_id") == uid && ids.contains(i(c, "cart_id")));
            r.msg = "删除成功";
            return ids.size();
        });
        b.on("userAddress/read_address_list", r -> r.page(b.where("addresses", a -> i(a, "user_id") == r.uid())));
        b.on("userAddress/read_default_address", r -> {
            List<JsonObject> l = b.where("addresses", a -> i(a, "user_id") == r.uid());
            return l.stream().filter(a -> i(a, "is_default_switch") == 1).findFirst().orElse(l.isEmpty() ? null : l.get(0));
        });
        b.on("userAddress/put_address_info", r -> {
            int uid = r.uid();
            JsonObject a = r.has("id") ? mine(r, "addresses", r.p("id")) : new JsonObject();
            if (!r.has("id")) {
                a.addProperty("user_id", uid);
                a.addProperty("is_default_switch", b.count("addresses", x -> i(x, "user_id") == uid) == 0 ? 1 : 0);
                if (!r.has("user_name") || !r.has("user_phone") || !r.has("address_detail")) throw fail("请填写完整的收货信息");
                a = b.insert("addresses", a);
            }
            copy(r, a, "province_id", "province_name", "city_id", "city_name", "area_id", "area_name", "user_name", "user_phone", "address_detail");
            r.msg = "保存成功";
            return i(a, "id");
        });
        b.on("userAddress/delete_address_info", r -> {
            b.t("addresses").remove(mine(r, "addresses", r.p("id")));
            r.msg = "删除成功";
            return 1;
        });
        b.on("userAddress/put_default_address", r -> {
            JsonObject a = mine(r, "addresses", r.p("id"));
            b.where("addresses", x -> i(x, "user_id") == i(a, "user_id")).forEach(x -> x.addProperty("is_default_switch", x == a ? 1 : 0));
            r.msg = "设置成功";
            return 1;
        });
        b.on("order/getProductPayInfo", r -> {
            JsonObject o = price(r, r.user());
            o.remove("groups");
            return o;
        });
        b.on("order/submit", r -> {
            JsonObject u = r.user(), a = mine(r, "addresses", r.need("address_id", "请选择收货地址")), bill = price(r, u);
            String payNo = "P" + System.currentTimeMillis() + rnd.nextInt(10);
            int cost = r.p("is_use_score").equals("1") ? i(bill, "score_cost") : 0;
            JsonArray groups = bill.getAsJsonArray("groups");
            for (int g = 0; g < groups.size(); g++) {
                JsonArray lines = groups.get(g).getAsJsonArray();
                double amount = 0;
                for (JsonElement e : lines) {
                    JsonObject l = e.getAsJsonObject(), sp = null, p = b.find("products", "product_id", s(l, "product_id"));
                    for (var x : p.getAsJsonObject("product_spec_ids").entrySet()) if (s(x.getValue().getAsJsonObject(), "id").equals(s(l, "product_spec_id"))) sp = x.getValue().getAsJsonObject();
                    sp.addProperty("stock", i(sp, "stock") - i(l, "number"));
                    amount += d(s(l, "product_price")) * i(l, "number");
                    if (r.p("is_from_cart").equals("1"))
                        b.t("carts").removeIf(c -> i(c, "user_id") == i(u, "user_id") && s(c, "product_id").equals(s(l, "product_id")) && s(c, "product_spec_id").equals(s(l, "product_spec_id")));
                }
                double share = g == 0 ? d(s(bill, "score_amount")) : 0;
                JsonObject o = new JsonObject();
                o.addProperty("user_id", i(u, "user_id"));
                o.addProperty("order_no", "O" + System.currentTimeMillis() + g + rnd.nextInt(10));
                o.addProperty("pay_no", payNo);
                o.addProperty("order_type", "1");
                o.addProperty("createtime", now());
                o.add("product_list", lines);
                o.addProperty("product_amount", String.format("%.2f", amount));
                o.addProperty("freight_amount", s(b.config, "freight"));
                o.addProperty("score_amount", String.format("%.2f", share));
                o.addProperty("score_cost", g == 0 ? cost : 0);
                o.addProperty("pay_amount", String.format("%.2f", amount + d(s(b.config, "freight")) - share));
                o.addProperty("remark", r.p("remark"));
                o.addProperty("buyer_name", s(a, "user_name"));
                o.addProperty("buyer_phone", s(a, "user_phone"));
                o.addProperty("buyer_address", s(a, "province_name") + s(a, "city_name") + s(a, "area_name") + s(a, "address_detail"));
                status(o, 10, "待付款");
                b.insert("orders", o);
            }
            if (cost > 0) score(u, -cost, "积分抵扣", null);
            JsonObject res = new JsonObject();
            res.addProperty("pay_no", payNo);
            res.add("pay_amount", bill.get("pay_amount"));
            r.msg = "下单成功";
            return res;
        });
        b.on("order/activitySubmit", r -> {
            JsonObject u = r.user(), a = b.get("activities", r.p("activity_id"), "活动不存在"), o = new JsonObject();
            o.addProperty("user_id", i(u, "user_id"));
            o.addProperty("order_no", "A" + System.currentTimeMillis() + rnd.nextInt(10));
            o.addProperty("pay_no", "P" + System.currentTimeMillis() + rnd.nextInt(10));
            o.addProperty("order_type", "2");
            o.addProperty("public_id", i(a, "activity_id"));
            o.addProperty("createtime", now());
            o.addProperty("pay_amount", String.format("%.2f", d(s(a, "activity_fee"))));
            o.addProperty("freight_amount", "0.00");
            o.add("product_list", new JsonArray());
            status(o, 10, "待付款");
            b.insert("orders", o);
            JsonObject res = new JsonObject();
            res.add("pay_no", o.get("pay_no"));
            res.add("pay_amount", o.get("pay_amount"));
            return res;
        });
        b.on("order/orderList", r -> {
            String st = r.p("status");
            return r.page(newest(b.where("orders", o -> i(o, "user_id") == r.uid() && eq(r, "type", o, "order_type") && (st.isEmpty()
                    || st.equals("unfinished") && i(o, "order_status") < 40 || st.equals("finished") && i(o, "order_status") == 40 || st.equals("cancelled") && i(o, "order_status") == 50))));
        });
        b.on("order/orderInfo", r -> mine(r, "orders", b.where("orders", o -> s(o, "order_no").equals(r.p("order_no"))).stream().map(o -> s(o, "id")).findFirst().orElse("")));
        b.on("order/orderCancel", r -> {
            JsonObject o = mine(r, "orders", b.where("orders", x -> s(x, "order_no").equals(r.p("order_no"))).stream().map(x -> s(x, "id")).findFirst().orElse(""));
            if (i(o, "order_status") != 10) throw fail("订单当前不能取消");
            for (JsonElement e : o.getAsJsonArray("product_list")) {
                JsonObject l = e.getAsJsonObject(), p = b.find("products", "product_id", s(l, "product_id"));
                if (p != null) p.getAsJsonObject("product_spec_ids").entrySet().forEach(x -> {
                    JsonObject sp = x.getValue().getAsJsonObject();
                    if (s(sp, "id").equals(s(l, "product_spec_id"))) sp.addProperty("stock", i(sp, "stock") + i(l, "number"));
                });
            }
            if (i(o, "score_cost") > 0) score(r.user(), i(o, "score_cost"), "取消订单退还", null);
            status(o, 50, "已取消");
            r.msg = "订单已取消";
            return new JsonObject();
        });
        b.on("order/orderReceive", r -> {
            JsonObject o = mine(r, "orders", b.where("orders", x -> s(x, "order_no").equals(r.p("order_no"))).stream().map(x -> s(x, "id")).findFirst().orElse(""));
            if (i(o, "order_status") != 30) throw fail("订单当前不能确认收货");
            status(o, 40, "已完成");
            r.msg = "已确认收货";
            return new JsonObject();
        });
        b.on("orderPay/get_payment_list", r -> { unpaid(r); return b.config.get("payments"); });
        b.on("payForAli/pay_order", r -> {
            List<JsonObject> os = unpaid(r);
            double sum = os.stream().mapToDouble(o -> d(s(o, "pay_amount"))).sum();
            // The order string carries only the app id, method, order number and the total of
            // every unpaid order under this pay_no, and it has no signature. Alipay's app payment
            // string, by contrast, is signed with the merchant's key.
            return "app_id=" + s(b.config, "alipay_app_id") + "&method=alipay.trade.app.pay&out_trade_no=" + r.p("unite_order_num") + "&total_amount=" + String.format("%.2f", sum);
        });
        b.on("payForWechat/pay_order", r -> {
            unpaid(r);
            JsonObject o = new JsonObject();
            o.addProperty("appid", s(b.config, "wechat_app_id"));
            o.addProperty("partnerid", s(b.config, "wechat_partner_id"));
            // Here the prepay id is built from the order number. In WeChat Pay, the prepay id is
            // issued by WeChat's own order service.
            o.addProperty("prepayid", "wx" + r.p("unite_order_num"));
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is only the upper-case hex of String.hashCode over prepayid and noncestr.
            // In WeChat Pay, the sign is computed over the payment fields with the merchant's key.
            o.addProperty("sign", Integer.toHexString((s(o, "prepayid") + s(o, "noncestr")).hashCode()).toUpperCase());
            return o;
        });

        // shell: the web page's "chat with the user of this mobile"
        b.on("chat/check_mobile", r -> {
            r.user();
            JsonObject u = b.find("users", "mobile", r.p("mobile"));
            if (u == null) throw fail("用户不存在");
            return i(u, "user_id");
        });
    }

    /** A picked date ("2026-1-5", as the date picker gives it) or time in the stored form "yyyy-MM-dd HH:mm". */
    static String time(String v, String clock) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?: (\\d{1,2}:\\d{2}))?.*").matcher(v.trim());
        if (!m.matches()) return "";
        return String.format("%s-%02d-%02d %s", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), m.group(4) == null ? clock : m.group(4));
    }

    /** The seconds since 1970 of a stored time, 0 for none. */
    static long seconds(String v) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time(v, "00:00")).getTime() / 1000; }
        catch (java.text.ParseException e) { return 0; }
    }

    static String age(JsonObject u) {
        String bd = s(u, "birthday");
        return bd.matches("\\d{4}.*") ? String.valueOf(Integer.parseInt(now().substring(0, 4)) - Integer.parseInt(bd.substring(0, 4))) : "";
    }
}
