/*
 * Relays FingerprintManager's authentication callbacks to an IFingerprintHandlerCallback and keeps
 * the CancellationSignal of the current scan. startAuthentication starts a scan with this object
 * as the system callback, and cancelFingerprintOperation stops it through the stored signal.
 * FingerprintHelper creates it and starts the scan only when the sensor is usable.
 */
package ae.gov.jalbenex.fingerPrint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Runs one fingerprint scan and hands its outcome to the callback.
 */
public class FingerPrintHandler extends FingerprintManager.AuthenticationCallback {

    private final IFingerprintHandlerCallback callback;
    /**
     * Replaced by each startAuthentication and null until the first one.
     */
    private CancellationSignal cancellationSignal;

    public FingerPrintHandler(IFingerprintHandlerCallback callback) {
        this.callback = callback;
    }

    public void startAuthentication(FingerprintManager fingerprintManager) {
        cancellationSignal = new CancellationSignal();
        // No crypto object, flags 0 and a null handler, so the system delivers the callbacks on
        // the main looper.
        fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
    }

    public void cancelFingerprintOperation() {
        // Before any scan has started there is nothing to cancel, and the call does nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // An error ends the scan, while help messages and failed attempts leave it running.
        callback.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticationSucceeded(result);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    public interface IFingerprintHandlerCallback {
        void onAuthenticationError(int errMsgId, CharSequence errString);

        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result);

        void onAuthenticationFailed();
    }
}
