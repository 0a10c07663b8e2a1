/*
 * Custom RelativeLayout base for presenter-driven views: its constructors inflate the layout named
 * by getViewResourceId, bind it with ButterKnife and then call onViewInitializationComplete. It
 * keeps the same presenter, user, role and language setters and the same progress, dialog and
 * error handling as the fragment base. When isRefreshable is true and breakCycle is false,
 * attaching to the window wraps the enclosing NestedScrollView, the parent of this view, in a
 * SwipeRefreshLayout. While mIsScreenLocked is true, onInterceptTouchEvent takes every touch so
 * children get none, and dialogs go through the fragment manager of the activity that
 * ActivityUtils finds.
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
import ae.gov.jalbenex.establishment.EstablishmentRentContractView;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RootView<T> extends RelativeLayout implements BaseView<T> {

    protected T mPresenter;
    /**
     * Set by showProgress and showProgressById and read by onInterceptTouchEvent; it stays true
     * until a later call passes false.
     */
    protected boolean mIsScreenLocked;
    protected IUser user;
    protected Constants.Role currentUserRole;
    protected String currentLanguage;
    protected boolean isGrayScale = false;
    /**
     * Subclasses set it to true to skip the swipe wrap in onAttachedToWindow.
     */
    protected boolean breakCycle = false;
    /**
     * Null when built through the one-argument constructor by any class other than
     * EstablishmentRentContractView; freezeBottomBar then does nothing, and the error handlers
     * that call getString on it need it set.
     */
    protected AppCompatActivity mActivity;
    /**
     * Null until the wrap succeeds; it also keeps a second attach from wrapping again.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;


    public RootView(Context context) {
        super(context);
        // Only this subclass is inflated and bound in the context-only constructor; other
        // subclasses built that way get no layout, binding or mActivity.
        if (this instanceof EstablishmentRentContractView) {
            mActivity = ActivityUtils.getActivity(this);
            initializeViews();
            onViewInitializationComplete();
        }
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = ActivityUtils.getActivity(this);
        initializeViews();
        // This runs inside the superclass constructor, before a subclass's field initializers and
        // constructor body, so the hook must not rely on the subclass's own fields.
        onViewInitializationComplete();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAttachedToWindow can run again after a detach; the null check inside
        // attachSwipeRefresh keeps the wrap to one.
        if (isRefreshable() && !breakCycle) {
            attachSwipeRefresh();
        }
    }

    /**
     * Initialize UI Components
     */
    public void initializeViews() {
        // Inflating with this as root attaches the layout's children here, and binding must follow
        // so the bound ids exist.
        inflate(getContext(), getViewResourceId(), this);
        ButterKnife.bind(this);
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
    }

    /**
     * Forces resource to be provided by implementing view
     */
    public abstract int getViewResourceId();

    /**
     * Called once the views have been inflated and bound.
     */
    public abstract void onViewInitializationComplete();

    protected boolean isRefreshable() {
        return false;
    }

    private void attachSwipeRefresh() {
        try {
            // The scroll view being wrapped is this view's parent, not this view itself.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent instanceof NestedScrollView && mSwipeRefreshLayout == null) {
                NestedScrollView contentView = (NestedScrollView) parent;
                ViewGroup contentViewParent = (ViewGroup) contentView.getParent();
                // Removal is needed because a view can have only one parent.
                contentViewParent.removeView(contentView);
                mSwipeRefreshLayout = configureSwipeRefreshView();

                mSwipeRefreshLayout.addView(contentView);
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,

                        CoordinatorLayout.LayoutParams.MATCH_PARENT);

                // Copying the behavior keeps the scroll view's coordinator behavior on the wrapper.
                // A scroll view outside a CoordinatorLayout has none to copy.
                if (contentView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams contentViewLayoutparams = (CoordinatorLayout.LayoutParams) contentView.getLayoutParams();
                    layoutParams.setBehavior(contentViewLayoutparams.getBehavior());
                }
                mSwipeRefreshLayout.setLayoutParams(layoutParams);

                // The wrapper takes index 1 of the old parent, e.g. children [toolbar, scroll]
                // become [toolbar] after removal and [toolbar, swipe] here; with no other child
                // left, index 1 is out of range, the call throws, and the catch records it.
                contentViewParent.addView(mSwipeRefreshLayout, 1);
            }
        } catch (Exception e) {
            // Any failure during the wrap is recorded rather than thrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The listener only calls onViewRefreshed and leaves the indicator spinning; subclasses end it
     * with stopRefresh or showProgress(false).
     */
    private SwipeRefreshLayout configureSwipeRefreshView() {
        SwipeRefreshLayout swipeRefreshLayout = new SwipeRefreshLayout(getContext());
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(ActivityUtils.getActivity(this), R.color.colorPrimary),
                ContextCompat.getColor(ActivityUtils.getActivity(this), R.color.colorAccent),
                ContextCompat.getColor(ActivityUtils.getActivity(this), R.color.colorPrimaryDark));
        swipeRefreshLayout.setId(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onViewRefreshed();
            }
        });
        return swipeRefreshLayout;
    }

    protected void onViewRefreshed() {

    }

    protected void stopRefresh(){
        // Needs the wrap to have happened, or this dereferences null.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress(boolean show, boolean isScreenLocked) {
        // Only this view's subtree is searched, and a missing bar has no fallback, but the lock
        // flag and bottom bar are still updated.
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        if (progressBar != null) {

            if (show) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                // Hiding progress also clears a pending swipe indicator on the next frame.
                stopSwipeLayoutRefreshing();
            }
        }
        mIsScreenLocked = isScreenLocked;
        freezeBottomBar(show);
    }

    private void stopSwipeLayoutRefreshing() {
        if(mSwipeRefreshLayout !=null)
            mSwipeRefreshLayout.post(()->{
                mSwipeRefreshLayout.setRefreshing(false);
            });
    }

    protected void freezeBottomBar(boolean arg) {
        if (mActivity instanceof BottomBarActivity) {
            ((BottomBarActivity) mActivity).freeze(arg);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the gesture to this view's own onTouchEvent, so no child receives
        // it while locked.
        if (mIsScreenLocked)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    public void showProgressById(boolean show, boolean isScreenLocked, final int layoutId) {
        // The id must name a ProgressBar; no bottom-bar freeze or swipe reset happens here.
        ProgressBar progressBar = (ProgressBar) findViewById(layoutId);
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
        // Types other than error and information are ignored.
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
        // Needs at least two messages: the first is the title, the second the body.
        if (incomingMessages.size() > 1) {

            showDialog2(Constants.DialogType.INFORMATION_DIALOG, incomingMessages.get(0).getMessage(), incomingMessages.get(1).getMessage());

        }

    }

    @Override
    public CommonAlertDialog2 showDialog2(Constants.DialogType dialogType, String... messages) {
        Bundle bundle = new Bundle();
        int imageResource = getRelevantDialogPlaceholder(dialogType);
        // At least two strings are required; a third, if given, is used as the fragment tag
        // instead of "dialog".
        bundle.putString("EXTRA_TITLE", messages[0]);
        bundle.putString("EXTRA_MESSAGE", messages[1]);
        bundle.putInt("EXTRA_DIALOG_IMAGE_RESOURCE", imageResource);
        bundle.putSerializable("EXTRA_DIALOG_TYPE", dialogType);
        String DIALOG_TAG = null;
        if (messages.length > 2) DIALOG_TAG = messages[2];
        CommonAlertDialog2 newFragment = CommonAlertDialog2.newInstance(bundle);
        newFragment.show(ActivityUtils.getActivity(this).getFragmentManager(), (DIALOG_TAG != null) ? DIALOG_TAG : "dialog");
        // The dialog cannot be dismissed by back press or an outside touch.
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
        // Button labels are stored only when exactly four strings are given; no image resource is
        // put in this bundle.
        if (message.length == 4) {
            bundle.putString("EXTRA_POSITIVE_TEXT", message[2]);
            bundle.putString("EXTRA_NEGATIVE_TEXT", message[3]);
        }
        bundle.putSerializable("EXTRA_DIALOG_TYPE", dialogType);
        DialogFragment newFragment = CommonAlertDialog2.newInstance(bundle);
        // The id is turned into the tag text, e.g. 7 gives "7", and -1 gives "dialog".
        newFragment.show(ActivityUtils.getActivity(this).getFragmentManager(), (dialogId != -1) ? dialogId.toString() : "dialog");
        newFragment.setCancelable(false);
    }

    @Override
    public void showErrors(List<Message> messages) {

        // For each message, a code wins, then non-empty text, then the first entity error; a
        // message matching none shows nothing.
        if (messages != null && !messages.isEmpty()) {
            for (Message message : messages) {

                if (message.getCode() != null) {
                    handleErrorMessage(message);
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

    private void handleErrorString(String errorMessage) {

        String[] messages = {mActivity.getString(R.string.error_title), errorMessage};

        this.showDialog2(DialogType.ERROR_DIALOG, messages);
    }

    private void handleErrorString(List<EntityError> entityErrors) {
        // Only the first entity error is shown.
        EntityError error = entityErrors.get(0);
        String[] messages = {mActivity.getString(R.string.error_title), error.getErrorMessage()};
        this.showDialog2(DialogType.ERROR_DIALOG, messages);
    }

    protected void handleErrorMessage(Message message) {
        ErrorMessage error = message.getCode();
        if (error != null) {

            // An unauthorized code requests a new token through the host BaseActivity; every other
            // code opens an error dialog.
            if (error.equals(ErrorMessage.UNAUTHORIZED)) {
                handleUnauthorized();
            } else {
                String title = mActivity.getString(R.string.error_title);
                // Codes missing from the lookup map fall back to the generic error_message text.
                int messageResource = Lookups.ERROR_MESSAGE_RESOURCE_MAP.containsKey(error) ? Lookups.ERROR_MESSAGE_RESOURCE_MAP.get(error).intValue() : R.string.error_message;
                String body = getResources().getString(messageResource);
                String[] messages = {title, body};
                this.showDialog2(DialogType.ERROR_DIALOG, messages);
            }
        }

    }

    private void handleUnauthorized() {
        Log.d("Unauthorized", "Accessing account repo");
        ((BaseActivity) ActivityUtils.getActivity(this)).getNewToken();
    }

    private int getRelevantDialogPlaceholder(DialogType dialogType) {
        // Error and retry share the attention icon; success has its own; information types fall to
        // the default.
        switch (dialogType) {
            case ERROR_DIALOG:
                return R.drawable.ic_attention;
            case SUCCESS_DIALOG:
                return R.drawable.ic_success;
            case RETRY_DIALOG:
                return R.drawable.ic_attention;
            default:
                return R.drawable.ic_information;
        }
    }

    @Override
    public void showError(String error) {
        // Shows an error dialog titled with error_title.
        this.handleErrorString(error);
    }

    @Override
    public void showError(Message message) {
        List<Message> errors = new ArrayList<>(1);
        // Wraps the message so it follows the same checks as a list.
        errors.add(message);
        this.showErrors(errors);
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
