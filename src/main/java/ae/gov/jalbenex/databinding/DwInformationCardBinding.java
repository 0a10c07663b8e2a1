/*
 * Binds the views of the dw_information_card layout, whose root is a CardView, into one object of
 * final fields so callers reach each child without repeated lookups. The two inflate methods build
 * the view tree and hand it to bind. bind looks up all twenty-four child ids in a fixed order and
 * constructs the binding only when every one is found. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException naming it, so a binding never holds a null view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the card's root and its named descendants; instances can be obtained only through bind,
 * because the constructor is private and both inflate methods end in bind.
 */
public final class DwInformationCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView rather than as a
   * plain View.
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

  /**
   * Typed as the hdodenhof CircleImageView, so the view carrying this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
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
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextView nationalityTv;

  /**
   * Typed by the layout's actual view classes, TextView here and FrameLayout for
   * serviceRequestBtn, so only those classes' methods are reachable without a cast.
   */
  @NonNull
  public final TextView newRequestBtn;

  @NonNull
  public final TextView passportExpiryDateLbl;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final FrameLayout serviceRequestBtn;

  @NonNull
  public final LinearLayout signUpDomesticWorkerLl;

  @NonNull
  public final TextView signUpDomesticWorkerTv;

  @NonNull
  public final TextView visaOnValTv;

  /**
   * Stores the references exactly as given, with no checks of its own; the non-null guarantee
   * comes entirely from bind, which calls this only after every lookup has succeeded.
   */
  private DwInformationCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView domesticWorkerCountTv,
      @NonNull LinearLayout domesticWorkerLl, @NonNull TextView empEstablishmentNameTv,
      @NonNull TextView empProfessionTv, @NonNull CircleImageView employeeCiv,
      @NonNull TextView employeeNameTv, @NonNull FrameLayout employerAvatarFl,
      @NonNull LinearLayout estCountLl, @NonNull TextView expiresOnValTv,
      @NonNull TextView expiryDateLbl, @NonNull LinearLayout laborCardLl,
      @NonNull TextView labourCardTv, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutService, @NonNull TextView nationalityTv,
      @NonNull TextView newRequestBtn, @NonNull TextView passportExpiryDateLbl,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull FrameLayout serviceRequestBtn, @NonNull LinearLayout signUpDomesticWorkerLl,
      @NonNull TextView signUpDomesticWorkerTv, @NonNull TextView visaOnValTv) {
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
    this.layoutInfo = layoutInfo;
    this.layoutService = layoutService;
    this.nationalityTv = nationalityTv;
    this.newRequestBtn = newRequestBtn;
    this.passportExpiryDateLbl = passportExpiryDateLbl;
    this.row1 = row1;
    this.row2 = row2;
    this.serviceRequestBtn = serviceRequestBtn;
    this.signUpDomesticWorkerLl = signUpDomesticWorkerLl;
    this.signUpDomesticWorkerTv = signUpDomesticWorkerTv;
    this.visaOnValTv = visaOnValTv;
  }

  /**
   * Satisfies ViewBinding by returning the same CardView that bind received, ready to be passed to
   * setContentView or added to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters from a container and the card stays
   * detached; the caller must add getRoot() to a parent before it is shown.
   */
  @NonNull
  public static DwInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with attachToRoot false makes the inflater build layout parameters
    // suited to parent without adding the view. The call therefore returns the card itself rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dw_information_card, parent, false);
    // The card is appended as parent's last child only when attachToParent is true; with false the
    // caller decides where, or whether, it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the card was attached above.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate. rootView must be a
   * CardView, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static DwInformationCardBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a failed lookup the code past the
    // labeled block knows which view was missing.
    int id;
    // Each null result breaks out of this block past the return and lands on the throw; the block
    // cannot end normally, because its last statement returns.
    missingId: {
      // Lookups stop at the first missing view. If content_container and row_2 were both absent,
      // only content_container would appear in the exception message.
      id = R.id.content_container;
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
      // The result is assigned to a CircleImageView variable, so a view with this id of an
      // unrelated class fails with ClassCastException on this line instead of producing null.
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

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.nationality_tv;
      TextView nationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTv == null) {
        break missingId;
      }

      id = R.id.new_request_btn;
      TextView newRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRequestBtn == null) {
        break missingId;
      }

      id = R.id.passport_expiry_date_lbl;
      TextView passportExpiryDateLbl = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryDateLbl == null) {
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

      id = R.id.service_request_btn;
      FrameLayout serviceRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceRequestBtn == null) {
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

      id = R.id.visa_on_val_tv;
      TextView visaOnValTv = ViewBindings.findChildViewById(rootView, id);
      if (visaOnValTv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have returned non-null views, so every
      // constructor argument meets its @NonNull annotation.
      return new DwInformationCardBinding((CardView) rootView, contentContainer,
          domesticWorkerCountTv, domesticWorkerLl, empEstablishmentNameTv, empProfessionTv,
          employeeCiv, employeeNameTv, employerAvatarFl, estCountLl, expiresOnValTv, expiryDateLbl,
          laborCardLl, labourCardTv, layoutInfo, layoutService, nationalityTv, newRequestBtn,
          passportExpiryDateLbl, row1, row2, serviceRequestBtn, signUpDomesticWorkerLl,
          signUpDomesticWorkerTv, visaOnValTv);
    }
    // Turns the numeric id into its resource name, for example "ae.gov.jalbenex:id/row_2", so the
    // failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract that bind and both
    // inflate methods declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
