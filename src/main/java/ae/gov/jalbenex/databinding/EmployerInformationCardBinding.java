/*
 * Binds the views of the employer_information_card layout, whose root is a CardView, to typed
 * final fields. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * each child field by id in alphabetical order of field name and stops at the first missing one
 * with a NullPointerException that names its resource. The employerCard field is the root itself,
 * taken by cast rather than searched for, so it and getRoot return the same object. All fields are
 * set once through the private constructor and never reassigned.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployerInformationCardBinding implements ViewBinding {
  /**
   * The same object as employerCard; this is what getRoot returns.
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
  public final ImageView editPencilIv;

  @NonNull
  public final LinearLayout empCountLl;

  @NonNull
  public final TextView employeesCountTv;

  @NonNull
  public final FrameLayout employerAvatarFl;

  /**
   * Refers to the root CardView, not a child, so reading it gives the same object as calling
   * getRoot.
   */
  @NonNull
  public final CardView employerCard;

  @NonNull
  public final CircleImageView employerCiv;

  @NonNull
  public final TextView employerCodeTv;

  @NonNull
  public final TextView employerNameTv;

  @NonNull
  public final LinearLayout estCountLl;

  @NonNull
  public final TextView establishmentsCountTv;

  /**
   * Typed only as View, so a view of any class carrying this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View lineLl;

  @NonNull
  public final ImageView listItemGenreArrow;

  @NonNull
  public final Button newRequestBtn;

  @NonNull
  public final TextView personCodeLbl;

  @NonNull
  public final LinearLayout proCountLl;

  @NonNull
  public final TextView prosTv;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout signUpDomesticWorkerLl;

  @NonNull
  public final TextView signUpDomesticWorkerTv;

  @NonNull
  public final ImageView switchAccountIv;

  /**
   * Arguments arrive in the same alphabetical order as the fields, and the root is passed twice:
   * once as rootView and once as employerCard.
   */
  private EmployerInformationCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView domesticWorkerCountTv,
      @NonNull LinearLayout domesticWorkerLl, @NonNull ImageView editPencilIv,
      @NonNull LinearLayout empCountLl, @NonNull TextView employeesCountTv,
      @NonNull FrameLayout employerAvatarFl, @NonNull CardView employerCard,
      @NonNull CircleImageView employerCiv, @NonNull TextView employerCodeTv,
      @NonNull TextView employerNameTv, @NonNull LinearLayout estCountLl,
      @NonNull TextView establishmentsCountTv, @NonNull View lineLl,
      @NonNull ImageView listItemGenreArrow, @NonNull Button newRequestBtn,
      @NonNull TextView personCodeLbl, @NonNull LinearLayout proCountLl, @NonNull TextView prosTv,
      @NonNull TextView roleNameTv, @NonNull RelativeLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull LinearLayout signUpDomesticWorkerLl,
      @NonNull TextView signUpDomesticWorkerTv, @NonNull ImageView switchAccountIv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.domesticWorkerCountTv = domesticWorkerCountTv;
    this.domesticWorkerLl = domesticWorkerLl;
    this.editPencilIv = editPencilIv;
    this.empCountLl = empCountLl;
    this.employeesCountTv = employeesCountTv;
    this.employerAvatarFl = employerAvatarFl;
    this.employerCard = employerCard;
    this.employerCiv = employerCiv;
    this.employerCodeTv = employerCodeTv;
    this.employerNameTv = employerNameTv;
    this.estCountLl = estCountLl;
    this.establishmentsCountTv = establishmentsCountTv;
    this.lineLl = lineLl;
    this.listItemGenreArrow = listItemGenreArrow;
    this.newRequestBtn = newRequestBtn;
    this.personCodeLbl = personCodeLbl;
    this.proCountLl = proCountLl;
    this.prosTv = prosTv;
    this.roleNameTv = roleNameTv;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.signUpDomesticWorkerLl = signUpDomesticWorkerLl;
    this.signUpDomesticWorkerTv = signUpDomesticWorkerTv;
    this.switchAccountIv = switchAccountIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params,
    // and the caller must add the card to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params for the card
    // from its XML; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.employer_information_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one produced by inflate, as long as that
   * view is a CardView.
   */
  @NonNull
  public static EmployerInformationCardBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching, so breaking out of this labeled block
    // leaves id pointing at the first absent view; for example, if everything up to
    // employer_avatar_fl is found but employer_civ is not, id holds R.id.employer_civ and the
    // later lookups are skipped.
    missingId: {
      id = R.id.content_container;
      // findChildViewById is generic, so the cast to the declared field type happens at this
      // assignment; a view with the right id but another class throws ClassCastException here
      // instead of reaching the missing-view error.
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

      id = R.id.edit_pencil_iv;
      ImageView editPencilIv = ViewBindings.findChildViewById(rootView, id);
      if (editPencilIv == null) {
        break missingId;
      }

      id = R.id.emp_count_ll;
      LinearLayout empCountLl = ViewBindings.findChildViewById(rootView, id);
      if (empCountLl == null) {
        break missingId;
      }

      id = R.id.employees_count_tv;
      TextView employeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesCountTv == null) {
        break missingId;
      }

      id = R.id.employer_avatar_fl;
      FrameLayout employerAvatarFl = ViewBindings.findChildViewById(rootView, id);
      if (employerAvatarFl == null) {
        break missingId;
      }

      // The root is the card itself, so it needs no lookup and no null check; if the root is not a
      // CardView, this cast throws ClassCastException before the remaining lookups run.
      CardView employerCard = (CardView) rootView;

      id = R.id.employer_civ;
      CircleImageView employerCiv = ViewBindings.findChildViewById(rootView, id);
      if (employerCiv == null) {
        break missingId;
      }

      id = R.id.employer_code_tv;
      TextView employerCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (employerCodeTv == null) {
        break missingId;
      }

      id = R.id.employer_name_tv;
      TextView employerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employerNameTv == null) {
        break missingId;
      }

      id = R.id.est_count_ll;
      LinearLayout estCountLl = ViewBindings.findChildViewById(rootView, id);
      if (estCountLl == null) {
        break missingId;
      }

      id = R.id.establishments_count_tv;
      TextView establishmentsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentsCountTv == null) {
        break missingId;
      }

      id = R.id.line_ll;
      View lineLl = ViewBindings.findChildViewById(rootView, id);
      if (lineLl == null) {
        break missingId;
      }

      id = R.id.list_item_genre_arrow;
      ImageView listItemGenreArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreArrow == null) {
        break missingId;
      }

      id = R.id.new_request_btn;
      // Button is the declared type, so the view under this id must be a Button or a subclass of
      // it.
      Button newRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRequestBtn == null) {
        break missingId;
      }

      id = R.id.person_code_lbl;
      TextView personCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (personCodeLbl == null) {
        break missingId;
      }

      id = R.id.pro_count_ll;
      LinearLayout proCountLl = ViewBindings.findChildViewById(rootView, id);
      if (proCountLl == null) {
        break missingId;
      }

      id = R.id.pros_tv;
      TextView prosTv = ViewBindings.findChildViewById(rootView, id);
      if (prosTv == null) {
        break missingId;
      }

      id = R.id.role_name_tv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.row_1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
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

      id = R.id.switch_account_iv;
      ImageView switchAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountIv == null) {
        break missingId;
      }

      // The root is cast a second time, for rootView; the earlier cast already guaranteed it is a
      // CardView, so this one cannot fail.
      return new EmployerInformationCardBinding((CardView) rootView, contentContainer,
          domesticWorkerCountTv, domesticWorkerLl, editPencilIv, empCountLl, employeesCountTv,
          employerAvatarFl, employerCard, employerCiv, employerCodeTv, employerNameTv, estCountLl,
          establishmentsCountTv, lineLl, listItemGenreArrow, newRequestBtn, personCodeLbl,
          proCountLl, prosTv, roleNameTv, row1, row2, row3, signUpDomesticWorkerLl,
          signUpDomesticWorkerTv, switchAccountIv);
    }
    // The message holds the full resource name, e.g. "ae.gov.jalbenex:id/switch_account_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Because an unchecked exception is thrown, a layout that lacks a required view fails at bind
    // time rather than later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
