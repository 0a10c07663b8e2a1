/*
 * Binds the attachment_act layout, whose root is a LinearLayout, to typed fields: a coordinator,
 * app bar, AttachmentsView, collapsing toolbar and included tool bar. The two inflate overloads
 * create the tree, attach it to a parent if asked, and delegate to bind. bind searches below the
 * root for each id in order. It wraps the tool bar in a MohreToolBarBinding and throws with the
 * missing id's name at the first failed lookup.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.attachments.AttachmentsView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AttachmentActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Assigned through a generic lookup, so the view under attachments_view must be an
   * AttachmentsView or a ClassCastException follows.
   */
  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the included tool bar's binding, which in turn holds that layout's own views.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  private AttachmentActBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull AttachmentsView attachmentsView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.attachmentsView = attachmentsView;
    this.collapsingToolbar = collapsingToolbar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentActBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.attachment_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.annonce_main_coordinator;
      CoordinatorLayout annonceMainCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (annonceMainCoordinator == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachments_view;
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only the View is needed here; it is passed straight to MohreToolBarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AttachmentActBinding((LinearLayout) rootView, annonceMainCoordinator, appBarLayout,
          attachmentsView, collapsingToolbar, binding_toolBar);
    }
    // Names the missing view by its resource name, for example one ending in id/attachments_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
