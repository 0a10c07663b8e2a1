/*
 * Shows a flat, newest-first list of the smart feeds passed in the launching intent. It inflates
 * one row per feed straight into a LinearLayout. Both initialization callbacks, with and without
 * saved state, run the same population. Tapping a row stacks a fragment with that feed's full text
 * over the list.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.util.DateUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Every smart feed of the signed-in accounts, newest first; a feed opens in full.
 */
public class SmartFeedListActivity extends ToolbarActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.smart_feed_list_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.smart_feed_tag);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        populateSmartFeeds(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        populateSmartFeeds(intent);
    }

    private void populateSmartFeeds(Intent intent) {
        // The launching intent must carry a nested bundle under EXTRA_BUNDLE that holds the
        // parcelable list.
        List<SmartFeed> smartFeeds = intent.getBundleExtra("EXTRA_BUNDLE").getParcelableArrayList("EXTRA_SMART_FEED_LIST");
        // The copy is sorted, so the intent's list keeps its order. Comparing b to a gives
        // descending dates.
        List<SmartFeed> sorted = new ArrayList<>(smartFeeds);
        sorted.sort((a, b) -> Long.compare(b.getDate(), a.getDate()));
        LinearLayout feedsLl = findViewById(R.id.smart_feeds_ll);
        // With no feeds, only the empty message shows and the loop adds no rows.
        findViewById(R.id.no_data_tv).setVisibility(sorted.isEmpty() ? View.VISIBLE : View.GONE);
        for (SmartFeed smartFeed : sorted) {
            // The row is inflated with attachToRoot false so it takes the parent's layout params.
            // Its date cell shows a relative time with the dd MMM, yyyy day on a second line. The
            // row is added at the end of the loop.
            View row = getLayoutInflater().inflate(R.layout.smart_feed_item, feedsLl, false);
            ((TextView) row.findViewById(R.id.smart_feed_name_tv)).setText(smartFeed.getName());
            ((TextView) row.findViewById(R.id.smart_feed_body_tv)).setText(smartFeed.getDescription());
            ((TextView) row.findViewById(R.id.smart_feed_date_tv)).setText(DateUtils.getRelativeTime(smartFeed.getDate())
                    + "\n" + DateUtils.getParsedDateWithFormat(smartFeed.getDate(), "dd MMM, yyyy"));
            // Each row mutates its own circle drawable so each bullet can take a different colour.
            GradientDrawable bullet = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.smart_feed_circle).mutate();
            bullet.setColor(Color.parseColor(smartFeed.getBulletColor()));
            row.findViewById(R.id.smart_feed_bullet_v).setBackground(bullet);
            // The fragment container is replaced and the transaction goes on the back stack, so
            // back or the fragment's close button returns to the list. slide_up plays on enter and
            // slide_down when the fragment is popped.
            row.setOnClickListener(v -> getFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                    .replace(R.id.fragment_container, SmartFeedWebViewFragment.newInstance(smartFeed))
                    .commit());
            feedsLl.addView(row);
        }
    }
}
