/*
 * Stand-in for the app's server (the real one is not rebuilt): a plain JDK HTTP server on
 * 127.0.0.1 with in-memory state. Every reply is computed from the request and that state; the
 * seed values come from seed.properties beside this file. /api/NAME and /NAME both reach
 * endpoints.get(NAME); a name ending in "/" also takes the longer paths, the rest as param "path".
 * The header X-Session-Token stands for the param session; uploaded files are kept and served
 * under /storage/. The server never marks a payment paid: only a test does, through markPaid.
 * Other methods for tests: declareResult, setTime, otp, sessionOf.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    public final HttpServer http;
    public final Map<String, Function<Map<String, String>, String>> endpoints = new HashMap<>();
    /** Config entries that get_config hands out as data_key/data pairs. */
    public final Map<String, String> config = new LinkedHashMap<>();
    /** The app version the server asks for; an older app gets a forced update. */
    public int latestVersion;
    public String updateLink;
    public String updateLog;
    /** When non-zero the server is down for maintenance and answers every call with this status. */
    public volatile int downStatus;
    /** When set the server answers every call with this page instead of the API reply. */
    public volatile String maintenancePage;

    private static final String EXPIRED = "{\"error\":\"Session expired\"}";
    private static final DateTimeFormatter AMPM = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final String[] DETAILS = {"acno", "name", "ifsc", "bank", "branch", "gpay", "phonepe", "paytm", "upi", "qr_code_image"};
    private final SecureRandom random = new SecureRandom();
    private Properties seed;
    private LocalTime clock;
    private int seq;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final List<Market> markets = new ArrayList<>();
    private final Map<String, String> rates = new LinkedHashMap<>();
    private final Map<String, String> results = new TreeMap<>();
    private final List<Map<String, String>> bids = new ArrayList<>(), passbook = new ArrayList<>(), txns = new ArrayList<>(),
            bankHistory = new ArrayList<>(), notifications = new ArrayList<>(), videos = new ArrayList<>(), guessing = new ArrayList<>(),
            ideas = new ArrayList<>();
    private final List<String> notices = new ArrayList<>();
    private final List<Chat> chats = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private static final class Account {
        int id, wallet;
        boolean admin;
        String mobile, name, password, username = "", email = "", code;
        Map<String, String> details;
        Account referrer;
    }

    private static final class Market {
        final String name, kind, group;
        final LocalTime open, close;

        Market(String name, String kind, String group, String open, String close) {
            this.name = name.trim(); this.kind = kind; this.group = group; this.open = LocalTime.parse(open); this.close = LocalTime.parse(close);
        }
    }

    private static final class Chat {
        final int id;
        final Account user;
        final List<Map<String, String>> messages = new ArrayList<>();

        Chat(int id, Account user) { this.id = id; this.user = user; }
    }

    public StandInServer() throws IOException {
        reset();
        endpoints.put("get_config", this::getConfig);
        // Account
        endpoints.put("checkMobile", this::checkMobile);
        endpoints.put("login", this::login);
        endpoints.put("signup", this::signup);
        endpoints.put("send_otp", this::sendOtp);
        endpoints.put("verifyOTP", this::verifyOtp);
        endpoints.put("forgot_password", this::forgotPassword);
        endpoints.put("recover_account", this::recoverAccount);
        endpoints.put("login_username.php", this::loginUsername);
        session("profile_password", this::profilePassword);
        session("home", (a, p) -> ok("wallet", String.valueOf(a.wallet), "referral_code", a.code, "data", games("main", null)));
        // Markets, bids, results
        session("bazar", this::bazar);
        session("starline_markets", this::starlineMarkets);
        session("starline_timings", this::starlineTimings);
        session("delhi_markets", (a, p) -> ok("rates", obj("single", rates.get("delhi.single"), "jodi", rates.get("delhi.jodi")),
                "games", games("delhi", null)));
        session("rates", this::rates);
        session("results", this::results);
        session("chart_menu", (a, p) -> ok("data", games("main", null)));
        endpoints.put("results/panel/", p -> chart(p.get("path"), true));
        endpoints.put("results/jodi/", p -> chart(p.get("path"), false));
        session("place-bet", this::placeBet);
        session("bids", this::bids);
        session("passbook", (a, p) -> ok("data", list(passbook, mine(a), "date", "amount", "remark", "type",
                "before_deduction", "after_deduction")));
        // Wallet, deposits, withdrawals, transfers
        byMobile("wallet_history", (a, p) -> ok("data", list(passbook, mine(a), "amount", "remark", "date", "type")));
        byMobile("ledger", this::ledger);
        byMobile("bank_history", (a, p) -> ok("data", list(bankHistory, mine(a), "date", "acno", "name", "upi", "ifsc",
                "bank", "paytm", "phonepe", "gpay", "branch", "status")));
        byMobile("deposit_history", (a, p) -> ok("data", list(txns, mine(a).and(r -> r.get("kind").equals("deposit")),
                "amount", "transaction_id", "note", "date", "status", "image")));
        session("transactions", (a, p) -> ok("data", list(txns, mine(a).and(r -> r.get("kind").equals(p.getOrDefault("type", "deposit"))),
                "id", "amount", "mode", "status", "date", "transaction_id", "remark")));
        session("deposit_data", (a, p) -> ok("data", list(rows("deposit.methods", "method"), r -> true, "method")));
        session("deposit_popup", (a, p) -> content("deposit_popup"));
        session("deposit_order", this::depositOrder);
        session("deposit", this::deposit);
        session("payment_status", this::paymentStatus);
        endpoints.put("pay/", this::payPage);
        session("manual_deposit", (a, p) -> {
            List<Map<String, String>> manual = rows("manual", "upi_id", "qr_code", "bank_details");
            manual.forEach(r -> r.put("qr_code", url() + "/storage/" + r.get("qr_code")));
            return ok("data", list(manual, r -> true, "qr_code", "upi_id", "bank_details"));
        });
        session("manual_request", this::manualRequest);
        session("withdraw_info", (a, p) -> ok("withdrawPopupInfo", seed.getProperty("content.withdraw_popup"),
                "bank_details_available", a.details != null, "bank_details", a.details == null ? null : details(a)));
        session("withdraw_rules", (a, p) -> content("withdraw_rules"));
        session("withdraw", this::withdraw);
        session("withdraw_details", (a, p) -> ok("data", details(a)));
        session("withdraw_details_save", this::saveDetails);
        endpoints.put("ifsc", this::ifsc);
        session("withdraw_requests", (a, p) -> ok("data", list(txns, mine(a).and(r -> r.get("kind").equals("withdraw")),
                "amount", "ac", "date", "status", "bank", "holder", "ifsc")));
        session("transfer", this::transfer);
        // Content
        session("notice", (a, p) -> ok("content", String.join("<br>", notices)));
        session("game_rules", (a, p) -> content("game_rules"));
        session("earn", (a, p) -> {
            if (p.get("code") == null) return ok("data", seed.getProperty("content.earn").replace("{code}", a.code), "referral_code", a.code);
            for (Account o : accounts) {
                if (o != a && o.code.equalsIgnoreCase(p.get("code").trim())) {
                    a.referrer = o;
                    return ok("data", "Referral code " + o.code + " of " + o.name + " applied");
                }
            }
            return obj("success", false, "data", "Invalid referral code").toString();
        });
        session("videos", (a, p) -> ok("data", list(videos, r -> true, "title", "videoPath")));
        session("notifications", (a, p) -> ok("data", list(notifications, r -> true, "title", "message", "date")));
        session("guessing", (a, p) -> {
            JSONArray data = list(guessing, r -> true, "market", "date", "text", "image");
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i).has("image")) put(data.optJSONObject(i), "image", url() + data.optJSONObject(i).optString("image"));
            }
            return ok("data", data);
        });
        session("submit-idea", (a, p) -> {
            if (blank(p.get("idea"))) return fail("Write your idea first");
            ideas.add(row("mobile", a.mobile, "idea", p.get("idea"), "date", stamp()));
            return ok("msg", "Thank you, your idea was sent");
        });
        // Chat
        session("chats", this::chats);
        session("chat_users", this::chatUsers);
        session("send_to_all", this::sendToAll);
        session("conversations/findChat/", this::findChat);
        session("chat", this::chat);
        session("send_message", this::sendMessage);
        session("chat_upload", this::chatUpload);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public synchronized void reset() {
        seed = new Properties();
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.properties")) {
            seed.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        config.clear();
        for (String key : seed.stringPropertyNames()) {
            if (key.startsWith("config.")) { config.put(key.substring(7), seed.getProperty(key)); }
        }
        latestVersion = Integer.parseInt(seed.getProperty("latest_version"));
        updateLink = seed.getProperty("update_link");
        updateLog = seed.getProperty("update_log");
        downStatus = 0;
        maintenancePage = null;
        clock = null;
        seq = 0;
        for (List<?> state : List.of(accounts, markets, bids, passbook, txns, bankHistory, notifications, videos, guessing, ideas, notices, chats)) {
            state.clear();
        }
        for (Map<?, ?> state : List.of(sessions, otps, rates, results, files)) { state.clear(); }
        verified.clear();
        for (Map<String, String> r : rows("accounts", "mobile", "name", "password", "admin", "wallet")) {
            Account a = account(r.get("mobile"), r.get("name"), r.get("password"));
            a.admin = r.get("admin").equals("1");
            credit(a, Integer.parseInt(r.get("wallet")), "Opening balance");
        }
        for (Map<String, String> r : rows("usernames", "mobile", "username")) accountByMobile(r.get("mobile")).username = r.get("username");
        for (Map<String, String> r : rows("markets.main", "name", "open", "close")) markets.add(new Market(r.get("name"), "main", null, r.get("open"), r.get("close")));
        for (Map<String, String> g : rows("markets.starline", "name")) {
            for (Map<String, String> r : rows("starline.slots", "time")) {
                markets.add(new Market(g.get("name") + " " + LocalTime.parse(r.get("time")).format(AMPM), "starline", g.get("name"), r.get("time"), r.get("time")));
            }
        }
        for (Map<String, String> r : rows("markets.delhi", "name", "close")) markets.add(new Market(r.get("name"), "delhi", null, r.get("close"), r.get("close")));
        for (Map<String, String> r : rows("results.yesterday", "market", "result")) results.put(LocalDate.now().minusDays(1) + "|" + r.get("market"), r.get("result"));
        for (String kind : new String[] {"", "star.", "delhi."}) {
            for (Map<String, String> r : rows(kind.isEmpty() ? "rates" : "rates." + kind.replace(".", ""), "game", "rate")) rates.put(kind + r.get("game"), r.get("rate"));
        }
        for (Map<String, String> r : rows("notices", "text")) notices.add(r.get("text"));
        for (Map<String, String> r : rows("notifications", "title", "message")) notifications.add(row("title", r.get("title"), "message", r.get("message"), "date", stamp()));
        for (Map<String, String> r : rows("guessing", "market", "text", "image")) guessing.add(row("market", r.get("market"), "date", today(), "text", r.get("text"), "image", r.get("image")));
        videos.addAll(rows("videos", "title", "videoPath"));
        // Each image the seed names is served as a small solid placeholder (no artwork).
        for (Map<String, String> r : rows("manual", "upi_id", "qr_code")) files.put(r.get("qr_code"), placeholder());
        for (Map<String, String> g : guessing) if (g.get("image") != null) files.put(g.get("image").replace("/storage/", ""), placeholder());
    }

    private static byte[] placeholder() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0x607D8B);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // Test-only: a payment (gateway order or manual request, by id or transaction id) is paid.
    public synchronized boolean markPaid(String paymentId) {
        for (Map<String, String> t : txns) {
            if (t.get("kind").equals("deposit") && t.get("status").equals("pending")
                    && (paymentId.equals(t.get("id")) || paymentId.equals(t.get("transaction_id")))) {
                t.put("status", "completed");
                credit(accountByMobile(t.get("mobile")), Integer.parseInt(t.get("amount")), "Deposit " + t.get("mode"));
                return true;
            }
        }
        return false;
    }

    // Test-only: today's result of a market ("128-15" after open, "128-15-780" after close); settles its bids.
    public synchronized void declareResult(String marketName, String result) {
        Market m = marketNamed(marketName);
        results.put(today() + "|" + m.name, result);
        notifications.add(row("title", m.name, "message", m.name + " result " + result, "date", stamp()));
        for (Map<String, String> b : bids) {
            Boolean won = b.get("bazar").equals(m.name) && b.get("bid_status").equals("pending")
                    && b.get("only_date").equals(today()) ? wins(m, b, result.split("-")) : null;
            if (won != null) {
                int amount = Integer.parseInt(b.get("amount"));
                String[] rate = rates.get(ratePrefix(m) + b.get("game")).split("-");
                int win = won ? amount * Integer.parseInt(rate[1]) / Integer.parseInt(rate[0]) : 0;
                b.put("bid_status", won ? "win" : "loss");
                b.put("win_amount", String.valueOf(win));
                if (won) credit(accountByMobile(b.get("mobile")), win, "Win " + m.name + " " + b.get("game") + " " + b.get("bet"));
            }
        }
    }

    // Test-only: the server's clock for market open/close (null = the real time).
    public synchronized void setTime(String hhmm) { clock = hhmm == null ? null : LocalTime.parse(hhmm); }

    // Test-only: the last OTP "sent" to a mobile.
    public synchronized String otp(String mobile) { return otps.get(mobile); }

    // Test-only: a fresh session token of an account, as login would give.
    public synchronized String sessionOf(String mobile) { return newSession(accountByMobile(mobile)); }

    private String getConfig(Map<String, String> params) {
        if (Integer.parseInt(params.get("app_version")) < latestVersion) {
            return obj("update", "1", "update_link", updateLink, "update_log", updateLog).toString();
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> entry : config.entrySet()) {
            data.put(obj("data_key", entry.getKey(), "data", entry.getValue()));
        }
        data.put(obj("data_key", "setting_hash", "data", Integer.toHexString(config.hashCode())));
        return obj("update", "0", "data", data).toString();
    }

    // Account
    private String checkMobile(Map<String, String> p) {
        return !validMobile(p.get("mobile")) ? fail("Enter a valid 10 digit mobile number")
                : ok("registered", accountByMobile(p.get("mobile")) != null);
    }

    private String login(Map<String, String> p) {
        Account a = accountByMobile(p.get("mobile"));
        if (a == null || !a.password.equals(p.get("password"))) return fail("Invalid mobile number or password");
        return ok("name", a.name, "email", a.email, "username", a.username.isEmpty() ? "0" : a.username,
                "api_token", newSession(a), "is_admin", a.admin ? 1 : 0, "mobile", a.mobile);
    }

    private String signup(Map<String, String> p) {
        String mobile = p.get("mobile"), name = p.get("name"), password = p.get("password");
        if (!validMobile(mobile)) return fail("Enter a valid 10 digit mobile number");
        if (accountByMobile(mobile) != null) return fail("Mobile number already registered");
        if (blank(name)) return fail("Enter your name");
        if (shortPassword(password)) return fail("Password must be at least 4 characters");
        if ("1".equals(config.get("otp_for_signup")) && !verified.contains(mobile)) return fail("Verify your mobile number first");
        Account a = account(mobile, name.trim(), password);
        return ok("api_token", newSession(a), "name", a.name, "mobile", mobile, "is_admin", 0);
    }

    private String sendOtp(Map<String, String> p) {
        Account a = sessions.get(p.get("session"));
        String mobile = a != null ? a.mobile : p.get("mobile");
        boolean signup = p.getOrDefault("type", "signup").equals("signup");
        if (!validMobile(mobile)) return fail("Enter a valid 10 digit mobile number");
        if (signup == (accountByMobile(mobile) != null)) return fail(signup ? "Mobile number already registered" : "No account with this mobile number");
        newOtp(mobile);
        return ok("msg", "OTP Sent");
    }

    private String verifyOtp(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || !otps.containsKey(mobile) || !otps.get(mobile).equals(p.get("otp"))) return fail("Invalid OTP");
        otps.remove(mobile);
        verified.add(mobile);
        return ok("msg", "OTP verified");
    }

    private String forgotPassword(Map<String, String> p) {
        Account a = accountByMobile(p.get("mobile"));
        if (a == null) return fail("No account with this mobile number");
        if (blank(p.get("otp"))) {
            newOtp(a.mobile);
            return ok("msg", "OTP Sent");
        }
        if (!p.get("otp").equals(otps.get(a.mobile))) return fail("Invalid OTP");
        if (shortPassword(p.get("password"))) return fail("Password must be at least 4 characters");
        otps.remove(a.mobile);
        a.password = p.get("password");
        return ok("msg", "Password changed");
    }

    private String recoverAccount(Map<String, String> p) {
        Account a = accountByMobile(p.get("mobile"));
        if (a == null) return fail("No account with this mobile number");
        return ok("otp", newOtp(a.mobile), "data", obj("mobile", a.mobile, "name", a.name, "session", newSession(a)));
    }

    private String newOtp(String mobile) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        return otp;
    }

    private static boolean shortPassword(String password) { return password == null || password.length() < 4; }

    private String loginUsername(Map<String, String> p) {
        Account a = accountByMobile(p.get("mobile"));
        String name = p.getOrDefault("name", "").trim();
        if (a == null) return fail("No account with this mobile number");
        if (name.isEmpty()) return fail("Enter a username");
        for (Account other : accounts) { if (other != a && other.username.equalsIgnoreCase(name)) return fail("Username already taken"); }
        a.username = name;
        return ok("username", name);
    }

    private String profilePassword(Account a, Map<String, String> p) {
        String password = p.get("password");
        if (p.containsKey("old_password") && !a.password.equals(p.get("old_password"))) return fail("Current password is wrong");
        if (shortPassword(password)) return fail("Password must be at least 4 characters");
        if (p.containsKey("confirm_password") && !password.equals(p.get("confirm_password"))) return fail("Passwords do not match");
        a.password = password;
        return ok("msg", "Password updated successfully");
    }

    // Markets, bids, results
    private JSONArray games(String kind, String group) {
        JSONArray list = new JSONArray();
        for (Market m : markets) {
            if (!m.kind.equals(kind) || group != null && !group.equals(m.group)) continue;
            String open = now().isBefore(m.open) ? "1" : "0", result = results.getOrDefault(today() + "|" + m.name,
                    kind.equals("main") ? "***-**-***" : kind.equals("delhi") ? "**" : "***-*");
            list.put(kind.equals("main") ? obj("market", m.name, "name", m.name, "time", m.open.format(AMPM) + " - " + m.close.format(AMPM), "open_time", m.open.format(AMPM), "close_time", m.close.format(AMPM),
                    "is_open", open, "is_close", now().isBefore(m.close) ? "1" : "0", "result", result)
                    : obj("market", m.name, "name", kind.equals("starline") ? m.close.format(AMPM) : m.name, "name2", m.name,
                    "is_open", open, "time", m.close.format(AMPM), "result", result));
        }
        return list;
    }

    // One row per main market's game (single, jodi) with its hours; the app keeps the rows of its market.
    private String bazar(Account a, Map<String, String> p) {
        JSONArray list = new JSONArray();
        for (Market m : markets) {
            if (!m.kind.equals("main")) continue;
            String result = results.getOrDefault(today() + "|" + m.name, "***-**-***");
            list.put(obj("market", m.name, "name", "single", "is_open", now().isBefore(m.close) ? "1" : "0", "time", m.open.format(AMPM) + " - " + m.close.format(AMPM), "result", result));
            list.put(obj("market", m.name, "name", "jodi", "is_open", now().isBefore(m.open) ? "1" : "0", "time", m.open.format(AMPM), "result", result));
        }
        return ok("data", list);
    }

    private String starlineMarkets(Account a, Map<String, String> p) {
        JSONArray data = new JSONArray();
        for (Map<String, String> g : rows("markets.starline", "name")) data.put(obj("name", g.get("name")));
        return ok("data", data);
    }

    private String starlineTimings(Account a, Map<String, String> p) {
        String group = p.getOrDefault("market", rows("markets.starline", "name").get(0).get("name"));
        return ok("rates", obj("single", rates.get("star.single"), "single_pana", rates.get("star.singlepatti"),
                "double_pana", rates.get("star.doublepatti"), "triple_pana", rates.get("star.triplepatti")),
                "games", games("starline", group));
    }

    private String rates(Account a, Map<String, String> p) {
        JSONObject reply = obj("success", true), star = new JSONObject(), delhi = new JSONObject();
        for (Map.Entry<String, String> r : rates.entrySet()) {
            String key = r.getKey();
            put(key.startsWith("star.") ? star : key.startsWith("delhi.") ? delhi : reply, key.substring(key.indexOf('.') + 1), r.getValue());
        }
        return put(put(reply, "star", star), "delhi", delhi).toString();
    }

    private String results(Account a, Map<String, String> p) {
        String date = p.getOrDefault("date", today()), type = p.getOrDefault("type", "main");
        String kind = type.equals("jackpot") || type.equals("delhi") ? "delhi" : type.equals("starline") ? "starline" : "main";
        JSONArray list = new JSONArray();
        for (Market m : markets) {
            if (m.kind.equals(kind) && results.containsKey(date + "|" + m.name)) list.put(obj("market", m.name, "result", results.get(date + "|" + m.name)));
        }
        return ok("date", date, "results", list);
    }

    private String chart(String market, boolean panel) {
        market = market.replace('+', ' ');
        StringBuilder html = new StringBuilder("<html><body><h3>" + market + (panel ? " Panel" : " Jodi") + " Chart</h3><table border=\"1\">");
        for (Map.Entry<String, String> r : results.entrySet()) {
            if (r.getKey().endsWith("|" + market)) {
                String[] part = r.getValue().split("-");
                html.append("<tr><td>").append(r.getKey(), 0, 10).append("</td><td>")
                        .append(panel ? r.getValue() : part.length > 1 ? part[1] : part[0]).append("</td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }

    private String placeBet(Account a, Map<String, String> p) {
        Market m = marketNamed(p.get("market"));
        if (m == null) return fail("Unknown market " + p.get("market"));
        String[] numbers = split(p.get("number")), amounts = split(p.get("amount")), types = split(p.get("types"));
        if (numbers.length == 0 || numbers.length != amounts.length) return fail("Numbers and amounts do not match");
        int min = Integer.parseInt(config.getOrDefault("min_single_bet_amount", "5")), max = Integer.parseInt(config.getOrDefault("max_single_bet_amount", "10000")), total = 0;
        List<Map<String, String>> placed = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            String type = (i < types.length ? types[i] : "") + " " + p.getOrDefault("timing", "");
            String session = type.toLowerCase(Locale.US).contains("close") ? "CLOSE" : "OPEN", game = game(m, numbers[i]);
            Integer amount = amount(amounts[i]);
            if (game == null) return fail("Invalid number " + numbers[i]);
            if (amount == null || amount < min || amount > max) return fail("Enter amount between " + min + " and " + max);
            boolean whole = game.equals("jodi") || game.endsWith("sangam") || session.equals("OPEN");
            if (!now().isBefore(m.kind.equals("main") && whole ? m.open : m.close)) return fail(m.name + " is closed for " + session.toLowerCase(Locale.US) + " bids");
            total += amount;
            placed.add(row("bid_id", "B" + (++seq), "mobile", a.mobile, "bazar", m.name, "kind", m.kind, "game", game, "bet", numbers[i],
                    "session", session, "amount", String.valueOf(amount), "date", stamp(), "only_date", today(),
                    "time", now().format(AMPM), "bid_status", "pending", "win_amount", "0"));
        }
        if (total > a.wallet) return fail("Insufficient wallet balance");
        bids.addAll(placed);
        credit(a, -total, "Bid on " + m.name);
        return ok("msg", "Bid placed successfully", "wallet", String.valueOf(a.wallet));
    }

    private static String game(Market m, String n) {
        if (n.matches("\\d")) return "single";
        if (n.matches("\\d\\d") && !m.kind.equals("starline")) return "jodi";
        if (n.matches("\\d{3}") && !m.kind.equals("delhi") && panna(n)) {
            return n.charAt(0) == n.charAt(2) ? "triplepatti" : n.charAt(0) == n.charAt(1) || n.charAt(1) == n.charAt(2) ? "doublepatti" : "singlepatti";
        }
        if (!m.kind.equals("main")) return null;
        if (n.matches("\\d{3}-\\d") && panna(n.substring(0, 3)) || n.matches("\\d-\\d{3}") && panna(n.substring(2))) return "halfsangam";
        return n.matches("\\d{3}-\\d{3}") && panna(n.substring(0, 3)) && panna(n.substring(4)) ? "fullsangam" : null;
    }

    private static boolean panna(String n) {
        int a = (n.charAt(0) - '0' + 9) % 10, b = (n.charAt(1) - '0' + 9) % 10, c = (n.charAt(2) - '0' + 9) % 10;
        return a <= b && b <= c;
    }

    private static Boolean wins(Market m, Map<String, String> b, String[] r) {
        String n = b.get("bet"), game = b.get("game");
        boolean open = b.get("session").equals("OPEN");
        if (m.kind.equals("delhi")) return game.equals("jodi") ? n.equals(r[0]) : n.equals(r[0].substring(open ? 0 : 1, open ? 1 : 2));
        if (m.kind.equals("starline")) return n.equals(game.equals("single") ? r[1] : r[0]);
        String d1 = r[1].substring(0, 1), d2 = r[1].length() > 1 ? r[1].substring(1) : null, p2 = r.length > 2 ? r[2] : null;
        switch (game) {
            case "single": return open ? (Boolean) n.equals(d1) : d2 == null ? null : n.equals(d2);
            case "jodi": return d2 == null ? null : n.equals(r[1]);
            case "halfsangam": return p2 == null ? null : n.equals(r[0] + "-" + d2) || n.equals(d1 + "-" + p2);
            case "fullsangam": return p2 == null ? null : n.equals(r[0] + "-" + p2);
            default: return open ? (Boolean) n.equals(r[0]) : p2 == null ? null : n.equals(p2);
        }
    }

    private String bids(Account a, Map<String, String> p) {
        String type = p.getOrDefault("type", ""), kind = type.equals("jackpot") ? "delhi" : type;
        return ok("data", list(bids, mine(a).and(b -> kind.isEmpty() || b.get("kind").equals(kind))
                        .and(b -> blank(p.get("filter")) || b.get("bid_status").equals(p.get("filter")))
                        .and(b -> blank(p.get("market")) || b.get("bazar").equals(p.get("market"))),
                "bid_id", "date", "only_date", "time", "bazar", "game", "bet", "session", "amount", "bid_status", "win_amount"));
    }

    // Wallet, deposits, withdrawals, transfers
    private String ledger(Account a, Map<String, String> p) {
        JSONArray data = new JSONArray();
        for (Map<String, String> t : txns) {
            if (t.get("mobile").equals(a.mobile)) data.put(obj("date", t.get("date"), "amount", t.get("amount"), "remark", t.get("remark"), "type", t.get("status")));
        }
        return ok("data", data);
    }

    private String depositOrder(Account a, Map<String, String> p) {
        Integer amount = amount(p.get("amount"));
        int min = Integer.parseInt(seed.getProperty("deposit.min")), max = Integer.parseInt(seed.getProperty("deposit.max"));
        if (amount == null || amount < min || amount > max) return fail("Enter amount between " + min + " and " + max);
        String id = "P" + (++seq), mode = p.getOrDefault("method", "gateway");
        txns.add(row("id", id, "mobile", a.mobile, "kind", "deposit", "mode", mode, "amount", String.valueOf(amount), "status", "pending",
                "date", stamp(), "transaction_id", id, "note", mode, "image", "", "remark", "Deposit " + mode, "hash", hash(id, amount)));
        return ok("hash_key", id, "hash", hash(id, amount), "amount", String.valueOf(amount));
    }

    private String deposit(Account a, Map<String, String> p) {
        Map<String, String> t = txn(a, p.get("hash_key"));
        if (t == null || !t.get("hash").equals(p.get("hash"))) return fail("Invalid payment request");
        t.put("ref_no", p.getOrDefault("ref_no", ""));
        t.put("ref_id", p.getOrDefault("ref_id", ""));
        if (t.get("mode").equals("upi")) {
            String upi = "upi://pay?pa=" + rows("manual", "upi_id").get(0).get("upi_id") + "&am=" + t.get("amount") + "&tr=" + t.get("id") + "&cu=INR";
            return ok("payment_url", upi, "intent", true, "paymentId", t.get("id"));
        }
        return ok("payment_url", url() + "/pay/" + t.get("id"), "paymentId", t.get("id"));
    }

    private String paymentStatus(Account a, Map<String, String> p) {
        Map<String, String> t = txn(a, p.get("payment_id"));
        if (t == null) return fail("Payment not found");
        if (t.get("status").equals("completed")) return ok("msg", "Coins added to wallet", "status", "completed", "wallet", String.valueOf(a.wallet));
        return obj("success", false, "status", t.get("status"), "title", "Payment " + t.get("status"),
                "msg", "We have not received payment " + t.get("id") + " yet").toString();
    }

    private String payPage(Map<String, String> p) {
        Map<String, String> t = null;
        for (Map<String, String> r : txns) if (r.get("id").equals(p.get("path"))) t = r;
        if (t == null) return "<html><body>No such payment</body></html>";
        String status = t.get("status"), end = status.equals("completed") ? "https://success.com/" : status.equals("failed") ? "https://failed.com/" : null;
        return "<html><head>" + (end == null ? "" : "<meta http-equiv=\"refresh\" content=\"0;url=" + end + "\">")
                + "</head><body>Payment " + t.get("id") + " of Rs " + t.get("amount") + ": " + status + "</body></html>";
    }

    private String manualRequest(Account a, Map<String, String> p) {
        Integer amount = amount(p.get("amount"));
        int min = Integer.parseInt(seed.getProperty("deposit.min"));
        if (amount == null || amount < min) return fail("Minimum deposit is " + min);
        if (blank(p.get("transaction_id"))) return fail("Enter the transaction id");
        String mode = p.getOrDefault("deposit_mode", "Manual Deposit");
        txns.add(row("id", "D" + (++seq), "mobile", a.mobile, "kind", "deposit", "mode", mode, "amount", String.valueOf(amount), "status", "pending",
                "date", stamp(), "transaction_id", p.get("transaction_id"), "note", p.getOrDefault("note", ""), "image", p.getOrDefault("image", ""),
                "remark", mode));
        return ok("msg", "Deposit request submitted; it is added after verification");
    }

    private String withdraw(Account a, Map<String, String> p) {
        Integer amount = amount(p.get("amount"));
        int min = Integer.parseInt(seed.getProperty("withdraw.min"));
        if (a.details == null) return fail("Update your withdraw details first");
        if (amount == null) return fail("Enter a valid amount");
        if (amount < min) return fail("Minimum withdraw is " + min);
        if (amount > a.wallet) return fail("Insufficient wallet balance");
        credit(a, -amount, "Withdraw request");
        String mode = p.getOrDefault("mode", "bank");
        txns.add(row("id", "W" + (++seq), "mobile", a.mobile, "kind", "withdraw", "mode", mode, "amount", String.valueOf(amount), "status", "pending",
                "date", stamp(), "transaction_id", "", "remark", "Withdraw " + mode, "ac", a.details.get("acno"), "holder", a.details.get("name"),
                "ifsc", a.details.get("ifsc"), "bank", a.details.get("bank")));
        return ok("msg", "Withdraw request submitted", "wallet", String.valueOf(a.wallet));
    }

    private String saveDetails(Account a, Map<String, String> p) {
        if (!otps.containsKey(a.mobile) || !otps.get(a.mobile).equals(p.get("otp"))) return fail("Invalid OTP");
        String ifsc = p.getOrDefault("ifsc", "").trim().toUpperCase(Locale.US);
        boolean bank = !blank(p.get("acno")) && !ifsc.isEmpty() && !blank(p.get("name"));
        if (!bank && blank(p.get("upi")) && blank(p.get("paytm")) && blank(p.get("phonepe")) && blank(p.get("gpay"))) return fail("Enter bank or UPI details");
        otps.remove(a.mobile);
        Map<String, String> d = new LinkedHashMap<>();
        for (String key : DETAILS) d.put(key, p.getOrDefault(key, "").trim());
        d.put("ifsc", ifsc);
        if (d.get("qr_code_image").isEmpty() && a.details != null) d.put("qr_code_image", a.details.get("qr_code_image"));
        a.details = d;
        Map<String, String> history = row("mobile", a.mobile, "date", stamp(), "status", "0");
        history.putAll(d);
        bankHistory.add(history);
        return ok("message", "Withdraw details updated");
    }

    private String ifsc(Map<String, String> p) {
        String code = p.getOrDefault("ifsc", "").toUpperCase(Locale.US);
        for (Map<String, String> bank : rows("ifsc", "prefix", "bank")) {
            if (code.matches("[A-Z]{4}0[A-Z0-9]{6}") && code.startsWith(bank.get("prefix"))) {
                return obj("IFSC", code, "BANK", bank.get("bank"), "BRANCH", "Branch " + code.substring(5)).toString();
            }
        }
        return obj("error", "Invalid IFSC code").toString();
    }

    private String transfer(Account a, Map<String, String> p) {
        Account to = accountByMobile(p.get("mobile"));
        if (to == null) return fail("No account with this mobile number");
        if (!p.containsKey("amount")) return ok("name", to.name);
        Integer amount = amount(p.get("amount"));
        if (amount == null) return fail("Enter a valid amount");
        if (amount > a.wallet) return fail("Insufficient wallet balance");
        credit(a, -amount, "Transfer to " + to.mobile);
        credit(to, amount, "Transfer from " + a.mobile);
        txns.add(row("id", "T" + (++seq), "mobile", a.mobile, "kind", "transfer", "mode", to.mobile, "amount", String.valueOf(amount),
                "status", "completed", "date", stamp(), "transaction_id", "", "remark", "Transfer to " + to.name));
        return ok("msg", "Transferred " + amount + " to " + to.name, "wallet", String.valueOf(a.wallet));
    }

    // Chat
    private String chats(Account a, Map<String, String> p) {
        if (!a.admin) return obj("error", "Only the admin can see all chats").toString();
        JSONArray list = new JSONArray();
        for (Chat c : chats) {
            Map<String, String> last = c.messages.isEmpty() ? row("message", "", "date", "") : c.messages.get(c.messages.size() - 1);
            list.put(obj("chat_id", String.valueOf(c.id), "name", c.user.name, "mobile", c.user.mobile, "message", last.get("message"), "date", last.get("date")));
        }
        return list.toString();
    }

    private String chatUsers(Account a, Map<String, String> p) {
        if (!a.admin) return fail("Only the admin can start chats");
        JSONArray list = new JSONArray();
        for (Account u : accounts) if (!u.admin) list.put(obj("user_id", String.valueOf(u.id), "name", u.name, "mobile", u.mobile));
        return ok("data", list);
    }

    private String sendToAll(Account a, Map<String, String> p) {
        if (!a.admin) return obj("error", "Only the admin can send to all users").toString();
        if (blank(p.get("message"))) return obj("error", "Enter a message").toString();
        int count = 0;
        for (Account u : accounts) {
            if (!u.admin) {
                say(chatOf(u), a, p);
                count++;
            }
        }
        return new JSONArray().put(obj("message", "Message sent to all users", "count", count)).toString();
    }

    private String findChat(Account a, Map<String, String> p) {
        if (!a.admin) return fail("Only the admin can start chats");
        for (Account u : accounts) if (String.valueOf(u.id).equals(p.get("path")) && !u.admin) return ok("chat_id", String.valueOf(chatOf(u).id));
        return fail("User not found");
    }

    private String chat(Account a, Map<String, String> p) {
        Chat c = chatFor(a, p.get("chat_id"));
        if (c == null) return fail("Chat not found");
        return ok("chat_id", String.valueOf(c.id), "name", c.user.name, "data", list(c.messages, r -> true,
                "id", "from", "name", "message", "file", "type", "duration", "thumbnail", "date"));
    }

    private String sendMessage(Account a, Map<String, String> p) {
        Chat c = chatFor(a, p.get("chat_id"));
        if (c == null) return fail("Chat not found");
        if (blank(p.get("message")) && blank(p.get("file"))) return fail("Enter a message");
        Map<String, String> m = say(c, a, p);
        return ok("chat_id", String.valueOf(c.id), "data", obj("id", m.get("id"), "from", m.get("from"), "name", m.get("name"),
                "message", m.get("message"), "file", m.get("file"), "type", m.get("type"), "date", m.get("date")));
    }

    private String chatUpload(Account a, Map<String, String> p) {
        String file = p.get("file");
        if (file == null || !files.containsKey(file)) return fail("Choose a file to upload");
        String type = file.substring(file.indexOf('_') + 1).replaceAll("\\..*", "");
        return ok("file", file, "url", url() + "/storage/" + file, "type", type.matches("image|audio|video") ? type : "file",
                "duration", p.getOrDefault("duration", ""), "thumbnail", p.getOrDefault("thumbnail", ""));
    }

    private Chat chatFor(Account a, String chatId) {
        if (!a.admin) return chatOf(a);
        for (Chat c : chats) if (String.valueOf(c.id).equals(chatId)) return c;
        return null;
    }

    private Chat chatOf(Account user) {
        for (Chat c : chats) if (c.user == user) return c;
        Chat c = new Chat(++seq, user);
        chats.add(c);
        return c;
    }

    private Map<String, String> say(Chat c, Account from, Map<String, String> p) {
        Map<String, String> m = row("id", String.valueOf(++seq), "from", from.admin ? "admin" : "user", "name", from.name,
                "message", p.getOrDefault("message", ""), "file", p.getOrDefault("file", ""), "type", p.getOrDefault("type", blank(p.get("file")) ? "text" : "file"),
                "duration", p.getOrDefault("duration", ""), "thumbnail", p.getOrDefault("thumbnail", ""), "date", stamp());
        c.messages.add(m);
        return m;
    }

    // State helpers
    private Account account(String mobile, String name, String password) {
        Account a = new Account();
        a.id = accounts.size() + 1; a.mobile = mobile; a.name = name; a.password = password; a.code = "RC" + (1000 + a.id);
        accounts.add(a);
        return a;
    }

    private Account accountByMobile(String mobile) {
        for (Account a : accounts) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    private String newSession(Account a) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, a);
        return token;
    }

    private Market marketNamed(String name) {
        for (Market m : markets) if (m.name.equalsIgnoreCase(String.valueOf(name).trim())) return m;
        return null;
    }

    private static String ratePrefix(Market m) { return m.kind.equals("main") ? "" : m.kind.equals("starline") ? "star." : "delhi."; }

    private void credit(Account a, int amount, String remark) {
        int before = a.wallet;
        a.wallet += amount;
        passbook.add(row("mobile", a.mobile, "date", stamp(), "amount", String.valueOf(Math.abs(amount)), "remark", remark,
                "type", amount < 0 ? "debit" : "credit", "before_deduction", String.valueOf(before), "after_deduction", String.valueOf(a.wallet)));
    }

    private Map<String, String> txn(Account a, String id) {
        for (Map<String, String> t : txns) if (t.get("id").equals(id) && t.get("mobile").equals(a.mobile)) return t;
        return null;
    }

    private JSONObject details(Account a) {
        JSONObject d = new JSONObject();
        for (String key : DETAILS) put(d, key, a.details == null ? "" : a.details.get(key));
        return d;
    }

    private String content(String key) { return ok("content", seed.getProperty("content." + key, "")); }
    private static String hash(String id, int amount) { return Integer.toHexString((id + ":" + amount + ":stand-in").hashCode()); }

    private void session(String name, BiFunction<Account, Map<String, String>, String> call) {
        endpoints.put(name, p -> sessions.containsKey(p.get("session")) ? call.apply(sessions.get(p.get("session")), p) : EXPIRED);
    }

    private void byMobile(String name, BiFunction<Account, Map<String, String>, String> call) {
        endpoints.put(name, p -> accountByMobile(p.get("mobile")) != null ? call.apply(accountByMobile(p.get("mobile")), p) : fail("No account with this mobile number"));
    }

    private static Predicate<Map<String, String>> mine(Account a) { return r -> a.mobile.equals(r.get("mobile")); }
    private LocalTime now() { return clock != null ? clock : LocalTime.now(); }
    private static String today() { return LocalDate.now().toString(); }
    private String stamp() { return today() + " " + now().format(DateTimeFormatter.ofPattern("HH:mm")); }
    private static boolean validMobile(String mobile) { return mobile != null && mobile.matches("\\d{10}"); }
    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static Integer amount(String s) {
        return s != null && s.trim().matches("\\d{1,9}") && Integer.parseInt(s.trim()) > 0 ? Integer.valueOf(s.trim()) : null;
    }

    private static String[] split(String csv) { return blank(csv) ? new String[0] : csv.replace(" ", "").split(","); }

    // JSON helpers
    private static JSONObject put(JSONObject o, String key, Object value) {
        try { return o.put(key, value); } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static String ok(Object... kv) { return put(obj(kv), "success", true).toString(); }
    private static String fail(String message) { return obj("success", false, "error", message, "msg", message, "message", message).toString(); }

    private List<Map<String, String>> rows(String key, String... fields) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : seed.getProperty(key).split(";")) {
            Map<String, String> r = new LinkedHashMap<>();
            String[] parts = line.split("\\|");
            for (int i = 0; i < fields.length; i++) r.put(fields[i], i < parts.length ? parts[i].trim() : null);
            rows.add(r);
        }
        return rows;
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private static JSONArray list(List<Map<String, String>> rows, Predicate<Map<String, String>> keep, String... keys) {
        JSONArray list = new JSONArray();
        for (Map<String, String> r : rows) {
            if (!keep.test(r)) continue;
            JSONObject o = new JSONObject();
            for (String key : keys) put(o, key, r.get(key));
            list.put(o);
        }
        return list;
    }

    // HTTP
    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath(), type = exchange.getRequestHeaders().getFirst("Content-Type");
        String name = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
        int status = HttpURLConnection.HTTP_OK;
        byte[] bytes = null;
        String mime = "application/json; charset=utf-8", reply = null;
        synchronized (this) {
            Map<String, String> params = type != null && type.startsWith("multipart/") ? multipart(body, type) : form(new String(body, UTF_8));
            String query = exchange.getRequestURI().getRawQuery(), token = exchange.getRequestHeaders().getFirst("X-Session-Token");
            if (query != null) params.putAll(form(query));
            if (token != null) params.putIfAbsent("session", token);
            Function<Map<String, String>, String> endpoint = endpoints.get(name);
            for (int cut = name.lastIndexOf('/'); endpoint == null && cut > 0; cut = name.lastIndexOf('/', cut - 1)) {
                endpoint = endpoints.get(name.substring(0, cut + 1));
                params.put("path", name.substring(cut + 1));
            }
            if (downStatus != 0) {
                status = downStatus;
                reply = "{\"error\":\"Server is down for maintenance\"}";
            } else if (maintenancePage != null) {
                reply = maintenancePage;
            } else if (name.startsWith("storage/") && files.containsKey(name.substring(8))) {
                bytes = files.get(name.substring(8));
                String guess = URLConnection.guessContentTypeFromName(name);
                mime = guess != null ? guess : "application/octet-stream";
            } else if (endpoint == null) {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                reply = "{\"error\":\"No such call: " + name + "\"}";
            } else {
                reply = endpoint.apply(params);
                if ((name.equals("chats") || name.equals("send_to_all")) && reply.startsWith("{")) { status = reply.equals(EXPIRED) ? HttpURLConnection.HTTP_UNAUTHORIZED : HttpURLConnection.HTTP_FORBIDDEN; }
            }
        }
        if (bytes == null) {
            mime = reply.startsWith("<") ? "text/html; charset=utf-8" : mime;
            bytes = reply.getBytes(UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", mime);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) { map.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8)); }
        }
        return map;
    }

    private Map<String, String> multipart(byte[] body, String type) {
        Map<String, String> map = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            if (file.find()) {
                String stored = (++seq) + "_" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(stored, value.getBytes(ISO_8859_1));
                map.put(name.group(1), stored);
            } else {
                map.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
        return map;
    }
}
