/*
 * Lists smart feed categories, each with a switch. A change updates the category in memory at once
 * and posts it to the server. On success the whole list is saved on the device and the result is
 * set to OK. On failure the change is undone in memory and on the switch, and an error toast is
 * shown.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Turns smart feed categories on or off; each change is sent to the server and kept on the
 * device, and Home reloads its feeds afterwards.
 */
public class SmartFeedCategoryActivity extends ToolbarActivity {

    /**
     * The same objects the rows edit, so the full list saved after a success already holds every
     * change.
     */
    private List<SmartFeedCategory> mCategories;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.smart_feed_category_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.smart_feed_tag);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    /**
     * Both start-up overloads fill the list the same way, whichever one the base activity calls.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        populateCategories(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        populateCategories(intent);
    }

    private void populateCategories(Intent intent) {
        // The caller must pass a bundle extra holding the category list. Without it this throws.
        mCategories = intent.getBundleExtra("EXTRA_BUNDLE").getParcelableArrayList("EXTRA_SMART_FEED_CATEGORY");
        LinearLayout categoriesLl = findViewById(R.id.categories_ll);
        for (SmartFeedCategory category : mCategories) {
            View row = getLayoutInflater().inflate(R.layout.smart_feed_category_item, categoriesLl, false);
            ((TextView) row.findViewById(R.id.name_tv)).setText(category.getName());
            CompoundButton enabledSw = row.findViewById(R.id.enabled_sw);
            enabledSw.setChecked(category.isEnabled());
            enabledSw.setOnCheckedChangeListener((button, checked) -> updateCategory(category, checked, button));
            categoriesLl.addView(row);
        }
    }

    private void updateCategory(SmartFeedCategory category, boolean enabled, CompoundButton button) {
        // The category changes before the server answers, so a failure has to undo it.
        category.setEnabled(enabled);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // The cast assumes Injection supplies a UsersRepository2. Any other repository type throws
        // here.
        UsersRepository2 usersRepository = (UsersRepository2) Injection.provideUsersRepository();
        usersRepository.postSmartFeedCategories(category, new UserDataSource.GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> categories) {
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // Saved on the device only after the server accepts the change.
                usersRepository.updateSmartFeedCategories(mCategories);
                // Tells the caller that something changed, so it can reload its feeds.
                setResult(RESULT_OK);
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                category.setEnabled(!enabled);
                // The listener is removed while the switch is reset, so the undo does not post
                // another update. It is then reattached for later taps.
                button.setOnCheckedChangeListener(null);
                button.setChecked(!enabled);
                button.setOnCheckedChangeListener((b, checked) -> updateCategory(category, checked, b));
                showToastMessage(R.string.something_went_wrong_error);
            }
        });
    }
}
