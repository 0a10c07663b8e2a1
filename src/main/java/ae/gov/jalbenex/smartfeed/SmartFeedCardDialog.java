/*
 * Shows one group of smart feeds as a dialog card, each feed as a row with name, description and
 * formatted date. The feeds and the show-all flag are passed in arguments, so they survive
 * recreation. Tapping a row or show-all first closes the dialog and then hands the choice to the
 * hosting activity, which must implement DialogListener.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.util.DateUtils;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The feeds of one group as a card; a feed opens in full through the host, which can also show
 * every feed.
 */
public class SmartFeedCardDialog extends DialogFragment {

    private static final String ARG_SMART_FEEDS = "ARG_SMART_FEEDS";
    private static final String ARG_SHOW_ALL = "ARG_SHOW_ALL";

    public interface DialogListener {
        void performView(SmartFeed smartFeed);

        void performShowAll();
    }

    /**
     * putParcelableArrayList needs an ArrayList of Parcelable, so the feeds are copied into one.
     * SmartFeed must be Parcelable.
     */
    public static SmartFeedCardDialog newInstance(List<SmartFeed> smartFeeds, boolean showAll) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_SMART_FEEDS, new ArrayList<Parcelable>(smartFeeds));
        args.putBoolean(ARG_SHOW_ALL, showAll);
        SmartFeedCardDialog dialog = new SmartFeedCardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_feed_card_dialog, container, false);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        View showAllBtn = view.findViewById(R.id.show_all_btn);
        showAllBtn.setVisibility(getArguments().getBoolean(ARG_SHOW_ALL) ? View.VISIBLE : View.GONE);
        // The dialog closes before the host acts. A host that does not implement DialogListener
        // throws ClassCastException here.
        showAllBtn.setOnClickListener(v -> {
            dismiss();
            ((DialogListener) getActivity()).performShowAll();
        });
        LinearLayout feedsLl = view.findViewById(R.id.smart_feeds_ll);
        List<SmartFeed> smartFeeds = getArguments().getParcelableArrayList(ARG_SMART_FEEDS);
        // One row per feed. An empty list leaves only the header and buttons.
        for (SmartFeed smartFeed : smartFeeds) {
            View row = inflater.inflate(R.layout.smart_feed_item, feedsLl, false);
            ((TextView) row.findViewById(R.id.smart_feed_name_tv)).setText(smartFeed.getName());
            ((TextView) row.findViewById(R.id.smart_feed_body_tv)).setText(smartFeed.getDescription());
            ((TextView) row.findViewById(R.id.smart_feed_date_tv)).setText(DateUtils.getParsedDateWithFormat(smartFeed.getDate(), "dd MMM, yyyy"));
            // Each row captures its own feed, so the host receives exactly the tapped one.
            row.setOnClickListener(v -> {
                dismiss();
                ((DialogListener) getActivity()).performView(smartFeed);
            });
            feedsLl.addView(row);
        }
        return view;
    }
}
