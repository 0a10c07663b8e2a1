/*
 * Concrete binding that fills the fields of ItemTawteenDetailsBinding from the eleven id-tagged
 * views of item_tawteen_details, with the root LinearLayout in slot 0. sViewsWithIds assigns the
 * slots that mapBindings fills, and the private constructor casts each slot to the matching parent
 * field. This numbering is not the one ItemTawteenDetailsBindingArImpl uses: here iv_image is slot
 * 1, and the card widgets run number, active, issue date, expiry date from 5 to 8. With no
 * variables or observed fields, the rebind cycle only raises and clears a single dirty bit.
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

public class ItemTawteenDetailsBindingImpl extends ItemTawteenDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so these eleven ids take slots 1 to 11 and the array size
    // is 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tawteen_person_name, 2);
    sViewsWithIds.put(R.id.tawteen_job_desc, 3);
    sViewsWithIds.put(R.id.tawteen_nationality, 4);
    sViewsWithIds.put(R.id.tawteen_card_no, 5);
    sViewsWithIds.put(R.id.tawteen_card_active, 6);
    sViewsWithIds.put(R.id.tawteen_card_issue_date, 7);
    sViewsWithIds.put(R.id.tawteen_card_expiry_date, 8);
    sViewsWithIds.put(R.id.tawteen_card_type, 9);
    sViewsWithIds.put(R.id.tawteen_person_code, 10);
    sViewsWithIds.put(R.id.tawteen_employee_status, 11);
  }

  public ItemTawteenDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One pass of mapBindings over the hierarchy fills a 12-slot array using the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemTawteenDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Each cast index must follow this class's own table; for example,
    // tawteen_card_issue_date is slot 7 here, so bindings[7] becomes tawteenCardIssueDate.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[6]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[8]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[7]
        , (ae.gov.jalbenex.common.VerticalLabelTextWidget) bindings[5]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[9]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (ae.gov.jalbenex.common.HorizontalLabelTextWidget) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the root carried for view lookup; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind, which only resets the flags.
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
    // No variable is kept; any id and value returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all the rebind does; no view is written.
        mDirtyFlags = 0;
    }
  }
}
