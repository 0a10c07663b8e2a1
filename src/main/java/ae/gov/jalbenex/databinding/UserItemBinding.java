/*
 * Binds the user_item layout: a LinearLayout row with a CircleImageView avatar, name and role
 * texts, a status view with a bullet text, and an undo button. inflate builds the tree, and bind
 * finds each child by id in field order. The first id not found is named in a NullPointerException
 * thrown after the labelled block. The root also serves as the userItem field.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusBulletTv;

  @NonNull
  public final Button undoButton;

  @NonNull
  public final CircleImageView userCiv;

  @NonNull
  public final LinearLayout userItem;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRoleTv;

  /**
   * Typed only as View, so a view of any class under user_status satisfies bind.
   */
  @NonNull
  public final View userStatus;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView statusBulletTv,
      @NonNull Button undoButton, @NonNull CircleImageView userCiv, @NonNull LinearLayout userItem,
      @NonNull TextView userNameTv, @NonNull TextView userRoleTv, @NonNull View userStatus) {
    this.rootView = rootView;
    this.statusBulletTv = statusBulletTv;
    this.undoButton = undoButton;
    this.userCiv = userCiv;
    this.userItem = userItem;
    this.userNameTv = userNameTv;
    this.userRoleTv = userRoleTv;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so bind receives the row
    // view, not parent.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.status_bullet_tv;
      TextView statusBulletTv = ViewBindings.findChildViewById(rootView, id);
      if (statusBulletTv == null) {
        break missingId;
      }

      id = R.id.undo_button;
      Button undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.user_civ;
      CircleImageView userCiv = ViewBindings.findChildViewById(rootView, id);
      if (userCiv == null) {
        break missingId;
      }

      // The root is cast after the first three lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only when the status bullet, undo button and avatar
      // are all present; otherwise the missing-id NullPointerException comes first.
      LinearLayout userItem = (LinearLayout) rootView;

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_role_tv;
      TextView userRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (userRoleTv == null) {
        break missingId;
      }

      id = R.id.user_status;
      View userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // rootView and userItem end up as the same LinearLayout instance.
      return new UserItemBinding((LinearLayout) rootView, statusBulletTv, undoButton, userCiv,
          userItem, userNameTv, userRoleTv, userStatus);
    }
    // id still holds the value of the last lookup, which is the one that failed, e.g.
    // R.id.user_role_tv when only the role text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
