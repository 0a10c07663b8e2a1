/*
 * Shows a styled alert dialog chosen by a dialog type in the arguments bundle and reports clicks
 * through one callback with a positive or negative flag. newInstance stores only the bundle. The
 * callback comes from setCallback, or from the host in onAttach when the host implements
 * DialogListener. onCreateDialog reads the title, message, button labels, image resource,
 * DialogReturn and type, and createRelevantDialog routes to a create method that inflates a
 * layout, binds views in initializeDialogViews and fills them. Error and service-center dialogs
 * render the message as HTML with clickable links. Okay counts as positive, while cancel and the
 * close button count as negative, and each click dismisses.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.DialogReturn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CommonAlertDialog2 extends DialogFragment implements View.OnClickListener {

    /**
     * Keys for the arguments bundle. EXTRA_DIALOG_TYPE is required, and the positive and negative
     * texts are optional labels read by the warning and V2 layouts.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_POSITIVE_TEXT = "EXTRA_POSITIVE_TEXT";
    public static final String EXTRA_NEGATIVE_TEXT = "EXTRA_NEGATIVE_TEXT";
    public static final String EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE";
    public static final String EXTRA_DIALOG_IMAGE_RESOURCE = "EXTRA_DIALOG_IMAGE_RESOURCE";
    public static final String EXTRA_NEXT_ACTION = "EXTRA_NEXT_ACTION";
    String mTitle;
    String mMessage;
    /**
     * mPositiveText can be set before the dialog is built through setPositiveButtonText, and that
     * value then wins over the bundle.
     */
    String mPositiveText;
    String mNegativeText;
    Constants.DialogType mDialogType;
    int mExtraDialogImageResource;
    private ImageView mDialogIv;
    private TextView mTitleTv;
    private TextView mMessageTv;
    private Button mOkayBtn;
    private Button mCancelBtn;
    private ImageButton mCloseIb;
    DialogReturn mDialogReturn;
    /**
     * Set through setCallback, or taken from the host in onAttach when it is still null at attach
     * time.
     */
    DialogListener callback;

    public CommonAlertDialog2() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * Unlike CommonAlertDialog, no listener is passed here; the callback is supplied later or by
     * the host.
     */
    public static CommonAlertDialog2 newInstance(Bundle arguments) {
        CommonAlertDialog2 fragment = new CommonAlertDialog2();
        fragment.setArguments(arguments);
        return fragment;
    }

    public interface DialogListener {
        void onDialogClicked(DialogFragment dialog, boolean isPositive);
    }

    // Use the host as DialogListener if none was set
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof DialogListener && callback == null) {
            callback = (DialogListener) context;
        }
    }

    /**
     * Both onAttach overloads check callback == null. When both run, the host is assigned once,
     * and a callback given earlier through setCallback is kept.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof DialogListener && callback == null) {
            callback = (DialogListener) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog();
    }

    /**
     * Commits with commitAllowingStateLoss so showing after state was saved does not throw. Any
     * remaining IllegalStateException is recorded and logged, and the dialog is not added.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("CommonAlertDialog", "Its Okay it Crashed here", e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mTitle = bundle.getString(EXTRA_TITLE);
        mMessage = bundle.getString(EXTRA_MESSAGE);
        // Keeps a label set earlier. For example, setPositiveButtonText("Pay") followed by a
        // bundle holding "OK" still yields "Pay", whereas the negative text always comes from the
        // bundle.
        mPositiveText = (mPositiveText == null) ? bundle.getString(EXTRA_POSITIVE_TEXT) : mPositiveText;
        mNegativeText = bundle.getString(EXTRA_NEGATIVE_TEXT);
        // getInt gives 0 when no image resource was passed.
        mExtraDialogImageResource = bundle.getInt(EXTRA_DIALOG_IMAGE_RESOURCE);
        mDialogReturn = bundle.getParcelable(EXTRA_NEXT_ACTION);

        // A null type ends in the else branch, which throws.
        mDialogType = (Constants.DialogType) bundle.getSerializable(EXTRA_DIALOG_TYPE);

        if (mDialogType != null) {
            AlertDialog.Builder dialogBuilder = createRelevantDialog(mDialogType);
            AlertDialog dialog = dialogBuilder.create();
            // A transparent window background lets the custom layout's own background show without
            // the default frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            return dialog;
        } else {
            throw new IllegalStateException("Dialog type extra is mandatory in CommonAlertDialog class");
        }
    }

    /**
     * Adds SERVICE_CENTER_CALL_BUTTON and INFORMATION_DIALOG_V2 to the types of CommonAlertDialog,
     * and any unlisted type falls back to the plain message layout.
     */
    private AlertDialog.Builder createRelevantDialog(Constants.DialogType type) {
        AlertDialog.Builder dialogBuilder;
        switch (type) {
            case MESSAGE_DIALOG:
                dialogBuilder = createNormalAlert();
                break;
            case SUCCESS_DIALOG:
                dialogBuilder = createSuccessAlert();
                break;
            case INFORMATION_DIALOG:
                dialogBuilder = createInformationAlert();
                break;
            case ERROR_DIALOG:
                dialogBuilder = createErrorAlert();
                break;
            case SERVICE_CENTER_CALL_BUTTON:
                dialogBuilder = createServiceCenterCallAlert();
                break;
            case RETRY_DIALOG:
                dialogBuilder = createRetryDialog();
                break;
            case WARNING_DIALOG:
                dialogBuilder = createWarningDialog();
                break;
            case INFORMATION_DIALOG_V2:
                dialogBuilder = createInformationAlertV2();
                break;
            default:
                dialogBuilder = createNormalAlert();
        }

        return dialogBuilder;
    }

    /**
     * Each create method inflates with a null parent, sets the view, binds the fields and only
     * then fills them, because the setValues methods dereference the freshly bound fields.
     */
    private AlertDialog.Builder createWarningDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.warning_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForWarningDialog();
        return dialogBuilder;
    }

    private AlertDialog.Builder createRetryDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.error_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForRetryDialog();
        return dialogBuilder;
    }

    /**
     * Only the label changes to retry; the click still reports isPositive true.
     */
    private void setValuesForRetryDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
        mOkayBtn.setText(getString(R.string.retry));
    }

    /**
     * Null or empty labels fall back to the default strings. For example, mNegativeText "" gives
     * the cancel string and mPositiveText "Send" gives "Send".
     */
    private void setValuesForWarningDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
        if (mPositiveText != null && !mPositiveText.equals(""))
            mOkayBtn.setText(mPositiveText);
        else
            mOkayBtn.setText(getString(R.string.ok));
        if (mNegativeText != null && !mNegativeText.equals(""))
            mCancelBtn.setText(mNegativeText);
        else
            mCancelBtn.setText(getString(R.string.cancel));
    }

    private AlertDialog.Builder createInformationAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.information_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForInformationDialog();
        return dialogBuilder;
    }

    private AlertDialog.Builder createSuccessAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.success_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForSuccessDialog();
        return dialogBuilder;
    }

    private AlertDialog.Builder createErrorAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.error_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForErrorDialog();
        return dialogBuilder;
    }

    /**
     * Reuses setValuesForErrorDialog, so this layout also gets an HTML message with clickable
     * links.
     */
    private AlertDialog.Builder createServiceCenterCallAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.service_center_call_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForErrorDialog();
        return dialogBuilder;
    }

    private AlertDialog.Builder createNormalAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.common_alert_dialog, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForNormalDialog();
        return dialogBuilder;
    }

    /**
     * Fills only the message and the okay label, using mPositiveText as given without the default
     * that the warning dialog applies.
     */
    private AlertDialog.Builder createInformationAlertV2() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_info_v2, null);
        dialogBuilder.setView(dialogLayout);

        initializeDialogViews(dialogLayout);
        setValuesForInformationDialogV2();
        return dialogBuilder;
    }

    private void setValuesForErrorDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        // Html.fromHtml is given "" in place of a null message, and LinkMovementMethod makes links
        // inside the rendered message respond to taps.
        mMessageTv.setText(Html.fromHtml(mMessage == null ? "" : mMessage, Html.FROM_HTML_MODE_COMPACT));
        mMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Success and information fill identical values; they differ only by layout.
     */
    private void setValuesForSuccessDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
    }

    private void setValuesForInformationDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
    }

    /**
     * Sets only the two texts and leaves the image view untouched.
     */
    private void setValuesForNormalDialog() {
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
    }

    private void setValuesForInformationDialogV2() {
        mMessageTv.setText(mMessage);
        mOkayBtn.setText(mPositiveText);
    }

    /**
     * All layouts share these ids. ok_btn gets its listener unconditionally, while cancel_btn and
     * close_ib are optional.
     */
    private void initializeDialogViews(View dialogLayout) {
        mTitleTv = dialogLayout.findViewById(R.id.dialog_header_tv);
        mMessageTv = dialogLayout.findViewById(R.id.message_tv);
        mOkayBtn = dialogLayout.findViewById(R.id.ok_btn);
        mDialogIv = dialogLayout.findViewById(R.id.ic_dialog_iv);
        mCancelBtn = dialogLayout.findViewById(R.id.cancel_btn);
        mCloseIb = dialogLayout.findViewById(R.id.close_ib);

        mOkayBtn.setOnClickListener(this);
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(this);
        }
        if (mCloseIb != null) {
            mCloseIb.setOnClickListener(this);
        }
    }

    /**
     * The callback runs before dismiss, so it can still read getDialogReturn or getDialogType, and
     * clicks on other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // Send the positive button event back to the callback
                callback.onDialogClicked(this, true);
                dismiss();
                break;
            case R.id.cancel_btn:
            case R.id.close_ib:
                // Send the negative button event back to the callback
                callback.onDialogClicked(this, false);
                dismiss();
                break;
        }
    }

    /**
     * Works at either stage of the dialog's life. Before onCreateDialog the stored value overrides
     * the bundle label, and afterwards the live button is relabelled directly, whatever the type.
     */
    public void setPositiveButtonText(String mPositiveText) {
        this.mPositiveText = mPositiveText;
        if (mOkayBtn != null)
            mOkayBtn.setText(mPositiveText);
    }

    /**
     * Holds the value set by setmDialogReturn or read in onCreateDialog, whichever ran last.
     */
    public DialogReturn getDialogReturn() {
        return mDialogReturn;
    }

    /**
     * Stays null until onCreateDialog has read the arguments.
     */
    public Constants.DialogType getDialogType() {
        return mDialogType;
    }

    public void setCallback(DialogListener callback) {
        this.callback = callback;
    }

    /**
     * onCreateDialog reassigns this field from the bundle, so a value set before the dialog is
     * built is replaced, or becomes null when EXTRA_NEXT_ACTION is absent.
     */
    public void setmDialogReturn(DialogReturn mDialogReturn) {
        this.mDialogReturn = mDialogReturn;
    }
}
