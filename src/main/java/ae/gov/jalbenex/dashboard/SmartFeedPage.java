/*
 * Shows smart feeds as two-line rows, name over description, in a RecyclerView that reads from
 * mSmartFeeds. A row tap puts a web-view fragment into the activity's fragment container and adds
 * it to the back stack. The "show all" link starts the list activity with the feeds currently
 * held.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.smartfeed.SmartFeedListActivity;
import ae.gov.jalbenex.smartfeed.SmartFeedWebViewFragment;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

/**
 * The user's smart feeds. A tap opens the feed's page; "show all" opens the full feed list.
 */
public class SmartFeedPage extends BoardPage {

    public static final String EXTRA_SMART_FEED_DATA = "EXTRA_SMART_FEED_DATA";

    @BindView(R.id.smart_feed_rv)
    RecyclerView mSmartFeedRv;
    @BindView(R.id.smart_feed_show_all_tv)
    TextView mShowAllTv;

    /**
     * This is an ArrayList rather than a List because performShowAll passes it straight to
     * putParcelableArrayList. It is refilled in place so the adapter keeps reading the same
     * object.
     */
    private final ArrayList<SmartFeed> mSmartFeeds = new ArrayList<>();

    public SmartFeedPage(Context context) {
        super(context);
        mSmartFeedRv.setLayoutManager(new LinearLayoutManager(context));
        mSmartFeedRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // simple_list_item_2 has two TextViews, text1 and text2, which onBindViewHolder
                // looks up by id.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SmartFeed smartFeed = mSmartFeeds.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(smartFeed.getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(smartFeed.getDescription());
                // The listener is reset on every bind, so a recycled row opens the feed it shows
                // now.
                holder.itemView.setOnClickListener(v -> performView(smartFeed));
            }

            @Override
            public int getItemCount() {
                return mSmartFeeds.size();
            }
        });
        mShowAllTv.setOnClickListener(v -> performShowAll());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.smart_feed_page;
    }

    @Override
    public int getPageTag() {
        return R.string.smart_feed_tag;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.smart_feed_lbl);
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
        ArrayList<SmartFeed> smartFeeds = pageData.getParcelableArrayList(EXTRA_SMART_FEED_DATA);
        mSmartFeeds.clear();
        if (smartFeeds != null) {
            mSmartFeeds.addAll(smartFeeds);
        }
        // With no feeds the show-all link is hidden, and the list simply stays empty with no
        // placeholder.
        mShowAllTv.setVisibility(mSmartFeeds.isEmpty() ? GONE : VISIBLE);
        mSmartFeedRv.getAdapter().notifyDataSetChanged();
    }

    public void performView(SmartFeed smartFeed) {
        // This uses the platform FragmentManager of the activity that holds this view. That
        // activity must contain a fragment_container view for the replace to succeed.
        FragmentTransaction transaction = ActivityUtils.getActivity(this).getFragmentManager().beginTransaction();
        // The back-stack entry lets Back remove the web view and restore the previous fragment.
        transaction.addToBackStack("WEB_VIEW_FRAGMENT");
        // The animations are set before replace because they apply only to operations added after
        // them. The web view enters with slide_up and leaves on pop with slide_down, and the
        // covered content has no animation.
        transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        transaction.replace(R.id.fragment_container, SmartFeedWebViewFragment.newInstance(smartFeed)).commit();
    }

    public void performShowAll() {
        Intent intent = new Intent(getContext(), SmartFeedListActivity.class);
        Bundle bundle = new Bundle();
        // Both keys are plain string literals, so whatever reads this intent must use the same two
        // strings, the inner bundle sitting under EXTRA_BUNDLE.
        bundle.putParcelableArrayList("EXTRA_SMART_FEED_LIST", mSmartFeeds);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        ActivityUtils.getActivity(this).startActivity(intent);
    }
}
