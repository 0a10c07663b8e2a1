/*
 * Abstract data-binding type for the support dialog layout, exposing its two buttons and close
 * image; a concrete subclass supplies those views through the protected constructor. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_app_support
 * layout id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(),
 * and the component-taking variants are marked deprecated.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewRequest;

  @NonNull
  public final Button btnSearchForRequestStatus;

  @NonNull
  public final AppCompatImageView closeIb;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  protected DialogAppSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewRequest, Button btnSearchForRequestStatus, AppCompatImageView closeIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewRequest = btnNewRequest;
    this.btnSearchForRequestStatus = btnSearchForRequestStatus;
    this.closeIb = closeIb;
  }

  @NonNull
  public static DialogAppSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed inside the four-argument overload, so every inflate path builds the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogAppSupportBinding>inflateInternal(inflater, R.layout.dialog_app_support, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAppSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root the caller must place itself,
    // for example as dialog content.
    return ViewDataBinding.<DialogAppSupportBinding>inflateInternal(inflater, R.layout.dialog_app_support, null, false, component);
  }

  @NonNull
  public static DialogAppSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding registered for dialog_app_support and
    // the result is cast to this type.
    return (DialogAppSupportBinding)bind(component, view, R.layout.dialog_app_support);
  }
}
