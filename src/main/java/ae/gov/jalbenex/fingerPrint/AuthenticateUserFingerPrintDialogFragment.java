package ae.gov.jalbenex.fingerPrint;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.infrastructure.SettingsManager;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Responsible about dialog where fingerprint is scanned to enable or disable it
 */
public class AuthenticateUserFingerPrintDialogFragment extends DialogFragment {

    private static final String TAG = "AuthenticateUserFingerPrintDialogFragment";
    private FingerPrintHandler fingerPrintHandler;
    private String invokedFrom;
    /**
     * Set in onAttach. Toasts, resources and the fingerprint handler all use this context,
     * including from inside scan callbacks.
     */
    private Context context;

    @BindView(R.id.fingerprint_message)
    TextView fingerprintTextView;

    private IAuthenticationFingerprintListener iAuthenticationFingerprintListener;

    /**
     * Called when dialog interaction happened
     */
    public interface IAuthenticationFingerprintListener {
        void onCancelTapped();
    }


    /**
     * @param currentDialogState - reason at which dialog is called
     * @return - dialog fragment instance
     */
    public static AuthenticateUserFingerPrintDialogFragment newInstance(String currentDialogState) {

        Bundle args = new Bundle();
        // Key and state values come from EnableFingerPrintDialogFragment, so both dialogs use one
        // set of states.
        args.putString(EnableFingerPrintDialogFragment.DIALOG_STATE, currentDialogState);

        AuthenticateUserFingerPrintDialogFragment frag = new AuthenticateUserFingerPrintDialogFragment();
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
            // invokedFrom must be supplied through newInstance. initViews and the success callback
            // call equals on it.
            invokedFrom = getArguments().getString(EnableFingerPrintDialogFragment.DIALOG_STATE);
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
        // Outside taps do not close the dialog. It closes through cancel, success, lockout or
        // cancel errors, or pause.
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
        View view = inflater.inflate(R.layout.fragment_authenticate_user_finger_print, container);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Change views based on its current state
     */
    private void initViews() {

        // Only the disable state changes the message; every other state keeps the layout's default
        // text.
        if (invokedFrom.equals(EnableFingerPrintDialogFragment.FROM_CANCELLING_FINGERPRINT)) { // if dialog state is to disable fingerprint
            fingerprintTextView.setText(context.getResources().getString(R.string.scan_disable_fingerprint));
        }
    }

    /**
     * Called when "cancel btn" pressed, cancels the fingerprint operation and notifies the listener
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelButtonPressed() {
        // fingerPrintHandler is assigned in onResume, so cancel relies on the dialog having
        // resumed first.
        fingerPrintHandler.cancelFingerprintOperation();
        if (iAuthenticationFingerprintListener != null)
            iAuthenticationFingerprintListener.onCancelTapped();
    }

    /**
     * When fragment is resumed, we should reinitialize fingerprint, and handle as needed
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new handler is created on every resume. Because onPause dismisses, a scan never
        // carries over a pause.
        if (isAdded()) {
            initializeFingerprint();
        }
    }

    /**
     * Initialize fingerprint listener to listen the fingerprint changes
     * and display taost based on listener interactions
     */
    private void initializeFingerprint() {

        fingerPrintHandler = FingerprintHelper.initializeFingerPrintListener(context, new FingerPrintHandler.IFingerprintHandlerCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                Toast.makeText(context, errString, Toast.LENGTH_SHORT).show();
                // Lockout and cancellation close the dialog; any other error only shows a toast
                // and leaves it open.
                if (FingerprintManager.FINGERPRINT_ERROR_LOCKOUT == errMsgId
                        || FingerprintManager.FINGERPRINT_ERROR_CANCELED == errMsgId) {
                    dismiss();
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                Toast.makeText(context, helpString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Enable and disable both toggle the show-dialog setting and store the new status.
                // Any other state just dismisses without saving.
                if (invokedFrom.equals(EnableFingerPrintDialogFragment.FROM_ENABLING_DIALOG)) { // if dialog state was to enable fingerprint
                    SettingsManager.getInstance().toggleShowFingerprintDialog();
                    FingerprintHelper.saveFingerprintStatusInPreference(context, true);
                    Toast.makeText(context, "Fingerprint Activated!", Toast.LENGTH_SHORT).show();

                } else if (invokedFrom.equals(EnableFingerPrintDialogFragment.FROM_CANCELLING_FINGERPRINT)) {  // if dialog state was to disable fingerprint

                    SettingsManager.getInstance().toggleShowFingerprintDialog();
                    FingerprintHelper.saveFingerprintStatusInPreference(context, false);
                    Toast.makeText(context, "Fingerprint Deactivated!", Toast.LENGTH_SHORT).show();
                }

                dismiss();
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger keeps the dialog open so the user can try again.
                Log.d(TAG, "onAuthenticationFailed: ");
                Toast.makeText(context, "Authentication Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement the listener; attaching to any other context throws.
        if (context instanceof IAuthenticationFingerprintListener) {
            iAuthenticationFingerprintListener = (IAuthenticationFingerprintListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IAuthenticationFingerprintListener");
        }
    }

    /**
     * Dismiss the dialog when the fragment is paused
     */
    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means this dialog never survives backgrounding or rotation.
        if (fingerPrintHandler != null) {
            fingerPrintHandler.cancelFingerprintOperation();
        }
        dismiss();
    }

    /**
     * Unbind its interface
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference; onCancelButtonPressed checks for null before calling it.
        iAuthenticationFingerprintListener = null;
    }
}
