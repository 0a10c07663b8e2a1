/*
 * Binds the transaction_list_act layout: a RelativeLayout root holding a coordinator, an app bar,
 * a collapsing toolbar, an included tool bar and a TransactionListView. inflate creates the view
 * tree and passes its root to bind. bind finds the children in field order and jumps to the shared
 * error path at the first missing id. The included tool bar is bound by calling
 * ToolBarBinding.bind, so this binding holds a nested binding rather than a raw view.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.transaction.TransactionListView;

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

public final class TransactionListActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included tool bar; its getRoot is the view found under R.id.tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TransactionListView transactionListView;

  private TransactionListActBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ToolBarBinding toolBar,
      @NonNull TransactionListView transactionListView) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolBar = toolBar;
    this.transactionListView = transactionListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_list_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.tool_bar;
      // Looked up as a plain View because here it only has to exist; ToolBarBinding.bind below
      // checks its type and children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If the nested bind fails, it throws there with the tool bar's own missing id, e.g.
      // ae.gov.jalbenex:id/search_btn, not an id of this layout. The transaction list view is then
      // never looked up.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.transaction_list_view;
      TransactionListView transactionListView = ViewBindings.findChildViewById(rootView, id);
      if (transactionListView == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new TransactionListActBinding((RelativeLayout) rootView, annonceMainCoordinator,
          appBarLayout, collapsingToolbar, binding_toolBar, transactionListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
