/*
 * Binds the service long-press layout, whose RelativeLayout root holds the service name, detail
 * and avatar, a close icon, and three action buttons. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and then calls bind. bind resolves the
 * seven children in a fixed order and passes them to the private constructor. It throws a
 * NullPointerException naming the first child it cannot find, so a binding always has every field
 * set.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentServiceLongPressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain Button while viewServiceCard is an AppCompatButton, so the layout must use
   * matching classes at each id.
   */
  @NonNull
  public final Button addToFavs;

  @NonNull
  public final Button applyForService;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Uses the CircleImageView class from de.hdodenhof, so the view at service_avatar must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final AppCompatTextView serviceDetail;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final AppCompatButton viewServiceCard;

  private FragmentServiceLongPressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addToFavs, @NonNull Button applyForService,
      @NonNull AppCompatImageView closeBtn, @NonNull CircleImageView serviceAvatar,
      @NonNull AppCompatTextView serviceDetail, @NonNull AppCompatTextView serviceName,
      @NonNull AppCompatButton viewServiceCard) {
    this.rootView = rootView;
    this.addToFavs = addToFavs;
    this.applyForService = applyForService;
    this.closeBtn = closeBtn;
    this.serviceAvatar = serviceAvatar;
    this.serviceDetail = serviceDetail;
    this.serviceName = serviceName;
    this.viewServiceCard = viewServiceCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below so that root is the layout's top view; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceLongPressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookup order fixes which id is reported: if both add_to_favs and close_btn are absent, the
    // message names add_to_favs.
    missingId: {
      id = R.id.add_to_favs;
      Button addToFavs = ViewBindings.findChildViewById(rootView, id);
      if (addToFavs == null) {
        break missingId;
      }

      id = R.id.apply_for_service;
      Button applyForService = ViewBindings.findChildViewById(rootView, id);
      if (applyForService == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      // findChildViewById is generic, so a view of another type at this id fails with
      // ClassCastException on this assignment instead of returning null.
      CircleImageView serviceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_detail;
      AppCompatTextView serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }

      id = R.id.service_name;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.view_service_card;
      AppCompatButton viewServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceCard == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces only
      // when every child is present.
      return new FragmentServiceLongPressBinding((RelativeLayout) rootView, addToFavs,
          applyForService, closeBtn, serviceAvatar, serviceDetail, serviceName, viewServiceCard);
    }
    // Builds the message from the resource name of the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
