/*
 * Holds typed references to the views of the contact_and_support_feedback layout, which is
 * inflated directly into a parent the caller supplies. inflate attaches the layout's children to
 * parent and then binds parent itself, so getRoot returns that parent. bind looks up eight
 * required children in a fixed order and throws a NullPointerException naming the first one
 * missing. All fields are final and set once in the private constructor, so instances come only
 * from bind.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactAndSupportFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText commentsEt;

  @NonNull
  public final NestedScrollView feedbackScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * A child found by the root_layout id, not the binding's root; getRoot returns rootView instead.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final AppCompatSpinner topicsSpinmner;

  @NonNull
  public final AppCompatEditText yourNameEt;

  private ContactAndSupportFeedbackBinding(@NonNull View rootView,
      @NonNull AppCompatEditText commentsEt, @NonNull NestedScrollView feedbackScrollView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatRatingBar ratingBar,
      @NonNull LinearLayout rootLayout, @NonNull Button submitBtn,
      @NonNull AppCompatSpinner topicsSpinmner, @NonNull AppCompatEditText yourNameEt) {
    this.rootView = rootView;
    this.commentsEt = commentsEt;
    this.feedbackScrollView = feedbackScrollView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.submitBtn = submitBtn;
    this.topicsSpinmner = topicsSpinmner;
    this.yourNameEt = yourNameEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAndSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException labelled parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.contact_and_support_feedback, parent);
    // The views were attached to parent on the line above, so parent is the view searched for
    // every id.
    return bind(parent);
  }

  @NonNull
  public static ContactAndSupportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the missing view. For example, a layout without
    // submit_btn passes the first five checks and then reports submit_btn.
    missingId: {
      id = R.id.comments_et;
      AppCompatEditText commentsEt = ViewBindings.findChildViewById(rootView, id);
      if (commentsEt == null) {
        break missingId;
      }

      id = R.id.feedback_scroll_view;
      NestedScrollView feedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.topics_spinmner;
      AppCompatSpinner topicsSpinmner = ViewBindings.findChildViewById(rootView, id);
      if (topicsSpinmner == null) {
        break missingId;
      }

      id = R.id.your_name_et;
      AppCompatEditText yourNameEt = ViewBindings.findChildViewById(rootView, id);
      if (yourNameEt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field is non-null as its
      // annotation states.
      return new ContactAndSupportFeedbackBinding(rootView, commentsEt, feedbackScrollView,
          progressBar, ratingBar, rootLayout, submitBtn, topicsSpinmner, yourNameEt);
    }
    // Resolves the id to a resource name so the error shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
