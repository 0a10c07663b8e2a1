/*
 * Screen for contact and support that hosts a view and a presenter which does the actual work.
 * Either screen-initialization callback builds the presenter, gives it the current user, the
 * repository, the view and the launching intent's action, and then starts it. Until that happens
 * the presenter field is null. The search button and toolbar menu route to the presenter or to
 * global search, depending on the tag recorded by setCurrentViewTag.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.OnClick;

public class ContactAndSupportActivity extends SearchableToolbarActivity {
    /**
     * The view is loaded from home.
     */
    public static final String ACTION_VIEW_FROM_HOME = "ACTION_VIEW_FROM_HOME";
    /**
     * Null until loadReachUsView runs, so getActivityPresenter and the click handlers depend on
     * initialization having finished first.
     */
    private ContactAndSupportPresenter mContactAndSupportPresenter;
    /**
     * Starts at 0, which matches no resource ID, so before any tag is set the search button opens
     * global search.
     */
    private int selectedTag;


    @Override
    protected String getToolbarTitle() {
        return getString(R.string.contact_and_support);
    }

    @Override
    protected void attachListeners() {
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mContactAndSupportPresenter;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.search_lbl;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_and_support_act;
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.contact_and_support_actions;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadReachUsView();

    }


    /**
     * Loads the Reach us view .
     */
    private void loadReachUsView() {
        final ContactAndSupportView mContactAndSupportView =
                (ContactAndSupportView) findViewById(R.id.reach_us_view);
        // Creates a new presenter on each call, so calling this again from the other
        // initialization overload replaces the earlier presenter. When launched through start(),
        // no action is set on the intent, so the action passed here is null.
        mContactAndSupportPresenter = new ContactAndSupportPresenter(this, mUser, Injection.provideContactAndSupportRepository(),
                mContactAndSupportView, getIntent().getAction());
        mContactAndSupportPresenter.start();
    }

    @OnClick(R.id.search_btn)
    public void onSearchClick() {
        // On the locations tab the button acts as a filter that opens the location list; anywhere
        // else it opens app-wide search.
        if (selectedTag == R.string.contact_support_locations_tag) {
            mContactAndSupportPresenter.invokeLocationList();
        } else {
            launchGlobalSearchActivity();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.call_action) {
            onCallBtnClick();
        } else if (itemId == R.id.list_action) {
            mContactAndSupportPresenter.invokeLocationList();
        }
        // Returns the superclass result in every case, including after handling the call or list
        // item here.
        return super.onOptionsItemSelected(item);
    }

    void setCurrentViewTag(int selectedTag) {
        this.selectedTag = selectedTag;
        // Swaps the button icon so it matches the behaviour onSearchClick picks for the same tag.
        if (selectedTag == R.string.contact_support_locations_tag) {
            ((ImageButton) findViewById(R.id.search_btn)).setImageResource(R.drawable.ic_filter_list);
        } else {
            ((ImageButton) findViewById(R.id.search_btn)).setImageResource(R.drawable.ic_search);
        }
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle bundle) {
        loadReachUsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected void onSearch(String searchText) {
        mContactAndSupportPresenter.searchLocations(searchText);
    }

    @Override
    protected void animateSearchBoxOut() {
        super.animateSearchBoxOut();
        // Brings back the search button once the search box has animated away.
        findViewById(R.id.search_btn).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallBtnClick() {
        super.onCallBtnClick();
        // Marks the reach-us view with FROM_TOOLBAR_TAP, stored under the call_from_toolbar key,
        // so code reading that tag can tell the call came from the toolbar.
        findViewById(R.id.reach_us_view).setTag(R.string.call_from_toolbar, FROM_TOOLBAR_TAP);
    }

    /**
     * Starts the Activity.
     *
     * @param context the context
     */
    public static void start(Context context) {
        // Explicit intent with no action and no extras.
        Intent starter = new Intent(context, ContactAndSupportActivity.class);
        context.startActivity(starter);
    }
}
