/*
 * Binds one dwsponsor_list_item row: a LinearLayout root holding a circular avatar and two text
 * views, for a name and a nationality. inflate builds the row and passes it to bind. bind looks up
 * three child ids in order and throws a NullPointerException naming the first one absent.
 * employerItem is not looked up at all but refers to the root itself.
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

public final class DwsponsorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView employerCiv;

  /**
   * Refers to the same object as the root, so employerItem and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout employerItem;

  @NonNull
  public final TextView employerNameTv;

  @NonNull
  public final TextView employerNationalityTv;

  private DwsponsorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView employerCiv, @NonNull LinearLayout employerItem,
      @NonNull TextView employerNameTv, @NonNull TextView employerNationalityTv) {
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
  public static DwsponsorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwsponsorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters fitted to parent
    // and returns the row itself rather than parent.
    View root = inflater.inflate(R.layout.dwsponsor_list_item, parent, false);
    // With false, the caller or its container is left to add the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwsponsorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of three lookups; the order decides which id is reported when more than one is
      // missing.
      id = R.id.employer_civ;
      CircleImageView employerCiv = ViewBindings.findChildViewById(rootView, id);
      if (employerCiv == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view itself is this item; the cast
      // throws ClassCastException if the root is not a LinearLayout.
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

      // Reached only when all three lookups succeeded; the root is passed twice, once as rootView
      // and once as employerItem.
      return new DwsponsorListItemBinding((LinearLayout) rootView, employerCiv, employerItem,
          employerNameTv, employerNationalityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
