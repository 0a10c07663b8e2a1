/*
 * A plain in-memory grouping that is neither stored in Realm nor Parcelable. It holds a date, a
 * list of SmartFeedUser groups that each wrap a list of SmartFeed, and moreSmartFeedCount. The
 * lists are kept as passed in, so later changes by the caller show through.
 */
package ae.gov.jalbenex.data.Test;

import java.util.List;

/**
 * Smart feeds of one day, grouped by the user they concern.
 */
public class SmartFeedList {

    private long date;
    private List<SmartFeedUser> smartFeedsUser;
    private int moreSmartFeedCount;

    public SmartFeedList(long date, List<SmartFeedUser> smartFeedsUser, int moreSmartFeedCount) {
        this.date = date;
        this.smartFeedsUser = smartFeedsUser;
        this.moreSmartFeedCount = moreSmartFeedCount;
    }

    public long getDate() {
        return date;
    }

    public List<SmartFeedUser> getSmartFeedsUser() {
        return smartFeedsUser;
    }

    public int getMoreSmartFeedCount() {
        return moreSmartFeedCount;
    }

    public static class SmartFeedUser {
        private final List<SmartFeed> smartFeed;

        public SmartFeedUser(List<SmartFeed> smartFeed) {
            this.smartFeed = smartFeed;
        }

        public List<SmartFeed> getSmartFeed() {
            return smartFeed;
        }
    }
}
