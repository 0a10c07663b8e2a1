/*
 * Ties search text and sheet filters into one SearchFilter for a list screen. onSearch writes the
 * text into the subclass's current filter and passes it to onApplyFilter. The filter sheet builds
 * a new filter, carries the search text over, and also calls onApplyFilter. onApplyFilter then
 * rebuilds the tag row from the filter's selections. Tapping the filter button or any tag opens
 * the sheet returned by getFilterBottomSheetDialogFragment.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.FilterBottomSheet;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.Lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A searchable list screen with a filter sheet: the search text and the chosen filters make up
 * one SearchFilter, whose selections are shown as tags under the toolbar.
 */
public abstract class SearchableWithFilterToolbarActivity extends SearchableToolbarActivity {

    /**
     * onSearch calls setSearchString on the returned object without a null check, so this must
     * return a non-null filter.
     */
    public abstract SearchFilter getFilter();

    protected abstract FilterBottomSheet getFilterBottomSheetDialogFragment();

    protected abstract RecyclerView getTagsRecyclerView();

    protected abstract void hideTagsList();

    protected abstract void showTagsList();

    @Override
    protected boolean showFilter() {
        return true;
    }

    @Override
    protected void initializeControls() {
        super.initializeControls();
        // showFilter() returns true, so super has already made this button visible before the
        // click listener is set.
        findViewById(R.id.filter_btn).setOnClickListener(v -> showFilterBottomSheet());
    }

    private void showFilterBottomSheet() {
        FilterBottomSheet sheet = getFilterBottomSheetDialogFragment();
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    protected void onSearch(String searchText) {
        SearchFilter filter = getFilter();
        // The text is written into the existing filter object, so the sheet's chosen options are
        // kept alongside it.
        filter.setSearchString(searchText);
        onApplyFilter(filter);
    }

    /**
     * Subclasses reload their list with the filter after calling this.
     */
    public void onApplyFilter(SearchFilter filter) {
        List<Lookup> tags = filter.getFilterTagsList();
        // With no tags the row is hidden and the previous adapter is left in place, unseen.
        if (tags.isEmpty()) {
            hideTagsList();
            return;
        }
        showTagsList();
        // A new adapter is built on every call, over the tag list taken from this filter.
        getTagsRecyclerView().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View tag = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_tag_item, parent, false);
                // Every tag opens the whole filter sheet; there is no per-tag removal.
                tag.setOnClickListener(v -> showFilterBottomSheet());
                return new RecyclerView.ViewHolder(tag) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.tag_tv)).setText(tags.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        });
    }
}
