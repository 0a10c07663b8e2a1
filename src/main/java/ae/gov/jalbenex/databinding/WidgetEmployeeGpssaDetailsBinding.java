/*
 * Declares the data-binding type for the widget_employee_gpssa_details layout: a LinearLayout
 * content container, a ProgressBar, and twenty LabelTextWidget fields for establishment and salary
 * details. The class is abstract. Its inflate and bind methods hand the layout id to
 * ViewDataBinding, which, through the data binding library, creates a concrete subclass. That
 * subclass maps the inflated views and passes them to the protected constructor. Callers work with
 * this type rather than with the subclass.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.LabelTextWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only view references; it declares no variables or setters, so nothing here feeds values
 * into the widgets.
 */
public abstract class WidgetEmployeeGpssaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerContent;

  /**
   * Kept alongside the content container; this binding never switches their visibility itself.
   */
  @NonNull
  public final ProgressBar pbGpssa;

  @NonNull
  public final LabelTextWidget widgetBasicSalary;

  @NonNull
  public final LabelTextWidget widgetChildrenBonus;

  @NonNull
  public final LabelTextWidget widgetCommercialLicence;

  @NonNull
  public final LabelTextWidget widgetCutLastDate;

  @NonNull
  public final LabelTextWidget widgetEmployeeCut;

  @NonNull
  public final LabelTextWidget widgetEmployeeCutAmount;

  @NonNull
  public final LabelTextWidget widgetEstablishmentNameAr;

  @NonNull
  public final LabelTextWidget widgetEstablishmentNameEn;

  @NonNull
  public final LabelTextWidget widgetEstablishmentNumber;

  @NonNull
  public final LabelTextWidget widgetEstablishmentType;

  @NonNull
  public final LabelTextWidget widgetExpensiveLifeBonus;

  @NonNull
  public final LabelTextWidget widgetGpssaNumber;

  @NonNull
  public final LabelTextWidget widgetHousingAllowance;

  @NonNull
  public final LabelTextWidget widgetOtherAllowance;

  @NonNull
  public final LabelTextWidget widgetSector;

  @NonNull
  public final LabelTextWidget widgetSocialBonus;

  @NonNull
  public final LabelTextWidget widgetStatus;

  @NonNull
  public final LabelTextWidget widgetSubscriptionDate;

  @NonNull
  public final LabelTextWidget widgetWorkStartDate;

  @NonNull
  public final LabelTextWidget widgetWorkTitle;

  /**
   * Subclasses must pass the views in this exact parameter order, which is alphabetical by field
   * name, not layout order. _localFieldCount is the number of observable fields the subclass
   * tracks and goes straight to ViewDataBinding.
   */
  protected WidgetEmployeeGpssaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerContent, ProgressBar pbGpssa, LabelTextWidget widgetBasicSalary, LabelTextWidget widgetChildrenBonus, LabelTextWidget widgetCommercialLicence, LabelTextWidget widgetCutLastDate, LabelTextWidget widgetEmployeeCut, LabelTextWidget widgetEmployeeCutAmount, LabelTextWidget widgetEstablishmentNameAr, LabelTextWidget widgetEstablishmentNameEn, LabelTextWidget widgetEstablishmentNumber, LabelTextWidget widgetEstablishmentType, LabelTextWidget widgetExpensiveLifeBonus, LabelTextWidget widgetGpssaNumber, LabelTextWidget widgetHousingAllowance, LabelTextWidget widgetOtherAllowance, LabelTextWidget widgetSector, LabelTextWidget widgetSocialBonus, LabelTextWidget widgetStatus, LabelTextWidget widgetSubscriptionDate, LabelTextWidget widgetWorkStartDate, LabelTextWidget widgetWorkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContent = containerContent;
    this.pbGpssa = pbGpssa;
    this.widgetBasicSalary = widgetBasicSalary;
    this.widgetChildrenBonus = widgetChildrenBonus;
    this.widgetCommercialLicence = widgetCommercialLicence;
    this.widgetCutLastDate = widgetCutLastDate;
    this.widgetEmployeeCut = widgetEmployeeCut;
    this.widgetEmployeeCutAmount = widgetEmployeeCutAmount;
    this.widgetEstablishmentNameAr = widgetEstablishmentNameAr;
    this.widgetEstablishmentNameEn = widgetEstablishmentNameEn;
    this.widgetEstablishmentNumber = widgetEstablishmentNumber;
    this.widgetEstablishmentType = widgetEstablishmentType;
    this.widgetExpensiveLifeBonus = widgetExpensiveLifeBonus;
    this.widgetGpssaNumber = widgetGpssaNumber;
    this.widgetHousingAllowance = widgetHousingAllowance;
    this.widgetOtherAllowance = widgetOtherAllowance;
    this.widgetSector = widgetSector;
    this.widgetSocialBonus = widgetSocialBonus;
    this.widgetStatus = widgetStatus;
    this.widgetSubscriptionDate = widgetSubscriptionDate;
    this.widgetWorkStartDate = widgetWorkStartDate;
    this.widgetWorkTitle = widgetWorkTitle;
  }

  @NonNull
  public static WidgetEmployeeGpssaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEmployeeGpssaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and has DataBindingUtil create the binding, so the
    // runtime class of the result is a subclass chosen for the inflated layout.
    return ViewDataBinding.<WidgetEmployeeGpssaDetailsBinding>inflateInternal(inflater, R.layout.widget_employee_gpssa_details, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEmployeeGpssaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEmployeeGpssaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<WidgetEmployeeGpssaDetailsBinding>inflateInternal(inflater, R.layout.widget_employee_gpssa_details, null, false, component);
  }

  public static WidgetEmployeeGpssaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetEmployeeGpssaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id on the given view; the cast is
    // needed because it returns the base type.
    return (WidgetEmployeeGpssaDetailsBinding)bind(component, view, R.layout.widget_employee_gpssa_details);
  }
}
