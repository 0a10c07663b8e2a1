/*
 * Binds the multiple_roles_dialog layout, which has a ConstraintLayout root. Its six required
 * children are a circular image, name and nationality labels, a LinearLayout for roles, another
 * label and a plain View. Every instance passes through bind, either directly or through inflate.
 * bind finds all six children or throws, naming the first one it could not find.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MultipleRolesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView personCiv;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView personNationalityTv;

  @NonNull
  public final LinearLayout rolesLl;

  @NonNull
  public final TextView textView17;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view2;

  private MultipleRolesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView personCiv, @NonNull TextView personNameTv,
      @NonNull TextView personNationalityTv, @NonNull LinearLayout rolesLl,
      @NonNull TextView textView17, @NonNull View view2) {
    this.rootView = rootView;
    this.personCiv = personCiv;
    this.personNameTv = personNameTv;
    this.personNationalityTv = personNationalityTv;
    this.rolesLl = rolesLl;
    this.textView17 = textView17;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleRolesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleRolesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters without attaching it. The
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_roles_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleRolesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.person_civ;
      // A missing id yields null, which the check turns into a break. A view of another class
      // under this id instead fails the implicit cast on this assignment with ClassCastException.
      CircleImageView personCiv = ViewBindings.findChildViewById(rootView, id);
      if (personCiv == null) {
        break missingId;
      }

      id = R.id.personNameTv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.personNationalityTv;
      TextView personNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (personNationalityTv == null) {
        break missingId;
      }

      id = R.id.rolesLl;
      LinearLayout rolesLl = ViewBindings.findChildViewById(rootView, id);
      if (rolesLl == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. bind on a view with another root type fails
      // here, after all six lookups have passed.
      return new MultipleRolesDialogBinding((ConstraintLayout) rootView, personCiv, personNameTv,
          personNationalityTv, rolesLl, textView17, view2);
    }
    // For example, if only rolesLl is absent, the three earlier lookups pass, id is left at
    // R.id.rolesLl, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
