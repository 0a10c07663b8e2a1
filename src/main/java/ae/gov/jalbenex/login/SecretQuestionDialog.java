/*
 * A dialog that reads its question, user name and password from the arguments Bundle built by the
 * caller, and reports back to the hosting activity, which must implement DialogListener. OK
 * requires a non-blank answer. Both buttons dismiss the dialog before calling the listener.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.R;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Second login step: shows the user's secret question and passes the answer, with the user name
 * and password of the first step, to the host.
 */
public class SecretQuestionDialog extends DialogFragment {

    /**
     * Set in onAttach by casting the host; a host that does not implement DialogListener throws
     * ClassCastException there.
     */
    private DialogListener mListener;

    public interface DialogListener {
        void onSecretQuestionEntered(String username, String password, String secretAnswer);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    public static DialogFragment newInstance(Bundle args) {
        SecretQuestionDialog dialog = new SecretQuestionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (DialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.secret_question_dialog, container, false);
        // The caller must put EXTRA_QUESTION, EXTRA_USERNAME and EXTRA_PASSWORD in the Bundle
        // given to newInstance; Bundle.getString returns null for any key that is missing.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.question_tv)).setText(args.getString("EXTRA_QUESTION"));
        EditText answerEt = view.findViewById(R.id.answer_et);
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            // A blank or whitespace-only answer shows an error and keeps the dialog open; the
            // answer passed on is trimmed.
            if (answerEt.getText().toString().trim().isEmpty()) {
                answerEt.setError(getString(R.string.error_missing_questions));
                return;
            }
            dismiss();
            mListener.onSecretQuestionEntered(args.getString("EXTRA_USERNAME"), args.getString("EXTRA_PASSWORD"), answerEt.getText().toString().trim());
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            dismiss();
            mListener.onDialogNegativeClick(this);
        });
        return view;
    }
}
