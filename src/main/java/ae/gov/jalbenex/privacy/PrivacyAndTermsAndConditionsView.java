/*
 * Shows the privacy policy and the terms of use as two web pages in a tabbed ViewPager, and
 * handles the confirmation dialog for the toolbar call button. populatePages, the contract's View
 * call, builds one PagerWebViewPage per link from LinksManager. It orders the pages by layout
 * direction and wires the tabs to the pager through the inner adapter. onDialogClick reads the
 * view tag that the hosting activity sets on a toolbar call tap to decide whether a confirmed
 * dialog dials out.
 */
package ae.gov.jalbenex.privacy;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.contactAndSupport.PagerWebViewPage;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.util.ActivityUtils;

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

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

public class PrivacyAndTermsAndConditionsView extends RootView<PrivacyAndTermsAndConditionsContractPage.Presenter> implements PrivacyAndTermsAndConditionsContractPage.View{

    IUser user;

    private PrivacyAndTermsAdapter mPagesAdapter;
    @BindView(R.id.reach_us_tabs)
    TabLayout mReachUsTabs;
    @BindView(R.id.privacy_and_terms_pager)
    ViewPager viewPager;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public PrivacyAndTermsAndConditionsView(Context context) {
        super(context);
    }

    public PrivacyAndTermsAndConditionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public int getViewResourceId() {
        return R.layout.privacy_and_terms_conditions_view;
    }

    @Override
    public void showView() {

    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean positiveClick) {
        // The tag is set by the hosting activity's onCallBtnClick; while it is null the click is
        // ignored and the dialog is left open.
        if (getTag() != null)
            if ((int) getTag() == ToolbarActivity.FROM_TOOLBAR_TAP && positiveClick) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:600590000"));

                // ACTION_CALL needs CALL_PHONE, so without it a toast explains the need and the
                // method returns with the tag kept, letting a later positive click try again.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(),getContext().getString(R.string.runtime_permissions_call_txt),Toast.LENGTH_LONG).show();
                    return;
                }
                ActivityUtils.getActivity(this).startActivity(callIntent);
                // Clearing the tag after dialing means later dialogs on this view no longer place
                // calls until the toolbar button is tapped again.
                setTag(null);
            } else {
                dialog.dismiss();
            }
    }

    @Override
    public void populatePages() {
        // One bundle is filled with EXTRA_URL and EXTRA_TITLE for each page in turn; the second
        // pair of putString calls overwrites the first pair after the privacy page's loadPage
        // call.
        Bundle bundle = new Bundle();

        BoardPage molPrivacyAndTermsPage = new PagerWebViewPage(getContext());
        bundle.putString("EXTRA_URL", LinksManager.getInstance().getMolPvtPolicyUrl());
        bundle.putString("EXTRA_TITLE", getContext().getString(R.string.privacy_policy));
        molPrivacyAndTermsPage.loadPage(bundle);

        BoardPage molTermsAndPvtPage = new PagerWebViewPage(getContext());
        bundle.putString("EXTRA_URL", LinksManager.getInstance().getMolTermsConditionsUrl());
        bundle.putString("EXTRA_TITLE", getContext().getString(R.string.terms_of_use));
        molTermsAndPvtPage.loadPage(bundle);

        // Both branches open on the terms page: for right-to-left languages the list is [privacy,
        // terms] and item 1 is selected, otherwise it is [terms, privacy] and item 0 is selected.
        if(LanguageManager.getInstance().isRtlLanguage()){
            mPagesAdapter = new PrivacyAndTermsAdapter(Arrays.asList(molPrivacyAndTermsPage,molTermsAndPvtPage));
        }
        else{
            mPagesAdapter = new PrivacyAndTermsAdapter(Arrays.asList(molTermsAndPvtPage,molPrivacyAndTermsPage));
        }
        viewPager.setAdapter(mPagesAdapter);
        // Tab labels come from the adapter's getPageTitle, so the tabs follow the same order as
        // the page list.
        mReachUsTabs.setupWithViewPager(viewPager);
        if(LanguageManager.getInstance().isRtlLanguage()){
            viewPager.setCurrentItem(1);
        }
        else{
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Pager adapter whose pages are themselves the views; the list passed in is stored directly
     * and its order is the tab order.
     */
    public class PrivacyAndTermsAdapter extends PagerAdapter {

        private final List<BoardPage> reachUsPages;

        PrivacyAndTermsAdapter(List<BoardPage> reachUsPages) {
            this.reachUsPages = reachUsPages;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            // The page view is added to the pager and returned as the page key, which is why
            // isViewFromObject compares by identity and destroyItem can cast the key back to a
            // View.
            View view = reachUsPages.get(position);
            collection.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return reachUsPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return reachUsPages.get(position).getPageTitle();
        }

        public BoardPage getItem(int position) {
            return reachUsPages.get(position);
        }
    }
}
