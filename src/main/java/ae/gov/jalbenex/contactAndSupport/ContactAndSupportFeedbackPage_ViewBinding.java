/*
 * Binds the feedback page's widget fields to views found under a source view and sends clicks on
 * the submit button to onSubmitClick. The constructor fills the fields and attaches the listener,
 * and unbind later clears them; unbind can run only once per binding.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactAndSupportFeedbackPage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ContactAndSupportFeedbackPage target;

  /**
   * Keeps the submit view so unbind can detach the click listener attached to it.
   */
  private View view7f0902b8;

  /**
   * Uses the target itself as the root when searching for views.
   */
  public ContactAndSupportFeedbackPage_ViewBinding(ContactAndSupportFeedbackPage target) {
    this(target, target);
  }

  public ContactAndSupportFeedbackPage_ViewBinding(final ContactAndSupportFeedbackPage target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the view is missing or is not of the given
    // class, so the layout must contain all five widgets and the submit button.
    target.yourName = Utils.findRequiredViewAsType(source, R.id.your_name_et, "field 'yourName'", EditText.class);
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.comments_et, "field 'commentsEditText'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.feedback_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.topicsSpinner = Utils.findRequiredViewAsType(source, R.id.topics_spinmner, "field 'topicsSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClick'");
    view7f0902b8 = view;
    // The debouncing listener drops further clicks that arrive right after a handled one, so one
    // tap posts one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactAndSupportFeedbackPage target = this.target;
    // Calling unbind a second time fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yourName = null;
    target.commentsEditText = null;
    target.nestedScrollView = null;
    target.ratingBar = null;
    target.topicsSpinner = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
