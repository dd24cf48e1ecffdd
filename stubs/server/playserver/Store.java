// Replacement for the app's backend: the in-memory store (users, activities, sign-ups, collections,
// follows, comments, discussion rooms, chat messages, drafts, uploaded images) and the JSON shapes of
// the app's entity classes (entity_class/**) that Gson parses the answers into.
package playserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Everything the server knows. Callers hold the store's monitor while they read or change it. */
final class Store {

    static final String LOGO = "images/logo3.jpg";
    /** Genre ids 1..6 as ActivitySetActivity numbers them; index 0 is "none chosen". */
    static final String[] GENRES = {null, "自定义主题", "邀约户外", "组织聚会", "休闲娱乐", "体育活动", "闲暇消遣"};

    static final class User {
        int id;
        String name, password, body, sex, birthday, adressQu, tel, adress, shinobido, num;
        Date register;
    }

    static final class Act {
        int id, state, cost, genreId, limit, isCreateAct, isCanGroom, topicsId, hits, shares, recommend;
        User owner;
        String name, adress, poster, describe, costName, notice, roomName, city, tel;
        Date createTime, startTime, overTime, overSignupTime;
        double pointX, pointY;
    }

    static final class SignUp {
        Act act;
        User user;
        String name, tel, costName;
        double price;
        Date time;
    }

    static final class Follow {
        int id;
        User user, followed;
        Date time;
    }

    static final class Collect {
        Act act;
        User user;
        Date time;
    }

    static final class Comment {
        int id;
        Act act;
        User user, replyTo;
        String text;
        Date time;
    }

    static final class Room {
        int id;
        Act act;
        Date createTime;
    }

    static final class News {
        int id, roomId;
        User user;
        String text;
        Date time;
    }

    static final class Draft {
        int id;
        String info, file;
        Date time;
    }

    final List<User> users = new ArrayList<>();
    final List<Act> acts = new ArrayList<>();
    final List<SignUp> signUps = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Room> rooms = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<Draft> drafts = new ArrayList<>();
    /** Uploaded and generated images by their path under /Play/. */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextUser = 2, nextAct = 1, nextFollow = 1, nextComment = 1, nextRoom = 1, nextNews = 1, nextDraft = 1,
            nextFile = 1;

    Store(byte[] logo) {
        User guest = new User();
        guest.id = 1;
        guest.name = "haha";
        guest.body = LOGO;
        users.add(guest);
        files.put(LOGO, logo);
    }

    // ---- look-ups and counts

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByName(String name) {
        for (User u : users) if (u.name != null && u.name.equals(name)) return u;
        return null;
    }

    Act act(int id) {
        for (Act a : acts) if (a.id == id) return a;
        return null;
    }

    SignUp signUp(Act act, User user) {
        for (SignUp s : signUps) if (s.act == act && s.user == user) return s;
        return null;
    }

    Collect collect(Act act, User user) {
        for (Collect c : collects) if (c.act == act && c.user == user) return c;
        return null;
    }

    Follow follow(User user, User followed) {
        for (Follow f : follows) if (f.user == user && f.followed == followed) return f;
        return null;
    }

    Room roomOf(Act act) {
        for (Room r : rooms) if (r.act == act) return r;
        return null;
    }

    int signUpCount(Act act) {
        int n = 0;
        for (SignUp s : signUps) if (s.act == act) n++;
        return n;
    }

    int collectCount(Act act) {
        int n = 0;
        for (Collect c : collects) if (c.act == act) n++;
        return n;
    }

    int commentCount(Act act) {
        int n = 0;
        for (Comment c : comments) if (c.act == act) n++;
        return n;
    }

    /** The room's messages, oldest first. */
    List<News> roomNews(int roomId) {
        List<News> list = new ArrayList<>();
        for (News n : news) if (n.roomId == roomId) list.add(n);
        return list;
    }

    // ---- additions

