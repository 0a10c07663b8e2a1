/*
 * Binds the government worker view layout, which is inflated straight into a caller-given parent,
 * so the parent itself becomes the binding's root. inflate adds the layout's views to the parent
 * and then hands the parent to bind. bind looks up a container, an info card, a list, a progress
 * bar, two text views and an included search card, in that order. The first missing ID ends
 * binding with a NullPointerException. The search card is wrapped in its own
 * GovernmentWorkerSearchCardBinding, so its inner views are reached through searchCard.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GovernmentWorkerViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final CardView employeeInfoCv;

  @NonNull
  public final RecyclerView personsListRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GovernmentWorkerSearchCardBinding searchCard;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRoleTv;

  private GovernmentWorkerViewBinding(@NonNull View rootView, @NonNull LinearLayout containerLl,
      @NonNull CardView employeeInfoCv, @NonNull RecyclerView personsListRv,
      @NonNull ProgressBar progressBar, @NonNull GovernmentWorkerSearchCardBinding searchCard,
      @NonNull TextView userNameTv, @NonNull TextView userRoleTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.employeeInfoCv = employeeInfoCv;
    this.personsListRv = personsListRv;
    this.progressBar = progressBar;
    this.searchCard = searchCard;
    this.userNameTv = userNameTv;
    this.userRoleTv = userRoleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag because the layout's views always end up inside parent.
   */
  @NonNull
  public static GovernmentWorkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even with the annotation, because the annotation is not enforced at runtime;
    // it fails before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, LayoutInflater attaches the inflated views to parent, so
    // bind below searches parent instead of a returned child.
    inflater.inflate(R.layout.government_worker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GovernmentWorkerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the ID that failed.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.employee_info_cv;
      CardView employeeInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfoCv == null) {
        break missingId;
      }

      id = R.id.personsListRv;
      RecyclerView personsListRv = ViewBindings.findChildViewById(rootView, id);
      if (personsListRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_card;
      View searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, so any failure inside it is
      // raised before the remaining IDs are checked.
      GovernmentWorkerSearchCardBinding binding_searchCard = GovernmentWorkerSearchCardBinding.bind(searchCard);

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_role_tv;
      TextView userRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (userRoleTv == null) {
        break missingId;
      }

      return new GovernmentWorkerViewBinding(rootView, containerLl, employeeInfoCv, personsListRv,
          progressBar, binding_searchCard, userNameTv, userRoleTv);
    }
    // Example: if progress_bar is missing, id still holds R.id.progress_bar, and the message names
    // that resource while the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
