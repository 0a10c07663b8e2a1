/*
 * Hosts the nearby-establishments map screen. Once the base activity finishes setting up, it
 * builds and connects a location-services client. It then finds the map view in the layout and
 * creates the presenter around that view, the shared establishments repository and the client. The
 * fresh and restored initialization callbacks run the same two steps in the same order, so saved
 * state is not read here. The client is released in onDestroy.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class EstablishmentNearByActivity extends ToolbarActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    private EstablishmentNearByPresenter mEstablishmentNearByPresenter;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.search_near_by_est_lbl);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {

        // The client must exist before the presenter is built, since the presenter constructor
        // receives mGoogleApiClient; swapping these two calls would hand it null.
        initializeGoogleApis();
        loadLocationMapView();
    }

    private void loadLocationMapView() {
        EstablishmentNearByView establishmentNearByView = findViewById(R.id.establishment_near_by_view);
        // Until this line runs, getActivityPresenter returns null to the base activity.
        mEstablishmentNearByPresenter = new EstablishmentNearByPresenter(this, Injection.provideEstablishmentsRepository(), establishmentNearByView, mGoogleApiClient);
        mEstablishmentNearByPresenter.start();
        // hide the toolbar search and call buttons once the toolbar has been laid out
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.search_btn).setVisibility(View.GONE);
                mCallBtn.setVisibility(View.GONE);
            }
        }, 100);

    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        initializeGoogleApis();
        loadLocationMapView();
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mEstablishmentNearByPresenter;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.establishment_near_by_act;
    }

    /**
     * The connection callbacks registered here are all empty, so connection success, suspension
     * and failure have no visible effect on this screen.
     */
    private void initializeGoogleApis() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();


    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onScreenInitializationComplete built
        // the client; both listeners are unregistered before the client is disconnected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected boolean hideCall() {
        return true;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }
}
