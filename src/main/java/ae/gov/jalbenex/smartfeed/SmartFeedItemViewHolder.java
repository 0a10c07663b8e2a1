/*
 * Binds one row of the grouped smart feed list. It finds the group through the day list by section
 * and position and shows the group's first feed. It decides whether to show the bullet by
 * comparing the row with the previous row's category and section, which the caller passes in. A
 * tap sends the group position to the listener when the group has several feeds, or the single
 * feed when it has one.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedList;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of feeds of one category on one day; its first feed is shown, and the category bullet
 * only where a new category starts in the section.
 */
public class SmartFeedItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView mNameTv;
    private final TextView mBodyTv;
    private final View mBulletView;

    public SmartFeedItemViewHolder(LinearLayout itemView) {
        super(itemView);
        mNameTv = itemView.findViewById(R.id.smart_feed_name_tv);
        mBodyTv = itemView.findViewById(R.id.smart_feed_body_tv);
        mBulletView = itemView.findViewById(R.id.smart_feed_bullet_v);
    }

    public void bind(ArrayList<SmartFeedList> days, int section, int pos, SmartFeedClickListener listener, int previousCategory, int previousSection) {
        // The group must hold at least one feed, because its first feed supplies the name, text
        // and colour.
        List<SmartFeed> feeds = days.get(section).getSmartFeedsUser().get(pos).getSmartFeed();
        SmartFeed first = feeds.get(0);
        // A group of three feeds named X shows "X (3)"; a group of one shows only the name.
        mNameTv.setText(feeds.size() > 1 ? first.getName() + " (" + feeds.size() + ")" : first.getName());
        mBodyTv.setText(first.getDescription());
        // The bullet is visible only on a section's first row or when the category differs from
        // the previous row. INVISIBLE keeps the bullet's space so the names stay aligned.
        boolean newCategory = previousSection != section || previousCategory != first.getCategoryId();
        mBulletView.setVisibility(newCategory ? View.VISIBLE : View.INVISIBLE);
        // mutate gives this row its own drawable, so setting its colour does not recolour the
        // circle in other rows.
        GradientDrawable bullet = (GradientDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.smart_feed_circle).mutate();
        bullet.setColor(Color.parseColor(first.getBulletColor()));
        mBulletView.setBackground(bullet);
        // The listener captures this bind's feeds, section and position, so a recycled row always
        // reports what it currently shows.
        itemView.setOnClickListener(v -> {
            if (feeds.size() > 1) {
                listener.onClick(section, pos);
            } else {
                listener.onClick(first);
            }
        });
    }
}
