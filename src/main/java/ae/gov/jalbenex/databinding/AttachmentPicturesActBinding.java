/*
 * Holds typed references to the views of the attachment_pictures_act layout so callers can skip
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id and stops at the first missing one with a
 * NullPointerException naming that id. The included tool bar is kept as a nested
 * MohreToolBarBinding rather than a raw view. All fields are final and set once in the private
 * constructor, so an instance only ever comes from bind.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.attachments.AttachmentPicturesView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AttachmentPicturesActBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to RelativeLayout, so a layout with a different top view
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AttachmentPicturesView attachmentPicturesView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding for the included tool bar layout, not a view; its widgets are reached through
   * this object.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  private AttachmentPicturesActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull AttachmentPicturesView attachmentPicturesView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.attachmentPicturesView = attachmentPicturesView;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPicturesActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPicturesActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to resolve layout params, then attaches in a separate
    // step; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.attachment_pictures_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPicturesActBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the last id tried. The first absent
    // view in this order is the one reported, e.g. app_bar_layout even when later views are also
    // missing.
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

      id = R.id.attachment_pictures_view;
      AttachmentPicturesView attachmentPicturesView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPicturesView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the found tool bar view in its own binding before the outer object is built.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      return new AttachmentPicturesActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, attachmentPicturesView, collapsingToolbar, fragmentContainer,
          binding_toolBar);
    }
    // Resolves the numeric id to its resource name so the error message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
