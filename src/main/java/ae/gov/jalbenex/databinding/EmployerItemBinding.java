/*
 * Binds the three children of the employer_item layout, plus its LinearLayout root, which doubles
 * as the employerItem field. The inflate overloads build the tree and call bind, which looks up
 * each child by id and throws a NullPointerException naming the first one absent. The root is
 * taken by cast, so employerItem and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EmployerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView employerCiv;

  /**
   * The same object as the root returned by getRoot, not a child view.
   */
  @NonNull
  public final LinearLayout employerItem;

  @NonNull
  public final TextView employerNameTv;

  @NonNull
  public final TextView employerNationalityTv;

  private EmployerItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView employerCiv,
      @NonNull LinearLayout employerItem, @NonNull TextView employerNameTv,
      @NonNull TextView employerNationalityTv) {
    this.rootView = rootView;
    this.employerCiv = employerCiv;
    this.employerItem = employerItem;
    this.employerNameTv = employerNameTv;
    this.employerNationalityTv = employerNationalityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.employer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.employer_civ;
      CircleImageView employerCiv = ViewBindings.findChildViewById(rootView, id);
      if (employerCiv == null) {
        break missingId;
      }

      // The root needs no null check; a root that is not a LinearLayout throws ClassCastException
      // here, after employer_civ has already been found.
      LinearLayout employerItem = (LinearLayout) rootView;

      id = R.id.employer_name_tv;
      TextView employerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employerNameTv == null) {
        break missingId;
      }

      id = R.id.employer_nationality_tv;
      TextView employerNationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (employerNationalityTv == null) {
        break missingId;
      }

      return new EmployerItemBinding((LinearLayout) rootView, employerCiv, employerItem,
          employerNameTv, employerNationalityTv);
    }
    // Reached only through a break, with id still holding the last id tried, for example
    // R.id.employer_nationality_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
