// Stand-in for the app's backend (the server behind https://app.example/, which can't be had here).
// It answers the POST endpoints of ApiService, VoiceRoomService and VoiceRoomApiService in the
// envelope the app reads ({"status","msg","data"}: "1" success, "0" failure, "100004" token expired),
// doing the work on its own in-memory state. Seed data: seed.json beside this file.
// Start: StubServer.start() (tests) or main(); point the app at baseUrl() with the system property
// "elsalix.baseUrl".
package com.elsalix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

public class StubServer {
    public static final String OK = "1", FAIL = "0", TOKEN_OUT = "100004";

    interface Handler { Object handle(Call c) throws Fail; }

    static class Fail extends Exception {
        final String status;
        Fail(String status, String msg) { super(msg); this.status = status; }
        Fail(String msg) { this(FAIL, msg); }
    }

    static class Call {
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        U me;
        String str(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        Integer num(String k) { String s = str(k); try { return s == null || s.isEmpty() ? null : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return null; } }
        int num(String k, int def) { Integer v = num(k); return v == null ? def : v; }
        boolean bool(String k) { String s = str(k); return "true".equals(s) || "1".equals(s); }
    }

    /** A user account with everything the server keeps about it. */
    static class U {
        int id; String mobile, nickName, avatarUrl, signature, profile, country, countryImage, language, token;
        Integer gender, guildId, invitedBy, factionOf; int authentication, roleType;
        long coins, diamond, consume, charm, gamePoints, partySeconds, operateReceived;
        List<Integer> labels = new ArrayList<>();
        Set<Integer> follows = new LinkedHashSet<>(), questsDone = new HashSet<>();
        Map<Integer, Integer> backpack = new LinkedHashMap<>();
        LocalDate mobileSet; // when the phone number was last set: it changes once a month
        List<JsonObject> backpackLog = new ArrayList<>();
        String hotGiftDay;
        long lastBeat;
    }

    static class Live {
        String groupId, name, faceUrl, typeId; int anchor; boolean open = true; long heat;
        Set<Integer> members = new LinkedHashSet<>(), requests = new LinkedHashSet<>();
        Map<Integer, Boolean> mic = new LinkedHashMap<>();
        Map<Integer, Long> contribution = new HashMap<>();
    }

    static class Party {
        int roomId, owner, type; String imId, manifesto, code; boolean open = true;
        Set<Integer> members = new LinkedHashSet<>(), silenced = new HashSet<>(), boxOpened = new HashSet<>();
        Integer[] seats = new Integer[9];
        Map<Integer, Long> contribution = new HashMap<>(), beats = new HashMap<>();
    }

    static class Guild { int id, owner; Integer operator; String name, logo; Set<Integer> anchors = new LinkedHashSet<>(); LocalDate weekReceived; }

    static class Income { LocalDate day; int anchor; long amount; Income(int a, long m) { day = LocalDate.now(); anchor = a; amount = m; } }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>(Arrays.asList(
            "api/country/getList", "api/code/send", "api/user/login", "api/user/checkMobile", "api/appVersion/update"));
    final Map<Integer, U> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>(), accounts = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Live> lives = new LinkedHashMap<>();
    final Map<Integer, Party> parties = new LinkedHashMap<>();
    final Map<Integer, Guild> guilds = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Income> incomes = new ArrayList<>();
    private int nextUser, nextLive = 1, nextRoom = 1, nextGuild = 1;
    private HttpServer http;

    public StubServer(JsonObject seed) {
        this.seed = seed;
        nextUser = seed.get("firstUserId").getAsInt();
        routes();
    }

    /** Reads seed.json from -Delsalix.seed, else from stubs/ under the working directory. */
    public static JsonObject loadSeed() throws IOException {
        Path p = Paths.get(System.getProperty("elsalix.seed", "stubs/com/elsalix/stubserver/seed.json"));
        try (InputStream in = Files.exists(p) ? Files.newInputStream(p) : StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found: " + p.toAbsolutePath());
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts on 127.0.0.1 at a free port. */
    public static StubServer start() throws IOException { return start(0); }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl() + "  (run the app with -Delsalix.baseUrl=" + s.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            if (path.startsWith("upload/") && uploads.containsKey(path.substring(7))) {
                out = uploads.get(path.substring(7));
                type = "application/octet-stream";
            } else {
                out = gson.toJson(dispatch(path, raw, ex)).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private JsonObject dispatch(String path, byte[] raw, HttpExchange ex) {
        JsonObject resp = new JsonObject();
        Handler h = routes.get(path);
        try {
            if (h == null) throw new Fail("unknown endpoint " + path);
            Call c = new Call();
            c.raw = raw;
            c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) c.body = JsonParser.parseString(text).getAsJsonObject();
            if (!open.contains(path)) {
                Integer uid = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Token")));
                String headerUid = ex.getRequestHeaders().getFirst("Uid");
                if (uid == null || (headerUid != null && !headerUid.isEmpty() && !headerUid.equals(uid.toString())))
                    throw new Fail(TOKEN_OUT, "token expired, please log in again");
                c.me = users.get(uid);
            }
            resp.addProperty("status", OK);
            resp.addProperty("msg", "success");
            resp.add("data", gson.toJsonTree(h.handle(c)));
        } catch (Fail f) {
            resp.addProperty("status", f.status);
            resp.addProperty("msg", f.getMessage());
        }
        return resp;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        Gson g = new Gson();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] == null ? null : g.toJsonTree(kv[i + 1]));
        return j;
    }

    /** A ListItemModel page: items in both list and records. */
    static JsonObject page(List<?> all, Integer page, Integer size) {
        int p = page == null || page < 1 ? 1 : page, s = size == null || size < 1 ? 15 : size;
        List<?> part = all.subList(Math.min(all.size(), (p - 1) * s), Math.min(all.size(), p * s));
        return o("page", p, "limit", s, "count", all.size(), "list", part, "records", part);
    }

    private JsonArray arr(String k) { return seed.getAsJsonArray(k); }

    private JsonObject gift(Object id) {
        for (JsonElement e : arr("gifts")) if (e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) return e.getAsJsonObject();
        return null;
    }

    private U user(Integer id) throws Fail {
        U u = id == null ? null : users.get(id);
        if (u == null) throw new Fail("user not found");
        return u;
    }

    private int level(long value) {
        JsonArray l = arr("levels");
        int lv = 0;
        for (int i = 0; i < l.size(); i++) if (value >= l.get(i).getAsLong()) lv = i + 1;
        return lv;
    }

