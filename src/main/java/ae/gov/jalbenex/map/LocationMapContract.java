/*
 * Defines the two sides of the map screen: the view takes search arguments, filter requests and
 * the loaded centers with their lookups, while the presenter offers loading, search, filter and
 * geofencing entry points.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;

import android.os.Bundle;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LocationMapContract {

    interface View extends BaseView<Presenter> {

        void updatePages(Bundle bundle);

        void filterInvokedList();

        /**
         * Both lists come from the presenter, which may pass a null lookup list when the
         * repository returns none.
         */
        void populateServiceCenters(List<ServiceCenter> serviceCenterList, List<Lookup> lookupList);
    }

    interface Presenter extends BasePresenter {
        void startGeofencing();

        void filterInvoked();

        void loadServiceCenters();

        void searchLocations(String searchQuery);

    }
}
