/*
 * Holds typed references to the views of the logged-in user card, so callers need no repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. It resolves each child by id and builds
 * one immutable instance: eight child views are required, three containers are nullable, and the
 * FrameLayout root doubles as userCard.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoggedInUserCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; for this layout it is the same object as userCard.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View buttonDividerV;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final Button goToProfileBtn;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before using it;
   * the same holds for infoLl and nameContainerLl.
   */
  @Nullable
  public final LinearLayout imgNameContainerLl;

  @Nullable
  public final LinearLayout infoLl;

  @Nullable
  public final LinearLayout nameContainerLl;

  @NonNull
  public final TextView personCodeLbl;

  @NonNull
  public final TextView roleNameTv;

  @NonNull
  public final Button switchUserBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Never looked up by id: bind sets it to the root view cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout userCard;

  @NonNull
  public final CircleImageView userCiv;

  private LoggedInUserCardBinding(@NonNull FrameLayout rootView, @NonNull View buttonDividerV,
      @NonNull TextView captionTv, @NonNull Button goToProfileBtn,
      @Nullable LinearLayout imgNameContainerLl, @Nullable LinearLayout infoLl,
      @Nullable LinearLayout nameContainerLl, @NonNull TextView personCodeLbl,
      @NonNull TextView roleNameTv, @NonNull Button switchUserBtn, @NonNull TextView titleTv,
      @NonNull FrameLayout userCard, @NonNull CircleImageView userCiv) {
    this.rootView = rootView;
    this.buttonDividerV = buttonDividerV;
    this.captionTv = captionTv;
    this.goToProfileBtn = goToProfileBtn;
    this.imgNameContainerLl = imgNameContainerLl;
    this.infoLl = infoLl;
    this.nameContainerLl = nameContainerLl;
    this.personCodeLbl = personCodeLbl;
    this.roleNameTv = roleNameTv;
    this.switchUserBtn = switchUserBtn;
    this.titleTv = titleTv;
    this.userCard = userCard;
    this.userCiv = userCiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedInUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedInUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the view is
    // added solely by the explicit step below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.logged_in_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedInUserCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that failed. For
      // example, if caption_tv is missing, the block exits holding R.id.caption_tv and none of the
      // later views are searched.
      id = R.id.button_divider_v;
      View buttonDividerV = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerV == null) {
        break missingId;
      }

      id = R.id.caption_tv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.go_to_profile_btn;
      Button goToProfileBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (goToProfileBtn == null) {
        break missingId;
      }

      // These containers are optional and may be absent in some layout variants.
      id = R.id.img_name_container_ll;
      // No null check follows, so a missing container just leaves a null field. id is updated here
      // but can never be reported, because only a later required lookup can break.
      LinearLayout imgNameContainerLl = ViewBindings.<LinearLayout>findChildViewById(rootView, id);

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.<LinearLayout>findChildViewById(rootView, id);

      id = R.id.name_container_ll;
      LinearLayout nameContainerLl = ViewBindings.<LinearLayout>findChildViewById(rootView, id);

      id = R.id.person_code_lbl;
      TextView personCodeLbl = ViewBindings.findChildViewById(rootView, id);
      if (personCodeLbl == null) {
        break missingId;
      }

      id = R.id.role_name_tv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      id = R.id.switch_user_btn;
      Button switchUserBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (switchUserBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      FrameLayout userCard = (FrameLayout) rootView;

      id = R.id.user_civ;
      CircleImageView userCiv = ViewBindings.<CircleImageView>findChildViewById(rootView, id);
      if (userCiv == null) {
        break missingId;
      }

      return new LoggedInUserCardBinding((FrameLayout) rootView, buttonDividerV, captionTv,
          goToProfileBtn, imgNameContainerLl, infoLl, nameContainerLl, personCodeLbl, roleNameTv,
          switchUserBtn, titleTv, userCard, userCiv);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/caption_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
