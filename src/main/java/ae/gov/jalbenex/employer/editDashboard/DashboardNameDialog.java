/*
 * Collects an English and an Arabic dashboard-group name in two text fields and passes them to the
 * host activity. newInstance stores any starting names in the fragment arguments, and
 * onCreateDialog reads them back to prefill the fields. The OK button trims both values and calls
 * the activity's DialogListener. The host activity must implement DialogListener, because it is
 * cast without a check.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for the English and Arabic names of a dashboard group and hands them to the host activity.
 */
public class DashboardNameDialog extends DialogFragment {

    private static final String ARG_NAME_EN = "ARG_NAME_EN";
    private static final String ARG_NAME_AR = "ARG_NAME_AR";

    /**
     * Passing null for both names, as the add-group flow does, leaves the fields empty so only the
     * hints show.
     */
    public static DashboardNameDialog newInstance(String nameEn, String nameAr) {
        DashboardNameDialog dialog = new DashboardNameDialog();
        Bundle args = new Bundle();
        args.putString(ARG_NAME_EN, nameEn);
        args.putString(ARG_NAME_AR, nameAr);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText nameEnEt = new EditText(getActivity());
        nameEnEt.setHint(R.string.dashboard_name_en_hint);
        nameEnEt.setText(getArguments().getString(ARG_NAME_EN));
        EditText nameArEt = new EditText(getActivity());
        nameArEt.setHint(R.string.dashboard_name_ar_hint);
        nameArEt.setText(getArguments().getString(ARG_NAME_AR));
        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(nameEnEt);
        container.addView(nameArEt);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dashboard_name_lbl)
                .setView(container)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String nameEn = nameEnEt.getText().toString().trim();
                    String nameAr = nameArEt.getText().toString().trim();
                    // At least one name must be non-empty; with both blank, OK just closes the
                    // dialog. The names always arrive in the order English then Arabic, so a
                    // listener reads index 0 and then index 1.
                    if (!TextUtils.isEmpty(nameEn) || !TextUtils.isEmpty(nameAr)) {
                        ((DialogListener) getActivity()).onDialogPositiveClick(nameEn, nameAr);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface DialogListener {
        void onDialogPositiveClick(String... dashboardNames);
    }
}