    private String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    private JsonObject userJson(U u, U viewer) {
        List<JsonObject> labels = new ArrayList<>();
        for (JsonElement g : arr("labels"))
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("labelDetails"))
                if (u.labels.contains(d.getAsJsonObject().get("id").getAsInt())) labels.add(d.getAsJsonObject());
        Guild g = u.guildId == null ? null : guilds.get(u.guildId);
        Live live = liveOf(u.id);
        return o("id", u.id, "userId", u.id, "status", 0, "mobile", u.mobile, "nickName", u.nickName,
                "userSignature", u.signature, "personalProfile", u.profile, "avatarurl", u.avatarUrl, "avatarUrl", u.avatarUrl,
                "gender", u.gender, "isSetSex", u.gender == null, "authentication", u.authentication, "labelDetails", labels,
                "userMoney", u.coins, "diamond", u.diamond, "consume", u.consume, "member", u.charm,
                "warrior", level(u.consume), "charm", level(u.charm), "warriorRank", level(u.consume), "charmRank", level(u.charm),
                "consumeRank", level(u.consume), "memberRank", level(u.charm), "rechargeRank", 0,
                "country", u.country, "questCountry", u.country, "questCountryImage", u.countryImage,
                "roleType", u.roleType, "type", u.roleType, "groupId", live == null ? null : live.groupId,
                "isFans", viewer != null && viewer.follows.contains(u.id) ? 1 : 0,
                "factionRemark", g == null ? null : g.name, "guildUrl", g == null ? null : g.logo,
                "currentToken", viewer == u ? u.token : null, "userSig", viewer == u ? sig(u) : null);
    }

