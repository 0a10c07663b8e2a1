/*
 * Lists, page by page, the employees of the establishment passed in the intent that fall under the
 * WPS not-covered type, and lets the user tick some. Each load increments the page counter and
 * appends its results. The adapter asks for the next page through its load-more listener until a
 * page comes back empty or fails. The adapter reports ticks through onItemClick and reads them
 * back through containObject, so the selection lives in this activity. The request button turns
 * the ticked labour card numbers into query parameters on the service page address and opens it in
 * a web view fragment.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.services.ServicesView;
import ae.gov.jalbenex.services.ServicesWebViewFragment;
import ae.gov.jalbenex.util.DateUtils;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Employees of an establishment that are not covered by WPS; the user ticks the ones whose labour
 * ban should be cancelled and sends the request to the ban cancellation service page.
 */
public class WPSBanCancellationListActivity extends ToolbarActivity implements WPSBanCancellationListContract.OnItemClick {

    /**
     * Intent extra keys; both parcelable extras are needed for loading the list and for building
     * the request.
     */
    public static final String ARG_ESTABLISHMENT = "ARG_ESTABLISHMENT";
    public static final String ARG_SERVICE = "ARG_SERVICE";

    private Establishment mEstablishment;
    private Service mService;
    /**
     * mEmployees is shared with the adapter, which shows whatever is appended here. mSelected
     * holds the ticked rows, matched by equals.
     */
    private final List<Employee> mEmployees = new ArrayList<>();
    private final List<Employee> mSelected = new ArrayList<>();
    private WPSEmployeesSelectedAdapter mAdapter;
    /**
     * Starts at zero; loadEmployees increments it first, so the first request asks for page 1.
     */
    private int mCurrentPage = 0;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.request_cancellation_of_wps_ban);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.wps_ban_cancellation_list_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        mEstablishment = intent.getParcelableExtra(ARG_ESTABLISHMENT);
        mService = intent.getParcelableExtra(ARG_SERVICE);
        RecyclerView employeesRv = findViewById(R.id.employees_rv);
        employeesRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WPSEmployeesSelectedAdapter(mEmployees, this);
        // The next load is posted to the list's queue rather than run inline, so it starts after
        // the adapter's current callback has returned.
        mAdapter.setLoadMoreListener(() -> employeesRv.post(this::loadEmployees));
        employeesRv.setAdapter(mAdapter);
        findViewById(R.id.request_btn).setOnClickListener(v -> requestBanCancellation());
        loadEmployees();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // A restored screen starts over and fills the lists again from page 1.
        onScreenInitializationComplete(intent);
    }

    private void loadEmployees() {
        // Incremented before the call, so the request carries the new page number.
        mCurrentPage++;
        showProgress(true, false);
        Injection.provideWPSRepository().getWPSEmployeeList(new WPSDataSource.GetEmployeeOperationCallback() {
            @Override
            public void onOperationSucceed(List<Employee> employees) {
                showProgress(false, false);
                // A null or empty page ends paging; otherwise the rows are appended after the ones
                // already shown.
                if (employees == null || employees.isEmpty()) {
                    mAdapter.setMoreDataAvailable(false);
                } else {
                    mEmployees.addAll(employees);
                }
                mAdapter.notifyDataChanged();
            }

            @Override
            public void onOperationFailed(Message message) {
                showProgress(false, false);
                // A failure also stops further load-more requests, and the server's message is
                // shown.
                mAdapter.setMoreDataAvailable(false);
                Toast.makeText(WPSBanCancellationListActivity.this, message.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, Helper.valueOfScientificNotation(mEstablishment.getSalaryDate() + ""), mEstablishment.getEstablishmentCode(), "", "",
                mCurrentPage, WPSListPresenter.WPSTypes.NotCovered.ordinal());
    }

    @Override
    public void onItemClick(boolean checked, Employee employee) {
        if (checked) {
            mSelected.add(employee);
        } else {
            // Unticking removes the first entry equal to the employee.
            mSelected.remove(employee);
        }
    }

    @Override
    public boolean containObject(Employee employee) {
        // Lets the adapter ask whether a row is currently ticked.
        return mSelected.contains(employee);
    }

    private void requestBanCancellation() {
        // With nothing ticked, only a hint is shown and no page opens.
        if (mSelected.isEmpty()) {
            Toast.makeText(this, R.string.choose_employees, Toast.LENGTH_SHORT).show();
            return;
        }
        // Card numbers are joined with commas in tick order. For example, cards A1 and B2 are sent
        // as cardlist=A1%2CB2, because appendQueryParameter percent-encodes the comma.
        List<String> cards = new ArrayList<>();
        for (Employee employee : mSelected) {
            cards.add(employee.getLabourCardNumber());
        }
        // The builder adds the language, the os, both user ids, the establishment code, the
        // service code, a unix time and the card list as encoded query parameters.
        String url = Uri.parse(mService.getPageUrl() + "?").buildUpon()
                .appendQueryParameter("lang", LanguageManager.getInstance().getCurrentLanguage())
                .appendQueryParameter("os", "android")
                .appendQueryParameter("TasheelUserId", userValue(true))
                .appendQueryParameter("userId", userValue(false))
                .appendQueryParameter("companyNo", String.valueOf(mEstablishment.getEstablishmentCode()))
                .appendQueryParameter("Service_Code", String.valueOf(mService.getCode()))
                .appendQueryParameter("time", DateUtils.getUnixTime())
                .appendQueryParameter("cardlist", TextUtils.join(",", cards))
                .build().toString();
        // The service's name is replaced with this screen's title before the service object is
        // passed to the fragment.
        mService.setName(getString(R.string.request_cancellation_of_wps_ban));
        FragmentManager fragmentManager = getFragmentManager();
        // The fragment is added over the list and put on the back stack, so Back removes it and
        // shows the list again with its ticks intact.
        fragmentManager.beginTransaction()
                .addToBackStack("WEB_VIEW_FRAGMENT")
                .setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .add(R.id.fragment_container, ServicesWebViewFragment.newInstance(url, mService.isFavourite(), mService))
                .commit();
        // When the back stack empties after the web page is closed, the session cookies are
        // cleared through ServicesView.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                ServicesView.destroySessionCookies();
            }
        });
    }

    /**
     * tasheelUserId set to true picks the Tasheel user id, and false picks the person code. Either
     * is read from the user as a GovernmentWorker, an Employee, or otherwise an Employer.
     */
    private String userValue(boolean tasheelUserId) {
        if (mUser instanceof GovernmentWorker) {
            return tasheelUserId ? ((GovernmentWorker) mUser).getTasheelUserId() : ((GovernmentWorker) mUser).getPersonCode();
        } else if (mUser instanceof Employee) {
            return tasheelUserId ? ((Employee) mUser).getTasheelUserId() : ((Employee) mUser).getPersonCode();
        }
        return tasheelUserId ? ((Employer) mUser).getTasheelUserId() : ((Employer) mUser).getPersonCode();
    }
}
