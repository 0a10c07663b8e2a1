// Stand-in for the app's back ends (not the real service): one local HTTP server that answers every base link from data.json.
// It serves each base under its production path, so pointing the app at it only replaces the origin (see LinksManager.onBackend):
// mob_mol/server/, mob_notification/server/, mob_sso/server/ (also APP_INIT), mob_mol/molweb/ (also mob_Mol/MolWeb/), mob_mol/MobileBI/client/,
// SmartPass secure/oauth2/, GPSSA gateway/MohreGPSSA/, work injury injuryapi/, customer pulse api/survey/ and the survey page /<token>,
// payment eDirhamPMR/, WPS ban page mob_aamen/, ubform strings ubform/forms/%s and ubform/submit, images images/, documents files/.
// Paths match case-insensitively; repeated slashes count as one.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.URI;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long DAY = 86400;

    /** A request as the handlers see it. */
    static final class Req {
        String method, path, body, lang, base;
        Map<String, String> q = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        com.sun.net.httpserver.Headers h;
        Matcher m;
        String p(int i) { return m.group(i); }
        String q(String k) { for (Map.Entry<String, String> e : q.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue(); return null; }
        int qi(String k, int def) { try { return Integer.parseInt(q(k).trim()); } catch (Exception e) { return def; } }
        String f(String k) { String v = form.get(k); return v != null ? v : q(k); }
        /** The JSON body with every key's first letter in lower case, so PascalCase and camelCase bodies read alike. */
        JsonElement json() { try { return camel(JsonParser.parseString(body)); } catch (JsonParseException e) { throw new Fail(400, msg("13", "The request body is not JSON")); } }
        boolean ar() { return "ar".equals(lang); }
    }

    /** A finished non-JSON answer. */
    static final class Res {
        int status = 200; String type; byte[] bytes; String location;
        Res(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
        static Res html(String s) { return new Res(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Res redirect(String to) { Res r = new Res(302, "text/plain", new byte[0]); r.location = to; return r; }
    }

    /** Ends a request early with a status and a JSON body. */
    static final class Fail extends RuntimeException {
        final int status; final JsonElement body;
        Fail(int status, JsonElement body) { super(null, null, false, false); this.status = status; this.body = body; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, Handler handler) {}

    final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        ahead = 0;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new FileNotFoundException("/backend/data.json is not on the class path");
            data = (JsonObject) dates(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)), now());
        }
        Api api = new Api(this);
        api.register();
        new Pages(this, api).register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The live data set (tests change the server's state through it, e.g. token lifetimes). */
    public JsonObject data() { return data; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Back-end stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    void route(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), h)); }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        Object result;
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.h = ex.getRequestHeaders();
            URI uri = ex.getRequestURI(); // a target starting with "//" parses as an authority: keep it in the path
            r.path = ((uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath()).replaceAll("/{2,}", "/");
            r.path = decode(r.path);
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String ct = r.h.getFirst("Content-Type");
            if (ct != null && ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) parseQuery(r.body, r.form);
            String host = r.h.getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String lang = r.q("lang") != null ? r.q("lang") : r.h.getFirst("Accept-Language");
            r.lang = lang != null && lang.toLowerCase(Locale.ROOT).startsWith("ar") ? "ar" : "en";
            result = dispatch(r);
        } catch (Fail f) {
            result = f;
        } catch (Exception e) {
            result = new Fail(500, msg("500", String.valueOf(e)));
        }
        Res res;
        if (result instanceof Res x) res = x;
        else {
            int status = result instanceof Fail f ? f.status : 200;
            JsonElement body = result instanceof Fail f ? f.body : (JsonElement) result;
            JsonElement o = out(body, r);
            if (!OWN_CASE.matcher(r.path).matches()) o = pascal(o);
            res = new Res(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.sendResponseHeaders(res.status, res.bytes.length == 0 ? -1 : res.bytes.length);
        if (res.bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.bytes); }
        ex.close();
    }

    private synchronized Object dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method) && !(route.method.equals("GET") && r.method.equals("HEAD"))) continue;
            r.m = m;
            Object o = route.handler.handle(r);
            return o == null ? new JsonObject() : o;
        }
        throw new Fail(pathKnown ? 405 : 404, msg("404", (pathKnown ? "Method not allowed: " : "No such resource: ") + r.path));
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            into.put(decode(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : decode(part.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    // ---------------------------------------------------------------- JSON output

    /** Copy for the wire: drops _keys, fills {base}, adds the localized name/heading/... beside each xEn/xAr pair. */
    JsonElement out(JsonElement e, Req r) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(out(x, r)); return a; }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().contains("{base}") ? new JsonPrimitive(p.getAsString().replace("{base}", r.base)) : p;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
            if (!en.getKey().startsWith("_")) o.add(en.getKey(), out(en.getValue(), r));
        for (String k : new ArrayList<>(o.keySet())) {
            if (!k.endsWith("En") || k.length() < 3) continue;
            String b = k.substring(0, k.length() - 2);
            if (o.has(b + "Ar") && !o.has(b)) o.add(b, o.get(r.ar() ? b + "Ar" : k));
        }
        return o;
    }

    /** Bases whose models keep their own key case (OAuth, GPSSA, work injury, customer pulse, ubform); the MOHRE models use PascalCase keys. */
    static final Pattern OWN_CASE = Pattern.compile("(?i)/(mob_sso/server/token|secure/|gateway/|injuryapi/|api/survey/|ubform/|\\w+$).*");
    static final Set<String> CAMEL_KEYS = Set.of("isFavourite", "distanceFromCurrentPosition");

    static JsonElement camel(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(camel(x)); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(Character.toLowerCase(en.getKey().charAt(0)) + en.getKey().substring(1), camel(en.getValue()));
        return o;
    }

    static JsonElement pascal(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(pascal(x)); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String k = en.getKey();
            o.add(CAMEL_KEYS.contains(k) ? k : Character.toUpperCase(k.charAt(0)) + k.substring(1), pascal(en.getValue()));
        }
        return o;
    }

    /** Turns "date:yyyy-MM-dd" and "date:now+Nd"/"date:now-Nd" strings into epoch seconds. */
    static JsonElement dates(JsonElement e, long now) {
        if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i), now)); }
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue(), now));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("date:")) {
            String v = e.getAsString().substring(5);
            if (v.startsWith("now")) return new JsonPrimitive(now + (v.length() > 3 ? Long.parseLong(v.substring(3, v.length() - 1).replace("+", "")) * DAY : 0));
            return new JsonPrimitive(LocalDate.parse(v).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        }
        return e;
    }

    /** Seconds the stand-in's clock is ahead of the machine's: time a test let pass on the server (e.g. until tokens expire). */
    private static volatile long ahead;

    static long now() { return System.currentTimeMillis() / 1000 + ahead; }

    /** Lets the time pass on the server: its tokens expire as they would by then (the device's clock stays). */
    public void passTime(long seconds) { ahead += seconds; }

    static String fmtDate(long epochSeconds, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC));
    }

    static JsonObject msg(String code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", text);
        o.addProperty("messageEn", text);
        o.addProperty("messageAr", text);
        return o;
    }

    // ---------------------------------------------------------------- data helpers

    JsonArray arr(String key) { return data.getAsJsonArray(key); }

    static List<JsonObject> objs(JsonArray a) { List<JsonObject> l = new ArrayList<>(); if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject()); return l; }

    List<JsonObject> all(String key, Predicate<JsonObject> p) { List<JsonObject> l = new ArrayList<>(); for (JsonObject o : objs(arr(key))) if (p.test(o)) l.add(o); return l; }

    JsonObject find(String key, String field, Object value) {
        if (value == null) return null;
        for (JsonObject o : objs(arr(key))) if (same(get(o, field), String.valueOf(value))) return o;
        return null;
    }

    static JsonElement get(JsonElement e, String path) {
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonElement o, String path) { JsonElement e = get(o, path); return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static long l(JsonElement o, String path) { JsonElement e = get(o, path); try { return e == null ? 0 : e.getAsLong(); } catch (Exception x) { return 0; } }

    static double d(JsonElement o, String path) { JsonElement e = get(o, path); try { return e == null ? 0 : e.getAsDouble(); } catch (Exception x) { return 0; } }

    static boolean same(JsonElement e, String v) {
        if (e == null || v == null || !e.isJsonPrimitive()) return false;
        if (e.getAsJsonPrimitive().isNumber()) try { return new java.math.BigDecimal(v.trim()).compareTo(e.getAsBigDecimal()) == 0; } catch (Exception x) { return false; }
        return e.getAsString().equalsIgnoreCase(v.trim());
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    String localized(JsonObject o, Req r, String base) {
        if (o == null) return null;
        String v = s(o, base + (r.ar() ? "Ar" : "En"));
        return v != null ? v : s(o, base);
    }

    String country(JsonObject person, Req r) {
        for (JsonObject c : objs(data.getAsJsonObject("lookups").getAsJsonArray("CountryMOL")))
            if (same(get(person, "nationalityCode"), s(c, "Id"))) return localized(c, r, "Name");
        return null;
    }

    // ---------------------------------------------------------------- tokens and users

    String sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s(data, "config.tokenKey").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return b64(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    /** A JWT (HS256) whose payload carries the claims the app decodes. */
    String jwt(JsonObject claims) {
        String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + sign(unsigned);
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    JsonObject verify(String token, String kind) {
        if (token == null) return null;
        String[] p = token.trim().split("\\.");
        if (p.length != 3 || !sign(p[0] + "." + p[1]).equals(p[2])) return null;
        try {
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return kind.equals(s(c, "kind")) && l(c, "exp") > now() ? c : null;
        } catch (Exception e) { return null; }
    }

    JsonObject tokenFor(JsonObject user, Req r) {
        long t = now();
        String role = s(user, "role"); // a person who also sponsors domestic workers holds both roles
        Object roles = !"DomesticWorkerSponsor".equals(role) && find("sponsors", "personCode", s(user, "personCode")) != null ? List.of(role, "DomesticWorkerSponsor") : role;
        JsonObject c = obj("unique_id", s(user, "personCode"), "nameid", s(user, "username"), "sub", s(user, "personCode"), "role", roles,
                "iss", r.base + "mob_sso/server/", "aud", "molapi", "nbf", t, "exp", t + l(data, "config.tokenSeconds"), "kind", "access");
        JsonObject rc = obj("sub", s(user, "username"), "exp", t + l(data, "config.refreshSeconds"), "kind", "refresh", "jti", UUID.randomUUID().toString());
        return obj("access_token", jwt(c), "token_type", "bearer", "expires_in", l(data, "config.tokenSeconds"), "refresh_token", jwt(rc), "scope", "molapi offline_access");
    }

    static String bearer(Req r) {
        String a = r.h.getFirst("Authorization");
        if (a == null) return null;
        for (String part : a.split(",")) {
            part = part.trim();
            if (part.regionMatches(true, 0, "Bearer ", 0, 7) && part.length() > 7) return part.substring(7).trim();
        }
        return null;
    }

    /** The user behind the request's bearer token; 401 when the token is bad, or when none is given and one is required. */
    JsonObject user(Req r, boolean required) {
        String t = bearer(r);
        if (t == null) { if (required) throw new Fail(401, msg("401", "Sign-in required")); return null; }
        JsonObject c = verify(t, "access");
        JsonObject u = c == null ? null : find("users", "username", s(c, "nameid"));
        if (u == null) throw new Fail(401, msg("401", "The access token is invalid or has expired"));
        return u;
    }

    JsonObject paramInfo(Req r) {
        for (String name : new String[]{"X-RequestParamInfo", "XRequestParamInfo", "X-Request-Param-Info"}) {
            String v = r.h.getFirst(name);
            if (v != null) try { return JsonParser.parseString(v).getAsJsonObject(); } catch (Exception ignored) { }
        }
        return new JsonObject();
    }

    /** Whose data a "my ..." endpoint returns: for a G2G user the person named in X-RequestParamInfo.UserId, else the user. */
    String subject(Req r) {
        JsonObject u = user(r, true);
        String id = s(paramInfo(r), "UserId");
        return "G2G".equals(s(u, "role")) && id != null && !id.isBlank() ? id.trim() : s(u, "personCode");
    }

    String userIdHash(String username) { return sign("uid:" + username).substring(0, 24); }
}
