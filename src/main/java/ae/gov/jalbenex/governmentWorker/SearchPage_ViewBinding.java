/*
 * Attaches SearchPage's container_ll LinearLayout to mContainerLl on the UI thread, and detaches
 * it again. The constructor fails if source lacks that view. unbind clears the field and works
 * once; a second call throws IllegalStateException.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchPage_ViewBinding implements Unbinder {
  private SearchPage target;

  @UiThread
  public SearchPage_ViewBinding(SearchPage target, View source) {
    this.target = target;

    target.mContainerLl = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'mContainerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerLl = null;
  }
}
