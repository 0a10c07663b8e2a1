/*
 * Exposes four JavaScript-callable methods that forward calls from page scripts to a
 * JavascriptInteraction, each tagged with a Constants.JavascriptMethod value. Bridge methods run
 * on a WebView background thread, so every call is first posted to the main thread, which lets the
 * interaction touch views. The context constructor supplies a default interaction.
 */
package ae.gov.jalbenex.custom;

import ae.gov.jalbenex.constants.Constants;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * The object the ministry's web pages reach as window.Android: they close the page, ask for the
 * happiness meter, show a message or report a domestic-worker registration.
 */
public class WebAppInterface {

    public interface JavascriptInteraction {
        void onMethodInvoked(Constants.JavascriptMethod method);

        void onMethodInvoked(Constants.JavascriptMethod method, String result);
    }

    private final JavascriptInteraction mInteraction;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * For pages shown inside a screen: closing finishes the screen and messages are toasted.
     */
    public WebAppInterface(Context context) {
        // The default interaction ignores HAPPY_METER and DOMESTIC_WORKER_REGISTER, and CLOSE
        // finishes the screen only when the context is an Activity.
        this(new JavascriptInteraction() {
            @Override
            public void onMethodInvoked(Constants.JavascriptMethod method) {
                if (method == Constants.JavascriptMethod.CLOSE && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onMethodInvoked(Constants.JavascriptMethod method, String result) {
                if (method == Constants.JavascriptMethod.MESSAGE) {
                    Toast.makeText(context, result, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public WebAppInterface(JavascriptInteraction interaction) {
        this.mInteraction = interaction;
    }

    @JavascriptInterface
    public void close() {
        // Posting keeps calls in the order the page made them, because the main looper runs posted
        // work in sequence.
        mMainHandler.post(() -> mInteraction.onMethodInvoked(Constants.JavascriptMethod.CLOSE));
    }

    @JavascriptInterface
    public void happyMeter(String param) {
        mMainHandler.post(() -> mInteraction.onMethodInvoked(Constants.JavascriptMethod.HAPPY_METER, param));
    }

    @JavascriptInterface
    public void message(String message) {
        mMainHandler.post(() -> mInteraction.onMethodInvoked(Constants.JavascriptMethod.MESSAGE, message));
    }

    @JavascriptInterface
    public void domesticWorkerRegister(String result) {
        mMainHandler.post(() -> mInteraction.onMethodInvoked(Constants.JavascriptMethod.DOMESTIC_WORKER_REGISTER, result));
    }
}
