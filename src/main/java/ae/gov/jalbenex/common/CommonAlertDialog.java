/*
 * Shows a styled alert dialog whose layout and wording depend on a dialog type passed in the
 * arguments bundle. newInstance stores the bundle and a listener. onCreateDialog then reads the
 * title, message, image resource, a DialogReturn and the type. createRelevantDialog passes the
 * type to one create method, which inflates a layout, binds its views through
 * initializeDialogViews and fills them with the matching setValues method. The view fields are
 * shared state that each binding overwrites, so views must be bound before any setValues call.
 * Button clicks reach onClick, which reports to the listener and then dismisses.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.DialogReturn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CommonAlertDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Keys the caller puts in the arguments bundle. EXTRA_DIALOG_TYPE is required, and
     * EXTRA_NEXT_ACTION carries a Parcelable DialogReturn that getDialogReturn hands back later.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE";
    public static final String EXTRA_DIALOG_IMAGE_RESOURCE = "EXTRA_DIALOG_IMAGE_RESOURCE";
    public static final String EXTRA_NEXT_ACTION = "EXTRA_NEXT_ACTION";
    /**
     * Filled from the arguments in onCreateDialog, not in the constructor, because the arguments
     * are only read when the dialog is built.
     */
    String mTitle;
    String mMessage;
    Constants.DialogType mDialogType;
    int mExtraDialogImageResource;
    /**
     * Point into whichever layout was bound last; findViewById leaves a field null when that
     * layout lacks the id.
     */
    private ImageView mDialogIv;
    private TextView mTitleTv;
    private TextView mMessageTv;
    private Button mOkayBtn;
    private Button mCancelBtn;
    /**
     * Kept in a plain field rather than in the arguments bundle, so only newInstance or
     * setListener supply it.
     */
    DialogListener mListener;
    DialogReturn mDialogReturn;

    public CommonAlertDialog() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead as shown below
    }

    /**
     * The bundle must hold EXTRA_DIALOG_TYPE, otherwise onCreateDialog throws
     * IllegalStateException when the dialog is built.
     */
    public static CommonAlertDialog newInstance(Bundle arguments, DialogListener listener) {
        CommonAlertDialog fragment = new CommonAlertDialog();
        fragment.setArguments(arguments);
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * Each callback receives this fragment, so one receiver can tell dialogs apart through
     * getDialogType or getDialogReturn.
     */
    public interface DialogListener {
        void onDialogPositiveClick(DialogFragment dialog);

        void onDialogNegativeClick(DialogFragment dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog();
    }

    /**
     * Commits with commitAllowingStateLoss so showing after the host saved its state does not
     * throw. Any IllegalStateException still raised is recorded to Crashlytics and logged, and the
     * dialog is then simply not added.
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
        // Missing string keys give null, and a missing image key gives 0 from getInt.
        mTitle = bundle.getString(EXTRA_TITLE);
        mMessage = bundle.getString(EXTRA_MESSAGE);
        mExtraDialogImageResource = bundle.getInt(EXTRA_DIALOG_IMAGE_RESOURCE);
        mDialogReturn = bundle.getParcelable(EXTRA_NEXT_ACTION);

        // A missing or null type ends in the else branch, which throws instead of building a
        // dialog.
        mDialogType = (Constants.DialogType) bundle.getSerializable(EXTRA_DIALOG_TYPE);

        if (mDialogType != null) {
            AlertDialog.Builder dialogBuilder = createRelevantDialog(mDialogType);
            AlertDialog dialog = dialogBuilder.create();
            // A transparent window background lets the inflated layout's own background show
            // without the default dialog frame behind it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            return dialog;
        } else {
            throw new IllegalStateException("Dialog type extra is mandatory in CommonAlertDialog class");
        }
    }

    /**
     * Each type maps to one create method, and any other type falls back to the plain message
     * layout. RETRY_DIALOG shares the error layout with ERROR_DIALOG but relabels the okay button.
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
            case RETRY_DIALOG:
                dialogBuilder = createRetryDialog();
                break;
            case WARNING_DIALOG:
                dialogBuilder = createWarningDialog();
                break;
            default:
                dialogBuilder = createNormalAlert();
        }

        return dialogBuilder;
    }

    /**
     * Every create method follows the same order: inflate with a null parent because the
     * AlertDialog supplies the container, set the view, bind the fields, then fill them, since the
     * setValues methods dereference the fields bound in the step before.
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
     * Only the label changes to the retry string; a click still arrives as onDialogPositiveClick.
     */
    private void setValuesForRetryDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
        mOkayBtn.setText(getString(R.string.retry));
    }

    /**
     * Sets the cancel label as well, so this layout is expected to contain cancel_btn.
     */
    private void setValuesForWarningDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
        mOkayBtn.setText(getString(R.string.ok));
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
     * Error, success and information fill identical values; they differ only through the layout
     * each one inflates.
     */
    private void setValuesForErrorDialog() {
        mDialogIv.setImageResource(mExtraDialogImageResource);
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
    }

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
     * Leaves the image view untouched and sets only the two texts.
     */
    private void setValuesForNormalDialog() {
        mTitleTv.setText(mTitle);
        mMessageTv.setText(mMessage);
    }

    /**
     * All layouts share the same view ids. ok_btn gets its listener without a null check, while
     * cancel_btn is optional.
     */
    private void initializeDialogViews(View dialogLayout) {
        mTitleTv = dialogLayout.findViewById(R.id.dialog_header_tv);
        mMessageTv = dialogLayout.findViewById(R.id.message_tv);
        mOkayBtn = dialogLayout.findViewById(R.id.ok_btn);
        mDialogIv = dialogLayout.findViewById(R.id.ic_dialog_iv);
        mCancelBtn = dialogLayout.findViewById(R.id.cancel_btn);
        mOkayBtn.setOnClickListener(this);
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(this);
        }
    }

    /**
     * Dispatches on the view id and ignores any other id. The listener runs before dismiss, so it
     * can still read this fragment's state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // Send the positive button event back to the listener
                mListener.onDialogPositiveClick(this);
                dismiss();
                break;
            case R.id.cancel_btn:
                // Send the negative button event back to the listener
                mListener.onDialogNegativeClick(this);
                dismiss();
                break;
        }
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

    public void setListener(DialogListener listener) {
        this.mListener = listener;
    }

    /**
     * onCreateDialog reassigns this field from the bundle, so a value set before the dialog is
     * built is replaced, or becomes null when EXTRA_NEXT_ACTION is absent.
     */
    public void setmDialogReturn(DialogReturn mDialogReturn) {
        this.mDialogReturn = mDialogReturn;
    }
}
