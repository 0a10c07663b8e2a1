/*
 * Dialog that lists the app's versions. onCreateView inflates the layout, wires the close button
 * and asks the contact-and-support repository for the versions. On success each version becomes a
 * row with its number and notes. On a failed reply or a network error the progress bar is hidden
 * and one line of error text is appended to the same container. The view is returned at once and
 * filled whenever the callback runs.
 */
package ae.gov.jalbenex.applicationVersioning;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

/**
 * "What's new": the released versions of the app with their notes.
 */
public class VersionDialogFragment extends DialogFragment {

    public static VersionDialogFragment newInstance() {
        // Takes no arguments; the content is fetched anew in every onCreateView.
        return new VersionDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.version_dialog_fragment, container, false);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        LinearLayout versionsLl = view.findViewById(R.id.versions_ll);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The callback captures the inflater, versionsLl and progressBar of this call, so it
        // always writes into the views created here.
        Injection.provideContactAndSupportRepository().getVersionOfApplication(new ContactAndSupportDataSource.GetVersionDetailsCallBack() {
            @Override
            public void onVersionDetailsLoaded(List<MohreVersion> versions) {
                progressBar.setVisibility(View.GONE);
                for (MohreVersion version : versions) {
                    // Rows are inflated with the list as parent so their layout parameters apply,
                    // and are attached only by the addView below.
                    View row = inflater.inflate(R.layout.version_item, versionsLl, false);
                    ((TextView) row.findViewById(R.id.version_tv)).setText(version.getVersion());
                    ((TextView) row.findViewById(R.id.description_tv)).setText(version.getDescription());
                    versionsLl.addView(row);
                }
            }

            @Override
            public void onVersionDetailsFailed(Message error) {
                showError(R.string.something_went_wrong_error);
            }

            @Override
            public void onNetworkError() {
                showError(R.string.error_network);
            }

            // Shared by both failure callbacks; the int is a string resource id given to setText.
            // The text view is built in code with the list's context and added after any existing
            // rows.
            private void showError(int message) {
                progressBar.setVisibility(View.GONE);
                TextView errorTv = new TextView(versionsLl.getContext());
                errorTv.setText(message);
                versionsLl.addView(errorTv);
            }
        });
        return view;
    }
}
