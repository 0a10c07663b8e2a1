/*
 * Holds the date text view of a section heading row. The view is looked up once in the
 * constructor, so bind only has to set the date text that the caller gives it.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The day heading of a smart feed section.
 */
public class SmartFeedHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView mDateTv;

    public SmartFeedHeaderViewHolder(View itemView) {
        super(itemView);
        mDateTv = itemView.findViewById(R.id.smart_feed_date_tv);
    }

    public void bind(String date) {
        mDateTv.setText(date);
    }
}
