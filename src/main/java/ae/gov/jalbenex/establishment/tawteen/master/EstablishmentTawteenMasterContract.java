/*
 * Declares what the Tawteen master presenter can ask of its screen: fill the target card from the
 * master info and fill the per-year list. The presenter itself adds no calls.
 */
package ae.gov.jalbenex.establishment.tawteen.master;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfo;

import java.util.List;

/**
 * Pairs the Tawteen (Emiratisation) master screen with its presenter.
 */
public interface EstablishmentTawteenMasterContract {

    interface View extends BaseView<Presenter> {
        void populateTawteenTargetCard(TawteenStatsMasterInfo info);

        void populateTawteenYears(List<TawteenStatsMasterInfo.TawteenMasterYear> years);
    }

    interface Presenter extends BasePresenter {
    }
}
