/*
 * Binds one Employee to a card row, showing name, profession and labour card number as text and
 * passing the whole object to a salary setter for a fourth view. setEmployee and invalidateAll
 * only record dirty bits under a lock and request a rebind. The view updates happen later in
 * executeBindings, which atomically takes and clears the bits and writes every view when either
 * bit was set. With no employee set, the three strings stay null and the views are cleared.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewWpsEmployeeSelectedItemBindingImpl extends NewWpsEmployeeSelectedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four id-only views are assigned slots 5 to 8; slots 0 to 4 come from the layout's
        // binding tags when mapBindings walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.employee_civ, 5);
        sViewsWithIds.put(R.id.textView48, 6);
        sViewsWithIds.put(R.id.textView57, 7);
        sViewsWithIds.put(R.id.select_chkbx, 8);
    }

    public NewWpsEmployeeSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 entries, and the private constructor then casts each
        // slot to its expected view class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private NewWpsEmployeeSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The binding tags on these views are only needed while mapBindings locates them, so they
        // are cleared here.
        this.establishmentItem.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs, and its writes use whatever mEmployee holds, null
        // if setEmployee has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2; the initial all-ones value is therefore
                // never seen by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a pass is still due; executeBindings resets the word to
                // 0, after which this returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable, and the cast throws ClassCastException if a non-Employee
        // object is passed with that id.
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
            // Sets bit 0x1 without touching 0x2, so an earlier invalidateAll stays pending too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero in one locked step, so later setters start from a clean word.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeProfession = null;
        java.lang.String employeeLabourCardNumber = null;
        // A single read of mEmployee keeps the four view writes consistent within one pass.
        ae.gov.jalbenex.data.realm.Employee employee = mEmployee;
        java.lang.String employeeName = null;

        // Both dirty bits share one branch: for example flags 0x2 with employee null leaves all
        // strings null, and flags 0x1 with an employee reads all three getters.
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
            // Unlike the three text views, this call gets the Employee itself and may receive
            // null.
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
