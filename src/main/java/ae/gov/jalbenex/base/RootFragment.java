/*
 * Base fragment for presenter-driven screens: the setters store the presenter, user, role and
 * language, and the fragment shows progress, dialogs and errors for them. When a subclass returns
 * true from isRefreshable, onViewCreated wraps a NestedScrollView root in a SwipeRefreshLayout
 * whose pull calls onViewRefreshed. Errors flow from showError or showErrors through
 * handleErrorMessage or handleErrorString into showDialog2, which fills a Bundle for
 * CommonAlertDialog2 and shows it on the activity's fragment manager. Progress falls back to the
 * host BaseActivity when the layout has no progress_bar, and a BottomBarActivity's bar is frozen
 * while progress shows.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Constants.DialogType;
import ae.gov.jalbenex.constants.Lookups;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.EntityError;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.infrastructure.SettingsManager;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RootFragment<T> extends BaseFragment implements BaseView<T> {


    protected IUser user;
    protected T mPresenter;
    protected Constants.Role currentUserRole;
    protected String currentLanguage;
    /**
     * Stays false until onScreenInitializationComplete reads the setting, so code reading it
     * earlier sees false.
     */
    protected boolean isGrayScale = false;
    private boolean mIsScreenLocked;
    /**
     * Null until attachSwipeRefresh wraps the root; stopRefresh dereferences it directly, so it
     * needs a refreshable screen whose root is a NestedScrollView.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only subclasses that override isRefreshable to return true get the swipe wrapper.
        if (isRefreshable()) {
            attachSwipeRefresh();
        }
    }

    @Override
    protected void onScreenInitializationComplete(Bundle savedInstanceState) {
        // Both overloads read the same setting, so the flag is set whichever variant BaseFragment
        // invokes.
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
    }

    @Override
    protected void onScreenInitializationComplete(Bundle savedInstanceState, Bundle arguments) {
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
    }

    private void attachSwipeRefresh() {
        try {
            // Wraps only when the root is a NestedScrollView not yet wrapped by the current
            // layout, so a second call on the same view does nothing.
            if (getView() instanceof NestedScrollView
                    && (mSwipeRefreshLayout == null || getView().getParent() != mSwipeRefreshLayout)) {
                NestedScrollView contentView = (NestedScrollView) getView();
                ViewGroup parent = (ViewGroup) contentView.getParent();
                // A view can have only one parent, so it must be removed before addView can place
                // it inside the new layout.
                parent.removeView(contentView);
                mSwipeRefreshLayout = configureSwipeRefreshView(null);

                mSwipeRefreshLayout.addView(contentView);
                ViewGroup.LayoutParams layoutParams= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,

                        ViewGroup.LayoutParams.MATCH_PARENT);
                mSwipeRefreshLayout.setLayoutParams(layoutParams);

                // The wrapper is appended as the old parent's last child and fills it through the
                // MATCH_PARENT params set above.
                parent.addView(mSwipeRefreshLayout);
            }
        } catch (Exception e) {
            // A cast or null failure here, such as a root whose parent is not a ViewGroup, is
            // recorded and the screen stays unwrapped.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Creates a layout when given null, otherwise restyles the one passed in; either way it sets
     * the three theme colors, the swipe_to_refresh id and a refresh listener, so subclasses can
     * reuse it for layouts of their own.
     */
    protected SwipeRefreshLayout configureSwipeRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout == null) {
            swipeRefreshLayout = new SwipeRefreshLayout(getActivity());
        }
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        swipeRefreshLayout.setId(R.id.swipe_to_refresh);
        // The lambda needs an effectively final copy because the parameter may have been
        // reassigned above.
        SwipeRefreshLayout finalSwipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The indicator is hidden on the next frame rather than inside the listener, then the
            // subclass hook runs its reload.
            finalSwipeRefreshLayout.post(() -> finalSwipeRefreshLayout.setRefreshing(false));
            onViewRefreshed();
        });
        return swipeRefreshLayout;
    }

    protected boolean isRefreshable() {
        return false;
    }

    protected void onViewRefreshed() {

    }

    protected void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Keeps the wrapper but blocks further pulls; before wrapping it does nothing.
     */
    protected void disableSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void showProgress(boolean show, boolean isScreenLocked) {
        // With no view yet or after it is destroyed, nothing changes, not even the lock flag or
        // the bottom bar.
        if (getView() == null) {
            return;
        }
        View progressBar = getView().findViewById(R.id.progress_bar);
        if (progressBar != null) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                // Hiding progress also clears a swipe indicator that may still be spinning.
                stopSwipeLayoutRefreshing();
            }
        } else if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showProgress(show, isScreenLocked);
        }
        // Recorded even when the activity's progress was used instead of the fragment's own bar.
        mIsScreenLocked = isScreenLocked;
        // The bar is frozen while progress shows and released when it hides.
        freezeBottomBar(show);
    }

    private void stopSwipeLayoutRefreshing() {
        if(mSwipeRefreshLayout !=null)
        mSwipeRefreshLayout.post(()->{
            mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    private void freezeBottomBar(boolean arg) {
        if (mActivity instanceof BottomBarActivity) {
            ((BottomBarActivity) mActivity).freeze(arg);
        }
    }

    public void showProgressById(boolean show, boolean isScreenLocked, final int layoutId) {
        // Unlike showProgress there is no null-view guard, bottom-bar freeze or swipe reset; the
        // id must name a ProgressBar or the assignment cast fails.
        ProgressBar progressBar = getView().findViewById(layoutId);
        if (progressBar != null) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
        mIsScreenLocked = isScreenLocked;
    }

    public void showDialogs(Constants.DialogType dialogType, Message... incomingMessages) {
        // Dialog types other than these two are ignored.
        switch (dialogType) {
            case ERROR_DIALOG:
                this.showErrors(Arrays.asList(incomingMessages));
                break;
            case INFORMATION_DIALOG:
                this.showInformation(Arrays.asList(incomingMessages));
                break;

        }

    }

    private void showInformation(List<Message> incomingMessages) {
        // The first message is the title and the second the body; with fewer than two nothing
        // shows, and any beyond the second are ignored.
        if (incomingMessages.size() > 1) {

            showDialog2(Constants.DialogType.INFORMATION_DIALOG, incomingMessages.get(0).getMessage(), incomingMessages.get(1).getMessage());

        }

    }

    @Override
    public CommonAlertDialog2 showDialog2(Constants.DialogType dialogType, String... messages) {
        Bundle bundle = new Bundle();
        int imageResource = getRelevantDialogPlaceholder(dialogType);
        // Callers must pass at least two strings; an optional third becomes the fragment tag, e.g.
        // ("Error", "Failed") uses "dialog" while ("Error", "Failed", "retry") uses "retry".
        bundle.putString("EXTRA_TITLE", messages[0]);
        bundle.putString("EXTRA_MESSAGE", messages[1]);
        bundle.putInt("EXTRA_DIALOG_IMAGE_RESOURCE", imageResource);
        bundle.putSerializable("EXTRA_DIALOG_TYPE", dialogType);
        String DIALOG_TAG = null;
        if (messages.length > 2) DIALOG_TAG = messages[2];
        CommonAlertDialog2 newFragment = CommonAlertDialog2.newInstance(bundle);
        newFragment.show(getActivity().getFragmentManager(), (DIALOG_TAG != null) ? DIALOG_TAG : "dialog");
        // Prevents dismissal by back press or an outside touch.
        newFragment.setCancelable(false);
        return newFragment;
    }

    /**
     * Shows the dialog tagged with the given id, or with "dialog" when the id is -1.
     */
    public void showDialog2(DialogType dialogType, Integer dialogId, String... message) {
        Bundle bundle = new Bundle();

        bundle.putString("EXTRA_TITLE", message[0]);
        bundle.putString("EXTRA_MESSAGE", message[1]);
        // Button labels are added only with exactly four strings; this overload puts no image
        // resource in the bundle.
        if (message.length == 4) {
            bundle.putString("EXTRA_POSITIVE_TEXT", message[2]);
            bundle.putString("EXTRA_NEGATIVE_TEXT", message[3]);
        }
        bundle.putSerializable("EXTRA_DIALOG_TYPE", dialogType);
        DialogFragment newFragment = CommonAlertDialog2.newInstance(bundle);
        // An id such as 5 becomes the tag "5".
        newFragment.show(getActivity().getFragmentManager(), (dialogId != -1) ? dialogId.toString() : "dialog");
        newFragment.setCancelable(false);
    }

    @Override
    public void showError(String error) {
        // Shows an error dialog titled with error_title.
        this.handleErrorString(error);
    }

    @Override
    public void showErrorV2(String error) {
        // Uses an empty title and the INFORMATION_DIALOG_V2 type, which maps to the information
        // icon.
        this.showDialog2(DialogType.INFORMATION_DIALOG_V2, "", error);
    }

    @Override
    public void showErrorV2(int errorId) {
        this.showDialog2(DialogType.INFORMATION_DIALOG_V2, "", getString(errorId));
    }

    @Override
    public void showError(Message message) {
        List<Message> errors = new ArrayList<>(1);
        errors.add(message);
        this.showErrors(errors);
    }

    @Override
    public void showErrors(List<Message> messages) {

        // A null or empty list shows nothing.
        if (messages != null && messages.size() > 0) {
            // Each message is checked in order (code, string resource, text, entity errors) and
            // the first match alone decides its dialog; a message matching none shows nothing, and
            // several messages can open several dialogs.
            for (Message message : messages) {

                if (message.getCode() != null) {
                    handleErrorMessage(message);
                    continue;
                }
                if (message.getMessageResource() != 0) {
                    handleErrorString(getActivity().getString(message.getMessageResource()));
                    continue;
                }
                if (message.getMessage() != null && !message.getMessage().equals("")) {
                    handleErrorString(message.getMessage());
                    continue;
                }
                if (message.getEntityErrors() != null && message.getEntityErrors().size() > 0) {
                    handleErrorString(message.getEntityErrors());
                    continue;
                }
            }
        }

    }

    protected void handleErrorString(String errorMessage) {

        String[] messages = {mActivity.getString(R.string.error_title), errorMessage};

        this.showDialog2(DialogType.ERROR_DIALOG, messages);
    }

    private void handleErrorString(List<EntityError> entityErrors) {
        // Only the first entity error is displayed.
        EntityError error = entityErrors.get(0);
        String[] messages = {mActivity.getString(R.string.error_title), error.getErrorMessage()};
        this.showDialog2(DialogType.ERROR_DIALOG, messages);
    }

    protected void handleErrorMessage(Message message) {
        // Guards direct callers; showErrors only passes messages that carry a code.
        if (message.getCode() == null) {
            return;
        }
        switch (message.getCode()) {
            case UNAUTHORIZED:
                // An unauthorized code asks the host activity for a new token instead of showing
                // anything.
                handleUnauthorized();
                break;
            case UNEXPECTED_ERROR:
                // Unexpected errors appear as a long toast rather than a dialog.
                Toast.makeText(getActivity(), getErrorMessage(message.getCode()), Toast.LENGTH_LONG).show();
                break;
            default:
                String[] messages = {mActivity.getString(R.string.error_title), getErrorMessage(message.getCode())};
                this.showDialog2(DialogType.ERROR_DIALOG, messages);
                break;
        }
    }

    private String getErrorMessage(ErrorMessage errorMessage) {
        // Codes missing from the lookup map fall back to the generic error_message string.
        int messageResource = Lookups.ERROR_MESSAGE_RESOURCE_MAP.containsKey(errorMessage) ? Lookups.ERROR_MESSAGE_RESOURCE_MAP.get(errorMessage).intValue() : R.string.error_message;
        return getResources().getString(messageResource);
    }

    private void handleUnauthorized() {
        // The host activity must be a BaseActivity or the cast throws.
        Log.d("Unauthorized", "Accessing account repo");
        ((BaseActivity) getActivity()).getNewToken();
    }

    private int getRelevantDialogPlaceholder(DialogType dialogType) {
        // Error and retry share the attention icon; success has its own; every other type gets the
        // information icon.
        switch (dialogType) {
            case ERROR_DIALOG:
            case RETRY_DIALOG:
                return R.drawable.ic_attention;
            case SUCCESS_DIALOG:
                return R.drawable.ic_success;
            case INFORMATION_DIALOG_V2:
            case INFORMATION_DIALOG:
                return R.drawable.ic_information;
            default:
                return R.drawable.ic_information;
        }
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean positive) {
    }

    @Override
    public void setCurrentRole(Constants.Role role) {
        this.currentUserRole = role;
    }

    @Override
    public void setCurrentUser(IUser user) {
        this.user = user;
    }

    @Override
    public void setLanguage(String language) {
        this.currentLanguage = language;
    }

    @Override
    public void setPresenter(T presenter) {
        this.mPresenter = presenter;
    }
}
