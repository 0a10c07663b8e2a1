/*
 * Gathers the views of the establishment_item layout, a CardView of text fields, into one object.
 * The inflate overloads create the view tree and hand its root to bind, which finds each view by
 * ID in order and throws a NullPointerException naming the first required one it cannot find. One
 * view, extraBankGaurantee, is looked up without that check and may be null in the binding; every
 * other field is checked before the private constructor runs.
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

public final class EstablishmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emirateValTv;

  @NonNull
  public final TextView employeeCountValTv;

  @NonNull
  public final TextView estCodeValTv;

  @NonNull
  public final TextView establishmentNameTv;

  @NonNull
  public final TextView expiryValTv;

  /**
   * Unlike every other field this may be null, so callers must test it before use; bind stores
   * whatever its lookup returns.
   */
  @Nullable
  public final TextView extraBankGaurantee;

  @NonNull
  public final TextView prosCount;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView typeCountTv;

  /**
   * Stores its arguments as given; bind has already rejected null for each required view, but not
   * for extraBankGaurantee.
   */
  private EstablishmentItemBinding(@NonNull CardView rootView, @NonNull TextView emirateValTv,
      @NonNull TextView employeeCountValTv, @NonNull TextView estCodeValTv,
      @NonNull TextView establishmentNameTv, @NonNull TextView expiryValTv,
      @Nullable TextView extraBankGaurantee, @NonNull TextView prosCount, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.emirateValTv = emirateValTv;
    this.employeeCountValTv = employeeCountValTv;
    this.estCodeValTv = estCodeValTv;
    this.establishmentNameTv = establishmentNameTv;
    this.expiryValTv = expiryValTv;
    this.extraBankGaurantee = extraBankGaurantee;
    this.prosCount = prosCount;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.typeCountTv = typeCountTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EstablishmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstablishmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the card itself is returned while parent still supplies layout
    // parameters; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.establishment_item, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, because the constructor call casts
   * it.
   */
  @NonNull
  public static EstablishmentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each required lookup, so after a break it names the view that was missing,
    // for the message built after the block.
    missingId: {
      id = R.id.emirate_val_tv;
      TextView emirateValTv = ViewBindings.findChildViewById(rootView, id);
      if (emirateValTv == null) {
        break missingId;
      }

      id = R.id.employee_count_val_tv;
      TextView employeeCountValTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountValTv == null) {
        break missingId;
      }

      id = R.id.est_code_val_tv;
      TextView estCodeValTv = ViewBindings.findChildViewById(rootView, id);
      if (estCodeValTv == null) {
        break missingId;
      }

      id = R.id.establishment_name_tv;
      TextView establishmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameTv == null) {
        break missingId;
      }

      id = R.id.expiry_val_tv;
      TextView expiryValTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryValTv == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView extraBankGaurantee = ViewBindings.findChildViewById(rootView, R.id.extraBankGaurantee);

      // The optional lookup above does not assign id, so a break from here on reports the ID of a
      // required view, never extraBankGaurantee.
      id = R.id.prosCount;
      TextView prosCount = ViewBindings.findChildViewById(rootView, id);
      if (prosCount == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      // Reached only when all required views exist; extraBankGaurantee is passed through even when
      // its lookup returned null.
      return new EstablishmentItemBinding((CardView) rootView, emirateValTv, employeeCountValTv,
          estCodeValTv, establishmentNameTv, expiryValTv, extraBankGaurantee, prosCount, textView5,
          textView6, textView7, textView8, typeCountTv);
    }
    // Converts the stored numeric ID into its resource name, so the exception message names the
    // missing view, for example one ending in id/prosCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
