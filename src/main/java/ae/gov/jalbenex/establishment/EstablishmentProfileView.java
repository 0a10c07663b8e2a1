/*
 * Shows one establishment in three parts: a card with its name, initial, emirate, employee and PRO
 * counts, expiry and WPS-issues row; a row of status radio buttons; and two swipeable pages for
 * details and reports. The presenter fills each part through the populate methods and calls the
 * launch methods, and taps on the card go back to the presenter. The info page calls back through
 * onTaqyeemClicked, which runs the dashboard item's workflow for this establishment. The
 * WPS-issues row does the same with the presenter's item.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.dashboard.BoardAdapter;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.dashboard.ReportsPage;
import ae.gov.jalbenex.data.internal.EstablishmentProfileVm;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.pro.PROListActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.Helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profile of one establishment: the information card, its statuses, and the info and reports pages.
 */
public class EstablishmentProfileView extends RootView<EstablishmentProfileContract.Presenter> implements
        EstablishmentProfileContract.View, EstablishmentInfoPage.OnEstablishmentTayqeemClicked {

    @BindView(R.id.establishment_name_tv)
    TextView mNameTv;
    @BindView(R.id.establishment_character_tv)
    TextView mCharacterTv;
    @BindView(R.id.emirate_val_tv)
    TextView mEmirateTv;
    @BindView(R.id.employees_count_tv)
    TextView mEmployeesCountTv;
    @BindView(R.id.pros_count_tv)
    TextView mProsCountTv;
    @BindView(R.id.expiry_val_tv)
    TextView mExpiryTv;
    @BindView(R.id.social_ll)
    LinearLayout mSocialLl;
    @BindView(R.id.est_status_rg)
    RadioGroup mStatusRg;
    @BindView(R.id.status_detail_tv)
    TextView mStatusDetailTv;
    @BindView(R.id.board_pager)
    ViewPager mBoardPager;
    @BindView(R.id.board_tabs)
    TabLayout mBoardTabs;
    @BindView(R.id.establishment_status_ll)
    View mWpsIssuesLl;
    @BindView(R.id.establishment_status_tv)
    TextView mWpsIssuesTv;

    public EstablishmentProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_profile_view;
    }

    @Override
    public void onViewInitializationComplete() {
    }

    @OnClick(R.id.employee_count_ll)
    public void onEmployeesClick() {
        mPresenter.loadEmployees();
    }

    @OnClick(R.id.lytPRO)
    public void onProsClick() {
        mPresenter.loadPROs(true);
    }

    @OnClick(R.id.new_request_btn)
    public void onNewRequestClick() {
        mPresenter.loadServices();
    }

    /** The establishment's WPS-issues dashboard item: the services of that item for this establishment. */
    @OnClick(R.id.establishment_status_ll)
    public void onWpsIssuesClick() {
        onTaqyeemClicked(mPresenter.getWpsIssuesDashboardItem(), mPresenter.getEstablishment());
    }

    @OnClick(R.id.social_ll)
    public void onSocialClick() {
        mPresenter.loadSocialEstablishment();
    }

    @Override
    public void populateEstablishmentInfoCard(Establishment establishment) {
        // A null name shows as empty text with no initial; otherwise the initial is the first
        // character, so "Alpha Trading" gives "A".
        String name = establishment.getName() == null ? "" : establishment.getName();
        mNameTv.setText(name);
        mCharacterTv.setText(name.isEmpty() ? "" : name.substring(0, 1));
        Map<Integer, Emirate> emirates = Injection.provideSystemRepository().getEmirates();
        // The emirate is set only when the contact exists and its code is known; otherwise the
        // label keeps its previous text.
        if (establishment.getContact() != null && emirates.containsKey(establishment.getContact().getEmirate())) {
            mEmirateTv.setText(emirates.get(establishment.getContact().getEmirate()).getName());
        }
        mEmployeesCountTv.setText(String.valueOf(establishment.getEmployeesCount()));
        mProsCountTv.setText(String.valueOf(establishment.getProCount()));
        mExpiryTv.setText(DateUtils.getParsedDate(establishment.getExpiryDate()));
        DashboardItem wpsIssues = mPresenter.getWpsIssuesDashboardItem();
        // The WPS-issues row is shown only when the presenter has that item, with text like "name:
        // 3".
        mWpsIssuesLl.setVisibility(wpsIssues == null ? GONE : VISIBLE);
        if (wpsIssues != null) {
            String item = LanguageManager.getInstance().isRtlLanguage() ? wpsIssues.getNameAr() : wpsIssues.getNameEn();
            mWpsIssuesTv.setText(item + ": " + wpsIssues.getCount());
        }
    }

    @Override
    public void hideSocial() {
        mSocialLl.setVisibility(GONE);
    }

    @Override
    public void populatePages(EstablishmentProfileVm vm) {
        // Both pages load from this same bundle, which holds the establishment, the current user
        // and each list.
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_INFO_DATA", vm.getEstablishment());
        bundle.putParcelable("EXTRA_CURRENT_USER", vm.getCurrentUser());
        putList(bundle, EstablishmentInfoPage.EXTRA_EMPLOYERS, vm.getEmployerList());
        putList(bundle, EstablishmentInfoPage.EXTRA_PROS, vm.getProList());
        putList(bundle, EstablishmentInfoPage.EXTRA_DOCUMENTS, vm.getDocumentList());
        putList(bundle, EstablishmentInfoPage.EXTRA_RENT_CONTRACTS, vm.getRentContractList());
        putList(bundle, ReportsPage.EXTRA_REPORT_DATA, vm.getEstablishmentReportList());

        BoardPage infoPage = new EstablishmentInfoPage(getContext(), this);
        infoPage.loadPage(bundle);
        // The reports page hands a chosen report to the presenter to prepare its document.
        BoardPage reportsPage = new ReportsPage(getContext(), report -> mPresenter.prepareReportDocument(report));
        reportsPage.loadPage(bundle);

        List<BoardPage> pages = Arrays.asList(infoPage, reportsPage);
        int current = 0;
        if (LanguageManager.getInstance().isRtlLanguage()) {
            // In a right-to-left language the pages are reversed and the last one is selected, so
            // the info page, now at index 1, still opens first and swiping follows the reading
            // direction. Collections.reverse only swaps elements, which the fixed-size list
            // allows.
            Collections.reverse(pages);
            current = pages.size() - 1;
        }
        BoardAdapter adapter = new BoardAdapter(pages);
        mBoardPager.setAdapter(adapter);
        // A limit equal to the page count keeps both pages built while off screen.
        mBoardPager.setOffscreenPageLimit(adapter.getCount());
        mBoardPager.setCurrentItem(current);
        // The tabs take their titles and positions from the pager, so they are set up after the
        // adapter and current item.
        mBoardTabs.setupWithViewPager(mBoardPager);
    }

    /**
     * Null lists are skipped, so the page finds that key missing; other lists are copied into an
     * ArrayList, as the bundle call requires.
     */
    private static void putList(Bundle bundle, String key, List<? extends android.os.Parcelable> list) {
        if (list != null) {
            bundle.putParcelableArrayList(key, new ArrayList<>(list));
        }
    }

    @Override
    public void updatePages(Bundle data, int tag) {
        // Pages are found by view tag, matched with equals against the boxed int; no match, or a
        // view that is not a BoardPage, is ignored.
        View page = mBoardPager.findViewWithTag(tag);
        if (page instanceof BoardPage) {
            ((BoardPage) page).updatePage(data);
        }
    }

    @Override
    public void launchEmployeeList(Bundle data, String parent) {
        Intent intent = new Intent(mActivity, EmployeeListActivity.class);
        intent.putExtra(EmployeeListActivity.EXTRA_BUNDLE, data);
        intent.setAction(parent);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchPROList(Bundle data, String parent) {
        Intent intent = new Intent(mActivity, PROListActivity.class);
        intent.putExtra(PROListActivity.EXTRA_BUNDLE, data);
        intent.setAction(parent);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchServices(Establishment establishment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ServicesActivity.EXTRA_ESTABLISHMENT, establishment);
        Intent intent = new Intent(mActivity, ServicesActivity.class);
        intent.putExtra(ServicesActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(ServicesActivity.ACTION_VIEW_FROM_ESTABLISHMENT);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchSocialEstablishment(Establishment establishment) {
        // A contact with a non-blank website opens it; anything else shows a no-data toast.
        if (establishment.getContact() != null && !Helpers.isNullOrBlank(establishment.getContact().getWebsite())) {
            Helper.openLink(mActivity, establishment.getContact().getWebsite());
        } else {
            Toast.makeText(mActivity, R.string.no_data_available_to_proceed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchEmployerProfile(Employer employer) {
        Intent intent = new Intent(mActivity, EmployerDashboardActivity.class);
        intent.setAction(EmployerDashboardActivity.ACTION_VIEW_FROM_GOVERNMENT_WORKER);
        // Opened with the government-worker action and the employer under EXTRA_EMPLOYER.
        intent.putExtra("EXTRA_EMPLOYER", employer);
        mActivity.startActivity(intent);
    }

    @Override
    public void populateSignatureCard(List<EmployerSignatureCard> cards, Employee employee) {
        // Progress is hidden first, so it also goes away when there is no data.
        showProgress(false, false);
        if (cards == null || cards.isEmpty()) {
            Toast.makeText(mActivity, R.string.no_data_available_to_proceed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first card is shown: its ID number, phone and email on separate lines, titled
        // with the employee's name.
        EmployerSignatureCard card = cards.get(0);
        String details = card.getEmiratesIdNo() + "\n" + card.getPhoneNumber() + "\n" + card.getEmail();
        showDialog2(Constants.DialogType.INFORMATION_DIALOG, employee.getName(), details);
    }

    @Override
    public void populateStatusCard(List<EstablishmentStatus> statuses) {
        showProgress(false, false);
        // Earlier buttons are removed, so repeated calls replace the row rather than add to it.
        mStatusRg.removeAllViews();
        // Maps each known status id to its name resource; a status whose id is not in the map gets
        // an empty label.
        Map<Integer, Integer> names = new HashMap<>();
        for (EstablishmentStatus status : Injection.provideSystemRepository().getEstablishmentStatuses()) {
            names.put(status.getId(), status.getNameRes());
        }
        for (EstablishmentStatus status : statuses) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.status_radio_button, mStatusRg, false);
            String name = names.containsKey(status.getId()) ? getContext().getString(names.get(status.getId())) : "";
            radioButton.setText(name);
            // The status's colour string must be one that Color.parseColor can read, or this
            // throws.
            radioButton.setTextColor(Color.parseColor(status.getColor()));
            // The listener is set before the first button is checked below, so the detail text
            // shows the first status at once.
            radioButton.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mStatusDetailTv.setText(name);
                }
            });
            mStatusRg.addView(radioButton);
        }
        if (mStatusRg.getChildCount() > 0) {
            ((RadioButton) mStatusRg.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public void launchEstablishmentStatusSheet(List<EstablishmentStatus> statuses) {
        // There is no separate sheet: the statuses are shown in the same card.
        populateStatusCard(statuses);
    }

    @Override
    public void launchPdfViewer(Document pdfDocument) {
        Intent intent = new Intent(mActivity, DocumentListActivity.class);
        intent.putExtra(DocumentListActivity.EXTRA_DOCUMENT, pdfDocument);
        mActivity.startActivity(intent);
    }

    @Override
    public void onTaqyeemClicked(DashboardItem dashboardItem, Establishment establishment) {
        Bundle data = new Bundle();
        // The establishment goes in under Workflow.EXTRA_ESTABLISHMENT and is wrapped with the
        // establishment entity type.
        data.putParcelable(Workflow.EXTRA_ESTABLISHMENT, establishment);
        // proceed is called on the instance obtained after destroyInstance, not on the one
        // obtained just before it.
        Workflow.getInstance(dashboardItem);
        Workflow.destroyInstance();
        Workflow.getInstance(dashboardItem).proceed(this, new WorkflowData(Constants.SystemEntity.ESTABLISHMENT, data));
    }
}
