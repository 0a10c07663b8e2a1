/*
 * Binds the progress_loader_view layout to typed fields for its progress bar, holder frame and
 * shadow image. Both inflate overloads pass the new root to bind, which finds each child or
 * throws. The root must be a FrameLayout, and it is exposed twice: through getRoot and as
 * applicationProgressLoaderView.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLoaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout applicationProgressLoaderView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final ImageView progressBarHolderShadow;

  private ProgressLoaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout applicationProgressLoaderView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarHolder, @NonNull ImageView progressBarHolderShadow) {
    this.rootView = rootView;
    this.applicationProgressLoaderView = applicationProgressLoaderView;
    this.progressBar = progressBar;
    this.progressBarHolder = progressBarHolder;
    this.progressBarHolderShadow = progressBarHolderShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is done by hand below. If attachToParent is true and parent is null, the call
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.progress_loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoaderViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with a
    // ClassCastException, not with the missing-view message.
    FrameLayout applicationProgressLoaderView = (FrameLayout) rootView;
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id of
      // the view that was not found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.progressBarHolderShadow;
      ImageView progressBarHolderShadow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolderShadow == null) {
        break missingId;
      }

      return new ProgressLoaderViewBinding((FrameLayout) rootView,
          applicationProgressLoaderView, progressBar, progressBarHolder, progressBarHolderShadow);
    }
    // This line is reached only through a break. Only the first absent view in lookup order is
    // named; for example, if both progressBar and progressBarHolderShadow are missing, only
    // progressBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
