// Stand-in for the app's back ends (not the real service): the JSON endpoints, each computed from data.json and the request.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Res;
import com.google.gson.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.BackendServer.*;

/**
 * Answers the app's JSON requests from the data held by BackendServer: register installs the
 * routes, and each handler reads or changes records through its find, all and arr helpers. Views
 * copy a stored record and add derived fields such as counts, localized names, dashboard totals
 * and WPS payment status. page wraps a list in the Body/Items/MetaData envelope, slicing it only
 * when page or pageNumber is given. filter maps lower-cased query names to record fields through
 * ALIAS and passes names it does not know. Used codes, revoked tokens and ticket counters live in
 * this object, while failed logins, uploads and submissions change the shared data.
 */
final class Api {
    static final String M = "/mob_mol/server/", N = "/mob_notification/server/", S = "/mob_sso/server/";
    static final String BODY = "Body", ITEMS = "Items", META = "MetaData", TOTAL = "TotalRecord";
    private static final Map<String, String[]> ALIAS = new HashMap<>();
    private static final String[] PALETTE = {"#1e88e5", "#43a047", "#fb8c00", "#e53935", "#8e24aa", "#00897b", "#6d4c41"};

    static {
        String[] names = {"nameEn", "nameAr"};
        for (String k : new String[]{"name", "employername", "employeename", "companyname", "sponsorname", "workername", "domesticworkername"}) ALIAS.put(k, names);
        String[][] simple = {{"personcode", "personCode"}, {"emiratesid", "eida"}, {"passportnumber", "passportNo"}, {"cardno", "labourCardNumber"},
                {"labourcardnumber", "labourCardNumber"}, {"companycode", "establishmentCode"}, {"licencenumber", "licenseNumber"}, {"emirates", "contact.emirate"},
                {"nationality", "nationalityCode"}, {"birthdate", "birthdate"}, {"establishmentclass", "establishmentClass"},
                {"establishmentstatuses", "statusCode"}, {"profession", "profession"}, {"unifiednumber", "unifiedNumber"},
                {"sponsorunifiednumber", "sponsorUnifiedNumber"}, {"visatype", "visaType"}};
        for (String[] a : simple) ALIAS.put(a[0], new String[]{a[1]});
        for (String k : new String[]{"website", "instagram", "twitter", "facebook"}) ALIAS.put(k, new String[]{"contact." + k});
        ALIAS.put("emirate", new String[]{"contact.emirate", "establishment.contact.emirate"});
        ALIAS.put("q", new String[]{"nameEn", "nameAr", "labourCardNumber", "personCode", "unifiedNumber", "licenseNumber", "transactionNumber", "profession"});
    }

    private final BackendServer s;
    private final Set<String> usedCodes = new HashSet<>(), revoked = new HashSet<>();
    private final Map<String, Integer> tickets = new HashMap<>();

    Api(BackendServer s) { this.s = s; }

    // ---------------------------------------------------------------- envelopes, paging, filters

