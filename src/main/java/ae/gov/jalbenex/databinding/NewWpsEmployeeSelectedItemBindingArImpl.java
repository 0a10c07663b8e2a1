/*
 * Binds one Employee to a card row. The employee's name, profession and labour card number go into
 * three text views, and the whole object goes to a salary setter for a fourth view. Setting the
 * employee or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock. If either low bit was set, it rereads the employee
 * and pushes the values to the views. A null employee leaves all three strings null, so those
 * texts are set to null.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewWpsEmployeeSelectedItemBindingArImpl extends NewWpsEmployeeSelectedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, and they are mapped to fixed slots 5
        // to 8 of the array mapBindings fills; slots 0 to 4 are filled from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.employee_civ, 5);
        sViewsWithIds.put(R.id.textView48, 6);
        sViewsWithIds.put(R.id.textView57, 7);
        sViewsWithIds.put(R.id.select_chkbx, 8);
    }

    public NewWpsEmployeeSelectedItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the slot array that mapBindings fills, and every index the private
        // constructor casts, up to 8, must lie below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private NewWpsEmployeeSelectedItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views once they have been located.
        this.establishmentItem.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set, so the first executeBindings pass writes all four views even
        // before any employee is set, with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and refreshes everything.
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
        // Only variable id 1 is recognised; any other id stores nothing and returns false.
        if (1 == variableId) {
            setEmployee((ae.gov.jalbenex.data.realm.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable ae.gov.jalbenex.data.realm.Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setEmployee that runs during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeProfession = null;
        java.lang.String employeeLabourCardNumber = null;
        // mEmployee is read once into a local, so all four views in one pass use the same object
        // even if setEmployee runs meanwhile.
        ae.gov.jalbenex.data.realm.Employee employee = mEmployee;
        java.lang.String employeeName = null;

        // 0x3 covers both bits: dirtyFlags 0x1 after setEmployee or 0x2 after invalidateAll both
        // reach the reads, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (employee != null) {
                    // read employee.profession
                    employeeProfession = employee.getProfession();
                    // read employee.labourCardNumber
                    employeeLabourCardNumber = employee.getLabourCardNumber();
                    // read employee.name
                    employeeName = employee.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, employeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, employeeProfession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, employeeLabourCardNumber);
            // The salary view receives the whole employee, null included, rather than a single
            // string.
            ae.gov.jalbenex.extensions.ViewKt.setSalary(this.textView60, employee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): null
    flag mapping end*/
}
