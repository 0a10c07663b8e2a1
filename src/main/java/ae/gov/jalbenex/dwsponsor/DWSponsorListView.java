/*
 * Lists sponsors with name, nationality and photo, and drives paging itself. Binding the last row
 * triggers the presenter's loadMoreSponsors once, and the answer comes back through
 * populateSponsors. Two flags coordinate this: mMoreAvailable turns off when a page is null or
 * empty, and mLoading blocks further requests until a page or an error arrives. Tapping a row asks
 * the presenter for that sponsor's profile, which then opens through launchSponsorProfile.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DomesticWorker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of sponsors found by the government-worker search. Reaching the last row loads the next
 * page until a page comes back empty.
 */
public class DWSponsorListView extends RootView<DWSponsorListContract.Presenter> implements DWSponsorListContract.View {

    /**
     * Holds every sponsor received so far; the adapter reads it directly and the count label shows
     * its size.
     */
    private final List<DomesticWorker> mSponsors = new ArrayList<>();
    private SponsorsAdapter mAdapter;
    private boolean mMoreAvailable = true;
    private boolean mLoading = false;

    public DWSponsorListView(Context context) {
        super(context);
    }

    public DWSponsorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.dw_sponsor_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        RecyclerView sponsorsRv = findViewById(R.id.personsRv);
        sponsorsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        sponsorsRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new SponsorsAdapter();
        sponsorsRv.setAdapter(mAdapter);
    }

    @Override
    public void populateSponsors(List<DomesticWorker> sponsors, boolean clearPreviousList) {
        if (clearPreviousList) {
            mSponsors.clear();
        }
        if (sponsors != null) {
            mSponsors.addAll(sponsors);
        }
        // Only the latest page decides whether more exist. For example, pages of 20 and 20 give 40
        // rows, and an empty third page leaves 40 rows and stops further requests.
        mMoreAvailable = sponsors != null && !sponsors.isEmpty();
        mLoading = false;
        mAdapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.count_tv)).setText(String.valueOf(mSponsors.size()));
    }

    @Override
    public void showErrors(List<Message> messages) {
        // A page that failed is asked for again when the end of the list is shown anew.
        mLoading = false;
        super.showErrors(messages);
    }

    @Override
    public void launchSponsorProfile(DomesticWorker sponsor) {
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra(DWSponsorProfileActivity.EXTRA_DOMESTIC_WORKER, sponsor);
        // The extra and ACTION_VIEW_FROM_HOME together mark the launch as coming from this search.
        // The action alone makes the profile screen use the sponsor title and the sponsor's own
        // documents.
        intent.putExtra("ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW", true);
        intent.setAction(DWSponsorProfileActivity.ACTION_VIEW_FROM_HOME);
        mActivity.startActivity(intent);
    }

    private class SponsorsAdapter extends RecyclerView.Adapter<SponsorsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dwsponsor_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DomesticWorker sponsor = mSponsors.get(position);
            holder.nameTv.setText(sponsor.getName());
            holder.nationalityTv.setText(sponsor.getNationality());
            // A row without a photo clears any pending Glide load and the image, so a recycled row
            // does not keep the previous sponsor's picture.
            if (sponsor.getPhoto() != null) {
                Glide.with(getContext()).load(sponsor.getPhoto().getImageUrl()).into(holder.photoCiv);
            } else {
                Glide.clear(holder.photoCiv);
                holder.photoCiv.setImageDrawable(null);
            }
            // With 20 rows, binding position 19 while more are available and none is loading sets
            // mLoading and requests the next page. Binding position 19 again before the answer
            // arrives does nothing.
            if (position == mSponsors.size() - 1 && mMoreAvailable && !mLoading) {
                mLoading = true;
                // Posting defers the presenter call, and any notifyDataSetChanged it leads to,
                // until after the current bind pass, because RecyclerView rejects adapter changes
                // inside that pass.
                post(() -> mPresenter.loadMoreSponsors());
            }
        }

        @Override
        public int getItemCount() {
            return mSponsors.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView nameTv;
            final TextView nationalityTv;
            final CircleImageView photoCiv;

            ViewHolder(View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.employer_name_tv);
                nationalityTv = itemView.findViewById(R.id.employer_nationality_tv);
                photoCiv = itemView.findViewById(R.id.employer_civ);
                // getLayoutPosition reads the row's position at click time, so a holder reused for
                // another row opens the right sponsor.
                itemView.setOnClickListener(v -> mPresenter.loadSponsorProfile(mSponsors.get(getLayoutPosition())));
            }
        }
    }
}
