/*
 * Callback contract for one recognition session: it starts, reports audio levels, finishes or is
 * cancelled, and ends with either the result phrases or an error message.
 */
package ae.gov.jalbenex.voice;

import java.util.List;

/**
 * Receives the events of one speech recognition session.
 */
public interface AIListener {

    void onResult(List<String> recognitionResults);

    void onError(String errorMessage);

    void onAudioLevel(float level);

    void onListeningStarted();

    void onListeningCanceled();

    void onListeningFinished();
}
