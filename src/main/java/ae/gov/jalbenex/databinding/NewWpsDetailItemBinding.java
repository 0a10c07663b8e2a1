/*
 * Declares the typed view fields and the bindable employee for the new_wps_detail_item layout.
 * Pushing the employee into the views is left to subclasses such as NewWpsDetailItemBindingImpl
 * and NewWpsDetailItemBindingArImpl. Callers obtain an instance from one of the inflate or bind
 * factories and then call setEmployee. The subclass writes the employee's data into the views on
 * its next rebind.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewWpsDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @Bindable
  protected Employee mEmployee;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclasses
   * shown pass 0. The view arguments must arrive in exactly this order, because most of them share
   * the TextView type and a swap would not be caught at compile time.
   */
  protected NewWpsDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, TextView textView62, TextView textView64, TextView textView65,
      TextView textView66, TextView textView67, TextView textView68, TextView textView69,
      TextView textView70, TextView textView71) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setEmployee(@Nullable Employee employee);

  @Nullable
  public Employee getEmployee() {
    return mEmployee;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root. When attachToRoot is false, a non-null root still supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static NewWpsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewWpsDetailItemBinding>inflateInternal(inflater, R.layout.new_wps_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static NewWpsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewWpsDetailItemBinding>inflateInternal(inflater, R.layout.new_wps_detail_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_wps_detail_item, using the default binding
   * component.
   */
  public static NewWpsDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWpsDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewWpsDetailItemBinding)bind(component, view, R.layout.new_wps_detail_item);
  }
}
