package com.lorrovia.sdk.ubform.models.FieldsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.models.PageModel;
import com.lorrovia.sdk.ubform.models.Rules.ShowHideRule;
import com.lorrovia.sdk.ubform.ui.components.FieldType;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

///////////////////////////////////////////////////////////////////////////
// This class is used to parse single field of page in the config here
///////////////////////////////////////////////////////////////////////////
public abstract class FieldModel<T> implements Observer, Parcelable {
    /**
     * The field id is read from the "name" key.
     */
    private static final String JSON_FIELD_ID = "name";
    private static final String JSON_TITLE = "title";
    private static final String JSON_REQUIRED = "required";
    private static final String JSON_TYPE = "type";

    /** Used to know which field to show*/
    public class CarrierPigeon {
        public final String fieldID;
        public final boolean show;
        CarrierPigeon(String id, boolean shouldAppear){ this.fieldID = id; this.show = shouldAppear; }}

    private PageModel mPageModel;
    T value;
    boolean isUserValue;

    private String mFieldID = "";
    private ShowHideRule mRule;
    private String mTitle;
    private boolean mRequired;
    private FieldType mType;
    private boolean mIsCurrentlyDisplayed;

    FieldModel(JSONObject elem, PageModel pageModel) throws JSONException {
        this.mPageModel = pageModel;
        // "type" is mandatory, and getString throws JSONException without it. The "name", "title"
        // and "required" keys are optional and default to "", null and false.
        this.mType = FieldType.getByType(elem.getString(JSON_TYPE));
        this.mIsCurrentlyDisplayed = false;
        isUserValue = false;

        if (elem.has(JSON_FIELD_ID)) {
            this.mFieldID = elem.getString(JSON_FIELD_ID);
        }
        if (elem.has(JSON_TITLE)) {
            this.mTitle = elem.getString(JSON_TITLE);
        }
        if (elem.has(JSON_REQUIRED)) {
            this.mRequired = elem.getBoolean(JSON_REQUIRED);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Reacts only when the notification is the ID this field's rule depends on. Fields without
        // a rule ignore every notification.
        if (data instanceof String
            && mRule != null
            && mRule.getDependsOnID().equals(data)) {
            boolean shouldAppear = shouldAppear();
            if (!shouldAppear) {
                // A field that becomes hidden loses its value before the page is told to hide it.
                resetFieldValue();
            }
            mPageModel.updateFieldUIStatus(new CarrierPigeon(mFieldID, shouldAppear));
        }

    }

    public boolean shouldAppear() {
        if (mRule == null) {
            return true;
        }
        boolean isRuleSatisfied = mRule.isSatisfied(mPageModel);
        boolean checkedValue = mRule.isShowIfRuleIsSatisfied();
        // This is like a NXOR operator with booleans
        return (isRuleSatisfied && checkedValue)
                || (!isRuleSatisfied && !checkedValue);
    }

    /**
     * Checks if values for required fields have been inserted.
     * A FieldModel must be always valid if it's not required.
     * A FieldModel must be invalid if it's required, currently displayed and it has no value.
     * @return true if the field is not required, not displayed or passes its custom validation.
     */
    public boolean isValidForSubmission() {
        return (!mRequired || !mIsCurrentlyDisplayed || customValidation());
    }

    protected abstract boolean customValidation();

    abstract protected ArrayList<String> fieldValueToArrayString();

    public abstract void resetFieldValue();

    public abstract Object convertToJSON();


    //---------- Parcelable ----------//
    protected FieldModel(Parcel in) {
        // Must read in exactly the order writeToParcel writes. The page model is not parcelled and
        // stays null until setPageModel; value is handled by subclasses.
        isUserValue = in.readByte() != 0;
        this.mFieldID = in.readString();
        this.mTitle = in.readString();
        this.mRequired = in.readByte() != 0;
        this.mType = (FieldType) in.readSerializable();
        this.mRule = in.readParcelable(ShowHideRule.class.getClassLoader());
        this.mIsCurrentlyDisplayed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte each: 1 for true, 0 for false.
        dest.writeByte(isUserValue ? (byte) 1 : 0);
        dest.writeString(this.mFieldID);
        dest.writeString(this.mTitle);
        dest.writeByte(this.mRequired ? (byte) 1 : 0);
        dest.writeSerializable(this.mType);
        dest.writeParcelable(this.mRule, flags);
        dest.writeByte(this.mIsCurrentlyDisplayed ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return true if the field is visible to the user, false otherwise.
     */
    public boolean isCurrentlyDisplayed() {
        return mIsCurrentlyDisplayed;
    }

    /**
     * Called by views when the FieldModel becomes visible or invisible.
     * If this field is being hidden, its value is reset.
     * @param currentlyDisplayed true if the field becomes visible to the user, false otherwise.
     */
    public void setCurrentlyDisplayed(boolean currentlyDisplayed) {
        mIsCurrentlyDisplayed = currentlyDisplayed;
        if (!currentlyDisplayed) {
            resetFieldValue();
        }
    }

    // ---------- GETTERS -------- //
    /** Default implementation returns the stored value.
     */
    public T getFieldValue() {
        return value;
    }

    /**
     * Default implementation marks the value as set by the user and updates
     * the page's form value collection with the current value.
     */
    void setFieldValue(Object value) {
        isUserValue = true;
        // Subclasses assign value before calling this. A non-null value replaces the page entry
        // with fieldValueToArrayString(), and null removes it. isUserValue is set true either way.
        if (this.value != null) {
            mPageModel.addValueToFormValueCollection(mFieldID, fieldValueToArrayString());
        } else {
            mPageModel.removeValueFromFormValueCollection(mFieldID);
        }
    }

    public PageModel getPageModel() {
        return mPageModel;
    }

    public void setPageModel(PageModel pageModel) {
        mPageModel = pageModel;
        // Re-registers with the new page only when a rule exists, since update ignores everything
        // otherwise. java.util.Observable skips observers already added.
        if (mRule != null) {
            pageModel.addObserver(this);
        }
    }

    public void setRule(ShowHideRule rule) {
        mRule = rule;
        // Registers with the current page model, so mPageModel must be set before a rule is
        // attached.
        mPageModel.addObserver(this);
    }

    public String getFieldID() {
        return mFieldID;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public void setRequired(boolean required) {
        mRequired = required;
    }

    public FieldType getType() {
        return mType;
    }

    public void setType(FieldType type) {
        this.mType = type;
    }

    public boolean isUserValue() {
        return isUserValue;
    }
}
