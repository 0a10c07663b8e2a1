/*
 * Sends every read and write of news and of the Facebook, Twitter and Instagram feeds to the local
 * source. The remote source is only handed to the base class. Nothing here fetches from the
 * server, so the reads see only data that was previously passed to the save methods. Each get
 * method answers through its own callback type.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.FacebookFeed;
import ae.gov.jalbenex.data.realm.InstagramFeed;
import ae.gov.jalbenex.data.realm.News;
import ae.gov.jalbenex.data.realm.TwitterFeed;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.datasource.MediaDataSource;

import java.util.List;

/**
 * News and social-media feeds, kept by the local data source.
 */
public class MediaRepository extends Repository2 implements MediaDataSource {

    private static MediaRepository INSTANCE = null;

    /**
     * Only the local source is kept with its media type; the remote one stays a plain DataSource.
     */
    private final MediaDataSource mMediaLocalDataSource;

    private MediaRepository(DataSource remoteDataSource, MediaDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mMediaLocalDataSource = localDataSource;
    }

    public static MediaRepository getInstance(DataSource remoteDataSource, MediaDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new MediaRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getNews(GetNewsCallback callback) {
        mMediaLocalDataSource.getNews(callback);
    }

    @Override
    public void saveNews(List<News> news) {
        mMediaLocalDataSource.saveNews(news);
    }

    /**
     * Only news has a delete method here; the feeds are replaced only through their save methods.
     */
    @Override
    public void deleteNews() {
        mMediaLocalDataSource.deleteNews();
    }

    /**
     * Looks up a single item by its numeric id among the stored news.
     */
    @Override
    public void getNewsById(long id, GetNewsByIdCallback callback) {
        mMediaLocalDataSource.getNewsById(id, callback);
    }

    @Override
    public void getFacebook(GetFacebookCallback callback) {
        mMediaLocalDataSource.getFacebook(callback);
    }

    @Override
    public void saveFacebook(List<FacebookFeed> facebook) {
        mMediaLocalDataSource.saveFacebook(facebook);
    }

    @Override
    public void getTwitter(GetTwitterCallback callback) {
        mMediaLocalDataSource.getTwitter(callback);
    }

    @Override
    public void saveTwitter(List<TwitterFeed> twitter) {
        mMediaLocalDataSource.saveTwitter(twitter);
    }

    @Override
    public void getInstagram(GetInstagramCallback callback) {
        mMediaLocalDataSource.getInstagram(callback);
    }

    @Override
    public void saveInstagram(List<InstagramFeed> instagram) {
        mMediaLocalDataSource.saveInstagram(instagram);
    }

    /**
     * No memory cache is kept, so both cache hooks do nothing.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