    private String sig(U u) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.id + ":" + u.token).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** After a party's seats change the server tells its IM group (a REST push naming the seated users): every room reloads. */
    private void notice(Party p) {
        List<String> seated = Arrays.stream(p.seats).filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList());
        com.tencent.imsdk.v2.V2TIMManager.serverPush(p.imId, gson.toJson(o("userList", seated)).getBytes(StandardCharsets.UTF_8));
    }

    /** A gift sent in a party: its IM group hears of it (type 3), of a lucky win (15) and of a big gift's effect (16). */
    private JsonObject partyGift(Call c, JsonObject r) {
        Party p = parties.get(c.num("homeownerId", -1));
        if (p == null || !p.open || !p.imId.equals(c.str("groupId"))) return r;
        JsonObject g = gift(r.get("id").getAsInt());
        U to = users.get(r.get("targetId").getAsInt());
        JsonObject req = o("userId", c.me.id, "toUerId", c.me.id, "tarUserId", to.id, "fromName", c.me.nickName, "toName", to.nickName,
                "fromAvatar", c.me.avatarUrl, "toAvatar", to.avatarUrl, "icon", g.get("animation").getAsString(),
                "image", g.get("image").getAsString(), "price", g.get("price").getAsString(), "giftName", g.get("name").getAsString(),
                "number", r.get("number"), "amount", r.get("number"), "giftSendSize", r.get("number"), "winPrize", r.get("winPrize"), "winMultiple", r.get("winMultiple"),
                "multipleAmount", r.get("multipleAmount"), "prizePoolAmount", r.get("prizePoolAmount"));
        push(p, "3", o("giftName", g.get("nameEsp").getAsString(), "giftNameEN", g.get("name").getAsString(), "giftNameZh", g.get("name").getAsString(),
                "giftNum", r.get("number"), "giftImageUrl", g.get("image").getAsString(), "giftAmount", String.valueOf(r.get("amount")),
                "userId", String.valueOf(c.me.id), "providerNickName", c.me.nickName, "providerAvatarUrl", c.me.avatarUrl, "receiverNickName", to.nickName, "receiverAvatarUrl", to.avatarUrl));
        if (g.has("lucky")) push(p, "15", o("luckyGift", req));
        if (r.get("amount").getAsLong() >= seed.get("bigGiftCoins").getAsLong()) push(p, "16", o("specialGift", req));
        return r;
    }

    private void push(Party p, String type, JsonObject content) {
        com.tencent.imsdk.v2.V2TIMManager.serverPush(p.imId, gson.toJson(o("type", type, "msgContent", content)).getBytes(StandardCharsets.UTF_8));
    }

    private Live liveOf(int uid) {
        for (Live l : lives.values()) if (l.open && l.anchor == uid) return l;
        return null;
    }

    private Party partyOf(int uid) {
        for (Party p : parties.values()) if (p.open && p.owner == uid) return p;
        return null;
    }

    private Live live(Call c) throws Fail {
        Live l = lives.get(c.str("groupId"));
        if (l == null || !l.open) throw new Fail("the live has ended");
        return l;
    }

    /** The server's notices to a live's IM group (as for parties): gifts (type 3) and, after its members change, room stats (type 14). */
    private void liveNotice(Live l, String type, JsonObject content) {
        com.tencent.imsdk.v2.V2TIMManager.serverPush(l.groupId, gson.toJson(o("type", type, "msgContent", content)).getBytes(StandardCharsets.UTF_8));
    }

    private void liveStats(Live l) {
        long ahead = lives.values().stream().filter(x -> x.open && x.heat > l.heat).count();
        liveNotice(l, "14", o("ranking", ahead + 1, "heat", String.valueOf(l.heat), "onlineMemberNum", l.members.size()));
    }

    private JsonObject liveUser(Live l, int uid) {
        U u = users.get(uid);
        return o("id", String.valueOf(uid), "userId", uid, "tarUserId", uid, "groupId", l.groupId, "nickName", u.nickName, "name", u.nickName,
                "avatarUrl", u.avatarUrl, "gender", u.gender, "userSignature", u.signature, "charm", level(u.charm), "warrior", level(u.consume),
                "member", u.charm, "isMute", l.mic.getOrDefault(uid, false), "isSpeech", l.mic.containsKey(uid),
                "userType", uid == l.anchor ? 1 : 0, "allAmount", String.valueOf(l.contribution.getOrDefault(uid, 0L)));
    }

    private JsonObject liveJson(Live l, U viewer) {
        JsonObject j = liveUser(l, l.anchor);
        j.addProperty("name", l.name);
        j.addProperty("survival", l.open);
        j.addProperty("onlineMemberNum", l.members.size());
        j.addProperty("mainUserId", l.anchor);
        j.addProperty("isFans", viewer.follows.contains(l.anchor) ? 1 : 0);
        j.addProperty("anchorShareUrl", seed.get("shareUrlBase").getAsString() + "?groupId=" + l.groupId);
        j.add("wheatList", gson.toJsonTree(l.mic.keySet().stream().map(id -> liveUser(l, id)).collect(Collectors.toList())));
        return j;
    }

    private Party party(String roomId) throws Fail {
        if (roomId != null) for (Party p : parties.values())
            if (p.open && (p.imId.equals(roomId) || String.valueOf(p.roomId).equals(roomId) || ("PARTY_PRO" + p.owner).equals(roomId))) return p;
        throw new Fail("la fiesta ha terminado");
    }

    private JsonObject seatUser(Party p, int uid, Integer position) {
        U u = users.get(uid);
        return o("userId", uid, "nickName", u.nickName, "name", u.nickName, "avatarUrl", u.avatarUrl, "image", u.avatarUrl,
                "gender", u.gender, "userSignature", u.signature, "consume", u.consume, "member", u.charm, "charm", level(u.charm),
                "warrior", level(u.consume), "topUp", p.contribution.getOrDefault(uid, 0L), "position", position,
                "status", p.silenced.contains(uid) ? 1 : 0, "lastBeat", p.beats.get(uid));
    }

    private JsonObject partyJson(Party p, U viewer) {
        U owner = users.get(p.owner);
        List<JsonObject> seats = new ArrayList<>();
        for (int i = 0; i < p.seats.length; i++)
            seats.add(p.seats[i] == null ? o("position", i) : seatUser(p, p.seats[i], i));
        long wealth = p.contribution.values().stream().mapToLong(Long::longValue).sum();
        return o("roomId", p.roomId, "imId", p.imId, "partyName", owner.nickName, "partyManifesto", p.manifesto,
                "partyType", p.type, "userId", p.owner, "nickName", owner.nickName, "avatarUrl", owner.avatarUrl,
                "gender", owner.gender, "charm", level(owner.charm), "warrior", level(owner.consume), "popularity", p.members.size(),
                "wealthValue", String.valueOf(wealth), "userType", viewer.id == p.owner ? 1 : 0,
                "isFans", viewer.follows.contains(p.owner) ? 1 : 0, "positions", seats,
                "detailResponseList", p.members.stream().map(id -> seatUser(p, id, seatOf(p, id))).collect(Collectors.toList()));
    }

    private Integer seatOf(Party p, int uid) {
        for (int i = 0; i < p.seats.length; i++) if (Objects.equals(p.seats[i], uid)) return i;
        return null;
    }

    private JsonObject giftRecord(JsonObject g, Integer num) {
        JsonObject j = g.deepCopy();
        j.addProperty("giftNum", num);
        return j;
    }

    private void log(U u, JsonObject g, int num, String from) {
        u.backpackLog.add(0, o("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "image", g.get("image").getAsString(),
                "price", g.get("price").getAsString(), "giftNum", num, "getFrom", from, "createTime", now()));
    }

    private Guild ownGuild(U u) throws Fail {
        for (Guild g : guilds.values()) if (g.owner == u.id) return g;
        throw new Fail("you have no guild");
    }

    private long income(Collection<Integer> anchors, LocalDate from) {
        return incomes.stream().filter(i -> anchors.contains(i.anchor) && !i.day.isBefore(from)).mapToLong(i -> i.amount).sum();
    }

    private Set<Integer> operatedAnchors(U u) {
        Set<Integer> s = new HashSet<>();
        for (Guild g : guilds.values()) if (Objects.equals(g.operator, u.id)) s.addAll(g.anchors);
        return s;
    }

    private boolean online(int uid) {
        U u = users.get(uid);
        return liveOf(uid) != null || (u != null && System.currentTimeMillis() - u.lastBeat < 120_000);
    }

    private JsonObject anchorItem(U u, U viewer) {
        return o("id", u.id, "userId", String.valueOf(u.id), "anchorId", u.id, "tarUserId", u.id, "nickName", u.nickName,
                "avatarUrl", u.avatarUrl, "gender", u.gender, "charm", level(u.charm), "warrior", level(u.consume), "member", u.charm,
                "isFans", viewer.follows.contains(u.id) ? 1 : 0, "status", online(u.id) ? 1 : 0,
                "todayAllAmount", String.valueOf(income(List.of(u.id), LocalDate.now())),
                "dayAnchorIncome", String.valueOf(income(List.of(u.id), LocalDate.now())),
                "weekAnchorIncome", String.valueOf(income(List.of(u.id), LocalDate.now().minusDays(6))),
                "thisMonthAmount", String.valueOf(income(List.of(u.id), LocalDate.now().withDayOfMonth(1))),
                "roomId", Optional.ofNullable(partyOf(u.id)).map(p -> p.roomId).orElse(null));
    }

    private JsonObject quest(U u, JsonObject q) {
        long progress = "brave".equals(q.get("type").getAsString()) ? u.consume : u.charm;
        long target = q.get("target").getAsLong();
        int id = q.get("id").getAsInt();
        float percent = Math.min(1f, (float) progress / target);
        return o("id", id, "name", q.get("name").getAsString(), "questName", q.get("questName").getAsString(),
                "giftName", q.get("giftName").getAsString(), "image", q.get("image").getAsString(),
                "rewards", q.get("rewards").getAsString(), "percent", percent, "additionalRequirementPercent", percent,
                "differenceNum", (int) Math.max(0, target - progress), "additionalRequirementNum", (int) target, "questRuleType", 1,
                "state", u.questsDone.contains(id) ? 2 : progress >= target ? 1 : 0);
    }

    private List<JsonObject> quests(U u, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr("quests")) if (type.equals(e.getAsJsonObject().get("type").getAsString())) l.add(quest(u, e.getAsJsonObject()));
        return l;
    }

    /** For tests only: coins are bought, never had through the app here, so a test that needs them grants them itself. */
    public synchronized void grantCoins(int userId, long coins) { users.get(userId).coins += coins; }

    /** Sends a gift: coins (or backpack items) of the sender become charm, diamonds and income of the receiver. */
    private JsonObject sendGift(Call c, boolean fromBackpack) throws Fail {
        U me = c.me;
        Integer giftId = c.num("giftId") != null ? c.num("giftId") : c.num("id");
        JsonObject g = gift(giftId);
        if (g == null) throw new Fail("gift not found");
        U to = user(c.num("tarUserId"));
        if (to == me) throw new Fail("los regalos no pueden darse a uno mismo");
        int number = Math.max(1, c.num("number", 1));
        long value = g.get("price").getAsLong() * number;
        if (fromBackpack || c.num("giftType", 0) == 3) {
            int have = me.backpack.getOrDefault(giftId, 0);
            if (have < number) throw new Fail("not enough gifts in the backpack");
            me.backpack.put(giftId, have - number);
            log(me, g, -number, "sent");
        } else {
            if (me.coins < value) throw new Fail("no hay suficientes monedas");
            me.coins -= value;
        }
        me.consume += value;
        to.charm += value;
        to.diamond += value;
        incomes.add(new Income(to.id, value));
        String groupId = c.str("groupId");
        if (groupId != null && lives.containsKey(groupId)) lives.get(groupId).contribution.merge(me.id, value, Long::sum);
        for (Party p : parties.values()) if (p.open && (p.imId.equals(groupId) || p.members.contains(me.id) && p.members.contains(to.id)))
            p.contribution.merge(me.id, value, Long::sum);
        long win = 0;
        boolean prize = false; // the top multiple wins the prize pool, the others a multiple
        if (g.has("lucky") && g.get("lucky").getAsBoolean()) {
            JsonArray m = arr("luckyMultiples");
            int i = random.nextInt(m.size());
            win = m.get(i).getAsLong() * value;
            prize = win > 0 && i == m.size() - 1;
            me.coins += win;
        }
        Live live = groupId == null ? null : lives.get(groupId);
        if (live != null && live.open) {
            live.heat += g.get("heat").getAsLong() * number;
            liveNotice(live, "3", o("giftImageUrl", g.get("image").getAsString(), "giftName", g.get("nameEsp").getAsString(),
                    "giftNameEN", g.get("name").getAsString(), "giftNameZh", g.get("name").getAsString(), "giftNum", number, "giftAmount", String.valueOf(value),
                    "providerNickName", me.nickName, "providerAvatarUrl", me.avatarUrl, "receiverNickName", to.nickName, "receiverAvatarUrl", to.avatarUrl));
            liveStats(live);
        }
        return o("id", giftId, "targetId", to.id, "number", number, "mark", g.get("mark").getAsInt(),
                "giftUrl", g.get("animation").getAsString(), "formAvatar", me.avatarUrl, "toAvatar", to.avatarUrl,
                "amount", (int) value, "allAmount", String.valueOf(me.coins), "winPrize", prize, "winMultiple", win > 0 && !prize,
                "multipleAmount", String.valueOf(win), "prizePoolAmount", String.valueOf(win), "data", c.body);
    }

    private U login(String key, Call c) {
        Integer id = accounts.get(key);
        U u = id == null ? null : users.get(id);
        if (u == null) {
            u = new U();
            u.id = nextUser++;
            u.nickName = c.str("nickname") != null ? c.str("nickname") : "user" + u.id;
            u.avatarUrl = c.str("avatarUrl");
            u.coins = seed.get("newUserCoins").getAsLong();
            users.put(u.id, u);
            accounts.put(key, u.id);
            if (u.avatarUrl == null) { // every new account gets an avatar, as the app's backend gives one: a plain 1x1 PNG
                uploads.putIfAbsent("avatar.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOI7n0PAAMeAdgd+sJAAAAAAElFTkSuQmCC"));
                u.avatarUrl = baseUrl() + "upload/avatar.png";
            }
        }
        String country = c.str("countryName");
        if (country != null) {
            u.country = country;
            for (JsonElement e : arr("countries"))
                if (country.equals(e.getAsJsonObject().get("countryName").getAsString()))
                    u.countryImage = e.getAsJsonObject().get("nationalFlagUrl").getAsString();
        }
        if (u.token != null) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.id);
        return u;
    }

    private static byte[] filePart(byte[] raw, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String body = part.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            return body.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // --- account
        routes.put("api/country/getList", c -> arr("countries"));
        routes.put("api/code/send", c -> {
            String mobile = c.str("mobile");
            if (mobile == null || mobile.length() < 6) throw new Fail("invalid phone number");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            return o("code", code);
        });
        routes.put("api/user/checkMobile", c -> {
            Integer id = accounts.get("google:" + c.str("openid"));
            U u = id == null ? null : users.get(id);
            return o("mobile", u == null ? null : u.mobile, "status", u != null && u.mobile != null ? 1 : 0);
        });
        routes.put("api/user/login", c -> {
            int type = c.num("loginType", 0);
            U u;
            if (type == 1) {
                if (c.str("userToken") == null) throw new Fail("userToken is required");
                u = login("whatsapp:" + c.str("userToken"), c);
            } else if (type == 2 || type == 3) {
                if (c.str("openid") == null) throw new Fail("openid is required");
                u = login((type == 2 ? "google:" : "x:") + c.str("openid"), c);
            } else {
                String mobile = c.str("mobile"), code = c.str("code");
                if (mobile == null || code == null || !code.equals(codes.get(mobile))) throw new Fail("verification code error");
                codes.remove(mobile);
                u = login("mobile:" + mobile, c);
                if (!mobile.equals(u.mobile)) u.mobileSet = LocalDate.now();
                u.mobile = mobile;
                if (c.str("openid") != null) accounts.put("google:" + c.str("openid"), u.id);
            }
            return userJson(u, u);
        });
        routes.put("api/user/setSex", c -> {
            int g = c.num("gender", 0);
            if (g < 1 || g > 3) throw new Fail("choose a gender");
            c.me.gender = g;
            return "ok";
        });
        routes.put("api/user/getMine", c -> { // with the size of the user's faction (members bound to it)
            JsonObject j = userJson(c.me, c.me);
            j.addProperty("total", users.values().stream().filter(u -> Objects.equals(u.factionOf, c.me.id)).count());
            return j;
        });
        routes.put("api/user/readUserDetail", c -> userJson(c.me, c.me));
        routes.put("api/user/readUserMoney", c -> o("userMoney", c.me.coins, "charmRank", level(c.me.charm), "warriorRank", level(c.me.consume)));
        routes.put("api/user/readUserLevel", c -> o("consumeRank", level(c.me.consume), "memberRank", level(c.me.charm), "rechargeRank", 0));
        routes.put("api/user/canUpdateMobile", c -> c.me.mobileSet == null || c.me.mobileSet.isBefore(LocalDate.now().minusMonths(1)));
        routes.put("api/user/orAuthentication", c -> c.me.authentication == 1);
        routes.put("api/user/setAuthentication", c -> { c.me.authentication = 1; return "ok"; });
        // a licence per user: the liveness SDK's stand-in refuses it, as it refuses every licence
        routes.put("api/authentication/getLicense", c -> "licence-" + c.me.id);
        routes.put("api/label/getLabels", c -> arr("labels"));
        routes.put("api/user/edit", c -> {
            U u = c.me;
            String nick = c.str("nickName");
            if (nick != null) {
                if (nick.trim().isEmpty() || nick.toLowerCase().contains("administrator")) throw new Fail("invalid nickname");
                u.nickName = nick;
            }
            if (c.str("avatarUrl") != null) u.avatarUrl = c.str("avatarUrl");
            if (c.str("personalProfile") != null) u.profile = u.signature = c.str("personalProfile");
            if (c.str("language") != null) u.language = c.str("language");
            if (c.body.has("labelIds") && c.body.get("labelIds").isJsonArray() && c.body.getAsJsonArray("labelIds").size() > 0) {
                if (c.body.getAsJsonArray("labelIds").size() > 15) throw new Fail("at most 15 labels");
                u.labels.clear();
                for (JsonElement e : c.body.getAsJsonArray("labelIds")) u.labels.add(e.getAsInt());
            }
            return "ok";
        });
        routes.put("api/upload/head", c -> {
            byte[] file = filePart(c.raw, c.contentType);
            if (file == null || file.length == 0) throw new Fail("no file uploaded");
            String id = UUID.randomUUID() + ".jpg";
            uploads.put(id, file);
            return baseUrl() + "upload/" + id;
        });
        routes.put("api/appVersion/update", c -> {
            // The app compares newVersion with its own; state 0 (forced) when older than minVersion.
            JsonObject v = seed.getAsJsonObject("appVersion");
            boolean forced = compareVersions(v.get("minVersion").getAsString(), String.valueOf(c.str("appVersion"))) > 0;
            return o("state", forced ? 0 : 1, "newVersion", v.get("version").getAsString(),
                    "installUrl", v.get("installUrl").getAsString(), "msg", v.get("msg").getAsString());
        });
        routes.put("api/config/getConfigByKey", c -> {
            JsonObject cfg = seed.getAsJsonObject("config").getAsJsonObject(String.valueOf(c.str("key")));
            if (cfg == null) throw new Fail("no such config");
            return cfg;
        });
        // --- follows and search
        routes.put("api/fans/add", c -> {
            U to = user(c.num("tarUserId"));
            if (to == c.me) throw new Fail("you cannot follow yourself");
            c.me.follows.add(to.id);
            return "ok";
        });
        routes.put("api/fans/delete", c -> { c.me.follows.remove(c.num("tarUserId")); return "ok"; });
        routes.put("api/fans/getMyFollowAndFansNum", c -> o("followNum", c.me.follows.size(),
                "fansNum", (int) users.values().stream().filter(u -> u.follows.contains(c.me.id)).count()));
        routes.put("api/user/getUserByIdOrName", c -> {
            String q = c.str("conditions");
            List<JsonObject> found = users.values().stream().filter(u -> u != c.me)
                    .filter(u -> q == null || q.isEmpty() || String.valueOf(u.id).equals(q) || (u.nickName != null && u.nickName.toLowerCase().contains(q.toLowerCase())))
                    .map(u -> {
                        // a user in a live (type 0) or hosting a party (type 1) is found "in a room" (status 1)
                        JsonObject j = userJson(u, c.me);
                        Party p = partyOf(u.id);
                        if (liveOf(u.id) != null) { j.addProperty("status", 1); j.addProperty("type", 0); }
                        else if (p != null) {
                            j.addProperty("status", 1); j.addProperty("type", 1);
                            j.addProperty("partyType", p.type); j.addProperty("groupId", String.valueOf(p.roomId));
                        }
                        return j;
                    }).collect(Collectors.toList());
            return page(found, c.num("page"), c.num("pageSize"));
        });
        routes.put("api/user/getUserInfo", c -> {
            U u = user(c.num("tarUserId"));
            Party p = null;
            try { p = party(c.str("roomId")); } catch (Fail ignored) { }
            List<JsonObject> labels = new ArrayList<>();
            for (JsonElement e : userJson(u, c.me).getAsJsonArray("labelDetails")) labels.add(e.getAsJsonObject());
            return o("id", u.id, "userId", u.id, "nickName", u.nickName, "avatarurl", u.avatarUrl, "gender", u.gender,
                    "mobile", u.mobile, "consumeRank", level(u.consume), "memberRank", level(u.charm), "rechargeRank", 0,
                    "warrior", level(u.consume), "charm", level(u.charm), "authentication", u.authentication, "labelList", labels,
                    "productList", new ArrayList<>(), "followStauts", c.me.follows.contains(u.id) ? 1 : 0,
                    "positionStauts", p != null && seatOf(p, u.id) != null ? 1 : 0, "silenceStatus", p != null && p.silenced.contains(u.id) ? 1 : 0,
                    "openBoxStauts", p != null && p.boxOpened.contains(u.id) ? 1 : 0, "groupId", p == null ? null : p.imId);
        });
        // --- lives
        routes.put("api/broadcastType/getBroadcastType", c -> arr("broadcastTypes"));
        routes.put("api/broadcast/createGroup", c -> {
            Live l = liveOf(c.me.id);
            if (l == null) {
                l = new Live();
                l.groupId = String.valueOf(c.me.id); // the app's rule (Utils.getLiveRoomID): a live is named by its anchor
                l.anchor = c.me.id;
                lives.put(l.groupId, l);
                com.tencent.imsdk.v2.V2TIMManager.serverCreateGroup(com.tencent.imsdk.v2.V2TIMManager.GROUP_TYPE_AVCHATROOM, l.groupId, l.groupId);
            }
            l.name = c.str("name") != null ? c.str("name") : c.me.nickName;
            l.faceUrl = c.str("faceUrl");
            l.typeId = c.str("typeId");
            l.members.add(c.me.id);
            return o("groupId", l.groupId, "anchorShareUrl", seed.get("shareUrlBase").getAsString() + "?groupId=" + l.groupId);
        });
        routes.put("api/broadcast/pageBroadcast", c -> page(lives.values().stream().filter(l -> l.open)
                .map(l -> liveJson(l, c.me)).collect(Collectors.toList()), c.num("page"), c.num("pageSize")));
        routes.put("api/broadcast/getDetail", c -> {
            Live l = lives.get(c.str("groupId"));
            if (l == null) throw new Fail("the live has ended");
            return liveJson(l, c.me);
        });
        routes.put("api/broadcast/inBroadcast", c -> { Live l = live(c); l.members.add(c.me.id); liveStats(l); return liveUser(l, c.me.id); });
        routes.put("api/broadcast/outBroadcast", c -> {
            Live l = lives.get(c.str("groupId"));
            if (l != null) { l.members.remove(c.me.id); l.mic.remove(c.me.id); l.requests.remove(c.me.id); liveStats(l); }
            return "ok";
        });
        routes.put("api/broadcast/closeBroadcast", c -> {
            Live l = live(c);
            if (l.anchor != c.me.id) throw new Fail("only the anchor can close the live");
            l.open = false;
            return c.body;
        });
        routes.put("api/broadcast/getOnlineMemberNum", c -> String.valueOf(live(c).members.size()));
        routes.put("api/broadcast/pageMembers", c -> { Live l = live(c);
            return page(l.members.stream().map(id -> liveUser(l, id)).collect(Collectors.toList()), c.num("page"), c.num("pageSize")); });
        routes.put("api/broadcast/getContribution", c -> { Live l = live(c);
            List<JsonObject> list = l.contribution.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                    .map(e -> liveUser(l, e.getKey())).collect(Collectors.toList());
            for (int i = 0; i < list.size(); i++) list.get(i).addProperty("ranking", String.valueOf(i + 1));
            return page(list, c.num("page"), c.num("pageSize")); });
        routes.put("api/broadcast/getMicrophones", c -> { Live l = live(c);
            return l.mic.keySet().stream().map(id -> liveUser(l, id)).collect(Collectors.toList()); });
        routes.put("api/broadcast/getUpperMicrophonePosition", c -> { Live l = live(c);
            return page(l.requests.stream().map(id -> liveUser(l, id)).collect(Collectors.toList()), c.num("page"), c.num("pageSize")); });
        routes.put("api/broadcast/canInBroadcast", c -> {
            Live l = live(c);
            if (l.mic.size() >= 8) throw new Fail("all mic seats are taken");
            return String.valueOf(8 - l.mic.size());
        });
        routes.put("api/broadcast/upperMicrophonePosition", c -> {
            Live l = live(c);
            if (!l.mic.containsKey(c.me.id)) l.requests.add(c.me.id);
            return l.groupId;
        });
        routes.put("api/broadcast/anchorAgreeUpperMicrophone", c -> {
            Live l = live(c);
            if (l.anchor != c.me.id) throw new Fail("only the anchor can answer");
            Integer tar = c.num("tarUserId");
            if (l.requests.remove(tar) && (c.body.has("agree") ? c.bool("agree") : true)) {
                if (l.mic.size() >= 8) throw new Fail("all mic seats are taken");
                l.mic.put(tar, false);
            }
            return String.valueOf(tar);
        });
        routes.put("api/broadcast/agreeUpperMicrophone", c -> {
            Live l = live(c); // the host seats the viewer who accepted the invitation (tarUserId)
            int tar = c.num("tarUserId") == null ? c.me.id : c.num("tarUserId");
            if (tar != c.me.id && l.anchor != c.me.id) throw new Fail("only the anchor can do this");
            if (c.body.has("agree") && !c.bool("agree")) return "rejected";
            if (l.mic.size() >= 8) throw new Fail("all mic seats are taken");
            l.mic.put(tar, false);
            l.requests.remove(tar);
            return String.valueOf(tar);
        });
        routes.put("api/broadcast/downMicrophone", c -> {
            Live l = live(c);
            Integer tar = c.num("tarUserId") == null ? c.me.id : c.num("tarUserId");
            if (tar != c.me.id && l.anchor != c.me.id) throw new Fail("only the anchor can do this");
            l.mic.remove(tar);
            return String.valueOf(tar);
        });
        routes.put("api/broadcast/userAgreeDownMicrophone", c -> { live(c).mic.remove(c.me.id); return c.body; });
        routes.put("api/broadcast/anchorAgreeDownMicrophone", c -> {
            Live l = live(c);
            if (l.anchor != c.me.id) throw new Fail("only the anchor can answer");
            if (!c.body.has("agree") || c.bool("agree")) l.mic.remove(c.num("tarUserId"));
            return c.body;
        });
        routes.put("api/broadcast/saveMute", c -> {
            Live l = live(c);
            Integer tar = c.num("tarUserId") == null ? c.me.id : c.num("tarUserId");
            if (!l.mic.containsKey(tar)) throw new Fail("the user is not on a mic");
            l.mic.put(tar, c.num("mute", 0) == 1);
            return c.body;
        });
        Handler health = c -> { live(c); c.me.lastBeat = System.currentTimeMillis(); return "ok"; };
        routes.put("api/broadcast/anchorHealth", health);
        routes.put("api/broadcast/audienceHealth", health);
        // --- gifts
        routes.put("api/giftType/getGiftType", c -> arr("giftTypes"));
        routes.put("api/giftDetail/pageGiftDetail", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : arr("gifts")) if (c.num("id") == null || e.getAsJsonObject().get("typeId").getAsInt() == c.num("id"))
                all.add(e.getAsJsonObject());
            JsonObject p = page(all, c.num("page"), c.num("limit"));
            int size = p.get("limit").getAsInt();
            return o("current", p.get("page").getAsInt(), "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                    "records", p.get("records"), "orders", new ArrayList<>(), "hitCount", false, "searchCount", true);
        });
        routes.put("api/giftDetail/giftCacheConfig", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr("gifts")) l.add(o("id", e.getAsJsonObject().get("id").getAsInt(), "animation", e.getAsJsonObject().get("animation").getAsString()));
            return l;
        });
        Handler hotGift = c -> {
            List<JsonObject> details = new ArrayList<>();
            int total = 0;
            for (JsonElement e : arr("hotGifts")) {
                JsonObject g = gift(e.getAsJsonObject().get("giftId").getAsInt());
                int have = c.me.backpack.getOrDefault(g.get("id").getAsInt(), 0);
                total += have;
                details.add(o("id", g.get("id").getAsString(), "name", g.get("name").getAsString(), "image", g.get("image").getAsString(),
                        "animation", g.get("animation").getAsString(), "audio", g.get("audio").getAsString(),
                        "heat", g.get("heat").getAsInt(), "num", e.getAsJsonObject().get("num").getAsInt()));
            }
            return o("giftDetails", details, "isReceived", !LocalDate.now().toString().equals(c.me.hotGiftDay), "num", total);
        };
        routes.put("api/giftDetail/getHotGift", hotGift);
        routes.put("api/giftDetail/getHotGiftInBro", hotGift);
        routes.put("api/giftDetail/saveHotGift", c -> {
            if (LocalDate.now().toString().equals(c.me.hotGiftDay)) throw new Fail("already received today");
            c.me.hotGiftDay = LocalDate.now().toString();
            List<JsonObject> given = new ArrayList<>();
            for (JsonElement e : arr("hotGifts")) {
                int id = e.getAsJsonObject().get("giftId").getAsInt(), num = e.getAsJsonObject().get("num").getAsInt();
                JsonObject g = gift(id);
                c.me.backpack.merge(id, num, Integer::sum);
                log(c.me, g, num, "daily benefits");
                given.add(o("id", String.valueOf(id), "name", g.get("name").getAsString(), "image", g.get("image").getAsString(),
                        "animation", g.get("animation").getAsString(), "audio", g.get("audio").getAsString(), "heat", g.get("heat").getAsInt(), "num", num));
            }
            return given;
        });
        routes.put("api/giftDetail/giveGifts", c -> partyGift(c, sendGift(c, false)));
        routes.put("api/giftDetail/giveNewGifts", c -> sendGift(c, false));
        routes.put("api/giftDetail/giveHotGifts", c -> sendGift(c, true));
        routes.put("api/giftBackpack/getList", c -> page(c.me.backpack.entrySet().stream().filter(e -> e.getValue() > 0)
                .map(e -> giftRecord(gift(e.getKey()), e.getValue())).collect(Collectors.toList()), c.num("page"), c.num("limit")));
        routes.put("api/giftBackpack/getRecord", c -> page(c.me.backpackLog, c.num("page"), c.num("limit")));
        routes.put("api/gameTransfer/getGamePoints", c -> o("points", (int) c.me.gamePoints, "remark", "points from party games"));
        routes.put("api/gameTransfer/getMonsters", c -> arr("monsters").toString());
        // --- quests
        routes.put("api/questRecord/getBraveQuest", c -> {
            List<JsonObject> l = quests(c.me, "brave");
            return l.stream().filter(q -> q.get("state").getAsInt() != 2).findFirst().orElse(l.get(l.size() - 1));
        });
        routes.put("api/questRecord/getCharmQuest", c -> quests(c.me, "charm"));
        routes.put("api/questRecord/receive", c -> {
            for (JsonElement e : arr("quests")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("id").getAsInt() != c.num("id", -1)) continue;
                int state = quest(c.me, q).get("state").getAsInt();
                if (state != 1) throw new Fail(state == 2 ? "already received" : "quest not completed");
                c.me.questsDone.add(q.get("id").getAsInt());
                c.me.coins += q.get("rewards").getAsLong();
                return null; // no detail: QuestReceiveDialog shows the reward as claimed
            }
            throw new Fail("quest not found");
        });
        // --- parties
        routes.put("api/party/getUserSig", c -> sig(c.me));
        routes.put("api/party/createParty", c -> {
            Party p = partyOf(c.me.id);
            if (p == null) {
                p = new Party();
                p.roomId = c.me.id; // the app derives a party's ids from its host (Utils.getPartyRoomID, AnchorListActivity, RoomUtils)
                p.imId = String.valueOf(p.roomId);
                p.owner = c.me.id;
                parties.put(p.roomId, p);
            }
            p.manifesto = c.str("partyManifesto");
            p.type = c.num("partyType", 0);
            p.code = c.str("partyCode");
            if (p.type == 1 && (p.code == null || p.code.length() != 3)) throw new Fail("a private party needs a 3-digit code");
            p.members.add(c.me.id);
            p.seats[0] = c.me.id;
            return partyJson(p, c.me);
        });
        Handler join = c -> {
            Party p = party(c.str("roomId"));
            if (p.type == 1 && p.owner != c.me.id && !p.members.contains(c.me.id)
                    && (c.num("partyCode") == null || Integer.parseInt(p.code) != c.num("partyCode"))) throw new Fail("wrong party code");
            p.members.add(c.me.id);
            c.me.lastBeat = System.currentTimeMillis();
            return partyJson(p, c.me);
        };
        routes.put("api/party/importParty", join);
        routes.put("api/party/getDetail", c -> partyJson(party(c.str("roomId")), c.me));
        routes.put("api/party/pageParty", c -> page(parties.values().stream().filter(p -> p.open).map(p -> {
            U owner = users.get(p.owner);
            return o("id", p.roomId, "homeId", p.owner, "imId", p.imId, "homeName", owner.nickName, "homeImage", owner.avatarUrl,
                    "images", p.members.stream().map(id -> users.get(id).avatarUrl).filter(Objects::nonNull).collect(Collectors.toList()),
                    "num", p.members.size(), "partyManifesto", p.manifesto, "partyType", p.type);
        }).collect(Collectors.toList()), c.num("page"), c.num("limit")));
        routes.put("api/party/pagePartyUser", c -> { Party p = party(c.str("roomId"));
            return page(p.members.stream().map(id -> { JsonObject j = seatUser(p, id, seatOf(p, id)); // status 1: on the mic
                j.addProperty("status", seatOf(p, id) == null ? 0 : 1); j.addProperty("isFans", c.me.follows.contains(id) ? 1 : 0); return j;
            }).collect(Collectors.toList()), c.num("page"), c.num("limit")); });
        Handler takeSeat = c -> {
            Party p = party(c.str("roomId"));
            int uid = c.num("upUserId") == null ? c.me.id : c.num("upUserId");
            if (uid != c.me.id && p.owner != c.me.id) throw new Fail("only the owner can seat others");
            int pos = c.num("position", -1);
            if (pos < 0 || pos >= p.seats.length) throw new Fail("no such seat");
            if (p.seats[pos] != null && p.seats[pos] != uid) throw new Fail("the seat is taken");
            Integer old = seatOf(p, uid);
            if (old != null) p.seats[old] = null;
            p.seats[pos] = uid;
            p.members.add(uid);
            notice(p);
            return String.valueOf(pos);
        };
        routes.put("api/party/wheatServing", takeSeat);
        routes.put("api/party/wheatServingOk", takeSeat);
        routes.put("api/party/threshing", c -> {
            Party p = party(c.str("roomId"));
            int uid = c.num("upUserId") == null ? c.me.id : c.num("upUserId");
            if (uid != c.me.id && p.owner != c.me.id) throw new Fail("only the owner can do this");
            Integer pos = seatOf(p, uid);
            if (pos != null) p.seats[pos] = null;
            notice(p);
            return "ok";
        });
        routes.put("api/party/outWheatServing", c -> {
            Party p = party(c.str("roomId"));
            if (p.owner != c.me.id) throw new Fail("only the owner can do this");
            Integer pos = seatOf(p, c.num("outUserId", -1));
            if (pos != null) p.seats[pos] = null;
            notice(p);
            return "ok";
        });
        routes.put("api/party/outPartyNow", c -> {
            Party p = party(c.str("roomId"));
            if (p.owner != c.me.id) throw new Fail("only the owner can do this");
            int out = c.num("outUserId", -1);
            Integer pos = seatOf(p, out);
            if (pos != null) p.seats[pos] = null;
            p.members.remove(out);
            notice(p);
            return "ok";
        });
        routes.put("api/party/roomAddPeople", c -> {
            Party p = party(c.str("roomId"));
            U u = user(c.num("outUserId"));
            p.members.add(u.id);
            return String.valueOf(p.members.size());
        });
        Handler mute = c -> {
            int tar = c.num("silenceUserId", -1);
            Party p = parties.values().stream().filter(x -> x.open && x.members.contains(tar) && (x.owner == c.me.id || tar == c.me.id))
                    .findFirst().orElseThrow(() -> new Fail("not allowed"));
            return p;
        };
        routes.put("api/party/silence", c -> { Party p = (Party) mute.handle(c); p.silenced.add(c.num("silenceUserId")); notice(p); return "ok"; });
        routes.put("api/party/closeSilence", c -> { Party p = (Party) mute.handle(c); p.silenced.remove(c.num("silenceUserId")); notice(p); return "ok"; });
        routes.put("api/party/partyHartBeat", c -> { party(c.str("roomId")).beats.put(c.me.id, c.me.lastBeat = System.currentTimeMillis()); return "ok"; });
        Handler leave = c -> {
            Party p = party(c.str("roomId"));
            Integer pos = seatOf(p, c.me.id);
            if (pos != null) p.seats[pos] = null;
            p.members.remove(c.me.id);
            if (p.owner == c.me.id) p.open = false;
            return "ok";
        };
        routes.put("api/party/outParty", leave);
        routes.put("api/party/errorOutParty", leave);
        routes.put("api/party/openBox", c -> {
            Party p = party(c.str("groupId"));
            if (!p.boxOpened.add(c.me.id)) throw new Fail("you already opened this box");
            JsonArray r = arr("boxRewardRange");
            int coins = r.get(0).getAsInt() + random.nextInt(r.get(1).getAsInt() - r.get(0).getAsInt() + 1);
            c.me.coins += coins;
            return String.valueOf(coins);
        });
        routes.put("api/party/outBox", c -> {
            for (Party p : parties.values()) if (p.open && p.members.contains(c.me.id)) p.boxOpened.remove(c.me.id);
            return "ok";
        });
        routes.put("api/partyDuration/updateDuration", c -> { c.me.partySeconds += Math.max(0, c.num("duration", 0)); return String.valueOf(c.me.partySeconds); });
        routes.put("api/spectator/getProcess", c -> {
            long target = seed.get("spectatorMinutes").getAsLong() * 60;
            return o("process", Math.min(c.me.partySeconds, target) * 100 / target + "%");
        });
        // --- guilds, factions and operations
        routes.put("api/guild/create", c -> {
            U inviter = user(c.num("tarUserId"));
            if (inviter == c.me) throw new Fail("you cannot accept your own invitation");
            if ("2".equals(c.str("type"))) {
                Guild g = guilds.values().stream().filter(x -> x.owner == c.me.id).findFirst().orElse(null);
                if (g == null) {
                    g = new Guild();
                    g.id = nextGuild++;
                    g.owner = c.me.id;
                    g.name = c.me.nickName + "'s guild";
                    guilds.put(g.id, g);
                }
                g.operator = inviter.id;
                c.me.roleType = 2;
                inviter.roleType = 1;
            } else {
                Guild g = guilds.values().stream().filter(x -> x.owner == inviter.id).findFirst().orElseThrow(() -> new Fail("the inviter has no guild"));
                g.anchors.add(c.me.id);
                c.me.guildId = g.id;
            }
            c.me.invitedBy = inviter.id;
            JsonObject w = seed.getAsJsonObject("welcome");
            return o("id", inviter.id, "nickName", inviter.nickName, "avatarUrl", inviter.avatarUrl,
                    "welcomeQuotes", w.get("welcomeQuotes").getAsString(), "roleWelcomeQuotes", w.get("roleWelcomeQuotes").getAsString());
        });
        routes.put("api/faction/bindMember", c -> {
            U u = user(c.num("tarUserId"));
            if (u == c.me) throw new Fail("you cannot bind yourself");
            c.me.factionOf = u.id;
            return "ok";
        });
        routes.put("api/guild/getGuildInfo", c -> {
            Guild g = ownGuild(c.me);
            long day = income(g.anchors, LocalDate.now()), week = income(g.anchors, LocalDate.now().minusDays(6));
            String rate = seed.get("guildDivideRate").getAsString();
            return o("id", g.id, "guildName", g.name, "guildLogo", g.logo, "anchorCount", g.anchors.size(),
                    "addAnchorCount", g.anchors.size(), "dayAnchorIncome", String.valueOf(day), "weekAnchorIncome", String.valueOf(week),
                    "dayDivideIncome", String.valueOf(day * Long.parseLong(rate) / 100), "divideRate", rate,
                    "weekDivideIncome", String.valueOf(week * Long.parseLong(rate) / 100),
                    "isGetWeekDivideIncome", LocalDate.now().equals(g.weekReceived) ? 1 : 0, "userType", 2);
        });
        routes.put("api/guild/updateInfo", c -> {
            Guild g = ownGuild(c.me);
            if (c.str("guildName") != null) g.name = c.str("guildName");
            if (c.str("guildLogo") != null) g.logo = c.str("guildLogo");
            return "ok";
        });
        routes.put("api/guild/receiveShare", c -> {
            Guild g = ownGuild(c.me);
            if (LocalDate.now().equals(g.weekReceived)) throw new Fail("already received");
            long share = income(g.anchors, LocalDate.now().minusDays(6)) * Long.parseLong(seed.get("guildDivideRate").getAsString()) / 100;
            g.weekReceived = LocalDate.now();
            c.me.diamond += share;
            return String.valueOf(share);
        });
        routes.put("api/guild/inviteAnchor", c -> o("inviteUrl", seed.get("inviteUrlBase").getAsString() + "?af_sub1=1&af_sub2=" + c.me.id,
                "value", String.valueOf(c.me.id), "note", "invite an anchor"));
        routes.put("api/guild/getAddAnchorCount", c -> { Guild g = ownGuild(c.me);
            return o("anchorCount", g.anchors.size(), "addAnchorCount", g.anchors.size()); });
        routes.put("api/guild/getAnchorList", c -> {
            Set<Integer> anchors = guilds.values().stream().filter(g -> g.owner == c.me.id).findFirst().map(g -> g.anchors).orElse(operatedAnchors(c.me));
            return o("anchorCount", anchors.size(), "onlineCount", (int) anchors.stream().filter(this::online).count());
        });
        routes.put("api/guild/pageAnchorByGuildId", c -> {
            Guild g = c.num("guildId") != null ? guilds.get(c.num("guildId")) : ownGuild(c.me);
            if (g == null) throw new Fail("guild not found");
            return page(g.anchors.stream().map(id -> anchorItem(users.get(id), c.me)).collect(Collectors.toList()), c.num("page"), c.num("limit"));
        });
        routes.put("api/guild/bindAnchor", c -> {
            Guild g = ownGuild(c.me);
            U a = user(c.num("anchorId"));
            g.anchors.add(a.id);
            a.guildId = g.id;
            return "ok";
        });
        routes.put("api/guild/deleteAnchor", c -> {
            Guild g = ownGuild(c.me);
            U a = user(c.num("anchorId"));
            g.anchors.remove(a.id);
            a.guildId = null;
            return "ok";
        });
        routes.put("api/operate/pageGuild", c -> page(guilds.values().stream().filter(g -> Objects.equals(g.operator, c.me.id)).map(g -> {
            JsonObject j = anchorItem(users.get(g.owner), c.me);
            j.addProperty("nickName", g.name);
            j.addProperty("todayAllAmount", String.valueOf(income(g.anchors, LocalDate.now())));
            j.addProperty("thisMonthAmount", String.valueOf(income(g.anchors, LocalDate.now().withDayOfMonth(1))));
            return j;
        }).collect(Collectors.toList()), c.num("page"), c.num("limit")));
        routes.put("api/operate/pageAnchor", c -> page(operatedAnchors(c.me).stream().map(id -> anchorItem(users.get(id), c.me))
                .collect(Collectors.toList()), c.num("page"), c.num("limit")));
        Handler operate = c -> {
            Set<Integer> anchors = operatedAnchors(c.me);
            long rate = Long.parseLong(seed.get("operateDivideRate").getAsString());
            long month = income(anchors, LocalDate.now().withDayOfMonth(1)) * rate / 100;
            long all = incomes.stream().filter(i -> anchors.contains(i.anchor)).mapToLong(i -> i.amount).sum() * rate / 100;
            long guildCount = guilds.values().stream().filter(g -> Objects.equals(g.operator, c.me.id)).count();
            return o("thisMonthOperateDivisionAmount", String.valueOf(month),
                    "todayOperateDivisionAmount", String.valueOf(income(anchors, LocalDate.now()) * rate / 100),
                    "todayAnchorAllAmount", String.valueOf(income(anchors, LocalDate.now())),
                    "todayGuildAllAmount", String.valueOf(income(anchors, LocalDate.now())),
                    "anchorCount", anchors.size(), "addAnchorCount", anchors.size(), "guildCount", (int) guildCount,
                    "addGuildCount", (int) guildCount, "onlineCount", (int) anchors.stream().filter(this::online).count(),
                    "isNotReceive", all > c.me.operateReceived,
                    "anchorUrl", seed.get("inviteUrlBase").getAsString() + "?af_sub1=1&af_sub2=" + c.me.id,
                    "guildUrl", seed.get("inviteUrlBase").getAsString() + "?af_sub1=2&af_sub2=" + c.me.id,
                    "pending", all - c.me.operateReceived);
        };
        routes.put("api/operate/getCount", operate);
        routes.put("api/operate/getAllAmount", operate);
        routes.put("api/operate/receive", c -> {
            long pending = ((JsonObject) operate.handle(c)).get("pending").getAsLong();
            if (pending <= 0) throw new Fail("nothing to receive");
            c.me.operateReceived += pending;
            c.me.diamond += pending;
            return String.valueOf(pending);
        });
        routes.put("api/operate/getConfig", c -> seed.getAsJsonObject("operateConfig"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
