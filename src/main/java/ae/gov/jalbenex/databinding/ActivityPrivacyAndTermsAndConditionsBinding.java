/*
 * Binds the activity_privacy_and_terms_and_conditions layout to typed fields: a coordinator, an
 * app bar with a collapsing toolbar, a PrivacyAndTermsAndConditionsView container and an included
 * tool bar. Inflating and binding are split. inflate builds the view tree and optionally adds it
 * to a parent, then hands it to bind. bind resolves each id below the root in a fixed order and
 * stops at the first one not found. The object exists only if all five lookups succeed.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.privacy.PrivacyAndTermsAndConditionsView;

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

public final class ActivityPrivacyAndTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout annonceMainCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The generic lookup assigns whatever view carries this id, so the layout must declare a
   * PrivacyAndTermsAndConditionsView here or the assignment throws ClassCastException.
   */
  @NonNull
  public final PrivacyAndTermsAndConditionsView termsConditionContainer;

  /**
   * Wraps the included tool bar layout; its inner views are resolved by MohreToolBarBinding.bind
   * rather than by this class.
   */
  @NonNull
  public final MohreToolBarBinding toolBar;

  /**
   * Only bind calls this, so no argument is ever null.
   */
  private ActivityPrivacyAndTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout annonceMainCoordinator, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PrivacyAndTermsAndConditionsView termsConditionContainer,
      @NonNull MohreToolBarBinding toolBar) {
    this.rootView = rootView;
    this.annonceMainCoordinator = annonceMainCoordinator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.termsConditionContainer = termsConditionContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAndTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAndTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so the returned root
    // is always the inflated layout itself. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_privacy_and_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAndTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed check share one exit: break skips the return and falls
    // through to the exception, with id naming the failed lookup.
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

      id = R.id.terms_condition_container;
      PrivacyAndTermsAndConditionsView termsConditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The tool bar is an include, so it is found as a plain View and then bound on its own.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

      // If the view handed to bind is not a RelativeLayout, this cast throws ClassCastException.
      return new ActivityPrivacyAndTermsAndConditionsBinding((RelativeLayout) rootView,
          annonceMainCoordinator, appBarLayout, collapsingToolbar, termsConditionContainer,
          binding_toolBar);
    }
    // Resolves the failed numeric id to a readable name such as one ending in
    // id/terms_condition_container, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
