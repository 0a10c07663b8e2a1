/*
 * Holds typed references to the views of the contact_us_view layout, rooted at a RelativeLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up three required
 * children by id and throws a NullPointerException naming the first missing one. The root is
 * exposed twice, through getRoot and as mergeLayout.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ContactUsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager contactAndSupportPager;

  @NonNull
  public final RelativeLayout mergeLayout;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Typed as plain View; bind checks only that a view with this id exists, not what class it is.
   */
  @NonNull
  public final View reachUsTabs;

  private ContactUsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager contactAndSupportPager, @NonNull RelativeLayout mergeLayout,
      @NonNull ProgressBar progressBar2, @NonNull View reachUsTabs) {
    this.rootView = rootView;
    this.contactAndSupportPager = contactAndSupportPager;
    this.mergeLayout = mergeLayout;
    this.progressBar2 = progressBar2;
    this.reachUsTabs = reachUsTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_and_support_pager;
      ViewPager contactAndSupportPager = ViewBindings.findChildViewById(rootView, id);
      if (contactAndSupportPager == null) {
        break missingId;
      }

      // mergeLayout is the root itself, cast rather than looked up, so it has no missing-id check;
      // a root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout mergeLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.reach_us_tabs;
      View reachUsTabs = ViewBindings.findChildViewById(rootView, id);
      if (reachUsTabs == null) {
        break missingId;
      }

      return new ContactUsViewBinding((RelativeLayout) rootView, contactAndSupportPager,
          mergeLayout, progressBar2, reachUsTabs);
    }
    // id still holds the id whose lookup returned null, e.g. reach_us_tabs when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
