/*
 * Gives typed access to the list and the worker-name widget of the work-injury attachments layout,
 * whose root is a LinearLayout. bind looks each child up by id and builds the holder only when
 * both are present; otherwise it throws, naming the first missing id.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.HorizontalLabelTextWidget;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWorkInjuryAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalLabelTextWidget widgetWorkerName;

  private FragmentWorkInjuryAttachmentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull HorizontalLabelTextWidget widgetWorkerName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.widgetWorkerName = widgetWorkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkInjuryAttachmentsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path reports the view that was not found;
    // recycler_view is checked before widget_worker_name, so if both are absent the message names
    // recycler_view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.widget_worker_name;
      HorizontalLabelTextWidget widgetWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (widgetWorkerName == null) {
        break missingId;
      }

      return new FragmentWorkInjuryAttachmentsBinding((LinearLayout) rootView, recyclerView, widgetWorkerName);
    }
    // The id is turned into its resource name so the exception message is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
