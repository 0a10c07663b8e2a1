/*
 * Binds the logged-out user card, giving typed access to its three buttons, its avatar container
 * and its circular image. The inflate overloads create the layout and forward its root to bind.
 * bind looks up the five child views by id and treats every one as required. The FrameLayout root
 * is reused as userCard.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoggedOutUserCardBinding implements ViewBinding {
  /**
   * Same object as userCard; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button requestAccountBtn;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final RelativeLayout userAvatarRl;

  /**
   * Set from the root by a cast in bind, not found by id.
   */
  @NonNull
  public final FrameLayout userCard;

  @NonNull
  public final CircleImageView userCiv;

  private LoggedOutUserCardBinding(@NonNull FrameLayout rootView, @NonNull Button requestAccountBtn,
      @NonNull Button signInBtn, @NonNull Button signUpBtn, @NonNull RelativeLayout userAvatarRl,
      @NonNull FrameLayout userCard, @NonNull CircleImageView userCiv) {
    this.rootView = rootView;
    this.requestAccountBtn = requestAccountBtn;
    this.signInBtn = signInBtn;
    this.signUpBtn = signUpBtn;
    this.userAvatarRl = userAvatarRl;
    this.userCard = userCard;
    this.userCiv = userCiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedOutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedOutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent then
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.logged_out_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedOutUserCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is named in the exception, starting with request_account_btn.
      id = R.id.request_account_btn;
      Button requestAccountBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (requestAccountBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar_rl;
      RelativeLayout userAvatarRl = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (userAvatarRl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before user_civ is
      // checked.
      FrameLayout userCard = (FrameLayout) rootView;

      id = R.id.user_civ;
      CircleImageView userCiv = ViewBindings.<CircleImageView>findChildViewById(rootView, id);
      if (userCiv == null) {
        break missingId;
      }

      return new LoggedOutUserCardBinding((FrameLayout) rootView, requestAccountBtn, signInBtn,
          signUpBtn, userAvatarRl, userCard, userCiv);
    }
    // Only reached by a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
