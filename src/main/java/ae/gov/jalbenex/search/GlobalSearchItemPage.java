/*
 * Shows one tab of search results as a vertical list of item titles and asks a listener for more
 * results as the user scrolls to the end. populatePage either replaces or extends the shared item
 * list. It also decides from the size of the latest page whether another load may be requested.
 * The scroll listener turns that flag off before each request, so each page triggers at most one
 * load.
 */
package ae.gov.jalbenex.search;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.SearchItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One result tab: a list of search items. Scrolling to the end of a list whose last page was not
 * empty asks the listener for the next results page.
 */
public class GlobalSearchItemPage extends GlobalSearchPage {

    private final SearchItemClickListener mListener;
    /**
     * Shared with the adapter, which reads it directly; every change must be followed by a notify
     * call, as populatePage does.
     */
    private final List<SearchItem> mItems = new ArrayList<>();
    private final RecyclerView mItemsRv;
    private final TextView mEmptyTv;
    /**
     * Starts false, so no load is requested until a first non-empty page has arrived.
     */
    private boolean mMoreAvailable = false;

    public GlobalSearchItemPage(Context context, String pageTitle, SearchItemClickListener listener) {
        super(context, pageTitle);
        this.mListener = listener;
        // The layout is inflated into this page, which makes the page view itself the container of
        // the list and the empty message.
        inflate(context, R.layout.global_search_item_page, this);
        mEmptyTv = findViewById(R.id.tv_search_result);
        mItemsRv = findViewById(R.id.all_items_rv);
        mItemsRv.setLayoutManager(new LinearLayoutManager(context));
        mItemsRv.setAdapter(new SearchItemsAdapter());
        mItemsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy above zero means a downward scroll, and canScrollVertically(1) false means
                // the list is at its bottom. Both must hold and a further page must be possible.
                if (dy > 0 && mMoreAvailable && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the callback so that the many scroll events at the bottom
                    // cause a single request; the next populatePage sets it again.
                    mMoreAvailable = false;
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void loadPage(List<SearchItem> searchItems) {
        // Always starts from scratch: the list is cleared before the items are added.
        populatePage(searchItems, true, 1);
    }

    /**
     * Replaces the list when clearPreviousList is set, otherwise appends the given page.
     */
    public void populatePage(List<SearchItem> searchItems, boolean clearPreviousList, int pageNumber) {
        if (clearPreviousList) {
            mItems.clear();
        }
        if (searchItems != null) {
            mItems.addAll(searchItems);
        }
        // A null or empty page ends paging. For example, a page of 20 items sets the flag to true,
        // and a later empty page sets it to false, so scrolling stops asking.
        mMoreAvailable = searchItems != null && !searchItems.isEmpty();
        mItemsRv.getAdapter().notifyDataSetChanged();
        // The empty message depends on the whole list, not on the latest page, so an empty
        // appended page keeps the earlier results shown.
        mEmptyTv.setVisibility(mItems.isEmpty() ? VISIBLE : GONE);
    }

    public interface SearchItemClickListener {
        void onClick(SearchItem searchItem);

        void onLoadMore();
    }

    private class SearchItemsAdapter extends RecyclerView.Adapter<SearchItemsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.global_search_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.titleTv.setText(mItems.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView titleTv;

            ViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.tv_title);
                // Search results show only a title, so the subtitle and rating of the shared row
                // layout are hidden.
                itemView.findViewById(R.id.tv_sub_title).setVisibility(GONE);
                itemView.findViewById(R.id.rating_bar).setVisibility(GONE);
                // The position is read when the tap happens, so the item matches the current list
                // even after rows were added.
                itemView.setOnClickListener(v -> mListener.onClick(mItems.get(getLayoutPosition())));
            }
        }
    }
}
