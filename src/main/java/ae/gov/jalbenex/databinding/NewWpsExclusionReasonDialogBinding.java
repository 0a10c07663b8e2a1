/*
 * Holds direct references to the views of the new_wps_exclusion_reason_dialog layout, whose root
 * is a CardView. Both inflate methods build the view tree and then hand it to bind; bind can also
 * be called on a tree inflated elsewhere. bind looks up each required child by id and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. All fields are final and set once in the private constructor, so an instance always
 * refers to the views found when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewWpsExclusionReasonDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final TextView employeeNameTv;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final CardView establishmentItem;

  @NonNull
  public final TextView professionTv;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final View view5;

  @NonNull
  public final RecyclerView wpsExclusionReasonsRv;

  private NewWpsExclusionReasonDialogBinding(@NonNull CardView rootView,
      @NonNull CircleImageView employeeCiv, @NonNull TextView employeeNameTv,
      @NonNull CardView establishmentItem, @NonNull TextView professionTv,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull View view5,
      @NonNull RecyclerView wpsExclusionReasonsRv) {
    this.rootView = rootView;
    this.employeeCiv = employeeCiv;
    this.employeeNameTv = employeeNameTv;
    this.establishmentItem = establishmentItem;
    this.professionTv = professionTv;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.view5 = view5;
    this.wpsExclusionReasonsRv = wpsExclusionReasonsRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWpsExclusionReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWpsExclusionReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; attaching is done
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_wps_exclusion_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWpsExclusionReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the return, so id still holds the
    // failing id. Example: if employeeCiv is found but employeeNameTv is not, the break happens
    // with id equal to R.id.employeeNameTv and that name is reported.
    missingId: {
      id = R.id.employeeCiv;
      CircleImageView employeeCiv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCiv == null) {
        break missingId;
      }

      id = R.id.employeeNameTv;
      TextView employeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view error.
      CardView establishmentItem = (CardView) rootView;

      id = R.id.professionTv;
      TextView professionTv = ViewBindings.findChildViewById(rootView, id);
      if (professionTv == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.wpsExclusionReasonsRv;
      RecyclerView wpsExclusionReasonsRv = ViewBindings.findChildViewById(rootView, id);
      if (wpsExclusionReasonsRv == null) {
        break missingId;
      }

      return new NewWpsExclusionReasonDialogBinding((CardView) rootView, employeeCiv,
          employeeNameTv, establishmentItem, professionTv, textView61, textView62, view5,
          wpsExclusionReasonsRv);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
