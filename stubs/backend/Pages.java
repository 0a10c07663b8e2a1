// Stand-in for the app's back ends (not the real service): the web pages, images and PDF documents whose URLs the app opens.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Res;
import com.google.gson.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static backend.Api.*;
import static backend.BackendServer.*;

final class Pages {
    private static final String W = "/mob_mol/molweb/";
    private final BackendServer s;
    private final Api api;

    Pages(BackendServer s, Api api) { this.s = s; this.api = api; }

    static String esc(Object o) { return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static Res page(String title, String body) {
        return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    static String form(String action, Map<String, String> hidden, String fields, String button) {
        StringBuilder b = new StringBuilder("<form method=\"post\" action=\"" + esc(action) + "\">");
        hidden.forEach((k, v) -> b.append("<input type=\"hidden\" name=\"").append(esc(k)).append("\" value=\"").append(esc(v)).append("\">"));
        return b.append(fields).append("<button type=\"submit\">").append(esc(button)).append("</button></form>").toString();
    }

    static String input(String name, String label, String type) { return "<p><label>" + esc(label) + " <input type=\"" + type + "\" name=\"" + name + "\" required></label></p>"; }

    static String list(Collection<String> items) { StringBuilder b = new StringBuilder("<ul>"); items.forEach(i -> b.append("<li>").append(esc(i)).append("</li>")); return b.append("</ul>").toString(); }

    /** A page that sends the WebView on to an app scheme URL (attachment://, messageexit://, finish://). */
    static Res goTo(String title, String text, String url) {
        return page(title, "<p>" + esc(text) + "</p><p><a id=\"next\" href=\"" + esc(url) + "\">Continue</a></p><script>location.href=" + GSON.toJson(url) + ";</script>");
    }

    void register() {
        s.route("GET", "/images/([\\w.-]+)\\.png", r -> new Res(200, "image/png", png(r.p(1))));
        s.route("GET", "/files/([\\w.-]+)\\.pdf", r -> new Res(200, "application/pdf", document(r.p(1), r)));
        s.route("GET", M + "api/documents/print/GetEstablishments", r -> {
            JsonObject u = s.user(r, true);
            List<JsonObject> ests = "G2G".equals(s(u, "role")) && s(s.paramInfo(r), "UserId") == null ? objs(s.arr("establishments")) : api.estsOf(s.subject(r));
            List<String> lines = new ArrayList<>();
            for (JsonObject e : ests) {
                JsonObject v = api.estView(e, r);
                if (r.q("type") != null && "establishments".equals(s(api.item(r.qi("type", 0)), "_entity")) && !api.matches(api.pred(r.q("type")), e)) continue;
                if (filter(v, r)) lines.add(s(e, "establishmentCode") + "  " + s(e, "nameEn") + "  licence " + s(e, "licenseNumber") + "  expires " + fmtDate(l(e, "expiryDate"), "dd/MM/yyyy") + "  employees " + l(v, "employeesCount"));
            }
            return new Res(200, "application/pdf", pdf("Establishments", lines));
        });

        // Content pages of the services site.
        s.route("GET", W + "(privatepolicy|termsandconditions|wpsnotes)\\.aspx", r -> {
            JsonObject t = s.data.getAsJsonObject("texts").getAsJsonObject(r.p(1).toLowerCase(Locale.ROOT));
            List<String> body = new ArrayList<>();
            t.getAsJsonArray("body").forEach(x -> body.add(x.getAsString()));
            if (r.p(1).equalsIgnoreCase("wpsnotes")) body.add("Required percentage of fully paid employees: " + s(s.data, "config.wpsRequiredPercentage") + "%");
            return page(s(t, "title"), list(body));
        });
        s.route("GET", W + "faqs\\.aspx", r -> {
            StringBuilder b = new StringBuilder();
            for (JsonObject svc : objs(s.arr("services")))
                b.append("<h3>How do I use the service ").append(esc(s.localized(svc, r, "Name"))).append("?</h3><p>").append(esc(s.localized(svc, r, "description")))
                        .append(l(svc, "_fee") > 0 ? " The fee is " + l(svc, "_fee") + " AED." : " The service is free.").append("</p>");
            return page("Frequently asked questions", b.toString());
        });
        s.route("GET", W + "(opendata|futureservices|jobs)\\.aspx", r -> {
            Map<String, Integer> a = new TreeMap<>(), b = new TreeMap<>();
            String kind = r.p(1).toLowerCase(Locale.ROOT);
            if (kind.equals("futureservices")) {
                for (JsonObject g : objs(s.arr("serviceGroups"))) a.put(s.localized(g, r, "name"), g.getAsJsonArray("services").size());
                return page("Services by group", table("Group", "Services", a));
            }
            for (JsonObject e : objs(s.arr("employees"))) b.merge(kind.equals("jobs") ? s(e, "profession") : String.valueOf(s.country(e, r)), 1, Integer::sum);
            if (kind.equals("jobs")) return page("Jobs", table("Profession", "Employees", b));
            JsonArray emirates = s.data.getAsJsonObject("lookups").getAsJsonArray("Emirates");
            for (JsonObject e : objs(s.arr("establishments")))
                for (JsonObject em : objs(emirates)) if (same(get(e, "contact.emirate"), s(em, "Id"))) a.merge(s.localized(em, r, "Name"), 1, Integer::sum);
            return page("Open data", table("Emirate", "Establishments", a) + table("Nationality", "Employees", b));
        });
        BackendServer.Handler chat = r -> {
            if (r.f("message") != null && !r.f("message").isBlank()) api.store("chatMessages", obj("text", r.f("message")), r);
            List<String> said = new ArrayList<>();
            for (JsonObject m : objs(s.arr("chatMessages"))) said.add(s(m, "text"));
            return page("Live chat", list(said) + form("livechat.aspx", Map.of(), input("message", "Message", "text"), "Send"));
        };
        s.route("GET", W + "livechat\\.aspx", chat);
        s.route("POST", W + "livechat\\.aspx", chat);
        s.route("GET", W + "TransactionEntry\\.aspx", r -> {
            String n = r.q("TranNo");
            if (n == null || n.isBlank()) return page("Transaction enquiry", "<form method=\"get\">" + input("TranNo", "Transaction number", "text") + "<button>Search</button></form>");
            JsonObject t = s.find("transactions", "transactionNumber", n.trim());
            if (t == null) return page("Transaction enquiry", "<p>No transaction " + esc(n) + " was found.</p>");
            return page("Transaction " + n, list(List.of("Type: " + s(t, "transcationType"), "Status: " + s(t, "status"), "Date: " + fmtDate(l(t, "date"), "dd/MM/yyyy"))));
        });
        s.route("GET", "/mob_Mol/MolWeb/ServiceCardV2\\.aspx", r -> {
            JsonObject svc = found(s.find("services", "code", r.q("serviceCode")), "Service");
            List<String> docs = new ArrayList<>();
            for (JsonObject a : s.all("attachmentTypes", a -> same(get(a, "serviceCode"), s(svc, "code")))) docs.add(s(a, "ScanDescription"));
            return page(s.localized(svc, r, "Name"), "<p>" + esc(s.localized(svc, r, "description")) + "</p>" + list(List.of("Fee: " + l(svc, "_fee") + " AED",
                    "Rating: " + l(svc, "Rating") + " of 5", "Documents: " + (docs.isEmpty() ? "none" : String.join(", ", docs)))));
        });
        s.route("GET", W + "Service\\.aspx", this::serviceForm);
        s.route("POST", W + "Service\\.aspx", this::serviceSubmit);
        s.route("GET", "/eDirhamPMR/MobileMainPMR\\.aspx", r -> {
            JsonObject t = found(s.find("transactions", "transactionNumber", r.q("TranNo")), "Transaction"), svc = s.find("services", "code", s(t, "serviceCode"));
            if (!"Waiting for payment".equals(s(t, "status"))) return page("Payment", "<p>Transaction " + esc(s(t, "transactionNumber")) + " has nothing to pay (" + esc(s(t, "status")) + ").</p>");
            return page("Payment", "<p>" + esc(s(t, "transcationType")) + " " + esc(s(t, "transactionNumber")) + ": " + l(svc, "_fee") + " AED</p>"
                    + form("MobileMainPMR.aspx", Map.of("TranNo", s(t, "transactionNumber")), input("card", "Card number", "text"), "Pay"));
        });
        s.route("POST", "/eDirhamPMR/MobileMainPMR\\.aspx", r -> {
            JsonObject t = found(s.find("transactions", "transactionNumber", r.f("TranNo")), "Transaction");
            String card = r.f("card") == null ? "" : r.f("card").replaceAll("\\D", "");
            if (card.length() < 12) return page("Payment", "<p>The card number is not valid.</p>");
            t.addProperty("status", "Paid - under review");
            t.addProperty("_paidWith", card.substring(card.length() - 4));
            return goTo("Payment", "Transaction " + s(t, "transactionNumber") + " is paid.", "finish://");
        });
        s.route("GET", "/mob_aamen/client/requestcancellationban/requestcancellation", r -> page("WPS ban cancellation",
                form("requestcancellation", new TreeMap<>(r.q), "<p><label>Reason <textarea name=\"reason\" required></textarea></label></p>", "Send request")));
        s.route("POST", "/mob_aamen/client/requestcancellationban/requestcancellation", r -> {
            if (r.f("reason") == null || r.f("reason").isBlank()) return page("WPS ban cancellation", "<p>Please give a reason.</p>");
            JsonObject e = firstNonNull(s.find("establishments", "establishmentCode", firstNonNull(r.f("companyNo"), r.f("establishmentCode"))), null);
            JsonObject t = newTransaction(0, e, r.f("cardno"), owner(e, r), "WPS ban cancellation");
            return goTo("WPS ban cancellation", "Request " + s(t, "transactionNumber") + " was sent.", "messageexit://Request sent/Transaction " + s(t, "transactionNumber") + " was created");
        });
        s.route("GET", "/mob_mol/MobileBI/client/ChartStatistics/(detail|list)", r -> {
            String no = r.q("companyNo") == null ? "" : r.q("companyNo");
            JsonObject e = api.est(no), emp = s.find("employees", "labourCardNumber", no);
            if (e == null && emp != null) e = api.est(s(emp, "establishmentCode"));
            // The employer's dashboard sends no number: its list is the signed-in employer's (or, for a G2G user, the one viewed).
            boolean mine = no.isEmpty() && r.p(1).equalsIgnoreCase("list");
            if (e == null && !mine) throw new Fail(404, msg("404", "No establishment " + no));
            if (r.p(1).equalsIgnoreCase("list")) {
                Map<String, Integer> m = new TreeMap<>();
                for (JsonObject x : api.estsOf(mine ? s.subject(r) : s(e, "ownerCode"))) m.put(s.localized(x, r, "name"), api.empsOf(List.of(x)).size());
                return page("Establishments", table("Establishment", "Employees", m));
            }
            StringBuilder b = new StringBuilder();
            for (String k : new String[]{"genderwisedistribution", "nationalitywisedistribution", "agewisedistribution", "expiredworkpermits", "wpsissues"}) {
                Map<String, Integer> m = new LinkedHashMap<>();
                for (JsonObject x : api.bi(k, List.of(e), null)) m.put(s(x, "label"), (int) d(x, "value"));
                b.append("<h2>").append(k).append("</h2>").append(table("", "", m));
            }
            return page(s.localized(e, r, "name"), b.toString());
        });

        // Account pages of the sign-in server.
        s.route("GET", S + "account/forgotpassword", r -> page("Forgot password", form("forgotpassword", Map.of(), input("username", "User name", "text")
                + input("answer", "Answer to your secret question", "text") + input("password", "New password", "password"), "Reset password")));
        s.route("POST", S + "account/forgotpassword", r -> {
            JsonObject u = s.find("users", "username", r.f("username"));
            if (u == null || s(u, "answer") == null || !norm(r.f("answer")).equals(norm(s(u, "answer")))) return page("Forgot password", "<p>The user name or the answer is wrong.</p>");
            return setPassword(u, r.f("password"));
        });
        s.route("GET", S + "account/resetpassword", r -> page("Reset password", form("resetpassword", ids(hashedUser(r)),
                input("password", "New password", "password") + input("confirm", "Repeat the new password", "password"), "Save")));
        s.route("POST", S + "account/resetpassword", r -> {
            JsonObject u = hashedUser(r);
            if (!String.valueOf(r.f("password")).equals(r.f("confirm"))) return page("Reset password", "<p>The passwords do not match.</p>");
            return setPassword(u, r.f("password"));
        });
        s.route("GET", S + "account/securityquestions", r -> {
            Map<String, String> ids = ids(hashedUser(r));
            StringBuilder sel = new StringBuilder("<p><label>Question <select name=\"questionId\">");
            for (JsonObject q : objs(s.arr("secretQuestions"))) sel.append("<option value=\"").append(esc(s(q, "id"))).append("\">").append(esc(s(q, "en"))).append("</option>");
            return page("Secret question", form("securityquestions", ids,
                    sel + "</select></label></p>" + input("answer", "Answer", "text"), "Save"));
        });
        s.route("POST", S + "account/securityquestions", r -> {
            JsonObject u = hashedUser(r);
            if (s.find("secretQuestions", "id", r.f("questionId")) == null || r.f("answer") == null || r.f("answer").isBlank()) return page("Secret question", "<p>Choose a question and give an answer.</p>");
            u.addProperty("questionId", r.f("questionId"));
            u.addProperty("answer", r.f("answer").trim());
            return goTo("Secret question", "Your secret question is saved. You can sign in now.", "finish://");
        });
        s.route("GET", S + "account/users", r -> {
            String pc = s.subject(r);
            List<String> l = new ArrayList<>();
            Set<String> people = new HashSet<>();
            api.empsOf(api.estsOf(pc)).forEach(e -> people.add(s(e, "personCode")));
            people.add(pc);
            for (JsonObject u : objs(s.arr("users"))) if (people.contains(s(u, "personCode"))) l.add(s(u, "username") + " (" + s(u, "role") + ")");
            return page("Linked users", list(l) + "<p><a href=\"../register/linkuser\">Link a user</a></p>");
        });
        s.route("GET", S + "register(?:/linkuser)?", r -> page("Create an account", form("", Map.of(), input("personCode", "Person code", "text") + input("passportNo", "Passport number", "text")
                + input("username", "User name", "text") + input("password", "Password", "password") + input("answer", "Answer: " + api.question("1"), "text"), "Create")));
        s.route("POST", S + "register(?:/linkuser)?", r -> {
            JsonObject p = api.persons(r).stream().filter(x -> String.valueOf(r.f("personCode")).trim().equals(s(x, "personCode"))).findFirst().orElse(null);
            if (p == null || !String.valueOf(r.f("passportNo")).trim().equalsIgnoreCase(s(p, "passportNo"))) return page("Create an account", "<p>The person code and passport number do not match.</p>");
            if (s.find("users", "username", r.f("username")) != null) return page("Create an account", "<p>That user name is taken.</p>");
            String role = switch (s(p.getAsJsonArray("personRoleInfos").get(0), "RoleType")) {
                case "EMPLOYER_ROLE" -> "Employer"; case "EMPLOYEE_ROLE" -> "Employee"; case "DOMESTIC_WORKER_SPONSOR_ROLE" -> "DomesticWorkerSponsor"; default -> null;
            };
            if (role == null || r.f("password") == null || r.f("password").length() < 8) return page("Create an account", "<p>This person cannot have an account, or the password is shorter than 8 characters.</p>");
            s.arr("users").add(obj("username", r.f("username").trim(), "password", r.f("password"), "role", role, "personCode", s(p, "personCode"), "questionId", "1", "answer", r.f("answer")));
            return goTo("Create an account", "The account " + r.f("username") + " was created.", "finish://");
        });
        s.route("GET", S + "register/g2grequest", r -> page("Government account request", form("g2grequest", Map.of(), input("name", "Full name", "text")
                + input("entity", "Government entity", "text") + input("email", "E-mail", "email"), "Send request")));
        s.route("POST", S + "register/g2grequest", r -> {
            JsonObject b = api.store("g2gRequests", GSON.toJsonTree(r.form).getAsJsonObject(), r);
            return page("Government account request", "<p>Request number G2G-" + l(b, "id") + " was received. We will write to " + esc(r.f("email")) + ".</p>");
        });

        // Customer pulse survey.
        s.route("GET", "/(\\w+)", r -> {
            JsonObject t = found(s.find("pulseTokens", "_token", r.p(1)), "Survey");
            return page("How happy are you with our services, " + s(t, "name") + "?", form(r.p(1), Map.of(), "<p><label>Rating (1-5) <input type=\"number\" name=\"rating\" min=\"1\" max=\"5\" required></label></p>"
                    + "<p><label>Comment <textarea name=\"comment\"></textarea></label></p>", "Send"));
        });
        s.route("POST", "/(\\w+)", r -> {
            JsonObject t = found(s.find("pulseTokens", "_token", r.p(1)), "Survey");
            int rating = r.qi("rating", 0) > 0 ? r.qi("rating", 0) : (int) num(String.valueOf(r.f("rating")));
            if (rating < 1 || rating > 5) return page("Survey", "<p>Choose a rating from 1 to 5.</p>");
            t.add("_answer", obj("rating", rating, "comment", r.f("comment"), "at", now()));
            return page("Survey", "<p>Thank you for your answer.</p>");
        });
    }

    static <T> T firstNonNull(T a, T b) { return a != null ? a : b; }

    static String table(String h1, String h2, Map<String, Integer> m) {
        StringBuilder b = new StringBuilder("<table><tr><th>" + esc(h1) + "</th><th>" + esc(h2) + "</th></tr>");
        m.forEach((k, v) -> b.append("<tr><td>").append(esc(k)).append("</td><td>").append(v).append("</td></tr>"));
        return b.append("</table>").toString();
    }

    /** The user of a link with userid and useridhash, or else the signed-in user (bearer token, as the app's web views send it). */
    JsonObject hashedUser(Req r) {
        if (r.f("userid") == null) return s.user(r, true);
        JsonObject u = s.find("users", "username", r.f("userid"));
        if (u == null || !s.userIdHash(s(u, "username")).equals(r.f("useridhash"))) throw new Fail(403, msg("401", "The link is not valid"));
        return u;
    }

    Map<String, String> ids(JsonObject u) { return Map.of("userid", s(u, "username"), "useridhash", s.userIdHash(s(u, "username"))); }

    Res setPassword(JsonObject u, String pw) {
        if (pw == null || pw.length() < 8) return page("Password", "<p>The password must have at least 8 characters.</p>");
        u.addProperty("password", pw);
        u.addProperty("forceReset", false);
        u.addProperty("locked", false);
        u.addProperty("failedLogins", 0);
        return goTo("Password", "Your password was changed. You can sign in now.", "finish://");
    }

    String owner(JsonObject est, Req r) {
        JsonObject byTasheel = s.find("employers", "tasheelUserId", firstNonNull(r.f("TasheelUserId"), r.f("userId")));
        return byTasheel != null ? s(byTasheel, "personCode") : est != null ? s(est, "ownerCode") : firstNonNull(r.f("userId"), r.f("UserId"));
    }

    JsonObject newTransaction(int serviceCode, JsonObject est, String card, String personCode, String type) {
        int n = s.arr("transactions").size() + 1;
        JsonObject t = obj("transactionNumber", "MB" + (est == null ? "0000" : s(est, "establishmentCode")) + String.format("%03d", n), "personCode", personCode,
                "establishmentCode", est == null ? null : get(est, "establishmentCode"), "labourCardNumber", card, "serviceCode", serviceCode,
                "status", "Submitted", "transcationType", type, "date", now());
        for (JsonObject g : objs(s.arr("employerDashboard")))
            for (JsonObject i : objs(g.getAsJsonArray("dashboardItems")))
                if ("transactions".equals(s(i, "_entity")) && Arrays.asList(String.valueOf(s(i, "serviceList")).split(",")).contains(String.valueOf(serviceCode)))
                    t.addProperty("dashboardItemId", l(i, "itemId"));
        s.arr("transactions").add(t);
        return t;
    }

    /** The page behind every Service.pageUrl: shows what the app passed and submits a transaction. */
    Object serviceForm(Req r) {
        JsonObject svc = found(s.find("services", "code", r.q("Service_Code")), "Service");
        JsonObject est = api.est(firstNonNull(r.q("companyNo"), "")), emp = s.find("employees", "labourCardNumber", r.q("cardno"));
        JsonObject dw = s.find("domesticWorkers", "unifiedNumber", r.q("EmployeeUnifiedNumber"));
        List<String> facts = new ArrayList<>();
        if (est != null) facts.add("Establishment: " + s.localized(est, r, "name") + " (" + s(est, "establishmentCode") + ")");
        if (emp != null) facts.add("Employee: " + s.localized(emp, r, "name") + " (" + s(emp, "labourCardNumber") + ")");
        if (dw != null) facts.add("Domestic worker: " + s.localized(dw, r, "name") + " (" + s(dw, "unifiedNumber") + ")");
        if (r.q("TranNo") != null && !r.q("TranNo").isBlank()) facts.add("Transaction: " + r.q("TranNo"));
        facts.add("Fee: " + l(svc, "_fee") + " AED");
        String missing = get(svc, "isCompanyRequired").getAsBoolean() && est == null ? "an establishment" : get(svc, "isEmployeeRequired").getAsBoolean() && emp == null ? "an employee"
                : get(svc, "IsDomesticWorkerRequired").getAsBoolean() && dw == null ? "a domestic worker" : null;
        if (missing != null) return goTo(s.localized(svc, r, "Name"), "This service needs " + missing + ".", "message://" + s.localized(svc, r, "Name") + "/This service needs " + missing);
        return page(s.localized(svc, r, "Name"), list(facts) + form("Service.aspx", new TreeMap<>(r.q), "", "Submit"));
    }

    Object serviceSubmit(Req r) {
        JsonObject svc = found(s.find("services", "code", r.f("Service_Code")), "Service");
        JsonObject est = api.est(firstNonNull(r.f("companyNo"), "")), dw = s.find("domesticWorkers", "unifiedNumber", r.f("EmployeeUnifiedNumber"));
        String pc = dw != null ? s(s.find("sponsors", "unifiedNumber", s(dw, "sponsorUnifiedNumber")), "personCode") : owner(est, r);
        JsonObject t = newTransaction((int) l(svc, "code"), est, r.f("cardno"), pc, s(svc, "NameEn"));
        if (dw != null) t.addProperty("unifiedNumber", s(dw, "unifiedNumber"));
        String n = s(t, "transactionNumber");
        if (!s.all("attachmentTypes", a -> same(get(a, "serviceCode"), s(svc, "code"))).isEmpty())
            return goTo("Attachments", "Transaction " + n + " needs documents.", "attachment://" + n + "/" + s(svc, "code"));
        if (l(svc, "_fee") > 0) {
            t.addProperty("status", "Waiting for payment");
            return Res.redirect(r.base + "eDirhamPMR/MobileMainPMR.aspx?TranNo=" + enc(n));
        }
        return goTo("Submitted", "Transaction " + n + " was submitted.", "messageexit://Submitted/Transaction " + n + " was submitted?happymeter=true&param=" + n);
    }

    // ---------------------------------------------------------------- images and PDFs

    /** A small PNG whose colours come from the name, so each image URL has its own picture (written by hand, no AWT). */
    static byte[] png(String name) throws IOException {
        int n = 96, h = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < n; y++) {
            raw.write(0);
            for (int x = 0; x < n; x++) {
                int c = (x - 48) * (x - 48) + (y - 48) * (y - 48) < 576 ? ~h : h;
                raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(n).putInt(n).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The PDF behind a document or report URL, written from the current records. */
    byte[] document(String name, Req r) {
        String[] p = name.split("-");
        String key = p.length > 1 ? p[p.length - 1] : "";
        List<String> lines = new ArrayList<>();
        if (name.startsWith("report-employees-") || name.startsWith("est-card-")) {
            JsonObject e = found(api.est(key), "Establishment");
            lines.add(s(e, "nameEn") + " - licence " + s(e, "licenseNumber") + ", expires " + fmtDate(l(e, "expiryDate"), "dd/MM/yyyy"));
            for (JsonObject x : api.empsOf(List.of(e))) lines.add(s(x, "labourCardNumber") + "  " + s(x, "nameEn") + "  " + s(x, "profession") + "  permit expires " + fmtDate(l(x, "employeeCardExpire"), "dd/MM/yyyy"));
        } else if (name.startsWith("report-wps-")) {
            JsonObject e = found(api.est(key), "Establishment"), sum = api.wpsSummary(e, 0, r);
            lines.add("Month " + fmtDate(l(sum, "salaryDate"), "MM/yyyy") + ": " + s(sum, "percentage") + "% fully paid, required " + s(sum, "requiredPercentage") + "%");
            for (JsonObject x : api.empsOf(List.of(e))) lines.add(s(x, "nameEn") + "  salary " + l(x, "contractSalary") + "  status " + new String[]{"", "paid", "partly paid", "unpaid", "not covered"}[wpsStatus(x, 0)]);
        } else if (name.startsWith("contract-")) {
            JsonObject x = found(s.find("employees", "labourCardNumber", key), "Employee"), e = api.est(s(x, "establishmentCode"));
            lines.addAll(List.of("Employer: " + s(e, "nameEn"), "Employee: " + s(x, "nameEn") + " (" + s(x, "labourCardNumber") + ")", "Profession: " + s(x, "profession"),
                    "Monthly salary: " + l(x, "contractSalary") + " AED", "Start: " + fmtDate(l(x, "employeeCardIssue"), "dd/MM/yyyy")));
        } else if (name.startsWith("sponsor-")) {
            JsonObject sp = found(s.find("sponsors", "personCode", key), "Sponsor");
            lines.add("Sponsor: " + s(sp, "nameEn") + " (" + s(sp, "unifiedNumber") + ")");
            for (JsonObject w : api.dwsOf(sp)) lines.add(s(w, "nameEn") + "  " + s(w, "profession") + "  visa expires " + fmtDate(l(w, "visaExpiryDate"), "dd/MM/yyyy"));
        } else if (name.startsWith("fine-") && p.length == 3) {
            JsonObject e = found(api.est(p[1]), "Establishment");
            objs(e.getAsJsonArray("_fines")).stream().filter(f -> key.equals(s(f, "year"))).forEach(f -> lines.add(s(e, "nameEn") + ": fine for " + key + ", " + l(f, "amount") + " AED"));
        } else if (name.startsWith("transaction-")) {
            JsonObject t = found(s.find("transactions", "transactionNumber", key), "Transaction");
            lines.addAll(List.of(s(t, "transcationType") + " " + key, "Status: " + s(t, "status"), "Date: " + fmtDate(l(t, "date"), "dd/MM/yyyy")));
        }
        if (lines.isEmpty()) throw new Fail(404, msg("404", "No document " + name));
        return pdf(name, lines);
    }

    /** A one-page PDF with a title and lines of text (Helvetica; characters outside ASCII print as '?'). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 16 Tf 50 800 Td (" + pdfText(title) + ") Tj /F1 10 Tf");
        for (String line : lines.subList(0, Math.min(lines.size(), 60))) c.append(" 0 -14 Td (").append(pdfText(line)).append(") Tj");
        c.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) { offsets.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String pdfText(String s) { return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"); }
}
