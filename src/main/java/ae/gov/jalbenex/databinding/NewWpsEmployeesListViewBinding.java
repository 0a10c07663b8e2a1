/*
 * Holds typed references to the views of the new_wps_employees_list_view layout, looked up once by
 * id so callers avoid repeated searches. inflate adds that layout's views straight into a given
 * parent and then binds the parent itself, so the parent becomes the root this object reports.
 * bind looks up each required view in turn inside a labeled block. The first lookup that returns
 * null breaks out, and the id still held in the local names the missing view in a
 * NullPointerException. Every field is final and set only in the private constructor, so a binding
 * never changes its views.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class NewWpsEmployeesListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnWpsBan;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout fullyPaidLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final RecyclerView listWPS;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llProgressBars;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CircularBarPager monthThirdProgress;

  @NonNull
  public final CircularBarPager monthTwoProgress;

  @NonNull
  public final CardView pageInfoCard;

  @NonNull
  public final RelativeLayout partiallyPaidLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salaryMonthTv;

  @NonNull
  public final TextView salaryYearTv;

  @NonNull
  public final RelativeLayout showHideLayout;

  @NonNull
  public final TextView showHideTv;

  @NonNull
  public final TextView subHeaderTv;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final RelativeLayout totalCircleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImproperPaid;

  @NonNull
  public final TextView tvPartiallyPaid;

  @NonNull
  public final TextView tvProperlyPaid;

  @NonNull
  public final RelativeLayout unpaidLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final RecyclerView wpsEmployeesRv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the arguments follow the field order.
   */
  private NewWpsEmployeesListViewBinding(@NonNull View rootView, @NonNull Button btnWpsBan,
      @NonNull CardView cardView, @NonNull RelativeLayout fullyPaidLayout,
      @NonNull TextView headerTv, @NonNull RelativeLayout idLayout, @NonNull RecyclerView listWPS,
      @NonNull LinearLayout llList, @NonNull LinearLayout llProgressBars,
      @NonNull RelativeLayout mainContent, @NonNull CircularBarPager monthThirdProgress,
      @NonNull CircularBarPager monthTwoProgress, @NonNull CardView pageInfoCard,
      @NonNull RelativeLayout partiallyPaidLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView salaryMonthTv, @NonNull TextView salaryYearTv,
      @NonNull RelativeLayout showHideLayout, @NonNull TextView showHideTv,
      @NonNull TextView subHeaderTv, @NonNull TextView textView73,
      @NonNull RelativeLayout totalCircleLayout, @NonNull TextView tvDate,
      @NonNull TextView tvImproperPaid, @NonNull TextView tvPartiallyPaid,
      @NonNull TextView tvProperlyPaid, @NonNull RelativeLayout unpaidLayout, @NonNull View view2,
      @NonNull RecyclerView wpsEmployeesRv) {
    this.rootView = rootView;
    this.btnWpsBan = btnWpsBan;
    this.cardView = cardView;
    this.fullyPaidLayout = fullyPaidLayout;
    this.headerTv = headerTv;
    this.idLayout = idLayout;
    this.listWPS = listWPS;
    this.llList = llList;
    this.llProgressBars = llProgressBars;
    this.mainContent = mainContent;
    this.monthThirdProgress = monthThirdProgress;
    this.monthTwoProgress = monthTwoProgress;
    this.pageInfoCard = pageInfoCard;
    this.partiallyPaidLayout = partiallyPaidLayout;
    this.progressBar = progressBar;
    this.salaryMonthTv = salaryMonthTv;
    this.salaryYearTv = salaryYearTv;
    this.showHideLayout = showHideLayout;
    this.showHideTv = showHideTv;
    this.subHeaderTv = subHeaderTv;
    this.textView73 = textView73;
    this.totalCircleLayout = totalCircleLayout;
    this.tvDate = tvDate;
    this.tvImproperPaid = tvImproperPaid;
    this.tvPartiallyPaid = tvPartiallyPaid;
    this.tvProperlyPaid = tvProperlyPaid;
    this.unpaidLayout = unpaidLayout;
    this.view2 = view2;
    this.wpsEmployeesRv = wpsEmployeesRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which may also hold children that did not come from
    // this layout.
    return rootView;
  }

  @NonNull
  public static NewWpsEmployeesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent receives the inflated views and then serves as the root for bind, so a null
    // parent is rejected here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and unlike the other
    // bindings there is no attachToParent choice.
    inflater.inflate(R.layout.new_wps_employees_list_view, parent);
    // Binds parent itself, which is also what the two-argument inflate returns once it has
    // attached the views.
    return bind(parent);
  }

  @NonNull
  public static NewWpsEmployeesListViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives a break and identifies which lookup
    // failed.
    int id;
    // Lookups run in the order written, which follows the field names alphabetically, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      // Each step stores the id before the lookup, so a failure here leaves id as
      // R.id.btn_wps_ban.
      id = R.id.btn_wps_ban;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; a match of another class fails with ClassCastException at this
      // assignment instead of reaching the null check.
      Button btnWpsBan = ViewBindings.findChildViewById(rootView, id);
      if (btnWpsBan == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fully_paid_layout;
      RelativeLayout fullyPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullyPaidLayout == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.id_layout;
      RelativeLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.listWPS;
      RecyclerView listWPS = ViewBindings.findChildViewById(rootView, id);
      if (listWPS == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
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

      // Both month progress lookups must resolve to CircularBarPager views, or the assignment
      // throws before the null test.
      id = R.id.monthThirdProgress;
      CircularBarPager monthThirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (monthThirdProgress == null) {
        break missingId;
      }

      id = R.id.monthTwoProgress;
      CircularBarPager monthTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (monthTwoProgress == null) {
        break missingId;
      }

      id = R.id.page_info_card;
      CardView pageInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (pageInfoCard == null) {
        break missingId;
      }

      id = R.id.partially_paid_layout;
      RelativeLayout partiallyPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (partiallyPaidLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salaryMonthTv;
      TextView salaryMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryMonthTv == null) {
        break missingId;
      }

      id = R.id.salaryYearTv;
      TextView salaryYearTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryYearTv == null) {
        break missingId;
      }

      id = R.id.show_hide_layout;
      RelativeLayout showHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showHideLayout == null) {
        break missingId;
      }

      id = R.id.show_hide_tv;
      TextView showHideTv = ViewBindings.findChildViewById(rootView, id);
      if (showHideTv == null) {
        break missingId;
      }

      id = R.id.subHeaderTv;
      TextView subHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTv == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.total_circle_layout;
      RelativeLayout totalCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCircleLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_improper_paid;
      TextView tvImproperPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvImproperPaid == null) {
        break missingId;
      }

      id = R.id.tv_partially_paid;
      TextView tvPartiallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPartiallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_properly_paid;
      TextView tvProperlyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvProperlyPaid == null) {
        break missingId;
      }

      id = R.id.unpaid_layout;
      RelativeLayout unpaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (unpaidLayout == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id is accepted.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is the last required view, so passing this check means every lookup succeeded.
      id = R.id.wpsEmployeesRv;
      RecyclerView wpsEmployeesRv = ViewBindings.findChildViewById(rootView, id);
      if (wpsEmployeesRv == null) {
        break missingId;
      }

      // Reached only when every lookup in the block found its view; the arguments must keep the
      // constructor's order, since swapping two of the same type, such as two TextViews, would
      // compile but wire fields to the wrong views.
      return new NewWpsEmployeesListViewBinding(rootView, btnWpsBan, cardView, fullyPaidLayout,
          headerTv, idLayout, listWPS, llList, llProgressBars, mainContent, monthThirdProgress,
          monthTwoProgress, pageInfoCard, partiallyPaidLayout, progressBar, salaryMonthTv,
          salaryYearTv, showHideLayout, showHideTv, subHeaderTv, textView73, totalCircleLayout,
          tvDate, tvImproperPaid, tvPartiallyPaid, tvProperlyPaid, unpaidLayout, view2,
          wpsEmployeesRv);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, so a
    // missing tv_date reports the message followed by a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
