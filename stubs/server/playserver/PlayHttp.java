// Replacement for the app's backend: the HTTP part. One dispatcher under /Play/ with a small handler per
// endpoint the app calls (login/personal centre, publish, search and details, home and discussion circle),
// plus the images kept in the store.
package playserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class PlayHttp implements HttpHandler {

    /** A request's parameters (query string and body merged) and its file parts. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String s(String k) {
            return p.get(k);
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(p.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    interface Handler {
        String handle(Req q);
    }

    /** A handler's answer when the request names nothing the store knows. */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String m) {
            super(m);
        }
    }

    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    /** The last reset code given out for each user; a password reset must bring it back. */
    private final Map<Store.User, String> codes = new HashMap<>();

    PlayHttp(Store store) {
        this.store = store;
        // login, register, personal centre
        on("POST", "LoginServlet", this::login);
        on("POST", "Register", this::register);
        on("POST", "QueryUser", q -> json(Store.userJson(store.user(q.i("userId", 0)))));
        on("POST", "UpdateUserDataServlet", this::updateUser);
        on("POST", "SelectActFroPersonSersvlet", this::joinedActs);
        on("POST", "QueryCollectionDataServlet", this::collections);
        on("POST", "SelectFollowiDataServlet", this::followings);
        on("GET", "QurryFollowers", this::followers);
        on("GET", "QurryMyPageHead", this::myPageHead);
        on("GET", "QurryMyReleaseAct", this::myReleases);
        on("GET", "QurryTicket", this::tickets);
        // publish
        on("POST", "InsertActServlet", this::insertAct);
        on("POST", "InsertDarftServlet", this::insertDraft);
        on("POST", "InsertActPosterServlet", this::insertPoster);
        // search and details
        on("GET", "QueryActivityListServlet", this::activityList);
        on("GET", "QueryActivityNameTypeListServlet", q -> screened(q, true));
        on("GET", "ScreenActivityListServlet", q -> screened(q, false));
        on("POST", "QueryActFor_xiang_qing", this::actDetails);
        on("GET", "QueryDiscussForTaolun", this::discussions);
        on("POST", "Insert_Sign_Servlet", this::signUp);
        on("GET", "QuerySignGetIsSucssServlet", q -> store.signUp(act(q), user(q, "userId")) == null ? "0" : "1");
        on("GET", "Update_Registration_State", this::cancelSignUp);
        on("POST", "InsertCollectionServlet", this::collect);
        on("POST", "SelectCollectionState", q -> store.collect(act(q), user(q, "userId")) == null ? "0" : "1");
        on("POST", "FollowiSevlet", this::follow);
        on("POST", "InsertDiscussContentServlet", this::comment);
        // home and discussion circle
        on("POST", "QueryDissSignupMenbersServlet", this::members);
        on("POST", "DissRoomServlet", this::rooms);
        on("POST", "QuaeyActforAttenServler", this::followedActs);
        on("POST", "QueryChatNewsContentServlet", this::chatNews);
        on("GET", "QurryGoodSelected", this::goodSelected);
        on("GET", "QurryNovel", this::nearby);
        on("GET", "QurryWeekend", this::weekend);
        on("GET", "QurrySpecialAct", this::specialActs);
    }

    private void on(String method, String name, Handler h) {
        methods.put(name, method);
        handlers.put(name, h);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/Play/".length());
            String method = ex.getRequestMethod();
            Handler h = handlers.get(name);
            if (h == null) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(name);
                }
                if (file == null || !method.equals("GET")) {
                    send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.length > 1 && (file[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg", file);
                }
                return;
            }
            if (!method.equals(methods.get(name))) {
                send(ex, 405, "text/plain; charset=UTF-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = parse(ex);
            String answer;
            synchronized (store) {
                answer = h.handle(q);
            }
            send(ex, 200, "text/plain; charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (BadRequest e) {
            send(ex, 400, "text/plain; charset=UTF-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- request parsing: query string, url-encoded body, multipart/form-data body

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        form(q, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return q;
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(q, body, type);
        } else {
            form(q, new String(body, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.p.putIfAbsent(k, v);
        }
    }

    private static void multipart(Req q, byte[] body, String type) {
        String boundary = null;
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new BadRequest("no boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    q.files.put(name, content);
                    q.fileNames.put(name, fileName);
                } else {
                    q.p.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(head);
        return m.find() ? m.group(1).replace("\\\"", "\"") : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- helpers

    private String json(JsonElement e) {
        return e == null ? "null" : gson.toJson(e);
    }

    private String list(List<JsonObject> list) {
        return gson.toJson(Store.arr(list));
    }

    private Store.User user(Req q, String key) {
        Store.User u = store.user(q.i(key, 0));
        if (u == null) throw new BadRequest("no such user");
        return u;
    }

    private Store.Act act(Req q) {
        Store.Act a = store.act(q.i("actId", 0));
        if (a == null) throw new BadRequest("no such activity");
        return a;
    }

    private static JsonObject obj(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject j, String k, int def) {
        JsonElement e = j.get(k);
        try {
            return e == null || e.isJsonNull() ? def : (int) e.getAsDouble();
        } catch (RuntimeException x) {
            return def;
        }
    }

    private static double dbl(JsonObject j, String k) {
        JsonElement e = j.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static boolean bool(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()));
    }

    /** The id inside a nested entity ({"sigActId":{"actId":5,..}}) or a plain number. */
    private static int nestedId(JsonObject j, String k, String idKey) {
        JsonElement e = j.get(k);
        if (e == null || e.isJsonNull()) return 0;
        if (e.isJsonObject()) return num(e.getAsJsonObject(), idKey, 0);
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static Date dateOf(JsonObject j, String k) {
        return Store.parseDate(j.get(k));
    }

    private static long time(Date d) {
        return d == null ? Long.MIN_VALUE : d.getTime();
    }

    private List<Store.Act> acts(Predicate<Store.Act> keep) {
        List<Store.Act> list = new ArrayList<>();
        for (Store.Act a : store.acts) if (keep.test(a)) list.add(a);
        return list;
    }

    private List<JsonObject> actsJson(List<Store.Act> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : list) out.add(store.actJson(a));
        return out;
    }

    /** A city parameter matches when empty or a placeholder, else by name with or without the "市" suffix. */
    private static boolean cityMatches(String actCity, String want) {
        if (want == null) return true;
        want = want.trim();
        if (want.isEmpty() || want.equals("null") || want.equals("定位服务") || want.equals("定位中")) return true;
        return actCity != null && bareCity(actCity).equals(bareCity(want));
    }

    private static String bareCity(String s) {
        s = s.trim();
        return s.length() > 1 && s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }

    /** Great-circle distance in metres (haversine). */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static void byStart(List<Store.Act> list) {
        list.sort((x, y) -> x.startTime.equals(y.startTime) ? Integer.compare(x.id, y.id) : x.startTime.compareTo(y.startTime));
    }

    private void byLatest(List<Store.Act> list) {
        Store.newestFirst(list, a -> a.createTime, a -> a.id);
    }

    private void byHottest(List<Store.Act> list) {
        byLatest(list);
        list.sort((x, y) -> Integer.compare(store.signUpCount(y), store.signUpCount(x)));
    }

    // ---- login, register, personal centre

    private String login(Req q) {
        String flag = String.valueOf(q.s("userFlag"));
        switch (flag) {
            case "login": {
                Store.User u = store.userByName(q.s("userName"));
                if (u == null) return "nofind";
                return u.password != null && u.password.equals(q.s("userPasswd")) ? "login" : "unlogin";
            }
            case "huoquuser": {
                Store.User u = store.userByName(q.s("userName"));
                return u != null && u.password != null && u.password.equals(q.s("userPasswd")) ? json(Store.userJson(u)) : "null";
            }
            case "yanzhengma": {
                Store.User u = store.userByName(q.s("name"));
                if (u == null || u.tel == null || !u.tel.equals(q.s("phone"))) return "@@@@$$$$@@@@";
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                codes.put(u, code);
                return code;
            }
            case "xiugaimima": {
                Store.User u = store.userByName(q.s("name"));
                String passwd = q.s("passwd");
                if (u == null || u.tel == null || !u.tel.equals(q.s("phone")) || passwd == null || passwd.isEmpty()) return "error";
                if (codes.get(u) == null || !codes.get(u).equals(q.s("yanzhengma"))) return "error";
                codes.remove(u);
                u.password = passwd;
                return "success";
            }
            default:
                throw new BadRequest("unknown userFlag");
        }
    }

    /** The register form's "phone" field arrives as userName, so it is also the user's phone number. */
    private String register(Req q) {
        String name = q.s("userName");
        if (name == null || store.userByName(name) != null) return "用户名已存在";
        Store.User u = store.addUser(name, q.s("passWord"));
        u.tel = name;
        return "注册成功";
    }

    private String updateUser(Req q) {
        JsonObject j = obj(String.valueOf(q.s("user")));
        Store.User u = store.user(num(j, "userId", 0));
        if (u == null) throw new BadRequest("no such user");
        String name = str(j, "userName");
        if (name != null && (store.userByName(name) == null || store.userByName(name) == u)) u.name = name;
        if (str(j, "userSex") != null) u.sex = str(j, "userSex");
        if (str(j, "userBirthday") != null) u.birthday = str(j, "userBirthday");
        if (str(j, "userAdressQu") != null) u.adressQu = str(j, "userAdressQu");
        if (str(j, "userTelnumber") != null) u.tel = str(j, "userTelnumber");
        if (str(j, "userAdress") != null) u.adress = str(j, "userAdress");
        if (str(j, "userShinobido") != null) u.shinobido = str(j, "userShinobido");
        if (str(j, "userNum") != null) u.num = str(j, "userNum");
        byte[] file = q.files.get("file");
        if (file != null && file.length > 0) u.body = store.addFile("user" + u.id, file, q.fileNames.get("file"));
        return "success";
    }

    private String joinedActs(Req q) {
        Store.User u = user(q, "userId");
        List<Store.SignUp> list = new ArrayList<>();
        for (Store.SignUp s : store.signUps) if (s.user == u) list.add(s);
        Store.newestFirst(list, s -> s.time, s -> s.act.id);
        List<JsonObject> out = new ArrayList<>();
        for (Store.SignUp s : list) out.add(store.actJson(s.act));
        return list(out);
    }

    private String collections(Req q) {
        Store.User u = user(q, "userId");
        List<Store.Collect> list = new ArrayList<>();
        for (Store.Collect c : store.collects) if (c.user == u) list.add(c);
        Store.newestFirst(list, c -> c.time, c -> c.act.id);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Collect c : list) out.add(Store.o("actId", store.actJson(c.act), "collectionTime", c.time));
        return list(out);
    }

    private String followings(Req q) {
        Store.User u = user(q, "userId");
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : store.follows) if (f.user == u) list.add(f);
        Store.newestFirst(list, f -> f.time, f -> f.id);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Follow f : list) {
            out.add(Store.o("fllowId", f.id, "userId", Store.userJson(f.user), "useridFollowId", Store.userJson(f.followed),
                    "followedTime", f.time));
        }
        return list(out);
    }

    private String followers(Req q) {
        Store.User u = user(q, "userId");
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : store.follows) if (f.followed == u) list.add(f);
        Store.newestFirst(list, f -> f.time, f -> f.id);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Follow f : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("userId", f.user.id, "userName", f.user.name, "userbody", f.user.body, "followTime", f.time));
        }
        return list(out);
    }

    private String myPageHead(Req q) {
        Store.User u = user(q, "userId");
        int released = acts(a -> a.owner == u).size(), entered = 0;
        for (Store.SignUp s : store.signUps) if (s.user == u) entered++;
        return json(Store.o("userBody", u.body, "userName", u.name, "actNumber", released, "enteredNumber", entered,
                "describe", u.shinobido));
    }

    /** minTime equal to nowTime means "all"; otherwise the releases created in [minTime, nowTime]. */
    private String myReleases(Req q) {
        Store.User u = user(q, "userId");
        long min = q.l("minTime", 0), now = q.l("nowTime", 0);
        List<Store.Act> list = acts(a -> a.owner == u
                && (min == now || (time(a.createTime) >= min && time(a.createTime) <= now)));
        byLatest(list);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("actPoster", a.poster, "actName", a.name, "createTime", a.createTime,
                    "overSignupTime", a.overSignupTime, "overTime", a.overTime, "actSignUpNumber", store.signUpCount(a),
                    "actDiscussNumber", store.commentCount(a), "actCollectNumber", store.collectCount(a)));
        }
        return list(out);
    }

    /** The organiser's activities not yet over at nowTime, soonest first. */
    private String tickets(Req q) {
        Store.User u = user(q, "userId");
        long now = q.l("nowTime", System.currentTimeMillis());
        List<Store.Act> list = acts(a -> a.owner == u && time(a.overTime) > now);
        byStart(list);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("actId", a.id, "actPoster", a.poster, "actName", a.name, "actStartTime", a.startTime));
        }
        return list(out);
    }

    // ---- publish

    /** Part "act" is the pattern-Gson JSON of Act, part "file" the optional poster; answers the new actId. */
    private String insertAct(Req q) {
        JsonObject j = obj(String.valueOf(q.s("act")));
        Store.User owner = store.user(nestedId(j, "userId", "userId"));
        if (owner == null) throw new BadRequest("no such user");
        Store.Act a = new Store.Act();
        a.owner = owner;
        a.name = str(j, "actName");
        a.state = num(j, "actState", 0);
        a.cost = num(j, "actCost", 0);
        a.adress = str(j, "actAdress");
        a.genreId = nestedId(j, "actGenreId", "actGenreId");
        a.limit = num(j, "pnumuplimit", -1);
        a.createTime = dateOf(j, "createTime");
        if (a.createTime == null) a.createTime = new Date();
        a.startTime = dateOf(j, "actstartTime");
        if (a.startTime == null) a.startTime = a.createTime;
        a.overTime = dateOf(j, "overTime");
        if (a.overTime == null) a.overTime = a.startTime;
        a.overSignupTime = dateOf(j, "overSignupTiem");
        if (a.overSignupTime == null) a.overSignupTime = a.overTime;
        a.describe = str(j, "describeact");
        a.isCreateAct = num(j, "isCreateAct", 0);
        a.costName = str(j, "costName");
        a.isCanGroom = num(j, "isCanGroom", 0);
        a.notice = str(j, "actNotice");
        a.topicsId = num(j, "actTopicsId", 0);
        a.roomName = str(j, "actDiscussRoomName");
        a.city = str(j, "actCity");
        a.pointX = dbl(j, "actPointX");
        a.pointY = dbl(j, "actPointY");
        a.tel = str(j, "ziXunTel");
        a.recommend = num(j, "actRecommend", 0);
        byte[] file = q.files.get("file");
        if (file != null && file.length > 0) a.poster = store.addFile("poster", file, q.fileNames.get("file"));
        return String.valueOf(store.addAct(a).id);
    }

    private String insertDraft(Req q) {
        byte[] file = q.files.get("file");
        String path = file != null && file.length > 0 ? store.addFile("draft", file, q.fileNames.get("file")) : null;
        store.addDraft(q.s("actAllInfo"), path);
        return "success";
    }

    /** Answers the path the poster is served under. */
    private String insertPoster(Req q) {
        byte[] file = q.files.get("file");
        if (file == null || file.length == 0) throw new BadRequest("no file");
        return store.addFile("poster", file, q.fileNames.get("file"));
    }

    // ---- search lists (entity_class.ActivityList)

    private List<JsonObject> activityRows(List<Store.Act> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : list) {
            out.add(Store.o("activityId", a.id, "activityName", a.name, "activityPoster", a.poster,
                    "activityCost", (double) a.cost, "activityAddressArea", a.adress,
                    "activityStartTime", Store.plain(a.startTime)));
        }
        return out;
    }

    private static boolean nameMatches(Store.Act a, String name) {
        return a.name != null && a.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT));
    }

    private static boolean realName(String name) {
        return name != null && !name.trim().isEmpty() && !name.equals("@@@@@@@@");
    }

    /** Sorts by the tab's choice: latest, hottest, nearest to (lat, lon) when given, else soonest start. */
    private void order(List<Store.Act> list, boolean latest, boolean hottest, double lat, double lon) {
        if (latest) byLatest(list);
        else if (hottest) byHottest(list);
        else if (lat != 0 || lon != 0) {
            byStart(list);
            list.sort((x, y) -> Double.compare(metres(lat, lon, x.pointY, x.pointX), metres(lat, lon, y.pointY, y.pointX)));
        } else byStart(list);
    }

    /** GET activityclass = JSON of Activity_Query_Class: by name when given, else by type; no paging. */
    private String activityList(Req q) {
        JsonObject j = obj(String.valueOf(q.s("activityclass")));
        String name = str(j, "activityName");
        int type = num(j, "activityType", 0);
        List<Store.Act> list = acts(a -> realName(name) ? nameMatches(a, name) : type <= 0 || a.genreId == type);
        order(list, bool(j, "activityCreateTime"), bool(j, "activityPeopleNumber"), dbl(j, "latitude"), dbl(j, "longitude"));
        return list(activityRows(list));
    }

    /**
     * GET string_screening_of_class = JSON of Screening_of_class. Keyword screen (byName): keyword and
     * type only, since the fee and time fields hold class defaults (fee 0) until the filter drawer is used.
     * Filter drawer: type, city, fee (2 any, 0 free, 1 paid) and start time, the stale keyword ignored.
     * Both are sorted by the tab's flags.
     */
    private String screened(Req q, boolean byName) {
        JsonObject j = obj(String.valueOf(q.s("string_screening_of_class")));
        String name = str(j, "activityName"), city = str(j, "city");
        int type = num(j, "activityType", 0), cost = num(j, "activityCost", 2);
        long[] window = window((long) dbl(j, "activityStartTime"));
        List<Store.Act> list = acts(a -> (type <= 0 || a.genreId == type) && (byName
                ? !realName(name) || nameMatches(a, name)
                : cityMatches(a.city, city) && (cost == 0 ? a.cost == 0 : cost != 1 || a.cost > 0)
                && (window == null || (time(a.startTime) >= window[0] && time(a.startTime) < window[1]))));
        order(list, bool(j, "activityCreateTime"), bool(j, "activityPeopleNumber"), dbl(j, "latitude"), dbl(j, "longitude"));
        return list(activityRows(list));
    }

    /**
     * The filter's start-time value: minus the clock ("all") means no window; 0 means today; 604800 and
     * 2592000 (seconds) mean the coming week or 30 days; 172800 means the coming Saturday and Sunday (this
     * weekend's on a Saturday or Sunday); anything else is the calendar pick, milliseconds from now to a
     * local midnight, meaning that day.
     */
    private static long[] window(long t) {
        long now = System.currentTimeMillis();
        if (t <= -1_000_000_000_000L) return null;
        if (t == 604800L || t == 2592000L) return new long[]{now, now + t * 1000L};
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t == 0 || t == 172800L ? now : now + t + 12L * 3600 * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int days = 1;
        if (t == 172800L) {
            int day = c.get(Calendar.DAY_OF_WEEK);
            c.add(Calendar.DAY_OF_MONTH, day == Calendar.SUNDAY ? -1 : Calendar.SATURDAY - day);
            days = 2;
        }
        long from = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new long[]{from, c.getTimeInMillis()};
    }

    // ---- details

    /** One Act; every look counts as a hit. */
    private String actDetails(Req q) {
        Store.Act a = store.act(q.i("actId", 0));
        if (a == null) return "null";
        a.hits++;
        return json(store.actJson(a));
    }

    /** The activity's comments newest first; pageNo 0 or 1 is the first page; no pageSize means all. */
    private String discussions(Req q) {
        Store.Act a = act(q);
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments) if (c.act == a) list.add(c);
        Store.newestFirst(list, c -> c.time, c -> c.id);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Comment c : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) out.add(store.discussJson(c));
        return list(out);
    }

    /** Body "signup" = pattern-Gson JSON of Signup; a full activity takes no one more. */
    private String signUp(Req q) {
        JsonObject j = obj(String.valueOf(q.s("signup")));
        int actId = nestedId(j, "sigActId", "actId");
        Store.Act a = store.act(actId != 0 ? actId : num(j, "actId", 0));
        Store.User u = store.user(nestedId(j, "signUserId", "userId"));
        if (a == null || u == null) throw new BadRequest("no such activity or user");
        if (store.signUp(a, u) != null) return "已经报名";
        if (a.limit >= 0 && store.signUpCount(a) >= a.limit) return "人数已满";
        Store.SignUp s = new Store.SignUp();
        s.act = a;
        s.user = u;
        s.name = str(j, "signUserName");
        s.tel = str(j, "signUserTelNum");
        s.price = dbl(j, "signActCostPrice");
        s.costName = str(j, "signActCostName");
        s.time = new Date();
        store.signUps.add(s);
        return "报名成功";
    }

    private String cancelSignUp(Req q) {
        Store.SignUp s = store.signUp(act(q), user(q, "userId"));
        if (s == null) return "没有报名";
        store.signUps.remove(s);
        return "取消报名成功";
    }

    /** shoucangbiaoji 1 collects, 2 uncollects; actCollection = {"collectionId":0,"actId":N,"userID":M}. */
    private String collect(Req q) {
        JsonObject j = obj(String.valueOf(q.s("actCollection")));
        Store.Act a = store.act(num(j, "actId", 0));
        Store.User u = store.user(num(j, "userID", num(j, "userId", 0)));
        if (a == null || u == null) throw new BadRequest("no such activity or user");
        Store.Collect c = store.collect(a, u);
        if (q.i("shoucangbiaoji", 1) == 2) {
            if (c != null) store.collects.remove(c);
            return "取消收藏成功";
        }
        if (c == null) {
            c = new Store.Collect();
            c.act = a;
            c.user = u;
            c.time = new Date();
            store.collects.add(c);
        }
        return "收藏成功";
    }

    /** biaoji 1 follows, 2 unfollows. */
    private String follow(Req q) {
        Store.User u = user(q, "userId"), f = user(q, "useridFollowId");
        Store.Follow old = store.follow(u, f);
        if (q.i("biaoji", 1) == 2) {
            if (old != null) store.follows.remove(old);
            return "取消关注成功";
        }
        if (old == null) store.addFollow(u, f);
        return "关注成功";
    }

    private String comment(Req q) {
        Store.Act a = act(q);
        Store.User u = user(q, "userId");
        Store.User to = q.s("beUserId") == null ? null : store.user(q.i("beUserId", 0));
        String text = q.s("inputContentTL");
        store.addComment(a, u, to, text == null ? "" : text);
        return "评论成功";
    }

    // ---- discussion circle

    /** The activity's signed-up users, filtered by name when selectOrder has text. */
    private String members(Req q) {
        Store.Act a = act(q);
        String filter = q.s("selectOrder");
        List<JsonObject> out = new ArrayList<>();
        for (Store.SignUp s : store.signUps) {
            if (s.act != a) continue;
            if (filter != null && !filter.trim().isEmpty()
                    && (s.user.name == null || !s.user.name.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT)))) continue;
            out.add(Store.userJson(s.user));
        }
        return list(out);
    }

    /** Rooms of the activities the user created or signed up for, newest first; the code reads "null" as none. */
    private String rooms(Req q) {
        Store.User u = user(q, "userId");
        List<JsonObject> out = new ArrayList<>();
        for (int i = store.rooms.size() - 1; i >= 0; i--) {
            Store.Room r = store.rooms.get(i);
            if (r.act.owner == u || store.signUp(r.act, u) != null) out.add(store.roomJson(r));
        }
        return out.isEmpty() ? "null" : list(out);
    }

    /** Activities published by the users this user follows, newest first, paged by pageNO/pageSize. */
    private String followedActs(Req q) {
        Store.User u = user(q, "userId");
        List<Store.Act> list = acts(a -> store.follow(u, a.owner) != null);
        byLatest(list);
        int pageNo = q.s("pageNO") != null ? q.i("pageNO", 1) : q.i("pageNo", 1);
        return list(actsJson(Store.page(list, pageNo, q.i("pageSize", 0))));
    }

    /** Page 1 holds the room's newest pageSize messages; each page is given oldest first. */
    private String chatNews(Req q) {
        List<Store.News> list = new ArrayList<>(store.roomNews(q.i("discussRoomId", 0)));
        java.util.Collections.reverse(list);
        List<Store.News> page = new ArrayList<>(Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0)));
        java.util.Collections.reverse(page);
        return gson.toJson(store.newsList(page));
    }

    // ---- home page

    /** The city's activities, most sign-ups first (then newest). */
    private String goodSelected(Req q) {
        String city = q.s("cityName");
        List<Store.Act> list = acts(a -> cityMatches(a.city, city));
        byHottest(list);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("actId", a.id, "userName", a.owner.name, "userBody", a.owner.body, "actName", a.name,
                    "actPoster", a.poster, "actCost", (double) a.cost, "actAdress", a.adress, "startTime", a.startTime));
        }
        return list(out);
    }

    /** Activities within distance metres of (actPointY lat, actPointX lon), nearest first; unplaced ones are left out. */
    private String nearby(Req q) {
        double lon = q.d("actPointX", 0), lat = q.d("actPointY", 0), max = q.d("distance", 0);
        List<Store.Act> list = acts(a -> (a.pointX != 0 || a.pointY != 0)
                && (max <= 0 || metres(lat, lon, a.pointY, a.pointX) <= max));
        byStart(list);
        list.sort((x, y) -> Double.compare(metres(lat, lon, x.pointY, x.pointX), metres(lat, lon, y.pointY, y.pointX)));
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("actId", a.id, "actName", a.name, "actPoster", a.poster, "actCost", (double) a.cost,
                    "actDistrict", a.adress, "actPointX", a.pointX, "actPointY", a.pointY, "startTime", a.startTime,
                    "distance", metres(lat, lon, a.pointY, a.pointX)));
        }
        return list(out);
    }

    /** The city's activities starting on a Saturday or Sunday (local time), soonest first. */
    private String weekend(Req q) {
        String city = q.s("cityName");
        Calendar c = Calendar.getInstance();
        List<Store.Act> list = acts(a -> {
            c.setTime(a.startTime);
            int day = c.get(Calendar.DAY_OF_WEEK);
            return (day == Calendar.SATURDAY || day == Calendar.SUNDAY) && cityMatches(a.city, city);
        });
        byStart(list);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            c.setTime(a.startTime);
            boolean saturday = c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
            int hour = c.get(Calendar.HOUR_OF_DAY);
            out.add(Store.o("actId", a.id, "actName", a.name, "actPoster", a.poster, "actCost", (double) a.cost,
                    "actDistrict", a.adress, "startTime", a.startTime, "fewweeks", saturday ? 6 : 7,
                    "whatday", hour < 12 ? "上午" : hour < 18 ? "下午" : "晚上", "week", saturday ? "周六" : "周日"));
        }
        return list(out);
    }

    /** The activities of the genre named actGenreName, soonest first. */
    private String specialActs(Req q) {
        String genre = q.s("actGenreName");
        int id = java.util.Arrays.asList(Store.GENRES).indexOf(genre);
        List<Store.Act> list = acts(a -> id > 0 && a.genreId == id);
        byStart(list);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Act a : Store.page(list, q.i("pageNo", 1), q.i("pageSize", 0))) {
            out.add(Store.o("actId", a.id, "actPoster", a.poster, "startTime", a.startTime, "actAdress", a.adress,
                    "describeact", a.describe, "actgenreShow", Store.GENRES[id]));
        }
        return list(out);
    }
}
