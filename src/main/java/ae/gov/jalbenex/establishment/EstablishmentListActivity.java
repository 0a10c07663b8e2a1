/*
 * Shows a list of establishments and lets the user pick one or act on it. Launch arguments are
 * read from the intent, or from the saved-state bundle on the two-argument init path, and passed
 * with the intent action into a new EstablishmentListPresenter, which is then started. Most of the
 * screen's behaviour lives in that presenter and in EstablishmentListView. The activity itself
 * handles the action-dependent parts: hiding search for government-worker launches and returning a
 * selection to the caller for services launches. It also keeps the filter chosen in the bottom
 * sheet and passes it to the presenter.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableWithFilterToolbarActivity;
import ae.gov.jalbenex.common.EstablishmentsFilterBottomSheetV2;
import ae.gov.jalbenex.common.FilterBottomSheet;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Establishment listing screen. It is launched from several places; the intent action tells the
 * presenter which of those launch scenarios applies.
 */
public class EstablishmentListActivity extends SearchableWithFilterToolbarActivity implements AppBarLayout.OnOffsetChangedListener, OnPresenterInteraction {

    /**
     * Compared against getIntent().getAction(). In this class only
     * ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW and ACTION_VIEW_FROM_SERVICES change behaviour
     * directly; every action is also handed to the presenter.
     */
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";
    public static final String ACTION_VIEW_FROM_PRO_GATEWAY = "ACTION_VIEW_FROM_PRO_GATEWAY";
    public static final String ACTION_VIEW_FROM_EMPLOYEES_GATEWAY = "ACTION_VIEW_FROM_EMPLOYEES_GATEWAY";
    public static final String ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW = "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW";
    public static final String ACTION_VIEW_FROM_SERVICES = "ACTION_VIEW_FROM_SERVICES";
    public static final String ACTION_VIEW_FROM_SERVICES_GATEWAY = "ACTION_VIEW_FROM_SERVICES_GATEWAY";
    public static final String ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY = "ACTION_VIEW_FROM_ESTABLISHMENTS_GATEWAY";

    /**
     * The same keys are used for launch intent extras and for the saved-state bundle, so both
     * setArguments overloads read matching names.
     */
    public static final String EXTRA_ESTABLISHMENT_LIST = "EXTRA_ESTABLISHMENT_LIST";
    public static final String EXTRA_DASHBOARD_ITEM = "EXTRA_DASHBOARD_ITEM";
    public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";
    public static final String EXTRA_SHOW_PRO_COUNT = "EXTRA_SHOW_PRO_COUNT";
    public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";

    /**
     * Results arriving with this request code and RESULT_OK are relayed to this activity's own
     * caller in onActivityResult.
     */
    public static final int REQUEST_CODE_EMPLOYEE = 500;
    /**
     * Key of an optional nested bundle whose establishment list and applied filters replace the
     * top-level extras of the same names.
     */
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";


    private EstablishmentListPresenter mEstablishmentListPresenter;
    private EstablishmentListView mEstablishmentListView;

    private List<Establishment> mEstablishments;
    private DashboardItem mDashboardItem;
    private Service mService;
    private HashMap<String, String> mAppliedFilters;
    private Employer mEmployer;
    /**
     * Stays null until the first onApplyFilter. Until then getFilter hands out a fresh
     * EstablishmentFilter, while the bottom sheet is created with null.
     */
    private EstablishmentFilter filters = null;
    private boolean showPROCount = false;

    //Below fields are concerning animation
    private int mMaxScrollSize;
    /**
     * Endpoints of the app bar colour blend; changeOpaqueness interpolates between them.
     */
    private int mStartToolbarColor;
    private int mFinalToolbarColor;
    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;


