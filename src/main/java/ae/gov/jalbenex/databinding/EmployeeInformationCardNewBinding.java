/*
 * Holds typed references to the views of the employee_information_card_new layout, whose top view
 * is a CardView. Callers get an instance from either inflate method, or from bind on a view
 * already inflated, and both paths end in bind. bind looks up twenty child views by id and passes
 * them to the private constructor. Every field is final and non-null once built, so code can read
 * fields such as employeeNameTv directly with no more lookups. If any view is absent, bind throws
 * instead of returning a partial object.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployeeInformationCardNewBinding implements ViewBinding {
  /**
   * The card at the top of the layout, exposed through getRoot; it is the one view bind receives
   * and casts rather than looking up by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView domesticWorkerCountTv;

  @NonNull
  public final LinearLayout domesticWorkerLl;

  @NonNull
  public final TextView empEstablishmentNameTv;

  @NonNull
  public final TextView empProfessionTv;

  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final FrameLayout employerAvatarFl;

  @NonNull
  public final LinearLayout estCountLl;

  @NonNull
  public final TextView expiresOnValTv;

  @NonNull
  public final TextView expiryDateLbl;

  @NonNull
  public final LinearLayout laborCardLl;

  @NonNull
  public final TextView labourCardTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nationalityTv;

  @NonNull
  public final Button newRequestBtn;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout signUpDomesticWorkerLl;

  @NonNull
  public final TextView signUpDomesticWorkerTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is the view found for
   * its matching id and none is null.
   */
  private EmployeeInformationCardNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView domesticWorkerCountTv,
      @NonNull LinearLayout domesticWorkerLl, @NonNull TextView empEstablishmentNameTv,
      @NonNull TextView empProfessionTv, @NonNull CircleImageView employeeCiv,
      @NonNull TextView employeeNameTv, @NonNull FrameLayout employerAvatarFl,
      @NonNull LinearLayout estCountLl, @NonNull TextView expiresOnValTv,
      @NonNull TextView expiryDateLbl, @NonNull LinearLayout laborCardLl,
      @NonNull TextView labourCardTv, @NonNull View line, @NonNull TextView nationalityTv,
      @NonNull Button newRequestBtn, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout signUpDomesticWorkerLl, @NonNull TextView signUpDomesticWorkerTv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.domesticWorkerCountTv = domesticWorkerCountTv;
    this.domesticWorkerLl = domesticWorkerLl;
    this.empEstablishmentNameTv = empEstablishmentNameTv;
    this.empProfessionTv = empProfessionTv;
    this.employeeCiv = employeeCiv;
    this.employeeNameTv = employeeNameTv;
    this.employerAvatarFl = employerAvatarFl;
    this.estCountLl = estCountLl;
    this.expiresOnValTv = expiresOnValTv;
    this.expiryDateLbl = expiryDateLbl;
    this.laborCardLl = laborCardLl;
    this.labourCardTv = labourCardTv;
    this.line = line;
    this.nationalityTv = nationalityTv;
    this.newRequestBtn = newRequestBtn;
    this.row1 = row1;
    this.row2 = row2;
    this.signUpDomesticWorkerLl = signUpDomesticWorkerLl;
    this.signUpDomesticWorkerTv = signUpDomesticWorkerTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type to CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EmployeeInformationCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the card detached and without layout params from any parent;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeInformationCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so root is the card itself and not
    // the parent the inflater would return when attaching; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.employee_information_card_new, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout lacking a required view throws even though the card
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EmployeeInformationCardNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below can read which lookup failed;
    // each step sets it before its lookup.
    int id;
    // Each break leaves the block at the first absent view and skips the rest, so only the
    // earliest absent id in this order is reported; reaching the end means all twenty were found.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has this id; a view of another class with this id fails with a
      // ClassCastException on assignment.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.domestic_worker_count_tv;
      TextView domesticWorkerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (domesticWorkerCountTv == null) {
        break missingId;
      }

      id = R.id.domestic_worker_ll;
      LinearLayout domesticWorkerLl = ViewBindings.findChildViewById(rootView, id);
      if (domesticWorkerLl == null) {
        break missingId;
      }

      id = R.id.emp_establishment_name_tv;
      TextView empEstablishmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (empEstablishmentNameTv == null) {
        break missingId;
      }

      id = R.id.emp_profession_tv;
      TextView empProfessionTv = ViewBindings.findChildViewById(rootView, id);
      if (empProfessionTv == null) {
        break missingId;
      }

      id = R.id.employee_civ;
      CircleImageView employeeCiv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCiv == null) {
        break missingId;
      }

      id = R.id.employee_name_tv;
      TextView employeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTv == null) {
        break missingId;
      }

      id = R.id.employer_avatar_fl;
      FrameLayout employerAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (employerAvatarFl == null) {
        break missingId;
      }

      id = R.id.est_count_ll;
      LinearLayout estCountLl = ViewBindings.findChildViewById(rootView, id);
      if (estCountLl == null) {
        break missingId;
      }

      id = R.id.expires_on_val_tv;
      TextView expiresOnValTv = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnValTv == null) {
        break missingId;
      }

      id = R.id.expiry_date_lbl;
      TextView expiryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLbl == null) {
        break missingId;
      }

      id = R.id.labor_card_ll;
      LinearLayout laborCardLl = ViewBindings.findChildViewById(rootView, id);
      if (laborCardLl == null) {
        break missingId;
      }

      id = R.id.labour_card_tv;
      TextView labourCardTv = ViewBindings.findChildViewById(rootView, id);
      if (labourCardTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nationality_tv;
      TextView nationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTv == null) {
        break missingId;
      }

      id = R.id.new_request_btn;
      Button newRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRequestBtn == null) {
        break missingId;
      }

      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.sign_up_domestic_worker_ll;
      LinearLayout signUpDomesticWorkerLl = ViewBindings.findChildViewById(rootView, id);
      if (signUpDomesticWorkerLl == null) {
        break missingId;
      }

      id = R.id.sign_up_domestic_worker_tv;
      TextView signUpDomesticWorkerTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpDomesticWorkerTv == null) {
        break missingId;
      }

      // The cast assumes rootView is a CardView; passing any other view to bind fails here with a
      // ClassCastException even when all children are found.
      return new EmployeeInformationCardNewBinding((CardView) rootView, contentContainer,
          domesticWorkerCountTv, domesticWorkerLl, empEstablishmentNameTv, empProfessionTv,
          employeeCiv, employeeNameTv, employerAvatarFl, estCountLl, expiresOnValTv, expiryDateLbl,
          laborCardLl, labourCardTv, line, nationalityTv, newRequestBtn, row1, row2,
          signUpDomesticWorkerLl, signUpDomesticWorkerTv);
    }
    // getResourceName turns the numeric id into a readable name for the message; for example, if
    // row_2 were absent the message would end in id/row_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
