// Stand-in for the app's API server and the licence server (JDK HttpServer on 127.0.0.1, data from data.json).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The app's API server. A request is a POST (multipart form or url-encoded) whose field "data" is
 * base64 of a JSON object of named fields (method_name, page, id, ...), with an optional file part.
 * The answer is {"LANTEVIK_APP":[...]}: the items of a list, or one object with "success" and "MSG".
 * A list answer for a user that does not exist is one object {"success":"-1","MSG":...}.
 * Paths: licence/ (the licence stand-in, always refuses), images/NAME.png, stream/ID.wav,
 * uploads/NAME; every other path is the API.
 * <p>Methods (request fields besides method_name and user_id -> answer):
 * lists of items, paged by "page" (0 = all, else pages of PAGE_SIZE from 1): get_latest_radio,
 * get_trending_radio, home_collections (id = section), podcasts_list (id = category, optional),
 * radio_by_category / radio_by_country (id), search_radio / search_podcasts (search_text),
 * favourite_list. An item: id, type (radio|podcast), title, artist, description, url, image,
 * duration, category_id, category_name, country_id, country_name, views, rate_avg, total_rate,
 * user_rate, user_message, is_favourite, featured.
 * get_home: sections {id, title, type, featured, radios:[items]}. get_category / get_country
 * (search_text, page): {id, title, image, total_radio}. get_notification (page): {id, title,
 * description, date}.
 * Actions answer {success, MSG}: favourite_post (id; MSG "Added to Favourite" / "Removed from
 * Favourite"), rating_post (id, title = rate 1-5, description = review; also total_rate = the
 * new average rounded, message, rate_avg, rate_count), report_post (id, title, description =
 * report), post_suggest (title, description, image),
 * user_register (name, email, phone, gender, password, auth_id, type, image; also user_id),
 * user_login (email+password, or type "Google" + auth_id; also user_id, name, email, phone, gender,
 * image), user_logout, forgot_pass (email), user_profile, edit_profile (name, email, phone, gender,
 * password, image; answers as user_profile).
 * app_details: success "1" and the data's app_details (verify_status, MSG, the launcher flags and
 * the ad settings).
 */
public final class StubServer {
    /**
     * Every API answer array sits under this key; licence answers use the key "API_NAME" instead.
     */
    public static final String ROOT = "LANTEVIK_APP";
    /**
     * handle treats any path that starts with "licence" as a licence request, so the "api.php"
     * part is never checked.
     */
    public static final String LICENCE_PATH = "licence/api.php";
    /**
     * With pages counted from 1, page 2 covers list indexes 5 to 9.
     */
    static final int PAGE_SIZE = 5;

    /**
     * Shared by all instances: a non-null server means one is running, and start then hands back
     * the cached baseUrl without touching the port.
     */
    private static HttpServer server;
    private static String baseUrl;

    /** The seed data; tests may change the app_details answer. */
    public final JsonObject data;
    /**
     * These hold the same JsonObject instances as the seed arrays in data, because withType edits
     * each one in place, so rating totals written into an item also show up in data.
     */
    private final List<JsonObject> stations = new ArrayList<>();
    private final List<JsonObject> podcasts = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    /**
     * Maps a user id to the item ids that user marked, in the order they were added;
     * favourite_list lists them oldest first.
     */
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();
    /**
     * Keyed by "userId:itemId" (e.g. "2:14"); each value is {rate, review text}.
     */
    private final Map<String, String[]> userRatings = new HashMap<>();
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> suggestions = new ArrayList<>();
    /**
     * Keys are names such as "file3.png". It is concurrent because the uploads/ path reads it
     * outside the lock that answer() writes under.
     */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    /** The running server's data (tests may look at reports and suggestions). */
    public static StubServer instance;

