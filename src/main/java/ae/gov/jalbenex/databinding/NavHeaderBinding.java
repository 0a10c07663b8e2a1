/*
 * Binds the nav_header layout, whose LinearLayout root holds several parts. They are a circular
 * user image, name and profile labels, and a notification icon, count and container. The friends,
 * groups and orders entries each have a count label, a text label and a LinearLayout. inflate
 * builds the tree and passes it to bind. bind looks up each of the 18 required children in turn
 * and builds the instance through the private constructor only when all are found. Otherwise it
 * throws, naming the first one missing. The fields are public and final, so callers can update the
 * views' contents but cannot replace the views.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navHeaderUserFriendsCountTv;

  @NonNull
  public final LinearLayout navHeaderUserFriendsLl;

  @NonNull
  public final TextView navHeaderUserFriendsTextTv;

  @NonNull
  public final TextView navHeaderUserGroupsCountTv;

  @NonNull
  public final LinearLayout navHeaderUserGroupsLl;

  @NonNull
  public final TextView navHeaderUserGroupsTextTv;

  /**
   * Declared as CircleImageView, so the lookup below requires that class under this id; a plain
   * ImageView there would fail the implicit cast.
   */
  @NonNull
  public final CircleImageView navHeaderUserImageCv;

  @NonNull
  public final LinearLayout navHeaderUserInfoLl;

  @NonNull
  public final LinearLayout navHeaderUserNameLl;

  @NonNull
  public final TextView navHeaderUserNameTv;

  @NonNull
  public final TextView navHeaderUserNotificationCountTv;

  @NonNull
  public final ImageView navHeaderUserNotificationIv;

  @NonNull
  public final RelativeLayout navHeaderUserNotificationRl;

  @NonNull
  public final TextView navHeaderUserOrdersCountTv;

  @NonNull
  public final LinearLayout navHeaderUserOrdersLl;

  @NonNull
  public final TextView navHeaderUserOrdersTextTv;

  @NonNull
  public final TextView navHeaderUserProfileTv;

  @NonNull
  public final LinearLayout navHeaderUserStats;

  /**
   * Private and called only from bind. Each field is therefore set exactly once, to a view already
   * checked for null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navHeaderUserFriendsCountTv, @NonNull LinearLayout navHeaderUserFriendsLl,
      @NonNull TextView navHeaderUserFriendsTextTv, @NonNull TextView navHeaderUserGroupsCountTv,
      @NonNull LinearLayout navHeaderUserGroupsLl, @NonNull TextView navHeaderUserGroupsTextTv,
      @NonNull CircleImageView navHeaderUserImageCv, @NonNull LinearLayout navHeaderUserInfoLl,
      @NonNull LinearLayout navHeaderUserNameLl, @NonNull TextView navHeaderUserNameTv,
      @NonNull TextView navHeaderUserNotificationCountTv,
      @NonNull ImageView navHeaderUserNotificationIv,
      @NonNull RelativeLayout navHeaderUserNotificationRl,
      @NonNull TextView navHeaderUserOrdersCountTv, @NonNull LinearLayout navHeaderUserOrdersLl,
      @NonNull TextView navHeaderUserOrdersTextTv, @NonNull TextView navHeaderUserProfileTv,
      @NonNull LinearLayout navHeaderUserStats) {
    this.rootView = rootView;
    this.navHeaderUserFriendsCountTv = navHeaderUserFriendsCountTv;
    this.navHeaderUserFriendsLl = navHeaderUserFriendsLl;
    this.navHeaderUserFriendsTextTv = navHeaderUserFriendsTextTv;
    this.navHeaderUserGroupsCountTv = navHeaderUserGroupsCountTv;
    this.navHeaderUserGroupsLl = navHeaderUserGroupsLl;
    this.navHeaderUserGroupsTextTv = navHeaderUserGroupsTextTv;
    this.navHeaderUserImageCv = navHeaderUserImageCv;
    this.navHeaderUserInfoLl = navHeaderUserInfoLl;
    this.navHeaderUserNameLl = navHeaderUserNameLl;
    this.navHeaderUserNameTv = navHeaderUserNameTv;
    this.navHeaderUserNotificationCountTv = navHeaderUserNotificationCountTv;
    this.navHeaderUserNotificationIv = navHeaderUserNotificationIv;
    this.navHeaderUserNotificationRl = navHeaderUserNotificationRl;
    this.navHeaderUserOrdersCountTv = navHeaderUserOrdersCountTv;
    this.navHeaderUserOrdersLl = navHeaderUserOrdersLl;
    this.navHeaderUserOrdersTextTv = navHeaderUserOrdersTextTv;
    this.navHeaderUserProfileTv = navHeaderUserProfileTv;
    this.navHeaderUserStats = navHeaderUserStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout because bind casts it
    // before construction.
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root. The root's layout
    // size attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root to it is a separate step,
    // so the view tree is never attached twice.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides what the error
      // reports. For example, if both nav_header_user_name_tv and nav_header_user_stats are
      // absent, the name lookup fails first and breaks out with id set to it. The stats lookup is
      // never tried.
      id = R.id.nav_header_user_friends_count_tv;
      // ViewBindings.findChildViewById searches only beneath the root, so an id on the root itself
      // is not matched. For a duplicated id, it returns the first match the traversal reaches.
      TextView navHeaderUserFriendsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserFriendsCountTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_friends_ll;
      LinearLayout navHeaderUserFriendsLl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserFriendsLl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_friends_text_tv;
      TextView navHeaderUserFriendsTextTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserFriendsTextTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_groups_count_tv;
      TextView navHeaderUserGroupsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserGroupsCountTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_groups_ll;
      LinearLayout navHeaderUserGroupsLl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserGroupsLl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_groups_text_tv;
      TextView navHeaderUserGroupsTextTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserGroupsTextTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_image_cv;
      CircleImageView navHeaderUserImageCv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserImageCv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_info_ll;
      LinearLayout navHeaderUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserInfoLl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_name_ll;
      LinearLayout navHeaderUserNameLl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNameLl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_name_tv;
      TextView navHeaderUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNameTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_notification_count_tv;
      TextView navHeaderUserNotificationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNotificationCountTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_notification_iv;
      ImageView navHeaderUserNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNotificationIv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_notification_rl;
      // Declared as RelativeLayout. If the layout places a different view class under this id, the
      // implicit cast on assignment throws ClassCastException, which bypasses the missing-id
      // message.
      RelativeLayout navHeaderUserNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserNotificationRl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_orders_count_tv;
      TextView navHeaderUserOrdersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserOrdersCountTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_orders_ll;
      LinearLayout navHeaderUserOrdersLl = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserOrdersLl == null) {
        break missingId;
      }

      id = R.id.nav_header_user_orders_text_tv;
      TextView navHeaderUserOrdersTextTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserOrdersTextTv == null) {
        break missingId;
      }

      id = R.id.nav_header_user_profile_tv;
      TextView navHeaderUserProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserProfileTv == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every local is non-null.
      id = R.id.nav_header_user_stats;
      LinearLayout navHeaderUserStats = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderUserStats == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. The arguments must stay in the constructor's
      // parameter order, because many share a type and a swapped pair would still compile.
      return new NavHeaderBinding((LinearLayout) rootView, navHeaderUserFriendsCountTv,
          navHeaderUserFriendsLl, navHeaderUserFriendsTextTv, navHeaderUserGroupsCountTv,
          navHeaderUserGroupsLl, navHeaderUserGroupsTextTv, navHeaderUserImageCv,
          navHeaderUserInfoLl, navHeaderUserNameLl, navHeaderUserNameTv,
          navHeaderUserNotificationCountTv, navHeaderUserNotificationIv, navHeaderUserNotificationRl,
          navHeaderUserOrdersCountTv, navHeaderUserOrdersLl, navHeaderUserOrdersTextTv,
          navHeaderUserProfileTv, navHeaderUserStats);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into that view's full
    // resource name. For example, if only nav_header_user_profile_tv is absent, the seventeen
    // other lookups before and after it never matter, and its entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
