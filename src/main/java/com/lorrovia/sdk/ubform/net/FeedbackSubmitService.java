/*
 * Runs a background service that resubmits queued feedback once the device reports a network.
 * onCreate registers a connectivity receiver. Each broadcast that shows a connected or connecting
 * network triggers handleSubmit, which reads the retry queue, hands every payload to
 * NetworkManager.submit with this service as the callback, and then stops the service. A
 * successful response removes that payload's id from the queue, while a failure leaves it queued
 * for a later run. onDestroy unregisters the receiver.
 */
package com.lorrovia.sdk.ubform.net;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import com.lorrovia.sdk.ubform.utils.RetryQueueDB;

import java.util.List;

public class FeedbackSubmitService extends Service implements NetworkCallbackInterface {

    private static final String ACTION_SUBMIT = "com.lorrovia.sdk.ubform.net.action.SUBMIT";

    private static final String TAG = "UBFeedback service";

    private BroadcastReceiver statusReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts this service to perform action Submit
     */
    public static void startSubmissionService(Context context) {
        // The intent's action is not read anywhere; onStartCommand defers to the superclass, and
        // the work is driven by the receiver registered in onCreate.
        context.startService(getIntent(context));
    }

    private static Intent getIntent(Context context) {
        Intent i = new Intent(context, FeedbackSubmitService.class);
        i.setAction(ACTION_SUBMIT);
        return i;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean isConnected = false;
                // A null active network means no connection at all, so it counts as offline.
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                isConnected = activeNetwork != null
                        && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {

                    // Only the online branch does work; offline broadcasts are logged and leave
                    // the queue untouched.
                    handleSubmit();
                    Log.i(TAG, "online");
                } else { // Device is in offline mode
                    Log.i(TAG, "offline");
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(statusReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(statusReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Resubmits every queued payload, then stops the service.
     */
    private void handleSubmit() {

        List<APIPayload> payloads = RetryQueueDB.getInstance(this).getRetryable();
        // An empty queue still reaches stopSelf, so the service stops without sending anything.
        Log.d(TAG, "retryng " + payloads.size());

        for(APIPayload payload : payloads) {
            Log.d(TAG, "retryng " + payload.getId());
            NetworkManager.submit(payload, this.getApplicationContext(), this);
        }

        // Called as soon as the requests are queued, before any response arrives, so the callbacks
        // below can run after the stop request.
        stopSelf();
    }

    private void removeFromRetryQueue(String id) {
        RetryQueueDB.getInstance(this).remove(id);
        Log.d(TAG, "removed " + id);
    }

    @Override
    public void onSuccess(String id, Object data) {
       // The id comes from payload.getId(), the same key the queue was read with, so only the
       // accepted payload is removed.
       this.removeFromRetryQueue(id);
    }

    @Override
    public void onFailure(String id, Object errorData) {

    }
}