    /**
     * The seed must have the arrays stations, podcasts and users; a missing one makes
     * getAsJsonArray give null and the loop throw NullPointerException. answer() later also reads
     * home_sections, categories, countries, notifications and app_details.
     */
    StubServer(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("stations")) stations.add(withType(e, "radio"));
        for (JsonElement e : data.getAsJsonArray("podcasts")) podcasts.add(withType(e, "podcast"));
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
    }

    /** Starts the server once on a free port of 127.0.0.1 and returns its base URL ("http://127.0.0.1:PORT/"). */
    public static String start() {
        // The system property stubserver.port picks the port; 0 lets the OS pick a free one.
        return start(Integer.getInteger("stubserver.port", 0));
    }

    public static synchronized String start(int port) {
        // A second call, even with another port, returns the running server's URL; only stop
        // allows a new port.
        if (server != null) return baseUrl;
        try {
            // If loading the data or binding the port fails, server stays null, so a later start
            // tries again from scratch.
            instance = new StubServer(loadData());
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            // One context at "/" sends every path to handle, which dispatches on the path prefix.
            server.createContext("/", instance::handle);
            // Daemon handler threads so that open exchanges do not keep the JVM alive.
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // Started from a daemon thread, so that its dispatcher thread is a daemon too and a run can end.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            // Waits until server.start has returned, so the server accepts requests and getAddress
            // is valid by the time this method returns.
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    /** URL of the licence stand-in (starts the server when it is not running). */
    public static String licenceUrl() {
        return start() + LICENCE_PATH;
    }

    public static synchronized void stop() {
        // stop(0) does not wait for exchanges in progress. Clearing the fields lets the next start
        // reload data.json, which drops registered users, favourites, ratings and uploads.
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
        instance = null;
    }

    /** Runs the servers until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        // args[0] is the port; a value that is not a number throws NumberFormatException before
        // anything starts.
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server: " + base + "\nLicence: " + base + LICENCE_PATH);
        // Joining its own thread blocks the main thread forever; the server threads are daemons,
        // so this is what keeps the process running.
        Thread.currentThread().join();
    }

    static JsonObject loadData() throws IOException {
        // A data.json resource next to this class wins; otherwise the file named by the
        // stubserver.data property is read, relative to the working directory by default, and a
        // missing file throws FileNotFoundException.
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream(new File(System.getProperty("stubserver.data", "stubs/stubserver/data.json")));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static JsonObject withType(JsonElement e, String type) {
        JsonObject o = e.getAsJsonObject();
        // Overwrites any "type" the seed already had, so membership of the stations or podcasts
        // array alone decides radio versus podcast.
        o.addProperty("type", type);
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Drops the leading "/", so "/images/a.png" becomes "images/a.png"; all dispatch below
            // matches prefixes of this string.
            String path = ex.getRequestURI().getPath().substring(1);
            // The body is read before dispatch on every path, media paths included.
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("images/")) {
                // The whole path, "images/" included, is hashed, so one name always gets the same
                // colour.
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("stream/")) {
                // The id is the path minus "stream/" and ".wav", e.g. "stream/12.wav" gives "12".
                // item looks in stations before podcasts, so an id found in both counts as a
                // station.
                byte[] wav = wav(path);
                if (stations.contains(item(path.substring(7).replace(".wav", "")))) {
                    // A station is live: its header gives no length (RIFF and data sizes 0xFFFFFFFF).
                    for (int i : new int[]{4, 40}) java.util.Arrays.fill(wav, i, i + 4, (byte) 0xFF);
                }
                send(ex, 200, "audio/wav", wav);
            } else if (path.startsWith("uploads/")) {
                byte[] file = uploads.get(path.substring(8));
                // An unknown name gives 404 with an empty body, not an error page.
                send(ex, file == null ? 404 : 200, "image/png", file == null ? new byte[0] : file);
            } else {
                // The raw query is used only when the body is neither multipart nor url-encoded
                // (see Request.parse).
                Request req = Request.parse(ex.getRequestHeaders().getFirst("Content-Type"), body, ex.getRequestURI().getRawQuery());
                JsonObject answer;
                if (path.startsWith("licence")) {
                    answer = new JsonObject();
                    // Any licence request gets success "0", whatever it sent; the parsed request
                    // is not looked at.
                    answer.add("API_NAME", one(status("0", "Unauthorized: this copy is not licensed")));
                } else {
                    answer = new JsonObject();
                    // The executor runs exchanges in parallel, while answer() reads and writes
                    // plain ArrayLists and HashMaps, so all API calls are serialised on this
                    // instance.
                    synchronized (this) {
                        answer.add(ROOT, answer(req));
                    }
                }
                send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A RuntimeException from parsing or answering becomes a 500 whose body is the
            // exception text; an IOException passes to HttpServer instead.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For the JDK server, -1 means no body and 0 would mean chunked, so an empty array is sent
        // as -1.
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies until read gives -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The fields of a request: the decoded "data" JSON and the uploaded file, if any. */
    static final class Request {
        /**
         * Starts empty, so get() on a request without a usable "data" field gives "" for every
         * name.
         */
        JsonObject fields = new JsonObject();
        /**
         * Only one file is kept: each part with a filename overwrites the one before.
         */
        byte[] file;

        String get(String name) {
            JsonElement e = fields.get(name);
            // A missing field or JSON null gives "", other values are trimmed. A nested object or
            // array can throw here, which handle turns into a 500.
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int page() {
            try {
                // An empty, missing or non-numeric page gives 0, which page() takes as the whole
                // list; negative numbers also get the whole list.
                return Integer.parseInt(get("page"));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static Request parse(String contentType, byte[] body, String query) {
            Request req = new Request();
            Map<String, byte[]> parts = new HashMap<>();
            // Multipart is recognised by "boundary=" anywhere in the header, not by the media type
            // itself.
            String ct = contentType == null ? "" : contentType;
            int b = ct.indexOf("boundary=");
            if (b >= 0) {
                // For `multipart/form-data; boundary="abc"; x=y` this takes `"abc"; x=y`, drops
                // quotes, keeps what is before ";" and gives "--abc".
                String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
                // ISO-8859-1 maps every byte to one char and back, so binary file bytes survive
                // the split and the getBytes below unchanged.
                String text = new String(body, StandardCharsets.ISO_8859_1);
                for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                    int head = part.indexOf("\r\n\r\n");
                    // The piece before the first boundary and the closing "--\r\n" piece have no
                    // blank line, so both are skipped here.
                    if (head < 0) continue;
                    String headers = part.substring(0, head);
                    String name = attribute(headers, "name");
                    String content = part.substring(head + 4);
                    // Removes the CRLF that comes before the next boundary and is not part of the
                    // value.
                    if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    // A part with a filename goes to file even if it also has a name; other parts
                    // need a name to be kept.
                    if (attribute(headers, "filename") != null) req.file = bytes;
                    else if (name != null) parts.put(name, bytes);
                }
            } else {
                // A url-encoded body is read as UTF-8; any other content type, or none, falls back
                // to the URL query, so ?data=... also works. A null query leaves parts empty.
                String form = ct.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : query;
                if (form != null) {
                    for (String pair : form.split("&")) {
                        // eq > 0 skips pairs with no "=" or an empty name; a later pair with the
                        // same name replaces an earlier one.
                        int eq = pair.indexOf('=');
                        if (eq > 0) parts.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            byte[] encoded = parts.get("data");
            if (encoded != null) {
                try {
                    // The MIME decoder skips line breaks and other characters outside the base64
                    // alphabet, so wrapped base64 still decodes.
                    String json = new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8);
                    req.fields = JsonParser.parseString(json).getAsJsonObject();
                } catch (RuntimeException e) {
                    // Bad base64, bad JSON or JSON that is not an object all end as an empty field
                    // set, so answer() replies "No method_name given".
                    req.fields = new JsonObject();
                }
            }
            return req;
        }

        private static String attribute(String headers, String key) {
            // Requiring ";" or a space before the key keeps a lookup of "name" from matching
            // inside `filename="..."`; only quoted values are found, otherwise null.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    // ---- API ----

    JsonArray answer(Request r) {
        // The caller holds the instance lock. Every branch returns an array; problems are reported
        // inside it with success "0" or "-1", never as an HTTP error.
        String method = r.get("method_name");
        String userId = r.get("user_id");
        switch (method) {
            case "get_home": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("home_sections")) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject section = new JsonObject();
                    section.addProperty("id", str(s, "id"));
                    section.addProperty("title", str(s, "title"));
                    section.addProperty("type", str(s, "type"));
                    // A section without "featured" counts as not featured.
                    section.addProperty("featured", s.has("featured") && s.get("featured").getAsBoolean());
                    // get_home sends every section with all of its items, unpaged.
                    section.add("radios", items(sectionItems(s), userId));
                    out.add(section);
                }
                return out;
            }
            case "home_collections": {
                for (JsonElement e : data.getAsJsonArray("home_sections")) {
                    // Ids compare as strings; the first matching section wins.
                    if (str(e.getAsJsonObject(), "id").equals(r.get("id"))) {
                        return items(page(sectionItems(e.getAsJsonObject()), r.page()), userId);
                    }
                }
                return one(status("0", "Section not found"));
            }
            case "get_latest_radio": {
                List<JsonObject> list = new ArrayList<>(stations);
                // Newest first by numeric id, e.g. ids 3, 10, 7 come out 10, 7, 3; an id that is
                // not a number throws NumberFormatException and the request gets a 500.
                list.sort((a, b) -> Integer.parseInt(str(b, "id")) - Integer.parseInt(str(a, "id")));
                return items(page(list, r.page()), userId);
            }
            case "get_trending_radio": {
                List<JsonObject> list = new ArrayList<>();
                // Each station must carry a boolean "trending" and a numeric "views"; a missing
                // "trending" throws NullPointerException. Most viewed comes first.
                for (JsonObject s : stations) if (s.get("trending").getAsBoolean()) list.add(s);
                list.sort((a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
                return items(page(list, r.page()), userId);
            }
            case "podcasts_list":
                // With no id, filter returns the whole podcast list.
                return items(page(filter(podcasts, "category_id", r.get("id")), r.page()), userId);
            case "get_category":
                return groups("categories", "category_id", r.get("search_text"), r.page());
            case "get_country":
                return groups("countries", "country_id", r.get("search_text"), r.page());
            case "radio_by_category":
                return items(page(filter(stations, "category_id", r.get("id")), r.page()), userId);
            case "radio_by_country":
                return items(page(filter(stations, "country_id", r.get("id")), r.page()), userId);
            case "search_radio":
                return items(page(search(stations, r.get("search_text")), r.page()), userId);
            case "search_podcasts":
                return items(page(search(podcasts, r.get("search_text")), r.page()), userId);
            case "favourite_list": {
                // An unknown user here gets "-1", while favourite_post answers "0" for the same
                // case.
                if (user(userId) == null) return one(status("-1", "Please login first"));
                List<JsonObject> list = new ArrayList<>();
                // favourite_post adds only ids for which item found an item, so every id here
                // resolves.
                for (String id : favourites.getOrDefault(userId, new LinkedHashSet<>())) list.add(item(id));
                return items(page(list, r.page()), userId);
            }
            case "favourite_post": {
                JsonObject item = item(r.get("id"));
                // The user is checked before the item, so a bad user and a bad id together report
                // the login message.
                if (user(userId) == null) return one(status("0", "Please login first"));
                if (item == null) return one(status("0", "Item not found"));
                LinkedHashSet<String> set = favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                // A toggle: posting the same id twice adds it, then removes it.
                if (set.remove(r.get("id"))) return one(status("1", "Removed from Favourite"));
                set.add(r.get("id"));
                return one(status("1", "Added to Favourite"));
            }
            case "rating_post": {
                JsonObject item = item(r.get("id"));
                int rate;
                try {
                    // The rate arrives in "title" and the review in "description".
                    rate = Integer.parseInt(r.get("title"));
                } catch (NumberFormatException e) {
                    rate = 0;
                }
                // A rate that is missing or not a number becomes 0 and fails the 1-5 check.
                if (item == null || rate < 1 || rate > 5) return one(status("0", "Choose a rating from 1 to 5"));
                // put hands back the user's earlier rating, so a repeat replaces it instead of
                // counting twice. No user is checked, so every request without a user_id shares
                // the key ":id".
                String[] old = userRatings.put(userId + ":" + r.get("id"), new String[]{String.valueOf(rate), r.get("description")});
                // E.g. rate_sum 7, rate_count 2 and a first rating of 4 give sum 11, count 3;
                // total_rate rounds 3.67 to "4" and rate_avg is "3.7". Changing an old 3 to a 5
                // adds 2 to the sum and leaves the count.
                int sum = num(item, "rate_sum") + rate - (old == null ? 0 : Integer.parseInt(old[0]));
                int count = num(item, "rate_count") + (old == null ? 1 : 0);
                // Written onto the stored item, so later lists show the new average and count.
                item.addProperty("rate_sum", sum);
                item.addProperty("rate_count", count);
                JsonObject o = status("1", old == null ? "Thank you for your rating" : "Your rating is updated");
                o.addProperty("total_rate", String.valueOf(Math.round((float) sum / count)));
                // "message" repeats MSG for the app's other field name.
                o.addProperty("message", str(o, "MSG"));
                o.addProperty("rate_avg", average(item));
                o.addProperty("rate_count", String.valueOf(count));
                return one(o);
            }
            case "report_post": {
                if (item(r.get("id")) == null) return one(status("0", "Item not found"));
                // The item must exist and the report text must be non-empty; title may be empty
                // and the user is not checked.
                if (r.get("description").isEmpty()) return one(status("0", "Please write your report"));
                JsonObject report = new JsonObject();
                report.addProperty("id", r.get("id"));
                report.addProperty("user_id", userId);
                report.addProperty("title", r.get("title"));
                report.addProperty("report", r.get("description"));
                reports.add(report);
                return one(status("1", "Report submitted"));
            }
            case "post_suggest": {
                if (user(userId) == null) return one(status("0", "Please login first"));
                if (r.get("title").isEmpty() || r.get("description").isEmpty()) return one(status("0", "Title and description are required"));
                JsonObject s = new JsonObject();
                s.addProperty("user_id", userId);
                s.addProperty("title", r.get("title"));
                s.addProperty("description", r.get("description"));
                // Stores the relative "uploads/fileN.png"; profile turns a stored path into a full
                // URL, while suggestions keep the relative form.
                s.addProperty("image", r.file == null ? "" : upload(r.file));
                suggestions.add(s);
                return one(status("1", "Suggestion sent, thank you"));
            }
            case "user_register": {
                String email = r.get("email");
                if (r.get("name").isEmpty()) return one(status("0", "Name is required"));
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return one(status("0", "Invalid email format"));
                if (byEmail(email) != null) return one(status("0", "Email address already used"));
                // Accounts of type "Google" skip the length check and may have an empty password.
                if (r.get("password").length() < 6 && !"Google".equals(r.get("type"))) return one(status("0", "Password must be at least 6 characters"));
                JsonObject u = new JsonObject();
                // users only grows, so size + 1 stays unique as long as the seed users have ids
                // 1..n.
                u.addProperty("id", String.valueOf(users.size() + 1));
                u.addProperty("type", r.get("type").isEmpty() ? "Normal" : r.get("type"));
                for (String k : new String[]{"name", "email", "phone", "gender", "password", "auth_id"}) u.addProperty(k, r.get(k));
                u.addProperty("image", r.file == null ? "" : upload(r.file));
                users.add(u);
                JsonObject o = status("1", "Registration successful");
                o.addProperty("user_id", str(u, "id"));
                return one(o);
            }
            case "user_login": {
                // Google sign-in is looked up by auth_id, every other login by email.
                JsonObject u = "Google".equals(r.get("type")) ? byField("auth_id", r.get("auth_id")) : byEmail(r.get("email"));
                if (u == null && "Google".equals(r.get("type")) && !r.get("auth_id").isEmpty()) {
                    // A Google account signs in the first time by being registered.
                    u = new JsonObject();
                    u.addProperty("id", String.valueOf(users.size() + 1));
                    for (String k : new String[]{"name", "email", "auth_id", "type"}) u.addProperty(k, r.get(k));
                    users.add(u);
                }
                boolean google = "Google".equals(r.get("type"));
                // Google logins skip the password; others need a non-empty password equal to the
                // stored one, e.g. an email that exists with a wrong password gets the same
                // message as an unknown email.
                if (u == null || !google && (r.get("password").isEmpty() || !str(u, "password").equals(r.get("password")))) {
                    return one(status("0", "Email or password is incorrect"));
                }
                return one(profile(u, "Login successful"));
            }
            case "user_logout":
                // Nothing is stored about sessions; this only checks that the user exists.
                return one(user(userId) == null ? status("0", "User not found") : status("1", "Logged out"));
            case "forgot_pass": {
                if (byEmail(r.get("email")) == null) return one(status("0", "Email address not found"));
                // No mail is sent; only the message names the address.
                return one(status("1", "Password reset mail sent to " + r.get("email")));
            }
            case "user_profile": {
                JsonObject u = user(userId);
                return one(u == null ? status("-1", "User not found") : profile(u, ""));
            }
            case "edit_profile": {
                JsonObject u = user(userId);
                if (u == null) return one(status("-1", "User not found"));
                // An empty email makes byEmail give null, so no clash is found; keeping one's own
                // email is allowed by the other != u check.
                JsonObject other = byEmail(r.get("email"));
                if (other != null && other != u) return one(status("0", "Email address already used"));
                // The clash check runs before the format check, so a taken address reports
                // "already used" even if it would also be invalid.
                if (!r.get("email").isEmpty() && !r.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return one(status("0", "Invalid email format"));
                for (String k : new String[]{"name", "email", "phone", "gender", "password"}) {
                    // Only non-empty values overwrite, so a field can be changed but never cleared
                    // through this call.
                    if (!r.get(k).isEmpty()) u.addProperty(k, r.get(k));
                }
                if (r.file != null) u.addProperty("image", upload(r.file));
                return one(profile(u, "Profile updated"));
            }
            case "app_details": {
                // The copy keeps "success" out of data, whose app_details tests may change between
                // calls.
                JsonObject details = data.getAsJsonObject("app_details").deepCopy();
                details.addProperty("success", "1");
                return one(details);
            }
            case "get_notification": {
                JsonArray out = new JsonArray();
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("notifications")) list.add(e.getAsJsonObject());
                // Copies are sent so nothing added while the answer is built reaches the seed;
                // notifications carry no per-user fields.
                for (JsonObject n : page(list, r.page())) out.add(n.deepCopy());
                return out;
            }
            default:
                return one(status("0", method.isEmpty() ? "No method_name given" : "Unknown method " + method));
        }
    }

    /**
     * Builds category or country rows: search matches the group's "name" case-insensitively, with
     * "%20" read as a space.
     */
    private JsonArray groups(String key, String field, String search, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject g = e.getAsJsonObject();
            if (!search.isEmpty() && !str(g, "name").toLowerCase(Locale.ROOT).contains(search.replace("%20", " ").toLowerCase(Locale.ROOT))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(g, "id"));
            o.addProperty("title", str(g, "name"));
            o.addProperty("image", url("images/" + str(g, "image") + ".png"));
            // Counts stations only, never podcasts, whose "field" equals this group's id; e.g.
            // three stations with category_id "2" give "3" for category 2.
            o.addProperty("total_radio", String.valueOf(filter(stations, field, str(g, "id")).size()));
            list.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(list, page)) out.add(o);
        return out;
    }

    private List<JsonObject> sectionItems(JsonObject section) {
        List<JsonObject> list = new ArrayList<>();
        // Each id must name a station or podcast; an unknown id puts null in the list, and items()
        // then fails with a 500.
        for (JsonElement id : section.getAsJsonArray("items")) list.add(item(id.getAsString()));
        return list;
    }

    private static List<JsonObject> filter(List<JsonObject> list, String field, String value) {
        // An empty value returns the list itself, not a copy; callers only read it.
        if (value.isEmpty()) return list;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (str(o, field).equals(value)) out.add(o);
        return out;
    }

    private static List<JsonObject> search(List<JsonObject> list, String text) {
        // An empty search text matches every item, because contains("") is true; "%20" is read as
        // a space.
        String q = text.replace("%20", " ").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if ((str(o, "title") + " " + str(o, "description") + " " + str(o, "artist")).toLowerCase(Locale.ROOT).contains(q)) out.add(o);
        }
        return out;
    }

    /** Page 0 is the whole list; page n (from 1) is the n-th slice of PAGE_SIZE. */
    static List<JsonObject> page(List<JsonObject> list, int page) {
        // E.g. 12 items: page 3 gives indexes 10-11, page 4 starts at min(15, 12) = 12 and gives
        // an empty list. The result is a subList view of the input.
        if (page <= 0) return list;
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    /**
     * Builds new objects, so stored fields such as rate_sum or trending never reach the client.
     * Radios get an empty artist and duration.
     */
    private JsonArray items(List<JsonObject> list, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            JsonObject i = new JsonObject();
            String id = str(o, "id");
            boolean radio = "radio".equals(str(o, "type"));
            i.addProperty("id", id);
            i.addProperty("type", str(o, "type"));
            i.addProperty("title", str(o, "title"));
            i.addProperty("artist", radio ? "" : str(o, "artist"));
            i.addProperty("description", str(o, "description"));
            // Media URLs point back at this server, which generates the tone and the image per id
            // on request.
            i.addProperty("url", url("stream/" + id + ".wav"));
            i.addProperty("image", url("images/item" + id + ".png"));
            i.addProperty("duration", radio ? "" : str(o, "duration"));
            i.addProperty("category_id", str(o, "category_id"));
            i.addProperty("category_name", name("categories", str(o, "category_id")));
            i.addProperty("country_id", str(o, "country_id"));
            i.addProperty("country_name", name("countries", str(o, "country_id")));
            i.addProperty("views", String.valueOf(num(o, "views")));
            i.addProperty("rate_avg", average(o));
            // Here total_rate is the number of ratings, while rating_post's answer puts the
            // rounded average under the same key.
            i.addProperty("total_rate", String.valueOf(num(o, "rate_count")));
            // An empty user_id matches only ratings posted without one; is_favourite is false for
            // it, since favourite_post never stores the empty id.
            String[] mine = userRatings.get(userId + ":" + id);
            i.addProperty("user_rate", mine == null ? "0" : mine[0]);
            i.addProperty("user_message", mine == null ? "" : mine[1]);
            i.addProperty("is_favourite", favourites.getOrDefault(userId, new LinkedHashSet<>()).contains(id));
            i.addProperty("featured", o.has("featured") && o.get("featured").getAsBoolean());
            out.add(i);
        }
        return out;
    }

    private JsonObject item(String id) {
        // Linear search, stations first; it returns the stored object, so changes made to it last
        // until stop.
        for (JsonObject o : stations) if (str(o, "id").equals(id)) return o;
        for (JsonObject o : podcasts) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private String name(String key, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        }
        // An unknown or empty id gives an empty name rather than an error.
        return "";
    }

    private JsonObject user(String id) {
        // An empty id never searches, so it never matches a user.
        return id.isEmpty() ? null : byField("id", id);
    }

    private JsonObject byEmail(String email) {
        // An empty email never matches, even a user stored with an empty email; the comparison
        // ignores case.
        for (JsonObject u : users) if (str(u, "email").equalsIgnoreCase(email) && !email.isEmpty()) return u;
        return null;
    }

    private JsonObject byField(String field, String value) {
        // An empty value never matches; unlike byEmail, the comparison is exact.
        for (JsonObject u : users) if (!value.isEmpty() && str(u, field).equals(value)) return u;
        return null;
    }

    private JsonObject profile(JsonObject u, String msg) {
        JsonObject o = status("1", msg);
        o.addProperty("user_id", str(u, "id"));
        // password and auth_id are never copied into the answer.
        for (String k : new String[]{"name", "email", "phone", "gender"}) o.addProperty(k, str(u, k));
        String image = str(u, "image");
        // Google users created by user_login have no image and get "".
        o.addProperty("image", image.isEmpty() ? "" : url(image));
        return o;
    }

    private String upload(byte[] file) {
        // uploads never shrinks, so names run file1.png, file2.png, ... without repeats; the map
        // key drops the "uploads/" prefix that the returned path keeps.
        String name = "uploads/file" + (uploads.size() + 1) + ".png";
        uploads.put(name.substring(8), file);
        return name;
    }

    private static String average(JsonObject o) {
        int count = num(o, "rate_count");
        // E.g. rate_sum 11, rate_count 3 gives "3.7"; Locale.ROOT keeps "." as the decimal mark,
        // and no ratings give "0".
        return count == 0 ? "0" : String.format(Locale.ROOT, "%.1f", (float) num(o, "rate_sum") / count);
    }

    private static String url(String path) {
        // Before start, or after stop, URLs fall back to a base without a port.
        return (baseUrl == null ? "http://127.0.0.1/" : baseUrl) + path;
    }

    private static JsonObject status(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("MSG", msg);
        return o;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A number in data.json comes back as its text (5 gives "5"), so ids may be written as
        // numbers or strings.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Gson also parses a numeric string such as "12"; a non-numeric string throws
        // NumberFormatException.
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    // ---- generated media ----

    /** A 16x16 PNG of one solid colour picked from the name. */
    static byte[] png(String name) {
        // OR-ing 0x40 into each byte after masking with 0xBF puts every channel between 0x40 and
        // 0xFF, so no colour is near black.
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        int size = 16;
        // Each row is a filter byte 0 (no filter) plus 16 RGB pixels, 49 bytes, for 784 bytes over
        // 16 rows.
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        // Room for the whole compressed stream, so one deflate call finishes it.
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The fixed 8-byte PNG signature.
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Width 16 and height 16 as 4-byte big-endian values, bit depth 8, colour type 2 (RGB),
        // then default compression, filter and no interlace.
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] bytes) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        // The PNG CRC covers the type and data, not the length.
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(bytes);
        // Chunk fields are big-endian: length, type, data, CRC.
        writeInt(out, bytes.length, true);
        out.writeBytes(t);
        out.writeBytes(bytes);
        // The cast keeps the low 32 bits of the CRC, which are all that writeInt emits.
        writeInt(out, (int) crc.getValue(), true);
    }

    /** A 4-second mono 8 kHz 16-bit WAV tone whose pitch depends on the name. */
    static byte[] wav(String name) {
        int rate = 8000, samples = rate * 4;
        // hashCode % 440 lies in -439..439, so the pitch is 220 to 659 Hz.
        double freq = 220 + Math.abs(name.hashCode() % 440);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        // RIFF size is the file length minus 8: 32000 samples × 2 bytes + 36 = 64036.
        writeInt(out, 36 + samples * 2, false);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk size 16, then format 1 (PCM) and 1 channel packed as two little-endian 16-bit
        // halves of one int.
        writeInt(out, 16, false);
        writeInt(out, 1 | (1 << 16), false);
        writeInt(out, rate, false);
        // Byte rate for mono 16-bit is rate × 2; then block align 2 and 16 bits per sample, packed
        // the same way.
        writeInt(out, rate * 2, false);
        writeInt(out, 2 | (16 << 16), false);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        writeInt(out, samples * 2, false);
        for (int i = 0; i < samples; i++) {
            // Amplitude 8000 of a possible 32767; the two writes below give the little-endian
            // 16-bit sample, negative values in two's complement.
            int v = (int) (8000 * Math.sin(2 * Math.PI * freq * i / rate));
            out.write(v & 0xFF);
            out.write((v >> 8) & 0xFF);
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v, boolean bigEndian) {
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each shift picks one
        // byte: 64036 = 0xFA24 is written 24 FA 00 00 little-endian.
        for (int i = 0; i < 4; i++) out.write(bigEndian ? v >>> (24 - 8 * i) : v >>> (8 * i));
    }
}
