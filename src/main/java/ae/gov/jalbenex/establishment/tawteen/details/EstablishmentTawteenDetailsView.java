/*
 * Lists the employees behind one Tawteen master record, one card per person.
 * onViewInitializationComplete installs a single adapter backed by the private mDetails list.
 * populateTawteenDetails replaces that list's contents and tells the adapter to redraw, so the
 * adapter object itself never changes. Each row is a DetailsHolder that copies text fields from a
 * TawteenStatsDetails into a view binding and loads the photo with Glide.
 */
package ae.gov.jalbenex.establishment.tawteen.details;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;
import ae.gov.jalbenex.databinding.ItemTawteenDetailsBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The employees counted in one Tawteen master record.
 */
public class EstablishmentTawteenDetailsView extends RootView<EstablishmentTawteenDetailsContract.Presenter>
        implements EstablishmentTawteenDetailsContract.View {

    @BindView(R.id.tawteen_details_rv)
    RecyclerView mDetailsRv;

    /**
     * Holds its own copy of the shown records. The adapter reads it by position, so it must change
     * only together with a notify call.
     */
    private final List<TawteenStatsDetails> mDetails = new ArrayList<>();

    public EstablishmentTawteenDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_tawteen_details_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mDetailsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set once here. populateTawteenDetails relies on getAdapter() being non-null, so it must
        // not run before this method.
        mDetailsRv.setAdapter(new RecyclerView.Adapter<DetailsHolder>() {
            @Override
            public DetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new DetailsHolder(ItemTawteenDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(DetailsHolder holder, int position) {
                holder.bind(mDetails.get(position));
            }

            @Override
            public int getItemCount() {
                return mDetails.size();
            }
        });
    }

    @Override
    public void populateTawteenDetails(List<TawteenStatsDetails> details) {
        // Copies the caller's list rather than keeping it, so later changes by the caller cannot
        // put the adapter out of step. An empty list clears the screen; a null list throws at
        // addAll.
        mDetails.clear();
        mDetails.addAll(details);
        mDetailsRv.getAdapter().notifyDataSetChanged();
    }

    private class DetailsHolder extends RecyclerView.ViewHolder {
        private final ItemTawteenDetailsBinding binding;

        DetailsHolder(ItemTawteenDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TawteenStatsDetails details) {
            binding.tawteenPersonName.setText(details.getPersonName());
            binding.tawteenJobDesc.setText(details.getJob());
            binding.tawteenNationality.setText(details.getNationality());
            binding.tawteenPersonCode.setText(details.getPersonCode());
            binding.tawteenCardNo.setText(details.getCardNumber());
            binding.tawteenCardActive.setText(details.getCardActive());
            binding.tawteenCardIssueDate.setText(details.getCardIssueDate());
            binding.tawteenCardExpiryDate.setText(details.getCardExpiryDate());
            binding.tawteenCardType.setText(details.getCardType());
            binding.tawteenEmployeeStatus.setText(details.getEmployeeStatus());
            // Glide is tied to this view's context and loads into the recycled ImageView,
            // replacing any pending request from the row's previous record.
            Glide.with(getContext()).load(details.getImageUrl()).into(binding.ivImage);
        }
    }
}
