/*
 * Holds the views of the logged_in_government_worker_card layout: a CardView root with caption and
 * title texts, an info container, a switch-user button and a CircleImageView. inflate builds the
 * card, and bind looks up the children by id in a fixed order, failing with the first missing id.
 * The private constructor then stores them, so a binding is never partly filled.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoggedInGovernmentWorkerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final Button switchUserBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, never by lookup.
   */
  @NonNull
  public final CardView userCard;

  @NonNull
  public final CircleImageView userCiv;

  private LoggedInGovernmentWorkerCardBinding(@NonNull CardView rootView,
      @NonNull TextView captionTv, @NonNull LinearLayout infoLl, @NonNull Button switchUserBtn,
      @NonNull TextView titleTv, @NonNull CardView userCard, @NonNull CircleImageView userCiv) {
    this.rootView = rootView;
    this.captionTv = captionTv;
    this.infoLl = infoLl;
    this.switchUserBtn = switchUserBtn;
    this.titleTv = titleTv;
    this.userCard = userCard;
    this.userCiv = userCiv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedInGovernmentWorkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedInGovernmentWorkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, so bind
    // always receives the card itself.
    View root = inflater.inflate(R.layout.logged_in_government_worker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedInGovernmentWorkerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caption_tv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.switch_user_btn;
      Button switchUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchUserBtn == null) {
        break missingId;
      }

      // R.id.title_tv is also used by the launcher layout. The search is limited to this card's
      // subtree, so it resolves to this card's title.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast comes after four successful lookups, so a missing child is reported first. A root
      // that is not a CardView throws ClassCastException here.
      CardView userCard = (CardView) rootView;

      id = R.id.user_civ;
      CircleImageView userCiv = ViewBindings.findChildViewById(rootView, id);
      if (userCiv == null) {
        break missingId;
      }

      return new LoggedInGovernmentWorkerCardBinding((CardView) rootView, captionTv, infoLl,
          switchUserBtn, titleTv, userCard, userCiv);
    }
    // The failing id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
