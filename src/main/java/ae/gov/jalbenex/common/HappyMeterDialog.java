/*
 * Shows a three-button satisfaction dialog with a comments box and sends the rating through the
 * contact-and-support repository. Each button calls submit with its own rating. submit shows a
 * progress bar and posts a Happiness carrying the rating, the comment text and the device's
 * Android id. On success the dialog dismisses and then notifies the listener. On failure it hides
 * the progress bar, shows an error toast and stays open, so the user can answer again.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.outgoing.Happiness;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks how happy the user is with the service just used (unhappy 1, neutral 2, happy 3) and
 * posts the answer; a mandatory meter cannot be dismissed without answering.
 */
public class HappyMeterDialog extends DialogFragment {

    private static final String ARG_MANDATORY = "MANDATORY_ARG";

    private OnHappyMeterInteraction mListener;

    public interface OnHappyMeterInteraction {
        void onOperationCompleted(DialogFragment dialogFragment);
    }

    /**
     * The listener is held only in a field, not in the arguments, so a dialog recreated by the
     * system has none; onOperationSucceed checks for that case.
     */
    public static HappyMeterDialog newInstance(Bundle args, OnHappyMeterInteraction listener) {
        HappyMeterDialog dialog = new HappyMeterDialog();
        dialog.setArguments(args);
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the mandatory flag from the caller's bundle under ARG_MANDATORY. When the flag is
        // absent it defaults to false, and the dialog can then be cancelled by a back press or an
        // outside tap.
        setCancelable(!getArguments().getBoolean(ARG_MANDATORY, false));
        View view = inflater.inflate(R.layout.happy_meter_dialog, container, false);
        EditText commentsEt = view.findViewById(R.id.comments_et);
        TextView unhappyBtn = view.findViewById(R.id.unhappy_ib);
        unhappyBtn.setText(R.string.not_satisfied);
        unhappyBtn.setOnClickListener(v -> submit(view, 1, commentsEt));
        view.findViewById(R.id.neutral_ib).setOnClickListener(v -> submit(view, 2, commentsEt));
        view.findViewById(R.id.happy_ib).setOnClickListener(v -> submit(view, 3, commentsEt));
        return view;
    }

    private void submit(View view, int rating, EditText commentsEt) {
        // The progress bar is shown before the request starts and is hidden again in both
        // callbacks.
        view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        Happiness happiness = new Happiness(rating, commentsEt.getText().toString(), Helpers.getAndroidId(getActivity()));
        Injection.provideContactAndSupportRepository().saveHappiness(happiness, new ContactAndSupportDataSource.GetOperationPerformedCallback() {
            @Override
            public void onOperationSucceed() {
                view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // Dismisses before notifying, so the listener receives a dialog that is already
                // being dismissed.
                dismiss();
                if (mListener != null) {
                    mListener.onOperationCompleted(HappyMeterDialog.this);
                }
            }

            @Override
            public void onOperationFailed(Message error) {
                view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.something_went_wrong_error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
