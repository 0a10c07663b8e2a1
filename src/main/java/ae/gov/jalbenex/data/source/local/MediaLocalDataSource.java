/*
 * Realm cache for news items and for Facebook, Twitter and Instagram feeds, reached through a
 * lazily created singleton. Each get method queries all rows of one model through the realm field
 * inherited from LocalDataSource. It reports either those rows as a list or a failure Message when
 * none are stored. Each save method upserts a whole list in one synchronous transaction. Only
 * deleteNews catches errors, so failures in the save methods propagate to the caller.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.FacebookFeed;
import ae.gov.jalbenex.data.realm.InstagramFeed;
import ae.gov.jalbenex.data.realm.News;
import ae.gov.jalbenex.data.realm.TwitterFeed;
import ae.gov.jalbenex.data.source.datasource.MediaDataSource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MediaLocalDataSource extends LocalDataSource implements MediaDataSource {

    Message message;

    private static MediaLocalDataSource INSTANCE;

    private MediaLocalDataSource() {
    }

    /**
     * The first call creates the instance, and every later call returns it.
     */
    public static MediaLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MediaLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getNews(GetNewsCallback callback) {
        // The rows are copied into a plain ArrayList before delivery. The list no longer tracks
        // later changes, though its elements are still the stored Realm objects.
        RealmResults<News> realmResults = realm.where(News.class).findAll();
        if (realmResults != null && realmResults.size() > 0) {
            callback.onNewsLoaded(new ArrayList<>(realmResults));
        } else {
            callback.onNewsLoadFail(new Message(ErrorMessage.NO_NEWS_IN_REALM));
        }
    }

    @Override
    public void saveNews(List<News> news) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // This is a whole-list upsert: items with an existing primary key replace the
                // stored ones and others are added. Stored items absent from the list are kept, so
                // replacing the whole set needs deleteNews first.
                realm.copyToRealmOrUpdate(news);
            }
        });
    }

    @Override
    public void deleteNews() {
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes every News row. An error is logged and swallowed, so the caller
                    // cannot tell whether anything was deleted.
                    realm.delete(News.class);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("Tag", "Could not delete news" + e.getMessage());
        }
    }

    @Override
    public void getNewsById(long id, GetNewsByIdCallback callback) {
        // Looks up by the id field and returns only the first match. A missing id both sets the
        // message field and reports the failure.
        News newsRealmModel = realm.where(News.class).equalTo("id", id).findFirst();
        if (newsRealmModel != null) {
            callback.onNewsLoaded(newsRealmModel);
        } else {
            callback.onNewsLoadFail(message = new Message(ErrorMessage.NO_NEWS_IN_REALM));
        }
    }

    @Override
    public void getFacebook(final GetFacebookCallback callback) {
        // Follows the same pattern as getNews: all stored posts are delivered as a list, or a
        // failure Message is sent when the table is empty.
        RealmResults<FacebookFeed> results = realm.where(FacebookFeed.class).findAll();
        if (results != null && results.size() > 0) {
            callback.onFacebookLoaded(new ArrayList<>(results));
        } else {
            callback.onFacebookLoadFail(new Message(ErrorMessage.NO_FACEBOOK_IN_REALM));
        }
    }

    @Override
    public void saveFacebook(final List<FacebookFeed> facebook) {
        // There is no try block here, so a Realm error thrown by the transaction reaches the
        // caller.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(facebook);
            }
        });
    }

    @Override
    public void getTwitter(final GetTwitterCallback callback) {
        RealmResults<TwitterFeed> results = realm.where(TwitterFeed.class).findAll();
        if (results != null && results.size() > 0) {
            callback.onTwitterLoaded(new ArrayList<>(results));
        } else {
            callback.onTwitterLoadFail(new Message(ErrorMessage.NO_TWITTER_IN_REALM));
        }
    }

    @Override
    public void saveTwitter(final List<TwitterFeed> twitter) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(twitter);
            }
        });
    }

    @Override
    public void getInstagram(final GetInstagramCallback callback) {
        RealmResults<InstagramFeed> results = realm.where(InstagramFeed.class).findAll();
        if (results != null && results.size() > 0) {
            callback.onInstagramLoaded(new ArrayList<>(results));
        } else {
            callback.onInstagramLoadFail(new Message(ErrorMessage.NO_TWITTER_IN_REALM));
        }
    }

    @Override
    public void saveInstagram(final List<InstagramFeed> instagram) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(instagram);
            }
        });
    }
}
