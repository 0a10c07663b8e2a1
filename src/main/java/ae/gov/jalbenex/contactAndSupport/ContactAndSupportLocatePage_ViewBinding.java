/*
 * Binds the locate page's layout, list, spinner and image views to fields, and sends clicks on
 * three office filter labels and on the list icon to the page's handler methods. Four views are
 * both fields and click targets: each is looked up once, cast to its field type, stored for unbind
 * and given a debouncing listener. unbind nulls every field and detaches all four listeners, and
 * it can run only once.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactAndSupportLocatePage_ViewBinding implements Unbinder {
  private ContactAndSupportLocatePage target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners; each pairs
   * with the handler attached to it in the constructor.
   */
  private View view7f0900ab;

  private View view7f0901a8;

  private View view7f090264;

  private View view7f090361;

  public ContactAndSupportLocatePage_ViewBinding(ContactAndSupportLocatePage target) {
    this(target, target);
  }

  public ContactAndSupportLocatePage_ViewBinding(final ContactAndSupportLocatePage target,
      View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", CoordinatorLayout.class);
    // findRequiredView checks only that the view is present; castView then checks its type, so a
    // wrong widget class in the layout fails here with the quoted field name.
    view = Utils.findRequiredView(source, R.id.all_offices, "field 'mAllOfficeTv' and method 'allOfficesClicked'");
    target.mAllOfficeTv = Utils.castView(view, R.id.all_offices, "field 'mAllOfficeTv'", TextView.class);
    view7f0900ab = view;
    // Repeated clicks in quick succession are dropped before they reach allOfficesClicked; the
    // other three listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOfficesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mohre_offices, "field 'mMohreOfficeTv' and method 'mohreOfficesClicked'");
    target.mMohreOfficeTv = Utils.castView(view, R.id.mohre_offices, "field 'mMohreOfficeTv'", TextView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mohreOfficesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasheel_offices, "field 'mTasheelOfficeTv' and method 'tasheelOfficesClicked'");
    target.mTasheelOfficeTv = Utils.castView(view, R.id.tasheel_offices, "field 'mTasheelOfficeTv'", TextView.class);
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tasheelOfficesClicked();
      }
    });
    // These three views have no click handler, so they are fetched and typed in one step and are
    // not kept for unbind.
    target.mLocationListRv = Utils.findRequiredViewAsType(source, R.id.location_list_rv, "field 'mLocationListRv'", RecyclerView.class);
    target.mLocationHeaderSpinner = Utils.findRequiredViewAsType(source, R.id.location_header_spinner, "field 'mLocationHeaderSpinner'", Spinner.class);
    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_list_iv, "field 'mViewListIv' and method 'onViewListClicked'");
    target.mViewListIv = Utils.castView(view, R.id.view_list_iv, "field 'mViewListIv'", ImageView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContactAndSupportLocatePage target = this.target;
    // Fails when called a second time, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mAllOfficeTv = null;
    target.mMohreOfficeTv = null;
    target.mTasheelOfficeTv = null;
    target.mLocationListRv = null;
    target.mLocationHeaderSpinner = null;
    target.mSearchIv = null;
    target.mViewListIv = null;

    // The listeners are removed so the detached views no longer hold the page through the
    // anonymous listener classes.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
