package com.lorrovia.sdk.ubform.ui.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.TransitionManager;

import com.lorrovia.sdk.ubform.R;
import com.lorrovia.sdk.ubform.models.FieldsModels.FieldModel;
import com.lorrovia.sdk.ubform.utils.ThemeConfig;

/**
 * This abstract class defines the common behaviour of Views extended from the LinearLayout inside a Card.
 * It deals with adding a field title and a "FieldError" text.
 * Classes deriving from this needs to implement the abstract methods.
 * <p/>
 * BuildSpecialisedView is the method used for adding individual UI elements that are specific to the field.
 * <p/>
 *
 * @param <T> The generic represents the Model related to the CardView
 */
@SuppressWarnings({
        "WeakerAccess",
        "unused"
})
public abstract class FieldView<T extends FieldModel> extends LinearLayout {

    // Holds the field-specific views. It is created in buildGeneralView, so it stays null for
    // views that skip that method.
    LinearLayout mRootView;
    TextView mTitleLabel;
    T mModel;
    ThemeConfig mTheme;
    private TextView mHiddenErrorLabel;

    public FieldView(Context context) {
        super(context);
    }

    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Subclasses must call buildGeneralView themselves after this constructor. The theme is set
    // here because every build step reads it.
    FieldView(final Context context, T model) {
        super(context);
        mModel = model;
        setOrientation(LinearLayout.VERTICAL);
        // Tapping the field broadcasts a request to hide the keyboard, then moves focus to this
        // view.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent hideKeyboard = new Intent("com.lorrovia.hideKeyboard");
                LocalBroadcastManager.getInstance(context).sendBroadcast(hideKeyboard);
                FieldView.this.requestFocus();
            }
        });
        mTheme = model.getPageModel().getThemeConfig();
    }

    /**
     * Adds a Layout with orientation Horizontal and matching width to the rootView
     *
     * @return The created Layout
     */
    LinearLayout addHorizontalLayout() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(HORIZONTAL);
        container.setLayoutParams(getParametersMatchWrap());
        mRootView.addView(container);
        return container;
    }

    /**
     * Makes the "FieldError" text in the cardView visible/invisible
     *
     * @param visible true to make the error visible, false otherwise
     */
    public void makeErrorLabelVisible(boolean visible) {
        // The label is null when buildGeneralView never ran, for example in ParagraphView.
        if (mHiddenErrorLabel != null) {
            mHiddenErrorLabel.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /*
     * Validates the contents of the CardView.
     * It makes the error view visible if the field requires to, hides it otherwise.
     *
     * @return True if the field is valid, false otherwise.
     */
    @CallSuper
    public boolean validate() {
        // Fields that are optional or not currently displayed always pass, and any error shown
        // earlier is hidden.
        if (!mModel.isRequired() || !mModel.isCurrentlyDisplayed()) {
            makeErrorLabelVisible(false);
            return true;
        }

        // Animates the error label appearing or disappearing.
        TransitionManager.beginDelayedTransition(this);
        if (mModel.isValidForSubmission()) {
            makeErrorLabelVisible(false);
            return true;
        } else {
            makeErrorLabelVisible(true);
            return false;
        }
    }

    /**
     * Inits the UI by adding first the title and error label and then calling {@link #buildSpecialisedView()}
     * This method is to be called by concrete {@link FieldView} constructors
     */
    void buildGeneralView() {
        // The order matters. The title, error label and root are added in that order, and
        // buildSpecialisedView comes last because it adds its views to mRootView.
        Context context = getContext();
        String title = mModel.getTitle();
        addTitle(context, title);
        addError(context);
        addRootView(context);
        buildSpecialisedView();
    }

    /**
     * Adds a title with margins and padding above and beneath
     *
     * @param context Context
     * @param title   Title to display
     */
    void addTitle(Context context, String title) {
        mTitleLabel = new TextView(context);

        LayoutParams parametersMatchWrap = getParametersMatchWrap();
        parametersMatchWrap.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.field_title_margin), 0, 0);
        mTitleLabel.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.field_title_padding), 0, 0);
        mTitleLabel.setLayoutParams(parametersMatchWrap);
        mTitleLabel.setTextSize(mTheme.getTitleFontSize());
        mTitleLabel.setTextColor(mTheme.getTitleColor());

        // The theme font wins. Without one, the medium sans-serif face is used only when titles
        // are set to bold.
        Typeface customTypeface = mTheme.getFont(context);
        if (customTypeface != null) {
            mTitleLabel.setTypeface(customTypeface);
        } else {
            Typeface defaultTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            if (defaultTypeface != null && mTheme.isTitlesInBold()) {
                mTitleLabel.setTypeface(defaultTypeface);
            }
        }

        SpannableString spannableTitle = new SpannableString(title);
        if (mModel.isRequired()) {
            // Required fields get " *". The span covers only the last character, so for "Name" the
            // asterisk sits at index 6 of "Name *".
            spannableTitle = new SpannableString(title.concat(" *"));
            spannableTitle.setSpan(new ForegroundColorSpan(mTheme.getTitleColor()), spannableTitle.length() - 1, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        mTitleLabel.setText(spannableTitle);
        addView(mTitleLabel);
    }

    /**
     * Adds error display
     */
    private void addError(Context context) {
        mHiddenErrorLabel = new TextView(context);
        LayoutParams parametersMatchWrap = getParametersMatchWrap();
        parametersMatchWrap.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.field_error_margin), 0, 0);
        mHiddenErrorLabel.setLayoutParams(parametersMatchWrap);
        mHiddenErrorLabel.setTextSize(mTheme.getMiniFontSize());
        mHiddenErrorLabel.setTextColor(mTheme.getErrorColor());
        mHiddenErrorLabel.setTypeface(mTheme.getFont(context));
        mHiddenErrorLabel.setText(context.getResources().getString(R.string.usa_field_error));
        // The label starts hidden and only validate or makeErrorLabelVisible shows it.
        mHiddenErrorLabel.setVisibility(GONE);
        addView(mHiddenErrorLabel);
    }

    /**
     * Adds the vertical container for the field's specific views, padded on top
     *
     * @param context Context
     */
    private void addRootView(Context context) {
        mRootView = new LinearLayout(context);
        mRootView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRootView.setLayoutParams(lp);
        // The top padding separates the field content from the title and error label above it.
        mRootView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.field_margin), 0, 0);
        addView(mRootView);
    }

    /**
     * @return LayoutParams with match parent width and wrap content height.
     */
    LayoutParams getParametersMatchWrap() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * @return The Model related to this View
     */
    public T getFieldModel() {
        return mModel;
    }

    /*
     * buildSpecialisedView is the method used for adding individual UI elements
     * that are specific to the field (such as editText, a Spinner, checkboxes, etc.)
     */
    protected abstract void buildSpecialisedView();

    /*
     * Updates to current value of the View to the provided Model's field
     */
    protected abstract void updateModel(Object object);

    /*
     * Returns the provided Model's field
     */
    protected abstract Object getValueFromModel();

    /*
     * Returns true if the updated value is empty
     */
    protected abstract boolean isValueEmpty();
}
