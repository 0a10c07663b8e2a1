/*
 * Concrete binding for the tawteen master item layout, filling the fields of
 * ItemTawteenMasterBinding from a 28-slot array. Slots 0 and 1 are LinearLayouts, slot 2 is
 * wrapped by ViewTawteenMasterFinesHintBinding.bind, slot 3 is the included header's own binding,
 * and slots 4 to 27 are label-value widgets. The header binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it, and a
 * change in it marks this binding dirty through local field 0. No variables are held, so a rebind
 * only clears flags and then runs the header's bindings.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.BR;
import ae.gov.jalbenex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTawteenMasterBindingImpl extends ItemTawteenMasterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // 28 is the total slot count. setIncludes(1, ...) places the include inside the view in slot
    // 1, and mapBindings binds it as inc_tawteen_item_master_header into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
            new String[] {"inc_tawteen_item_master_header"},
            new int[] {3},
            new int[] {R.layout.inc_tawteen_item_master_header});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 receives a plain View, not an include entry, so the constructor wraps it with
    // ViewTawteenMasterFinesHintBinding.bind instead of casting.
    sViewsWithIds.put(R.id.inc_fines_hint, 2);
    sViewsWithIds.put(R.id.all_total_employees_count, 4);
    sViewsWithIds.put(R.id.total_non_citizens, 5);
    sViewsWithIds.put(R.id.total_citizens_no_intenrn, 6);
    sViewsWithIds.put(R.id.total_citizens_with_4000_salary, 7);
    sViewsWithIds.put(R.id.total_non_citizens_with_4000_salary, 8);
    sViewsWithIds.put(R.id.achived_percentage, 9);
    sViewsWithIds.put(R.id.citizens_percentage, 10);
    sViewsWithIds.put(R.id.skilled_citizens_percentage, 11);
    sViewsWithIds.put(R.id.total_employees_count, 12);
    sViewsWithIds.put(R.id.difference, 13);
    sViewsWithIds.put(R.id.tawteen_total_citizens, 14);
    sViewsWithIds.put(R.id.total_citizens_intern, 15);
    sViewsWithIds.put(R.id.total_citizens_skilled, 16);
    sViewsWithIds.put(R.id.total_citizens_non_skilled, 17);
    sViewsWithIds.put(R.id.total_non_citizens_skilled, 18);
    sViewsWithIds.put(R.id.total_non_citizens_non_skilled, 19);
    sViewsWithIds.put(R.id.total_required_citizens_for_2_percent, 20);
    sViewsWithIds.put(R.id.total_required_citizens_for_first_level, 21);
    sViewsWithIds.put(R.id.tawteen_status, 22);
    sViewsWithIds.put(R.id.total_citizens_plus_non_citizens_with_4000_salary, 23);
    sViewsWithIds.put(R.id.target_percentage, 24);
    sViewsWithIds.put(R.id.requiredNGTShouldHired, 25);
    sViewsWithIds.put(R.id.finePercent, 26);
    sViewsWithIds.put(R.id.finePercentDesc, 27);
  }

  public ItemTawteenMasterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 28 here must equal the size given to IncludedLayouts and cover the highest slot, 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ItemTawteenMasterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the header registered below. If slot 2 is
    // null, the fines-hint field becomes null rather than failing.
    super(bindingComponent, root, 1
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[9]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[4]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[10]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[13]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[26]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[27]
        , (bindings[2] != null) ? ae.gov.jalbenex.databinding.ViewTawteenMasterFinesHintBinding.bind((android.view.View) bindings[2]) : null
        , (ae.gov.jalbenex.databinding.IncTawteenItemMasterHeaderBinding) bindings[3]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[25]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[11]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[24]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[22]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[14]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[15]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[6]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[17]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[23]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[16]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[7]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[12]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[5]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[19]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[18]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[8]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[20]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[21]
        );
    // Must follow super, which assigns incHeader; it registers the header so that its changes
    // arrive in onFieldChange with localFieldId 0.
    setContainedBinding(this.incHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding's own state dirty; 0x1 is kept for changes reported by the
        // header.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind reaches both layouts.
    incHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding's own flags are clear, unbound work in the header still counts as
    // pending.
    if (incHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner, so both bindings follow one lifecycle.
    incHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; true is returned whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncHeader((ae.gov.jalbenex.databinding.IncTawteenItemMasterHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncHeader(ae.gov.jalbenex.databinding.IncTawteenItemMasterHeaderBinding IncHeader, int fieldId) {
    // Only a whole-binding change (BR._all) sets 0x1 and returns true to request a rebind; any
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's own flags are cleared, so both
    // update in the same pass.
    executeBindingsOn(incHeader);
  }
}
