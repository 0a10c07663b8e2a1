/*
 * Wraps the government worker filter card layout, whose root is a CardView holding a label and six
 * buttons, and keeps each view in a final field so callers skip repeated lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind checks each required child in a
 * fixed order and builds an instance only when every one is found. The first missing ID stops
 * binding with a NullPointerException that names it, and an instance never changes after
 * construction.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GovernmentWorkerFilterCardBinding implements ViewBinding {
  /**
   * The same CardView object that userCard refers to; it is kept separately so getRoot can return
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button allPersonsBtn;

  @NonNull
  public final Button domesticWorkerBtn;

  @NonNull
  public final Button domesticWorkerSponsorBtn;

  @NonNull
  public final Button employeeSearchBtn;

  @NonNull
  public final Button employerSearchBtn;

  @NonNull
  public final Button establishmentSearchBtn;

  @NonNull
  public final TextView searchLblTv;

  @NonNull
  public final CardView userCard;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private GovernmentWorkerFilterCardBinding(@NonNull CardView rootView, @NonNull Button allPersonsBtn,
      @NonNull Button domesticWorkerBtn, @NonNull Button domesticWorkerSponsorBtn,
      @NonNull Button employeeSearchBtn, @NonNull Button employerSearchBtn,
      @NonNull Button establishmentSearchBtn, @NonNull TextView searchLblTv,
      @NonNull CardView userCard) {
    this.rootView = rootView;
    this.allPersonsBtn = allPersonsBtn;
    this.domesticWorkerBtn = domesticWorkerBtn;
    this.domesticWorkerSponsorBtn = domesticWorkerSponsorBtn;
    this.employeeSearchBtn = employeeSearchBtn;
    this.employerSearchBtn = employerSearchBtn;
    this.establishmentSearchBtn = establishmentSearchBtn;
    this.searchLblTv = searchLblTv;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernmentWorkerFilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernmentWorkerFilterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; addView below
    // does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.government_worker_filter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernmentWorkerFilterCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.all_persons_btn;
      Button allPersonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allPersonsBtn == null) {
        break missingId;
      }

      id = R.id.domestic_worker_btn;
      Button domesticWorkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (domesticWorkerBtn == null) {
        break missingId;
      }

      id = R.id.domestic_worker_sponsor_btn;
      Button domesticWorkerSponsorBtn = ViewBindings.findChildViewById(rootView, id);
      if (domesticWorkerSponsorBtn == null) {
        break missingId;
      }

      id = R.id.employee_search_btn;
      Button employeeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (employeeSearchBtn == null) {
        break missingId;
      }

      id = R.id.employer_search_btn;
      Button employerSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (employerSearchBtn == null) {
        break missingId;
      }

      id = R.id.establishment_search_btn;
      Button establishmentSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (establishmentSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_lbl_tv;
      TextView searchLblTv = ViewBindings.findChildViewById(rootView, id);
      if (searchLblTv == null) {
        break missingId;
      }

      // The root carries the card ID, so it is cast rather than searched, because
      // findChildViewById only looks below the root; a root that is not a CardView throws
      // ClassCastException here.
      CardView userCard = (CardView) rootView;

      return new GovernmentWorkerFilterCardBinding((CardView) rootView, allPersonsBtn,
          domesticWorkerBtn, domesticWorkerSponsorBtn, employeeSearchBtn, employerSearchBtn,
          establishmentSearchBtn, searchLblTv, userCard);
    }
    // Example: if domestic_worker_btn is absent, the break after its lookup lands here with id
    // equal to R.id.domestic_worker_btn, and getResourceName gives that resource's
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
