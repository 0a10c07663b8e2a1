/*
 * Hosts the contact-and-support tabs in a ViewPager linked to a TabLayout and acts as the view
 * side for the presenter. populatePages builds the contact and feedback pages, orders them for the
 * text direction, picks the opening tab and reports each selected page's tag to the activity.
 * Dialog confirmations become phone calls, with view tags deciding which number and intent to use.
 * Feedback from the feedback page goes straight to the presenter, and page updates from the
 * presenter go to a page found by its tag.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContactAndSupportView extends RootView<ContactAndSupportContractPage.Presenter>
    implements ContactAndSupportContractPage.View,ContactAndSupportFeedbackPage.ViewCallback{
  IUser user;
  /**
   * Index of the feedback page in left-to-right order.
   */
  int SECOND_ITEM_OF_PAGER=1;
  @BindView(R.id.reach_us_tabs)
  TabLayout mReachUsTabs;

  @BindView(R.id.contact_and_support_pager)
  ViewPager mReachUsPager;
  private ContactAndSupportAdapter mPagesAdapter;

  public ContactAndSupportView(Context context) {
    super(context);
  }

  public ContactAndSupportView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getViewResourceId() {
    return R.layout.contact_us_view;
  }

  @Override
  public void onViewInitializationComplete() {
  }

  @Override
  public void showView() {
  }

  @Override
  public void populatePages(IUser user,List<ContactUs> contactUs,List<ServiceCenter> serviceCenter, List<ContactUs> contactUs1,String action,List<FeedbackTopics> feedbackTopicsList,List<Lookup> lookups) {
    this.user=user;
    int currentViewCount;
    Bundle bundle = new Bundle();
    BoardPage contactAndSupportContactPage = new ContactAndSupportContactPage(getContext());
    bundle.putParcelableArrayList("EXTRA_CONTACT_DATA", new ArrayList<>(contactUs));
    contactAndSupportContactPage.loadPage(bundle);

    BoardPage feedbackPage = new ContactAndSupportFeedbackPage(getContext(),this,user,feedbackTopicsList);
    feedbackPage.loadPage(null);

    // In right-to-left languages the page list is reversed. With two pages currentViewCount is 2,
    // so opening from home selects index 0, which now holds the feedback page; any other action
    // asks for index 2, which ViewPager clamps to 1, the contact page.
    if (LanguageManager.getInstance().isRtlLanguage()) {
      List<BoardPage> reversedList = Arrays.asList(contactAndSupportContactPage, feedbackPage);
      Collections.reverse(reversedList);
      currentViewCount=reversedList.size();
      mPagesAdapter = new ContactAndSupportAdapter(reversedList);
      mReachUsPager.setAdapter(mPagesAdapter);
      if("ACTION_VIEW_FROM_HOME".equals(action)) {
        mReachUsPager.setCurrentItem(reversedList.size() - currentViewCount);
      }else{
        mReachUsPager.setCurrentItem(reversedList.size());
      }
    } else {
      mPagesAdapter = new ContactAndSupportAdapter(Arrays.asList(contactAndSupportContactPage, feedbackPage));
      mReachUsPager.setAdapter(mPagesAdapter);
      // Left to right, opening from home selects the feedback page at index 1; otherwise the pager
      // stays at index 0, the contact page.
      if("ACTION_VIEW_FROM_HOME".equals(action)) {
        mReachUsPager.setCurrentItem(SECOND_ITEM_OF_PAGER);
      }
    }

    // Runs after the adapter is set so the tabs take their titles from getPageTitle.
    mReachUsTabs.setupWithViewPager(mReachUsPager);

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i2) {

      }

      @Override
      public void onPageSelected(int i) {
        // The page's view tag must be an Integer and the activity a ContactAndSupportActivity, or
        // the casts below fail.
        BoardPage currentPage = mPagesAdapter.getItem(i);
        ((ContactAndSupportActivity)mActivity).setCurrentViewTag((Integer) currentPage.getTag());

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    };

    // The listener only fires on later changes, which is why the initial page is reported by hand
    // right after.
    mReachUsPager.addOnPageChangeListener(pageChangeListener);

    // Call manually the page selection handling code
    pageChangeListener.onPageSelected(mReachUsPager.getCurrentItem());
  }

  @Override
  public void onDialogClick(DialogFragment dialogFragment, boolean ok) {
    // A call_from_toolbar tag marks a dialog opened from the toolbar; this branch handles it and
    // clears the tag before returning, except when call permission is missing.
    if(getTag(R.string.call_from_toolbar)!=null){
      // The (int) cast unboxes the tag, so it must hold an Integer. Only a confirmed toolbar
      // dialog places a direct call to the fixed number; a cancelled one falls through to dismiss.
      if ((int)getTag(R.string.call_from_toolbar)==ToolbarActivity.FROM_TOOLBAR_TAP && ok) {//Call is initiated from toolbar
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "555010000"));
        // ACTION_CALL needs CALL_PHONE; without it a toast is shown and the tag stays set.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(getContext(), getContext().getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
          return;
        }
        getContext().startActivity(intent);
        setTag(R.string.call_from_toolbar,null);
        return;
      }
      dialogFragment.dismiss();
      setTag(R.string.call_from_toolbar,null);
      return;
    }
    if (ok){
      // Without a toolbar tag, the number comes from the contact_and_support_location_call tag,
      // and a null or empty number does nothing. ACTION_DIAL only opens the dialer, so no
      // permission check is needed.
      String mobile = (String) getTag(R.string.contact_and_support_location_call);
      if (mobile == null || mobile.isEmpty()) {
        return;
      }

      Intent intent = new Intent(Intent.ACTION_DIAL);
      String numberToMakecall = "tel:" + mobile;
      intent.setData(Uri.parse(numberToMakecall));
      getContext().startActivity(intent);
    }
    else
      dialogFragment.dismiss();
  }

  @Override
  public void updatePages(Bundle pageData, int pageTag) {
    // There is nothing to update until populatePages has created the adapter.
    if (mPagesAdapter == null) {
      return;
    }

    // Pages are looked up in the pager by their tag
    View view = mReachUsPager.findViewWithTag(pageTag);

    // findViewWithTag matches the boxed int with equals, so the page's tag must be an Integer of
    // the same value; any other result shows a toast.
    if (view instanceof ContactAndSupportLocatePage) {
      updateContactAndSupportLocatePage(pageData, (ContactAndSupportLocatePage) view);
    } else {
      Toast.makeText(mActivity, "Could not find the smart feed page", Toast.LENGTH_SHORT).show();
    }
  }

  private void updateContactAndSupportLocatePage(Bundle pageData, ContactAndSupportLocatePage view) {
    ContactAndSupportLocatePage smartFeedPage = view;
    smartFeedPage.updatePage(pageData);
  }

  @Override
  public void successfullyPosted() {
    String messageText=getContext().getString(R.string.enquiry_submitted);
    Snackbar.make(mReachUsPager,messageText, Snackbar.LENGTH_LONG).show();

  }

  @Override
  public void onFormDataSubmission(Feedback feedback) {
    // Forwards the submission from the feedback page; progress and the result are then handled
    // through the presenter.
    mPresenter.postFeedback(feedback);

  }

  @Override
  public void showProgress(boolean shouldShowProgress, boolean show) {
    // progress_bar2 may be absent from the layout, in which case only the call to super runs.
    ProgressBar progress=findViewById(R.id.progress_bar2);
    if(progress!=null){
    if(shouldShowProgress){
      progress.setVisibility(VISIBLE);
    }else{
      progress.setVisibility(GONE);
    }
    }
    super.showProgress(shouldShowProgress, show);
  }

  @Override
  public void expandLocationList() {

  }

  /**
   * Each page is itself a View and serves as its own key: instantiateItem adds and returns it,
   * isViewFromObject compares identity, and destroyItem removes it from the container.
   */
  public class ContactAndSupportAdapter extends PagerAdapter {
    private final List<BoardPage> reachUsPages;

    @Override
    public int getCount() {
      return reachUsPages.size();
    }

    public BoardPage getItem(int position) {
      return reachUsPages.get(position);
    }

    ContactAndSupportAdapter(List<BoardPage> reachUsPages) {
      // Keeps the caller's list as given, so the order set in populatePages is the tab order.
      this.reachUsPages = reachUsPages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      View pageContent = reachUsPages.get(position);
      container.addView(pageContent);
      return pageContent;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return reachUsPages.get(position).getPageTitle();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }
}
