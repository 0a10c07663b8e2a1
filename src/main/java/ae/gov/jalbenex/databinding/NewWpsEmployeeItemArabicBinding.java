/*
 * Declares the abstract binding for the new_wps_employee_item_arabic layout. It keeps the views a
 * subclass resolves and passes up once in the constructor, plus the bindable Employee, which is
 * stored through setEmployee. The static inflate and bind methods create a binding for that
 * layout, or attach one to an existing view, and return it under this base type. Callers therefore
 * reach the same view fields and the same setter regardless of which concrete subclass is
 * returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewWpsEmployeeItemArabicBinding extends ViewDataBinding {
  /**
   * CircleImageView from the de.hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final CardView establishmentItem;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView reasonBtn;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView80;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them at once.
   */
  @NonNull
  public final Group wpsReasonGroup;

  /**
   * Set through setEmployee, which subclasses implement; getEmployee returns it unchanged, null
   * included.
   */
  @Bindable
  protected Employee mEmployee;

  /**
   * Views arrive in this fixed order. Eight of the arguments are TextViews, so swapping two of
   * them would compile and bind the wrong view.
   */
  protected NewWpsEmployeeItemArabicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView employeeCiv, CardView establishmentItem,
      ImageView imageView12, TextView reasonBtn, TextView textView47, TextView textView48,
      TextView textView49, TextView textView57, TextView textView59, TextView textView60,
      TextView textView80, Group wpsReasonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCiv = employeeCiv;
    this.establishmentItem = establishmentItem;
    this.imageView12 = imageView12;
    this.reasonBtn = reasonBtn;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView80 = textView80;
    this.wpsReasonGroup = wpsReasonGroup;
  }

  public abstract void setEmployee(@Nullable Employee employee);

  @Nullable
  public Employee getEmployee() {
    return mEmployee;
  }

  @NonNull
  public static NewWpsEmployeeItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; attachToRoot controls whether the inflated
    // card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<NewWpsEmployeeItemArabicBinding>inflateInternal(inflater, R.layout.new_wps_employee_item_arabic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewWpsEmployeeItemArabicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWpsEmployeeItemArabicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<NewWpsEmployeeItemArabicBinding>inflateInternal(inflater, R.layout.new_wps_employee_item_arabic, null, false, bindingComponent);
  }

  public static NewWpsEmployeeItemArabicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewWpsEmployeeItemArabicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of new_wps_employee_item_arabic; the cast narrows the library's
    // generic result to this type.
    return (NewWpsEmployeeItemArabicBinding)bind(bindingComponent, view, R.layout.new_wps_employee_item_arabic);
  }
}
