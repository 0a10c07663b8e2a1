/*
 * Binds the search page layout, giving typed access to three buttons, a LinearLayout container and
 * a divider view. Unlike the other bindings here, inflate puts the layout straight into the
 * caller's parent and then binds that parent, so the parent becomes the root that getRoot returns.
 * bind looks up each required view in a fixed order and throws a NullPointerException for the
 * first one it cannot find, naming it by its resource name.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final Button btnScanDocument;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchNearByEstablishment;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the public
   * fields is ever null.
   */
  private SearchPageBinding(@NonNull View rootView, @NonNull Button btnScanDocument,
      @NonNull Button btnSearch, @NonNull Button btnSearchNearByEstablishment,
      @NonNull LinearLayout containerLl, @NonNull View divider) {
    this.rootView = rootView;
    this.btnScanDocument = btnScanDocument;
    this.btnSearch = btnSearch;
    this.btnSearchNearByEstablishment = btnSearchNearByEstablishment;
    this.containerLl = containerLl;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Holds whatever view bind was given; when built through inflate this is the caller's parent,
   * and every other field is found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be skipped here, because the layout is inflated into it and then bound as the
    // root; with no parent there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) finds them
    // as parent's descendants.
    inflater.inflate(R.layout.search_page, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.btn_scan_document;
      Button btnScanDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnScanDocument == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_near_by_establishment;
      Button btnSearchNearByEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchNearByEstablishment == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SearchPageBinding(rootView, btnScanDocument, btnSearch,
          btnSearchNearByEstablishment, containerLl, divider);
    }
    // For example, if btn_scan_document is found but btn_search is not, id holds R.id.btn_search
    // here, and getResourceName turns it into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
