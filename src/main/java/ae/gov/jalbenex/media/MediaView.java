/*
 * Builds one list from three separate repository requests, Facebook, Twitter and Instagram, each
 * adding its posts as FeedEntry items with the matching icon. The three callbacks and the adapter
 * share the entries list. Each addition notifies one inserted position, so the order on screen
 * follows the order in which the callbacks deliver. A failed source adds nothing and shows no
 * error. Tapping a row opens that entry's link through Helper.openLink.
 */
package ae.gov.jalbenex.media;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.FacebookFeed;
import ae.gov.jalbenex.data.realm.InstagramFeed;
import ae.gov.jalbenex.data.realm.TwitterFeed;
import ae.gov.jalbenex.data.source.datasource.MediaDataSource;
import ae.gov.jalbenex.data.source.repository.MediaRepository;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ministry's Facebook, Twitter and Instagram posts in one list; a post opens its link.
 */
public class MediaView extends RootView<BasePresenter> {

    /**
     * This list only grows: addEntry appends to it and nothing in this class clears it.
     */
    private final List<FeedEntry> mEntries = new ArrayList<>();
    /**
     * Kept as a field so that addEntry can reach the adapter from the callbacks.
     */
    private RecyclerView mFeedsRv;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.media_view;
    }

    @Override
    public void onViewInitializationComplete() {
        // The adapter is attached before any request starts, so every callback finds one to
        // notify.
        mFeedsRv = findViewById(R.id.recycler_view);
        mFeedsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mFeedsRv.setAdapter(new FeedsAdapter());
        MediaRepository repository = Injection.provideMediaRepository();
        repository.getFacebook(new MediaDataSource.GetFacebookCallback() {
            @Override
            public void onFacebookLoaded(List<FacebookFeed> feeds) {
                for (FacebookFeed feed : feeds) addEntry(R.drawable.facebook_2, feed.getText(), feed.getLink());
            }

            // A failure from any source is ignored; the list simply lacks that source's posts.
            @Override
            public void onFacebookLoadFail(Message message) {
            }
        });
        repository.getTwitter(new MediaDataSource.GetTwitterCallback() {
            @Override
            public void onTwitterLoaded(List<TwitterFeed> feeds) {
                for (TwitterFeed feed : feeds) addEntry(R.drawable.twitter_2, feed.getText(), feed.getLink());
            }

            @Override
            public void onTwitterLoadFail(Message message) {
            }
        });
        repository.getInstagram(new MediaDataSource.GetInstagramCallback() {
            @Override
            public void onInstagramLoaded(List<InstagramFeed> feeds) {
                for (InstagramFeed feed : feeds) addEntry(R.drawable.instagram_2, feed.getText(), feed.getLink());
            }

            @Override
            public void onInstagramLoadFail(Message message) {
            }
        });
    }

    private void addEntry(int icon, String text, String link) {
        mEntries.add(new FeedEntry(icon, text, link));
        // The new item is always the last position. Example: the fourth entry notifies index 3.
        // Notifying a single insert avoids rebinding the rows already shown.
        mFeedsRv.getAdapter().notifyItemInserted(mEntries.size() - 1);
    }

    /**
     * One row: the icon resource, the text shown and the link opened on tap.
     */
    private static class FeedEntry {
        final int icon;
        final String text;
        final String link;

        FeedEntry(int icon, String text, String link) {
            this.icon = icon;
            this.text = text;
            this.link = link;
        }
    }

    private class FeedsAdapter extends RecyclerView.Adapter<FeedsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only the icon and text are bound here; the link is looked up when the row is
            // clicked.
            holder.iconIv.setImageResource(mEntries.get(position).icon);
            holder.textTv.setText(mEntries.get(position).text);
        }

        @Override
        public int getItemCount() {
            return mEntries.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView iconIv;
            final TextView textTv;

            ViewHolder(View itemView) {
                super(itemView);
                iconIv = itemView.findViewById(R.id.iv_icon);
                textTv = itemView.findViewById(R.id.tv_title);
                // The listener is set once per holder and reads getLayoutPosition at click time,
                // so it follows recycling to whichever entry the holder shows now.
                itemView.setOnClickListener(v -> Helper.openLink(mActivity, mEntries.get(getLayoutPosition()).link));
            }
        }
    }
}
