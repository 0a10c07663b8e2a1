package ae.gov.jalbenex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;

public class LauncherActivityTest extends AppTestCase {

    @Test
    public void firstRunChoosesLanguageLoadsLinksAndOpensHome() {
        LauncherActivity launcher = launch(LauncherActivity.class, new Intent());
        waitFor(() -> launcher.findViewById(R.id.select_language_ll).getVisibility() == View.VISIBLE);
        assertTrue(LinksManager.getInstance().getMohreApisUrl().startsWith(System.getProperty("jalbenex.backend")));
        click(launcher, R.id.arabic_btn);
        assertEquals("ar", LanguageManager.getInstance().getCurrentLanguage());
        Activity home = next(launcher);
        assertTrue(home instanceof HomeActivity);
    }
}
