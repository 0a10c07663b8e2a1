/*
 * Declares the calls between the Tawteen details screen and its presenter: the presenter passes
 * employee records to populateTawteenDetails, and it adds nothing beyond BasePresenter.
 */
package ae.gov.jalbenex.establishment.tawteen.details;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.TawteenStatsDetails;

import java.util.List;

/**
 * Pairs the Tawteen details (employees of one master record) screen with its presenter.
 */
public interface EstablishmentTawteenDetailsContract {

    interface View extends BaseView<Presenter> {
        void populateTawteenDetails(List<TawteenStatsDetails> details);
    }

    interface Presenter extends BasePresenter {
    }
}
