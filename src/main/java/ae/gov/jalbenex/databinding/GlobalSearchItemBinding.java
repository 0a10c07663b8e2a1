/*
 * Binds one global search result row: a RelativeLayout root containing a LinearLayout, a circular
 * image, title and subtitle texts, a rating bar and a next button. inflate builds the row
 * detached, optionally adds it to the parent, and passes it to bind. bind finds the six children
 * by id in order and throws a NullPointerException naming the first one absent. The private
 * constructor then stores them in final fields, so each field is non-null once a binding exists.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GlobalSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvItem;

  /**
   * A child found by the layout_root id, not the binding's root; getRoot returns the enclosing
   * RelativeLayout instead.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageButton nextIb;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private GlobalSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvItem, @NonNull LinearLayout layoutRoot,
      @NonNull ImageButton nextIb, @NonNull RatingBar ratingBar, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.layoutRoot = layoutRoot;
    this.nextIb = nextIb;
    this.ratingBar = ratingBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the row itself; manual addView
    // handles attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.global_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id set to that
    // lookup. If cv_item is missing, nothing after it is searched.
    missingId: {
      id = R.id.cv_item;
      CircleImageView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.next_ib;
      ImageButton nextIb = ViewBindings.findChildViewById(rootView, id);
      if (nextIb == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // RatingBar is a platform widget, so the view at rating_bar must be a RatingBar or subclass
      // or this assignment throws ClassCastException.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails only at this cast, after all children are found.
      return new GlobalSearchItemBinding((RelativeLayout) rootView, cvItem, layoutRoot, nextIb,
          ratingBar, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
