/*
 * Shows report names in a RecyclerView that reads from mReports. Every load or update replaces the
 * list contents from the bundle, toggles the empty-state layout and refreshes the adapter. Tapping
 * a row passes the report bound to it to the listener.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.EstablishmentReport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Establishment reports; a tap hands the report to the listener, which opens its PDF.
 */
public class ReportsPage extends BoardPage {

    public static final String EXTRA_REPORT_DATA = "EXTRA_REPORT_DATA";

    @BindView(R.id.reports_rv)
    RecyclerView mReportsRv;
    @BindView(R.id.no_reports_ll)
    LinearLayout mNoReportsLl;

    private final ReportSelectionListener mListener;
    /**
     * The adapter reads this one list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<EstablishmentReport> mReports = new ArrayList<>();

    public ReportsPage(Context context, ReportSelectionListener listener) {
        super(context);
        mListener = listener;
        // mReportsRv must already be bound when super(context) returns, or this line throws
        // NullPointerException.
        mReportsRv.setLayoutManager(new LinearLayoutManager(context));
        mReportsRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The root of the platform's one-line row layout is a TextView, which is why
                // onBindViewHolder casts itemView directly.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                EstablishmentReport report = mReports.get(position);
                ((TextView) holder.itemView).setText(report.getName());
                // The listener is set on every bind, so a recycled row opens the report it shows
                // now rather than one it showed earlier.
                holder.itemView.setOnClickListener(v -> mListener.onReportItemSelected(report));
            }

            @Override
            public int getItemCount() {
                return mReports.size();
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.reports_page;
    }

    @Override
    public int getPageTag() {
        return R.string.reports_tag;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.reports_lbl);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public void loadPage(Bundle pageData) {
        updatePage(pageData);
    }

    @Override
    public void updatePage(Bundle pageData) {
        List<EstablishmentReport> reports = pageData.getParcelableArrayList(EXTRA_REPORT_DATA);
        mReports.clear();
        // A missing key yields null, which leaves the list empty and shows the no-reports layout.
        if (reports != null) {
            mReports.addAll(reports);
        }
        mNoReportsLl.setVisibility(mReports.isEmpty() ? VISIBLE : GONE);
        mReportsRv.getAdapter().notifyDataSetChanged();
    }

    public interface ReportSelectionListener {
        void onReportItemSelected(EstablishmentReport report);
    }
}
