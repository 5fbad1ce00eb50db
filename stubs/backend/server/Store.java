/*
 * Holds every record of a run in memory, keyed by ids from two counters: user ids start at 10000,
 * and all other ids share one counter that starts at 1. The constructor loads the catalogue first,
 * because newUser reads its camera price, and then creates the customer-service user, which
 * therefore always gets id 10000. Follow, blacklist and collection relations are stored as "a>b"
 * strings, which count() splits to tally either side. book changes the balance named by its type
 * and always appends a ledger entry, even for an unknown type. since and until bound ranking
 * periods in the system default time zone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's own server: the memory of the stand-in (users, rooms, gifts, messages,
 * balances... everything the requests of a run have stored) and the read-only catalogue loaded
 * from catalog.json. Also the views of a user that several answers share.
 */
public class Store {

    /** The read-only catalogue (gifts, room labels, recharge offers...), see catalog.json. */
    public final JsonObject catalog;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    /** The last code sent to each phone number (login, bind, withdraw...). */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** "a>b": a follows b. */
    public final Set<String> follows = new HashSet<>();
    /** "a>b": a has put b on the blacklist. */
    public final Set<String> blacks = new LinkedHashSet<>();
    /** "user>room": the user collected the room. */
    public final Set<String> collections = new HashSet<>();
    public final List<GiftRec> giftLog = new ArrayList<>();
    public final List<Entry> ledger = new ArrayList<>();
    public final List<Msg> messages = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final Map<Integer, RedBag> redBags = new LinkedHashMap<>();
    public final Map<Integer, Call> calls = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    public final List<Map<String, Object>> eggWins = new ArrayList<>();
    public final List<Map<String, Object>> exchanges = new ArrayList<>();
    public final List<Map<String, Object>> invites = new ArrayList<>();

    private int nextId = 1;
    private int nextUser = 10000;

    public Store() {
        catalog = loadCatalog();
        // the customer-service account of the catalogue answers the auto-reply chat
        JsonObject kefu = catalog.getAsJsonObject("kefu");
        User service = newUser();
        service.nickname = kefu.get("user_nickname").getAsString();
        service.avatar = kefu.get("user_avatar").getAsString();
        service.group = "K";
    }

