/*
 * Binds the employee_item layout, a CardView holding one CircleImageView and ten TextViews, to
 * final typed fields. inflate creates the card and hands it to bind, and bind can also be called
 * on a card inflated elsewhere. bind fetches each view by id in a fixed order. It then either
 * builds the object with all of them or throws naming the first absent id, so holders of an
 * instance can use every field without null checks.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployeeItemBinding implements ViewBinding {
  /**
   * The card itself; bind receives it as a plain View and casts it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView abscondTv;

  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final TextView employeeJobTitleTv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView employeeNationalityValTv;

  @NonNull
  public final TextView expiresInValTv;

  @NonNull
  public final TextView expiryLbl;

  @NonNull
  public final TextView labourCardValTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nationalityLbl;

  @NonNull
  public final TextView passportNoLbl;

  /**
   * Reached only from bind once all eleven lookups returned non-null views.
   */
  private EmployeeItemBinding(@NonNull CardView rootView, @NonNull TextView abscondTv,
      @NonNull CircleImageView employeeCiv, @NonNull TextView employeeJobTitleTv,
      @NonNull TextView employeeNameTv, @NonNull TextView employeeNationalityValTv,
      @NonNull TextView expiresInValTv, @NonNull TextView expiryLbl,
      @NonNull TextView labourCardValTv, @NonNull TextView locationTv,
      @NonNull TextView nationalityLbl, @NonNull TextView passportNoLbl) {
    this.rootView = rootView;
    this.abscondTv = abscondTv;
    this.employeeCiv = employeeCiv;
    this.employeeJobTitleTv = employeeJobTitleTv;
    this.employeeNameTv = employeeNameTv;
    this.employeeNationalityValTv = employeeNationalityValTv;
    this.expiresInValTv = expiresInValTv;
    this.expiryLbl = expiryLbl;
    this.labourCardValTv = labourCardValTv;
    this.locationTv = locationTv;
    this.nationalityLbl = nationalityLbl;
    this.passportNoLbl = passportNoLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no parent layout params; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself, which bind needs as its root; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.employee_item, parent, false);
    // Attaching by hand keeps root as the card; with true and a null parent this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor and
    // falls to the throw, with id still holding the id just tried.
    missingId: {
      id = R.id.abscond_tv;
      TextView abscondTv = ViewBindings.findChildViewById(rootView, id);
      if (abscondTv == null) {
        break missingId;
      }

      id = R.id.employee_civ;
      CircleImageView employeeCiv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCiv == null) {
        break missingId;
      }

      id = R.id.employee_job_title_tv;
      TextView employeeJobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeJobTitleTv == null) {
        break missingId;
      }

      id = R.id.employee_name_tv;
      TextView employeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTv == null) {
        break missingId;
      }

      id = R.id.employee_nationality_val_tv;
      TextView employeeNationalityValTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNationalityValTv == null) {
        break missingId;
      }

      id = R.id.expires_in_val_tv;
      TextView expiresInValTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresInValTv == null) {
        break missingId;
      }

      id = R.id.expiry_lbl;
      TextView expiryLbl = ViewBindings.findChildViewById(rootView, id);
      if (expiryLbl == null) {
        break missingId;
      }

      id = R.id.labour_card_val_tv;
      TextView labourCardValTv = ViewBindings.findChildViewById(rootView, id);
      if (labourCardValTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nationality_lbl;
      TextView nationalityLbl = ViewBindings.findChildViewById(rootView, id);
      if (nationalityLbl == null) {
        break missingId;
      }

      id = R.id.passport_no_lbl;
      TextView passportNoLbl = ViewBindings.findChildViewById(rootView, id);
      if (passportNoLbl == null) {
        break missingId;
      }

      // If rootView is not a CardView this cast throws a ClassCastException after all lookups
      // pass.
      return new EmployeeItemBinding((CardView) rootView, abscondTv, employeeCiv,
          employeeJobTitleTv, employeeNameTv, employeeNationalityValTv, expiresInValTv, expiryLbl,
          labourCardValTv, locationTv, nationalityLbl, passportNoLbl);
    }
    // Converts the id to its resource name, such as one ending in id/passport_no_lbl, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
