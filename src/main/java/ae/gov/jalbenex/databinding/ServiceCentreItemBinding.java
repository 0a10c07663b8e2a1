/*
 * Binds a service centre list item whose root is a ConstraintLayout, giving typed access to a
 * CircularBarPager, a square thumbnail, a rating bar, an inner LinearLayout and text views for
 * name, address, phone, rating and waiting time, plus three more text views. inflate creates the
 * item detached unless asked to attach it, then passes the root to bind. bind resolves fourteen
 * child views one at a time in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The container field is the root itself, so getRoot and container return the
 * same object.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.util.SquareImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

public final class ServiceCentreItemBinding implements ViewBinding {
  /**
   * Root kept as a ConstraintLayout; bind fills container with this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the imported library's CircularBarPager class, so the view under this id must be of
   * that type.
   */
  @NonNull
  public final CircularBarPager circularBarPager;

  /**
   * Not a child view: bind casts the root to fill it, so container and getRoot are always the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView serviceCentreAddressTv;

  @NonNull
  public final TextView serviceCentreNameTv;

  @NonNull
  public final TextView serviceCentrePhoneTv;

  @NonNull
  public final TextView serviceCentreRating;

  @NonNull
  public final RatingBar serviceCentreRatingBar;

  @NonNull
  public final TextView serviceCentreRatingTv;

  /**
   * The view under this id must be the app's SquareImageView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SquareImageView serviceCentreThumbnail;

  @NonNull
  public final TextView serviceCentreWaitingTimeTv;

  @NonNull
  public final TextView serviceCentreWaitingUnitTv;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  /**
   * Reached only from bind once all fourteen lookups succeed; the root arrives twice, once as
   * rootView and once as container.
   */
  private ServiceCentreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularBarPager circularBarPager, @NonNull ConstraintLayout container,
      @NonNull LinearLayout linearLayout3, @NonNull TextView serviceCentreAddressTv,
      @NonNull TextView serviceCentreNameTv, @NonNull TextView serviceCentrePhoneTv,
      @NonNull TextView serviceCentreRating, @NonNull RatingBar serviceCentreRatingBar,
      @NonNull TextView serviceCentreRatingTv, @NonNull SquareImageView serviceCentreThumbnail,
      @NonNull TextView serviceCentreWaitingTimeTv, @NonNull TextView serviceCentreWaitingUnitTv,
      @NonNull TextView textView29, @NonNull TextView textView39, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.circularBarPager = circularBarPager;
    this.container = container;
    this.linearLayout3 = linearLayout3;
    this.serviceCentreAddressTv = serviceCentreAddressTv;
    this.serviceCentreNameTv = serviceCentreNameTv;
    this.serviceCentrePhoneTv = serviceCentrePhoneTv;
    this.serviceCentreRating = serviceCentreRating;
    this.serviceCentreRatingBar = serviceCentreRatingBar;
    this.serviceCentreRatingTv = serviceCentreRatingTv;
    this.serviceCentreThumbnail = serviceCentreThumbnail;
    this.serviceCentreWaitingTimeTv = serviceCentreWaitingTimeTv;
    this.serviceCentreWaitingUnitTv = serviceCentreWaitingUnitTv;
    this.textView29 = textView29;
    this.textView39 = textView39;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own layout_
   * attributes are dropped and the item is left unattached.
   */
  @NonNull
  public static ServiceCentreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCentreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the LayoutParams type for the root here; attaching is done separately
    // below so the same path serves both cases.
    View root = inflater.inflate(R.layout.service_centre_item, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but treats it as the item root, which must be a ConstraintLayout for the
   * casts below to succeed.
   */
  @NonNull
  public static ServiceCentreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress; when a lookup breaks out, id names the missing view.
    missingId: {
      id = R.id.circularBarPager;
      // findChildViewById returns the view under that id cast to the declared type; a view of
      // another type with this id throws ClassCastException rather than breaking out.
      CircularBarPager circularBarPager = ViewBindings.findChildViewById(rootView, id);
      if (circularBarPager == null) {
        break missingId;
      }

      // The root itself, found by cast, so it can never be missing and never changes id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.serviceCentreAddressTv;
      TextView serviceCentreAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreAddressTv == null) {
        break missingId;
      }

      id = R.id.serviceCentreNameTv;
      TextView serviceCentreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreNameTv == null) {
        break missingId;
      }

      id = R.id.serviceCentrePhoneTv;
      TextView serviceCentrePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentrePhoneTv == null) {
        break missingId;
      }

      id = R.id.serviceCentreRating;
      TextView serviceCentreRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreRating == null) {
        break missingId;
      }

      id = R.id.serviceCentreRatingBar;
      RatingBar serviceCentreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreRatingBar == null) {
        break missingId;
      }

      id = R.id.serviceCentreRatingTv;
      TextView serviceCentreRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreRatingTv == null) {
        break missingId;
      }

      id = R.id.serviceCentreThumbnail;
      SquareImageView serviceCentreThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreThumbnail == null) {
        break missingId;
      }

      id = R.id.serviceCentreWaitingTimeTv;
      TextView serviceCentreWaitingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreWaitingTimeTv == null) {
        break missingId;
      }

      id = R.id.serviceCentreWaitingUnitTv;
      TextView serviceCentreWaitingUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCentreWaitingUnitTv == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null; the cast of rootView repeats the
      // one made for container.
      return new ServiceCentreItemBinding((ConstraintLayout) rootView, circularBarPager, container,
          linearLayout3, serviceCentreAddressTv, serviceCentreNameTv, serviceCentrePhoneTv,
          serviceCentreRating, serviceCentreRatingBar, serviceCentreRatingTv, serviceCentreThumbnail,
          serviceCentreWaitingTimeTv, serviceCentreWaitingUnitTv, textView29, textView39, textView41);
    }
    // For example, with the first twelve lookups passing and textView39 absent, id is
    // R.id.textView39 and its resource name goes into the message; textView41 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
