package ae.gov.jalbenex.wear;

import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.services.ServicesActivity;

public class WearListenerTest extends AppTestCase {

    /** An employer signed in on the phone; the watch sends a message on the path and the screen the phone opens is returned. */
    static Intent watchAsks(String path, String json) {
        loginWithSmartPass(startApp(), "employer.ahmed");
        WearListener phone = Robolectric.buildService(WearListener.class).create().get();
        while (shadowOf(phone).getNextStartedActivity() != null) ;
        phone.onMessageReceived(new MessageEvent() {
            public int getRequestId() { return 1; }
            public String getPath() { return path; }
            public byte[] getData() { return json.getBytes(StandardCharsets.UTF_8); }
            public String getSourceNodeId() { return "watch"; }
        });
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        return shadowOf(phone).getNextStartedActivity();
    }

    @Test
    public void watchOpensAnEmployeeOnThePhone() {
        Intent opened = watchAsks("/employees-profile-activity", "{\"personCode\":\"201001\",\"labourCardNumber\":\"301002\"}");
        assertEquals("ae.gov.jalbenex.employee.EmployeeProfileActivity", opened.getComponent().getClassName());
        assertEquals("Maria Santos", ((Employee) opened.getParcelableExtra("EXTRA_EMPLOYEE")).getName());
    }

    @Test
    public void watchOpensAnEstablishmentOnThePhone() {
        Activity profile = launch(EstablishmentProfileActivity.class, watchAsks("/establishments-profile-activity", "{\"establishmentCode\":1003}"));
        assertTrue(text(profile.getWindow().getDecorView()).contains("Suwaidi General Contracting"));
    }

    @Test
    public void watchOpensServicesOnThePhone() {
        ServicesActivity services = launch(ServicesActivity.class, watchAsks("/services-activity", "{\"establishmentCode\":1001,\"serviceFilters\":\"1101,1102\"}"));
        waitFor(() -> text(services.findViewById(R.id.services_pager)).contains("Renew work permit"));
        assertTrue(text(services.findViewById(R.id.services_pager)).contains("New work permit"));
    }
}
