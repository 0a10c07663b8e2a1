/*
 * Lists employers in a RecyclerView and asks the presenter for the next page when the last row is
 * bound. mLoading blocks a second request while one is pending, and populateEmployers or
 * showErrors clear it. A null or empty page sets mMoreDataAvailable to false, which ends paging
 * for good. Rows are only ever appended, so the list grows page by page.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Employers found by a government-worker search. Scrolling to the end loads the next page; a tap
 * opens the employer's dashboard.
 */
public class EmployerListView extends RootView<EmployerListPresenter> {

    @BindView(R.id.employers_rv)
    RecyclerView mEmployersRv;

    private final List<Employer> mEmployers = new ArrayList<>();
    /**
     * Once false, it never becomes true again in this view.
     */
    private boolean mMoreDataAvailable = true;
    private boolean mLoading = false;

    public EmployerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.employer_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mEmployersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mEmployersRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.employer_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Binding the last row stands for reaching the end of the list. The presenter call
                // is posted until after this bind pass, because it may notify the adapter, and
                // RecyclerView does not allow that during layout.
                if (position == mEmployers.size() - 1 && mMoreDataAvailable && !mLoading) {
                    mLoading = true;
                    mEmployersRv.post(() -> mPresenter.loadEmployers());
                }
                Employer employer = mEmployers.get(position);
                View item = holder.itemView;
                ((TextView) item.findViewById(R.id.employer_name_tv)).setText(
                        LanguageManager.getInstance().isRtlLanguage() ? employer.getNameAr() : employer.getNameEn());
                // Rows are recycled, so a row without a photo must clear any image an earlier
                // employer left in the reused ImageView.
                if (employer.getPhoto() != null) {
                    Glide.with(getContext()).load(employer.getPhoto().getImageUrl()).into((ImageView) item.findViewById(R.id.employer_civ));
                } else {
                    Glide.clear((ImageView) item.findViewById(R.id.employer_civ));
                }
                // The listener is set again on every bind, so a recycled row opens the employer it
                // now shows.
                item.setOnClickListener(v -> mPresenter.onEmployerSelected(employer));
            }

            @Override
            public int getItemCount() {
                return mEmployers.size();
            }
        });
    }

    @Override
    public void showErrors(List<Message> messages) {
        // A page that failed is asked for again when the end of the list is shown anew.
        mLoading = false;
        super.showErrors(messages);
    }

    public void populateEmployers(List<Employer> employers) {
        mLoading = false;
        if (employers == null || employers.isEmpty()) {
            // An empty page means the search is exhausted, and the end-of-list check will no
            // longer ask for more.
            mMoreDataAvailable = false;
            return;
        }
        mEmployers.addAll(employers);
        // notifyDataSetChanged rebinds the rows, and binding the new last row can start the next
        // page request.
        mEmployersRv.getAdapter().notifyDataSetChanged();
    }

    void launchEmployerDashboard(Employer employer) {
        Intent intent = new Intent(mActivity, EmployerDashboardActivity.class);
        // The action marks the dashboard as opened by a government worker, and the employer goes
        // in "EXTRA_EMPLOYER".
        intent.setAction(EmployerDashboardActivity.ACTION_VIEW_FROM_GOVERNMENT_WORKER);
        intent.putExtra("EXTRA_EMPLOYER", employer);
        mActivity.startActivity(intent);
    }
}
