/*
 * Concrete binding that maps the eleven id-tagged views of item_tawteen_details into the fields of
 * ItemTawteenDetailsBinding. The static sViewsWithIds table gives each id a slot in the array that
 * mapBindings fills, and the private constructor casts those slots back into the parent's fields;
 * slot 0 is the root LinearLayout. Its slot numbering differs from ItemTawteenDetailsBindingImpl:
 * for example, iv_image is slot 4 here and slot 1 there. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag bit.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTawteenDetailsBindingArImpl extends ItemTawteenDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 11 come from this table and slot 0 is the root, which is why mapBindings is asked
    // for 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tawteen_person_name, 1);
    sViewsWithIds.put(R.id.tawteen_job_desc, 2);
    sViewsWithIds.put(R.id.tawteen_nationality, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.tawteen_card_active, 5);
    sViewsWithIds.put(R.id.tawteen_card_no, 6);
    sViewsWithIds.put(R.id.tawteen_card_expiry_date, 7);
    sViewsWithIds.put(R.id.tawteen_card_issue_date, 8);
    sViewsWithIds.put(R.id.tawteen_card_type, 9);
    sViewsWithIds.put(R.id.tawteen_person_code, 10);
    sViewsWithIds.put(R.id.tawteen_employee_status, 11);
  }

  public ItemTawteenDetailsBindingArImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's hierarchy and returns a 12-element array indexed by the slots
    // assigned above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemTawteenDetailsBindingArImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each index must match the slot this
    // class's table gives that id; for example, tawteen_card_expiry_date is slot 7, so bindings[7]
    // feeds tawteenCardExpiryDate.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[5]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[7]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[8]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[6]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[9]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag that was used to locate views, then setRootTag stores this
    // binding on the root so a later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind; executeBindings here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire rebind, because no expression writes to any view.
        mDirtyFlags = 0;
    }
  }
}
