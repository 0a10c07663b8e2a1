/*
 * Binding type for the load-more progress row, which has no bound views or variables; inflate
 * builds it through the data-binding runtime using the default component.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadMoreProgressBinding extends ViewDataBinding {
  protected ItemLoadMoreProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers get an instance through this static factory, since the constructor is protected; the
   * runtime picks the concrete class for R.layout.item_load_more_progress.
   */
  @NonNull
  public static ItemLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLoadMoreProgressBinding>inflateInternal(inflater, R.layout.item_load_more_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
