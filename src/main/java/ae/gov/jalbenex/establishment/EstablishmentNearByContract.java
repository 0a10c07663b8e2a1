/*
 * Declares what the nearby-establishments screen and its presenter call on each other. The
 * presenter loads establishments, reloads them for a new location and handles a selection. The
 * view draws the establishments around a location and opens a profile.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Establishment;

import android.location.Location;

import java.util.List;

/**
 * Pairs the nearby-establishments map view with its presenter.
 */
public interface EstablishmentNearByContract {

    interface View extends BaseView<Presenter> {
        void populateEstablishmentNearBy(List<Establishment> establishments, Location location);

        void launchEstablishmentProfile(Establishment establishment);
    }

    interface Presenter extends BasePresenter {
        void loadEstablishmentNearBy();

        void reloadEstablishments(Location location);

        void onEstablishmentSelected(Establishment establishment);
    }
}
