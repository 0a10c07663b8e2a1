/*
 * Binds a ServicesWebViewFragment's layout views to its fields and wires click handlers for the
 * favourites and call buttons, then reverses all of it in unbind. The constructor looks up each
 * view by id in the source view and fails if one is missing. It keeps both clickable views in
 * fields so unbind can detach their listeners. unbind may run only once, because it clears the
 * target reference.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServicesWebViewFragment_ViewBinding implements Unbinder {
  private ServicesWebViewFragment target;

  /**
   * Holds the favourites view so unbind can remove its click listener.
   */
  private View view2131361860;

  private View view2131361862;

  public ServicesWebViewFragment_ViewBinding(final ServicesWebViewFragment target, View source) {
    this.target = target;

    View view;
    target.mServiceWv = Utils.findRequiredViewAsType(source, R.id.services_wv, "field 'mServiceWv'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mCloseBtn'", ImageButton.class);
    // The favourites view is both a field and a click target, so the lookup message names both.
    view = Utils.findRequiredView(source, R.id.favourites, "field 'favouritesBtn' and method 'onFavouritesClicked'");
    target.favouritesBtn = Utils.castView(view, R.id.favourites, "field 'favouritesBtn'", ImageButton.class);
    view2131361860 = view;
    // The listener forwards a click to onFavouritesClicked through ButterKnife's debouncing base,
    // which drops repeat clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouritesClicked();
      }
    });
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'serviceTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_ll, "field 'layout'", LinearLayout.class);
    // The call button gets only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onCallBtn'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallBtn();
      }
    });
  }

  @Override
  public void unbind() {
    ServicesWebViewFragment target = this.target;
    // The first unbind nulls the target, so this check makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceWv = null;
    target.mProgressBar = null;
    target.mCloseBtn = null;
    target.favouritesBtn = null;
    target.serviceTitle = null;
    target.layout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
  }
}