    public EstablishmentListActivity() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.establishment_list_act;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mEstablishmentListPresenter;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.establishments_lbl);
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.please_enter_establishment_name;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Arguments must be read first because the presenter constructor takes them as values.
        setArguments(intent);
        loadEstablishmentListView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // Restores from saved state only; EXTRA_BUNDLE is not consulted here because
        // onSaveInstanceState writes the flat keys.
        setArguments(savedInstanceState);
        loadEstablishmentListView();
    }

    private void setArguments(Intent intent) {

        showPROCount = intent.getBooleanExtra(EXTRA_SHOW_PRO_COUNT, false);
        mEstablishments = intent.getParcelableArrayListExtra(EXTRA_ESTABLISHMENT_LIST);
        mDashboardItem = intent.getParcelableExtra(EXTRA_DASHBOARD_ITEM);
        mService = intent.getParcelableExtra(EXTRA_SERVICE);
        mAppliedFilters = (HashMap<String, String>) intent.getSerializableExtra(EXTRA_APPLIED_FILTERS);


        // Only the list and filters are overridden; the dashboard item, service and PRO-count flag
        // still come from the top-level extras.
        if (intent.getBundleExtra(EXTRA_BUNDLE) != null) {
            Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
            mEstablishments = bundle.getParcelableArrayList(EXTRA_ESTABLISHMENT_LIST);
            mAppliedFilters = (HashMap<String, String>) bundle.getSerializable(EXTRA_APPLIED_FILTERS);
        }
    }

    private void setArguments(Bundle savedInstanceState) {
        showPROCount = savedInstanceState.getBoolean(EXTRA_SHOW_PRO_COUNT, false);
        mEstablishments = savedInstanceState.getParcelableArrayList(EXTRA_ESTABLISHMENT_LIST);
        mDashboardItem = savedInstanceState.getParcelable(EXTRA_DASHBOARD_ITEM);
        mService = savedInstanceState.getParcelable(EXTRA_SERVICE);
        mAppliedFilters = (HashMap<String, String>) savedInstanceState.getSerializable(EXTRA_APPLIED_FILTERS);
    }

    private void loadEstablishmentListView() {
        mEstablishmentListView = findViewById(R.id.establishment_list_view);

        // The action comes from getIntent() even on the restore path, so a recreated screen keeps
        // its launch scenario.
        mEstablishmentListPresenter = new EstablishmentListPresenter(
                Injection.provideEstablishmentsRepository(),
                Injection.provideEmployeesRepository(),
                mEstablishmentListView,
                mUser,
                mEstablishments,
                mDashboardItem,
                mService,
                getIntent().getAction(),
                this,
                mAppliedFilters,
                showPROCount,
                Injection.providePRORepository());
        mEstablishmentListPresenter.start();

        // The search button is shown on a 100 ms delayed main-thread post rather than inline, and
        // stays hidden for government-worker launches.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW.equals(getIntent().getAction()))
                    mSearchBtn.setVisibility(View.VISIBLE);
            }
        }, 100L);
    }

    private void initializePhantomToolbarParams() {
        mStartToolbarColor = ContextCompat.getColor(this, R.color.colorPrimary);
        mFinalToolbarColor = ContextCompat.getColor(this, R.color.colorTransparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The total scroll range is cached on the first callback and not re-read afterwards.
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // Integer arithmetic truncates. With a range of 200, an offset of -50 gives 25 and a
        // fraction of 0.25, while -33 gives 3300/200 = 16.
        int currentScrollPercentage = (Math.abs(i)) * 100
                / mMaxScrollSize;

        changeOpaqueness(currentScrollPercentage * 1f / 100);
    }

    private void changeOpaqueness(float fraction) {
        // ArgbEvaluator blends each colour channel: fraction 0 yields the start colour (primary)
        // and 1 yields the final colour (transparent).
        Integer color = (Integer) new ArgbEvaluator()
                .evaluate(fraction, mStartToolbarColor, mFinalToolbarColor);
        mAppBarLayout.setBackgroundColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays the picked employee, establishment and service back to the caller. This happens
        // only when both employee and establishment are present; the service may be null.
        // Finishing closes this list so the caller receives the result directly.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EMPLOYEE) {
            Employee employee = data.getParcelableExtra("EXTRA_EMPLOYEE");
            Establishment establishment = data.getParcelableExtra("EXTRA_ESTABLISHMENT");
            Service service = data.getParcelableExtra(EXTRA_SERVICE);
            if (employee != null && establishment != null) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_EMPLOYEE", employee);
                intent.putExtra("EXTRA_ESTABLISHMENT", establishment);
                intent.putExtra(EXTRA_SERVICE, service);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    public void onPresenterInteraction(Bundle bundle) {
        // Only services launches react. For any other action, or a null action, the presenter's
        // bundle is ignored and the screen stays open.
        String action = getIntent().getAction();
        if (action != null && action.equals(ACTION_VIEW_FROM_SERVICES)) {
            Establishment establishment = bundle.getParcelable("EXTRA_ESTABLISHMENT");
            Service service = bundle.getParcelable(EXTRA_SERVICE);
            Intent intent = new Intent();
            intent.putExtra("EXTRA_ESTABLISHMENT", establishment);
            intent.putExtra(EXTRA_SERVICE, service);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public boolean allowViewKill() {
        return false;
    }

    @Override
    protected void hideTagsList() {
        mEstablishmentListView.hideTagsList();
    }

    @Override
    protected void showTagsList() {
        mEstablishmentListView.showTagsList();
    }

    @Override
    protected RecyclerView getTagsRecyclerView() {
        return mEstablishmentListView.getTagsRecyclerView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys mirror setArguments(Bundle). The list is stored as an ArrayList, which is how the
        // intent getter supplies it.
        outState.putParcelableArrayList(EXTRA_ESTABLISHMENT_LIST, (ArrayList<? extends Parcelable>) mEstablishments);
        outState.putParcelable(EXTRA_DASHBOARD_ITEM, mDashboardItem);
        outState.putParcelable(EXTRA_SERVICE, mService);
        outState.putSerializable(EXTRA_APPLIED_FILTERS, mAppliedFilters);
        outState.putBoolean(EXTRA_SHOW_PRO_COUNT, showPROCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public SearchFilter getFilter() {
        // A new empty filter is returned on each call while none has been applied, so changes to
        // it are not kept.
        if (this.filters == null) {
            return new EstablishmentFilter();
        } else {
            return this.filters;
        }
    }

    @Override
    protected FilterBottomSheet getFilterBottomSheetDialogFragment() {
        return EstablishmentsFilterBottomSheetV2.newInstance(this.filters);
    }

    @Override
    public void onApplyFilter(SearchFilter filter) {
        // The base handling runs first; the filter is then stored for later bottom-sheet openings
        // and used to reload the list through the presenter.
        super.onApplyFilter(filter);
        this.filters = (EstablishmentFilter) filter;
        mEstablishmentListPresenter.loadEstablishments(this.filters);
    }
}
