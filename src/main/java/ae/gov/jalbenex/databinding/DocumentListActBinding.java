/*
 * Binds a document list screen: a RelativeLayout root holding a coordinator, an app bar with a
 * collapsing toolbar, a document list view and an included toolbar. inflate creates the root
 * detached, optionally adds it to a parent, then bind looks up each view by id in order. The
 * toolbar is found as a plain view and wrapped in its own MohreToolBarBinding, so the toolBar
 * field is a nested binding rather than a view. Any missing view, here or inside the toolbar's own
 * bind, ends in an exception instead of a partial binding.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.document.DocumentListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DocumentListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DocumentListView documentListView;

  /**
   * A nested binding; its root view is reached through toolBar.getRoot().
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  private DocumentListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DocumentListView documentListView, @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.documentListView = documentListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's top view, which bind
    // needs for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.document_list_act, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListActBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves this block early with id set to the view that is missing.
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.document_list_view;
      DocumentListView documentListView = ViewBindings.findChildViewById(rootView, id);
      if (documentListView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as View, not a concrete type, because only the nested binding below needs its
      // children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // MohreToolBarBinding.bind does its own lookups under toolBar and can throw its own
      // missing-view error before this constructor runs.
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new DocumentListActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, documentListView, binding_toolBar);
    }
    // Only the first id found missing in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
