/*
 * Runs one voice command session inside a dialog. On view creation it loads the logged-in user and
 * lets the subclass read its arguments and build its views. It then either proceeds at once or
 * asks for the microphone permission. Subclasses start listening through
 * checkAudioRecordPermissionAndStart, which lazily creates one platform SpeechRecognizer with this
 * fragment as its RecognitionListener. The recognizer's callbacks are translated into the
 * AIListener methods the subclass implements, and the recognizer is destroyed together with the
 * view.
 */
package ae.gov.jalbenex.voice;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Dialog listening to the user's voice with the platform speech recognizer; the recognized
 * phrases go to the AIListener methods of the subclass, which hands the command to the host's
 * VoiceDialogListener.
 */
public abstract class VoiceBaseDialogFragment extends DialogFragment implements AIListener, RecognitionListener {

    /**
     * Request code passed with both microphone permission prompts.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    protected Context mContext;
    /**
     * Logged-in user, set by the repository callback; it is null before that callback runs or when
     * loading fails.
     */
    protected IUser mUser;
    /**
     * The host activity itself, cast in onAttach.
     */
    protected VoiceDialogListener mVoiceDialogListener;
    /**
     * Created on the first start and reused for restarts, then destroyed and cleared in
     * onDestroyView.
     */
    private SpeechRecognizer mSpeechRecognizer;

    /**
     * Implemented by the host activity to receive a raw spoken command, a matched search item, or
     * an error text.
     */
    public interface VoiceDialogListener {
        void onResult(String command);

        void onResult(SearchItem searchItem);

        void onError(String error);
    }

    protected abstract int getLayoutResourceId();

    protected abstract ProgressBar getProgressBar();

    public abstract void initView();

    public abstract void startAnimation();

    /**
     * Called once the microphone permission is known to be granted, either at view creation or
     * after the user grants it.
     */
    public abstract void permissionGuaranteed();

    /**
     * Runs before initView, so the subclass has its arguments before it builds its views.
     */
    public abstract void setDialogArguments();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must implement VoiceDialogListener; otherwise this cast throws
        // ClassCastException on attach.
        mVoiceDialogListener = (VoiceDialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((UsersRepository2) Injection.provideUsersRepository()).getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                mUser = user;
            }

            @Override
            public void onUserLoadFail(Message message) {
                mUser = null;
            }
        });
        setDialogArguments();
        initView();
        // With the permission already held, the subclass proceeds at once. Otherwise the answer to
        // the prompt arrives in onRequestPermissionsResult.
        if (hasAudioPermission()) {
            permissionGuaranteed();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted prompt, counts as denied: the host gets
        // the permission error text and the dialog closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGuaranteed();
        } else {
            mVoiceDialogListener.onError(getString(R.string.runtime_permissions_call_txt));
            dismiss();
        }
    }

    private boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    protected void checkAudioRecordPermissionAndStart() {
        // Returns early once the fragment is detached, because requesting permissions needs an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        // Without the permission this call only prompts and returns; it does not start listening.
        if (!hasAudioPermission()) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        if (mSpeechRecognizer == null) {
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            mSpeechRecognizer.setRecognitionListener(this);
        }
        // The progress bar stays visible until onReadyForSpeech or onError hides it.
        getProgressBar().setVisibility(View.VISIBLE);
        mSpeechRecognizer.startListening(createRecognizerIntent());
        startAnimation();
    }

    /**
     * Cancels the running session and starts a fresh one. It does nothing until
     * checkAudioRecordPermissionAndStart has created the recognizer.
     */
    protected void reStartRecognition() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.cancel();
            mSpeechRecognizer.startListening(createRecognizerIntent());
        }
    }

    /**
     * Asks for the free-form model in the language LanguageManager reports as voice-supported,
     * with at most five candidate phrases.
     */
    private Intent createRecognizerIntent() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageManager.getInstance().getVoiceSupportedLanguage())
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
    }

    @Override
    public void onDestroyView() {
        // Destroying the recognizer here stops its callbacks into a view that is going away. The
        // subclass is told through onListeningCanceled, but only when a recognizer had been
        // created.
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
            mSpeechRecognizer = null;
            onListeningCanceled();
        }
        super.onDestroyView();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        getProgressBar().setVisibility(View.GONE);
        onListeningStarted();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Forwards the raw level in dB to the subclass unchanged.
        onAudioLevel(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // End of speech is reported as finished listening; the results or an error still follow
        // through onResults or onError(int).
        onListeningFinished();
    }

    @Override
    public void onError(int error) {
        getProgressBar().setVisibility(View.GONE);
        // The no-match and speech-timeout codes become the not-found message. Every other
        // recognizer error becomes the generic error text, and both go to the subclass's
        // onError(String).
        onError(getString(error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT
                ? R.string.tag_not_found : R.string.something_went_wrong_error));
    }

    @Override
    public void onResults(Bundle results) {
        // Holds the candidate phrases, up to five as the intent asked; getStringArrayList returns
        // null if the bundle has no such entry.
        List<String> recognitionResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        onResult(recognitionResults);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
