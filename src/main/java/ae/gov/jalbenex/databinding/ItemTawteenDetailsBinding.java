/*
 * Declares the typed view holder for the item_tawteen_details layout: eleven non-null view
 * references, fixed at construction, plus static factories that either inflate that layout or
 * attach to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_tawteen_details, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The data binding runtime therefore picks which
 * concrete subclass comes back, not this class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.HorizontalLabelTextWidget;
import ae.gov.jalbenex.common.VerticalLabelTextWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTawteenDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final VerticalLabelTextWidget tawteenCardActive;

  @NonNull
  public final VerticalLabelTextWidget tawteenCardExpiryDate;

  @NonNull
  public final VerticalLabelTextWidget tawteenCardIssueDate;

  @NonNull
  public final VerticalLabelTextWidget tawteenCardNo;

  @NonNull
  public final HorizontalLabelTextWidget tawteenCardType;

  @NonNull
  public final HorizontalLabelTextWidget tawteenEmployeeStatus;

  @NonNull
  public final TextView tawteenJobDesc;

  @NonNull
  public final TextView tawteenNationality;

  @NonNull
  public final HorizontalLabelTextWidget tawteenPersonCode;

  @NonNull
  public final TextView tawteenPersonName;

  /**
   * Subclasses pass in the root, the number of observed local fields and each view they have
   * already located in the inflated hierarchy; the fields are final, so these references never
   * change afterwards.
   */
  protected ItemTawteenDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, VerticalLabelTextWidget tawteenCardActive,
      VerticalLabelTextWidget tawteenCardExpiryDate, VerticalLabelTextWidget tawteenCardIssueDate,
      VerticalLabelTextWidget tawteenCardNo, HorizontalLabelTextWidget tawteenCardType,
      HorizontalLabelTextWidget tawteenEmployeeStatus, TextView tawteenJobDesc,
      TextView tawteenNationality, HorizontalLabelTextWidget tawteenPersonCode,
      TextView tawteenPersonName) {
    // Must run first; _localFieldCount tells the base class how many observable fields the
    // subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tawteenCardActive = tawteenCardActive;
    this.tawteenCardExpiryDate = tawteenCardExpiryDate;
    this.tawteenCardIssueDate = tawteenCardIssueDate;
    this.tawteenCardNo = tawteenCardNo;
    this.tawteenCardType = tawteenCardType;
    this.tawteenEmployeeStatus = tawteenEmployeeStatus;
    this.tawteenJobDesc = tawteenJobDesc;
    this.tawteenNationality = tawteenNationality;
    this.tawteenPersonCode = tawteenPersonCode;
    this.tawteenPersonName = tawteenPersonName;
  }

  @NonNull
  public static ItemTawteenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot is passed through unchanged, so the caller controls whether
    // the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTawteenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the subclass instance it has registered for this
    // layout id, so the cast to this type depends on that mapping.
    return ViewDataBinding.<ItemTawteenDetailsBinding>inflateInternal(inflater, R.layout.item_tawteen_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTawteenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTawteenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated view outside any hierarchy, so
    // the caller must add getRoot() itself.
    return ViewDataBinding.<ItemTawteenDetailsBinding>inflateInternal(inflater, R.layout.item_tawteen_details, null, false, component);
  }

  public static ItemTawteenDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTawteenDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an already inflated item_tawteen_details layout; the cast
    // relies on the runtime returning a subclass of this type for that id.
    return (ItemTawteenDetailsBinding)bind(component, view, R.layout.item_tawteen_details);
  }
}
