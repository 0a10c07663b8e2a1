/*
 * Callback from a presenter to its host screen, carrying a result bundle and asking whether the
 * host may close.
 */
package ae.gov.jalbenex.infrastructure;

import android.os.Bundle;

/**
 * Lets a presenter hand a result to its host screen.
 */
public interface OnPresenterInteraction {

    void onPresenterInteraction(Bundle bundle);

    /**
     * Whether the host may be finished once the interaction is handled.
     */
    boolean allowViewKill();
}
