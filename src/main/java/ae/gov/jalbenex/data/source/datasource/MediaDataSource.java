/*
 * Each feed follows the same pattern. A get method answers asynchronously through its own callback
 * with either a list or a failure Message, and a save method takes a list to keep. Only news also
 * has a delete method and a lookup of one item by its numeric id. That lookup answers through
 * GetNewsByIdCallback with a single News object.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.FacebookFeed;
import ae.gov.jalbenex.data.realm.InstagramFeed;
import ae.gov.jalbenex.data.realm.News;
import ae.gov.jalbenex.data.realm.TwitterFeed;

import java.util.List;

/**
 * Ministry news and social-media feeds.
 */
public interface MediaDataSource extends DataSource {

    void getNews(GetNewsCallback callback);

    void saveNews(List<News> news);

    /**
     * Takes no argument and no callback, so the caller gets no signal of completion or failure.
     */
    void deleteNews();

    void getNewsById(long id, GetNewsByIdCallback callback);

    void getFacebook(GetFacebookCallback callback);

    void saveFacebook(List<FacebookFeed> facebook);

    void getTwitter(GetTwitterCallback callback);

    void saveTwitter(List<TwitterFeed> twitter);

    void getInstagram(GetInstagramCallback callback);

    void saveInstagram(List<InstagramFeed> instagram);

    interface GetNewsCallback {
        void onNewsLoaded(List<News> news);

        void onNewsLoadFail(Message message);
    }

    interface GetNewsByIdCallback {
        void onNewsLoaded(News news);

        void onNewsLoadFail(Message message);
    }

    interface GetFacebookCallback {
        void onFacebookLoaded(List<FacebookFeed> feeds);

        void onFacebookLoadFail(Message message);
    }

    interface GetTwitterCallback {
        void onTwitterLoaded(List<TwitterFeed> feeds);

        void onTwitterLoadFail(Message message);
    }

    interface GetInstagramCallback {
        void onInstagramLoaded(List<InstagramFeed> feeds);

        void onInstagramLoadFail(Message message);
    }
}