    JsonObject envelope(List<? extends JsonElement> items, int total, int page, int size) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject meta = obj(TOTAL, total, "PageNumber", page, "PageSize", size, "TotalPages", size <= 0 ? 1 : (total + size - 1) / size);
        JsonObject body = new JsonObject();
        body.add(ITEMS, a);
        body.add(META, meta);
        JsonObject o = new JsonObject();
        o.add(BODY, body);
        return o;
    }

    JsonObject page(List<? extends JsonElement> all, Req r) {
        if (r.q("page") == null && r.q("pageNumber") == null) return envelope(all, all.size(), 1, all.size());
        int page = r.qi("page", r.qi("pageNumber", 1)), size = r.qi("pageSize", (int) l(s.data, "config.pageSize"));
        if (page <= 0 || size <= 0) return envelope(all, all.size(), page, all.size());
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(page * size, all.size());
        return envelope(all.subList(from, to), all.size(), page, size);
    }

    JsonObject one(JsonElement o) { return envelope(o == null ? List.of() : List.of(o), o == null ? 0 : 1, 1, 1); }

    static JsonObject found(JsonObject o, String what) { if (o == null) throw new Fail(404, msg("404", what + " not found")); return o; }

    /** Keeps a record when every known filter parameter of the request matches it. */
    static boolean filter(JsonObject v, Req r) {
        long now = now();
        for (Map.Entry<String, String> e : r.q.entrySet()) {
            String k = e.getKey().toLowerCase(Locale.ROOT), val = e.getValue() == null ? "" : e.getValue().trim();
            if (val.isEmpty()) continue;
            double n = num(val);
            boolean ok = switch (k) {
                case "employeescountstart" -> d(v, "employeesCount") >= n;
                case "employeescountend" -> d(v, "employeesCount") <= n;
                case "salaryrangestart" -> d(v, "contractSalary") >= n;
                case "salaryrangeend" -> d(v, "contractSalary") <= n;
                case "licenseexpirywithin" -> Arrays.stream(val.split(",")).anyMatch(x -> l(v, "expiryDate") <= now + (long) num(x) * DAY);
                case "ispassportexpired" -> !val.equals("true") || l(v, "passportExpiryDate") < now;
                case "isworkpermitexpired" -> !val.equals("true") || l(v, "employeeCardExpire") < now;
                case "gender" -> val.equals("0") || val.equals(s(v, "gender"));
                default -> {
                    String[] fields = ALIAS.get(k);
                    yield fields == null || Arrays.stream(val.split(",")).anyMatch(x -> Arrays.stream(fields).anyMatch(f -> hit(get(v, f), x)));
                }
            };
            if (!ok) return false;
        }
        return true;
    }

    static double num(String v) { try { return Double.parseDouble(v.trim()); } catch (Exception e) { return Double.NaN; } }

    static boolean hit(JsonElement e, String v) {
        if (e == null || !e.isJsonPrimitive()) return false;
        v = v.trim();
        if (e.getAsJsonPrimitive().isNumber()) {
            if (same(e, v)) return true;
            for (String p : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy", "d/M/yyyy"}) if (fmtDate(e.getAsLong(), p).equals(v)) return true;
            return false;
        }
        String a = norm(e.getAsString()), b = norm(v);
        return !b.isEmpty() && a.contains(b);
    }

    static String norm(String v) { return v.toLowerCase(Locale.ROOT).codePoints().filter(Character::isLetterOrDigit).collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString(); }

    // ---------------------------------------------------------------- who owns what

    List<JsonObject> estsOf(String pc) {
        return s.all("establishments", e -> pc != null && (pc.equals(s(e, "ownerCode")) || (e.has("_partners") && e.getAsJsonArray("_partners").contains(new JsonPrimitive(pc)))));
    }

    List<JsonObject> empsOf(List<JsonObject> ests) {
        Set<String> codes = ests.stream().map(e -> s(e, "establishmentCode")).collect(Collectors.toSet());
        return s.all("employees", e -> codes.contains(s(e, "establishmentCode")));
    }

    JsonObject sponsorOf(Req r) {
        String pc = s.subject(r), un = s(s.paramInfo(r), "UnifiedNumber");
        JsonObject byUn = un == null ? null : s.find("sponsors", "unifiedNumber", un);
        return byUn != null ? byUn : s.find("sponsors", "personCode", pc);
    }

    List<JsonObject> dwsOf(JsonObject sponsor) { return sponsor == null ? List.of() : s.all("domesticWorkers", w -> same(get(w, "sponsorUnifiedNumber"), s(sponsor, "unifiedNumber"))); }

    JsonObject est(String code) { return s.find("establishments", "establishmentCode", code); }

    String pred(Object itemId) { String p = itemId == null ? null : s(s.data, "dashboardFilters." + itemId); return p == null ? "all" : p; }

    boolean matches(String pred, JsonObject o) {
        long t = now();
        return switch (pred) {
            case "cardExpired" -> l(o, "employeeCardExpire") < t;
            case "passportExpiring" -> l(o, "passportExpiryDate") < t + 90 * DAY;
            case "pro" -> o.has("proCardNo");
            case "wpsIssue" -> wpsStatus(o, 0) != 1;
            case "licenseExpired" -> l(o, "expiryDate") < t;
            case "visaExpired" -> l(o, "visaExpiryDate") < t;
            default -> true;
        };
    }

    JsonObject item(int itemId) {
        for (String key : new String[]{"employerDashboard", "sponsorDashboard"})
            for (JsonObject g : objs(s.arr(key))) for (JsonObject i : objs(g.getAsJsonArray("dashboardItems"))) if (l(i, "itemId") == itemId) return i;
        return null;
    }

    /** How many records of a dashboard item's kind fall under it, within the given establishments or domestic workers. */
    int count(JsonObject item, List<JsonObject> ests, List<JsonObject> dws) {
        String p = pred(s(item, "itemId"));
        Set<String> codes = ests.stream().map(e -> s(e, "establishmentCode")).collect(Collectors.toSet());
        return (int) switch (String.valueOf(s(item, "_entity"))) {
            case "establishments" -> ests.stream().filter(e -> matches(p, e)).count();
            case "employees" -> empsOf(ests).stream().filter(e -> matches(p, e)).count();
            case "transactions" -> s.all("transactions", t -> codes.contains(s(t, "establishmentCode")) && same(get(t, "dashboardItemId"), s(item, "itemId"))).size();
            case "injuries" -> s.all("injuries", i -> codes.contains(s(i, "companyCode"))).size();
            case "domesticWorkers" -> dws.stream().filter(w -> matches(p, w)).count();
            default -> 0;
        };
    }

    JsonArray dashboard(String key, List<JsonObject> ests, List<JsonObject> dws, Req r) {
        JsonArray groups = s.arr(key).deepCopy();
        for (JsonObject g : objs(groups)) {
            int total = 0;
            for (JsonObject i : objs(g.getAsJsonArray("dashboardItems"))) {
                int c = count(i, ests, dws);
                i.addProperty("count", c);
                i.addProperty("dashboardGroupItemId", l(g, "entityId"));
                i.addProperty("title", s.localized(i, r, "name"));
                total += c;
            }
            g.addProperty("count", total);
            g.addProperty("title", s.localized(g, r, "name"));
        }
        return groups;
    }

    // ---------------------------------------------------------------- views

    JsonObject estView(JsonObject e, Req r) {
        JsonObject v = copy(e);
        List<JsonObject> emps = empsOf(List.of(e));
        v.addProperty("employeesCount", emps.size() + (e.has("_otherEmployees") ? e.get("_otherEmployees").getAsInt() : 0));
        v.addProperty("proCount", emps.stream().filter(x -> x.has("proCardNo")).count());
        v.addProperty("typeCount", emps.size());
        v.addProperty("name", s.localized(e, r, "name"));
        return v;
    }

    JsonObject empView(JsonObject e, Req r) {
        JsonObject v = copy(e), est = est(s(e, "establishmentCode"));
        if (est != null) {
            v.add("establishment", estView(est, r));
            v.addProperty("establishmentName", s.localized(est, r, "name"));
            v.addProperty("ownerCode", s(est, "ownerCode"));
        }
        v.addProperty("nationality", s.country(e, r));
        v.addProperty("eidaValue", s(e, "eida"));
        v.addProperty("employeeEida", s(e, "eida"));
        JsonObject u = s.find("users", "personCode", s(e, "personCode")), sp = s.find("sponsors", "personCode", s(e, "personCode"));
        if (u != null) v.addProperty("username", s(u, "username"));
        v.addProperty("domesticWorkersCount", dwsOf(sp).size());
        v.add("domesticWorkerDashboardGroups", sp == null ? new JsonArray() : dashboard("sponsorDashboard", List.of(), dwsOf(sp), r));
        return v;
    }

    JsonObject employerView(JsonObject p, Req r, boolean dashboard) {
        JsonObject v = copy(p);
        List<JsonObject> ests = estsOf(s(p, "personCode"));
        List<JsonObject> emps = empsOf(ests);
        JsonObject sponsor = s.find("sponsors", "personCode", s(p, "personCode"));
        v.addProperty("nationality", s.country(p, r));
        v.addProperty("establishmentsCount", ests.size());
        v.addProperty("employeesCount", emps.size());
        v.addProperty("proCount", emps.stream().filter(x -> x.has("proCardNo")).count());
        v.addProperty("domesticWorkersCount", dwsOf(sponsor).size());
        v.add("domesticWorkerDashboardGroups", sponsor == null ? new JsonArray() : dashboard("sponsorDashboard", List.of(), dwsOf(sponsor), r));
        if (dashboard) {
            JsonArray groups = dashboard("employerDashboard", ests, List.of(), r), items = new JsonArray();
            for (JsonObject g : objs(groups)) g.getAsJsonArray("dashboardItems").forEach(items::add);
            v.add("dashboardGroups", groups);
            v.add("dashboardItems", items);
        }
        return v;
    }

    JsonObject sponsorView(JsonObject p, Req r) {
        JsonObject v = copy(p);
        List<JsonObject> dws = dwsOf(p);
        v.addProperty("nationality", s.country(p, r));
        v.addProperty("domesticWorkersCount", dws.size());
        v.add("domesticWorkerDashboardGroups", dashboard("sponsorDashboard", List.of(), dws, r));
        return v;
    }

    JsonObject dwView(JsonObject w, Req r) {
        JsonObject v = copy(w);
        v.addProperty("nationality", s.country(w, r));
        JsonObject sp = s.find("sponsors", "unifiedNumber", s(w, "sponsorUnifiedNumber"));
        if (sp != null) v.addProperty("establishmentName", s.localized(sp, r, "name"));
        return v;
    }

    JsonObject serviceView(JsonObject svc, JsonObject user) {
        JsonObject v = copy(svc);
        String code = s(svc, "code");
        v.addProperty("pageUrl", svc.has("_pageUrl") ? s(svc, "_pageUrl") : "{base}mob_mol/molweb/Service.aspx");
        v.addProperty("infoUrl", "{base}mob_Mol/MolWeb/ServiceCardV2.aspx?serviceCode=" + code);
        v.addProperty("ImageUrl", "{base}images/service-" + code + ".png");
        v.addProperty("isFavourite", user != null && user.has("_favourites") && user.getAsJsonArray("_favourites").contains(new JsonPrimitive(code)));
        return v;
    }

    List<JsonObject> groups(Predicate<JsonObject> keep, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objs(s.arr("serviceGroups"))) {
            JsonArray svcs = new JsonArray();
            for (JsonElement c : g.getAsJsonArray("services")) {
                JsonObject svc = s.find("services", "code", c.getAsString());
                if (svc != null && keep.test(svc)) svcs.add(serviceView(svc, user));
            }
            if (svcs.isEmpty()) continue;
            JsonObject v = copy(g);
            v.add("services", svcs);
            out.add(v);
        }
        return out;
    }

    JsonObject centreView(JsonObject c, Req r) {
        JsonObject v = copy(c);
        List<JsonObject> reviews = s.all("centreReviews", x -> same(get(x, "serviceCenterId"), s(c, "id")));
        double avg = reviews.stream().mapToDouble(x -> d(x, "rating")).average().orElse(0);
        JsonArray ratings = new JsonArray();
        for (int stars = 5; stars >= 1; stars--) {
            int st = stars;
            ratings.add(obj("stars", stars, "value", reviews.stream().filter(x -> l(x, "rating") == st).count(), "totalValue", reviews.size()));
        }
        v.addProperty("rating", Math.round(avg * 10) / 10.0);
        v.addProperty("totalReviews", reviews.size());
        v.add("ratings", ratings);
        v.add("serviceCenterReviews", GSON.toJsonTree(reviews.subList(0, Math.min(reviews.size(), (int) l(s.data, "config.pageSize"))))); // the first page
        v.addProperty("nameWithCode", s(c, "code") + " - " + s.localized(c, r, "name"));
        v.addProperty("address", s(c, "contact.address"));
        v.addProperty("latitude", d(c, "location.latitude"));
        v.addProperty("longitude", d(c, "location.longitude"));
        return v;
    }

    JsonObject docView(JsonObject doc) {
        JsonObject v = copy(doc);
        JsonArray pages = new JsonArray();
        for (JsonObject p : objs(doc.getAsJsonArray("_pages"))) {
            String file = s(p, "file");
            String url = "{base}" + (file.endsWith(".pdf") ? "files/" : "images/") + file;
            JsonObject content = obj("type", l(p, "type"), "name", s(p, "name"), "content", url, "contentType", l(p, "type"));
            pages.add(obj("content", content));
        }
        v.add("Pages", pages);
        return v;
    }

    List<JsonObject> docs(String owner) { return s.all("documents", d -> owner.equals(s(d, "_owner"))).stream().map(this::docView).toList(); }

    /** Everyone in the data set once, with one role entry per role they hold. */
    List<JsonObject> persons(Req r) {
        Map<String, JsonObject> people = new LinkedHashMap<>();
        String[][] kinds = {{"employers", "EMPLOYER", "EMPLOYER_ROLE"}, {"employees", "EMPLOYEE", "EMPLOYEE_ROLE"},
                {"sponsors", "DOMESTIC WORKER SPONSOR", "DOMESTIC_WORKER_SPONSOR_ROLE"}, {"domesticWorkers", "DOMESTIC WORKER", "DOMESTIC_WORKER_ROLE"}};
        for (String[] k : kinds)
            for (JsonObject o : objs(s.arr(k[0]))) {
                String pc = s(o, "personCode");
                JsonObject p = people.computeIfAbsent(pc, x -> {
                    JsonObject n = obj("personCode", pc, "nameEn", s(o, "nameEn"), "nameAr", s(o, "nameAr"), "nationalityCode", get(o, "nationalityCode"),
                            "nationality", s.country(o, r), "eida", s(o, "eida"), "passportNo", s(o, "passportNo"), "birthdate", get(o, "birthdate"));
                    n.add("photo", o.get("photo"));
                    n.add("personRoleInfos", new JsonArray());
                    n.add("roles", new JsonArray());
                    return n;
                });
                String un = s(o, k[0].equals("employees") ? "employeeUnifiedNumber" : "unifiedNumber");
                p.getAsJsonArray("roles").add(k[1]);
                p.getAsJsonArray("personRoleInfos").add(obj("RoleName", k[1], "PersonCode", pc, "UnifiedNumber", un, "LabourCardNumber", s(o, "labourCardNumber"),
                        "RoleType", k[2], "SponsorUnifiedNumber", s(o, "sponsorUnifiedNumber")));
            }
        return new ArrayList<>(people.values());
    }

    JsonObject requireG2G(Req r) {
        JsonObject u = s.user(r, true);
        if (!"G2G".equals(s(u, "role"))) throw new Fail(403, msg("6", "Only government users may search all records"));
        return u;
    }

    // ---------------------------------------------------------------- WPS

    static long monthStart(int monthsAgo) {
        LocalDate d = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(monthsAgo);
        return d.atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    /** Index into an employee's "paid" list (0 = last month) for a date in epoch seconds. */
    static int monthIndex(String date) {
        double t = num(date == null ? "" : date);
        if (Double.isNaN(t)) return 0;
        if (t > 1e11) t /= 1000;
        LocalDate d = LocalDate.ofEpochDay((long) t / DAY), n = LocalDate.now(ZoneOffset.UTC);
        return Math.max(0, (n.getYear() * 12 + n.getMonthValue()) - (d.getYear() * 12 + d.getMonthValue()) - 1);
    }

    /** 1 fully paid, 2 partly paid, 3 unpaid, 4 not covered by WPS. */
    static int wpsStatus(JsonObject e, int idx) {
        if (e.has("_wpsExclusion")) return 4;
        JsonArray paid = e.getAsJsonArray("_paid");
        double p = paid != null && idx < paid.size() ? paid.get(idx).getAsDouble() : 0, c = d(e, "contractSalary");
        return p >= c ? 1 : p > 0 ? 2 : 3;
    }

    JsonObject wpsEmp(JsonObject e, int idx, Req r) {
        JsonObject v = empView(e, r);
        JsonArray paid = e.getAsJsonArray("_paid");
        long p = paid != null && idx < paid.size() ? paid.get(idx).getAsLong() : 0, c = l(e, "contractSalary");
        int st = wpsStatus(e, idx);
        JsonArray reasons = new JsonArray();
        if (e.has("_wpsExclusion")) for (JsonElement x : e.getAsJsonArray("_wpsExclusion")) reasons.add(obj("description", x.getAsString()));
        v.add("wpsInfo", obj("contractSalary", String.valueOf(c), "paidSalary", String.valueOf(p)));
        v.addProperty("paidAmount", p);
        v.addProperty("wpsStatusId", st == 1 ? 1 : st == 4 ? 2 : 3); // as the app reads it: 1 fulfilled, 2 excluded, other not fulfilled
        v.addProperty("wpsStatus", String.valueOf(st != 4));
        v.add("wpsExclusionReasons", reasons);
        v.addProperty("wpsExclusionReasonsSize", reasons.size());
        v.addProperty("wPSDate", String.valueOf(monthStart(idx + 1)));
        return v;
    }

    JsonObject wpsSummary(JsonObject e, int idx, Req r) {
        JsonObject v = estView(e, r);
        List<JsonObject> emps = empsOf(List.of(e));
        int[] n = new int[5];
        double paidAmount = 0, due = 0;
        for (JsonObject x : emps) {
            int st = wpsStatus(x, idx);
            n[st]++;
            if (st != 4) {
                JsonArray paid = x.getAsJsonArray("_paid");
                paidAmount += paid != null && idx < paid.size() ? paid.get(idx).getAsDouble() : 0;
                due += d(x, "contractSalary");
            }
        }
        int covered = n[1] + n[2] + n[3];
        double pct = covered == 0 ? 100 : n[1] * 100.0 / covered, required = d(s.data, "config.wpsRequiredPercentage");
        boolean meets = pct >= required;
        v.addProperty("salaryDate", monthStart(idx + 1));
        v.addProperty("totalCoveredEmployees", covered);
        v.addProperty("totalUnCoveredEmployees", n[4]);
        v.addProperty("totalFullPaid", n[1]);
        v.addProperty("totalPartialPaid", n[2]);
        v.addProperty("totalUnPaidEmployees", n[3]);
        v.addProperty("totalPaidEmployees", n[1] + n[2]);
        v.addProperty("toBePaidEmployees", n[2] + n[3]);
        v.addProperty("totalPaidAmount", paidAmount);
        v.addProperty("totalPaidPercentage", due == 0 ? 100 : (int) Math.round(paidAmount * 100 / due));
        v.addProperty("percentage", Math.round(pct * 10) / 10.0);
        v.addProperty("requiredPercentage", required);
        v.addProperty("meetingWpsRequirements", n[1]);
        v.addProperty("hasWPSIssue", !meets);
        v.addProperty("wpsStatus", meets);
        v.addProperty("wpsStatusText", meets ? "Meets the WPS requirements" : "Does not meet the WPS requirements");
        return v;
    }

    // ---------------------------------------------------------------- routes

    void register() {
        // App start (APP_INIT base) and sign-in (SSO base).
        s.route("GET", S + "api/apiinfo(?:/(\\d+))?/?", r -> {
            JsonObject info = copy(s.data.getAsJsonObject("config").getAsJsonObject("apiInfo"));
            JsonArray links = new JsonArray();
            for (Map.Entry<String, JsonElement> e : s.data.getAsJsonObject("config").getAsJsonObject("links").entrySet())
                links.add(obj("LinkKey", e.getKey(), "ValueKey", "{base}" + e.getValue().getAsString()));
            info.add("Links", links);
            return one(info);
        });
        s.route("POST", S + "token", this::token);
        s.route("POST", "(?:" + S + "|" + M + ")account/profile", r -> {
            String pc = s.subject(r);
            JsonObject p = s.find("employers", "personCode", pc);
            if (p == null) p = found(s.find("employees", "personCode", pc), "Profile");
            for (Map.Entry<String, String> f : r.form.entrySet()) {
                String k = f.getKey();
                if (Set.of("email", "mobile", "telephone", "address").contains(k)) {
                    if (!p.has("contact")) p.add("contact", new JsonObject());
                    p.getAsJsonObject("contact").addProperty(k, f.getValue());
                } else if (p.has(k) && p.get(k).isJsonPrimitive() && !k.equals("personCode")) p.addProperty(k, f.getValue());
            }
            return one(p.has("unifiedNumber") ? employerView(p, r, false) : empView(p, r));
        });

        // SmartPass (sign-in service): authorize redirects straight back with a code for the person named by login_hint.
        s.route("GET", "/secure/oauth2/authorize", r -> {
            String hint = r.q("login_hint"), redirect = r.q("redirect_uri");
            if (redirect == null) throw new Fail(400, obj("error", "invalid_request", "error_description", "redirect_uri is required"));
            JsonObject u = hint == null ? objs(s.arr("users")).stream().filter(x -> "Employer".equals(s(x, "role"))).findFirst().orElseThrow() : s.find("users", "username", hint);
            String pc = u != null ? s(u, "personCode") : hint;
            String code = s.jwt(obj("sub", pc, "kind", "spcode", "exp", now() + 300, "jti", UUID.randomUUID().toString()));
            String state = r.q("state") == null ? "" : r.q("state");
            return Res.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + "&state=" + enc(state));
        });
        s.route("POST", "/secure/oauth2/access_token", r -> {
            JsonObject c = s.verify(r.f("code"), "spcode");
            if (!"authorization_code".equals(r.f("grant_type")) || c == null || !usedCodes.add(r.f("code")))
                throw new Fail(400, obj("error", "invalid_grant", "error_description", "The authorization code is invalid, used or expired"));
            long exp = now() + l(s.data, "config.tokenSeconds");
            return obj("access_token", s.jwt(obj("sub", s(c, "sub"), "kind", "smartpass", "exp", exp)), "refresh_token", s.jwt(obj("sub", s(c, "sub"), "kind", "sprefresh", "exp", exp * 2)),
                    "id_token", s.jwt(obj("sub", s(c, "sub"), "kind", "spid", "exp", exp)), "token_type", "Bearer", "expires_in", l(s.data, "config.tokenSeconds"));
        });
        s.route("POST", "/secure/oauth2/token/revoke", r -> {
            for (String k : new String[]{"token", "id_token", "smartpass_id_token", "access_token"}) if (r.f(k) != null) revoked.add(r.f(k));
            JsonElement b = r.body.startsWith("{") ? r.json() : null;
            if (b != null) b.getAsJsonObject().entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) revoked.add(e.getValue().getAsString()); });
            return new JsonObject();
        });
        Handler endSession = r -> { if (r.f("id_token_hint") != null) revoked.add(r.f("id_token_hint")); return new JsonObject(); };
        s.route("GET", "/secure/oauth2/connect/endSession", endSession);
        s.route("POST", "/secure/oauth2/connect/endSession", endSession);

        // Current user (MOHRE base).
        s.route("GET", M + "api/employee/(?:basic)?profile", r -> one(empView(found(s.find("employees", "personCode", s.subject(r)), "Employee"), r)));
        s.route("GET", M + "api/v2/employer/profile", r -> one(employerView(found(s.find("employers", "personCode", s.subject(r)), "Employer"), r, true)));
        s.route("GET", M + "api/employer/basicprofile", r -> {
            JsonObject u = s.user(r, true);
            if ("G2G".equals(s(u, "role"))) return one(found(s.find("governmentWorkers", "PersonCode", s(u, "personCode")), "Government worker"));
            return one(employerView(found(s.find("employers", "personCode", s(u, "personCode")), "Employer"), r, true));
        });
        s.route("GET", M + "api/domesticsponsor/getsponsor(?:basic)?detail", r -> one(sponsorView(found(sponsorOf(r), "Sponsor"), r)));
        s.route("GET", M + "api/employer/recentTransactions", r -> {
            String pc = r.q("personcode") != null ? r.q("personcode") : s.subject(r);
            List<JsonObject> l = s.all("transactions", t -> pc.equals(s(t, "personCode")));
            l.sort(Comparator.comparingLong(t -> -l(t, "date")));
            return page(l, r);
        });
        s.route("GET", M + "api/info/transactions/([^/]+)", r -> one(found(s.find("transactions", "transactionNumber", r.p(1)), "Transaction")));
        s.route("GET", M + "api/employer/transactions/([^/]+)/services/(\\d+)/attachments", r -> {
            JsonObject t = found(s.find("transactions", "transactionNumber", r.p(1)), "Transaction"), e = est(s(t, "establishmentCode"));
            JsonObject svc = s.find("services", "code", r.p(2));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.all("attachmentTypes", a -> same(get(a, "serviceCode"), r.p(2)))) {
                JsonObject v = copy(a);
                v.addProperty("CompanyNumber", s(t, "establishmentCode"));
                v.addProperty("CompanyName", e == null ? null : s.localized(e, r, "name"));
                v.addProperty("ServiceName", svc == null ? null : s.localized(svc, r, "Name"));
                l.add(v);
            }
            return page(l, r);
        });
        s.route("POST", M + "api/employer/attachments/upload", r -> {
            JsonObject b = r.json().getAsJsonObject(), t = found(s.find("transactions", "transactionNumber", s(b, "transactionNumber")), "Transaction");
            byte[] bytes;
            try { bytes = Base64.getMimeDecoder().decode(String.valueOf(s(b, "bytes"))); } catch (IllegalArgumentException e) { throw new Fail(400, msg("13", "Bytes is not base64")); }
            if (bytes.length == 0) throw new Fail(400, msg("13", "The attachment is empty"));
            if (!t.has("_uploads")) t.add("_uploads", new JsonArray());
            t.getAsJsonArray("_uploads").add(obj("AttatchmentId", s(b, "attatchmentId"), "PageNumber", s(b, "pageNumber"), "ImageType", s(b, "imageType"), "Size", bytes.length));
            return obj("TransactionNumber", s(t, "transactionNumber"), "PageNumber", s(b, "pageNumber"), "Received", bytes.length);
        });
        s.route("POST", M + "api/employer/attachments/updatePpsStatus", r -> {
            JsonObject b = r.json().getAsJsonObject(), t = found(s.find("transactions", "transactionNumber", s(b, "transactionNumber")), "Transaction");
            int got = t.has("_uploads") ? t.getAsJsonArray("_uploads").size() : 0;
            if (got < l(b, "attachmentsCount")) throw new Fail(400, msg("400", "Only " + got + " of " + l(b, "attachmentsCount") + " attachments were received"));
            JsonObject svc = s.find("services", "code", s(b, "serviceCode"));
            boolean fee = svc != null && l(svc, "_fee") > 0;
            t.addProperty("status", fee ? "Waiting for payment" : "Under review");
            String url = fee ? "{base}eDirhamPMR/MobileMainPMR.aspx?TranNo=" + enc(s(t, "transactionNumber")) : "";
            return one(obj("paymentUrl", url, "transactionNumber", s(t, "transactionNumber"), "status", s(t, "status")));
        });
        s.route("POST", M + "api/employer/?", r -> { s.user(r, true).add("_smartPassDetail", r.json()); return new JsonObject(); });

        // Smart feeds and reminders, computed from the user's own records.
        s.route("GET", M + "api/smartfeedcategories", r -> page(objs(s.arr("smartFeedCategories")), r));
        s.route("POST", M + "api/smartfeedcategories", r -> {
            JsonObject u = s.user(r, true), b = r.json().getAsJsonObject();
            if (!u.has("_categories")) u.add("_categories", new JsonObject());
            u.getAsJsonObject("_categories").add(String.valueOf(s(b, "id")), b);
            return one(b);
        });
        s.route("GET", M + "api/smartfeeds", r -> {
            Set<String> cats = r.q("categories") == null || r.q("categories").isBlank() ? null : new HashSet<>(Arrays.asList(r.q("categories").replace(" ", "").split(",")));
            List<JsonObject> l = feeds(s.user(r, true), r);
            l.removeIf(f -> cats != null && !cats.contains(s(f, "categoryId")));
            return page(l, r);
        });
        s.route("GET", M + "api/smartreminder/types", r -> page(objs(s.arr("smartReminderTypes")), r));
        s.route("POST", M + "api/smartreminder/events", r -> page(reminders(s.user(r, true), r), r));

        // BI charts of an establishment (or of all establishments of a person).
        s.route("GET", M + "api/bi/establishments/([^/]+)/(\\w+)", r -> {
            JsonObject e = est(r.p(1));
            List<JsonObject> ests = e != null ? List.of(e) : estsOf(s.find("employers", "personCode", r.p(1)) != null ? r.p(1) : s.subject(r));
            return page(bi(r.p(2).toLowerCase(Locale.ROOT), ests, r.q("year")), r);
        });

        // G2G searches.
        s.route("GET", M + "api/g2g/searchallpersons", r -> { requireG2G(r); return page(persons(r).stream().filter(p -> filter(p, r)).toList(), r); });
        s.route("GET", M + "api/g2g/employers", r -> { requireG2G(r); return page(objs(s.arr("employers")).stream().map(p -> employerView(p, r, false)).filter(p -> filter(p, r)).toList(), r); });
        s.route("GET", M + "api/g2g/establishments", r -> { requireG2G(r); return page(objs(s.arr("establishments")).stream().map(e -> estView(e, r)).filter(e -> filter(e, r)).toList(), r); });
        s.route("GET", M + "api/g2g/employees", r -> { requireG2G(r); return page(objs(s.arr("employees")).stream().map(e -> empView(e, r)).filter(e -> filter(e, r)).toList(), r); });
        s.route("GET", M + "api/g2g/domesticsponsors", r -> { requireG2G(r); return page(objs(s.arr("sponsors")).stream().map(p -> sponsorView(p, r)).filter(p -> filter(p, r)).toList(), r); });
        s.route("GET", M + "api/g2g/domesticworkers", r -> {
            requireG2G(r);
            String p = pred(r.q("dashboardid"));
            return page(objs(s.arr("domesticWorkers")).stream().filter(w -> matches(p, w)).map(w -> dwView(w, r)).filter(w -> filter(w, r)).toList(), r);
        });

        // Establishments.
        s.route("GET", M + "api/establishments", r -> {
            JsonObject u = s.user(r, true);
            boolean everyone = "G2G".equals(s(u, "role")) && s(s.paramInfo(r), "UserId") == null;
            List<JsonObject> ests = everyone ? objs(s.arr("establishments")) : estsOf(s.subject(r));
            if ("Employee".equals(s(u, "role"))) { JsonObject me = s.find("employees", "personCode", s(u, "personCode")); ests = me == null ? List.of() : List.of(est(s(me, "establishmentCode"))); }
            JsonObject item = r.q("type") == null ? null : item(r.qi("type", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : ests) {
                JsonObject v = estView(e, r);
                if (item != null) {
                    if ("establishments".equals(s(item, "_entity")) && !matches(pred(s(item, "itemId")), e)) continue;
                    v.addProperty("typeCount", count(item, List.of(e), List.of()));
                }
                if (filter(v, r)) out.add(v);
            }
            return page(out, r);
        });
        s.route("GET", M + "api/v2/establishments/(\\d+)/profile", r -> {
            JsonObject e = found(est(r.p(1)), "Establishment"), v = estView(e, r);
            JsonArray items = new JsonArray();
            for (JsonObject g : objs(dashboard("employerDashboard", List.of(e), List.of(), r))) g.getAsJsonArray("dashboardItems").forEach(items::add);
            v.add("dashboardItems", items);
            return one(v);
        });
        s.route("GET", M + "api/establishments/Near/([-0-9.E]+)/([-0-9.E]+)/(\\d+)", r -> {
            double lat = Double.parseDouble(r.p(1)), lng = Double.parseDouble(r.p(2)), range = Double.parseDouble(r.p(3));
            return page(objs(s.arr("establishments")).stream().filter(e -> metres(lat, lng, d(e, "location.latitude"), d(e, "location.longitude")) <= range)
                    .map(e -> estView(e, r)).toList(), r);
        });
        s.route("GET", M + "api/establishments/(\\d+)/documents", r -> { found(est(r.p(1)), "Establishment"); return page(docs("est:" + r.p(1)), r); });
        s.route("GET", M + "api/establishments/(\\d+)/employers", r -> {
            JsonObject e = found(est(r.p(1)), "Establishment");
            List<JsonObject> l = new ArrayList<>();
            l.add(employerView(s.find("employers", "personCode", s(e, "ownerCode")), r, false));
            if (e.has("_partners")) for (JsonElement p : e.getAsJsonArray("_partners")) l.add(employerView(s.find("employers", "personCode", p.getAsString()), r, false));
            return page(l, r);
        });
        s.route("GET", M + "api/establishments/(\\d+)/Rents", r -> {
            found(est(r.p(1)), "Establishment");
            return page(s.all("rents", x -> same(get(x, "establishmentCode"), r.p(1))).stream().map(x -> obj("contractNumber", s(x, "contractNumber"), "landlord", s(x, "landlord"),
                    "address", s(x, "address"), "rentValue", l(x, "rentValue") + " AED", "startDate", fmtDate(l(x, "startDate"), "dd/MM/yyyy"), "endDate", fmtDate(l(x, "endDate"), "dd/MM/yyyy"))).toList(), r);
        });
        s.route("GET", M + "api/establishments/(\\d+)/type/(\\d+)/list", r -> {
            found(est(r.p(1)), "Establishment");
            List<JsonObject> l = s.all("transactions", t -> same(get(t, "establishmentCode"), r.p(1)) && (r.p(2).equals("999") || same(get(t, "dashboardItemId"), r.p(2))) && filter(t, r));
            JsonObject paged = page(l, r), item = obj("dashboardItemId", Integer.parseInt(r.p(2)), "establishmentCode", Integer.parseInt(r.p(1)));
            item.add("transactions", paged.getAsJsonObject(BODY).get(ITEMS));
            paged.getAsJsonObject(BODY).add(ITEMS, GSON.toJsonTree(List.of(item)));
            return paged;
        });
        s.route("GET", M + "api/establishments/(\\d+)/status", r -> {
            JsonObject e = found(est(r.p(1)), "Establishment");
            String[][] st = {{"1", "#e53935", "Cancelled", "ملغاة"}, {"2", "#43a047", "Active", "فعالة"}, {"3", "#fb8c00", "Stopped", "موقوفة"}};
            List<JsonObject> l = new ArrayList<>();
            for (String[] x : st) if (x[0].equals(s(e, "statusCode"))) l.add(obj("id", Integer.parseInt(x[0]), "color", x[1], "nameEn", x[2], "nameAr", x[3], "name", r.ar() ? x[3] : x[2]));
            return page(l, r);
        });
        s.route("GET", M + "api/dashboard/reports/?(\\d*)", r -> {
            List<JsonObject> ests = r.p(1).isEmpty() || r.p(1).equals("0") ? estsOf(s.subject(r)) : List.of(found(est(r.p(1)), "Establishment"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : ests) {
                String c = s(e, "establishmentCode"), n = s.localized(e, r, "name");
                l.add(obj("id", l.size() + 1, "name", "Employees of " + n, "establishmentCode", c, "pdfUrl", "{base}files/report-employees-" + c + ".pdf"));
                l.add(obj("id", l.size() + 1, "name", "Wage protection of " + n, "establishmentCode", c, "pdfUrl", "{base}files/report-wps-" + c + ".pdf"));
            }
            return page(l, r);
        });
        s.route("GET", M + "api/establishments/(\\d+)/inspectionGallery", r -> {
            List<JsonElement> l = new ArrayList<>();
            found(est(r.p(1)), "Establishment").getAsJsonArray("inspectionPhotos").forEach(l::add);
            return page(l, r);
        });
        s.route("GET", M + "api/establishments/(\\d+)/getTawteenStatsMaster", r -> tawteenMaster(found(est(r.p(1)), "Establishment"), r));
        s.route("GET", M + "api/establishments/(\\d+)/getTawteenStatsDetails", r -> tawteenDetails(r.p(1), r));
        s.route("GET", M + "api/establishments/(fines|selfevaluation|quotadetails|pendingtransactions)", r -> establishmentDocs(r.p(1).toLowerCase(Locale.ROOT), estsOf(s.subject(r)), r));

        // Employees.
        s.route("GET", M + "api/employees/(\\d+)/profile", r -> {
            JsonObject e = s.find("employees", "labourCardNumber", r.p(1));
            return one(empView(found(e != null ? e : s.find("employees", "personCode", r.p(1)), "Employee"), r));
        });
        s.route("GET", M + "api/establishments/(\\d+)/employees", r -> {
            found(est(r.p(1)), "Establishment");
            String p = pred(r.q("type"));
            return page(s.all("employees", e -> same(get(e, "establishmentCode"), r.p(1)) && matches(p, e)).stream().map(e -> empView(e, r)).filter(e -> filter(e, r)).toList(), r);
        });
        s.route("GET", M + "api/employees/([^/]+)/documents", r -> { found(s.find("employees", "labourCardNumber", r.p(1)), "Employee"); return page(docs("emp:" + r.p(1)), r); });
        s.route("GET", M + "api/establishments/(\\d+)/pros", r -> {
            found(est(r.p(1)), "Establishment");
            return page(s.all("employees", e -> same(get(e, "establishmentCode"), r.p(1)) && e.has("proCardNo")).stream().map(e -> empView(e, r)).toList(), r);
        });
        s.route("GET", M + "api/pros/([^/]+)/card", r -> {
            List<JsonObject> l = new ArrayList<>();
            JsonObject er = s.find("employers", "personCode", r.p(1)); // an employer's own e-signature card, asked by person code
            List<JsonObject> cards = er == null || !er.has("eSignatureCardNo") ? s.all("proCards", c -> r.p(1).equals(s(c, "proCardNo")))
                    : List.of(obj("proCardNo", s(er, "eSignatureCardNo"), "emiratesIdNo", s(er, "eida"), "eidaMobileNumber", s(er, "contact.mobile"), "email", s(er, "contact.email"), "phoneNumber", s(er, "contact.mobile")));
            for (JsonObject c : cards) {
                JsonObject v = copy(c);
                v.add("eidaDocument", docView(obj("Code", 0, "NameEn", "Emirates ID", "NameAr", "الهوية", "_pages", List.of(Map.of("type", 1, "name", "Emirates ID", "file", "eida-" + r.p(1) + ".png")))));
                l.add(v);
            }
            return page(l, r);
        });

        // Domestic workers and sponsors.
        s.route("GET", M + "api/getdomesticworker/(\\d+)", r -> page(s.all("domesticWorkers", w -> r.p(1).equals(s(w, "unifiedNumber"))).stream().map(w -> dwView(w, r)).toList(), r));
        s.route("GET", M + "api/getdomesticworkers", r -> {
            String p = pred(r.q("dashboardid"));
            return page(dwsOf(sponsorOf(r)).stream().filter(w -> matches(p, w)).map(w -> dwView(w, r)).filter(w -> filter(w, r)).toList(), r);
        });
        s.route("GET", M + "api/domesticWorker/(\\d+)/documents", r -> page(docs("dw:" + r.p(1)), r));
        s.route("GET", M + "api/domesticSponsor/documents", r -> page(docs("sponsor:" + s.subject(r)), r));

        // Services.
        s.route("GET", M + "api/services/(-?\\d+)", r -> {
            int type = Integer.parseInt(r.p(1));
            return page(groups(svc -> type == -1 || l(svc, "serviceType") == type, s.user(r, false)), r);
        });
        s.route("GET", M + "api/getdomesticworkerservices/(-?\\d+)", r -> {
            // -1: no domestic worker selected
            if (!r.p(1).equals("-1")) found(s.find("domesticWorkers", "unifiedNumber", r.p(1)), "Domestic worker");
            return page(groups(svc -> get(svc, "IsDomesticWorkerRequired").getAsBoolean(), s.user(r, false)), r);
        });
        s.route("POST", M + "api/employer/services/favorites", r -> {
            JsonObject u = s.user(r, true);
            JsonArray fav = new JsonArray();
            for (JsonElement e : r.json().getAsJsonArray()) if (get(e, "isFavourite") != null && get(e, "isFavourite").getAsBoolean()) fav.add(s(e, "code"));
            u.add("_favourites", fav);
            return page(groups(svc -> true, u), r);
        });

        // WPS.
        s.route("GET", M + "api/wps/establishments/(\\d+)", r -> one(wpsSummary(found(est(r.p(1)), "Establishment"), wpsMonth(r, r.q("date")), r)));
        s.route("GET", M + "api/wps/establishments/(\\d+)/employees", r -> {
            found(est(r.p(1)), "Establishment");
            // filterType as the app's WPS filter: 0 all, 1 meeting the requirement (fully paid), 2 not covered, 3 covered.
            int idx = wpsMonth(r, r.q("salaryDate")), filter = r.qi("filterType", 0);
            String q = r.q("q") == null ? "" : norm(r.q("q"));
            return page(s.all("employees", e -> same(get(e, "establishmentCode"), r.p(1)) && (filter == 0 || filter == 1 && wpsStatus(e, idx) == 1
                            || filter == 2 && wpsStatus(e, idx) == 4 || filter == 3 && wpsStatus(e, idx) != 4)
                    && (q.isEmpty() || norm(s(e, "nameEn") + s(e, "nameAr") + s(e, "labourCardNumber")).contains(q))).stream().map(e -> wpsEmp(e, idx, r)).toList(), r);
        });
        s.route("GET", M + "api/wps/establishments/(\\d+)/employees/(\\d+)", r -> {
            JsonObject e = s.find("employees", "labourCardNumber", r.p(2));
            if (e == null || !same(get(e, "establishmentCode"), r.p(1))) throw new Fail(404, msg("404", "Employee not found in this establishment"));
            int idx = wpsMonth(r, r.q("salaryDate") != null ? r.q("salaryDate") : r.q("date"));
            List<JsonObject> l = new ArrayList<>();
            for (int i = idx; i < Math.min(idx + 3, e.getAsJsonArray("_paid").size()); i++) l.add(wpsEmp(e, i, r));
            return page(l, r);
        });

        // Contact and support, centres, search, versions, lookups.
        s.route("GET", M + "api/info/servicecenters", r -> page(objs(s.arr("serviceCenters")).stream().map(c -> centreView(c, r)).toList(), r));
        s.route("GET", M + "api/info/centretypes", r -> page(objs(s.arr("centreTypes")), r));
        s.route("GET", M + "api/userfeedbacks/topics", r -> page(objs(s.arr("feedbackTopics")), r));
        s.route("POST", M + "api/userfeedbacks", r -> {
            JsonObject b = r.json().getAsJsonObject();
            found(s.find("feedbackTopics", "entityId", s(b, "topicId")), "Topic");
            return one(store("feedbacks", b, r));
        });
        s.route("POST", M + "api/usersuggestions", r -> one(store("suggestions", r.json().getAsJsonObject(), r)));
        s.route("POST", M + "api/servicecenters/(\\d+)/reviews", r -> {
            found(s.find("serviceCenters", "id", r.p(1)), "Service centre");
            JsonObject b = r.json().getAsJsonObject();
            double rating = d(b, "rating");
            if (rating < 1 || rating > 5) throw new Fail(400, msg("13", "rating must be between 1 and 5"));
            JsonObject u = s.user(r, false);
            JsonObject rev = obj("serviceCenterId", Integer.parseInt(r.p(1)), "title", s(b, "title"), "username", u != null ? s(u, "username") : s(b, "username"),
                    "rating", rating, "goodComment", s(b, "goodComment"), "badComment", s(b, "badComment"));
            s.arr("centreReviews").add(rev);
            return one(rev);
        });
        s.route("GET", M + "api/servicecenters/(\\d+)/reviews", r -> page(s.all("centreReviews", x -> same(get(x, "serviceCenterId"), r.p(1))), r));
        s.route("POST", M + "api/info/nearestcenters", r -> {
            JsonObject b = r.json().getAsJsonObject();
            double lat = d(b, "latitude"), lng = d(b, "longitude");
            List<JsonObject> l = objs(s.arr("serviceCenters")).stream().map(c -> centreView(c, r)).collect(Collectors.toList());
            for (JsonObject c : l) c.addProperty("distanceFromCurrentPosition", Math.round(metres(lat, lng, d(c, "latitude"), d(c, "longitude")) / 10) / 100.0);
            l.sort(Comparator.comparingDouble(c -> d(c, "distanceFromCurrentPosition")));
            if (b.has("type")) l.removeIf(c -> !same(get(c, "type"), s(b, "type")));
            return page(l, r);
        });
        s.route("POST", M + "api/info/IssueToken", r -> {
            JsonObject b = r.json().getAsJsonObject(), c = found(s.find("serviceCenters", "id", s(b, "branchId")), "Service centre");
            if (!get(c, "isQsAvailable").getAsBoolean()) throw new Fail(400, msg("400", "This centre does not issue queue tickets"));
            int n = tickets.merge(s(c, "id"), 1, Integer::sum);
            long delay = (long) (Double.isNaN(num(String.valueOf(s(b, "delay")))) ? 0 : num(s(b, "delay")));
            return one(obj("ticketNumber", s(c, "code").substring(0, 2) + String.format("%03d", n), "ticketExpiryDate", now() + delay * 60 + 2 * 3600,
                    "serviceId", s(b, "serviceId"), "branchId", l(c, "id"), "averageWaitingTime", s(c, "averageWaitingTime")));
        });
        s.route("GET", M + "api/info/search", r -> page(search(r), r));
        s.route("GET", M + "api/appversions", r -> page(s.all("appVersions", v -> r.q("os") == null || r.q("os").equalsIgnoreCase(s(v, "os"))), r));
        s.route("GET", M + "api/lookups/(\\w+)", r -> {
            JsonArray l = s.data.getAsJsonObject("lookups").getAsJsonArray(r.p(1));
            if (l == null) throw new Fail(404, msg("404", "No lookup " + r.p(1)));
            return page(objs(l).stream().filter(x -> r.q("q") == null || hit(x.get("NameEn"), r.q("q")) || hit(x.get("NameAr"), r.q("q"))).toList(), r);
        });

        // Notifications base.
        s.route("GET", N + "api/contacts/(\\d+)", r -> page(objs(s.arr("contacts")).stream().map(c -> { JsonObject v = copy(c); v.addProperty("applicationId", Integer.parseInt(r.p(1))); return v; }).toList(), r));
        s.route("GET", N + "api/aboutusmol/(\\d+)", r -> page(objs(s.arr("aboutUs")), r));
        s.route("GET", N + "api/labourlaw", r -> page(objs(s.arr("labourLaw")).stream().filter(x -> r.q("q") == null || norm(x.toString()).contains(norm(r.q("q")))).toList(), r));
        s.route("POST", N + "api/HappyMeter", r -> one(store("happiness", r.json().getAsJsonObject(), r)));
        s.route("POST", N + "api/devices", r -> one(store("devices", r.json().getAsJsonObject(), r)));
        s.route("GET", N + "api/notifications", r -> {
            JsonObject u = s.user(r, false);
            List<JsonObject> l = s.all("notifications", x -> "*".equals(s(x, "_to")) || (u != null && s(u, "personCode").equals(s(x, "_to"))));
            l.sort(Comparator.comparingLong(x -> -l(x, "date")));
            return page(l, r);
        });

        // GPSSA pension details, work injury, customer pulse, ubform.
        s.route("GET", "/gateway/MohreGPSSA/1.0/pensionerDetails/([^/]+)", this::gpssa);
        s.route("GET", "/injuryapi/api/injuries", r -> {
            String code = r.q("companyCode");
            List<JsonObject> l = s.all("injuries", i -> code == null || same(get(i, "companyCode"), code)).stream().map(i -> injuryView(i, r)).toList();
            int page = Math.max(1, r.qi("pageNumber", 1)), size = r.qi("pageSize", 20);
            return GSON.toJsonTree(l.subList(Math.min((page - 1) * size, l.size()), Math.min(page * size, l.size())));
        });
        s.route("GET", "/injuryapi/api/injuries/(\\d+)/attachments", r -> {
            JsonObject i = injury(r.p(1));
            JsonArray l = new JsonArray();
            objs(i.getAsJsonArray("attachments")).forEach(l::add);
            return l;
        });
        s.route("GET", "/injuryapi/api/attachments/(\\d+)/content", r -> {
            for (JsonObject i : objs(s.arr("injuries"))) for (JsonObject a : objs(i.getAsJsonArray("attachments")))
                if (r.p(1).equals(s(a, "attachmentID")))
                    return new Res(200, "text/plain", (a.has("_content") ? s(a, "_content") : Base64.getEncoder().encodeToString(Pages.png(s(a, "fileName") + " " + s(i, "injuryID")))).getBytes(StandardCharsets.UTF_8));
            throw new Fail(404, msg("404", "Attachment not found"));
        });
        s.route("POST", "/injuryapi/api/injuries/update", r -> {
            JsonObject b = r.json().getAsJsonObject(), i = injury(s(b, "injuryId"));
            double pct = d(b, "disabilityPercentage");
            if (pct < 0 || pct > 100) throw new Fail(400, msg("400", "disabilityPercentage must be between 0 and 100"));
            String img = s(b, "imageBase64");
            try { if (img == null || Base64.getMimeDecoder().decode(img).length == 0) throw new IllegalArgumentException(); }
            catch (IllegalArgumentException e) { throw new Fail(400, msg("400", "imageBase64 must hold an image")); }
            i.addProperty("disabilityPercentage", pct);
            int next = objs(s.arr("injuries")).stream().flatMap(x -> objs(x.getAsJsonArray("attachments")).stream()).mapToInt(a -> (int) l(a, "attachmentID")).max().orElse(0) + 1;
            i.getAsJsonArray("attachments").add(obj("attachmentID", next, "fileName", "Disability report", "createdDate", LocalDate.now(ZoneOffset.UTC).toString(),
                    "_content", img, "_by", s(b, "loggedUserRepMasterRegId")));
            return injuryView(i, r);
        });
        s.route("POST", "/api/survey/generatetoken", r -> {
            JsonObject b = r.body.trim().startsWith("{") ? r.json().getAsJsonObject() : GSON.toJsonTree(r.form).getAsJsonObject();
            if (s(b, "businessKey") == null) throw new Fail(400, msg("400", "businessKey is required"));
            String token = UUID.randomUUID().toString().replace("-", "");
            b.addProperty("_token", token);
            store("pulseTokens", b, r);
            return new JsonPrimitive(token);
        });
        s.route("GET", "/ubform/forms/(\\w+)", r -> found(s.data.getAsJsonObject("ubform").getAsJsonObject("forms").getAsJsonObject(r.p(1)), "Form"));
        s.route("POST", "/ubform/submit", r -> {
            JsonObject b = r.json().getAsJsonObject();
            String id = s(b, "id") != null ? s(b, "id") : UUID.randomUUID().toString();
            if (s(b, "id") != null && !s.sign(id).equals(s(b, "sig"))) throw new Fail(400, msg("400", "Bad signature"));
            b.addProperty("_id", id);
            store("ubformSubmissions", b, r);
            return obj("id", id, "sig", s.sign(id));
        });
    }

    // ---------------------------------------------------------------- handlers too long for a lambda

    /** OAuth2-style token endpoint: password grant (step 1 returns the secret question, step 2 with the answer the tokens), refresh grant, SmartPass. */
    Object token(Req r) {
        String grant = r.f("grant_type");
        if ("refresh_token".equals(grant)) {
            JsonObject c = s.verify(r.f("refresh_token"), "refresh"), u = c == null ? null : s.find("users", "username", s(c, "sub"));
            if (u == null || isTrue(u, "locked")) throw new Fail(400, oauthError("5", null));
            return s.tokenFor(u, r);
        }
        if (!"password".equals(grant)) throw new Fail(400, oauthError("5", null));
        if (r.f("smartpass_access_token") != null) return smartPassLogin(r);
        String un = r.f("username"), pw = r.f("password");
        if (un == null || un.isBlank() || pw == null || pw.isBlank()) throw new Fail(400, oauthError("1", null));
        JsonObject u = s.find("users", "username", un.trim());
        if (u == null) throw new Fail(400, oauthError("2", null));
        if (isTrue(u, "locked")) throw new Fail(400, oauthError("4", u));
        if (!pw.equals(s(u, "password"))) {
            int failed = (int) l(u, "failedLogins") + 1;
            u.addProperty("failedLogins", failed);
            if (failed >= l(s.data, "config.maxFailedLogins")) u.addProperty("locked", true);
            throw new Fail(400, oauthError(isTrue(u, "locked") ? "4" : "2", null));
        }
        u.addProperty("failedLogins", 0);
        if (s(u, "questionId") == null) throw new Fail(400, oauthError("6", u));
        if (isTrue(u, "forceReset")) throw new Fail(400, oauthError("7", u));
        if (r.f("answer") == null) return obj("Question", question(s(u, "questionId")), "QuestionId", s(u, "questionId"));
        if (!s(u, "questionId").equals(r.f("questionId")) || !norm(r.f("answer")).equals(norm(s(u, "answer")))) throw new Fail(400, oauthError("3", null));
        return s.tokenFor(u, r);
    }

    Object smartPassLogin(Req r) {
        JsonObject c = s.verify(r.f("smartpass_access_token"), "smartpass");
        if (c == null || revoked.contains(r.f("smartpass_access_token"))) throw new Fail(400, oauthError("10", null));
        if (r.f("smartpass_id_token") != null && s.verify(r.f("smartpass_id_token"), "spid") == null) throw new Fail(400, oauthError("9", null));
        JsonObject u = s.find("users", "personCode", s(c, "sub"));
        String pc = r.f("person_code"), passport = r.f("passport_no");
        if (u == null && pc != null) {
            JsonObject person = persons(r).stream().filter(p -> pc.equals(s(p, "personCode"))).findFirst().orElse(null);
            if (person == null || passport == null || !passport.equalsIgnoreCase(s(person, "passportNo"))) throw new Fail(400, oauthError("13", null));
            u = s.find("users", "personCode", pc);
        }
        if (u == null) throw new Fail(400, oauthError("11", null));
        return s.tokenFor(u, r);
    }

    JsonObject oauthError(String code, JsonObject u) {
        String uid = u == null ? null : s(u, "username");
        return obj("error", "invalid_grant", "error_description", code, "userId", uid, "userIdHashed", uid == null ? null : s.userIdHash(uid));
    }

    String question(String id) { JsonObject q = s.find("secretQuestions", "id", id); return q == null ? null : s(q, "en"); }

    static boolean isTrue(JsonObject o, String k) { JsonElement e = get(o, k); return e != null && e.getAsBoolean(); }

    static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    JsonObject store(String key, JsonObject b, Req r) {
        if (!s.data.has(key)) s.data.add(key, new JsonArray());
        JsonObject u = s.user(r, false);
        b.addProperty("id", s.arr(key).size() + 1);
        b.addProperty("receivedAt", now());
        if (u != null) b.addProperty("_by", s(u, "username"));
        s.arr(key).add(b);
        return b;
    }

    int wpsMonth(Req r, String date) {
        int idx = monthIndex(date);
        if (idx >= 3) throw new Fail(404, msg("404", "No WPS records for that month"));
        return idx;
    }

    /** Alerts about the user's own records: expired or expiring work permits, passports, visas and licences, and open transactions. */
    List<JsonObject> feeds(JsonObject u, Req r) {
        String pc = s(u, "personCode"), role = s(u, "role");
        List<JsonObject> out = new ArrayList<>();
        long t = now();
        List<JsonObject> ests = "G2G".equals(role) ? objs(s.arr("establishments")) : estsOf(pc);
        List<JsonObject> emps = "Employee".equals(role) ? s.all("employees", e -> pc.equals(s(e, "personCode"))) : empsOf(ests);
        for (JsonObject e : emps) {
            String n = s.localized(e, r, "name");
            if (l(e, "employeeCardExpire") < t + 30 * DAY) feed(out, 1, n + ": work permit " + (l(e, "employeeCardExpire") < t ? "expired" : "expires soon"), "Labour card " + s(e, "labourCardNumber"), l(e, "employeeCardExpire"));
            if (l(e, "passportExpiryDate") < t + 90 * DAY) feed(out, 1, n + ": passport expires soon", "Passport " + s(e, "passportNo"), l(e, "passportExpiryDate"));
        }
        for (JsonObject e : ests) if (l(e, "expiryDate") < t + 30 * DAY) feed(out, 2, s.localized(e, r, "name") + ": licence " + (l(e, "expiryDate") < t ? "expired" : "expires soon"), "Licence " + s(e, "licenseNumber"), l(e, "expiryDate"));
        for (JsonObject w : dwsOf(s.find("sponsors", "personCode", pc))) {
            String n = s.localized(w, r, "name");
            if (l(w, "visaExpiryDate") < t + 30 * DAY) feed(out, 3, n + ": visa " + (l(w, "visaExpiryDate") < t ? "expired" : "expires soon"), "Visa " + s(w, "visaSerialno"), l(w, "visaExpiryDate"));
            if (l(w, "passportExpiryDate") < t + 90 * DAY) feed(out, 3, n + ": passport expires soon", "Passport " + s(w, "passportNo"), l(w, "passportExpiryDate"));
        }
        for (JsonObject x : s.all("transactions", x -> pc.equals(s(x, "personCode")) && !"Closed".equals(s(x, "status")) && !"Approved".equals(s(x, "status"))))
            feed(out, 4, s(x, "transcationType") + " " + s(x, "transactionNumber"), s(x, "status"), l(x, "date"));
        out.sort(Comparator.comparingLong(f -> -l(f, "date")));
        return out;
    }

    /** The user's coming reminder events of the selected types in the body (the app's settings), one per date; each detail reminds the type's chosen days ahead. */
    List<JsonObject> reminders(JsonObject u, Req r) {
        Map<String, Long> days = new HashMap<>();
        for (JsonObject x : objs(r.json().getAsJsonArray())) if (isTrue(x, "isSelected")) days.put(s(x, "type"), l(x, "duration"));
        Map<Long, JsonObject> byDate = new TreeMap<>();
        for (JsonObject x : s.all("smartReminderEvents", e -> s(u, "personCode").equals(s(e, "_to")) && days.containsKey(s(e, "type")) && l(e, "date") > now()))
            byDate.computeIfAbsent(l(x, "date"), d -> obj("id", l(x, "id"), "date", d, "details", new JsonArray())).getAsJsonArray("details")
                    .add(obj("remindingDays", days.get(s(x, "type")), "descriptionEn", s(x, "descriptionEn"), "descriptionAr", s(x, "descriptionAr"), "isSelected", true));
        return new ArrayList<>(byDate.values());
    }

    void feed(List<JsonObject> out, int cat, String name, String description, long date) {
        JsonObject c = s.find("smartFeedCategories", "id", cat);
        out.add(obj("id", out.size() + 1, "name", name, "description", description, "date", date, "type", cat, "categoryId", cat, "bulletColor", s(c, "bulletColor")));
    }

    List<JsonObject> bi(String kind, List<JsonObject> ests, String year) {
        List<JsonObject> emps = empsOf(ests);
        Map<String, Double> m = new LinkedHashMap<>();
        Req en = new Req();
        en.lang = "en";
        long t = now();
        int y = year == null || year.isBlank() ? LocalDate.now(ZoneOffset.UTC).getYear() : (int) num(year);
        switch (kind) {
            case "genderwisedistribution" -> emps.forEach(e -> m.merge(l(e, "gender") == 2 ? "Female" : "Male", 1.0, Double::sum));
            case "nationalitywisedistribution" -> emps.forEach(e -> m.merge(String.valueOf(s.country(e, en)), 1.0, Double::sum));
            case "agewisedistribution" -> emps.forEach(e -> {
                long age = (t - l(e, "birthdate")) / (365 * DAY);
                m.merge(age < 25 ? "Under 25" : age < 35 ? "25-34" : age < 45 ? "35-44" : "45 and over", 1.0, Double::sum);
            });
            case "expiredworkpermits" -> emps.forEach(e -> m.merge(l(e, "employeeCardExpire") < t ? "Expired" : "Valid", 1.0, Double::sum));
            case "newworkpermitsissued" -> emps.stream().filter(e -> fmtDate(l(e, "employeeCardIssue"), "yyyy").equals(String.valueOf(y)))
                    .forEach(e -> m.merge("Q" + ((Integer.parseInt(fmtDate(l(e, "employeeCardIssue"), "M")) - 1) / 3 + 1), 1.0, Double::sum));
            case "expiredlicense" -> ests.forEach(e -> m.merge(l(e, "expiryDate") < t ? "Expired" : "Valid", 1.0, Double::sum));
            case "finesissued" -> ests.forEach(e -> objs(e.getAsJsonArray("_fines")).stream().filter(f -> year == null || year.isBlank() || year.equals(s(f, "year")))
                    .forEach(f -> m.merge(s(f, "year"), d(f, "amount"), Double::sum)));
            case "absconding" -> emps.forEach(e -> m.merge(e.toString().contains("Absconding") ? "Absconding" : "Working", 1.0, Double::sum));
            case "wpsissues" -> emps.forEach(e -> m.merge(new String[]{"", "Paid", "Partly paid", "Unpaid", "Not covered"}[wpsStatus(e, 0)], 1.0, Double::sum));
            default -> throw new Fail(404, msg("404", "No chart " + kind));
        }
        List<JsonObject> l = new ArrayList<>();
        m.forEach((k, v) -> l.add(obj("label", k, "value", v, "color", PALETTE[l.size() % PALETTE.length])));
        return l;
    }

    List<JsonObject> search(Req r) {
        String q = r.q("q") == null ? "" : norm(r.q("q"));
        JsonObject u = s.user(r, false);
        String role = u == null ? "" : s(u, "role"), pc = u == null ? null : s(u, "personCode");
        boolean all = "G2G".equals(role);
        List<JsonObject> out = new ArrayList<>();
        Predicate<String> hit = text -> !q.isEmpty() && norm(text).contains(q);
        for (JsonObject svc : objs(s.arr("services")))
            if (hit.test(s(svc, "NameEn") + s(svc, "NameAr") + s(svc, "descriptionEn")))
                out.add(searchItem("SERVICE_TYPE", s.localized(svc, r, "Name"), s.localized(svc, r, "description"), l(svc, "code"), "service", serviceView(svc, u)));
        for (JsonObject c : objs(s.arr("serviceCenters")))
            if (hit.test(s(c, "nameEn") + s(c, "nameAr") + s(c, "contact.address")))
                out.add(searchItem("SERVICE_CENTER_TYPE", s.localized(c, r, "name"), s(c, "contact.address"), l(c, "id"), "serviceCenter", centreView(c, r)));
        if (u == null) return out;
        List<JsonObject> ests = all ? objs(s.arr("establishments")) : estsOf(pc);
        for (JsonObject e : ests)
            if (hit.test(s(e, "nameEn") + s(e, "nameAr") + s(e, "licenseNumber") + s(e, "establishmentCode")))
                out.add(searchItem("ESTABLISHMENT_TYPE", s.localized(e, r, "name"), s(e, "licenseNumber"), l(e, "establishmentCode"), null, null));
        for (JsonObject e : all ? objs(s.arr("employees")) : empsOf(ests))
            if (hit.test(s(e, "nameEn") + s(e, "nameAr") + s(e, "labourCardNumber")))
                out.add(searchItem("EMPLOYEE_TYPE", s.localized(e, r, "name"), s(e, "profession"), l(e, "labourCardNumber"), null, null));
        for (JsonObject w : all ? objs(s.arr("domesticWorkers")) : dwsOf(s.find("sponsors", "personCode", pc)))
            if (hit.test(s(w, "nameEn") + s(w, "nameAr") + s(w, "unifiedNumber")))
                out.add(searchItem("DOMESTIC_WORKER_TYPE", s.localized(w, r, "name"), s(w, "profession"), l(w, "unifiedNumber"), null, null));
        return out;
    }

    JsonObject searchItem(String type, String name, String title, long code, String key, JsonObject value) {
        JsonObject o = obj("searchType", type, "title", name, "description", title, "code", code, "itemId", code);
        if (key != null) o.add(key, value);
        return o;
    }

    /** Emiratisation (tawteen) figures computed from the establishment's employees: citizens are nationality 21, skilled means a salary of 4000 or more. */
    JsonObject tawteenMaster(JsonObject e, Req r) {
        List<JsonObject> emps = empsOf(List.of(e));
        long total = emps.size(), citizens = emps.stream().filter(x -> l(x, "nationalityCode") == 21).count();
        long skilledCitizens = emps.stream().filter(x -> l(x, "nationalityCode") == 21 && d(x, "contractSalary") >= 4000).count();
        long skilledOthers = emps.stream().filter(x -> l(x, "nationalityCode") != 21 && d(x, "contractSalary") >= 4000).count();
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        JsonArray years = new JsonArray();
        for (int y = year - 2; y <= year; y++) {
            int target = 2 * (y - 2021);
            long required = (long) Math.ceil(total * target / 100.0), missing = Math.max(0, required - skilledCitizens);
            String[] kv = {"MasterLogId", String.valueOf(l(e, "establishmentCode") * 10000 + y), "Year", String.valueOf(y), "AllTotalEmployeesCount", String.valueOf(total),
                    "TotalEmployeesCount", String.valueOf(total), "TotalNonCitizens", String.valueOf(total - citizens), "TotalCitizensNoIntern", String.valueOf(citizens),
                    "TotalCitizensWith4000Salary", String.valueOf(skilledCitizens), "TotalNonCitizensWith4000Salary", String.valueOf(skilledOthers),
                    "TotalCitizensPlusNonCitizensWith4000Salary", String.valueOf(skilledCitizens + skilledOthers),
                    "AchivedPercentage", pct(skilledCitizens, total), "CitizensPercentage", pct(citizens, total), "SkilledCitizensPercentage", pct(skilledCitizens, citizens),
                    "Difference", String.valueOf(missing), "TawteenTotalCitizens", String.valueOf(citizens), "TotalCitizensIntern", "0",
                    "TotalCitizensSkilled", String.valueOf(skilledCitizens), "TotalCitizensNonSkilled", String.valueOf(citizens - skilledCitizens),
                    "TotalNonCitizensSkilled", String.valueOf(skilledOthers), "TotalNonCitizensNonSkilled", String.valueOf(total - citizens - skilledOthers),
                    "TotalRequiredCitizensFor2Percent", String.valueOf((long) Math.ceil(total * 2 / 100.0)), "TotalRequiredCitizensForFirstLevel", String.valueOf(required),
                    "TawteenStatus", missing == 0 ? "Achieved" : "Not achieved", "TargetPercentage", String.valueOf(target), "RequiredNGTShouldHired", String.valueOf(missing),
                    "FinePercent", String.valueOf(missing * 96000), "FinePercentDesc", "96000 AED a year for each citizen missing from the target"};
            JsonObject row = new JsonObject();
            for (int i = 0; i < kv.length; i += 2) row.addProperty(kv[i], kv[i + 1]);
            years.add(row);
        }
        JsonObject last = years.get(years.size() - 1).getAsJsonObject();
        JsonObject target = obj("DeleteFlag", false, "Year", s(last, "Year"), "TargetPercentage", s(last, "TargetPercentage"), "TargetCitizens", s(last, "TotalRequiredCitizensForFirstLevel"));
        JsonObject info = new JsonObject();
        info.add("TargetTawteen", target);
        info.add("TawteenMasterYears", years);
        JsonObject res = new JsonObject();
        res.add("Data", info);
        return res;
    }

    static String pct(long part, long whole) { return String.valueOf(whole == 0 ? 0 : Math.round(part * 1000.0 / whole) / 10.0); }

    JsonObject tawteenDetails(String masterLogId, Req r) {
        long id = (long) num(masterLogId);
        JsonObject e = found(est(String.valueOf(id / 10000)), "Tawteen year");
        JsonArray rows = new JsonArray();
        for (JsonObject x : empsOf(List.of(e)))
            if (l(x, "nationalityCode") == 21)
                rows.add(obj("PersonName", s.localized(x, r, "name"), "PersonCode", s(x, "personCode"), "Job", s(x, "profession"), "Nationality", s.country(x, r),
                        "CardNumber", s(x, "labourCardNumber"), "CardActive", String.valueOf(l(x, "employeeCardExpire") > now()), "CardIssueDate", fmtDate(l(x, "employeeCardIssue"), "dd/MM/yyyy"),
                        "CardExpiryDate", fmtDate(l(x, "employeeCardExpire"), "dd/MM/yyyy"), "CardType", "Work permit",
                        "EmployeeStatus", x.has("employeeStatuses") && !x.getAsJsonArray("employeeStatuses").isEmpty() ? s(x.getAsJsonArray("employeeStatuses").get(0), "name") : null,
                        "ImageUrl", s(x, "photo.imageUrl")));
        JsonObject res = new JsonObject();
        res.add("Data", rows);
        return res;
    }

    JsonArray establishmentDocs(String kind, List<JsonObject> ests, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : ests) {
            String c = s(e, "establishmentCode"), n = s.localized(e, r, "name");
            switch (kind) {
                case "fines" -> objs(e.getAsJsonArray("_fines")).forEach(f -> out.add(docView(obj("Code", out.size() + 1, "Name", n + ": fine " + s(f, "year") + " (" + l(f, "amount") + " AED)",
                        "_pages", List.of(Map.of("type", 4, "name", "Fine", "file", "fine-" + c + "-" + s(f, "year") + ".pdf"))))));
                case "quotadetails" -> out.add(docView(obj("Code", out.size() + 1, "Name", n + ": " + empsOf(List.of(e)).size() + " employees",
                        "_pages", List.of(Map.of("type", 4, "name", "Quota", "file", "report-employees-" + c + ".pdf")))));
                case "selfevaluation" -> out.add(docView(obj("Code", out.size() + 1, "Name", n + ": self evaluation",
                        "_pages", List.of(Map.of("type", 4, "name", "Self evaluation", "file", "report-wps-" + c + ".pdf")))));
                default -> s.all("transactions", t -> c.equals(s(t, "establishmentCode")) && !"Approved".equals(s(t, "status")) && !"Closed".equals(s(t, "status")))
                        .forEach(t -> out.add(docView(obj("Code", out.size() + 1, "Name", s(t, "transcationType") + " " + s(t, "transactionNumber") + ": " + s(t, "status"),
                                "_pages", List.of(Map.of("type", 4, "name", "Transaction", "file", "transaction-" + s(t, "transactionNumber") + ".pdf"))))));
            }
        }
        return out;
    }

    Object gpssa(Req r) {
        String eida = r.p(1).replaceAll("\\D", "");
        JsonObject e = objs(s.arr("employees")).stream().filter(x -> String.valueOf(s(x, "eida")).replaceAll("\\D", "").equals(eida)).findFirst().orElse(null);
        if (e == null || l(e, "nationalityCode") != 21) throw new Fail(404, obj("data", null, "message", "No insured person with this Emirates ID"));
        JsonObject est = est(s(e, "establishmentCode"));
        double salary = d(e, "contractSalary");
        JsonArray paid = e.getAsJsonArray("_paid");
        int lastPaid = 0;
        while (lastPaid < paid.size() && paid.get(lastPaid).getAsDouble() <= 0) lastPaid++;
        JsonObject personal = obj("birthDate", fmtDate(l(e, "birthdate"), "yyyy-MM-dd'T'HH:mm:ss"), "citizenStatus", "Citizen", "dateOfDeath", null,
                "firstNameArabic", s(e, "nameAr").split(" ")[0], "fullNameArabic", s(e, "nameAr"), "fullNameEnglish", s(e, "nameEn"), "gender", l(e, "gender") == 2 ? "Female" : "Male",
                "isBeneficiary", false, "isInsured", true, "isPensioner", false, "lastNameArabic", s(e, "nameAr").substring(s(e, "nameAr").lastIndexOf(' ') + 1), "maritalStatus", "Unknown", "title", l(e, "gender") == 2 ? "Ms" : "Mr");
        JsonObject employment = obj("countryOfEmployment", "United Arab Emirates", "employerArabicName", s(est, "nameAr"), "employerCode", s(est, "establishmentCode"),
                "employerEnglishName", s(est, "nameEn"), "employerType", "Private", "employmentStartDate", fmtDate(l(e, "employeeCardIssue"), "yyyy-MM-dd'T'HH:mm:ss"),
                "gpssaStartDate", fmtDate(l(e, "employeeCardIssue"), "yyyy-MM-dd'T'HH:mm:ss"), "insuredId", "INS" + s(e, "personCode"), "jobTitle", s(e, "profession"),
                "licenseNumber", s(est, "licenseNumber"), "sector", "Private");
        employment.add("insuredSalaryDetails", obj("basicSalary", salary * 0.6, "childAllowance", 0.0, "costOfLivingAllowance", salary * 0.1, "husingAllowance", salary * 0.25,
                "otherAllowance", salary * 0.05, "socialAllowance", 0.0));
        employment.add("insuredContributionDetails", obj("employeeContribution", salary * 0.05, "employerContributionAmount", salary * 0.125,
                "lastContributionDate", lastPaid < paid.size() ? fmtDate(monthStart(lastPaid + 1), "dd-MMM-yy").toUpperCase(Locale.ROOT) : null));
        JsonObject data = new JsonObject();
        data.add("personalDetails", personal);
        data.add("currentGPSSAEmploymentDetails", employment);
        JsonObject res = new JsonObject();
        res.add("data", data);
        return res;
    }

    JsonObject injury(String id) {
        JsonObject i = s.find("injuries", "injuryID", id);
        if (i == null) throw new Fail(404, msg("404", "Injury " + id + " not found"));
        return i;
    }

    JsonObject injuryView(JsonObject i, Req r) {
        JsonObject v = copy(i), e = s.find("employees", "labourCardNumber", s(i, "labourCardNumber"));
        v.addProperty("employeeName", e == null ? null : s.localized(e, r, "name"));
        v.addProperty("employeeNameEn", e == null ? null : s(e, "nameEn"));
        v.addProperty("employeeNameAr", e == null ? null : s(e, "nameAr"));
        v.addProperty("personCode", e == null ? null : s(e, "personCode"));
        v.addProperty("attachmentsCount", i.getAsJsonArray("attachments").size());
        v.remove("attachments");
        return v;
    }
}
