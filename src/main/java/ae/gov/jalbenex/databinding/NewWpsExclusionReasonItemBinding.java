/*
 * Declares the two bindable variables of a WPS exclusion reason row, a position and a
 * WpsExclusionReason. Concrete subclasses implement the setters that assign them, and both setters
 * accept null.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.data.realm.WpsExclusionReason;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewWpsExclusionReasonItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected WpsExclusionReason mExclusionReason;

  protected NewWpsExclusionReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setExclusionReason(@Nullable WpsExclusionReason exclusionReason);
}
