/*
 * The presenter pushes the establishment info card and the circular progress of related
 * establishments to the View, and a tapped circle comes back through OnCircleClicked with its
 * establishment.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;

import java.util.List;

/**
 * Pairs the WPS circular (establishments of one salary month) view with its presenter.
 */
public interface WPSCircularContract {

    interface View extends BaseView<Presenter> {
        void populateEstablishmentInfoCard(Establishment establishment, DashboardItem dashboardItem, Service service);

        /**
         * The wildcard accepts a list of any Establishment subtype, which the view can read but
         * not add to.
         */
        void populatePSDetailCircularProgress(Establishment establishment, List<? extends Establishment> establishments, OnCircleClicked onCircleClicked);
    }

    interface Presenter extends BasePresenter {
        void loadEstablishmentInfo();

        void loadWPSDetailCircularProgress();
    }

    interface OnCircleClicked {
        void onCircleClicked(Establishment establishment);
    }
}
