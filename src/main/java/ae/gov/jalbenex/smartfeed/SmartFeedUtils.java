/*
 * Stateless helpers for smart feeds. One pair turns category settings into a comma-separated id
 * filter for one user type. playWithSmartFeed builds the day and category grouping that the
 * sectioned list binds by section and position.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.Test.SmartFeedList;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart feed category selection and grouping of feeds for display.
 */
public final class SmartFeedUtils {

    /**
     * Type codes compared with each category's getType.
     */
    public static final int EMPLOYER_CATEGORY_TYPE = 1;
    public static final int EMPLOYEE_CATEGORY_TYPE = 2;

    private SmartFeedUtils() {
    }

    public static String getEmployerEnabledCategory(List<SmartFeedCategory> categories) {
        return getEnabledCategories(categories, EMPLOYER_CATEGORY_TYPE);
    }

    public static String getEmployeeEnabledCategory(List<SmartFeedCategory> categories) {
        return getEnabledCategories(categories, EMPLOYEE_CATEGORY_TYPE);
    }

    /**
     * Comma-separated ids of the enabled categories of the given type.
     */
    private static String getEnabledCategories(List<SmartFeedCategory> categories, int type) {
        // If enabled categories 3 and 7 have the given type, the result is "3,7". When nothing
        // matches, the result is an empty string.
        List<String> ids = new ArrayList<>();
        for (SmartFeedCategory category : categories) {
            if (category.getType() == type && category.isEnabled()) {
                ids.add(String.valueOf(category.getId()));
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * Groups the feeds by day, newest day first, and within a day by category.
     */
    public static List<SmartFeedList> playWithSmartFeed(List<SmartFeed> feeds) {
        List<SmartFeed> sorted = new ArrayList<>(feeds);
        // The feeds are sorted newest first before grouping. Because the linked maps keep
        // insertion order, the newest day comes first, categories follow the order of their newest
        // feed, and feeds in a group stay newest first.
        Collections.sort(sorted, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        Map<Long, Map<Integer, List<SmartFeed>>> days = new LinkedHashMap<>();
        for (SmartFeed feed : sorted) {
            // Feeds at 09:00 and 17:30 on the same local day share one midnight key and end up in
            // one section.
            days.computeIfAbsent(startOfDay(feed.getDate()), day -> new LinkedHashMap<>())
                    .computeIfAbsent(feed.getCategoryId(), category -> new ArrayList<>())
                    .add(feed);
        }
        List<SmartFeedList> result = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, List<SmartFeed>>> day : days.entrySet()) {
            List<SmartFeedList.SmartFeedUser> groups = new ArrayList<>();
            for (List<SmartFeed> group : day.getValue().values()) {
                groups.add(new SmartFeedList.SmartFeedUser(group));
            }
            // Each section holds the day's midnight time, its category groups and the number of
            // groups.
            result.add(new SmartFeedList(day.getKey(), groups, groups.size()));
        }
        return result;
    }

    /**
     * Finds midnight of the time's day in the device's default time zone, so days split at local
     * midnight.
     */
    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
