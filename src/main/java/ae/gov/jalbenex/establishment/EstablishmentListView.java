/*
 * Shows a paged list of establishments under a card naming who they are listed for, with status
 * ticks, the result count and filter tags. It also starts the screens an establishment leads to.
 * The presenter fills the card, pushes each page of results through populateEstablishmentList and
 * calls the launch methods. The view calls back when a status tick changes, when the list reaches
 * its end and when PDF export is tapped. The adapter is built on the first page, so anything it
 * reads must already be set by then.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.internal.Status;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.pro.PROListActivity;
import ae.gov.jalbenex.services.ServicesActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of establishments with the employer (or government worker) they are listed for, the
 * result count and the applied filter tags.
 */
public class EstablishmentListView extends RootView<EstablishmentListContract.Presenter> implements EstablishmentListContract.View {

    @BindView(R.id.establishments_rv)
    RecyclerView mEstablishmentsRv;
    @BindView(R.id.filter_tags_rv)
    RecyclerView mFilterTagsRv;
    @BindView(R.id.employer_info_cv)
    CardView mEmployerInfoCv;
    @BindView(R.id.employer_name_tv)
    TextView mEmployerNameTv;
    @BindView(R.id.list_type_tv)
    TextView mListTypeTv;
    @BindView(R.id.count_tv)
    TextView mCountTv;
    @BindView(R.id.count_filter_layout)
    LinearLayout mCountFilterLayout;
    @BindView(R.id.count_filter)
    TextView mCountFilterTv;

    private final List<Establishment> mEstablishments = new ArrayList<>();
    private EstablishmentsAdapter mAdapter;
    /**
     * The tile colour of the dashboard item the list was opened from, read only when the adapter
     * is first built.
     */
    private String mTypeCircleColor;

