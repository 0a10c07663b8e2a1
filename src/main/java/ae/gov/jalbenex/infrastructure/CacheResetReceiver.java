/*
 * Broadcast entry point that makes every repository refetch its data the next time it is used.
 */
package ae.gov.jalbenex.infrastructure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Fired by the periodic alarm set in BaseApplication: the repositories refetch on next use.
 */
public class CacheResetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing when the repositories are not yet initialized, because markCachesDirty
        // checks for that.
        RepositoryManager2.getInstance().markCachesDirty();
    }
}
