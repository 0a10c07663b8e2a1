/*
 * Fetches tawteen master info for one establishment code when the presenter is created, and drives
 * the view from the result. It attaches itself to the view, shows progress, then queries the
 * repository; each callback hides progress first. A missing result or a missing target tawteen
 * ends in one NO_DATA_RETURNED error. Otherwise the target card is filled, and the yearly list is
 * filled too when the target's delete flag is non-null. Errors without a message fall back to
 * UNKNOWN_ERROR.
 */
package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;

import android.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter responsible about establishment tawteen info main screen content and user interactions
 */
public class EstablishmentTawteenMasterPresenter implements EstablishmentTawteenMasterContract.Presenter {

    private final EstablishmentTawteenMasterContract.View view;
    private final EstablishmentRepository establishmentRepository;

    /**
     * Read from the starting intent with 0 as the default, so a missing extra queries
     * establishment code 0.
     */
    private final int establishmentCode;

    /**
     * Constructor responsible for
     * @param view - view to be attached
     * @param establishmentRepository - DataSource
     * @param establishmentCode - establishment tawteen code
     */
    public EstablishmentTawteenMasterPresenter(EstablishmentTawteenMasterContract.View view,
                                               EstablishmentRepository establishmentRepository, int establishmentCode) {
        this.view = view;
        this.establishmentRepository = establishmentRepository;
        this.establishmentCode = establishmentCode;

        view.setPresenter(this);

        loadTawteenInfo();
    }

    /**
     * Get tawteen info, and call proper view method to display them
     */
    private void loadTawteenInfo(){
        view.showProgress(true, true);
        establishmentRepository.getTawteenStatsMaster(new DataCallback<TawteenStatsMasterInfo, Message>() {
            @Override
            public void onSuccess(TawteenStatsMasterInfo successData) {
                view.showProgress(false, false);
                // Both checks are needed because the card population and the delete-flag test
                // below both dereference getTargetTawteen(). Either null is reported as
                // NO_DATA_RETURNED, whereas the details screen reports UNKNOWN_ERROR for a null
                // result.
                if (successData == null || successData.getTargetTawteen() == null){
                    List<Message> errors = new ArrayList<>();
                    errors.add(new Message(ErrorMessage.NO_DATA_RETURNED));
                    view.showErrors(errors);
                    return;
                }

                view.populateTawteenTargetCard(successData);

                // The years are shown whenever the flag holds any non-null value, since the flag's
                // content is not inspected. When the flag is null, only the target card is
                // displayed.
                if (successData.getTargetTawteen().getDeleteFlag() != null) {
                    view.populateTawteenYears(successData.getTawteenMasterYears());
                }

            }

            @Override
            public void onError(Message errorData) {
                view.showProgress(false, false);
                List<Message> errors = new ArrayList<>();
                // A null message is replaced with UNKNOWN_ERROR, so the view always gets one error
                // to show.
                if (errorData != null) {
                    errors.add(errorData);
                } else { // unknown error
                    errors.add(new Message(ErrorMessage.UNKNOWN_ERROR));
                }

                view.showErrors(errors);
            }
        }, establishmentCode);

    }

    /**
     * Dialog selection option
     * @param dialog - current actioned dialog
     * @param isPositiveAction - positive or negative action selected
     */
    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveAction) {
        view.onDialogClick(dialog, isPositiveAction);
    }

}
