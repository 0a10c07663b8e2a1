/*
 * Shows an establishment header card above a paged RecyclerView of employees, and opens a detail
 * screen when an employee row is tapped. The presenter is expected to call
 * populateEstablishmentInfoCard first, because the establishment, dashboard item and service it
 * stores are later packed into the detail intent. populateWPSList then delivers pages. The first
 * page creates the adapter over the given list, and each later page is appended to that same list.
 * When the adapter asks for more rows, loadMore appends a loading placeholder row and asks the
 * presenter for the next page, whose arrival removes that placeholder again.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WPSEmployeesListView extends RootView<WPSEmployeesListContract.Presenter> implements WPSEmployeesListContract.View, View.OnClickListener, WPSListContract.OnItemClick {

    private static final int BAR_ANIMATION_TIME = 1000;
    @BindView(R.id.documents_lbl_tv)
    TextView mEstablishmentNameTv;
    @BindView(R.id.documents_name_tv)
    TextView mSubHeadingTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;

    @BindView(R.id.listWPS)
    RecyclerView mWPSListView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    DashboardItem mDashboardViewModel;

    WPSEmployeesAdapter mEmployeeAdapter;
    /**
     * Set together with mEstablishment and mDashboardViewModel in populateEstablishmentInfoCard,
     * and forwarded unchanged as intent extras in invokeWPSProfile.
     */
    Service mService;
    /**
     * The same list object the adapter displays, not a copy. Rows are added and removed here, and
     * the adapter is notified afterwards.
     */
    List<Employee> mEmployeeList;
    private Establishment mEstablishment;
    /**
     * Used as a set of selected employees, where only the keys are read. The ban removal request
     * accepts between 1 and 19 entries.
     */
    private HashMap<Employee, Boolean> selectedEmployees = new HashMap<>();

    public WPSEmployeesListView(Context context) {
        super(context);
    }



    public WPSEmployeesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.wps_employees_list_view;
    }

    @Override
    public void onViewInitializationComplete() {

        // A vertical list that is not reversed, so new pages appear at the bottom where the
        // loading row sits.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mWPSListView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void populateEstablishmentInfoCard(Establishment establishment, DashboardItem dashboardViewModel, Service service) {
        mEstablishmentNameTv.setText(establishment.getName());
        // Only the exact code "ar" picks the Arabic name, and every other language falls back to
        // English. CRLF pairs are turned into spaces so that a multi-line name shows on one line.
        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
            mSubHeadingTv.setText(dashboardViewModel.getNameAr().replace("\r\n", " "));
        } else {
            mSubHeadingTv.setText(dashboardViewModel.getNameEn().replace("\r\n", " "));
        }
        mCountTv.setText(establishment.getTypeCount() + "");
        String hexCodeSolidColor = dashboardViewModel.getSolidColor();
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        int color2 = Color.parseColor(hexCodeSolidColor);
        if(isGrayScale){
            color2 = GrayScaleUtility.getGreyVersionForColor(color2);
        }
        // mutate() gives this view its own copy of the drawable state, so changing the stroke
        // colour does not recolour other views inflated from the same resource.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.stroke_red).mutate();
        background.setStroke(getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), color2);
        mCountTv.setBackground(background);
        mSubHeadingTv.setTextColor(color2);
        // The counter is styled but then hidden, so the type count is set but not shown.
        mCountTv.setVisibility(View.GONE);
        mEstablishment = establishment;
        mDashboardViewModel = dashboardViewModel;
        mService = service;
    }

    @Override
    public void populateWPSList(List<Employee> employeeList) {
        loadEmplyeeList(employeeList);
    }

    private void loadEmplyeeList(List<Employee> dataList) {

        // A null adapter means no page has been shown yet. The first call builds the adapter, and
        // every later call is treated as a follow-up page.
        if (mEmployeeAdapter == null)
            loadDataInList(dataList);
        else
            updateDataInList(dataList);
    }

    private void updateDataInList(List<Employee> dataList) {
        // Drop the trailing loading row before appending the next page
        mEmployeeList.remove(mEmployeeList.size() - 1);
        // An empty page means the server has no more rows. The adapter is told to stop asking, and
        // the loading row has already been removed either way.
        if (dataList.size() > 0) {
            mEmployeeList.addAll(dataList);
        } else {
            mEmployeeAdapter.setMoreDataAvailable(false);
            Log.d("LoadList", "No More Data Available");
        }
        // A full refresh covers both the removed loading row and any number of appended rows in
        // one notification.
        mEmployeeAdapter.notifyDataChanged();
    }


    private void loadDataInList(List<Employee> dataList) {
        // The presenter's list is kept by reference, so later pages mutate it directly.
        mEmployeeList = dataList;
        mEmployeeAdapter = new WPSEmployeesAdapter(mEmployeeList, this);
        mEmployeeAdapter.setLoadMoreListener(new WPSEmployeesAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Posting defers the insert to a later pass of the message loop, so the list is
                // not changed inside the adapter call that requested more data.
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
     * Appends a placeholder row flagged as a loading row and reports only that one insert. The
     * next populateWPSList call relies on this row being last when it removes it.
     */
    private void loadMore() {
        Employee employee = new Employee();
        employee.setLoadRow(true);
        mEmployeeList.add(employee);
        mEmployeeAdapter.notifyItemInserted(mEmployeeList.size() - 1);
        mPresenter.loadWPSList();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void proceedBanRemovalRequest() {

        // An empty selection shows the "choose employees" toast. A selection of 20 or more shows
        // the maximum-count toast. Only 1 to 19 entries build the comma-joined labour card string,
        // for example "A,B," for two cards A and B.
        if (selectedEmployees.size() > 0) {
            if (selectedEmployees.size() < 20) {

                Iterator it = selectedEmployees.keySet().iterator();

                String labourCardNumbers = "";
                Employee employee;

                while (it.hasNext()) {
                    employee = (Employee) it.next();
                    labourCardNumbers += employee.getLabourCardNumber() + ",";
                }
                labourCardNumbers.substring(0, labourCardNumbers.length() - 1);

            } else {
                Toast.makeText(ActivityUtils.getActivity(this), ActivityUtils.getActivity(this).getString(R.string.choose_max_employees), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ActivityUtils.getActivity(this), ActivityUtils.getActivity(this).getString(R.string.choose_employees), Toast.LENGTH_SHORT).show();
        }
    }


    private void showNoEmployeesMessage() {
        Toast.makeText(ActivityUtils.getActivity(this), ActivityUtils.getActivity(this).getString(R.string.no_mployees), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onItemClick(Employee employee) {
        // The flag sent to the profile screen is the negation of the employee's WPS status. An
        // employee whose status is true gets false, and any other status gets true.
        boolean status = !Boolean.valueOf(employee.getWpsStatus());
        invokeWPSProfile(employee, status);
    }

    /**
     * The extra keys are the same strings as WPSListActivity's ARG_* constants. The target screen
     * therefore receives the same establishment, service and dashboard item this list was built
     * with, plus the tapped employee.
     */
    private void invokeWPSProfile(Employee employee, boolean status) {
        Intent intent = new Intent(ActivityUtils.getActivity(this), WPSDetailProfileActivity.class);
        intent.putExtra("ARG_WPS_BUTTON_HIDE",status);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        intent.putExtra("ARG_EMPLOYEE", employee);
        intent.putExtra("ARG_SERVICE", mService);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", mDashboardViewModel);
        ActivityUtils.getActivity(this).startActivity(intent);
    }
}
