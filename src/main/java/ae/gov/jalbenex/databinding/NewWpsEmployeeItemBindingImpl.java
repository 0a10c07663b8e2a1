/*
 * Maps an Employee onto one list-item layout. The constructor resolves views into fields,
 * setEmployee stores the employee and requests a rebind, and executeBindings copies name,
 * profession and labour card number into text views. It also passes the image, background and
 * salary views to ViewKt helpers and shows the reason group only for employees with exclusion
 * reasons. A bit mask synchronized on this connects the setters to the binding pass: 0x1 is an
 * employee change and 0x2 a full rebind. Several setEmployee calls before the pass produce one
 * bind with the latest value.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewWpsEmployeeItemBindingImpl extends NewWpsEmployeeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views with an id and no expression are listed. They take slots 8 to 12, after the
        // eight tagged views in slots 0 to 7, for 13 in all.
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
     * Overwritten with 2 by the constructor's invalidateAll, so the -1 start value is never seen
     * by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewWpsEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 13 views by slot, and the private constructor casts them. For
        // example, slot 6 is the image and slot 12 the reason button. A layout with different view
        // types fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewWpsEmployeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[8]
                , (CardView) bindings[0]
                , (ImageView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (Group) bindings[7]
        );

        // Removes the tags used to find the views. The root is re-tagged with this binding by
        // setRootTag so bind on that view reuses it.
        this.establishmentItem.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        this.wpsReasonGroup.setTag(null);
        setRootTag(root);
        // Starts the first full bind. If no employee is ever set, the texts are null and the
        // reason group is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards 0x1 harmlessly, because executeBindings treats either bit the
            // same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is handled, and any other id returns false so the caller knows it was not set.
        // A wrong type for id 1 throws at the cast.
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
            // Marks the employee bit under the lock. Observers of property 1 are then notified and
            // a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the mask in one locked step, so a concurrent setEmployee is not
            // lost and causes a further pass.
            mDirtyFlags = 0;
        }
        Integer employeeWpsExclusionReasonsSize = null;
        ae.gov.jalbenex.data.realm.Employee employee = mEmployee;
        boolean wpsExclusionReasonsSizeGt0 = false;
        String employeeProfession = null;
        String employeeLabourCardNumber = null;
        String employeeName = null;
        int wpsReasonGroupAndroidVisibleGone = 0;

        // Either bit enables the block. For example, a mask of 3 gives 3 & 3 = 3 and runs it.
        if ((dirtyFlags & 0x3L) != 0) {

            // If employee is null the strings and size stay null, and safeUnbox makes the size 0,
            // so the group is GONE. A size of 1 gives VISIBLE.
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
            wpsReasonGroupAndroidVisibleGone = ((wpsExclusionReasonsSizeGt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw employee, which may be null, is handed to these helpers, so their null
            // handling decides the image, background and salary.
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
