/*
 * Declares the abstract binding for the new_wps_employee_header_item layout. It holds the views
 * that each subclass resolves and passes up once in the constructor, together with the bindable
 * Establishment that each subclass stores through its own setEstablishment. The static inflate and
 * bind methods create or attach a binding for that layout and return it under this base type, so
 * callers use the same fields and setter whichever subclass they receive.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.wps.WpsFilterView;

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

/**
 * Base for the two variants of new_wps_employee_header_item. Both pass their ban button.
 */
public abstract class NewWpsEmployeeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWpsBan;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView viewNotesTv;

  @NonNull
  public final TextView viewWpsSummary;

  @NonNull
  public final WpsFilterView wpsFilterView;

  /**
   * Written only by setEstablishment in subclasses, which also mark the binding dirty;
   * getEstablishment returns it as is, null included.
   */
  @Bindable
  protected Establishment mEstablishment;

  /**
   * Both subclasses pass 0 local fields and the views in exactly this parameter order. Because
   * most arguments share the TextView type, swapping two of them would compile and silently bind
   * the wrong view.
   */
  protected NewWpsEmployeeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWpsBan, CardView cardView3, TextView textView53, TextView textView54,
      TextView textView55, TextView textView56, TextView textView60, TextView viewNotesTv,
      TextView viewWpsSummary, WpsFilterView wpsFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWpsBan = btnWpsBan;
    this.cardView3 = cardView3;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView60 = textView60;
    this.viewNotesTv = viewNotesTv;
    this.viewWpsSummary = viewWpsSummary;
    this.wpsFilterView = wpsFilterView;
  }

  public abstract void setEstablishment(@Nullable Establishment establishment);

  @Nullable
  public Establishment getEstablishment() {
    return mEstablishment;
  }

  @NonNull
  public static NewWpsEmployeeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. attachToRoot decides whether the
    // inflated card is added to root, or root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<NewWpsEmployeeHeaderItemBinding>inflateInternal(inflater, R.layout.new_wps_employee_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewWpsEmployeeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<NewWpsEmployeeHeaderItemBinding>inflateInternal(inflater, R.layout.new_wps_employee_header_item, null, false, bindingComponent);
  }

  public static NewWpsEmployeeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWpsEmployeeHeaderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of this layout; the cast narrows the library's generic
    // result to this type.
    return (NewWpsEmployeeHeaderItemBinding)bind(bindingComponent, view, R.layout.new_wps_employee_header_item);
  }
}
