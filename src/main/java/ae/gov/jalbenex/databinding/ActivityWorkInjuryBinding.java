/*
 * Binds the activity_work_injury layout to typed fields: back and close buttons, a toolbar
 * background and title, a fragment container and an included progress loader. The loader is bound
 * into its own ProgressLoaderViewBinding. inflate produces the view tree and bind resolves ids
 * below the FrameLayout root in field order. bind returns a binding only when every id is found;
 * otherwise it throws a NullPointerException naming the first id that is missing.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWorkInjuryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Located like any other view; this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  /**
   * A nested binding: the included loader's root is found by id, then passed to
   * ProgressLoaderViewBinding.bind.
   */
  @NonNull
  public final ProgressLoaderViewBinding progressBar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Callers can reach this only through bind, so every field holds a view that was found.
   */
  private ActivityWorkInjuryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnClose,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivToolbarBg,
      @NonNull ProgressLoaderViewBinding progressBar, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.ivToolbarBg = ivToolbarBg;
    this.progressBar = progressBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_injury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkInjuryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here and carries its id out to the exception below.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      // The ids resolve only within this root, so the same name used by another layout does not
      // interfere.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before tv_toolbar_title is checked, so any failure it raises comes
      // out before a missing title would be reported.
      ProgressLoaderViewBinding binding_progressBar = ProgressLoaderViewBinding.bind(progressBar);

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityWorkInjuryBinding((FrameLayout) rootView, btnBack, btnClose,
          fragmentContainer, ivToolbarBg, binding_progressBar, tvToolbarTitle);
    }
    // Only reached via break. It turns the id into a name such as one ending in id/btn_close for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
