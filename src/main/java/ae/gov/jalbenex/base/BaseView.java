/*
 * Contract between a presenter and its screen: the presenter is attached with setPresenter and
 * then drives progress, errors, dialogs and the current role, user and language through these
 * calls.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.IUser;

import android.app.DialogFragment;

import java.util.List;

/**
 * Contract every screen view (RootView, RootFragment and the *Contract.View interfaces) fulfils
 * towards its presenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    void showProgress(boolean show, boolean isScreenLocked);

    void showError(String error);

    void showError(Message message);

    void showErrors(List<Message> messages);

    CommonAlertDialog2 showDialog2(Constants.DialogType dialogType, String... messages);

    void onDialogClick(DialogFragment fragment, boolean positive);

    void setCurrentRole(Constants.Role role);

    void setCurrentUser(IUser user);

    void setLanguage(String language);
}
