/*
 * Shows the service catalogue as a pager of grid pages with tabs, a search box that filters the
 * shown page, and a header naming the selected establishment, employee or domestic worker. The
 * presenter drives it through the contract methods. populatePages builds the pages, and the other
 * methods open lists, the web container, the service card or the WPS screen. Taps and long taps on
 * a grid come back through the page listener and are passed to the presenter. mPages is the single
 * source for the adapter, the search box and page refreshes.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.ServicesShadowView;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.ServiceListVm;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.TransactionItem;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.transaction.TransactionListActivity;
import ae.gov.jalbenex.wps.WPSCircularActivity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The services catalogue: one grid page per service list, a search box filtering the shown page,
 * and the header naming the establishment, employee or domestic worker the services are for.
 */
public class ServicesView extends RootView<ServicesContract.Presenter> implements ServicesContract.View,
        ServicesGridPage.ServicesGridPageClickListener {

    @BindView(R.id.services_pager)
    ViewPager mServicesPager;
    @BindView(R.id.services_tabs)
    TabLayout mServicesTabs;
    @BindView(R.id.services_search_et)
    EditText mSearchEt;
    @BindView(R.id.services_info_tv)
    TextView mInfoTv;
    @BindView(R.id.services_shadow_view)
    ServicesShadowView mShadowView;

    /**
     * Holds the page views in display order, already reversed for right-to-left languages. The
     * pager adapter, the search box and updateView all index into it.
     */
    private final List<ServicesGridPage> mPages = new ArrayList<>();

    public ServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.services_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getCurrentItem is 0 even with no pages, so without this check typing before
                // populatePages would throw.
                if (!mPages.isEmpty()) {
                    mPages.get(mServicesPager.getCurrentItem()).searchPage(s.toString());
                }
            }
        });
        mServicesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The query is applied again on page change, so a page shown after a switch is
                // filtered by the text already typed.
                mPages.get(position).searchPage(mSearchEt.getText().toString());
            }
        });
    }

    public static void destroySessionCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears the WebView session cookies and flushes the store, so a session opened in the
        // service container ends with the activity.
        cookieManager.removeSessionCookies(value -> Log.d("ServicesView", "Cookie removed: " + value));
        cookieManager.flush();
    }

    @Override
    public void populatePages(List<ServiceListVm> pages) {
        // Favourites are on only for a known user whose role is not GUEST.
        boolean useFavorite = currentUserRole != null && currentUserRole != Constants.Role.GUEST;
        mPages.clear();
        for (ServiceListVm vm : pages) {
            // vm.getTitle() is a string resource ID, resolved here to the tab title.
            ServicesGridPage page = new ServicesGridPage(mShadowView, getContext(), getContext().getString(vm.getTitle()), this, useFavorite);
            page.loadPage(vm.getServicesGroups());
            mPages.add(page);
        }
        int current = 0;
        // For right-to-left languages the order is reversed and the last index is selected. With
        // three pages A, B, C the pager holds C, B, A at current 2, so A is shown first at the
        // right end.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            Collections.reverse(mPages);
            current = mPages.size() - 1;
        }
        // A new adapter is set on each call, so earlier pages are replaced rather than merged.
        mServicesPager.setAdapter(new ServicesPagerAdapter());
        // The limit equals the page count, so all pages stay attached and keep their state and
        // filter when the user swipes.
        mServicesPager.setOffscreenPageLimit(mPages.size());
        mServicesPager.setCurrentItem(current);
        // Tabs take their titles from the adapter, so this must follow setAdapter.
        mServicesTabs.setupWithViewPager(mServicesPager);
        // A single page needs no tab strip.
        mServicesTabs.setVisibility(mPages.size() > 1 ? VISIBLE : GONE);
    }

    @Override
    public void launchServiceContainer(String url, boolean exitActivityAfterClose, Service service, boolean launchedFromDashboard) {
        ServicesWebViewFragment fragment = ServicesWebViewFragment.newInstance(url, service.isFavourite(), service);
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // The web fragment goes on the back stack, so Back closes it with the slide-down
        // animation.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.container_fragment, fragment)
                .addToBackStack(null)
                .commit();
        // For these cases closing the web container also ends the activity.
        if (exitActivityAfterClose || launchedFromDashboard) {
            fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    // Reacts only once the back stack is empty, when the container has been
                    // closed. The listener removes itself first, so it runs at most once before
                    // cookies are cleared and the activity finishes.
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        fragmentManager.removeOnBackStackChangedListener(this);
                        destroySessionCookies();
                        mActivity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void destroyActivity() {
        mActivity.finish();
    }

    @Override
    public void updateView() {
        for (ServicesGridPage page : mPages) {
            page.updateView();
        }
    }

    @Override
    public void launchEstablishmentList(Service service, List<Establishment> establishments, String filter) {
        Intent intent = new Intent(mActivity, EstablishmentListActivity.class);
        // Lists are copied into ArrayLists because the extras API only takes that type; the filter
        // travels as the intent action.
        intent.putParcelableArrayListExtra(EstablishmentListActivity.EXTRA_ESTABLISHMENT_LIST, new ArrayList<>(establishments));
        intent.putExtra(EstablishmentListActivity.EXTRA_SERVICE, service);
        intent.setAction(filter);
        // The request code lets the activity tell which list returned a result.
        mActivity.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_ESTABLISHMENTS);
    }

    @Override
    public void launchEmployeeList(Service service, Establishment establishment, List<Employee> employees, String filter) {
        // Employee extras go in one bundle stored under EXTRA_BUNDLE, which the list screen reads
        // as a whole.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EmployeeListActivity.EXTRA_EMPLOYEE_LIST, new ArrayList<>(employees));
        bundle.putParcelable(EmployeeListActivity.EXTRA_ESTABLISHMENT, establishment);
        bundle.putParcelable(EmployeeListActivity.EXTRA_SERVICE, service);
        Intent intent = new Intent(mActivity, EmployeeListActivity.class);
        intent.putExtra(EmployeeListActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(filter);
        mActivity.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_EMPLOYEES);
    }

    @Override
    public void launchTransactionList(Service service, Establishment establishment, List<TransactionItem> transactions) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ServicesActivity.EXTRA_ESTABLISHMENT, establishment);
        bundle.putParcelable(ServicesActivity.EXTRA_SERVICE, service);
        // This extra uses a literal key, so the transaction list must read exactly that name.
        bundle.putParcelableArrayList("EXTRA_TRANSACTION_LIST", new ArrayList<>(transactions));
        Intent intent = new Intent(mActivity, TransactionListActivity.class);
        intent.putExtra(ServicesActivity.EXTRA_BUNDLE, bundle);
        intent.setAction("ACTION_VIEW_FROM_SERVICES");
        mActivity.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_TRANSACTIONS);
    }

    @Override
    public void launchDomesticWorkerList(Service service, List<DomesticWorker> domesticWorkers, String transactionCount) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DomesticWorkerEmployeeListActivity.EXTRA_DW_SPONSOR_LIST, new ArrayList<>(domesticWorkers));
        bundle.putParcelable(DomesticWorkerEmployeeListActivity.EXTRA_SERVICE, service);
        Intent intent = new Intent(mActivity, DomesticWorkerEmployeeListActivity.class);
        intent.putExtra(DomesticWorkerEmployeeListActivity.EXTRA_BUNDLE, bundle);
        // The transaction count is passed as the intent action, not as an extra.
        intent.setAction(transactionCount);
        mActivity.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_DOMESTIC_WORKER);
    }

    @Override
    public void populateInfo() {
        // Hides the header for the case with no selected entity.
        mInfoTv.setVisibility(GONE);
    }

    @Override
    public void showToastMessage(int message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void populateEstablishmentInfo(Establishment establishment) {
        showInfo(establishment.getName());
    }

    @Override
    public void populateEmployeeInfo(Employee employee) {
        // Uses getNameAr for right-to-left languages and getName otherwise.
        showInfo(LanguageManager.getInstance().isRtlLanguage() ? employee.getNameAr() : employee.getName());
    }

    @Override
    public void populateDomesticWorkerInfo(DomesticWorker domesticWorker) {
        showInfo(domesticWorker.getName());
    }

    private void showInfo(String name) {
        mInfoTv.setText(name);
        // Every populate...Info method ends here, so the header becomes visible whenever a name is
        // set.
        mInfoTv.setVisibility(VISIBLE);
    }

    @Override
    public void launchLoginActivity(String action) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setAction(action);
        mActivity.startActivityForResult(intent, ServicesActivity.REQUEST_CODE_LOGIN);
    }

    @Override
    public void showServiceCard(User currentUser, Service service) {
        ServiceCardFragment fragment = ServiceCardFragment.newInstance(currentUser, service,
                !SettingsManager.getInstance().shouldDisplayServiceCard());
        mActivity.getFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.fragment_container, fragment, ServiceCardFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void hideServiceCard() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        // Pops only while a card fragment is found, so a call with no card shown leaves the back
        // stack alone.
        if (fragmentManager.findFragmentByTag(ServiceCardFragment.class.getName()) != null) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void markFavorite(Service service) {
        // Every page is refreshed, not just the one holding the service.
        updateView();
    }

    @Override
    public void launchWpsActivity(Establishment establishment, DashboardItem servicesModel, Service service) {
        // A missing dashboard item is replaced by one built from the service's names.
        DashboardItem item = servicesModel != null ? servicesModel : new DashboardItem(5, service.getName(), 0,
                null, null, null, service.getName(), service.getNameAr(), service.getNameEn(), null, false);
        Intent intent = new Intent(mActivity, WPSCircularActivity.class);
        intent.putExtra(WPSCircularActivity.ARG_ESTABLISHMENT, establishment);
        intent.putExtra(WPSCircularActivity.ARG_DASHBOARD_VIEW_MODEL, item);
        intent.putExtra(WPSCircularActivity.ARG_SERVICE, service);
        mActivity.startActivity(intent);
    }

    @Override
    public void onClick(Service selectedService, boolean isDetails) {
        // isDetails chooses between the service card and direct selection; selection passes false
        // for launchedFromDashboard-style handling inside the presenter.
        if (isDetails) {
            mPresenter.loadServiceCard(selectedService);
        } else {
            mPresenter.onServiceSelected(selectedService, false);
        }
    }

    @Override
    public void onLongClick(Service service) {
        // A long tap toggles the favourite through the presenter, which later calls markFavorite.
        mPresenter.markAsFavourite(service);
    }

    @Override
    public void onTouchListener(Service selectedService, MotionEvent event) {
    }

    /**
     * Serves the stored page views themselves as pager items, so the same instances are reused
     * each time.
     */
    private class ServicesPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Items are the views, so identity is the test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            // The page is added as is; it must not already have a parent, which holds because
            // destroyItem removes it first.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Provides the labels that setupWithViewPager puts on the tabs.
            return mPages.get(position).getPageTitle();
        }
    }
}
