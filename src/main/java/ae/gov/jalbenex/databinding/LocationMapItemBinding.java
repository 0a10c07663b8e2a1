/*
 * Gives typed access to the views of one location_map_item layout: a RelativeLayout whose
 * descendants include name, distance, average-time and review-count texts, a rating bar, and
 * share, direction and icon views. inflate builds the tree, and bind collects the required views
 * in a fixed order, throwing with the first missing id. The private constructor then stores them.
 * Each inflate call creates a separate tree and binding, so one binding belongs to exactly one
 * inflated item.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationMapItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivAvgTime;

  /**
   * Typed as TextView, and bind assigns the lookup result to a TextView variable. A view of
   * another type under iv_call therefore fails with ClassCastException at that assignment instead
   * of returning null.
   */
  @NonNull
  public final TextView ivCall;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardView ivIconCard;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RatingBar locationRatingBar;

  @NonNull
  public final ImageView mapDirection;

  @NonNull
  public final TextView ratingCircleTv;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * Private, so callers obtain instances only via bind, which has found every argument; nothing is
   * validated here.
   */
  private LocationMapItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView ivAvgTime, @NonNull TextView ivCall, @NonNull ImageView ivIcon,
      @NonNull CardView ivIconCard, @NonNull ImageView ivShare, @NonNull LinearLayout layout,
      @NonNull RatingBar locationRatingBar, @NonNull ImageView mapDirection,
      @NonNull TextView ratingCircleTv, @NonNull RelativeLayout timeLayout, @NonNull TextView tvAvg,
      @NonNull TextView tvAvgTime, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvTotalReviews) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvgTime = ivAvgTime;
    this.ivCall = ivCall;
    this.ivIcon = ivIcon;
    this.ivIconCard = ivIconCard;
    this.ivShare = ivShare;
    this.layout = layout;
    this.locationRatingBar = locationRatingBar;
    this.mapDirection = mapDirection;
    this.ratingCircleTv = ratingCircleTv;
    this.timeLayout = timeLayout;
    this.tvAvg = tvAvg;
    this.tvAvgTime = tvAvgTime;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTotalReviews = tvTotalReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The addView below does any
    // attaching, so bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.location_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMapItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException at once, not the missing-view error. No break can happen before the
      // first id assignment, so id is always set when the block is left early.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_avg_time;
      AppCompatImageView ivAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgTime == null) {
        break missingId;
      }

      id = R.id.iv_call;
      TextView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_card;
      CardView ivIconCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCard == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.location_rating_bar;
      RatingBar locationRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (locationRatingBar == null) {
        break missingId;
      }

      id = R.id.map_direction;
      ImageView mapDirection = ViewBindings.findChildViewById(rootView, id);
      if (mapDirection == null) {
        break missingId;
      }

      id = R.id.rating_circle_tv;
      TextView ratingCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingCircleTv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_reviews;
      TextView tvTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReviews == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly. Seven neighbouring parameters are
      // TextViews (ivCall, ratingCircleTv, tvAvg, tvAvgTime, tvDistance, tvName, tvTotalReviews),
      // so a swap among them would compile and silently bind the wrong views.
      return new LocationMapItemBinding((RelativeLayout) rootView, container, ivAvgTime, ivCall,
          ivIcon, ivIconCard, ivShare, layout, locationRatingBar, mapDirection, ratingCircleTv,
          timeLayout, tvAvg, tvAvgTime, tvDistance, tvName, tvTotalReviews);
    }
    // If tv_distance is missing, the lookups through tv_avg_time succeed, id becomes
    // R.id.tv_distance and the break fires. Its resource name goes into the message, and tv_name
    // and tv_total_reviews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
