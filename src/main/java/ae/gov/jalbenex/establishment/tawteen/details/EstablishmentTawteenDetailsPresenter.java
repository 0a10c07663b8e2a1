/*
 * Loads the tawteen details list for one master log id as soon as the presenter is built, and
 * hands the outcome to the view. The constructor registers itself with the view before the load
 * starts, so the view must already be able to show progress while the presenter is being
 * constructed. A non-empty list goes to populateTawteenDetails. A null result, an empty list or a
 * repository error each end in showErrors with a single message. Every callback path hides the
 * progress indicator first. Dialog clicks are passed straight back to the view.
 */
package ae.gov.jalbenex.establishment.tawteen.details;

import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;

import android.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter responsible for all tawteen details screen content and user interactions
 */
public class EstablishmentTawteenDetailsPresenter implements EstablishmentTawteenDetailsContract.Presenter {

    private final EstablishmentTawteenDetailsContract.View view;
    private final EstablishmentRepository establishmentRepository;

    /**
     * Passed unchanged as the last argument of getTawteenStatsDetails. It is null when the
     * starting intent lacked the extra, because the activity reads it with getStringExtra.
     */
    private final String masterLogId;

    /**
     * Constructor responsible for
     * @param view - view to be attached
     * @param establishmentRepository - DataSource
     * @param masterLogId - establishment tawteen code
     */
    public EstablishmentTawteenDetailsPresenter(EstablishmentTawteenDetailsContract.View view,
                                                EstablishmentRepository establishmentRepository, String masterLogId) {
        this.view = view;
        this.establishmentRepository = establishmentRepository;
        this.masterLogId = masterLogId;

        // Done before loadTawteenInfo, so the view already holds its presenter when progress and
        // results start arriving.
        view.setPresenter(this);

        loadTawteenInfo();
    }

    /**
     * Get tawteen details info, and call proper view method to display them
     */
    private void loadTawteenInfo(){
        view.showProgress(true, true);
        establishmentRepository.getTawteenStatsDetails(new DataCallback<List<TawteenStatsDetails>, Message>() {
            @Override
            public void onSuccess(List<TawteenStatsDetails> successData) {
                view.showProgress(false, false);
                // Null and empty are reported differently: null becomes UNKNOWN_ERROR and an empty
                // list becomes NO_DATA_RETURNED. Only a list with at least one item reaches
                // populateTawteenDetails.
                if (successData == null){
                    List<Message> errors = new ArrayList<>();
                    errors.add(new Message(ErrorMessage.UNKNOWN_ERROR));
                    view.showErrors(errors);
                    return;
                }
                if (successData.isEmpty()){
                    List<Message> errors = new ArrayList<>();
                    errors.add(new Message(ErrorMessage.NO_DATA_RETURNED));
                    view.showErrors(errors);
                    return;
                }
                view.populateTawteenDetails(successData);
            }

            @Override
            public void onError(Message errorData) {
                view.showProgress(false, false);
                List<Message> errors = new ArrayList<>();
                // A null error message falls back to UNKNOWN_ERROR, so showErrors always receives
                // a list with exactly one entry.
                if (errorData != null) {
                    errors.add(errorData);
                } else { // unknown error
                    errors.add(new Message(ErrorMessage.UNKNOWN_ERROR));
                }

                view.showErrors(errors);

            }
        }, masterLogId);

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
