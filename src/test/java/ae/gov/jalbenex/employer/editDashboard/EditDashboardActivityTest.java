/*
 * Tests for the dashboard editor, launched from the employer dashboard's "Edit dashboard" entry.
 * Renaming a group, deselecting a tile and saving must show up on the dashboard, and deleting
 * groups must not let the user leave with too few. The editor is built as an ActivityController so
 * tests can end its lifecycle themselves and then inspect the dashboard.
 */
package ae.gov.jalbenex.employer.editDashboard;

import static ae.gov.jalbenex.employer.EmployerDashboardActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;

public class EditDashboardActivityTest extends AppTestCase {

    public static ActivityController<EditDashboardActivity> openEditor(EmployerDashboardActivity dashboard) {
        text(dashboard.findViewById(R.id.board_pager), "Edit dashboard").performClick();
        // The editor is built from the intent the dashboard started, and setup() creates, starts
        // and resumes it. The controller is returned so callers can tear it down later.
        ActivityController<EditDashboardActivity> editor = Robolectric.buildActivity(EditDashboardActivity.class, started(dashboard)).setup();
        until(() -> text(editor.get().findViewById(R.id.groups_rv), "Employees") != null);
        return editor;
    }

    @Test
    public void renamedGroupWithoutATileShowsOnTheDashboard() {
        EmployerDashboardActivity dashboard = openDashboard("employer.ahmed");
        ActivityController<EditDashboardActivity> controller = openEditor(dashboard);
        EditDashboardActivity editor = controller.get();
        tap(editor.findViewById(R.id.groups_rv), "Employees");
        click(editor, R.id.edit_name_btn);
        AlertDialog names = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) ((ViewGroup) names.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0)).setText("Staff");
        names.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted before the group name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Staff", ((TextView) editor.findViewById(R.id.dashboard_group_name_tv)).getText().toString());
        // Tapping this tile among the group's items deselects it, and the dashboard later no
        // longer shows it.
        tap(editor.findViewById(R.id.group_items_rv), "PRO cards");
        click(editor, R.id.save_btn);
        // After saving, the renamed group and a "3" must both appear in groups_rv before the test
        // goes on.
        until(() -> text(editor.findViewById(R.id.groups_rv), "Staff") != null && text(editor.findViewById(R.id.groups_rv), "3") != null);

        // Ending the editor's lifecycle returns to the dashboard, which is then polled until the
        // new name shows.
        controller.pause().stop().destroy();
        View board = dashboard.findViewById(R.id.board_pager);
        until(() -> text(board, "Staff") != null);
        assertTrue(text(board, "All employees") != null);
        assertEquals(null, text(board, "PRO cards"));
    }

    @Test
    public void deletedGroupsAreGoneButTheLastOneCannotBeLeft() {
        ActivityController<EditDashboardActivity> controller = openEditor(openDashboard("employer.ahmed"));
        EditDashboardActivity editor = controller.get();
        for (String group : new String[]{"Establishments", "Employees", "Protection and safety", "Transactions"}) {
            tap(editor.findViewById(R.id.groups_rv), group);
            click(editor, R.id.dustbin_iv);
            // Each deletion is awaited before the next group is tapped, so no tap lands on a row
            // that is being removed.
            until(() -> text(editor.findViewById(R.id.groups_rv), group) == null);
        }
        editor.onBackPressed();
        // With these groups deleted, pressing back does not finish the editor.
        assertFalse(editor.isFinishing());
    }
}
