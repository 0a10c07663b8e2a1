/*
 * Decides where the app goes on launch. Whether the API-info request succeeds or fails, it reads
 * the stored API links into LinksManager, then either shows the language picker or moves straight
 * on. A language choice is saved as a setting, so the picker appears only until one is made.
 * proceed starts Login with the SmartPass action when the launching intent carried
 * EXTRA_SMART_PASS_LOGIN as true, or Home otherwise, and then finishes this screen.
 * mSystemRepository is set in loadConfiguration, and the picker layout stays hidden until after
 * that, so a language choice always finds the repository in place.
 */
package ae.gov.jalbenex.launcher;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ApiInfo;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.SystemSettings;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.data.source.repository.SystemRepository;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.login.LoginActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash screen and entry point: loads the app configuration (the links of every back end), asks
 * for the language on the first run, then opens Home, or the SmartPass login when a SmartPass
 * redirect asked for it.
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Boolean extra read from the intent that started this activity; when true, proceed opens the
     * login screen with the SmartPass action instead of Home, and an absent extra counts as false.
     */
    public static final String EXTRA_SMART_PASS_LOGIN = "SMART_PASS_LOGIN";

    @BindView(R.id.root_layout)
    RelativeLayout mSceneRoot;
    @BindView(R.id.mohre_men_iv)
    ImageView mMohreMenIv;
    @BindView(R.id.mohre_caption_iv)
    ImageView mMohreCaptionIv;
    @BindView(R.id.entry_mohre_logo)
    ImageView mMohreEntryLogoIv;
    @BindView(R.id.exit_mohre_logo)
    ImageView mMohreExitLogoIv;
    @BindView(R.id.polygon_logo_ll)
    RelativeLayout layoutLogo;
    @BindView(R.id.white_polygon)
    RelativeLayout mWhitePolygon;
    @BindView(R.id.red_polygon)
    RelativeLayout mRedPolygon;
    @BindView(R.id.polygon_rating_ll)
    RelativeLayout mLayoutRating;
    @BindView(R.id.layout_stars)
    LinearLayout mLayoutStars;
    @BindView(R.id.english_btn)
    Button mEnglishBtn;
    @BindView(R.id.arabic_btn)
    Button mArabicBtn;
    @BindView(R.id.select_language_ll)
    LinearLayout mSelectLanguageLl;
    @BindView(R.id.language_rv)
    RecyclerView mStatusRv;

    /**
     * Created in loadConfiguration and then used by the callback, by onConfigurationLoaded and by
     * onLanguageSelected.
     */
    private SystemRepository mSystemRepository;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.launcher_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected void attachListeners() {
        // Hidden here and shown only by onConfigurationLoaded when no language setting exists, so
        // no choice can be made before the repository is created.
        mSelectLanguageLl.setVisibility(View.GONE);
        mEnglishBtn.setOnClickListener(v -> onLanguageSelected("en"));
        mArabicBtn.setOnClickListener(v -> onLanguageSelected("ar"));
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadConfiguration();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadConfiguration();
    }

    private void loadConfiguration() {
        // Both callbacks lead to onConfigurationLoaded, which reads the stored links itself, so a
        // failed request still proceeds with whatever the repository already holds.
        showProgress(true, false);
        mSystemRepository = Injection.provideSystemRepository();
        mSystemRepository.getApiInfo(new SystemDataSource.GetApiInfoCallback() {
            @Override
            public void onApiInfoLoaded(ApiInfo apiInfo) {
                onConfigurationLoaded();
            }

            @Override
            public void onApiInfoFailed(Message message) {
                onConfigurationLoaded();
            }
        }, Constants.APPLICATION_ID, null);
    }

    /**
     * The links last stored (the downloaded ones, or the seeded defaults when offline) serve every
     * back-end call from here on.
     */
    private void onConfigurationLoaded() {
        // Read synchronously after the request has answered; a null or empty result leaves
        // LinksManager untouched rather than initialising it with nothing, and a non-empty one is
        // copied into a new ArrayList before handing over.
        List<ApiLink> links = mSystemRepository.getApiLinkSync();
        if (links != null && !links.isEmpty()) {
            LinksManager.getInstance().initialize(new ArrayList<>(links));
        }
        showProgress(false, false);
        // Only the presence of a setting under this key is checked. onLanguageSelected saves one
        // with just the key set, so every launch after the first choice goes straight to proceed.
        if (mSystemRepository.getSystemSettings(Constants.SettingKeys.IS_LANGUAGE_SELECTED) == null) {
            mSelectLanguageLl.setVisibility(View.VISIBLE);
        } else {
            proceed();
        }
    }

    private void onLanguageSelected(String language) {
        // Order matters: the locale is set first, then the marker setting is saved, and only then
        // does navigation happen.
        LocaleUtils.setLocale(this, language);
        SystemSettings languageSelected = new SystemSettings();
        languageSelected.setSettingKey(Constants.SettingKeys.IS_LANGUAGE_SELECTED);
        mSystemRepository.saveSystemSettings(languageSelected);
        proceed();
    }

    private void proceed() {
        Intent next;
        // With the extra true the login screen gets the SmartPass action; any other launch,
        // including one without the extra, opens Home.
        if (getIntent().getBooleanExtra(EXTRA_SMART_PASS_LOGIN, false)) {
            next = new Intent(this, LoginActivity.class).setAction(LoginActivity.ACTION_LOGIN_FROM_SMART_PASS);
        } else {
            next = new Intent(this, HomeActivity.class);
        }
        startActivity(next);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
