/*
 * Declares typed fields for the fifteen views of the new_wps_employee_header_item_arabic layout,
 * plus a bindable Establishment. Writing the establishment into those views is left to a subclass
 * through setEstablishment. The static factories either inflate this layout, with or without a
 * parent, or wrap a view already inflated from it. Every path ends in ViewDataBinding with this
 * layout's resource ID. Callers obtain an instance from a factory and then supply the
 * establishment through setEstablishment.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewWpsEmployeeHeaderItemArabicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWpsBan;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  /**
   * Holds the last value given to setEstablishment and is returned by getEstablishment. It may be
   * null.
   */
  @Bindable
  protected Establishment mEstablishment;

  /**
   * A subclass must pass the views in exactly this order. Thirteen parameters share the TextView
   * type, so a swap would assign views to the wrong fields without any compile error.
   */
  protected NewWpsEmployeeHeaderItemArabicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWpsBan, CardView cardView3, TextView textView25,
      TextView textView30, TextView textView44, TextView textView45, TextView textView46,
      TextView textView50, TextView textView51, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, TextView textView56, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWpsBan = btnWpsBan;
    this.cardView3 = cardView3;
    this.textView25 = textView25;
    this.textView30 = textView30;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView58 = textView58;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted.
   */
  public abstract void setEstablishment(@Nullable Establishment establishment);

  @Nullable
  public Establishment getEstablishment() {
    return mEstablishment;
  }

  @NonNull
  public static NewWpsEmployeeHeaderItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeHeaderItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewWpsEmployeeHeaderItemArabicBinding>inflateInternal(inflater, R.layout.new_wps_employee_header_item_arabic, root, attachToRoot, component);
  }

  @NonNull
  public static NewWpsEmployeeHeaderItemArabicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeHeaderItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewWpsEmployeeHeaderItemArabicBinding>inflateInternal(inflater, R.layout.new_wps_employee_header_item_arabic, null, false, component);
  }

  public static NewWpsEmployeeHeaderItemArabicBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWpsEmployeeHeaderItemArabicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (NewWpsEmployeeHeaderItemArabicBinding)bind(component, view, R.layout.new_wps_employee_header_item_arabic);
  }
}