    /** catalog.json beside this class: from the classpath when it is copied there, else from the source tree. */
    private static JsonObject loadCatalog() {
        try (InputStream in = Store.class.getResourceAsStream("catalog.json")) {
            if (in != null) {
                return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            }
            String text = new String(Files.readAllBytes(Paths.get("stubs/backend/server/catalog.json")), StandardCharsets.UTF_8);
            return new Gson().fromJson(text, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("catalog.json of the backend stand-in cannot be read", e);
        }
    }

    public int id() {
        return nextId++;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public User newUser() {
        User u = new User();
        u.id = nextUser++;
        u.created = now();
        u.cameraCoin = catalog.getAsJsonObject("camera").get("anchor_coin").getAsInt();
        users.put(u.id, u);
        return u;
    }

    public User user(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Room room(String id) {
        try {
            return id == null ? null : rooms.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean follows(int a, int b) {
        return follows.contains(a + ">" + b);
    }

    public boolean blacked(int a, int b) {
        return blacks.contains(a + ">" + b);
    }

    public int count(Set<String> pairs, int id, boolean left) {
        int n = 0;
        for (String p : pairs) {
            String[] ab = p.split(">");
            if (Integer.parseInt(ab[left ? 0 : 1]) == id) {
                n++;
            }
        }
        return n;
    }

    /** Level from the experience (coins spent) and the catalogue's thresholds. */
    public int level(long exp) {
        int level = 0;
        for (int i = 0; i < catalog.getAsJsonArray("levels").size(); i++) {
            if (exp >= catalog.getAsJsonArray("levels").get(i).getAsLong()) {
                level = i;
            }
        }
        return level;
    }

    /** The status of a user as lists show it: 3 in a room, 1 seen in the last two minutes, else 0. */
    public String presence(User u) {
        if (!"0".equals(u.enterRoomId)) {
            return "3";
        }
        return now() - u.lastSeen < 120 ? "1" : "0";
    }

    /** Moves a balance and writes the wallet history line. */
    public void book(User u, String type, long amount, String remark) {
        switch (type) {
            case "coin":
                u.coin += amount;
                break;
            case "dot":
                u.dot += amount;
                break;
            case "invite":
                u.inviteDot += amount;
                break;
            default:
                break;
        }
        Entry e = new Entry();
        e.id = id();
        e.userId = u.id;
        e.type = type;
        e.number = amount;
        e.remark = remark;
        e.time = now();
        ledger.add(e);
    }

    /** Start of a ranking period in seconds: day, yesterday, week, prev_week, month; 0 for all time. */
    public static long since(String type) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        String t = type == null ? "" : type.toLowerCase();
        LocalDate from;
        if (t.contains("yesterday")) {
            from = today.minusDays(1);
        } else if (t.contains("prev_week")) {
            from = today.with(DayOfWeek.MONDAY).minusWeeks(1);
        } else if (t.contains("day")) {
            from = today;
        } else if (t.contains("week")) {
            from = today.with(DayOfWeek.MONDAY);
        } else if (t.contains("month")) {
            from = today.withDayOfMonth(1);
        } else {
            return 0;
        }
        return from.atStartOfDay(zone).toEpochSecond();
    }

    /** End of the period that since(type) starts (exclusive); yesterday and prev_week end before today / this week. */
    public static long until(String type) {
        String t = type == null ? "" : type.toLowerCase();
        if (t.contains("yesterday")) {
            return since("day");
        }
        if (t.contains("prev_week")) {
            return since("week");
        }
        return Long.MAX_VALUE;
    }

    /** The fields of a user every list row shares. */
    public Map<String, Object> brief(User u) {
        return Backend.map("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_gender", u.gender, "level", String.valueOf(level(u.exp)), "user_number", u.id,
                "user_intro", u.intro);
    }

    /** A registered user. */
    public static class User {
        public int id;
        public String phone = "";
        public String nickname = "";
        public String avatar = "";
        public String gender = "";
        public String birth = "";
        public String constellation = "";
        public String city = "";
        public String province = "";
        public String intro = "";
        public String anchorLabel = "";
        public String height = "";
        public String weight = "";
        /** "U" for an ordinary user, "K" for the customer-service account. */
        public String group = "U";
        public long coin;
        public long dot;
        public long inviteDot;
        public long exp;
        /** Anchor certification: N none, C under review, Y passed, R refused. */
        public String certStatus = "N";
        public Map<String, String> certify = new HashMap<>();
        public String identityStatus = "N";
        public Map<String, String> identity = new HashMap<>();
        /** "D" accepts video calls, "N" does not. */
        public String cameraStatus = "N";
        public int cameraCoin;
        public List<Map<String, Object>> media = new ArrayList<>();
        public Map<String, String> openIds = new HashMap<>();
        public Integer invitedBy;
        public String enterRoomId = "0";
        public long lastSeen;
        public long created;
        public long certified;
        public int eggNum;
        public int eggConfig;
        public Map<String, String> payAccount = new HashMap<>();
        public List<BagItem> bag = new ArrayList<>();
    }

    /** Gifts of one kind in a user's bag. */
    public static class BagItem {
        public int id;
        public String giftId;
        public int num;
    }

    /** A live room and what happens in it. */
    public static class Room {
        public int id;
        public int owner;
        public String name;
        public String label;
        public String cover;
        public String category;
        public String type;
        public String notice;
        public String welcome = "";
        public String background;
        public String authKey = "";
        public boolean sweetOpen = true;
        public boolean open = true;
        public long opened;
        public final Set<Integer> online = new LinkedHashSet<>();
        public final Set<Integer> visitors = new HashSet<>();
        /** Seats 1 to 8: the user on it (null when free), its lock, mic and count-down end. */
        public final Integer[] seats = new Integer[9];
        public final boolean[] locks = new boolean[9];
        public final int[] mics = new int[9];
        public final long[] countDowns = new long[9];
        public Integer host;
        public int hostMic = 1;
        public final Set<Integer> admins = new LinkedHashSet<>();
        public final Set<Integer> black = new LinkedHashSet<>();
        public final Set<Integer> banned = new LinkedHashSet<>();
        public final Set<Integer> kicked = new HashSet<>();
        /** Gift value received in this room per user since the last clearing (heart value). */
        public final Map<Integer, Long> sweet = new HashMap<>();
        /** Video rooms: users asking to co-host, and the co-hosts. */
        public final Set<Integer> coHosts = new LinkedHashSet<>();
        /** Voice-CP rooms: phase (1 introductions, 2 heart selection, 3 results), round, the queue and the heart choices. */
        public int step = 1;
        public int period = 1;
        public final List<Integer> queue = new ArrayList<>();
        public final Map<Integer, Integer> choices = new HashMap<>();
    }

    /** One gift sent: value is the coin worth of all of it. */
    public static class GiftRec {
        public int from;
        public int to;
        public String giftId;
        public int num;
        public long value;
        public Integer roomId;
        public long time;
    }

    /** One wallet history line. */
    public static class Entry {
        public int id;
        public int userId;
        public String type;
        public long number;
        public String remark;
        public long time;
    }

    /** One private-chat message. */
    public static class Msg {
        public int id;
        public int from;
        public int to;
        public String type;
        public String content;
        public long time;
        public boolean read;
        public boolean hiddenFrom;
        public boolean hiddenTo;
        public Map<String, Object> extra = new LinkedHashMap<>();
    }

    /** One system notification. */
    public static class Note {
        public int userId;
        public String type;
        public String content;
        public String linkType = "";
        public String url = "";
        public Integer sender;
        public long time;
        public boolean read;
    }

    /** A red packet from one user to another. */
    public static class RedBag {
        public int id;
        public int from;
        public int to;
        public long coin;
        /** "0" not opened, "1" opened. */
        public String status = "0";
        public long time;
        public long opened;
    }

    /** A 1-to-1 video call. */
    public static class Call {
        public int id;
        public int from;
        public int to;
        public String roomId;
        /** apply, refuse, cancel, timeout, connect, finish. */
        public String status = "apply";
        public int coin;
        public long start;
        public long charged;
        public long end;
        public Set<Integer> deletedBy = new HashSet<>();
    }

    /** A recharge order waiting for the payment platform. */
    public static class Order {
        public String no;
        public int userId;
        public long coin;
        public String fee;
        public String way;
        public boolean paid;
    }
}