    User addUser(String name, String password) {
        User u = new User();
        u.id = nextUser++;
        u.name = name;
        u.password = password;
        u.body = LOGO;
        u.register = new Date();
        users.add(u);
        return u;
    }

    Act addAct(Act a) {
        a.id = nextAct++;
        acts.add(a);
        if (a.isCreateAct == 1) {
            Room r = new Room();
            r.id = nextRoom++;
            r.act = a;
            r.createTime = new Date();
            rooms.add(r);
        }
        return a;
    }

    Follow addFollow(User user, User followed) {
        Follow f = new Follow();
        f.id = nextFollow++;
        f.user = user;
        f.followed = followed;
        f.time = new Date();
        follows.add(f);
        return f;
    }

    Comment addComment(Act act, User user, User replyTo, String text) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.act = act;
        c.user = user;
        c.replyTo = replyTo;
        c.text = text;
        c.time = new Date();
        comments.add(c);
        return c;
    }

    News addNews(int roomId, User user, String text) {
        News n = new News();
        n.id = nextNews++;
        n.roomId = roomId;
        n.user = user;
        n.text = text;
        n.time = new Date();
        news.add(n);
        return n;
    }

    Draft addDraft(String info, String file) {
        Draft d = new Draft();
        d.id = nextDraft++;
        d.info = info;
        d.file = file;
        d.time = new Date();
        drafts.add(d);
        return d;
    }

    /** Keeps an uploaded image and returns the path it is served under (below /Play/). */
    String addFile(String prefix, byte[] data, String fileName) {
        String ext = "bin";
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) ext = "jpg";
        else if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') ext = "png";
        else if (fileName != null && fileName.lastIndexOf('.') > 0) ext = fileName.substring(fileName.lastIndexOf('.') + 1);
        String path = "images/" + prefix + "_" + (nextFile++) + "." + ext;
        files.put(path, data);
        return path;
    }

    // ---- dates

    /** ISO-8601 with the offset of the JVM's default time zone: both of the app's Gson set-ups parse it. */
    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(d);
    }

    /** For the entity fields typed String (ActivityList.activityStartTime, DiscussRoom.discussRoomcreaTetime). */
    static String plain(Date d) {
        if (d == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(d);
    }

    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");

    /** Reads a date as the app writes it: epoch millis, ISO-8601, "yyyy-MM-dd HH:mm:ss", or plain Gson's US default. */
    static Date parseDate(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return new Date(e.getAsLong());
        String s = e.getAsString().trim().replace('\u202f', ' ').replace('\u00a0', ' ');
        if (s.isEmpty()) return null;
        if (s.matches("-?\\d{9,}")) return new Date(Long.parseLong(s));
        Matcher m = ISO.matcher(s);
        if (m.matches()) {
            java.util.Calendar c = java.util.Calendar.getInstance(
                    m.group(8) == null ? TimeZone.getDefault() : TimeZone.getTimeZone(
                            m.group(8).equals("Z") ? "UTC" : "GMT" + m.group(8)));
            c.clear();
            c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
            if (m.group(7) != null) c.set(java.util.Calendar.MILLISECOND, Integer.parseInt((m.group(7) + "00").substring(0, 3)));
            return c.getTime();
        }
        List<DateFormat> formats = new ArrayList<>();
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        formats.add(new SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.US));
        formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        for (DateFormat f : formats) {
            try {
                f.setTimeZone(TimeZone.getDefault());
                return f.parse(s);
            } catch (ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    // ---- the app's entity shapes

    /** Builds a JSON object from name/value pairs, leaving out nulls; Dates become ISO-8601 text. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else if (v instanceof Date) j.addProperty(k, iso((Date) v));
            else j.addProperty(k, v.toString());
        }
        return j;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject j : list) a.add(j);
        return a;
    }

    /** entity_class.User; the password never leaves the server. */
    static JsonObject userJson(User u) {
        if (u == null) return null;
        return o("userId", u.id, "userName", u.name, "userBody", u.body, "userSex", u.sex, "userBirthday", u.birthday,
                "userAdressQu", u.adressQu, "userTelnumber", u.tel, "userAdress", u.adress,
                "userShinobido", u.shinobido, "userRegister", u.register, "userNum", u.num, "logStatus", 0);
    }

    /** entity_class.Act with the owner and genre nested as objects and the counters computed. */
    JsonObject actJson(Act a) {
        if (a == null) return null;
        JsonObject genre = o("actGenreId", a.genreId,
                "actgenreName", a.genreId > 0 && a.genreId < GENRES.length ? GENRES[a.genreId] : null,
                "actgenreShow", a.genreId > 0 && a.genreId < GENRES.length ? GENRES[a.genreId] : null);
        return o("actId", a.id, "userId", userJson(a.owner), "actName", a.name, "actState", a.state, "actCost", a.cost,
                "actAdress", a.adress, "actPoster", a.poster, "actGenreId", genre, "pnumuplimit", a.limit,
                "createTime", a.createTime, "actstartTime", a.startTime, "overTime", a.overTime,
                "overSignupTiem", a.overSignupTime, "describeact", a.describe, "isCreateAct", a.isCreateAct,
                "costName", a.costName, "actdetialId", 0, "isCanGroom", a.isCanGroom, "actNotice", a.notice,
                "actTopicsId", a.topicsId, "actDiscussRoomName", a.roomName, "actHitsNum", a.hits,
                "actShareNum", a.shares, "actRegistrationNum", signUpCount(a), "actCity", a.city,
                "actPointY", a.pointY, "actPointX", a.pointX, "actCollectionNum", collectCount(a),
                "ziXunTel", a.tel, "actRecommend", a.recommend);
    }

    /** entity_class.News. */
    static JsonObject newsJson(News n) {
        return o("newsId", n.id, "newsCoent", n.text, "newsTime", n.time, "userId", userJson(n.user),
                "discussRoomId", n.roomId);
    }

    /** A room's message list as QueryChatNewsContentServlet and the chat socket send it: oldest first. */
    JsonArray newsList(List<News> list) {
        JsonArray a = new JsonArray();
        for (News n : list) a.add(newsJson(n));
        return a;
    }

    /** entity_class.Discuss. */
    JsonObject discussJson(Comment c) {
        return o("disscussId", c.id, "userId", userJson(c.user), "actId", actJson(c.act), "disscussContext", c.text,
                "discussTime", c.time, "beReplyUserid", userJson(c.replyTo), "isFatherDis", c.replyTo == null);
    }

    /** entity_class.DiscussRoom: the owner is the activity's publisher, newsId the room's latest message. */
    JsonObject roomJson(Room r) {
        List<News> list = roomNews(r.id);
        return o("disscussRoomId", r.id, "actId", actJson(r.act), "userId", userJson(r.act.owner),
                "discussRoomcreaTetime", plain(r.createTime),
                "newsId", list.isEmpty() ? null : newsJson(list.get(list.size() - 1)));
    }

    /** Newest first by the given time, ties by the later id. */
    static <T> void newestFirst(List<T> list, java.util.function.Function<T, Date> time,
                                java.util.function.ToIntFunction<T> id) {
        list.sort((x, y) -> {
            long a = time.apply(x) == null ? Long.MIN_VALUE : time.apply(x).getTime();
            long b = time.apply(y) == null ? Long.MIN_VALUE : time.apply(y).getTime();
            return a != b ? Long.compare(b, a) : Integer.compare(id.applyAsInt(y), id.applyAsInt(x));
        });
    }

    /** Page pageNo (from 1; 0 reads as 1) of pageSize items; no size means everything; past the end is empty. */
    static <T> List<T> page(List<T> list, int pageNo, int pageSize) {
        if (pageSize <= 0) return list;
        long from = (long) (Math.max(pageNo, 1) - 1) * pageSize;
        if (from >= list.size()) return Collections.emptyList();
        return list.subList((int) from, (int) Math.min(list.size(), from + pageSize));
    }
}
