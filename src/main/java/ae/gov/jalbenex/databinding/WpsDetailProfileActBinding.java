/*
 * Holds typed references to the views of the wps_detail_profile_act layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and pass its root to bind. bind resolves
 * six required children by id in a fixed order and constructs the instance only if all six are
 * present; otherwise it throws, naming the first id that is missing. The included toolbar is
 * wrapped in its own MohreToolBarBinding. All fields are final and assigned once by the private
 * constructor.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.wps.newWps.WpsProfileView;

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

public final class WpsDetailProfileActBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout annonceMainCoordinator;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RelativeLayout fragmentContainer;

    @NonNull
    public final MohreToolBarBinding toolBar;

    @NonNull
    public final WpsProfileView wpsDetailProfileView;

    private WpsDetailProfileActBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CoordinatorLayout annonceMainCoordinator,
                                       @NonNull AppBarLayout appBarLayout,
                                       @NonNull CollapsingToolbarLayout collapsingToolbar,
                                       @NonNull RelativeLayout fragmentContainer,
                                       @NonNull MohreToolBarBinding toolBar,
                                       @NonNull WpsProfileView wpsDetailProfileView) {
        this.rootView = rootView;
        this.annonceMainCoordinator = annonceMainCoordinator;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.toolBar = toolBar;
        this.wpsDetailProfileView = wpsDetailProfileView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WpsDetailProfileActBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither given container layout params nor attached; the
        // caller adds getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WpsDetailProfileActBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the inflater returns the layout's own root, which
        // is what bind must receive. When attachToParent is true, adding the view to parent is
        // done as a separate step.
        View root = inflater.inflate(R.layout.wps_detail_profile_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WpsDetailProfileActBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it at the failing id. For
            // example, if fragment_container is absent, the toolbar and profile view lookups are
            // skipped and fragment_container is reported.
            id = R.id.annonce_main_coordinator;
            CoordinatorLayout annonceMainCoordinator = ViewBindings.findChildViewById(rootView, R.id.annonce_main_coordinator);
            if (annonceMainCoordinator == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Fetched as a plain View because the id marks the root of an included layout;
            // MohreToolBarBinding.bind maps it to its own binding.
            View toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
            if (toolBar == null) {
                break missingId;
            }
            MohreToolBarBinding binding_toolBar = MohreToolBarBinding.bind(toolBar);

            id = R.id.wps_detail_profile_view;
            WpsProfileView wpsDetailProfileView = ViewBindings.findChildViewById(rootView, R.id.wps_detail_profile_view);
            if (wpsDetailProfileView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the root passed to bind is not a RelativeLayout.
            return new WpsDetailProfileActBinding((RelativeLayout) rootView, annonceMainCoordinator,
                    appBarLayout, collapsingToolbar, fragmentContainer, binding_toolBar, wpsDetailProfileView);
        }
        // getResourceName turns the numeric id into "package:id/name" form, so the message
        // identifies the missing view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
