/*
 * Holds references to the views of the new_wps_profile layout, which has no root of its own and is
 * inflated straight into a caller-supplied parent. inflate adds the layout's content to that
 * parent and then runs bind on the parent, so getRoot returns the parent itself. bind resolves
 * every required view by id in a fixed order, wraps the included document info card in its own
 * binding object, and throws a NullPointerException naming the first id it could not find. All
 * fields are final and assigned once by the private constructor, which only bind calls.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewWpsProfileBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the caller's parent, and all lookups search
   * below it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding for the view with id document_info_card, giving access to that card's own
   * child views.
   */
  @NonNull
  public final DocumentInfoCardBinding documentInfoCard;

  @NonNull
  public final CircleImageView employeeCiv;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeeProfession;

  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llProgressBars;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView monthOne;

  @NonNull
  public final ImageView monthOneSymbol;

  @NonNull
  public final RecyclerView monthRv;

  @NonNull
  public final TextView monthThree;

  @NonNull
  public final ImageView monthThreeSymbol;

  @NonNull
  public final TextView monthTwo;

  @NonNull
  public final CircularBarPager monthTwoProgress;

  @NonNull
  public final ImageView monthTwoSymbol;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEstablishmentName;

  @NonNull
  public final TextView tvPaidSal;

  @NonNull
  public final TextView tvPendingSal;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final RecyclerView wpsDetailsRv;

  /**
   * Only stores references; every presence check happens in bind before this is called.
   */
  private NewWpsProfileBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull DocumentInfoCardBinding documentInfoCard, @NonNull CircleImageView employeeCiv,
      @NonNull TextView employeeName, @NonNull TextView employeeProfession,
      @NonNull RelativeLayout idLayout, @NonNull View line,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llProgressBars, @NonNull RelativeLayout mainContent,
      @NonNull TextView monthOne, @NonNull ImageView monthOneSymbol,
      @NonNull RecyclerView monthRv, @NonNull TextView monthThree,
      @NonNull ImageView monthThreeSymbol, @NonNull TextView monthTwo,
      @NonNull CircularBarPager monthTwoProgress, @NonNull ImageView monthTwoSymbol,
      @NonNull ProgressBar progressBar, @NonNull TextView textView63, @NonNull TextView tvDate,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvEstablishmentName,
      @NonNull TextView tvPaidSal, @NonNull TextView tvPendingSal,
      @NonNull CircleImageView userImage, @NonNull RecyclerView wpsDetailsRv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.documentInfoCard = documentInfoCard;
    this.employeeCiv = employeeCiv;
    this.employeeName = employeeName;
    this.employeeProfession = employeeProfession;
    this.idLayout = idLayout;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.llIcon = llIcon;
    this.llProgressBars = llProgressBars;
    this.mainContent = mainContent;
    this.monthOne = monthOne;
    this.monthOneSymbol = monthOneSymbol;
    this.monthRv = monthRv;
    this.monthThree = monthThree;
    this.monthThreeSymbol = monthThreeSymbol;
    this.monthTwo = monthTwo;
    this.monthTwoProgress = monthTwoProgress;
    this.monthTwoSymbol = monthTwoSymbol;
    this.progressBar = progressBar;
    this.textView63 = textView63;
    this.tvDate = tvDate;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEstablishmentName = tvEstablishmentName;
    this.tvPaidSal = tvPaidSal;
    this.tvPendingSal = tvPendingSal;
    this.userImage = userImage;
    this.wpsDetailsRv = wpsDetailsRv;
  }

  /**
   * After inflate this is the parent passed in, not a view created from this layout alone.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWpsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it; a null parent fails
    // here with the message "parent" instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.new_wps_profile, parent);
    // Binding against parent means the lookups cover all of parent's descendants, including views
    // that were already there before this inflate.
    return bind(parent);
  }

  /**
   * The given view must already contain every id below; this works on a tree that was inflated
   * elsewhere as long as the ids are present.
   */
  @NonNull
  public static NewWpsProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set, so the reported view is the first absent
    // one in this sequence, starting with card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.document_info_card;
      // Looked up as a plain View because only the wrapping binding is kept, not the view itself.
      View documentInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoCard == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; its inner views are resolved by
      // DocumentInfoCardBinding.
      DocumentInfoCardBinding binding_documentInfoCard = DocumentInfoCardBinding.bind(documentInfoCard);

      id = R.id.employeeCiv;
      CircleImageView employeeCiv = ViewBindings.findChildViewById(rootView, id);
      if (employeeCiv == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeeProfession;
      TextView employeeProfession = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfession == null) {
        break missingId;
      }

      id = R.id.id_layout;
      RelativeLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_progress_bars;
      LinearLayout llProgressBars = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBars == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.month_one;
      TextView monthOne = ViewBindings.findChildViewById(rootView, id);
      if (monthOne == null) {
        break missingId;
      }

      id = R.id.month_one_symbol;
      ImageView monthOneSymbol = ViewBindings.findChildViewById(rootView, id);
      if (monthOneSymbol == null) {
        break missingId;
      }

      id = R.id.month_rv;
      RecyclerView monthRv = ViewBindings.findChildViewById(rootView, id);
      if (monthRv == null) {
        break missingId;
      }

      id = R.id.month_three;
      TextView monthThree = ViewBindings.findChildViewById(rootView, id);
      if (monthThree == null) {
        break missingId;
      }

      id = R.id.month_three_symbol;
      ImageView monthThreeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (monthThreeSymbol == null) {
        break missingId;
      }

      id = R.id.month_two;
      TextView monthTwo = ViewBindings.findChildViewById(rootView, id);
      if (monthTwo == null) {
        break missingId;
      }

      id = R.id.monthTwoProgress;
      // The declared type must match the view at this id; a view of another type throws
      // ClassCastException on assignment rather than the missing-view error.
      CircularBarPager monthTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (monthTwoProgress == null) {
        break missingId;
      }

      id = R.id.month_two_symbol;
      ImageView monthTwoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (monthTwoSymbol == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_establishment_name;
      TextView tvEstablishmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishmentName == null) {
        break missingId;
      }

      id = R.id.tv_paid_sal;
      TextView tvPaidSal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidSal == null) {
        break missingId;
      }

      id = R.id.tv_pending_sal;
      TextView tvPendingSal = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingSal == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.wpsDetailsRv;
      RecyclerView wpsDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (wpsDetailsRv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new NewWpsProfileBinding(rootView, cardView, binding_documentInfoCard, employeeCiv,
          employeeName, employeeProfession, idLayout, line, linearLayout2, llIcon, llProgressBars,
          mainContent, monthOne, monthOneSymbol, monthRv, monthThree, monthThreeSymbol, monthTwo,
          monthTwoProgress, monthTwoSymbol, progressBar, textView63, tvDate, tvEmployeeName,
          tvEstablishmentName, tvPaidSal, tvPendingSal, userImage, wpsDetailsRv);
    }
    // Reached only through a break; turns the last attempted id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
