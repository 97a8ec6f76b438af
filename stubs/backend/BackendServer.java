/*
 * An HTTP server on the loopback address answers the app's POST endpoints with JSON and serves
 * images, audio and HTML pages by GET, keeping accounts, codes, comments, likes, orders and the
 * other records in memory after loading content from a seed file. A POST path is lowercased with
 * spaces removed and looked up in the route table, then run under the server's lock after a token
 * check; only the token path skips that check, and the upload path is parsed from multipart bytes
 * instead of JSON. JSON replies go out with HTTP status 200 and carry their result in a code
 * field. Ids for comments, collections, answers, downloads, uploads and orders come from one
 * shared counter.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Backend stand-in: a small working replacement for the app's server, which does not exist here.
 * <p>
 * It listens on 127.0.0.1 and answers every endpoint the app posts to (JSON in, JSON out, HTTP 200
 * always, envelope {@code {code, msg, data}} with code 200 on success), checking the
 * {@code Authorization: gamea_<token>} header against the tokens that {@code /App/Token/token}
 * issued. Its state (users, codes, comments, likes, collections, records, credits, orders...) lives
 * in memory; its content is seeded from {@code stubs/backend/seed.json} (system property
 * {@code backend.seed} overrides the path). It stands in for the SMS gateway by printing every code
 * it "sends" on its output and keeping it for {@link #lastCode(String)}. Billing stays in force:
 * WeChat/Alipay orders stay unpaid and the balance starts at 0. It also serves by GET the media its
 * content names ({@code /media/img/*.png}, {@code /media/audio/*.wav}, {@code /media/html/*.html})
 * and the uploaded files ({@code /uploads/*}); see {@link Media}.
 * <p>
 * Start: {@code java -cp <classes>:gson-2.8.5.jar backend.BackendServer [port]} (default 8080).
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String TOKEN_PATH = "/app/token/token", UPLOAD_PATH = "/app/public/uploads";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // seeded content
    private final JsonObject seed;
    private final Map<Integer, JsonObject> courses = new LinkedHashMap<>(), lessons = new LinkedHashMap<>(),
            teachers = new HashMap<>(), topics = new LinkedHashMap<>(), news = new LinkedHashMap<>(),
            messages = new LinkedHashMap<>();
    private final Map<Integer, Integer> lessonCourse = new HashMap<>();

    // state
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Set<String> tokens = new HashSet<>(), bought = new HashSet<>(), readMsgs = new HashSet<>(),
            shareAwards = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>(), books = new HashMap<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>(), downs = new HashMap<>(), newsViews = new HashMap<>();
    private final List<Collect> collects = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Answer> answers = new ArrayList<>();
    private final List<Study> studies = new ArrayList<>();
    private final List<Down> downloads = new ArrayList<>();
    private final List<Credit> credits = new ArrayList<>();
    private final List<Invite> invites = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> imageCache = new ConcurrentHashMap<>();
    private int nextId = 10001, nextUid = 1;

    // ------------------------------------------------------------------ lifecycle

    /** Starts a server on 127.0.0.1:port (0 = an ephemeral port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + s.url());
    }

    /** The base URL, e.g. http://127.0.0.1:8080 (the value for Constant.URL). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Issues a token as /App/Token/token does (for tests that start a screen without the launcher). */
    public synchronized String issueToken() {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.add(t);
        return t;
    }

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(
                System.getProperty("backend.seed", "stubs/backend/seed.json"))), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        loadSeed();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    private void loadSeed() {
        index("teachers", teachers);
        index("topics", topics);
        index("news", news);
        index("messages", messages);
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(n(c, "id"), c);
            for (JsonElement l : c.getAsJsonArray("lessons")) {
                lessons.put(n(l.getAsJsonObject(), "id"), l.getAsJsonObject());
                lessonCourse.put(n(l.getAsJsonObject(), "id"), n(c, "id"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(n(o, "uid"), s(o, "mobile"), n(o, "create_time"));
            u.password = s(o, "password");
            u.nickname = s(o, "nickname");
            u.sex = s(o, "sex");
            u.wx = o.has("wx") ? s(o, "wx") : null;
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("answers")) {
            JsonObject o = e.getAsJsonObject();
            Answer a = new Answer(n(o, "id"), n(o, "uid"), n(o, "topic_id"), n(topics.get(n(o, "topic_id")), "course_id"),
                    s(o, "title"), s(o, "content"));
            a.time = n(o, "create_time");
            answers.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("invites")) {
            JsonObject o = e.getAsJsonObject();
            Invite i = new Invite(n(o, "uid"), n(o, "invitee"), n(o, "score"), n(o, "create_time"));
            invites.add(i);
            credit(users.get(i.uid), i.score, "邀请好友注册", i.time);
        }
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.put(n(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    // ------------------------------------------------------------------ dispatch

    private void routes() {
        on("/App/Token/token", this::token);
        on("/App/Token/auth_info", this::authInfo);
        on("/app/public/yzm", this::yzm);
        on("/App/Public/register", this::register);
        on("/App/Public/login", this::login);
        on("/App/Public/code_login", this::codeLogin);
        on("/App/Public/threeLogin", this::threeLogin);
        on(UPLOAD_PATH, q -> null);
        on("/App/Appindex/index", this::homepage);
        on("/App/Appindex/news_list", this::newsList);
        on("/App/Appindex/news_detail", this::newsDetail);
        on("/App/Course/course_list", this::courseList);
        on("/App/Course/hot_search", this::hotSearch);
        on("/App/Course/product_type", this::categories);
        on("/App/Course/course_detail", this::courseDetail);
        on("/App/Course/comment_list", this::commentList);
        on("/App/Course/comment", this::comment);
        on("/App/Course/collect", this::collect);
        on("/App/Course/add_laud", this::like);
        on("/App/Course/addxx_recode", this::addStudy);
        on("/App/Course/add_down", this::addDownload);
        on("/App/Course/create_haibao", this::poster);
        on("/App/Course/buyed_zone", this::buyList);
        on("/App/Course/topic_list", this::topicList);
        on("/App/Course/topic_details", this::topicDetails);
        on("/App/Course/answer_list", this::answerList);
        on("/App/Course/answer_details", this::answerDetails);
        on("/App/Course/add_answer", this::addAnswer);
        on("/App/Member/userinfo", this::userInfo);
        on("/App/Member/edit_user", this::editUser);
        on("/App/Member/check_yzm", this::checkYzm);
        on("/App/Member/pass_mobile", this::passMobile);
        on("/App/Member/set_paypass", this::setPayPass);
        on("/App/Member/flowater_score", this::creditList);
        on("/App/Member/send_score", this::sendScore);
        on("/App/Member/visit_recode", this::inviteList);
        on("/App/Member/level_info", this::levelInfo);
        on("/App/Member/add_bookimg", this::addBook);
        on("/App/Member/studylevel", this::studyLevels);
        on("/App/Member/collect", this::myCollects);
        on("/App/Member/del_collect", this::deleteCollect);
        on("/App/Member/my_topic", this::myAnswers);
        on("/App/Member/my_see", this::lookRecords);
        on("/App/Member/delete_recode", this::deleteLookRecord);
        on("/App/Member/down_list", this::downloadList);
        on("/App/Member/message_list", this::messageList);
        on("/App/Member/see_message", this::messageDetail);
        on("/App/Member/user_balance", this::balance);
        on("/App/Member/price_list", this::priceList);
        on("/App/Pay/add_order", this::addOrder);
        on("/App/Pay/weixin_alipay", this::payOrder);
        on("/App/Payup/add_payup", this::addRecharge);
        on("/App/Payup/weixin_alipay_payup", this::payRecharge);
    }

    private void on(String path, Function<JsonObject, JsonObject> h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                serveMedia(ex, path);
                return;
            }
            String key = path.replace(" ", "").toLowerCase(Locale.ROOT);
            byte[] body = readAll(ex.getRequestBody());
            JsonObject res;
            synchronized (this) {
                Function<JsonObject, JsonObject> h = routes.get(key);
                JsonObject q = key.equals(UPLOAD_PATH) ? new JsonObject() : parse(body);
                if (h == null) {
                    res = J("code", 404, "msg", "接口不存在", "data", null);
                } else if (!key.equals(TOKEN_PATH) && !authorized(ex, q)) {
                    res = J("code", 401, "msg", "token无效，请重新获取", "data", null);
                } else if (key.equals(UPLOAD_PATH)) {
                    res = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                } else {
                    res = h.apply(q);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(J("code", 500, "msg", "服务器错误", "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Accepts "gamea_<token>" (or the bare token) in Authorization, or a "token" field in the body. */
    private boolean authorized(HttpExchange ex, JsonObject q) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        String t = a == null ? "" : a.startsWith("gamea_") ? a.substring(6) : a;
        return tokens.contains(t) || tokens.contains(s(q, "token"));
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (path.startsWith("/uploads/") && uploads.containsKey(num(base))) {
            Upload u = uploads.get(num(base));
            send(ex, 200, u.png ? "image/png" : "image/jpeg", u.bytes);
        } else if (path.startsWith("/media/img/")) {
            send(ex, 200, "image/png", imageCache.computeIfAbsent(base, Media::png));
        } else if (path.startsWith("/media/audio/")) {
            send(ex, 200, "audio/wav", Media.wav());
        } else if (path.startsWith("/media/html/")) {
            byte[] page;
            synchronized (this) {
                page = page(base, ex.getRequestURI().getQuery());
            }
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The HTML pages: lesson_<id>, news_<id>, course_<id> (the share page; a visit through a link
     * shared by a student, "?from=<uid>", earns that student the share credits once per course) and
     * agreement_<type>.
     */
    private byte[] page(String base, String query) {
        int id = num(base.substring(base.indexOf('_') + 1));
        if (base.startsWith("lesson_") && lessons.containsKey(id)) {
            return Media.page(s(lessons.get(id), "title"), s(lessons.get(id), "text"));
        } else if (base.startsWith("news_") && news.containsKey(id)) {
            return Media.page(s(news.get(id), "title"), s(news.get(id), "content"));
        } else if (base.startsWith("course_") && courses.containsKey(id)) {
            JsonObject c = courses.get(id);
            User from = query != null && query.startsWith("from=") ? users.get(num(query.substring(5))) : null;
            if (from != null && shareAwards.add(from.uid + ":" + id)) {
                credit(from, n(seed, "share_score"), "分享课程《" + s(c, "title") + "》", now());
            }
            return Media.page(s(c, "title"), s(c, "brief"));
        } else if (base.startsWith("agreement_") && seed.getAsJsonObject("agreements").has(id + "")) {
            JsonObject a = seed.getAsJsonObject("agreements").getAsJsonObject(id + "");
            return Media.page(s(a, "title"), s(a, "text"));
        }
        return null;
    }

    // ------------------------------------------------------------------ token, SMS, account

    private JsonObject token(JsonObject q) {
        JsonObject acc = seed.getAsJsonObject("api_account");
        if (!s(q, "account").equals(s(acc, "account")) || !s(q, "password").equals(s(acc, "password"))) {
            return fail("账号或密码错误");
        }
        return J("code", 200, "msg", "获取成功", "token", issueToken());
    }

    private JsonObject authInfo(JsonObject q) {
        if (!seed.getAsJsonObject("agreements").has(s(q, "auth_type"))) {
            return fail("协议不存在");
        }
        return ok(J("url", "/media/html/agreement_" + s(q, "auth_type") + ".html"));
    }

    /** type 1 register, 2 code login / WeChat binding, 3 verify the user's own phone. */
    private JsonObject yzm(JsonObject q) {
        String mobile = s(q, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        int type = n(q, "type");
        if (type == 1 && byMobile(mobile) != null) {
            return fail("该手机号已注册");
        }
        if (type == 3 && byMobile(mobile) == null) {
            return fail("该手机号未注册");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        System.out.println("[backend stand-in SMS] to " + mobile + ": 验证码 " + code);
        return ok("验证码已发送", null);
    }

    private boolean codeOk(String mobile, JsonObject q) {
        return !s(q, "yzm").isEmpty() && s(q, "yzm").equals(codes.get(mobile));
    }

    private JsonObject register(JsonObject q) {
        String mobile = s(q, "mobile");
        if (byMobile(mobile) != null) {
            return fail("该手机号已注册");
        }
        if (s(q, "password").isEmpty()) {
            return fail("请输入密码");
        }
        if (!codeOk(mobile, q)) {
            return fail("验证码错误");
        }
        codes.remove(mobile);
        User u = newUser(mobile);
        u.password = s(q, "password");
        return ok("注册成功", loginBean(u));
    }

    private JsonObject login(JsonObject q) {
        User u = byMobile(s(q, "mobile"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (u.password == null || !u.password.equals(s(q, "password"))) {
            return fail("密码错误");
        }
        return ok("登录成功", loginBean(u));
    }

    /** Constant.GET_CODE: SMS-code login (an unknown phone gets an account) and WeChat binding. */
    private JsonObject codeLogin(JsonObject q) {
        String mobile = s(q, "mobile");
        if (!codeOk(mobile, q)) {
            return fail("验证码错误");
        }
        codes.remove(mobile);
        User u = byMobile(mobile);
        if (u == null) {
            u = newUser(mobile);
        }
        String wx = s(q, "wxapp_openid");
        if (!wx.isEmpty()) {
            for (User o : users.values()) {
                if (wx.equals(o.wx)) {
                    o.wx = null;
                }
            }
            u.wx = wx;
            if (!s(q, "nickname").isEmpty()) {
                u.nickname = s(q, "nickname");
            }
            if (u.headimg == null && !s(q, "wxheadimg").isEmpty()) {
                u.headimg = s(q, "wxheadimg");
            }
        }
        return ok("登录成功", loginBean(u));
    }

    /** 200 with a top-level uid for a WeChat user bound to a phone, 202 for an unbound one. */
    private JsonObject threeLogin(JsonObject q) {
        String wx = s(q, "wxapp_openid");
        if (wx.isEmpty()) {
            return fail("授权失败");
        }
        for (User u : users.values()) {
            if (wx.equals(u.wx)) {
                return J("code", 200, "msg", "登录成功", "uid", u.uid + "", "data", loginBean(u));
            }
        }
        return J("code", 202, "msg", "请绑定手机号", "data", null);
    }

    private User newUser(String mobile) {
        User u = new User(nextUid++, mobile, now());
        u.nickname = "学员" + mobile.substring(Math.max(0, mobile.length() - 4));
        users.put(u.uid, u);
        return u;
    }

    private JsonObject loginBean(User u) {
        return J("id", u.uid + "", "uid", u.uid + "", "userid", u.studyNumber(), "study_number", u.studyNumber(),
                "username", u.mobile, "nickname", u.nickname, "mobile", u.mobile, "sex", u.sex,
                "icon", u.headimg == null ? "" : abs(u.headimg), "study_score", u.score + "", "total_score", u.total + "",
                "study_level", s(level(u), "title"), "visit_ewm", "/media/img/visit_" + u.uid + ".png",
                "create_time", u.created + "", "status", "1");
    }

    // ------------------------------------------------------------------ upload

    private JsonObject upload(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return fail("请选择图片");
        }
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] end = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int hs = pos + delim.length + 2;
            int he = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
            int next = he < 0 ? -1 : indexOf(body, end, he + 4);
            if (next < 0) {
                break;
            }
            if (new String(body, hs, he - hs, StandardCharsets.UTF_8).contains("name=\"image\"")) {
                byte[] data = Arrays.copyOfRange(body, he + 4, next);
                int id = nextId++;
                Upload u = new Upload(data);
                uploads.put(id, u);
                return J("code", 200, "msg", "上传成功", "id", id, "data", J("id", id, "url", abs(u.path(id))));
            }
            pos = next + 2;
        }
        return fail("请选择图片");
    }

    // ------------------------------------------------------------------ home, courses, news

    private JsonObject homepage(JsonObject q) {
        List<JsonObject> banner = new ArrayList<>(), zone = new ArrayList<>(), rec = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            banner.add(J("imgurl", img(s(b, "img")), "type_id", s(b, "course_id")));
        }
        for (JsonObject c : courses.values()) {
            if (c.has("zone") && c.get("zone").getAsBoolean()) {
                zone.add(courseItem(c));
            }
            if (c.has("recommend") && c.get("recommend").getAsBoolean()) {
                rec.add(courseItem(c));
            }
        }
        return ok(J("banner", banner, "zhuan_qu", J("code", 200, "data", zone), "tui_jian", J("data", rec)));
    }

    private JsonObject categories(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int count = 0;
            for (JsonObject co : courses.values()) {
                count += n(co, "typeid") == n(c, "id") ? 1 : 0;
            }
            list.add(J("id", s(c, "id"), "title", s(c, "title"), "course_nums", count + ""));
        }
        return ok(list);
    }

    /** typeid 0 = all categories; keywords match title, brief or teacher name. */
    private JsonObject courseList(JsonObject q) {
        String kw = s(q, "keywords").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            String text = s(c, "title") + s(c, "brief") + s(teachers.get(n(c, "teacher_id")), "teacher");
            if ((n(q, "typeid") == 0 || n(c, "typeid") == n(q, "typeid")) && (kw.isEmpty() || text.contains(kw))) {
                list.add(courseItem(c));
            }
        }
        return ok(listOrNull(page(list, q)));
    }

    /** Hot words, one page of num; pages past the end wrap round ("换一批"). */
    private JsonObject hotSearch(JsonObject q) {
        JsonArray words = seed.getAsJsonArray("hot_words");
        int num = Math.max(1, Math.min(n(q, "num"), words.size())), start = (Math.max(1, n(q, "page")) - 1) * num;
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(J("hot_name", words.get((start + i) % words.size()).getAsString()));
        }
        return ok(list);
    }

    private JsonObject newsList(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(news.values());
        all.sort(Comparator.comparingInt((JsonObject o) -> n(o, "create_time")).reversed());
        for (JsonObject o : all) {
            int id = n(o, "id");
            list.add(J("id", id + "", "title", s(o, "title"), "descriptions", s(o, "descriptions"),
                    "imgurl", img(s(o, "img")), "content", s(o, "content"), "view", newsViews.getOrDefault(id, 0) + "",
                    "status", likeCount("5:" + id) + "", "create_time", s(o, "create_time")));
        }
        return ok(listOrNull(page(list, q)));
    }

    private JsonObject newsDetail(JsonObject q) {
        int id = n(q, "id"), uid = n(q, "uid");
        JsonObject o = news.get(id);
        if (o == null) {
            return fail("文章不存在");
        }
        newsViews.merge(id, 1, Integer::sum);
        List<JsonObject> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.kind.equals("news") && c.target == id) {
                JsonObject item = commentItem(c, uid);
                item.addProperty("star", c.star + "");
                list.add(0, item);
            }
        }
        JsonObject detail = J("id", id + "", "title", s(o, "title"), "imgurl", img(s(o, "img")),
                "share_url", "/media/html/news_" + id + ".html", "detail_url", abs("/media/html/news_" + id + ".html"),
                "create_time", s(o, "create_time"), "view", newsViews.get(id) + "", "click_num", likeCount("5:" + id) + "",
                "is_laud", liked("5:" + id, uid) ? 1 : 2);
        return ok(J("detail", detail, "comment", J("count", list.size() + "", "list", listOrNull(list))));
    }

    private JsonObject courseDetail(JsonObject q) {
        JsonObject c = courses.get(n(q, "course_id"));
        User u = users.get(n(q, "uid"));
        if (c == null) {
            return J("code", 201, "msg", "课程不存在", "data", J("teacher", new JsonObject(),
                    "son_list", new JsonArray(), "userinfo", J("study_score", "0")));
        }
        int id = n(c, "id"), uid = u == null ? 0 : u.uid;
        List<JsonObject> sons = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("lessons")) {
            JsonObject l = e.getAsJsonObject();
            int lid = n(l, "id");
            sons.add(J("id", lid + "", "audio_id", lid + "", "title", s(l, "title"), "brief", s(l, "brief"),
                    "audio_url", "/media/audio/lesson_" + lid + ".wav", "audio_time", s(l, "audio_time"),
                    "listen_status", s(l, "listen_status"), "h_five", "/media/html/lesson_" + lid + ".html",
                    "chengfen", s(l, "chengfen"), "bofang_num", plays.getOrDefault(lid, 0) + "",
                    "dowm_num", downs.getOrDefault(lid, 0) + ""));
        }
        return ok(J("id", id + "", "title", s(c, "title"), "brief", s(c, "brief"), "imgurl", img("course_" + id),
                "share_url", "/media/html/course_" + id + ".html" + (u == null ? "" : "?from=" + u.uid),
                "new_price", n(c, "new_price"), "send_score", n(c, "send_score"), "shengyu_times", s(c, "shengyu_times"),
                "collect_num", collectCount(1, id) + "", "click_num", likeCount("3:" + id) + "",
                "is_collect", collectOf(uid, 1, id) != null ? 1 : 2, "is_laud", liked("3:" + id, uid) ? 1 : 2,
                "is_buy", bought.contains(uid + ":" + id) ? 1 : 2, "course_nums", sons.size(),
                "topic_id", c.has("topic_id") ? s(c, "topic_id") : null,
                "userinfo", J("study_score", u == null ? "0" : u.score + ""), "teacher", teacherJson(n(c, "teacher_id")),
                "son_list", sons));
    }

    private JsonObject courseItem(JsonObject c) {
        int id = n(c, "id");
        JsonObject t = teachers.get(n(c, "teacher_id"));
        int buyers = 0;
        for (String b : bought) {
            buyers += b.endsWith(":" + id) ? 1 : 0;
        }
        return J("id", id + "", "title", s(c, "title"), "brief", s(c, "brief"), "teacher", s(t, "teacher"),
                "course_nums", c.getAsJsonArray("lessons").size() + "", "new_price", n(c, "new_price"),
                "study_person", (n(c, "study_person") + buyers) + "", "imgurl", img("course_" + id),
                "person_img1", img(s(t, "img")), "person_img2", img(s(t, "img")));
    }

    private JsonObject teacherJson(int id) {
        JsonObject t = teachers.get(id);
        return J("id", id + "", "teacher", s(t, "teacher"), "title", s(t, "teacher"), "position", s(t, "position"),
                "person_img1", img(s(t, "img")), "person_img2", img(s(t, "img")), "person_img4", img(s(t, "img")));
    }

    // ------------------------------------------------------------------ comments, likes, collections

    /**
     * type 1: course comments (course_id = course); type 2: lesson comments (return_id, else
     * course_id, = lesson); type 3: answer comments (return_id = answer). Replies go in son_list,
     * which is null when there are none.
     */
    private JsonObject commentList(JsonObject q) {
        int type = n(q, "type"), uid = n(q, "uid");
        String kind = type == 1 ? "course" : type == 2 ? "lesson" : "answer";
        int target = type == 1 ? n(q, "course_id") : type == 2 && !s(q, "return_id").isEmpty() ? n(q, "return_id")
                : type == 2 ? n(q, "course_id") : n(q, "return_id");
        List<JsonObject> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.kind.equals(kind) && c.target == target && c.pid == 0) {
                JsonObject item = commentItem(c, uid);
                item.addProperty("course_id", (type == 2 ? c.target : c.course) + "");
                item.addProperty("star", c.star + "");
                List<JsonObject> sons = new ArrayList<>();
                for (Comment r : comments) {
                    if (r.pid == c.id) {
                        sons.add(J("id", r.id + "", "nickname", nick(users.get(r.uid)), "content", r.content));
                    }
                }
                item.add("son_list", listOrNull(sons));
                list.add(0, item);
            }
        }
        return ok(J("list", listOrNull(q.has("num") ? page(list, q) : list)));
    }

    private JsonObject commentItem(Comment c, int uid) {
        User a = users.get(c.uid);
        return J("id", c.id + "", "uid", c.uid + "", "head_img", head(a), "nickname", nick(a), "content", c.content,
                "create_time", c.time + "", "click_num", likeCount("m:" + c.id) + "", "is_laud", liked("m:" + c.id, uid) ? 1 : 0);
    }

    /**
     * pid != 0: a reply to comment pid. Otherwise type 1 = course (return_id), 2 = lesson (whichever
     * of return_id/course_id is a lesson), 3 = answer (return_id, with a star rating), 4 = news.
     */
    private JsonObject comment(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        if (s(q, "content").trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        int type = n(q, "type"), rid = n(q, "return_id"), cid = n(q, "course_id"), pid = n(q, "pid");
        Comment c = new Comment(nextId, u.uid, s(q, "content"), f(q, "star"));
        if (pid != 0) {
            Comment p = commentById(pid);
            if (p == null) {
                return fail("评论不存在");
            }
            c.kind = p.kind;
            c.target = p.target;
            c.course = p.course;
            c.pid = p.pid != 0 ? p.pid : p.id;
        } else if (type == 1 && courses.containsKey(rid)) {
            c.kind = "course";
            c.target = c.course = rid;
        } else if (type == 2 && (lessons.containsKey(cid) || lessons.containsKey(rid))) {
            c.kind = "lesson";
            c.target = lessons.containsKey(cid) ? cid : rid;
            c.course = lessonCourse.get(c.target);
        } else if ((type == 3 || type == 1) && answerById(rid) != null) {
            c.kind = "answer";
            c.target = c.course = rid;
        } else if (type == 4 && news.containsKey(rid)) {
            c.kind = "news";
            c.target = rid;
        } else {
            return fail("评论对象不存在");
        }
        nextId++;
        comments.add(c);
        Answer answer = "answer".equals(c.kind) ? answerById(c.target) : null;
        if (answer != null && answer.uid != u.uid && users.containsKey(answer.uid)) {
            users.get(answer.uid).newCode = true;
        }
        return ok("评论成功", null);
    }

    /** Toggle. type 1 answer, 2 and 6 comment, 3 course or lesson, 5 news. */
    private JsonObject like(JsonObject q) {
        int uid = n(q, "uid"), type = n(q, "type"), id = n(q, "return_id");
        if (!users.containsKey(uid)) {
            return fail("请先登录");
        }
        String key;
        if (type == 1 && answerById(id) != null) {
            key = "1:" + id;
        } else if ((type == 2 || type == 6) && commentById(id) != null) {
            key = "m:" + id;
        } else if (type == 3 && (courses.containsKey(id) || lessons.containsKey(id))) {
            key = "3:" + id;
        } else if (type == 5 && news.containsKey(id)) {
            key = "5:" + id;
        } else {
            return fail("点赞对象不存在");
        }
        Set<Integer> set = likes.computeIfAbsent(key, k -> new HashSet<>());
        if (set.remove(uid)) {
            return ok("取消点赞成功", null);
        }
        set.add(uid);
        return ok("点赞成功", null);
    }

    /** Toggle. type 1 course or lesson, 2 answer. */
    private JsonObject collect(JsonObject q) {
        int uid = n(q, "uid"), type = n(q, "type"), id = n(q, "id");
        if (!users.containsKey(uid)) {
            return fail("请先登录");
        }
        if (type == 1 ? !courses.containsKey(id) && !lessons.containsKey(id) : type != 2 || answerById(id) == null) {
            return fail("收藏对象不存在");
        }
        Collect c = collectOf(uid, type, id);
        if (c != null) {
            collects.remove(c);
            return ok("取消收藏成功！", null);
        }
        collects.add(new Collect(nextId++, uid, type, id));
        return ok("收藏成功", null);
    }

    private JsonObject myCollects(JsonObject q) {
        int uid = n(q, "uid"), type = n(q, "type");
        List<JsonObject> list = new ArrayList<>();
        for (Collect c : collects) {
            if (c.uid != uid || c.type != type) {
                continue;
            }
            JsonObject item;
            if (type == 1) {
                int course = courses.containsKey(c.target) ? c.target : lessonCourse.get(c.target);
                item = courseItem(courses.get(course));
                if (lessons.containsKey(c.target)) {
                    item.addProperty("title", s(lessons.get(c.target), "title"));
                }
                item.addProperty("scale", scale(uid, course));
            } else {
                item = answerItem(answerById(c.target), uid);
            }
            item.addProperty("collect_id", c.id + "");
            list.add(0, item);
        }
        return ok(listOrNull(page(list, q)));
    }

    private JsonObject deleteCollect(JsonObject q) {
        for (Collect c : collects) {
            if (c.id == n(q, "collect_id") && c.uid == n(q, "uid")) {
                collects.remove(c);
                return ok("删除成功", null);
            }
        }
        return fail("收藏不存在");
    }

    // ------------------------------------------------------------------ study, downloads, posters, purchased

    private JsonObject addStudy(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        int lid = n(q, "course_sonid");
        if (!lessons.containsKey(lid)) {
            return fail("课时不存在");
        }
        studies.add(new Study(u.uid, lessonCourse.get(lid), lid, now()));
        plays.merge(lid, 1, Integer::sum);
        return ok("添加成功", null);
    }

    private JsonObject addDownload(JsonObject q) {
        User u = users.get(n(q, "uid"));
        int lid = n(q, "course_sonid");
        if (u == null) {
            return fail("请先登录");
        }
        if (!lessons.containsKey(lid)) {
            return fail("课时不存在");
        }
        if (!"1".equals(s(lessons.get(lid), "listen_status")) && !bought.contains(u.uid + ":" + lessonCourse.get(lid))) {
            return fail("购买课程后才能下载");
        }
        downloads.removeIf(d -> d.uid == u.uid && d.lesson == lid);
        downloads.add(new Down(nextId++, u.uid, lid, now()));
        downs.merge(lid, 1, Integer::sum);
        return ok("添加下载记录成功", null);
    }

    private JsonObject downloadList(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (Down d : downloads) {
            if (d.uid == n(q, "uid")) {
                list.add(0, J("id", d.id + "", "course_sonid", d.lesson + "", "course_id", lessonCourse.get(d.lesson) + "",
                        "title", s(lessons.get(d.lesson), "title"), "audio_url", "/media/audio/lesson_" + d.lesson + ".wav",
                        "create_time", d.time + ""));
            }
        }
        return ok(listOrNull(list));
    }

    /** type 1 = the course (course_sonid 0), 2 = a lesson of it. */
    private JsonObject poster(JsonObject q) {
        JsonObject c = courses.get(n(q, "course_id"));
        if (c == null) {
            return fail("课程不存在");
        }
        User u = users.get(n(q, "uid"));
        JsonObject l = lessons.get(n(q, "course_sonid"));
        long days = u == null ? 1 : (now() - u.created) / 86400 + 1;
        return ok(J("title", l != null && n(q, "type") == 2 ? s(l, "title") : s(c, "title"), "brief", s(c, "brief"),
                "share_ewmurl", "/media/img/qr_course_" + n(c, "id") + ".png", "book_img", img("poster_bg"),
                "study_days", days + ""));
    }

    /** type 1 = recently studied courses, 2 = purchased courses. */
    private JsonObject buyList(JsonObject q) {
        int uid = n(q, "uid");
        List<JsonObject> list = new ArrayList<>();
        if (n(q, "type") == 1) {
            for (int cid : lastStudied(uid).keySet()) {
                list.add(courseItem(courses.get(cid)));
            }
        } else {
            for (Order o : orders.values()) {
                if (o.uid == uid && o.paid && o.course != 0) {
                    list.add(0, courseItem(courses.get(o.course)));
                }
            }
        }
        return ok(listOrNull(page(list, q)));
    }

    private JsonObject lookRecords(JsonObject q) {
        int uid = n(q, "uid");
        List<JsonObject> today = new ArrayList<>(), week = new ArrayList<>(), old = new ArrayList<>();
        LocalDate now = LocalDate.now();
        for (Map.Entry<Integer, Long> e : lastStudied(uid).entrySet()) {
            JsonObject c = courses.get(e.getKey());
            JsonObject item = J("id", e.getKey() + "", "title", s(c, "title"), "scale", scale(uid, e.getKey()),
                    "course_nums", c.getAsJsonArray("lessons").size() + "", "new_price", n(c, "new_price"),
                    "study_num", courseItem(c).get("study_person"), "teacher", teacherJson(n(c, "teacher_id")));
            LocalDate d = Instant.ofEpochSecond(e.getValue()).atZone(ZoneId.systemDefault()).toLocalDate();
            (d.equals(now) ? today : d.isAfter(now.minusDays(7)) ? week : old).add(item);
        }
        return ok(J("this_day", listOrNull(today), "seven_day", listOrNull(week), "old_day", listOrNull(old)));
    }

    /** recode_id is the course id of the row: all study records of that course go. */
    private JsonObject deleteLookRecord(JsonObject q) {
        int uid = n(q, "uid"), cid = n(q, "recode_id");
        return studies.removeIf(st -> st.uid == uid && st.course == cid) ? ok("删除成功", null) : fail("记录不存在");
    }

    /** Course id -> last study time, newest first. */
    private Map<Integer, Long> lastStudied(int uid) {
        Map<Integer, Long> last = new HashMap<>();
        for (Study st : studies) {
            if (st.uid == uid) {
                last.merge(st.course, st.time, Math::max);
            }
        }
        Map<Integer, Long> sorted = new LinkedHashMap<>();
        last.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    private String scale(int uid, int cid) {
        Set<Integer> seen = new HashSet<>();
        for (Study st : studies) {
            if (st.uid == uid && st.course == cid) {
                seen.add(st.lesson);
            }
        }
        return seen.size() * 100 / courses.get(cid).getAsJsonArray("lessons").size() + "%";
    }

    // ------------------------------------------------------------------ practice

    /** By topic_id, else by teacher_id, else by course_id (0 = all topics). Null or non-empty. */
    private JsonObject topicList(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : topics.values()) {
            boolean match = !s(q, "topic_id").isEmpty() ? n(t, "id") == n(q, "topic_id")
                    : !s(q, "teacher_id").isEmpty() ? n(t, "teacher_id") == n(q, "teacher_id")
                    : n(q, "course_id") == 0 || n(t, "course_id") == n(q, "course_id");
            if (match) {
                list.add(topicItem(t));
            }
        }
        return ok(listOrNull(page(list, q)));
    }

    private JsonObject topicDetails(JsonObject q) {
        JsonObject t = topics.get(n(q, "topic_id"));
        return t == null ? fail("题目不存在") : ok(J("details", topicItem(t)));
    }

    private JsonObject topicItem(JsonObject t) {
        int id = n(t, "id"), count = 0, rated = 0, good = 0;
        for (Answer a : answers) {
            if (a.topic == id) {
                count++;
                good += likeCount("1:" + a.id);
                for (Comment c : comments) {
                    rated += c.kind.equals("answer") && c.target == a.id && c.star > 0 ? 1 : 0;
                }
            }
        }
        return J("id", id + "", "course_id", s(t, "course_id"), "title", s(t, "title"), "description", s(t, "description"),
                "brief", s(t, "brief"), "tiaozhan_num", count + "", "score_num", rated + "", "good_num", good + "",
                "teacher", teacherJson(n(t, "teacher_id")));
    }

    /** type 1 = featured answers (most liked; topic_id 0 = all topics), 0 = the answers of a topic. */
    private JsonObject answerList(JsonObject q) {
        List<Answer> found = new ArrayList<>();
        for (Answer a : answers) {
            if (n(q, "topic_id") == 0 || a.topic == n(q, "topic_id")) {
                found.add(0, a);
            }
        }
        if (n(q, "type") == 1) {
            found.sort(Comparator.comparingInt((Answer a) -> likeCount("1:" + a.id)).reversed());
        }
        List<JsonObject> list = new ArrayList<>();
        for (Answer a : page(found, q)) {
            list.add(answerItem(a, 0));
        }
        return ok(J("topic_person", listOrNull(list)));
    }

    private JsonObject answerDetails(JsonObject q) {
        Answer a = answerById(n(q, "topic_person_id"));
        if (a == null) {
            return fail("回答不存在");
        }
        a.see++;
        int uid = n(q, "uid");
        JsonObject d = answerItem(a, uid);
        int tid = n(topics.get(a.topic), "teacher_id");
        d.add("teacher", J("id", tid + "", "title", s(teachers.get(tid), "teacher")));
        d.addProperty("is_laud", liked("1:" + a.id, uid) ? 1 : 0);
        d.addProperty("is_collect", collectOf(uid, 2, a.id) != null ? 1 : 0);
        return ok(J("details", d));
    }

    private JsonObject answerItem(Answer a, int uid) {
        User au = users.get(a.uid);
        int count = 0, rated = 0;
        float stars = 0;
        for (Comment c : comments) {
            if (c.kind.equals("answer") && c.target == a.id) {
                count++;
                if (c.star > 0) {
                    rated++;
                    stars += c.star;
                }
            }
        }
        float star = rated == 0 ? 0 : stars / rated;
        return J("id", a.id + "", "uid", a.uid + "", "topic_id", a.topic + "", "course_id", a.course + "",
                "head_img", head(au), "nickname", nick(au), "title", a.title, "content", a.content, "see_num", a.see + "",
                "comment_num", count + "", "pl_num", count + "", "click_num", likeCount("1:" + a.id) + "",
                "teacher", s(teachers.get(n(topics.get(a.topic), "teacher_id")), "teacher"),
                "star", star + "", "star_num", Math.round(star), "create_time", a.time + "");
    }

    private JsonObject addAnswer(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        JsonObject t = topics.get(n(q, "topic_id"));
        if (t == null) {
            return fail("题目不存在");
        }
        if (s(q, "content").trim().isEmpty()) {
            return fail("请输入回答内容");
        }
        Answer a = new Answer(nextId++, u.uid, n(t, "id"), n(t, "course_id"), s(q, "title"), s(q, "content"));
        answers.add(a);
        return ok("提交成功", null);
    }

    /** type 1 = all my answers, 2 = my answers that have been commented on. */
    private JsonObject myAnswers(JsonObject q) {
        int uid = n(q, "uid");
        if (users.containsKey(uid)) {
            users.get(uid).newCode = false;
        }
        List<JsonObject> list = new ArrayList<>();
        for (Answer a : answers) {
            JsonObject item = answerItem(a, uid);
            if (a.uid == uid && (n(q, "type") != 2 || !"0".equals(s(item, "comment_num")))) {
                list.add(0, item);
            }
        }
        return ok(listOrNull(page(list, q)));
    }

    // ------------------------------------------------------------------ profile, password, phone

    private JsonObject userInfo(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        int answered = 0, courseCount = 0, collected = 0;
        for (Answer a : answers) {
            answered += a.uid == u.uid ? 1 : 0;
        }
        for (String b : bought) {
            courseCount += b.startsWith(u.uid + ":") ? 1 : 0;
        }
        for (Collect c : collects) {
            collected += c.uid == u.uid ? 1 : 0;
        }
        JsonObject counselor = seed.getAsJsonObject("counselor"), next = nextLevel(u);
        return ok(J("uid", u.uid + "", "nickname", u.nickname, "headimg", u.headimg == null ? null : abs(u.headimg),
                "sex", u.sex, "mobile", u.mobile, "study_number", u.studyNumber(), "study_level", s(level(u), "title"),
                "study_score", u.score + "", "total_score", u.total + "", "lianxi_count", answered + "",
                "see_count", lastStudied(u.uid).size() + "", "course_count", courseCount + "", "sycourse_count", collected + "",
                "is_newcode", u.newCode ? 1 : 0, "is_newscore", u.newScore ? 1 : 0, "is_newvisit", u.newVisit ? 1 : 0,
                "fudao_yuan", J("imgurl", img(s(counselor, "img")), "name", s(counselor, "name")),
                "need_info", J("needscore", n(next, "needscore")), "visit_ewm", "/media/img/visit_" + u.uid + ".png",
                "down_status", 1));
    }

    /** One of icon (an uploaded image id), nickname or sex. */
    private JsonObject editUser(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (q.has("icon")) {
            if (!uploads.containsKey(n(q, "icon"))) {
                return fail("图片不存在");
            }
            u.headimg = uploads.get(n(q, "icon")).path(n(q, "icon"));
        } else if (q.has("nickname") && !s(q, "nickname").trim().isEmpty()) {
            u.nickname = s(q, "nickname").trim();
        } else if (q.has("sex") && (s(q, "sex").equals("男") || s(q, "sex").equals("女"))) {
            u.sex = s(q, "sex");
        } else {
            return fail("参数错误");
        }
        return ok("修改成功", null);
    }

    /** Checks a code without using it up (the app checks it again and then sends it to pass_mobile). */
    private JsonObject checkYzm(JsonObject q) {
        return codeOk(s(q, "mobile"), q) ? ok("验证成功", null) : fail("验证码错误");
    }

    /**
     * type "1": new login password; type "2": new phone. yzm is the code sent to the current phone.
     * uid 0 is a logged-out password reset ("forgot password"): the user is found by mobile.
     */
    private JsonObject passMobile(JsonObject q) {
        User u = n(q, "uid") == 0 ? byMobile(s(q, "mobile")) : users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (!codeOk(u.mobile, q)) {
            return fail("验证码错误");
        }
        if ("1".equals(s(q, "type"))) {
            if (s(q, "password").isEmpty()) {
                return fail("请输入密码");
            }
            u.password = s(q, "password");
        } else if ("2".equals(s(q, "type"))) {
            String mobile = s(q, "mobile");
            if (!mobile.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            if (byMobile(mobile) != null) {
                return fail("该手机号已被绑定");
            }
            u.mobile = mobile;
        } else {
            return fail("参数错误");
        }
        codes.remove(s(q, "mobile"));
        codes.remove(u.mobile);
        return ok("修改成功", null);
    }

    private JsonObject setPayPass(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (!s(q, "password").matches("\\d{6}") || !s(q, "password").equals(s(q, "repassword"))) {
            return fail("请输入6位数字支付密码");
        }
        u.payPass = s(q, "password");
        return ok("设置成功", null);
    }

    // ------------------------------------------------------------------ credits, invitations, certificate

    /** type 1 = all records, 2 = spendings only, 3 = income only. */
    private JsonObject creditList(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        u.newScore = false;
        List<JsonObject> list = new ArrayList<>();
        for (Credit c : credits) {
            if (c.uid == u.uid && (n(q, "type") == 1 || c.type.equals(n(q, "type") == 2 ? "2" : "1"))) {
                list.add(0, J("create_time", c.time + "", "remark", c.remark, "type", c.type, "study_score", c.score + ""));
            }
        }
        return ok(J("total_score", u.total + "", "list", listOrNull(page(list, q))));
    }

    /** Gives credits to the student with the study number. */
    private JsonObject sendScore(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        int score = s(q, "score").trim().matches("\\d+") ? num(s(q, "score").trim()) : 0;
        if (score <= 0) {
            return fail("请输入正确的学分");
        }
        User to = null;
        for (User o : users.values()) {
            to = o.studyNumber().equals(s(q, "study_number").trim()) ? o : to;
        }
        if (to == null) {
            return fail("学号不存在");
        }
        if (to == u) {
            return fail("不能赠送给自己");
        }
        if (score > u.score) {
            return fail("学分不足");
        }
        credit(u, -score, "赠送学分给" + to.nickname, now());
        credit(to, score, "收到" + u.nickname + "赠送的学分", now());
        return ok("赠送成功", null);
    }

    /** Filtered by the yyyy-M-d dates start_time/end_time when given (both days included). */
    private JsonObject inviteList(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        u.newVisit = false;
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-M-d");
        List<JsonObject> list = new ArrayList<>();
        for (Invite i : invites) {
            LocalDate d = Instant.ofEpochSecond(i.time).atZone(ZoneId.systemDefault()).toLocalDate();
            if (i.uid == u.uid && (s(q, "start_time").isEmpty() || !d.isBefore(LocalDate.parse(s(q, "start_time"), f)))
                    && (s(q, "end_time").isEmpty() || !d.isAfter(LocalDate.parse(s(q, "end_time"), f)))) {
                list.add(0, J("create_time", i.time + "", "score", i.score + "", "nickname", nick(users.get(i.invitee))));
            }
        }
        return ok(listOrNull(page(list, q)));
    }

    /** 200 with the certificate of the user's current level, 202 when it is still to be made, 203 none. */
    private JsonObject levelInfo(JsonObject q) {
        User u = users.get(n(q, "uid"));
        JsonObject l = u == null ? null : level(u);
        if (l == null) {
            return J("code", 203, "msg", "暂无证书", "data", null);
        }
        String book = books.get(u.uid + ":" + n(l, "id"));
        if (book != null) {
            return ok(J("book_imgurl", abs(book), "level_id", s(l, "id"), "title", s(l, "title")));
        }
        return J("code", 202, "msg", "请生成证书", "data", J("level_id", s(l, "id"), "title", s(l, "title"),
                "create_time", now(), "level_number", "No." + u.studyNumber() + "-" + n(l, "id")));
    }

    private JsonObject addBook(JsonObject q) {
        User u = users.get(n(q, "uid"));
        Upload img = uploads.get(n(q, "book_id"));
        if (u == null || img == null) {
            return fail("证书图片不存在");
        }
        books.put(u.uid + ":" + n(q, "level_id"), img.path(n(q, "book_id")));
        return ok("添加成功", null);
    }

    /** studystatus 1 = reached, 3 = the next one (in progress), 2 = not yet; needscore = credits still needed. */
    private JsonObject studyLevels(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        JsonObject next = nextLevel(u);
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            list.add(J("id", s(l, "id"), "title", s(l, "title"), "needscore", Math.max(n(l, "needscore") - u.total, 0),
                    "studystatus", u.total >= n(l, "needscore") ? 1 : l == next ? 3 : 2));
        }
        return ok(list);
    }

    private JsonObject level(User u) {
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            best = u.total >= n(e.getAsJsonObject(), "needscore") ? e.getAsJsonObject() : best;
        }
        return best;
    }

    /** The next level to reach, or the top one when all are reached. */
    private JsonObject nextLevel(User u) {
        JsonArray levels = seed.getAsJsonArray("levels");
        for (JsonElement e : levels) {
            if (u.total < n(e.getAsJsonObject(), "needscore")) {
                return e.getAsJsonObject();
            }
        }
        return levels.get(levels.size() - 1).getAsJsonObject();
    }

    private void credit(User u, int delta, String remark, long time) {
        u.score += delta;
        u.total += Math.max(delta, 0);
        u.newScore = true;
        credits.add(new Credit(u.uid, delta > 0 ? "1" : "2", Math.abs(delta), remark, time));
    }

    // ------------------------------------------------------------------ balance, orders, recharge

    private JsonObject balance(JsonObject q) {
        User u = users.get(n(q, "uid"));
        return u == null ? fail("用户不存在") : ok(J("balance", u.balance + ""));
    }

    private JsonObject priceList(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("prices")) {
            list.add(J("price", e.getAsString()));
        }
        return ok(J("balance", u.balance + "", "list", list));
    }

    /**
     * Buys a course: study_score credits are spent first and the rest of new_price comes from the
     * balance (pay_type 1), so the order is paid here or refused with "余额不足". pay_type 2 only
     * makes an unpaid order for a third-party payment.
     */
    private JsonObject addOrder(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        JsonObject c = courses.get(n(q, "course_id"));
        if (c == null) {
            return fail("课程不存在");
        }
        int cid = n(c, "id"), type = n(q, "pay_type");
        if (bought.contains(u.uid + ":" + cid)) {
            return fail("您已购买该课程");
        }
        if (type != 1 && type != 2) {
            return fail("请选择支付方式");
        }
        int use = Math.min(Math.max(n(q, "study_score"), 0), n(c, "new_price"));
        if (use > u.score) {
            return fail("学分不足");
        }
        if (!s(q, "pay_pass").isEmpty() && !s(q, "pay_pass").equals(u.payPass)) {
            return fail("支付密码错误");
        }
        int rest = n(c, "new_price") - use;
        if (type == 1 && rest > u.balance) {
            return fail("余额不足");
        }
        Order o = newOrder(u.uid, cid, rest);
        if (type == 1) {
            u.balance -= rest;
            if (use > 0) {
                credit(u, -use, "购买课程《" + s(c, "title") + "》抵扣", now());
            }
            bought.add(u.uid + ":" + cid);
            o.paid = true;
        }
        return J("code", 200, "msg", o.paid ? "购买成功" : "下单成功", "ordernumber", o.no, "data", J("order_number", o.no));
    }

    /** The course order's payment state: paid from the balance, or still unpaid. */
    private JsonObject payOrder(JsonObject q) {
        Order o = orders.get(s(q, "order_number"));
        if (o == null || o.uid != n(q, "uid")) {
            return fail("订单不存在");
        }
        return o.paid ? ok("购买成功", null) : fail("订单未支付");
    }

    private JsonObject addRecharge(JsonObject q) {
        User u = users.get(n(q, "uid"));
        if (u == null) {
            return fail("请先登录");
        }
        boolean listed = false;
        for (JsonElement e : seed.getAsJsonArray("prices")) {
            listed |= e.getAsString().equals(s(q, "price"));
        }
        if (!listed) {
            return fail("请选择充值金额");
        }
        return ok(J("order_number", newOrder(u.uid, 0, num(s(q, "price"))).no));
    }

    /**
     * Hands back what the WeChat (pay_type "2": a PayReq object) or Alipay (pay_type "1": an order
     * string) SDK needs. No payment notice ever reaches the stand-in, so the order stays unpaid.
     */
    private JsonObject payRecharge(JsonObject q) {
        Order o = orders.get(s(q, "order_number"));
        if (o == null || o.uid != n(q, "uid")) {
            return fail("订单不存在");
        }
        if ("2".equals(s(q, "pay_type"))) {
            return ok("请在微信中完成支付", J("appid", "YOUR_WECHAT_APP_ID", "mch_id", "stand-in", "prepay_id", "wx" + o.no,
                    "nonce_str", Long.toHexString(random.nextLong()), "timestamp", now(), "sign", "stand-in"));
        }
        if ("1".equals(s(q, "pay_type"))) {
            return ok("请在支付宝中完成支付", "app_id=stand-in&out_trade_no=" + o.no + "&total_amount=" + o.price
                    + "&subject=recharge&sign=stand-in");
        }
        return fail("请选择支付方式");
    }

    private Order newOrder(int uid, int course, int price) {
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
        Order o = new Order(no, uid, course, price);
        orders.put(no, o);
        return o;
    }

    // ------------------------------------------------------------------ study messages

    /** see_status 0 = unread, 1 = read. */
    private JsonObject messageList(JsonObject q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages.values()) {
            list.add(0, messageItem(m, n(q, "uid")));
        }
        return ok(listOrNull(page(list, q)));
    }

    private JsonObject messageDetail(JsonObject q) {
        JsonObject m = messages.get(n(q, "id"));
        if (m == null) {
            return fail("消息不存在");
        }
        readMsgs.add(n(q, "uid") + ":" + n(m, "id"));
        return ok(messageItem(m, n(q, "uid")));
    }

    private JsonObject messageItem(JsonObject m, int uid) {
        return J("id", s(m, "id"), "title", s(m, "title"), "message", s(m, "message"), "add_time", s(m, "add_time"),
                "type", n(m, "type"), "see_status", readMsgs.contains(uid + ":" + n(m, "id")) ? 1 : 0);
    }

    // ------------------------------------------------------------------ helpers

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private Comment commentById(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Answer answerById(int id) {
        for (Answer a : answers) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private Collect collectOf(int uid, int type, int target) {
        for (Collect c : collects) {
            if (c.uid == uid && c.type == type && c.target == target) {
                return c;
            }
        }
        return null;
    }

    private int collectCount(int type, int target) {
        int count = 0;
        for (Collect c : collects) {
            count += c.type == type && c.target == target ? 1 : 0;
        }
        return count;
    }

    private int likeCount(String key) {
        return likes.containsKey(key) ? likes.get(key).size() : 0;
    }

    private boolean liked(String key, int uid) {
        return likes.containsKey(key) && likes.get(key).contains(uid);
    }

    private String head(User u) {
        return u == null || u.headimg == null ? "" : abs(u.headimg);
    }

    private static String nick(User u) {
        return u == null ? "" : u.nickname;
    }

    /** A server-relative path as a full URL on this server (absolute URLs are kept). */
    private String abs(String path) {
        return path.startsWith("/") ? url() + path : path;
    }

    private String img(String name) {
        return url() + "/media/img/" + name + ".png";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static <T> List<T> page(List<T> list, JsonObject q) {
        int num = n(q, "num"), from = (Math.max(1, n(q, "page")) - 1) * Math.max(num, 0);
        if (num <= 0) {
            return list;
        }
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + num));
    }

    static JsonObject ok(Object data) {
        return ok("请求成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return J("code", 200, "msg", msg, "data", data);
    }

    static JsonObject fail(String msg) {
        return J("code", 201, "msg", msg, "data", null);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject J(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** The app takes an empty list as "no data" only when it is null. */
    static JsonElement listOrNull(List<?> list) {
        return list.isEmpty() ? JsonNull.INSTANCE : el(list);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        return num(s(o, k));
    }

    static float f(JsonObject o, String k) {
        try {
            return Float.parseFloat(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int num(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject parse(byte[] body) {
        try {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ state records

    static final class User {
        final int uid;
        final long created;
        String mobile, password, payPass, nickname, sex = "", headimg, wx;
        int score, total, balance;
        boolean newScore, newVisit, newCode;

        User(int uid, String mobile, long created) {
            this.uid = uid;
            this.mobile = mobile;
            this.created = created;
        }

        String studyNumber() {
            return String.valueOf(100000 + uid);
        }
    }

    static final class Comment {
        final int id, uid;
        final String content;
        final float star;
        final long time = now();
        String kind;
        int target, course, pid;

        Comment(int id, int uid, String content, float star) {
            this.id = id;
            this.uid = uid;
            this.content = content;
            this.star = star;
        }
    }

    static final class Answer {
        final int id, uid, topic, course;
        final String title, content;
        long time = now();
        int see;

        Answer(int id, int uid, int topic, int course, String title, String content) {
            this.id = id;
            this.uid = uid;
            this.topic = topic;
            this.course = course;
            this.title = title;
            this.content = content;
        }
    }

    static final class Collect {
        final int id, uid, type, target;

        Collect(int id, int uid, int type, int target) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.target = target;
        }
    }

    static final class Study {
        final int uid, course, lesson;
        final long time;

        Study(int uid, int course, int lesson, long time) {
            this.uid = uid;
            this.course = course;
            this.lesson = lesson;
            this.time = time;
        }
    }

    static final class Down {
        final int id, uid, lesson;
        final long time;

        Down(int id, int uid, int lesson, long time) {
            this.id = id;
            this.uid = uid;
            this.lesson = lesson;
            this.time = time;
        }
    }

    static final class Credit {
        final int uid, score;
        final String type, remark;
        final long time;

        Credit(int uid, String type, int score, String remark, long time) {
            this.uid = uid;
            this.type = type;
            this.score = score;
            this.remark = remark;
            this.time = time;
        }
    }

    static final class Invite {
        final int uid, invitee, score;
        final long time;

        Invite(int uid, int invitee, int score, long time) {
            this.uid = uid;
            this.invitee = invitee;
            this.score = score;
            this.time = time;
        }
    }

    static final class Order {
        final String no;
        final int uid, course, price;
        boolean paid;

        Order(String no, int uid, int course, int price) {
            this.no = no;
            this.uid = uid;
            this.course = course;
            this.price = price;
        }
    }

    static final class Upload {
        final byte[] bytes;
        final boolean png;

        Upload(byte[] bytes) {
            this.bytes = bytes;
            this.png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        }

        String path(int id) {
            return "/uploads/" + id + (png ? ".png" : ".jpeg");
        }
    }
}
