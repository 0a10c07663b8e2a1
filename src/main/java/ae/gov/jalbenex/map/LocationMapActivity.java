/*
 * Hosts the location map screen. It builds a Google Play services client with the location API and
 * connects it, then wraps the layout's LocationMapView, the contact-and-support repository and
 * that client in a LocationMapPresenter and starts it. Toolbar search text is passed to the
 * presenter as a location search, while the filter button and the list menu action both ask the
 * presenter to show the filter list. The client must exist before the presenter is built, since
 * the presenter keeps the reference it is given.
 */
package ae.gov.jalbenex.map;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class LocationMapActivity extends SearchableToolbarActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private LocationMapPresenter mLocationMapPresenter;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.location_map_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.search_lbl;
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.contact_and_support_actions;
    }



    /**
     * Handles the call and list actions, then passes every item to the superclass anyway and
     * returns its result, so base toolbar handling also runs for these ids.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.call_action:
                onCallBtnClick();
                break;
            case R.id.list_action:{
                mLocationMapPresenter.filterInvoked();
                break;}
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.map);
    }

    /**
     * Both initialization entries run initializeGoogleApis before loadLocationMapView; reversed,
     * the presenter would be handed a null client.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        initializeGoogleApis();
        loadLocationMapView();

    }

    /**
     * The presenter's constructor registers itself on the view, and start shows progress and
     * begins loading service centers. The search button then gets the filter icon, matching its
     * click, which opens the filter.
     */
    private void loadLocationMapView() {

        LocationMapView contactAndSupportView = findViewById(R.id.location_map_view);
        mLocationMapPresenter = new LocationMapPresenter(
                LocationMapActivity.this,
                Injection.provideContactAndSupportRepository(),
                contactAndSupportView,
                mGoogleApiClient);

        mLocationMapPresenter.start();


        ImageButton searchIb = findViewById(R.id.search_btn);
        searchIb.setImageResource(R.drawable.ic_filter_list);

    }

    /**
     * Besides what the one-argument variant does, makes the toolbar's search button visible and
     * gives it a listener that opens the filter.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle extras) {
        initializeGoogleApis();

        loadLocationMapView();
        ImageButton searchBtn = mToolbar.findViewById(R.id.search_btn);
        searchBtn.setVisibility(View.VISIBLE);
        searchBtn.setImageResource(R.drawable.ic_filter_list);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocationMapPresenter.filterInvoked();
            }
        });
    }

    @OnClick(R.id.search_btn)
    public void onSearchClick() {
        mLocationMapPresenter.filterInvoked();
    }

    @Override
    protected void onSearch(String query) {
        mLocationMapPresenter.searchLocations(query);
    }

    @Override
    protected void attachListeners() {

    }

    /**
     * Stays null until loadLocationMapView has run.
     */
    @Override
    protected BasePresenter getActivityPresenter() {
        return mLocationMapPresenter;
    }

    @Override
    protected void animateSearchBoxOut() {
        super.animateSearchBoxOut();
    }

    /**
     * connect() returns at once; the result arrives later through onConnected or
     * onConnectionFailed, neither of which acts here.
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
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


}
