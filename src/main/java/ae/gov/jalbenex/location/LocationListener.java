/*
 * Receives location results: changed or received fixes, or a failure message.
 */
package ae.gov.jalbenex.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);

    void onLocationFailed(String errorMessage);

    void onLocationReceived(Location location);
}
