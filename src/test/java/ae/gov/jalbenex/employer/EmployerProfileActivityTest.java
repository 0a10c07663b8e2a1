/*
 * UI tests for the employer profile, opened from the dashboard's first row. They check its contact
 * fields, signature card and recent transactions, the mail, call and identity-card actions, and
 * that the profile still works after a dashboard group is deleted. They reuse the shared helpers
 * from EmployerDashboardActivityTest and the editor launcher from EditDashboardActivityTest.
 */
package ae.gov.jalbenex.employer;

import static ae.gov.jalbenex.employer.EmployerDashboardActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.employer.editDashboard.EditDashboardActivity;
import ae.gov.jalbenex.employer.editDashboard.EditDashboardActivityTest;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;

public class EmployerProfileActivityTest extends AppTestCase {

    static EmployerProfileActivity openProfile() {
        return openProfile(openDashboard("employer.ahmed"));
    }

    static EmployerProfileActivity openProfile(EmployerDashboardActivity dashboard) {
        dashboard.findViewById(R.id.row_1).performClick();
        EmployerProfileActivity profile = (EmployerProfileActivity) opened(dashboard);
        // The profile counts as loaded once its mobile number is shown, and every test relies on
        // that before reading other fields.
        until(() -> "+971501112233".contentEquals(((TextView) profile.findViewById(R.id.mobile_no_val_tv)).getText()));
        return profile;
    }

    @Test
    public void employerSeesSignatureCardContactsAndRecentTransactions() {
        EmployerProfileActivity profile = openProfile();
        assertEquals("ahmed@example.ae", ((TextView) profile.findViewById(R.id.email_val_tv)).getText().toString());
        assertEquals("784-1980-1234567-1", ((TextView) profile.findViewById(R.id.eid_val_tv)).getText().toString());
        assertTrue(text(profile.findViewById(R.id.e_sign_rv), "784-1980-1234567-1") != null);
        // A recent transaction opens an inquiry page as a framework fragment in fragment_container
        // rather than as a new activity.
        tap(profile.findViewById(R.id.e_sign_transaction_rv), "MB1001001");
        InquiryCheckWebView inquiry = (InquiryCheckWebView) profile.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(inquiry != null && inquiry.isAdded());
    }

    @Test
    public void profileOpensAfterAGroupIsDeletedAndFindsTheTransactionsTile() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        ActivityController<EditDashboardActivity> editor = EditDashboardActivityTest.openEditor(dashboard);
        tap(editor.get().findViewById(R.id.groups_rv), "Establishments");
        click(editor.get(), R.id.dustbin_iv);
        until(() -> text(editor.get().findViewById(R.id.groups_rv), "Establishments") == null);
        // The editor is torn down through its controller before the dashboard is used again.
        editor.pause().stop().destroy();
        EmployerProfileActivity profile = openProfile(dashboard);
        // The transactions list must have its adapter before the view-all link is clicked.
        until(() -> ((RecyclerView) profile.findViewById(R.id.e_sign_transaction_rv)).getAdapter() != null);
        click(profile, R.id.e_sign_transaction_view_all);
        // Even with the Establishments group deleted, view-all still starts the establishment
        // list.
        assertEquals(EstablishmentListActivity.class.getName(), started(profile).getComponent().getClassName());
    }

    @Test
    public void contactActionsMailCallAndEmiratesId() {
        EmployerProfileActivity profile = openProfile();
        click(profile, R.id.send_action_email);
        // The email action starts a chooser; the mail intent itself is under Intent.EXTRA_INTENT,
        // and the scheme-specific part of its mailto data is the address.
        Intent mail = started(profile).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ahmed@example.ae", mail.getData().getSchemeSpecificPart());
        click(profile, R.id.call_action_mob);
        // Without CALL_PHONE granted, the first call tap only shows the permission toast.
        assertEquals(profile.getString(R.string.runtime_permissions_call_txt), ShadowToast.getTextOfLatestToast());
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // After the grant, the same tap starts a tel: intent with the profile's mobile number.
        click(profile, R.id.call_action_mob);
        assertEquals("tel:+971501112233", started(profile).getDataString());
        click(profile, R.id.open_eid_action);
        assertEquals(DocumentListActivity.class.getName(), started(profile).getComponent().getClassName());
    }
}
