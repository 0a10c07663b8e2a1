/*
 * Fills one CardView row from an Establishment: its counts become text, the paid percentage drives
 * a progress bar and a percentage label, and the salary date feeds month and year labels.
 * setEstablishment and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes every view. The paid
 * percentage picks red or cyan for both the bar tint and the percentage text. In this row
 * textView25 shows the meeting-requirements count and textView26 shows the employee count.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WpsItemBindingArImpl extends WpsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 9 to 13 of the array that mapBindings fills; slots 0
        // to 8 hold the card root and the views this binding writes.
        sViewsWithIds.put(R.id.merge_layout, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.textView27, 11);
        sViewsWithIds.put(R.id.textView31, 12);
        sViewsWithIds.put(R.id.textView34, 13);
    }
    @NonNull
    private final CardView mboundView0;

    public WpsItemBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 referenced views into one array, and the private constructor
        // casts that array into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WpsItemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.determinateBar.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView38.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the row is filled even before any
        // establishment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Plain assignment is enough because
                // executeBindings treats either low bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false so the caller knows it was
        // ignored, and a non-Establishment value for id 2 fails the cast.
        if (2 == variableId) {
            setEstablishment((Establishment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstablishment(@Nullable Establishment establishment) {
        this.mEstablishment = establishment;
        synchronized(this) {
            // Bit 0x1 marks a new establishment. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags in one locked step means a setEstablishment that arrives
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Establishment establishment = mEstablishment;
        long establishmentDirty = dirtyFlags & 0x3L;
        double establishmentSalaryDate = 0.0;
        String totalUnCoveredEmployeesText = null;
        String totalCoveredEmployeesText = null;
        String meetingWpsRequirementsText = null;
        String employeesCountText = null;
        int determinateBarTintColor = 0;
        int textColor = 0;
        int establishmentTotalPaidPercentage = 0;

        if (establishmentDirty != 0) {
                int establishmentTotalUnCoveredEmployees = 0;
                int establishmentTotalCoveredEmployees = 0;
                int establishmentMeetingWpsRequirements = 0;
                int establishmentEmployeesCount = 0;

                // With a null establishment every count stays 0, the date stays 0.0 and the
                // percentage stays 0. The labels then read "0" and the row takes the
                // below-threshold color.
                if (establishment != null) {
                    establishmentTotalUnCoveredEmployees = establishment.getTotalUnCoveredEmployees();
                    establishmentTotalPaidPercentage = establishment.getTotalPaidPercentage();
                    establishmentTotalCoveredEmployees = establishment.getTotalCoveredEmployees();
                    establishmentMeetingWpsRequirements = establishment.getMeetingWpsRequirements();
                    establishmentSalaryDate = establishment.getSalaryDate();
                    establishmentEmployeesCount = establishment.getEmployeesCount();
                }

                totalUnCoveredEmployeesText = String.valueOf(establishmentTotalUnCoveredEmployees);
                // below 70 percent paid is shown in red, otherwise in cyan
                boolean belowPaidThreshold = establishmentTotalPaidPercentage < 70;
                totalCoveredEmployeesText = String.valueOf(establishmentTotalCoveredEmployees);
                meetingWpsRequirementsText = String.valueOf(establishmentMeetingWpsRequirements);
                employeesCountText = String.valueOf(establishmentEmployeesCount);
            if(establishmentDirty != 0) {
                if(belowPaidThreshold) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }

                // For example, 69 percent gives red on both the bar and textView43, while 70 gives
                // cyan. Each color is resolved against its own view.
                determinateBarTintColor = belowPaidThreshold ? getColorFromResource(determinateBar, R.color.colorSomeRed) : getColorFromResource(determinateBar, R.color.colorSomeCyan);
                textColor = belowPaidThreshold ? getColorFromResource(textView43, R.color.colorSomeRed) : getColorFromResource(textView43, R.color.colorSomeCyan);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.determinateBar.setProgress(establishmentTotalPaidPercentage);
            TextViewBindingAdapter.setText(this.textView25, meetingWpsRequirementsText);
            TextViewBindingAdapter.setText(this.textView26, employeesCountText);
            TextViewBindingAdapter.setText(this.textView32, totalUnCoveredEmployeesText);
            TextViewBindingAdapter.setText(this.textView33, totalCoveredEmployeesText);
            ViewKt.setSalaryMonth(this.textView38, establishmentSalaryDate);
            ViewKt.setSalaryYear(this.textView42, establishmentSalaryDate);
            ViewKt.setPercentagePaid(this.textView43, establishmentTotalPaidPercentage);
            this.textView43.setTextColor(textColor);

            // setProgressTintList exists only from API 21, so older builds keep the bar's default
            // tint while the text still changes color.
            if (getBuildSdkInt() >= 21) {
                this.determinateBar.setProgressTintList(Converters.convertColorToColorStateList(determinateBarTintColor));
            }
        }
    }
    /**
     * Starts as all ones so the binding is pending from creation; the constructor's invalidateAll
     * then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
