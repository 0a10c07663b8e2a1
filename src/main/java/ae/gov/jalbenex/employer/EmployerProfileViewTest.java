/*
 * Supplies a view for the employer dashboard contract that inflates the employer_profile_view_test
 * layout and does nothing else. Every callback from the presenter, the dashboard page and the form
 * has an empty body, so calls through EmployerDashboardContract.View, OnDashboardItemClicked and
 * FormInteraction are accepted and ignored.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.dashboard.DashboardPage;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.internal.EmployerProfileVm;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.form.FormView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.List;
import java.util.Map;

/**
 * Typing RootView with EmployerDashboardContract.Presenter lets this class be used wherever an
 * employer dashboard view is expected, though it never calls a presenter method.
 */
public class EmployerProfileViewTest extends RootView<EmployerDashboardContract.Presenter> implements EmployerDashboardContract.View, DashboardPage.OnDashboardItemClicked, FormView.FormInteraction {



    /**
     * Both constructors only forward to RootView; this class adds no setup of its own.
     */
    public EmployerProfileViewTest(Context context) {
        super(context);
    }

    public EmployerProfileViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDashboardItemClicked(DashboardItem item) {

    }

    @Override
    public void onValidationFailed(String errorMessage, String errorTitle) {

    }

    @Override
    public void onFormDataAvailable(Map<String, String> form) {

    }

    @Override
    public void performView(SmartFeed SmartFeed) {

    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void populateEmployerCard(Employer employer, boolean fullList, boolean isGovernmentWorkerView) {

    }

    @Override
    public void populatePages(EmployerProfileVm vm, boolean init) {

    }

    @Override
    public void updatePages(Bundle bundle, int position) {

    }

    @Override
    public void launchEmployeeList(Establishment establishment, List<Employee> employees, String headerTitle, Bundle pageInfo) {

    }

    @Override
    public void launchDomesticWorkersList(String estId, Bundle pageInfo) {

    }

    @Override
    public void launchEstablishmentList(List<Establishment> establishments, String headerTitle, Bundle pageInfo) {

    }

    @Override
    public void launchPdfViewer(Document document) {

    }

    @Override
    public void onEditProfile(Employer employer) {

    }

    @Override
    public void hideProfileFragment() {

    }

    @Override
    public void showSwitchUser(String employerName) {

    }

    @Override
    public void launchEditDashboard(Employer employer) {

    }

    @Override
    public void launchAccountsBottomSheet(String language) {

    }

    @Override
    public void onViewAccounts() {

    }

    @Override
    public void launchEmployerInfo(Employer employer) {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * The returned id names the layout resource for this view, and this is the only method here
     * with a body.
     */
    @Override
    public int getViewResourceId() {
        return R.layout.employer_profile_view_test;
    }

    @Override
    public void performShowAll() {

    }
}
