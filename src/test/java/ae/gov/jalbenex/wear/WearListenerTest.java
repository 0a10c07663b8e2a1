/*
 * Robolectric tests of WearListener, the phone-side service that answers a watch's messages.
 * watchSends builds the service, clears the watch's inbox and calls onMessageReceived with a fake
 * MessageEvent that carries the path and a UTF-8 JSON body. Replies collect in
 * Wearable.MessageApi.receivedBy("watch") and data items in Wearable.DataApi.items, which
 * watchReply and the image test read. watchAsks signs in an employer first and returns the screen
 * the service starts, and rows parses list replies of the form "path JSON-array". The tests cover
 * opening screens, sending an image, the login state, and the dashboard, establishment and
 * employee lists.
 */
package ae.gov.jalbenex.wear;

import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.services.ServicesActivity;

public class WearListenerTest extends AppTestCase {

    /** The watch sends a message on the path to the phone's listener, which is returned. */
    static WearListener watchSends(String path, String json) {
        // A fresh service is built for each message; its started-activity queue is drained so the
        // next entry read is the one this message opens.
        WearListener phone = Robolectric.buildService(WearListener.class).create().get();
        while (shadowOf(phone).getNextStartedActivity() != null) ;
        // Clearing the inbox first makes the last element that watchReply reads the reply to this
        // message, not to an earlier one.
        Wearable.MessageApi.receivedBy("watch").clear();
        // The source node id "watch" is the inbox where replies are then looked for; the request
        // id is fixed at 1.
        phone.onMessageReceived(new MessageEvent() {
            public int getRequestId() { return 1; }
            public String getPath() { return path; }
            public byte[] getData() { return json.getBytes(StandardCharsets.UTF_8); }
            public String getSourceNodeId() { return "watch"; }
        });
        return phone;
    }

    /** An employer signed in on the phone; the watch sends a message on the path and the screen the phone opens is returned. */
    static Intent watchAsks(String path, String json) {
        loginWithSmartPass(startApp(), "employer.ahmed");
        WearListener phone = watchSends(path, json);
        // The service may open its screen after onMessageReceived returns, so the test waits until
        // one is queued before taking it.
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        return shadowOf(phone).getNextStartedActivity();
    }

    /** The last reply the watch received: "path text". */
    static String watchReply() {
        List<Pair<String, byte[]>> inbox = Wearable.MessageApi.receivedBy("watch");
        // Waits for at least one reply and takes the newest; for example the pair ("/login", "Ok")
        // gives "/login Ok".
        waitFor(() -> !inbox.isEmpty());
        Pair<String, byte[]> reply = inbox.get(inbox.size() - 1);
        return reply.first + " " + new String(reply.second);
    }

    /** The phone's reply to the watch's message, as the watch receives it. */
    static String watchGets(String path, String json) {
        watchSends(path, json);
        return watchReply();
    }

    /** The reply's rows (a JSON list on the path): each row's value of the key, null where it has none. */
    static List<String> rows(String reply, String path, String key) {
        assertTrue(reply, reply.startsWith(path + " "));
        List<String> values = new ArrayList<>();
        // Everything after the path and its space is parsed as a JSON array of objects; for
        // example "/x [{\"a\":1},{}]" read with key a gives ["1", null].
        for (JsonElement row : JsonParser.parseString(reply.substring(path.length() + 1)).getAsJsonArray()) {
            values.add(row.getAsJsonObject().has(key) ? row.getAsJsonObject().get(key).getAsString() : null);
        }
        return values;
    }

    @Test
    public void watchOpensAnEmployeeOnThePhone() {
        // Person code 201001 with labour card 301002 must resolve to the employee whose name is
        // then read from the EXTRA_EMPLOYEE parcelable.
        Intent opened = watchAsks("/employees-profile-activity", "{\"personCode\":\"201001\",\"labourCardNumber\":\"301002\"}");
        assertEquals("ae.gov.jalbenex.employee.EmployeeProfileActivity", opened.getComponent().getClassName());
        assertEquals("Maria Santos", ((Employee) opened.getParcelableExtra("EXTRA_EMPLOYEE")).getName());
        // Replies differ in case: this path answers "Ok", while the services path below answers
        // "OK".
        assertEquals("/employees-profile-activity Ok", watchReply());
    }

    @Test
    public void watchOpensAnEstablishmentOnThePhone() {
        // The intent the service started is launched for real, so the establishment's name can be
        // read from the screen's views.
        Activity profile = launch(EstablishmentProfileActivity.class, watchAsks("/establishments-profile-activity", "{\"establishmentCode\":1003}"));
        assertTrue(text(profile.getWindow().getDecorView()).contains("Suwaidi General Contracting"));
        assertEquals("/establishments-profile-activity Ok", watchReply());
    }

    @Test
    public void watchOpensServicesOnThePhone() {
        ServicesActivity services = launch(ServicesActivity.class, watchAsks("/services-activity", "{\"establishmentCode\":1001,\"serviceFilters\":\"1101,1102\"}"));
        // Service names load after launch, so the test waits for the first one before checking the
        // second.
        waitFor(() -> text(services.findViewById(R.id.services_pager)).contains("Renew work permit"));
        assertTrue(text(services.findViewById(R.id.services_pager)).contains("New work permit"));
        assertEquals("/services-activity OK", watchReply());
    }

