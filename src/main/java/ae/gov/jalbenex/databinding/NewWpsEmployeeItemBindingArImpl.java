/*
 * Fills one employee row: the constructor gathers the views into fields, setEmployee records the
 * new Employee and schedules a rebind, and executeBindings writes the name, profession and labour
 * card number into text views. It also passes the image, background and salary views to ViewKt
 * helpers and toggles the exclusion-reason group. Setters and executeBindings share a lock-guarded
 * bit mask where 0x1 means the employee changed and 0x2 means rebind everything. Binding only
 * happens in executeBindings, so calls to setEmployee before it are merged into one pass.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewWpsEmployeeItemBindingArImpl extends NewWpsEmployeeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 12 are id-only views with no expression. With the tagged views in slots 0 to
        // 7, this gives the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.employee_civ, 8);
        sViewsWithIds.put(R.id.textView48, 9);
        sViewsWithIds.put(R.id.textView57, 10);
        sViewsWithIds.put(R.id.textView80, 11);
        sViewsWithIds.put(R.id.reasonBtn, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its initial -1 never survives: the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public NewWpsEmployeeItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once, and the private constructor casts each of the 13 slots. For
        // example, slot 0 is the card, 1 the inner ConstraintLayout and 7 the reason group. A type
        // mismatch in the layout surfaces here as ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewWpsEmployeeItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[7]
        );
        // Drops the binding tags that mapBindings read. setRootTag then stores this binding on
        // root so a later bind of that view returns it.
        this.establishmentItem.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        this.wpsReasonGroup.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Without a later setEmployee, the texts end up null and the
        // reason group GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, since 2 already covers any pending 0x1 in the combined
            // 0x3 test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable, and any other id returns false. Passing a non-Employee value
        // for id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the "employee" variable
        if (1 == variableId) {
            setEmployee((Employee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmployee(@Nullable Employee Employee) {
        this.mEmployee = Employee;
        synchronized (this) {
            // Sets the employee bit under the same lock that executeBindings uses. Property
            // observers are then told about id 1, and a rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the mask atomically, so changes made while binding set new bits and
            // lead to another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer employeeWpsExclusionReasonsSize = null;
        ae.gov.jalbenex.data.realm.Employee employee = mEmployee;
        boolean wpsExclusionReasonsSizeGt0 = false;
        java.lang.String employeeProfession = null;
        java.lang.String employeeLabourCardNumber = null;
        java.lang.String employeeName = null;
        int wpsReasonGroupAndroidVisibleGone = 0;

        // Runs for either bit. With the mask 1 from setEmployee, 1 & 3 = 1, so the block executes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null employee leaves every value null. safeUnbox(null) gives 0, and 0 > 0 is
            // false, so the group is GONE. A size of 2 makes it VISIBLE.
            if (employee != null) {
                // read employee.profession
                employeeProfession = employee.getProfession();
                // read employee.labourCardNumber
                employeeLabourCardNumber = employee.getLabourCardNumber();
                // read employee.name
                employeeName = employee.getName();
                // read employee.wpsExclusionReasons.size()
                employeeWpsExclusionReasonsSize = employee.getWpsExclusionReasonsSize();
            }


            // read employee.wpsExclusionReasons.size() > 0
            wpsExclusionReasonsSizeGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(employeeWpsExclusionReasonsSize)) > (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (wpsExclusionReasonsSizeGt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read employee.wpsExclusionReasons.size() > 0 ? View.VISIBLE : View.GONE
            wpsReasonGroupAndroidVisibleGone = ((wpsExclusionReasonsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These helpers take the possibly-null employee directly, so what the image,
            // background and salary show for null depends on them.
            ae.gov.jalbenex.extensions.ViewKt.setImageForWps(this.imageView12, employee);
            ae.gov.jalbenex.extensions.ViewKt.setBackgroundForWps(this.mboundView1, employee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, employeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, employeeProfession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, employeeLabourCardNumber);
            ae.gov.jalbenex.extensions.ViewKt.setSalary(this.textView60, employee);
            this.wpsReasonGroup.setVisibility(wpsReasonGroupAndroidVisibleGone);
        }
    }
}
