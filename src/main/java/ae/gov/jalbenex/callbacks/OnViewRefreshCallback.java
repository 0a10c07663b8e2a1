/*
 * One callback through which a view hands a Bundle to its host when it asks to be refreshed.
 */
package ae.gov.jalbenex.callbacks;

import android.os.Bundle;

/**
 * Tells the host screen that its view asked to be refreshed.
 */
public interface OnViewRefreshCallback {

    void onViewRefreshCallback(Bundle args);
}
