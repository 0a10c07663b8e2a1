/*
 * Connects ServiceCardFragment's annotated fields and its back button click handler to views in
 * the inflated layout. The constructor looks up each required view and throws if a view is missing
 * or of the wrong type. unbind undoes this so the fragment no longer holds the views.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceCardFragment_ViewBinding implements Unbinder {
  private ServiceCardFragment target;

  private View backBtnServiceCardView;

  public ServiceCardFragment_ViewBinding(final ServiceCardFragment target, View source) {
    this.target = target;

    View view;
    target.dontShowCheckBoxView = Utils.findRequiredViewAsType(source, R.id.dont_show_chkbox, "field 'dontShowCheckBoxView'", CheckBox.class);
    target.serviceCardHeaderTitle = Utils.findRequiredViewAsType(source, R.id.dialog_header_tv, "field 'serviceCardHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_service_card, "method 'onServiceBackPress'");
    backBtnServiceCardView = view;
    // The debouncing listener drops rapid repeat clicks before it calls onServiceBackPress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceCardFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dontShowCheckBoxView = null;
    target.serviceCardHeaderTitle = null;

    backBtnServiceCardView.setOnClickListener(null);
    backBtnServiceCardView = null;
  }
}
