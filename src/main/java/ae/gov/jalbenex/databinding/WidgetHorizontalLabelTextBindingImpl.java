/*
 * Concrete binding for the horizontal label-text layout. It maps the label, text and divider into
 * the base class fields once, at construction. It binds no data, so its only state is a dirty flag
 * that invalidateAll raises, requestRebind schedules and executeBindings clears.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WidgetHorizontalLabelTextBindingImpl extends WidgetHorizontalLabelTextBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 3 because slot 0 always holds the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label, 1);
    sViewsWithIds.put(R.id.tv_text, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
  }

  private long mDirtyFlags = -1L;

  public WidgetHorizontalLabelTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 must equal the root plus the mapped ids; a smaller count would not leave room for
    // view_divider at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WidgetHorizontalLabelTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so that it can be found from that view afterwards.
    setRootTag(root);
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
      // Non-zero from construction, because the flag starts at -1, and after each invalidateAll,
      // until executeBindings zeroes it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, since no variables exist on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
