/*
 * Binds an Establishment to a header card of text views. Four of them show covered, uncovered and
 * total employee counts and the meeting-requirements value, each as a decimal string. A fifth text
 * view is handed the whole object through ViewKt.setCountRatio. The constructor resolves the
 * layout's views into a 16-slot array, passes them to the superclass and calls invalidateAll, so
 * the first pass always binds. setEstablishment and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * writes the views. No field inside an Establishment is observed, so edits to it appear only after
 * setEstablishment or invalidateAll is called again.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewWpsEmployeeHeaderItemArabicBindingImpl extends NewWpsEmployeeHeaderItemArabicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 15 of the array that mapBindings fills; slots 0 to 5 are left to
     * the card and the bound text views, which mapBindings finds by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 6);
        sViewsWithIds.put(R.id.textView50, 7);
        sViewsWithIds.put(R.id.textView52, 8);
        sViewsWithIds.put(R.id.textView51, 9);
        sViewsWithIds.put(R.id.textView53, 10);
        sViewsWithIds.put(R.id.textView54, 11);
        sViewsWithIds.put(R.id.textView56, 12);
        sViewsWithIds.put(R.id.textView55, 13);
        sViewsWithIds.put(R.id.textView58, 14);
        sViewsWithIds.put(R.id.btn_wps_ban, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public NewWpsEmployeeHeaderItemArabicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one above the highest slot used (15, the ban button), or the casts in the
        // private constructor would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewWpsEmployeeHeaderItemArabicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the bound object is watched. Each cast is
        // positional, so the slot order here must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tag free for
        // other code; setRootTag then links the root view back to this binding.
        this.cardView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView25.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView46.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: bit 0x2 alone is enough, because executeBindings
                // treats either 0x1 or 0x2 as a reason to rebind every view. It also replaces the
                // all-ones start value on the first call from the constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, since only that method resets mDirtyFlags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setEstablishment reports through notifyPropertyChanged. A value of
        // another type under that id throws ClassCastException; any other id returns false and
        // leaves state untouched.
        if (2 == variableId) {
            setEstablishment((Establishment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstablishment(@Nullable Establishment Establishment) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads this new object. notifyPropertyChanged then tells callbacks registered on this
        // binding that the property changed.
        this.mEstablishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields, no observed object ever reports here, so this path
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setEstablishment that arrives
        // mid-pass sets its bit again and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String establishmentTotalUnEmployeesJavaLangStringMEstablishmentTotalUnCoveredEmployees = null;
        java.lang.String establishmentTotalEmployeesJavaLangStringMEstablishmentTotalCoveredEmployees = null;
        int establishmentTotalUnEmployeesMEstablishmentTotalUnCoveredEmployees = 0;
        int establishmentTotalEmployeesMEstablishmentTotalCoveredEmployees = 0;
        int establishmentMeetingWpsRequiermentsMEstablishmentMeetingWpsRequirements = 0;
        java.lang.String establishmentMeetingWpsRequiermentsJavaLangStringMEstablishmentMeetingWpsRequirements = null;
        // mEstablishment is read once, so all views in this pass are bound from the same object
        // even if another thread replaces it meanwhile.
        ae.gov.jalbenex.data.realm.Establishment establishment = mEstablishment;
        java.lang.String establishmentEmployeesCountJavaLangStringMEstablishmentEmployeesCount = null;
        int establishmentEmployeesCountMEstablishmentEmployeesCount = 0;

        // Mask 0x3 covers both the establishment bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null establishment the counts keep their default 0, so each count view
                // shows "0" rather than going blank. For example, employeesCount 12 becomes "12"
                // in textView25.
                if (establishment != null) {
                    // read establishment.totalUnCoveredEmployees
                    establishmentTotalUnEmployeesMEstablishmentTotalUnCoveredEmployees = establishment.getTotalUnCoveredEmployees();
                    // read establishment.totalCoveredEmployees
                    establishmentTotalEmployeesMEstablishmentTotalCoveredEmployees = establishment.getTotalCoveredEmployees();
                    // read establishment.employeesCount
                    establishmentEmployeesCountMEstablishmentEmployeesCount = establishment.getEmployeesCount();
                    // read establishment.meetingWpsRequirements
                    establishmentMeetingWpsRequiermentsMEstablishmentMeetingWpsRequirements = establishment.getMeetingWpsRequirements();
                }


                // read String.valueOf(establishment.totalUnCoveredEmployees)
                establishmentTotalUnEmployeesJavaLangStringMEstablishmentTotalUnCoveredEmployees = java.lang.String.valueOf(establishmentTotalUnEmployeesMEstablishmentTotalUnCoveredEmployees);
                // read String.valueOf(establishment.totalCoveredEmployees)
                establishmentTotalEmployeesJavaLangStringMEstablishmentTotalCoveredEmployees = java.lang.String.valueOf(establishmentTotalEmployeesMEstablishmentTotalCoveredEmployees);
                // read String.valueOf(establishment.employeesCount)
                establishmentEmployeesCountJavaLangStringMEstablishmentEmployeesCount = java.lang.String.valueOf(establishmentEmployeesCountMEstablishmentEmployeesCount);
                // read String.valueOf(establishment.meetingWpsRequirements)
                establishmentMeetingWpsRequiermentsJavaLangStringMEstablishmentMeetingWpsRequirements = java.lang.String.valueOf(establishmentMeetingWpsRequiermentsMEstablishmentMeetingWpsRequirements);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setCountRatio receives the establishment itself, which may be null here.
            ae.gov.jalbenex.extensions.ViewKt.setCountRatio(this.mboundView5, establishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, establishmentEmployeesCountJavaLangStringMEstablishmentEmployeesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, establishmentMeetingWpsRequiermentsJavaLangStringMEstablishmentMeetingWpsRequirements);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, establishmentTotalUnEmployeesJavaLangStringMEstablishmentTotalUnCoveredEmployees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, establishmentTotalEmployeesJavaLangStringMEstablishmentTotalCoveredEmployees);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): establishment
        flag 1 (0x2L): null
    flag mapping end*/
}
