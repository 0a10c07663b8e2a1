/*
 * Presenter contract whose methods all have empty defaults, so implementers override only the
 * callbacks they need.
 */
package ae.gov.jalbenex.base;

import android.app.DialogFragment;
import android.os.Bundle;

public interface BasePresenter {
    default void start() {
    }

    default void onDialogClick(DialogFragment fragment, boolean clickedPositive) {

    }

    default void onSaveInstanceState(Bundle outState) {

    }

    default void onRestoreInstanceState(Bundle savedInstanceState) {

    }
}
