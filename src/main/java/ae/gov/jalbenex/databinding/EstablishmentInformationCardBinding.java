/*
 * Gathers the views of the establishment_information_card layout, whose root is a CardView, into
 * one object with a final field per view. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required descendant by ID in a
 * fixed order and stops at the first one that is absent. When every lookup succeeds, the private
 * constructor stores the views; otherwise bind throws a NullPointerException naming the missing
 * resource. Callers either inflate a new card or bind a tree they already hold, then read or
 * change the views through the public fields.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every field was checked for
 * null before the object exists.
 */
public final class EstablishmentInformationCardBinding implements ViewBinding {
  /**
   * The root card of the tree, returned by getRoot; it is the same object as establishmentCard
   * because bind derives both from the one root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout column2;

  @NonNull
  public final TextView emirateValTv;

  @NonNull
  public final LinearLayout employeeCountLl;

  @NonNull
  public final TextView employeesCountTv;

  /**
   * Not found by ID: bind casts the root view to CardView for this field, so it always refers to
   * the root card itself.
   */
  @NonNull
  public final CardView establishmentCard;

  @NonNull
  public final TextView establishmentCharacterTv;

  @NonNull
  public final LinearLayout establishmentInfoLl;

  @NonNull
  public final RelativeLayout establishmentItem;

  @NonNull
  public final TextView establishmentNameTv;

  @NonNull
  public final ImageView establishmentStatusIv;

  @NonNull
  public final LinearLayout establishmentStatusLl;

  @NonNull
  public final TextView establishmentStatusTv;

  @NonNull
  public final TextView expiryLblTv;

  @NonNull
  public final TextView expiryValTv;

  @NonNull
  public final LinearLayout licExpiryLl;

  @NonNull
  public final TextView licExpiryTv;

  @NonNull
  public final LinearLayout lytPRO;

  @NonNull
  public final Button newRequestBtn;

  @NonNull
  public final TextView newRequestLblTv;

  @NonNull
  public final LinearLayout newRequestLl;

  @NonNull
  public final TextView prosCountTv;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row21;

  @NonNull
  public final ImageView socialIv;

  @NonNull
  public final LinearLayout socialLl;

  @NonNull
  public final TextView textView11;

