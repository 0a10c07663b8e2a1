/*
 * Holds the views of the new_wps_exclusion_reason_dialog_arabic layout, all inside a CardView
 * root. They are an employee image, name and profession texts, two further text views, a plain
 * view and a RecyclerView. Callers inflate the layout with or without a parent. bind then checks
 * each required child in order and builds the object only when all of them are present, naming the
 * first missing one in a NullPointerException.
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

public final class NewWpsExclusionReasonDialogArabicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final TextView employeeNameTv;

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

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private NewWpsExclusionReasonDialogArabicBinding(@NonNull CardView rootView,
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
  public static NewWpsExclusionReasonDialogArabicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWpsExclusionReasonDialogArabicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // letting the caller choose whether to attach; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.new_wps_exclusion_reason_dialog_arabic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWpsExclusionReasonDialogArabicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message after the block can name it.
    int id;
    missingId: {
      // findChildViewById searches below rootView, and the assignment casts the result, so a wrong
      // view class throws ClassCastException rather than breaking out.
      id = R.id.employee_civ;
      CircleImageView employeeCiv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCiv == null) {
        break missingId;
      }

      id = R.id.employeeNameTv;
      TextView employeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTv == null) {
        break missingId;
      }

      // Taken from the root by cast between lookups, so a root that is not a CardView fails with
      // ClassCastException only after the first two children were found; no id is checked for this
      // view.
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

      // Declared as plain View, so only the id has to match here.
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

      // rootView is cast again here, so rootView and establishmentItem refer to the same card.
      return new NewWpsExclusionReasonDialogArabicBinding((CardView) rootView, employeeCiv,
          employeeNameTv, establishmentItem, professionTv, textView61, textView62, view5,
          wpsExclusionReasonsRv);
    }
    // id still holds the id of the lookup that broke out, for example R.id.view5 when only view5
    // is absent, which gives a message ending in id/view5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
