/*
 * Binds one Employee to the detail item views. setEmployee stores the employee and sets a dirty
 * bit. The rebind that follows calls executeBindings, which reads the employee's date, paid salary
 * and contract salary and hands them, along with the employee itself, to ViewKt helpers. The dirty
 * bits live in mDirtyFlags and are copied and cleared together under the instance lock. In this
 * class the month, paid amount, status, year and contract amount go to textView62, textView66,
 * textView67, textView70 and textView71, while textView68 and textView69 are left null.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.WpsInfo;
import ae.gov.jalbenex.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewWpsDetailItemBindingArImpl extends NewWpsDetailItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have no binding expression but still need fields: textView65 goes to slot 8 and
   * textView64 to slot 9 of the ten-slot array built by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView65, 8);
    sViewsWithIds.put(R.id.textView64, 9);
  }

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // variable id 1: employee
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a ten-element array, with slot 0 holding the CardView kept as mboundView0.
   * The private constructor then casts each slot to its field.
   */
  public NewWpsDetailItemBindingArImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NewWpsDetailItemBindingArImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields and hands the superclass the slots in its parameter order. The two
    // nulls land in textView68 and textView69, which executeBindings here never uses.
    super((DataBindingComponent)bindingComponent, (View)root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , null
        , null
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags the views carried for lookup, now that each one is held in a field. It then
    // marks the root as belonging to this binding and schedules the first full bind.
    this.imageView13.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView62.setTag(null);
    this.textView66.setTag(null);
    this.textView67.setTag(null);
    this.textView70.setTag(null);
    this.textView71.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and bit 0x1 marks the employee. Assigning the value,
        // rather than OR-ing it, also replaces the initial -1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, such as 0x1 after setEmployee, counts as pending until executeBindings
        // zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 1 is known. A value that is not an Employee fails the cast with
    // ClassCastException, and any other ID returns false.
    if (1 == variableId) {
      setEmployee((ae.gov.jalbenex.data.realm.Employee) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmployee(@Nullable ae.gov.jalbenex.data.realm.Employee employee) {
    this.mEmployee = employee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged(1) tells listeners that the employee property changed. requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and then zeroes them under the lock, so changes made after this point set
      // fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Employee employee = mEmployee;
    String contractSalary = null;
    String paidSalary = null;
    long wpsDate = 0;

    // The mask 0x3 covers both the employee bit and the full-rebind bit. After the constructor the
    // flags are 0x2, and after a setEmployee before the first pass they are 0x3, so the block runs
    // either way. With a null employee, every value stays null or 0.
    if ((dirtyFlags & 0x3L) != 0) {
        String employeeWpsDate = null;
        WpsInfo wpsInfo = null;
        if (employee != null) {
            employeeWpsDate = employee.realmGet$wPSDate();
            wpsInfo = employee.getWpsInfo();
        }

        Long wpsDateValue = null;
        try {
            // Long.valueOf also throws NumberFormatException for a null string, so an employee
            // with no date ends up in the catch.
            wpsDateValue = Long.valueOf(employeeWpsDate);
        } catch (NumberFormatException e) {
            // A missing or non-numeric date leaves wpsDateValue null, so wpsDate stays 0.
        }

        if (wpsInfo != null) {
            contractSalary = wpsInfo.getContractSalary();
            paidSalary = wpsInfo.getPaidSalary();
        }

        // safeUnbox maps a null Long to 0. A date of "5" yields 5, and both setSalaryMonth and
        // setSalaryYear receive 5.0.
        wpsDate = safeUnbox(wpsDateValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image, background and status helpers receive the employee itself, which may be null.
        ViewKt.setImageForWps(this.imageView13, employee);
        ViewKt.setBackgroundForWps(this.mboundView1, employee);
        ViewKt.setSalaryMonth(this.textView62, (double) wpsDate);
        ViewKt.setAmount(this.textView66, paidSalary);
        ViewKt.setWpsStatusText(this.textView67, employee);
        ViewKt.setSalaryYear(this.textView70, (double) wpsDate);
        ViewKt.setAmount(this.textView71, contractSalary);
    }
  }
}