    public EstablishmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mEstablishmentsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterTagsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        showStatuses();
    }

    /** The establishment statuses as ticks above the list; ticking one lists the establishments of the ticked statuses. */
    private void showStatuses() {
        List<Status> statuses = new ArrayList<>();
        for (EstablishmentStatus status : Injection.provideSystemRepository().getEstablishmentStatuses()) {
            // Each status becomes a Status holding its id as a string and its name resolved from
            // the status's string resource.
            statuses.add(new Status(String.valueOf(status.getId()), getContext().getString(status.getNameRes())));
        }
        RecyclerView statusRv = findViewById(R.id.status_rv);
        statusRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        statusRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Status status = statuses.get(position);
                CheckBox box = (CheckBox) holder.itemView;
                // A recycled box keeps its old listener, so the listener is removed before
                // setChecked to stop the bind itself from firing a reload.
                box.setOnCheckedChangeListener(null);
                box.setText(status.getName());
                box.setChecked(status.isSelected());
                box.setOnCheckedChangeListener((button, checked) -> {
                    // The whole list goes to the presenter on each change, so it sees every status
                    // ticked so far.
                    status.setSelected(checked);
                    mPresenter.loadEstablishments(statuses);
                });
            }

            @Override
            public int getItemCount() {
                return statuses.size();
            }
        });
    }

    @OnClick(R.id.export_pdf)
    public void onExportPdfClick() {
        mPresenter.getEstablishmentPdf();
    }

    @Override
    public void populateEstablishmentList(List<Establishment> establishments, boolean clearPreviousList, boolean showPROCount) {
        // The adapter is created once, on the first page, so the colour and showPROCount of later
        // calls are ignored.
        if (mAdapter == null) {
            mAdapter = new EstablishmentsAdapter(mEstablishments, mPresenter, mTypeCircleColor, showPROCount);
            // The load is posted, so it runs after the adapter's current callback returns rather
            // than inside it.
            mAdapter.setLoadMoreListener(() -> mEstablishmentsRv.post(() -> mPresenter.loadEstablishments()));
            mEstablishmentsRv.setAdapter(mAdapter);
        }
        // A new search starts empty and expects more pages again.
        if (clearPreviousList) {
            mEstablishments.clear();
            mAdapter.setMoreDataAvailable(true);
        }
        // A null or empty page marks the end of the data: pages of 20, then 20, then none give 40
        // rows and no further load.
        if (establishments != null && !establishments.isEmpty()) {
            mEstablishments.addAll(establishments);
        } else {
            mAdapter.setMoreDataAvailable(false);
        }
        mAdapter.notifyDataChanged();
    }

    @Override
    public void populateEmployerInfoCard(Employer employer) {
        // Shows the employer's name in the current language over the generic establishments label;
        // the count is the employer's total number of establishments.
        showEmployerInfo(LanguageManager.getInstance().isRtlLanguage() ? employer.getNameAr() : employer.getNameEn(),
                getContext().getString(R.string.establishments_lbl));
        mCountTv.setText(String.valueOf(employer.getEstablishmentsCount()));
    }

    @Override
    public void populateEmployerInfoCard(Employer employer, DashboardItem dashboardItem) {
        // Stored for the adapter, so this call must come before the first page to take effect.
        mTypeCircleColor = dashboardItem.getSolidColor();
        showEmployerInfo(LanguageManager.getInstance().isRtlLanguage() ? employer.getNameAr() : employer.getNameEn(),
                LanguageManager.getInstance().isRtlLanguage() ? dashboardItem.getNameAr() : dashboardItem.getNameEn());
        // The count here is the dashboard item's count, not the employer's total.
        mCountTv.setText(String.valueOf(dashboardItem.getCount()));
    }

    @Override
    public void populateEmployerInfoCard(GovernmentWorker governmentWorker) {
        // A government worker has no count, so the count text is left as it was.
        showEmployerInfo(governmentWorker.getName(), getContext().getString(R.string.establishments_lbl));
    }

    private void showEmployerInfo(String name, String listType) {
        mEmployerNameTv.setText(name);
        mListTypeTv.setText(listType);
        mEmployerInfoCv.setVisibility(VISIBLE);
    }

    @Override
    public void showSearchCount(int count, boolean isFiltered) {
        mCountFilterTv.setText(String.valueOf(count));
        // The filtered count row shows only while a filter is applied.
        mCountFilterLayout.setVisibility(isFiltered ? VISIBLE : GONE);
    }

    @Override
    public void launchPROList(Bundle bundle, String action) {
        Intent intent = new Intent(mActivity, PROListActivity.class);
        intent.putExtra(PROListActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(action);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchEmployeeList(Bundle bundle, String action) {
        Intent intent = new Intent(mActivity, EmployeeListActivity.class);
        intent.putExtra(EmployeeListActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(action);
        // A result is expected back, under REQUEST_CODE_EMPLOYEE, only when the list is opened
        // from a service; other actions just start the list.
        if (EmployeeListActivity.ACTION_VIEW_FROM_SERVICE.equals(action)) {
            mActivity.startActivityForResult(intent, EstablishmentListActivity.REQUEST_CODE_EMPLOYEE);
        } else {
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void launchServices(Establishment establishment) {
        Bundle bundle = new Bundle();
        // The establishment travels inside a nested bundle under EXTRA_BUNDLE, and the action
        // tells the services screen where it came from.
        bundle.putParcelable(ServicesActivity.EXTRA_ESTABLISHMENT, establishment);
        Intent intent = new Intent(mActivity, ServicesActivity.class);
        intent.putExtra(ServicesActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(ServicesActivity.ACTION_VIEW_FROM_ESTABLISHMENT);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchEstablishmentProfile(Establishment establishment) {
        Intent intent = new Intent(mActivity, EstablishmentProfileActivity.class);
        // Both the establishment code and the whole establishment are passed.
        intent.putExtra(EstablishmentProfileActivity.EXTRA_ESTABLISHMENT_CODE, establishment.getEstablishmentCode());
        intent.putExtra(EstablishmentProfileActivity.EXTRA_ESTABLISHMENT, establishment);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchPDfView(Document document) {
        Intent intent = new Intent(mActivity, DocumentListActivity.class);
        intent.putExtra(DocumentListActivity.EXTRA_DOCUMENT, document);
        // The document screen is titled with the establishments label.
        intent.putExtra(DocumentListActivity.EXTRA_SCREEN_TITLE, getContext().getString(R.string.establishments_lbl));
        mActivity.startActivity(intent);
    }

    /**
     * Exposes the filter tag list; this view itself only shows or hides it.
     */
    public RecyclerView getTagsRecyclerView() {
        return mFilterTagsRv;
    }

    @Override
    public void showTagsList() {
        mFilterTagsRv.setVisibility(VISIBLE);
    }

    @Override
    public void hideTagsList() {
        mFilterTagsRv.setVisibility(GONE);
    }
}
