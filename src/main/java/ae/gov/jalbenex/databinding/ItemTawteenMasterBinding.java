/*
 * Holds the views of a Tawteen master item layout: twenty-four HorizontalLabelTextWidget rows plus
 * two nested bindings, one for the header and one for the fines hint. The class is abstract and
 * declares no variables or inflate method, so a subclass finds the views and drives binding. Every
 * field is public, final and set once by the constructor, so callers read the rows directly and
 * cannot replace them after creation.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTawteenMasterBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of name, and the constructor takes its
   * parameters in that same order.
   */
  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget achivedPercentage;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget allTotalEmployeesCount;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget citizensPercentage;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget difference;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget finePercent;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget finePercentDesc;

  /**
   * A nested binding for an included layout, not a view; its own views are reached through this
   * object rather than directly on ItemTawteenMasterBinding.
   */
  @NonNull
  public final ViewTawteenMasterFinesHintBinding incFinesHint;

  /**
   * The header include; its title is reached as incHeader.tvHeaderTitle, the single view that
   * IncTawteenItemMasterHeaderBinding exposes.
   */
  @NonNull
  public final IncTawteenItemMasterHeaderBinding incHeader;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget requiredNGTShouldHired;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget skilledCitizensPercentage;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget targetPercentage;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget tawteenStatus;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget tawteenTotalCitizens;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensIntern;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensNoIntenrn;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensNonSkilled;

  /**
   * This row and the two other With4000Salary rows are separate widgets, each set from its own
   * constructor argument.
   */
  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensPlusNonCitizensWith4000Salary;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensSkilled;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensWith4000Salary;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalEmployeesCount;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizens;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensNonSkilled;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensSkilled;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensWith4000Salary;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalRequiredCitizensFor2Percent;

  @NonNull
  public final ae.gov.jalbenex.common.HorizontalLabelTextWidget totalRequiredCitizensForFirstLevel;

  /**
   * Twenty-four parameters share the HorizontalLabelTextWidget type, so a caller that swaps two of
   * them still compiles but shows each value in the wrong row; arguments must follow the field
   * order above, with the two nested bindings after finePercentDesc.
   */
  protected ItemTawteenMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, ae.gov.jalbenex.common.HorizontalLabelTextWidget achivedPercentage, ae.gov.jalbenex.common.HorizontalLabelTextWidget allTotalEmployeesCount, ae.gov.jalbenex.common.HorizontalLabelTextWidget citizensPercentage, ae.gov.jalbenex.common.HorizontalLabelTextWidget difference, ae.gov.jalbenex.common.HorizontalLabelTextWidget finePercent, ae.gov.jalbenex.common.HorizontalLabelTextWidget finePercentDesc, ViewTawteenMasterFinesHintBinding incFinesHint, IncTawteenItemMasterHeaderBinding incHeader, ae.gov.jalbenex.common.HorizontalLabelTextWidget requiredNGTShouldHired, ae.gov.jalbenex.common.HorizontalLabelTextWidget skilledCitizensPercentage, ae.gov.jalbenex.common.HorizontalLabelTextWidget targetPercentage, ae.gov.jalbenex.common.HorizontalLabelTextWidget tawteenStatus, ae.gov.jalbenex.common.HorizontalLabelTextWidget tawteenTotalCitizens, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensIntern, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensNoIntenrn, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensNonSkilled, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensPlusNonCitizensWith4000Salary, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensSkilled, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalCitizensWith4000Salary, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalEmployeesCount, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizens, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensNonSkilled, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensSkilled, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalNonCitizensWith4000Salary, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalRequiredCitizensFor2Percent, ae.gov.jalbenex.common.HorizontalLabelTextWidget totalRequiredCitizensForFirstLevel) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; this
    // class adds none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged in the field of the same name; no view lookup or null
    // check happens here, so the non-null contract rests on the caller.
    this.achivedPercentage = achivedPercentage;
    this.allTotalEmployeesCount = allTotalEmployeesCount;
    this.citizensPercentage = citizensPercentage;
    this.difference = difference;
    this.finePercent = finePercent;
    this.finePercentDesc = finePercentDesc;
    this.incFinesHint = incFinesHint;
    this.incHeader = incHeader;
    this.requiredNGTShouldHired = requiredNGTShouldHired;
    this.skilledCitizensPercentage = skilledCitizensPercentage;
    this.targetPercentage = targetPercentage;
    this.tawteenStatus = tawteenStatus;
    this.tawteenTotalCitizens = tawteenTotalCitizens;
    this.totalCitizensIntern = totalCitizensIntern;
    this.totalCitizensNoIntenrn = totalCitizensNoIntenrn;
    this.totalCitizensNonSkilled = totalCitizensNonSkilled;
    this.totalCitizensPlusNonCitizensWith4000Salary = totalCitizensPlusNonCitizensWith4000Salary;
    this.totalCitizensSkilled = totalCitizensSkilled;
    this.totalCitizensWith4000Salary = totalCitizensWith4000Salary;
    this.totalEmployeesCount = totalEmployeesCount;
    this.totalNonCitizens = totalNonCitizens;
    this.totalNonCitizensNonSkilled = totalNonCitizensNonSkilled;
    this.totalNonCitizensSkilled = totalNonCitizensSkilled;
    this.totalNonCitizensWith4000Salary = totalNonCitizensWith4000Salary;
    this.totalRequiredCitizensFor2Percent = totalRequiredCitizensFor2Percent;
    this.totalRequiredCitizensForFirstLevel = totalRequiredCitizensForFirstLevel;
  }
}
