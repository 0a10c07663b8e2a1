/*
 * Robolectric tests of the voice-command dialog that Home's microphone button opens. openVoice
 * grants audio, taps the button and makes the shadow speech recognizer report that it is ready.
 * say then feeds recognition results through that same shadow recognizer. One test checks that a
 * recognized phrase is echoed and, after a pause, opens Settings and closes the dialog. The other
 * checks that a no-match error shows a retry message, and that an unknown phrase shows a
 * suggestion list whose third row opens the map.
 */
package ae.gov.jalbenex.voice;

import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.row;
import static ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.map.LocationMapActivity;
import ae.gov.jalbenex.settings.SettingsActivity;

public class VoiceCommandDialogFragmentTest extends AppTestCase {

    /** Taps the microphone on Home (audio allowed) and waits for the recognizer to listen; returns the dialog. */
    static View openVoice(HomeActivity home) {
        // The dialog's voice bars animate without end: the display's frames come only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click(home, R.id.voice_fab);
        // Idles a second of main-looper time so the dialog can be shown and its recognizer
        // created; the ready signal goes to the latest recognizer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowRecognizer().triggerOnReadyForSpeech(new Bundle());
        return ((VoiceCommandDialogFragment) home.getSupportFragmentManager().findFragmentByTag(VoiceCommandDialogFragment.TAG)).getView();
    }

    @After
    public void resumeFrames() {
        // Undoes the pause that openVoice sets, after every test, whether or not that test opened
        // the dialog.
        ShadowChoreographer.setPaused(false);
    }

    static ShadowSpeechRecognizer shadowRecognizer() {
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    /**
     * Wraps the phrases, in order, in the results bundle under RESULTS_RECOGNITION and hands it to
     * the latest recognizer's listener.
     */
    static void say(String... phrases) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrases)));
        shadowRecognizer().triggerOnResults(results);
    }

    @Test
    public void spokenCommandOpensItsScreen() {
        HomeActivity home = startApp();
        View dialog = openVoice(home);
        assertEquals("en", shadowRecognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertTrue(dialog.findViewById(R.id.tv_speak_now).isShown());
        // Only the first of the two phrases is expected in the echoed text below.
        say("take me to settings", "take me to setting");
        assertEquals("Search take me to settings", text(dialog.findViewById(R.id.tv_search_result)).trim());
        // Navigation comes only after a delay, so two seconds of looper time are let pass before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(VoiceCommandDialogFragment.TAG) == null);
    }

    @Test
    public void unheardOrUnknownCommandsRetryOrSuggest() {
        HomeActivity home = startApp();
        View dialog = openVoice(home);
        shadowRecognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(home.getString(R.string.tag_not_found), text(dialog.findViewById(R.id.tv_search_result)).trim());
        // After the error message, one second of looper time is enough for the dialog to show the
        // speak-now prompt again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.findViewById(R.id.tv_speak_now).isShown());
        say("sing a song");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.findViewById(R.id.suggested_layout).isShown() && !dialog.findViewById(R.id.voice_layout).isShown());
        RecyclerView suggestions = dialog.findViewById(R.id.suggested_rv);
        // Index 2 is the third suggestion, whose text is expected to be Map followed by a line
        // break.
        View map = row(suggestions, 2);
        assertEquals("Map\n", text(map));
        map.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocationMapActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
