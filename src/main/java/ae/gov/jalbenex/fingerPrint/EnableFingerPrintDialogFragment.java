package ae.gov.jalbenex.fingerPrint;

import ae.gov.jalbenex.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Responsible about dialog where fingerprint is enabled
 */
public class EnableFingerPrintDialogFragment extends DialogFragment {

    /**
     * States are passed in through DIALOG_STATE and back to the host, and compared with equals, so
     * the strings must stay distinct. FROM_DONT_SHOW_AGAIN is sent only from the checkbox.
     */
    public static final String FROM_ENABLING_DIALOG = "1";
    public static final String FROM_CANCELLING_FINGERPRINT = "2";
    public static final String FROM_DONT_SHOW_AGAIN = "3";
    /**
     * Arguments key, also read by AuthenticateUserFingerPrintDialogFragment.
     */
    public static final String DIALOG_STATE = "dialog.state";
    private static final String TAG = "EnableFingerPrintDialogFragment";
    @BindView(R.id.dont_show_fingerprint_dialog_checkbox)
    CheckBox dontShowCheckBox;
    @BindView(R.id.yes_btn)
    Button yesBtn;
    @BindView(R.id.no_btn)
    Button noBtn;
    @BindView(R.id.dialog_text_msg)
    TextView dialogTextMessage;
    private String currentDialogState;
    private IEnableFingerprintInteraction iEnableFingerprintInteraction;

    /**
     * implementation and interface interaction with fingerprint dialog
     */
    public interface IEnableFingerprintInteraction {
        void onYesTapped(String fromDialogState);

        void onNoTapped(String fromDialogState);
    }


    /**
     * @param currentDialogState - reason at which dialog is called
     * @return - dialog fragment instance
     */
    public static EnableFingerPrintDialogFragment newInstance(String currentDialogState) {

        Bundle args = new Bundle();
        args.putString(DIALOG_STATE, currentDialogState);

        EnableFingerPrintDialogFragment frag = new EnableFingerPrintDialogFragment();
        frag.setArguments(args);
        return frag;
    }


    /**
     * save dialog state which triggered dialog state
     * @param savedInstanceState - may contain saved instances
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // currentDialogState must be supplied through newInstance. checkViewState and the Yes
            // and No handlers call equals on it.
            currentDialogState = getArguments().getString(DIALOG_STATE);
        }

    }

    /**
     * Define its theme, and intercept if we should cancel the dialog or not
     * @param savedInstanceState - may contain required data
     * @return - dialog object
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        // Outside taps do not close the dialog; it closes through Yes or No.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Initialize required views
     * @param inflater - layout inflater
     * @param container - parent view
     * @param savedInstanceState - may contain required data
     * @return - current inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.finger_print_enable_dialog_fragment, container);
        ButterKnife.bind(this, view);

        // Both calls need the views bound above, so they must stay after ButterKnife.bind.
        checkViewState();
        initViews();

        return view;
    }

    /**
     * Define view state, based on extra info passed
     */
    void initViews() {
        // The checkbox shows the stored preference each time the view is created.
        dontShowCheckBox.setChecked(FingerprintHelper.isDontShowFingerprintDialogEnabled(getActivity()));

    }

    /**
     * Change views based on its current state
     */
    private void checkViewState() {
        // Only the disable state changes the message and hides the don't-show checkbox; other
        // states keep the layout defaults.
        if (currentDialogState.equals(FROM_CANCELLING_FINGERPRINT)) {  // if dialog state is to disable fingerprint
            dialogTextMessage.setText(R.string.disable_fingerprint);
            dontShowCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * when dont show dialog check box is tapped save its state in shared preference
     */
    @OnClick(R.id.dont_show_fingerprint_dialog_checkbox)
    public void setDontShowCheckBox() {
        // Each tap stores the checkbox's new checked state.
        if (dontShowCheckBox.isChecked()) {
            Log.d(TAG, "setDontShowCheckBox: ");
            FingerprintHelper.saveDontShowFingerprintStatusInPreference(getActivity(), true);
        } else {
            FingerprintHelper.saveDontShowFingerprintStatusInPreference(getActivity(), false);
        }
        // Checking or unchecking both report No with FROM_DONT_SHOW_AGAIN to the host. This dialog
        // is not dismissed here.
        iEnableFingerprintInteraction.onNoTapped(FROM_DONT_SHOW_AGAIN);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEnableFingerprintInteraction) {
            iEnableFingerprintInteraction = (IEnableFingerprintInteraction) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IEnableFingerprintInteraction");
        }
    }


    /**
     * when yes pressed, initialize fingerprint dialog
     */
    @OnClick(R.id.yes_btn)
    public void onYesButtonTapped() {
        // Only the enable or disable state is forwarded. For any other state the host hears
        // nothing, but the dialog still closes.
        if (currentDialogState.equals(FROM_ENABLING_DIALOG)) {  //  if reason is to enable fingerprint
            iEnableFingerprintInteraction.onYesTapped(FROM_ENABLING_DIALOG);
        } else if (currentDialogState.equals(FROM_CANCELLING_FINGERPRINT)) {  // if reason is to disable fingerprint
            iEnableFingerprintInteraction.onYesTapped(FROM_CANCELLING_FINGERPRINT);
        }
        dismiss();

    }

    /**
     * when user dismiss its opened
     */
    @OnClick(R.id.no_btn)
    public void onNoButtonTapped() {
        // No forwards whatever state the dialog was opened with.
        iEnableFingerprintInteraction.onNoTapped(currentDialogState);
        dismiss();
    }

    /**
     * Reset interface when we no longer need it
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // The host is dropped on detach, so the Yes, No and checkbox handlers may only run while
        // attached.
        iEnableFingerprintInteraction = null;
    }
}