    @Test
    public void watchGetsAnImage() throws IOException {
        loginWithSmartPass(startApp(), "employer.ahmed");
        // The image comes from the backend whose base address is the jalbenex.backend system
        // property; the same URL is fetched again below to build the expected asset.
        String url = System.getProperty("jalbenex.backend") + "/images/person-201001.png";
        watchSends("/image", "{\"imageUrl\":\"" + url + "\"}");
        waitFor(() -> { // Picasso hands a loaded image over after a delay on the app's clock
            // Each pass advances the app's clock by 100 ms, until the listener has put a data
            // item.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !Wearable.DataApi.items.isEmpty();
        });
        PutDataRequest item = Wearable.DataApi.items.get(0);
        assertEquals("/image", item.getUri().getPath());
        // The data is read as ISO-8859-1 so every byte maps to one character and the key name can
        // be searched for in it.
        assertTrue(new String(item.getData(), StandardCharsets.ISO_8859_1).contains("profileImage"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The listener's asset must equal one made from the downloaded image decoded and
        // re-encoded as PNG at quality 100.
        BitmapFactory.decodeStream(new URL(url).openStream()).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertEquals(Asset.createFromBytes(png.toByteArray()), item.getAssets().values().iterator().next());
    }

    @Test
    public void watchAsksTheLoginState() {
        HomeActivity home = startApp();
        // Before sign-in the reply is an error. After sign-in, person code 201001 matches the
        // signed-in user, 201002 reports USER_CHANGED, and an empty body gets the fixed gibberish
        // answer.
        assertEquals("/login ERROR NOT_LOGGED", watchGets("/login", "{}"));
        loginWithSmartPass(home, "employer.ahmed");
        assertEquals("/login Ok", watchGets("/login", "{\"personCode\":\"201001\"}"));
        assertEquals("/login ERROR USER_CHANGED", watchGets("/login", "{\"personCode\":\"201002\"}"));
        assertEquals("/login Wear spoke gibberish", watchGets("/login", ""));
    }

    @Test
    public void watchAsksTheDashboardServices() {
        loginWithSmartPass(startApp(), "employer.ahmed");
        String reply = watchGets("/services", "{}");
        String path = "/services-item-received";
        // Each assertion reads one key from the same three rows, so values line up by position:
        // the third row, service 3, has a count of 2 and filter 1103.
        assertEquals(asList("9000", "9001", "3"), rows(reply, path, "serviceId"));
        assertEquals(asList("Total Companies", "Total Employees", "Passports expiring in 90 days"), rows(reply, path, "name"));
        assertEquals(asList("2", "5", "2"), rows(reply, path, "count"));
        assertEquals(asList(null, null, "1103"), rows(reply, path, "servicesFilterCsv"));
        assertEquals(asList("201001", null, null), rows(reply, path, "ownerCode"));
    }

    @Test
    public void watchAsksEstablishments() {
        loginWithSmartPass(startApp(), "employer.ahmed");
        // typeId selects a dashboard item: 9000 lists both of the employer's establishments, 12
        // leaves only one, and 9001 is used to check the destination class of the second row.
        String path = "/establishments-received", all = watchGets("/establishments", "{\"typeId\":9000,\"pageNumber\":1}");
        assertEquals(asList("Al Mansoori Trading LLC", "Mansoori Engineering Services"), rows(all, path, "name"));
        assertEquals(asList("1001", "1002"), rows(all, path, "EstablishmentCode"));
        assertEquals(asList("Abu Dhabi", "Dubai"), rows(all, path, "emirate"));
        assertEquals(asList("4", "1"), rows(all, path, "employeeCount"));
        assertEquals("ae.gov.jalbenex.activities.EstablishmentActivity", rows(all, path, "destinationClass").get(0));
        String expired = watchGets("/establishments", "{\"typeId\":12,\"pageNumber\":1}");
        assertEquals(asList("Mansoori Engineering Services"), rows(expired, path, "name"));
        String withEmployees = watchGets("/establishments", "{\"typeId\":9001,\"pageNumber\":1}");
        assertEquals("ae.gov.jalbenex.activities.EmployeesListActivity", rows(withEmployees, path, "destinationClass").get(1));
    }

    @Test
    public void watchAsksEmployees() {
        loginWithSmartPass(startApp(), "employer.ahmed");
        // Establishment 1001's employees come back in list order; typeId 3 narrows them to the one
        // row whose passport number is then checked.
        String path = "/employees-received", all = watchGets("/employees", "{\"establishmentCode\":1001,\"typeId\":9001}");
        assertEquals(asList("Ravi Kumar", "Maria Santos", "Omar Al Hammadi", "Imran Khan"), rows(all, path, "name"));
        assertEquals(asList("301001", "301002", "301003", "301004"), rows(all, path, "labourCardNumber"));
        String expiring = watchGets("/employees", "{\"establishmentCode\":1001,\"typeId\":3}");
        assertEquals(asList("Imran Khan"), rows(expiring, path, "name"));
        assertEquals(asList("P4040404"), rows(expiring, path, "passportNo"));
    }
}