  private EstablishmentInformationCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout column2, @NonNull TextView emirateValTv,
      @NonNull LinearLayout employeeCountLl, @NonNull TextView employeesCountTv,
      @NonNull CardView establishmentCard, @NonNull TextView establishmentCharacterTv,
      @NonNull LinearLayout establishmentInfoLl, @NonNull RelativeLayout establishmentItem,
      @NonNull TextView establishmentNameTv, @NonNull ImageView establishmentStatusIv,
      @NonNull LinearLayout establishmentStatusLl, @NonNull TextView establishmentStatusTv,
      @NonNull TextView expiryLblTv, @NonNull TextView expiryValTv,
      @NonNull LinearLayout licExpiryLl, @NonNull TextView licExpiryTv,
      @NonNull LinearLayout lytPRO, @NonNull Button newRequestBtn,
      @NonNull TextView newRequestLblTv, @NonNull LinearLayout newRequestLl, @NonNull TextView prosCountTv,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row21,
      @NonNull ImageView socialIv, @NonNull LinearLayout socialLl, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.column2 = column2;
    this.emirateValTv = emirateValTv;
    this.employeeCountLl = employeeCountLl;
    this.employeesCountTv = employeesCountTv;
    this.establishmentCard = establishmentCard;
    this.establishmentCharacterTv = establishmentCharacterTv;
    this.establishmentInfoLl = establishmentInfoLl;
    this.establishmentItem = establishmentItem;
    this.establishmentNameTv = establishmentNameTv;
    this.establishmentStatusIv = establishmentStatusIv;
    this.establishmentStatusLl = establishmentStatusLl;
    this.establishmentStatusTv = establishmentStatusTv;
    this.expiryLblTv = expiryLblTv;
    this.expiryValTv = expiryValTv;
    this.licExpiryLl = licExpiryLl;
    this.licExpiryTv = licExpiryTv;
    this.lytPRO = lytPRO;
    this.newRequestBtn = newRequestBtn;
    this.newRequestLblTv = newRequestLblTv;
    this.newRequestLl = newRequestLl;
    this.prosCountTv = prosCountTv;
    this.row1 = row1;
    this.row2 = row2;
    this.row21 = row21;
    this.socialIv = socialIv;
    this.socialLl = socialLl;
    this.textView11 = textView11;
  }

  /**
   * Exposes the root through the ViewBinding interface, so a caller can add the card to a parent
   * or use it as content without knowing the concrete type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent until a caller adds it somewhere.
   */
  @NonNull
  public static EstablishmentInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so the inflater still uses
    // parent to build layout parameters but returns the card itself rather than the parent; the
    // explicit addView below then attaches it.
    View root = inflater.inflate(R.layout.establishment_information_card, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated cards go through the same lookups as a view handed to bind directly, so
    // both paths fail the same way on a layout that lacks a view.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, because the root is cast both for
   * establishmentCard and for the constructor call.
   */
  @NonNull
  public static EstablishmentInformationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the ID that was not found; the code after the block relies on that to build its message.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not the root itself, and returns
      // null when no view has that ID; the order of these steps decides which missing ID is
      // reported when several are absent.
      id = R.id.column_2;
      LinearLayout column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.emirate_val_tv;
      TextView emirateValTv = ViewBindings.findChildViewById(rootView, id);
      if (emirateValTv == null) {
        break missingId;
      }

      id = R.id.employee_count_ll;
      LinearLayout employeeCountLl = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountLl == null) {
        break missingId;
      }

      id = R.id.employees_count_tv;
      TextView employeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (employeesCountTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookups only look below it; id is
      // left unchanged here because this step cannot break out of the block.
      CardView establishmentCard = (CardView) rootView;

      id = R.id.establishment_character_tv;
      TextView establishmentCharacterTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentCharacterTv == null) {
        break missingId;
      }

      id = R.id.establishment_info_ll;
      LinearLayout establishmentInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (establishmentInfoLl == null) {
        break missingId;
      }

      id = R.id.establishment_item;
      RelativeLayout establishmentItem = ViewBindings.findChildViewById(rootView, id);
      if (establishmentItem == null) {
        break missingId;
      }

      id = R.id.establishment_name_tv;
      TextView establishmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameTv == null) {
        break missingId;
      }

      id = R.id.establishment_status_iv;
      ImageView establishmentStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentStatusIv == null) {
        break missingId;
      }

      id = R.id.establishment_status_ll;
      LinearLayout establishmentStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (establishmentStatusLl == null) {
        break missingId;
      }

      id = R.id.establishment_status_tv;
      TextView establishmentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentStatusTv == null) {
        break missingId;
      }

      id = R.id.expiry_lbl_tv;
      TextView expiryLblTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryLblTv == null) {
        break missingId;
      }

      id = R.id.expiry_val_tv;
      TextView expiryValTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryValTv == null) {
        break missingId;
      }

      id = R.id.lic_expiry_ll;
      LinearLayout licExpiryLl = ViewBindings.findChildViewById(rootView, id);
      if (licExpiryLl == null) {
        break missingId;
      }

      id = R.id.lic_expiry_tv;
      TextView licExpiryTv = ViewBindings.findChildViewById(rootView, id);
      if (licExpiryTv == null) {
        break missingId;
      }

      id = R.id.lytPRO;
      LinearLayout lytPRO = ViewBindings.findChildViewById(rootView, id);
      if (lytPRO == null) {
        break missingId;
      }

      id = R.id.new_request_btn;
      Button newRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (newRequestBtn == null) {
        break missingId;
      }

      id = R.id.new_request_lbl_tv;
      TextView newRequestLblTv = ViewBindings.findChildViewById(rootView, id);
      if (newRequestLblTv == null) {
        break missingId;
      }

      id = R.id.new_request_ll;
      LinearLayout newRequestLl = ViewBindings.findChildViewById(rootView, id);
      if (newRequestLl == null) {
        break missingId;
      }

      id = R.id.pros_count_tv;
      TextView prosCountTv = ViewBindings.findChildViewById(rootView, id);
      if (prosCountTv == null) {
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

      id = R.id.row_2;
      LinearLayout row21 = ViewBindings.findChildViewById(rootView, id);
      if (row21 == null) {
        break missingId;
      }

      id = R.id.social_iv;
      ImageView socialIv = ViewBindings.findChildViewById(rootView, id);
      if (socialIv == null) {
        break missingId;
      }

      id = R.id.social_ll;
      LinearLayout socialLl = ViewBindings.findChildViewById(rootView, id);
      if (socialLl == null) {
        break missingId;
      }

      // Last required view; if only this one is missing, every earlier lookup still runs before
      // the break.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, so rootView and establishmentCard end up as the same object.
      return new EstablishmentInformationCardBinding((CardView) rootView, column2, emirateValTv,
          employeeCountLl, employeesCountTv, establishmentCard, establishmentCharacterTv,
          establishmentInfoLl, establishmentItem, establishmentNameTv, establishmentStatusIv,
          establishmentStatusLl, establishmentStatusTv, expiryLblTv, expiryValTv, licExpiryLl,
          licExpiryTv, lytPRO, newRequestBtn, newRequestLblTv, newRequestLl, prosCountTv, row1, row2,
          row21, socialIv, socialLl, textView11);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // lic_expiry_tv is reported by a name ending in id/lic_expiry_tv rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException; if the stored ID cannot be resolved,
    // getResourceName throws Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
