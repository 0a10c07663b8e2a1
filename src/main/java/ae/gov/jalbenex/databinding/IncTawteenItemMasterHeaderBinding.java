/*
 * Base binding for the header layout, exposing only its title TextView; subclasses find that view
 * and pass it in with the binding component, root and observed-field count, and the field is never
 * reassigned.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncTawteenItemMasterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  protected IncTawteenItemMasterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }
}
