/*
 * Abstract base for the label-and-text widget, holding its label and text views as final fields
 * that a subclass constructor fills. inflate delegates to ViewDataBinding.inflateInternal with the
 * default component, which returns the concrete binding for the inflated layout.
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

public abstract class WidgetLabelTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvText;

  protected WidgetLabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLabel, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvText = tvText;
  }

  @NonNull
  public static WidgetLabelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot is ignored and the returned view has no parent.
    return ViewDataBinding.<WidgetLabelTextBinding>inflateInternal(inflater, R.layout.widget_label_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
