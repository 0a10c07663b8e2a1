/*
 * Shows an establishment's Tawteen target card and, below it, one card per year with that year's
 * counts, percentages and fine details. The target card's three text views are filled directly
 * from the master info. The years go into the private mYears list behind a single adapter
 * installed in onViewInitializationComplete. Each year row is a YearHolder over a data-binding
 * layout, and tapping a row opens the details activity for that year's master log id, which is how
 * this screen leads to the employee list.
 */
package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.databinding.ItemTawteenMasterBinding;
import ae.gov.jalbenex.establishment.tawteen.details.EstablishmentTawteenDetailsActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * The establishment's Tawteen target and one card per year; a year opens its details.
 */
public class EstablishmentTawteenMasterView extends RootView<EstablishmentTawteenMasterContract.Presenter>
        implements EstablishmentTawteenMasterContract.View {

    @BindView(R.id.target_year_tv)
    TextView mTargetYearTv;
    @BindView(R.id.target_percentage_tv)
    TextView mTargetPercentageTv;
    @BindView(R.id.target_citizens_tv)
    TextView mTargetCitizensTv;
    @BindView(R.id.tawteen_years_rv)
    RecyclerView mYearsRv;

    /**
     * Backing list for the years adapter, refilled in place by populateTawteenYears.
     */
    private final List<TawteenStatsMasterInfo.TawteenMasterYear> mYears = new ArrayList<>();

    public EstablishmentTawteenMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_tawteen_master_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mYearsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once. populateTawteenYears reaches it through getAdapter(), so
        // that call must come after this method.
        mYearsRv.setAdapter(new RecyclerView.Adapter<YearHolder>() {
            @Override
            public YearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // DataBindingUtil.inflate with the item layout id returns the row's
                // ItemTawteenMasterBinding, including the binding for its included header.
                return new YearHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tawteen_master, parent, false));
            }

            @Override
            public void onBindViewHolder(YearHolder holder, int position) {
                holder.bind(mYears.get(position));
            }

            @Override
            public int getItemCount() {
                return mYears.size();
            }
        });
    }

    /**
     * info and its target must both be non-null; the target object is fetched three times, once
     * for each text view.
     */
    @Override
    public void populateTawteenTargetCard(TawteenStatsMasterInfo info) {
        mTargetYearTv.setText(info.getTargetTawteen().getYear());
        mTargetPercentageTv.setText(info.getTargetTawteen().getTargetPercentage());
        mTargetCitizensTv.setText(info.getTargetTawteen().getTargetCitizens());
    }

    @Override
    public void populateTawteenYears(List<TawteenStatsMasterInfo.TawteenMasterYear> years) {
        // Copying the years keeps the adapter independent of the caller's list; a null argument
        // throws at addAll.
        mYears.clear();
        mYears.addAll(years);
        mYearsRv.getAdapter().notifyDataSetChanged();
    }

    private class YearHolder extends RecyclerView.ViewHolder {
        private final ItemTawteenMasterBinding binding;

        YearHolder(ItemTawteenMasterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TawteenStatsMasterInfo.TawteenMasterYear year) {
            // The year becomes the included header's title. The lines below each copy one getter
            // into the matching text view, and none of them depends on another.
            binding.incHeader.tvHeaderTitle.setText(year.getYear());
            binding.allTotalEmployeesCount.setText(year.getAllTotalEmployeesCount());
            binding.totalEmployeesCount.setText(year.getTotalEmployeesCount());
            binding.totalNonCitizens.setText(year.getTotalNonCitizens());
            binding.totalCitizensNoIntenrn.setText(year.getTotalCitizensNoIntern());
            binding.totalCitizensWith4000Salary.setText(year.getTotalCitizensWith4000Salary());
            binding.totalNonCitizensWith4000Salary.setText(year.getTotalNonCitizensWith4000Salary());
            binding.totalCitizensPlusNonCitizensWith4000Salary.setText(year.getTotalCitizensPlusNonCitizensWith4000Salary());
            binding.achivedPercentage.setText(year.getAchivedPercentage());
            binding.citizensPercentage.setText(year.getCitizensPercentage());
            binding.skilledCitizensPercentage.setText(year.getSkilledCitizensPercentage());
            binding.difference.setText(year.getDifference());
            binding.tawteenTotalCitizens.setText(year.getTawteenTotalCitizens());
            binding.totalCitizensIntern.setText(year.getTotalCitizensIntern());
            binding.totalCitizensSkilled.setText(year.getTotalCitizensSkilled());
            binding.totalCitizensNonSkilled.setText(year.getTotalCitizensNonSkilled());
            binding.totalNonCitizensSkilled.setText(year.getTotalNonCitizensSkilled());
            binding.totalNonCitizensNonSkilled.setText(year.getTotalNonCitizensNonSkilled());
            binding.totalRequiredCitizensFor2Percent.setText(year.getTotalRequiredCitizensFor2Percent());
            binding.totalRequiredCitizensForFirstLevel.setText(year.getTotalRequiredCitizensForFirstLevel());
            binding.tawteenStatus.setText(year.getTawteenStatus());
            binding.targetPercentage.setText(year.getTargetPercentage());
            binding.requiredNGTShouldHired.setText(year.getRequiredNGTShouldHired());
            binding.finePercent.setText(year.getFinePercent());
            binding.finePercentDesc.setText(year.getFinePercentDesc());
            // The listener is replaced on every bind, so a recycled row always opens the year it
            // currently shows. The lambda captures the year object and reads its master log id
            // only when tapped. mActivity comes from RootView and starts the details screen with
            // an intent built from this view's context.
            binding.getRoot().setOnClickListener(v -> mActivity.startActivity(
                    EstablishmentTawteenDetailsActivity.createIntent(getContext(), year.getMasterLogId())));
        }
    }
}
