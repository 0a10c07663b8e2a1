/*
 * Binds one Employee to the detail item views. setEmployee stores the employee and sets a dirty
 * bit. The rebind that follows calls executeBindings, which derives a numeric date and two salary
 * strings from the employee and hands them, along with the employee itself, to ViewKt helpers.
 * mDirtyFlags is copied and cleared together under the instance lock. In this class the month,
 * paid amount, status, contract amount and year go to textView62, textView66, textView67,
 * textView68 and textView69, while textView70 and textView71 are left null.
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

public class NewWpsDetailItemBindingImpl extends NewWpsDetailItemBinding {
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
  public NewWpsDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NewWpsDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields and hands the superclass the slots in its parameter order. Here slots
    // 2 and 5 become textView68 and textView69, and the two nulls land in textView70 and
    // textView71.
    super((DataBindingComponent)bindingComponent, (View)root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , null
        , null
        );
    // Clears the lookup tags now that each view is held in a field. It then ties the root to this
    // binding and schedules the first full bind through invalidateAll.
    this.imageView13.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textView62.setTag(null);
    this.textView66.setTag(null);
    this.textView67.setTag(null);
    this.textView68.setTag(null);
    this.textView69.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full rebind and bit 0x1 marks the employee. The assignment also
        // replaces the initial -1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any bit is set, for example 0x1 right after setEmployee, until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 1 is the employee. A non-Employee value throws ClassCastException, and other IDs
    // return false.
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
    // Signals the change of property 1 to listeners, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and zeroing the flags under the lock means a setEmployee arriving during the
      // pass sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Employee employee = mEmployee;
    String contractSalary = null;
    String paidSalary = null;
    long wpsDate = 0;

    // The mask 0x3 matches either the employee bit or the full-rebind bit. For example, flags of
    // 0x2 from invalidateAll or 0x1 from setEmployee both enter this block.
    if ((dirtyFlags & 0x3L) != 0) {
        String employeeWpsDate = null;
        WpsInfo wpsInfo = null;
        if (employee != null) {
            employeeWpsDate = employee.realmGet$wPSDate();
            wpsInfo = employee.getWpsInfo();
        }

        Long wpsDateValue = null;
        try {
            // A null string also makes Long.valueOf throw NumberFormatException, so a missing date
            // and a non-numeric date behave the same way.
            wpsDateValue = Long.valueOf(employeeWpsDate);
        } catch (NumberFormatException e) {
            // A missing or non-numeric date stays null, which safeUnbox turns into 0.
        }

        if (wpsInfo != null) {
            contractSalary = wpsInfo.getContractSalary();
            paidSalary = wpsInfo.getPaidSalary();
        }

        // A parsed date of "12" gives 12, which reaches setSalaryMonth and setSalaryYear as 12.0.
        // Without a parsed date, both receive 0.0.
        wpsDate = safeUnbox(wpsDateValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The employee is passed even when it is null, so these helpers must accept null.
        ViewKt.setImageForWps(this.imageView13, employee);
        ViewKt.setBackgroundForWps(this.mboundView1, employee);
        ViewKt.setSalaryMonth(this.textView62, (double) wpsDate);
        ViewKt.setAmount(this.textView66, paidSalary);
        ViewKt.setWpsStatusText(this.textView67, employee);
        ViewKt.setAmount(this.textView68, contractSalary);
        ViewKt.setSalaryYear(this.textView69, (double) wpsDate);
    }
  }
}
