/*
 * Drives the employer dashboard screen: it fills the employer summary card, builds the swipeable
 * board pages, and turns taps into presenter calls, new activities or stacked fragments. The
 * presenter supplies data through populateEmployerCard and populatePages. populateEmployerCard
 * stores the employer in a field that later dashboard-item clicks pass on to the workflow, so
 * those clicks carry null until the card has been filled. populatePages creates the pager adapter.
 * Until it runs, updatePages does nothing, and performView and performShowAll find no page and
 * show a toast. The pages are built once as ready views and handed to a simple PagerAdapter that
 * only attaches and detaches them.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.AccountsBottomSheet;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.dashboard.DashboardPage;
import ae.gov.jalbenex.dashboard.DomesticWorkerDashboardPage;
import ae.gov.jalbenex.dashboard.ReportsPage;
import ae.gov.jalbenex.dashboard.SmartFeedPage;
import ae.gov.jalbenex.data.Test.BiLinks;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.EmployerProfileVm;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.employer.editDashboard.EditDashboardActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.form.FormView;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Helpers;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmployerDashboardView extends RootView<EmployerDashboardContract.Presenter> implements
        EmployerDashboardContract.View,
        DashboardPage.OnDashboardItemClicked,
        DomesticWorkerDashboardPage.OnDomesticWorkerDashboardItemClicked,
        FormView.FormInteraction {


    /**
     * Back-stack name shared by the registration web view and the edit-info fragment, so
     * hideProfileFragment pops whichever of the two was pushed last.
     */
    public static final String WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT";
    @BindView(R.id.board_pager)
    ViewPager mBoardPager;
    @BindView(R.id.board_tabs)
    TabLayout mBoardTabs;
    @BindView(R.id.switch_account_iv)
    ImageView mSwitchAccountIv;
    @BindView(R.id.employer_civ)
    CircleImageView mEmployerCiv;
    @BindView(R.id.employer_name_tv)
    TextView mEmployerNameTv;
    @BindView(R.id.employer_code_tv)
    TextView mEmployerCodeTv;
    @BindView(R.id.establishments_count_tv)
    TextView mEstablishmentsCountTv;
    @BindView(R.id.employees_count_tv)
    TextView mEmployeesCountTv;
    @BindView(R.id.domestic_worker_count_tv)
    TextView mDomesticWorkerCountTv;
    @BindView(R.id.new_request_btn)
    TextView mNewRequestBtn;
    @BindView(R.id.domestic_worker_ll)
    LinearLayout domesticWorker;
    @BindView(R.id.sign_up_domestic_worker_ll)
    LinearLayout signUpDomesticWorker;
    @BindView(R.id.row_1)
    RelativeLayout row1Layout;
    @BindView(R.id.line_ll)
    View lineLayout;
    @BindView(R.id.pros_tv)
    TextView prosTv;
    /**
     * Stays null until populatePages runs; updatePages checks it to skip updates that arrive
     * before the pages exist.
     */
    private EmployerPagesAdapter mPagesAdapter;
    private boolean isGovernmentWorkerLogged;
    /**
     * Last employer passed to populateEmployerCard, kept for onDashboardItemClicked; a null
     * employer passed to that method leaves the previous value in place.
     */
    Employer employer = null;

    public EmployerDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @OnClick(R.id.switch_account_iv)
    public void onSwitchAccountClick() {
        mPresenter.loadSwitchUser();
    }

    @OnClick(R.id.sign_up_domestic_worker_ll)
    public void onSignUpDOmesticWorker() {
        // The registration address is the SSO base URL with the registration path constant
        // appended.
        String registerDomesticWorkerUrl = LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.DOMESTIC_WORKER_REGISTRATION_LINK);
        String mTitle = ActivityUtils.getActivity(EmployerDashboardView.this).getString(R.string.domestic_wrorker_new_user);
        CommonWebView commonWebView = CommonWebView.newInstance(mTitle, registerDomesticWorkerUrl);
        FragmentTransaction ft = ActivityUtils.getActivity(EmployerDashboardView.this).getFragmentManager().beginTransaction();
        // Pushing onto the back stack lets Back remove the web view. The animator arguments are
        // enter, exit, pop-enter and pop-exit, so the page slides up on show and down on pop.
        ft.addToBackStack(WEB_VIEW_FRAGMENT);
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        ft.replace(R.id.fragment_container, commonWebView)
                .commit();
    }

    public void setGovernmentWorkerLogged(boolean governmentWorkerLogged) {
        isGovernmentWorkerLogged = governmentWorkerLogged;
    }

    @Override
    public void showSwitchUser(String userName) {
        // Uses the support fragment manager, while the web view and edit-info fragments go through
        // the framework fragment manager; the two have separate back stacks.
        AccountsBottomSheet accountsBottomSheet = AccountsBottomSheet.newInstance(userName);
        accountsBottomSheet.show(ActivityUtils.getActivity(this).getSupportFragmentManager(), accountsBottomSheet.getTag());
    }

    /**
     * The dashboard, info, smart feed, BI and reports pages all receive the same Bundle, which
     * gains keys as it goes. At each loadPage call it holds everything added for earlier pages, so
     * the reports page sees dashboard data, info data, the lock flag and BI links together. Only
     * the domestic worker page gets a bundle of its own.
     */
    private List<BoardPage> createPages(EmployerProfileVm employerProfileVm, boolean domesticSponsorStatus) {
        BoardPage employerDashboardPage = new DashboardPage(getContext(), this);

        //Get Dashboard data
        Bundle oldBundle = new Bundle();

        oldBundle.putParcelableArrayList("EXTRA_DASHBOARD_DATA", new ArrayList<>(employerProfileVm.getEmployer().getDashboardGroups()));
        // user is inherited from the base view; a signed-in GovernmentWorker gets the smart
        // reminder hidden on the dashboard page.
        if (user != null && (user instanceof GovernmentWorker)) {
            oldBundle.putBoolean("SHOULD_HIDE_SMART_REMINDER", true);
        }
        employerDashboardPage.loadPage(oldBundle);

        BoardPage employerInfoPage = new EmployerInfoPage(getContext(), this);
        oldBundle.putParcelable("EXTRA_INFO_DATA", employerProfileVm.getEmployer());
        // The lock flag comes from the view model, not from the user field, and it stays in the
        // shared bundle for the pages loaded after this one.
        if (employerProfileVm.isGovernmentWorkerLogged()) {
            oldBundle.putBoolean("EXTRA_LOCK_PAGE", true);
        }
        employerInfoPage.loadPage(oldBundle);

        SmartFeedPage smartReminderPage = new SmartFeedPage(getContext());
        smartReminderPage.loadPage(oldBundle);

        BoardPage biPage = new EmployerBiPage(getContext());
        // Both BI links are the BI base URL with a path constant appended, wrapped in one
        // parcelable for the BI page.
        String biDetailLink = LinksManager.getInstance().getBiUrl().concat(Constants.Links.BI_DETAIL_LINK);
        String biListLink = LinksManager.getInstance().getBiUrl().concat(Constants.Links.BI_LIST_LINK);
        BiLinks biLinks = new BiLinks(biDetailLink, biListLink);
        oldBundle.putParcelable("EXTRA_BI_DATA", biLinks);
        biPage.loadPage(oldBundle);

        BoardPage domesticWorkerPage = new DomesticWorkerDashboardPage(getContext(), this);
        //Get Dashboard data
        Bundle bundleDomesticWorker = new Bundle();
        bundleDomesticWorker.putParcelableArrayList("EXTRA_DOMESTIC_WORKER_DASHBOARD_DATA", new ArrayList<>(employerProfileVm.getEmployer().getDomesticWorkerDashboardGroups()));
        if (user != null && (user instanceof GovernmentWorker)) {
            bundleDomesticWorker.putBoolean("SHOULD_HIDE_SMART_REMINDER", true);
        }
        domesticWorkerPage.loadPage(bundleDomesticWorker);


        // A report picked on the reports page is handed straight to the presenter, which prepares
        // the document for it.
        BoardPage reportsPage = new ReportsPage(getContext(), new ReportsPage.ReportSelectionListener() {

            @Override
            public void onReportItemSelected(EstablishmentReport report) {
                mPresenter.prepareReportDocument(report);
            }

        });
        reportsPage.loadPage(oldBundle);

        // Page order before any RTL reversal: dashboard, info, smart feed, domestic worker, BI, reports. Without
        // domestic sponsorship the domestic worker page is left out.
        if (domesticSponsorStatus) {
            // Arrays.asList returns a fixed-size list; populatePages only reverses it in place,
            // which needs set but never add or remove.
            return Arrays.asList(employerDashboardPage, employerInfoPage, smartReminderPage, domesticWorkerPage, biPage, reportsPage);
        }
        return Arrays.asList(employerDashboardPage, employerInfoPage, smartReminderPage, biPage, reportsPage);
    }


    /**
     * A null employer shows a toast and finishes the hosting activity before any field or view is
     * touched.
     */
    @Override
    public void populateEmployerCard(Employer employerUser, boolean domesticSponsorStatus, boolean isGovLogged) {
        // This final local is captured by the row click listener, so the profile opens for the
        // employer shown by this call.
        final Employer employer;
        if (null == employerUser) {
            Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }

        this.employer = employerUser;

        employer = employerUser;
        if (LanguageManager.getInstance().isRtlLanguage()) {
            mEmployerNameTv.setText(employer.getNameAr());
        } else {
            mEmployerNameTv.setText(employer.getNameEn());
        }
        // Concatenating with an empty string turns each numeric value into text before it reaches
        // setText.
        mEmployerCodeTv.setText("" + employer.getPersonCode());
        mEstablishmentsCountTv.setText("" + employer.getEstablishmentsCount());
        // Counts above 999 go through Helpers.formatNumber with 0 as the second argument. For
        // example, 1500 is formatted, while 999 is shown as plain "999".
        mEmployeesCountTv.setText(employer.getEmployeesCount() > 999 ? Helpers.formatNumber(employer.getEmployeesCount(), 0) : "" + employer.getEmployeesCount());
        prosTv.setText("" + employer.getProCount());
        // Four cases: signed in as a government worker with sponsorship shows the domestic worker
        // count. Without sponsorship it hides the count, the sign-up link and the divider line. A
        // sponsor who is not a government worker sees the count. Everyone else sees the sign-up
        // link.
        if (isGovLogged && domesticSponsorStatus) {
            domesticWorker.setVisibility(View.VISIBLE);
            signUpDomesticWorker.setVisibility(View.GONE);
            mDomesticWorkerCountTv.setText("" + employer.getDomesticWorkersCount());

        } else if (isGovLogged && !domesticSponsorStatus) {
            domesticWorker.setVisibility(View.GONE);
            signUpDomesticWorker.setVisibility(View.GONE);
            lineLayout.setVisibility(View.GONE);
        } else if (domesticSponsorStatus) {
            domesticWorker.setVisibility(View.VISIBLE);
            signUpDomesticWorker.setVisibility(View.GONE);
            mDomesticWorkerCountTv.setText("" + employer.getDomesticWorkersCount());

        } else {
            domesticWorker.setVisibility(View.GONE);
            signUpDomesticWorker.setVisibility(View.VISIBLE);
        }
        // The photo is loaded with the application context. The listener only steps in when
        // grayscale mode is on: returning true tells Glide the listener has set the image, and
        // false lets Glide apply its normal result.
        Glide.with(ActivityUtils.getActivity(this).getApplicationContext())
                .load(employer.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On a failed load in grayscale mode, a grayscale version of the
                        // placeholder drawable is shown instead.
                        if (isGrayScale) {
                            mEmployerCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(EmployerDashboardView.this)));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            // The cast expects Glide to have produced a bitmap-backed drawable,
                            // whose bitmap is then converted to grayscale.
                            Bitmap grayScale = GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap());
                            mEmployerCiv.setImageBitmap(grayScale);
                            return true;
                        }
                        return false;
                    }
                })
                .into(mEmployerCiv);

        // Tapping the top row of the card opens the profile screen for the employer captured
        // above.
        row1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProfileActivity(employer);
            }
        });

    }

    /**
     * The token is read from whichever of the four user types is signed in; for any other user, or
     * a null one, the extra is sent as null.
     */
    @Override
    public void launchPdfViewer(Document document) {
        String accessToken = null;

        if (user instanceof Employer) {
            accessToken = ((Employer) user).getAccessToken().getAccessToken();
        } else if (user instanceof Employee) {
            accessToken = ((Employee) user).getAccessToken().getAccessToken();
        } else if (user instanceof DomesticWorker) {
            accessToken = ((DomesticWorker) user).getAccessToken().getAccessToken();
        } else if (user instanceof GovernmentWorker) {
            accessToken = ((GovernmentWorker) user).getAccessToken().getAccessToken();
        }

        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        intent.putExtra("EXTRA_DOCUMENT", document);
        intent.putExtra("EXTRA_ACCESS_TOKEN", accessToken);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    @Override
    public void launchEditDashboard(Employer employer) {
        // putParcelableArrayListExtra needs an ArrayList, so the dashboard groups are copied into
        // one.
        Intent intent = new Intent(ActivityUtils.getActivity(this), EditDashboardActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_DASHBOARD_GROUPS", new ArrayList<>(employer.getDashboardGroups()));
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * The employer is attached only when a government worker is signed in; otherwise the profile
     * screen starts without an employer extra.
     */
    private void loadProfileActivity(Employer employer) {
        Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
        if (user instanceof GovernmentWorker) {
            intent.putExtra("EXTRA_EMPLOYER", employer);
        }
        mActivity.startActivity(intent);
    }


    /**
     * In right-to-left languages the page list is reversed and currentPage is set to its size.
     * ViewPager clamps an index past the end to the last page: with 6 pages, 6 becomes 5, which
     * after reversal is the dashboard page.
     */
    @Override
    public void populatePages(EmployerProfileVm employerProfileVm, boolean domesticSponsorStatus) {
        List<BoardPage> pageList = createPages(employerProfileVm, domesticSponsorStatus);

        int currentPage = 0;
        if (LanguageManager.getInstance().isRtlLanguage()) {
            Collections.reverse(pageList);
            currentPage = pageList.size();
        }

        mPagesAdapter = new EmployerPagesAdapter(pageList);
        mBoardPager.setAdapter(mPagesAdapter);
        // Setting the offscreen limit to the page count keeps every page attached to the pager, so
        // findViewWithTag can reach any page, not just the visible one.
        mBoardPager.setOffscreenPageLimit(mPagesAdapter.getCount());
        mBoardPager.setCurrentItem(currentPage);
        // The tab titles come from the adapter's getPageTitle.
        mBoardTabs.setupWithViewPager(mBoardPager);
    }

    /**
     * The cast requires the list to be an ArrayList instance. action must be non-null, because
     * action.equals is called on it further down.
     */
    @Override
    public void launchEstablishmentList(List<Establishment> establishments, String action, Bundle bundle) {
        Intent establishmentListIntent = new Intent(mActivity, EstablishmentListActivity.class);
        establishmentListIntent.putExtra("EXTRA_ESTABLISHMENT_LIST", (ArrayList<Establishment>) establishments);
        establishmentListIntent.putExtra("EXTRA_BUNDLE", bundle);
        // Only the PRO gateway action asks the list screen to show PRO counts.
        if ("ACTION_VIEW_FROM_PRO_GATEWAY".equals(action)) {
            establishmentListIntent.putExtra("EXTRA_SHOW_PRO_COUNT", true);
        } else {
            establishmentListIntent.putExtra("EXTRA_SHOW_PRO_COUNT", false);
        }
        establishmentListIntent.setAction(action);
        // Opening from the dashboard starts the list for a result with request code 20; every
        // other action starts it without waiting for a result.
        if (action.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            mActivity.startActivityForResult(establishmentListIntent, 20);
        } else {
            mActivity.startActivity(establishmentListIntent);
        }
    }

    @Override
    public void launchEmployeeList(Establishment establishment, List<Employee> employeeList, String action, Bundle bundle) {
        Intent employeeListIntent = new Intent(mActivity, EmployeeListActivity.class);
        employeeListIntent.putExtra("EXTRA_EMPLOYEE_LIST", (ArrayList<Employee>) employeeList);
        employeeListIntent.putExtra("EXTRA_ESTABLISHMENT", establishment);
        employeeListIntent.putExtra("EXTRA_BUNDLE", bundle);
        employeeListIntent.setAction(action);
        // As with establishments, the dashboard action starts the list for a result, here with
        // request code 30.
        if (action.equals("ACTION_VIEW_FROM_DASHBOARD")) {
            mActivity.startActivityForResult(employeeListIntent, 30);
        } else {
            mActivity.startActivity(employeeListIntent);

        }
    }

    @Override
    public void launchAccountsBottomSheet(String listOfUsers) {
        AccountsBottomSheet bottomSheetDialogFragment = AccountsBottomSheet.newInstance(listOfUsers);
        bottomSheetDialogFragment.show(ActivityUtils.getActivity(this).getSupportFragmentManager(),
                bottomSheetDialogFragment.getTag());
    }

    /**
     * The fragment is added over employer_profile_view rather than replacing it, and is pushed
     * under the shared back-stack name so hideProfileFragment can pop it.
     */
    @Override
    public void launchEmployerInfo(Employer employer) {
        EditInfoFragment editInfoFragment = EditInfoFragment.newInstance(employer);
        editInfoFragment.setFormInteraction(this);
        FragmentTransaction ft = ActivityUtils.getActivity(EmployerDashboardView.this).getFragmentManager().beginTransaction();
        ft.addToBackStack(WEB_VIEW_FRAGMENT);
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        ft.add(R.id.employer_profile_view, editInfoFragment)
                .commit();
    }

    /**
     * Validated form values from the edit-info form go to the presenter to update the profile.
     */
    @Override
    public void onFormDataAvailable(Map<String, String> formData) {
        mPresenter.updateEmployerProfile(formData);
    }

    @Override
    public void onViewAccounts() {
        mPresenter.loadLoggedInUsers();
    }

    /**
     * The bottom navigation bar of the host activity is hidden before the edit form slides in.
     */
    @Override
    public void onEditProfile(Employer employer) {
        ActivityUtils.getActivity(this).findViewById(R.id.bottom_navigation_bar).setVisibility(View.GONE);
        launchEmployerInfo(employer);
    }

    /**
     * Pops the top entry of the framework fragment back stack, whichever fragment it is.
     */
    @Override
    public void hideProfileFragment() {
        ActivityUtils.getActivity(this).getFragmentManager().popBackStack();
    }

    /**
     * Finds the attached page whose tag equals smartFeedTag and routes the bundle by page type:
     * smart feed and reports pages accept updates, and any other match, or no match, shows a
     * toast.
     */
    @Override
    public void updatePages(Bundle data, int smartFeedTag) {
        if (mPagesAdapter != null) {
            View smartFeedPage = mBoardPager.findViewWithTag(smartFeedTag);

            if (smartFeedPage instanceof SmartFeedPage) {
                updateSmartFeedPage(data, (SmartFeedPage) smartFeedPage);
            } else if (smartFeedPage instanceof ReportsPage) {
                ((ReportsPage) smartFeedPage).updatePage(data);
            } else {
                Toast.makeText(mActivity, "Could not find the smart feed page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateSmartFeedPage(Bundle data, SmartFeedPage smartFeedPage) {

        smartFeedPage.updatePage(data);
    }

    @Override
    public void onValidationFailed(String title, String errorMessage) {
        showDialog2(Constants.DialogType.ERROR_DIALOG, title, errorMessage);
    }

    /**
     * An item proceeds when its count is positive, or whatever its count when its id is 5. The
     * workflow instance is obtained, destroyed and obtained again for the same item before proceed
     * is called. The stored employer goes into the extras, so it is null if the card was never
     * populated.
     */
    @Override
    public void onDashboardItemClicked(DashboardItem item) {

        if (item.getCount() > 0 || (item.getItemId().intValue() == 5)) {
            Workflow.getInstance(item);
            Workflow.destroyInstance();
            Bundle extras = new Bundle();
            extras.putParcelable("EXTRA_EMPLOYER", employer);
            Workflow.getInstance(item).proceed(this, new WorkflowData(Constants.SystemEntity.EMPLOYERS, extras));
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the employer dashboard, domestic worker items proceed only with a positive count, and
     * no workflow data is passed.
     */
    @Override
    public void onDomesticWorkerDashboardItemClicked(DashboardItem item) {

        if (item.getCount() > 0) {
            Workflow.getInstance(item);
            Workflow.destroyInstance();
            Workflow.getInstance(item).proceed(this, null);
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each count tap sends a gateway action string to the presenter; the PRO gateway string is the
     * one launchEstablishmentList checks to show PRO counts.
     */
    @OnClick(R.id.establishments_count_tv)
    public void onEstablishmentsCountClick() {
        mPresenter.loadEstablishments("ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY");
    }

    @OnClick(R.id.employees_count_tv)
    public void onEmployeesCountClick() {
        mPresenter.loadEstablishments("ACTION_VIEW_FROM_EMPLOYEES_GATEWAY");
    }

    @OnClick(R.id.pro_count_tv)
    public void onPROCountClick() {
        mPresenter.loadEstablishments("ACTION_VIEW_FROM_PRO_GATEWAY");
    }

    @OnClick(R.id.new_request_btn)
    public void onNewRequestClick() {
        mPresenter.loadEstablishments("ACTION_VIEW_FROM_SERVICES_GATEWAY");
    }

    /**
     * Domestic worker taps use their own loader and sponsor gateway action.
     */
    @OnClick(R.id.domestic_worker_count_tv)
    public void onDomesticWorkerClick() {
        mPresenter.loadDomesticWorkers("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY");
    }

    @Override
    public void launchDomesticWorkersList(String action, Bundle bundle) {
        Intent domesticWorkerListIntent = new Intent(mActivity, DomesticWorkerEmployeeListActivity.class);
        domesticWorkerListIntent.putExtra("EXTRA_BUNDLE", bundle);
        domesticWorkerListIntent.setAction(action);
        mActivity.startActivity(domesticWorkerListIntent);
    }

    @Override
    public void stopRefresh() {
        super.stopRefresh();
    }


    /**
     * Reporting true marks this view as refreshable, and a refresh triggers onViewRefreshed.
     */
    @Override
    protected boolean isRefreshable() {
        return true;
    }


    /**
     * A refresh reloads the employer profile, passing true to the presenter.
     */
    @Override
    protected void onViewRefreshed() {
        mPresenter.loadEmployerProfile(true);


    }

    /**
     * Logs the user out through the users repository, which must be a UsersRepository2 for the
     * cast to hold. On success it returns to HomeActivity with a reset request. On failure it only
     * logs, and only for the could-not-remove-user code.
     */
    private void logout() {
        Toast.makeText(mActivity, "Clicked", Toast.LENGTH_SHORT).show();
        UsersRepository2 usersRepository =
                (UsersRepository2) Injection.provideUsersRepository();
        usersRepository.logoutUser(new UserDataSource.GetOperationStatusCallback() {
            @Override
            public void onSuccess(Message message) {
                Intent logoutIntent = new Intent(ActivityUtils.getActivity(EmployerDashboardView.this), HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing HomeActivity and
                // hands it the intent instead of creating a new one.
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                logoutIntent.putExtra("EXTRA_OPERATION", "EXTRA_RESET_ACTIVITY");
                logoutIntent.putExtra("EXTRA_RESET_ACTIVITY", true);
                ActivityUtils.getActivity(EmployerDashboardView.this).startActivity(logoutIntent);

            }

            @Override
            public void onFailure(Message message) {
                if (message.getCode().equals(ErrorMessage.COULD_NOT_REMOVE_USER)) {
                    Log.d(this.getClass().getSimpleName(), "An error occured during removal/deletion of the user");
                }
            }
        });
    }

    @Override
    public int getViewResourceId() {
        return R.layout.employer_dashboard_view;
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void performView(SmartFeed smartFeed) {
        // The page is looked up by a tag equal to the resource id of R.string.smart_feed_tag, so
        // the smart feed page must carry that exact Integer as its tag.
        View smartFeedPage = mBoardPager.findViewWithTag(R.string.smart_feed_tag);
        if (smartFeedPage instanceof SmartFeedPage) {
            ((SmartFeedPage) smartFeedPage).performView(smartFeed);
        } else {
            Toast.makeText(mActivity, "Could not find the smart feed page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void performShowAll() {
        // Uses the same tag lookup as performView; if no smart feed page is attached, only a toast
        // is shown.
        View smartFeedPage = mBoardPager.findViewWithTag(R.string.smart_feed_tag);
        if (smartFeedPage instanceof SmartFeedPage) {
            ((SmartFeedPage) smartFeedPage).performShowAll();
        } else {
            Toast.makeText(mActivity, "Could not find the smart feed page", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Serves pages that already exist as views: instantiateItem attaches the page itself and
     * returns it as the key, so isViewFromObject is an identity check.
     */
    public class EmployerPagesAdapter extends PagerAdapter {

        private final List<BoardPage> employerPages;

        EmployerPagesAdapter(List<BoardPage> boardPages) {
            this.employerPages = boardPages;
        }

        public BoardPage getItem(int position) {
            return employerPages.get(position);
        }

        @Override
        public int getCount() {
            return employerPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // No view is inflated here; the same page object is re-added each time the pager asks
            // for this position.
            View v = employerPages.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is only detached from the pager and stays in the list, so it can be
            // attached again later without losing its loaded state.
            View view = ((View) object);
            container.removeView(view);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return employerPages.get(position).getPageTitle();
        }
    }

}
