/*
 * Shows a list of News, each row with its title and description, loaded by one media repository
 * request made when the view is initialised. The callback replaces the whole list and refreshes
 * the adapter. The empty-result text tv_search_result is shown when nothing came back or when the
 * request failed.
 */
package ae.gov.jalbenex.news;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.News;
import ae.gov.jalbenex.data.source.datasource.MediaDataSource;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ministry's news, title and text, as stored by the media repository.
 */
public class NewsView extends RootView<BasePresenter> {

    /**
     * The adapter's data, replaced as a whole on each successful load.
     */
    private final List<News> mNews = new ArrayList<>();

    public NewsView(Context context) {
        super(context);
    }

    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.news_view;
    }

    @Override
    public void onViewInitializationComplete() {
        RecyclerView newsRv = findViewById(R.id.recycler_view);
        newsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        newsRv.setAdapter(new NewsAdapter());
        Injection.provideMediaRepository().getNews(new MediaDataSource.GetNewsCallback() {
            @Override
            public void onNewsLoaded(List<News> news) {
                // Clearing first means a repeated delivery replaces the list instead of appending
                // to it.
                mNews.clear();
                mNews.addAll(news);
                newsRv.getAdapter().notifyDataSetChanged();
                // Example: zero news items show the empty text; three hide it.
                findViewById(R.id.tv_search_result).setVisibility(mNews.isEmpty() ? VISIBLE : GONE);
            }

            @Override
            public void onNewsLoadFail(Message message) {
                // On failure the list is left as it was and the empty text is shown.
                findViewById(R.id.tv_search_result).setVisibility(VISIBLE);
            }
        });
    }

    private class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.titleTv.setText(mNews.get(position).getTitle());
            holder.descriptionTv.setText(mNews.get(position).getDescription());
        }

        @Override
        public int getItemCount() {
            return mNews.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView titleTv;
            final TextView descriptionTv;

            ViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.tv_title);
                descriptionTv = itemView.findViewById(R.id.tv_sub_title);
            }
        }
    }
}
