/*
 * Shows a WPS summary for one establishment: a header card, fully paid, partially paid and unpaid
 * counts, two animated circular bars for the salary date, and a paged employee list. The presenter
 * calls populateEstablishmentInfoCard first. It stores the establishment, dashboard item and
 * service, then clamps the counts in setArguments and builds the summary in initViews.
 * populateWPSList then feeds pages of employees, with later pages appended through a placeholder
 * row that loadMore adds and updateDataInList removes. Clicks on the summary rows, the ban button
 * or an employee open other activities, passing the stored objects as extras.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.widgets.CircularProgressPagerAdapter;
import ae.gov.jalbenex.widgets.CircularProgressView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

import java.util.List;

/**
 * Description : This class provides a view for showing WPS records
 */


public class WPSListView extends RootView<WPSListContract.Presenter> implements WPSListContract
        .View, View.OnClickListener, WPSListContract.OnItemClick {

    /**
     * Duration passed to animateProgress for both circular bars in initViews.
     */
    private static final int BAR_ANIMATION_TIME = 1000;
    @BindView(ae.gov.jalbenex.g2g.R.id.count_tv)
    TextView mCountTv;

    @BindView(ae.gov.jalbenex.g2g.R.id.documents_lbl_tv)
    TextView mEstablishmentNameTv;

    @BindView(ae.gov.jalbenex.g2g.R.id.documents_name_tv)
    TextView mSubHeadingTv;

    @BindView(R.id.monthTwoProgress)
    CircularBarPager monthTwoProgress;

    @BindView(R.id.monthThirdProgress)
    CircularBarPager monthThirdProgress;

    @BindView(R.id.listWPS)
    RecyclerView mWPSListView;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_properly_paid)
    TextView tvProperlyPaid;

    @BindView(R.id.tv_improper_paid)
    TextView tvImproperlyPaid;

    @BindView(R.id.tv_partially_paid)
    TextView tvPartiallyPaid;

    @BindView(R.id.btn_wps_ban)
    Button btnWpsBan;

    @BindView(R.id.show_hide_layout)
    ViewGroup mShowHideLayout;

    @BindView(R.id.show_hide_tv)
    TextView mShowHideTv;

    @BindView(R.id.main_content)
    ViewGroup mMainContent;

    @BindView(R.id.fully_paid_layout)
    ViewGroup mFullyPaidLayout;

    @BindView(R.id.partially_paid_layout)
    ViewGroup mPartiallyPaidLayout;

    @BindView(R.id.unpaid_layout)
    ViewGroup mUnPaidLayout;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * True while mMainContent is gone. Only showSummary and hideSummary change it; the show/hide
     * toggle and the scroll listener both read it.
     */
    private boolean mSummaryHidden = false;
    private Establishment mEstablishment;
    /**
     * Copied from the establishment by setArguments, with negatives clamped to 0.
     * mToBePaidEmployees is the denominator for both progress percentages; the other three fill
     * the labels and decide whether a summary row click opens a list.
     */
    double mToBePaidEmployees, mTotalUnPaidEmployees, mTotalFullPaid, mTotalPartialPaid;
    WPSEmployeesAdapter mEmployeeAdapter;

    /**
     * The same list object the adapter was built with in loadDataInList, so adding to or removing
     * from it changes what the adapter shows once it is notified.
     */
    List<Employee> mEmployeeList;

    DashboardItem mDashboardViewModel;
    Service mService;

    public WPSListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WPSListView(Context context) {
        super(context);
    }

    @Override
    public void onViewInitializationComplete() {
        // Vertical linear layout; the scroll listener added next hides the summary on fast
        // downward scrolls.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mWPSListView.setLayoutManager(mLayoutManager);
        mWPSListView.addOnScrollListener(new EndlessScrollListener());
        // Each pager is given a single page in initViews, so its page indicator is hidden.
        monthThirdProgress.getCirclePageIndicator().setVisibility(View.GONE);
        monthTwoProgress.getCirclePageIndicator().setVisibility(View.GONE);

    }

    @Override
    public void populateEstablishmentInfoCard(Establishment establishment, DashboardItem dashboardViewModel, Service service) {
        mEstablishmentNameTv.setText(establishment.getName());
        // Picks the Arabic or English dashboard name by the current language code; each CRLF pair
        // in the name becomes a space.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mSubHeadingTv.setText(dashboardViewModel.getNameAr().replace("\r\n", " "));
        } else {
            mSubHeadingTv.setText(dashboardViewModel.getNameEn().replace("\r\n", " "));
        }

        mCountTv.setText(establishment.getTypeCount() + "");

        // Color.parseColor throws on a colour string it cannot parse. The resulting colour tints
        // both the badge stroke and the sub-heading, and is mapped to grey when isGrayScale is
        // set.
        int colorRed = Color.parseColor(dashboardViewModel.getSolidColor());
        if (isGrayScale) {
            colorRed = GrayScaleUtility.getGreyVersionForColor(colorRed);
        }


        // mutate() gives this view its own drawable state, so setting the stroke here does not
        // change other users of the stroke_red resource.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(this.getContext(), R.drawable.stroke_red).mutate();
        background.setStroke(getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), colorRed);
        mCountTv.setBackground(background);
        mSubHeadingTv.setTextColor(colorRed);
        // The badge is filled and styled above but then hidden.
        mCountTv.setVisibility(android.view.View.GONE);

        // Stored before setArguments and initViews, which read mEstablishment, and before any
        // click handler sends these as intent extras.
        this.mEstablishment = establishment;
        this.mDashboardViewModel = dashboardViewModel;
        this.mService = service;
        setArguments();
        initViews();
    }

    @Override
    public void showWPSBtn(boolean showWPSBtn) {
        if (showWPSBtn) {
            btnWpsBan.setVisibility(View.VISIBLE);
        } else {
            btnWpsBan.setVisibility(View.GONE);
        }
    }

    @Override
    public void populateWPSList(List<Employee> employees) {
        loadEmplyeeList(employees);
    }

    /**
     * A null adapter marks the first page, which builds the list; every later page is appended to
     * it.
     */
    private void loadEmplyeeList(List<Employee> employees) {
        if (mEmployeeAdapter == null)
            loadDataInList(employees);
        else
            updateDataInList(employees);
    }

    /**
     * Expects the last row to be the placeholder added by loadMore and removes it first. An empty
     * page marks the adapter as having no more data instead of appending anything.
     */
    private void updateDataInList(List<Employee> employees) {
        //removing progress item
        mEmployeeList.remove(mEmployeeList.size() - 1);

        if (employees.size() > 0)
            mEmployeeList.addAll(employees);
        else {
            mEmployeeAdapter.setMoreDataAvailable(false);
            Log.d("LoadList", "No More Data Available");
        }

        // Runs in both branches, so the removal of the placeholder is always shown.
        mEmployeeAdapter.notifyDataChanged();
    }

    private void loadDataInList(List<Employee> employees) {
        // Keeps the caller's list itself as mEmployeeList, so later pages and placeholder rows go
        // into that same list.
        mEmployeeList = employees;
        mEmployeeAdapter = new WPSEmployeesAdapter(employees, this);
        mEmployeeAdapter.setLoadMoreListener(new WPSEmployeesAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posted to the RecyclerView's queue instead of run at once, so the insert happens
                // after the current layout or scroll pass. RecyclerView rejects adapter changes
                // made during such a pass.
                mWPSListView.post(new Runnable() {
                    @Override
                    public void run() {
                        int index = mEmployeeList.size();
                        loadMore();
                    }
                });

            }
        });
        mWPSListView.setAdapter(mEmployeeAdapter);
    }

    /**
     * Appends an Employee flagged as a load row, which is the progress item at the end of the
     * list, then asks the presenter for the next page. The reply arrives through populateWPSList,
     * where updateDataInList removes this row.
     */
    private void loadMore() {
        Employee loadMore = new Employee();
        loadMore.setLoadRow(true);
        mEmployeeList.add(loadMore);
        mEmployeeAdapter.notifyItemInserted(mEmployeeList.size() - 1);
        mPresenter.loadWPSList(false);
    }

    private void loadList() {
        mEmployeeAdapter = new WPSEmployeesAdapter(mEmployeeList, this);
        mWPSListView.setAdapter(mEmployeeAdapter);
    }

    /**
     * A negative count is treated as 0. For example, getTotalUnPaidEmployees() of -1 becomes 0, so
     * the label shows 0 and a click on that row shows the no-employees toast.
     */
    private void setArguments() {

        mToBePaidEmployees = mEstablishment.getToBePaidEmployees() < 0 ? 0 : mEstablishment.getToBePaidEmployees();
        mTotalUnPaidEmployees = mEstablishment.getTotalUnPaidEmployees() < 0 ? 0 : mEstablishment.getTotalUnPaidEmployees();
        mTotalFullPaid = mEstablishment.getTotalFullPaid() < 0 ? 0 : mEstablishment.getTotalFullPaid();
        mTotalPartialPaid = mEstablishment.getTotalPartialPaid() < 0 ? 0 : mEstablishment.getTotalPartialPaid();
    }

    private void initViews() {
        monthTwoProgress.getCirclePageIndicator().setEnabled(false);

        // Counts are doubles cast to int for display, so 12.0 shows as "12".
        tvProperlyPaid.setText((int) mTotalFullPaid + "");
        tvImproperlyPaid.setText((int) mTotalUnPaidEmployees + "");
        tvPartiallyPaid.setText((int) mTotalPartialPaid + "");
        // The salary date value is cast to long before parsing, then formatted for the current
        // language.
        tvDate.setText(DateUtils.getDate(DateUtils.getParsedDate((long) mEstablishment.getSalaryDate()), LanguageManager.getInstance().getCurrentLanguage()));

        CircularProgressView[] views = new CircularProgressView[1];
        // Single pager page whose centre text is the establishment's to-be-paid count, taken from
        // the raw getter rather than the clamped mToBePaidEmployees.
        views[0] = new CircularProgressView(ActivityUtils.getActivity(this), "", (int) mEstablishment.getToBePaidEmployees() + "", "", 18);
        CircularProgressPagerAdapter adapter = new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views);

        monthTwoProgress.setViewPagerAdapter(adapter);
        monthTwoProgress.getViewPager().setClipToPadding(true);

        // Percentages of the to-be-paid total. The outer bar shows fully plus partially paid and
        // the inner bar fully paid only. For example, 100 to be paid, 60 full and 15 partial give
        // 75 and 60. The sum is truncated after adding, so 33.6 + 33.6 gives 67.
        double fully = (mTotalFullPaid / mToBePaidEmployees) * 100;
        double partial = (mTotalPartialPaid / mToBePaidEmployees) * 100;

        monthTwoProgress.getCircularBar().animateProgress(0, (int) (fully + partial), BAR_ANIMATION_TIME);
        monthThirdProgress.getCircularBar().animateProgress(0, (int) fully, BAR_ANIMATION_TIME);



        // Reads SettingsManager's grayscale flag here, while the header reads isGrayScale. Each
        // arc colour is passed through GrayScaleUtility.
        if (SettingsManager.getInstance().isAppGrayscaled()) {
            monthTwoProgress.getCircularBar().setClockwiseReachedArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.colorLightGray)));
            monthTwoProgress.getCircularBar().setCounterClockwiseArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress)));
            monthTwoProgress.getCircularBar().setClockwiseOutlineArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress)));
            monthThirdProgress.getCircularBar().setClockwiseReachedArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.colorLightGray)));
            monthThirdProgress.getCircularBar().setCounterClockwiseArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress)));
            monthThirdProgress.getCircularBar().setClockwiseOutlineArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress)));

        }

        // The three summary rows and the ban button share onClick below; the show/hide toggle gets
        // its own listener.
        mFullyPaidLayout.setOnClickListener(this);
        mPartiallyPaidLayout.setOnClickListener(this);
        mUnPaidLayout.setOnClickListener(this);
        btnWpsBan.setOnClickListener(this);

        mShowHideLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                if (mSummaryHidden) {
                    showSummary();
                } else {
                    hideSummary();
                }
            }
        });
    }

    private void showSummary() {
        mMainContent.setVisibility(android.view.View.VISIBLE);
        mShowHideTv.setText(ActivityUtils.getActivity(this).getString(R.string.hide));
        mSummaryHidden = false;
    }


    private void hideSummary() {
        mMainContent.setVisibility(android.view.View.GONE);
        mShowHideTv.setText(ActivityUtils.getActivity(this).getString(R.string.show));
        mSummaryHidden = true;
    }


    /**
     * A summary row opens the employee list filtered by its status only when its clamped count is
     * above 0; otherwise it shows a short toast. The unpaid row maps to
     * WPSStatuses.ImproperlyPaid.
     */
    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {

            case R.id.fully_paid_layout:
                if (mTotalFullPaid > 0) {
                    invokeWPSEmployeesListPage(WPSStatuses.FullPaid);
                } else {
                    showNoEmployeesMessage();
                }
                break;
            case R.id.partially_paid_layout:
                if (mTotalPartialPaid > 0) {
                    invokeWPSEmployeesListPage(WPSStatuses.PartialPaid);
                } else {
                    showNoEmployeesMessage();
                }
                break;
            case R.id.unpaid_layout:
                if (mTotalUnPaidEmployees > 0) {
                    invokeWPSEmployeesListPage(WPSStatuses.ImproperlyPaid);
                } else {
                    showNoEmployeesMessage();
                }
                break;
            case R.id.btn_wps_ban:
                invokeBanCancellationRequestPage(mEstablishment);
                break;
            default:
                break;

        }

    }

    private void showNoEmployeesMessage() {
        Toast.makeText(ActivityUtils.getActivity(this), ActivityUtils.getActivity(this).getString(R.string.no_mployees), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the ban cancellation list with the dashboard, establishment and service extras, under
     * the same key strings the other pages use.
     */
    private void invokeBanCancellationRequestPage(Establishment establishment) {
        Intent intent = new Intent(ActivityUtils.getActivity(this), WPSBanCancellationListActivity.class);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", mDashboardViewModel);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        intent.putExtra("ARG_SERVICE", mService);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * Sends the same extras plus ARG_EMPLOYEES_LIST_MODE, which carries the status to list.
     */
    private void invokeWPSEmployeesListPage(WPSStatuses statuses) {
        Intent intent = new Intent(ActivityUtils.getActivity(this), WPSEmployeesListActivity.class);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", mDashboardViewModel);
        intent.putExtra("ARG_EMPLOYEES_LIST_MODE", statuses);
        intent.putExtra("ARG_SERVICE", mService);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        ActivityUtils.getActivity(this).startActivity(intent);

    }

    @Override
    public void populateEmployees(List<Employee> employees, boolean isFilter, WPSListPresenter.WPSTypes typeUnPaid) {

    }

    @Override
    public void onItemClick(Employee employee) {
        // ARG_WPS_BUTTON_HIDE is the negation of the employee's WPS status, so a status of true
        // passes false and the profile keeps its WPS button.
        invokeWPSProfile(employee, !Boolean.valueOf(employee.getWpsStatus()));
    }

    private void invokeWPSProfile(Employee employee, boolean button) {
        Intent intent = new Intent(ActivityUtils.getActivity(this), WPSDetailProfileActivity.class);
        intent.putExtra("ARG_WPS_BUTTON_HIDE", button);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        intent.putExtra("ARG_EMPLOYEE", employee);
        intent.putExtra("ARG_SERVICE", mService);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", mDashboardViewModel);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * Every id bound in WPSListView_ViewBinding must exist in this layout, because each lookup
     * there is required.
     */
    @Override
    public int getViewResourceId() {
        return R.layout.wps_list_view;
    }

    /**
     * Hides the summary when the list scrolls downward quickly, measuring speed between
     * consecutive downward onScrolled calls.
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private int mLastFirstVisibleItem;
        int previousTotal = 0;
        private boolean loading = true;
        private int previousFirstVisibleItem = 0;
        /**
         * Time of the last downward event. It starts at 0, so the first elapsed time equals the
         * whole clock value and the first speed is near 0.
         */
        private long previousEventTime = 0;
        private double speed = 0;
        private boolean mIsScrollingUp = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                // 0, 1 and 2 are RecyclerView's idle, dragging and settling states; here they are
                // only logged.
                case 0:
                    System.out.println("The RecyclerView is not scrolling");
                    break;
                case 1:
                    System.out.println("Scrolling now");
                    break;
                case 2:
                    System.out.println("Scroll Settling");
                    break;

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


            if (dx > 0) {
                System.out.println("Scrolled Right");
            } else if (dx < 0) {
                System.out.println("Scrolled Left");
            } else {
                System.out.println("No Horizontal Scrolled");
            }

            if (dy > 0) {
                System.out.println("Scrolled Downwards");
                long eventTime = System.currentTimeMillis();
                long elapsedTime = eventTime - previousEventTime;
                // Speed is downward events per second, 1000 divided by the elapsed milliseconds.
                // Events 50 ms apart give 20, which passes the 13.0 threshold, while 100 ms gives
                // 10. Two events in the same millisecond give infinity, which also passes.
                speed = 1.0 / elapsedTime * 1000;

                previousEventTime = eventTime;

                if (speed > 13.0) {
                    // Once the summary is hidden, scrolling up does not show it again; only the
                    // toggle does.
                    if (!mSummaryHidden)
                        hideSummary();
                }


            } else if (dy < 0) {
                System.out.println("Scrolled Upwards");
            } else {
                System.out.println("No Vertical Scrolled");
            }

        }
    }
}
