/*
 * Sends form requests and feedback submissions through one lazily created Volley queue.
 * getFormFromBackend fetches a form by id and caches the raw response in shared preferences. On
 * error it falls back to the cached copy, and then to a bundled defaultForm.json asset. submit
 * posts an APIPayload and reports the outcome to a callback by payload id. When the server accepts
 * it and a screenshot is attached, the screenshot is split into chunks, each posted as its own
 * numbered payload carrying the id and sig from the response.
 */
package com.lorrovia.sdk.ubform.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lorrovia.sdk.ubform.R;
import com.lorrovia.sdk.ubform.UBFormClient;
import com.lorrovia.sdk.ubform.UBFormInterface;
import com.lorrovia.sdk.ubform.utils.DeviceInfo;
import com.lorrovia.sdk.ubform.utils.TLSSocketFactory;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkManager {

    private final static String TAG = "NetworkManager";

    /**
     * Shared by every request in the process and created on the first call to getRequestQueue,
     * using the context passed to that call.
     */
    private static RequestQueue requestQueue;

    private static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // On API 16 through 19 the queue uses a HurlStack built on TLSSocketFactory, which the
            // log text ties to TLS v1.2. If building the factory throws, a plain HurlStack is
            // used, so requests still go out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                HurlStack hurlStack;
                try {
                    hurlStack = new HurlStack(null, new TLSSocketFactory());

                } catch (KeyManagementException e) {
                    e.printStackTrace();
                    Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                    hurlStack = new HurlStack();

                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    Log.d("Your Wrapper Class", "Could not create new stack for TLS v1.2");
                    hurlStack = new HurlStack();

                }
                requestQueue = Volley.newRequestQueue(context, hurlStack);
            } else {
                requestQueue = Volley.newRequestQueue(context);
            }
        }
        return requestQueue;
    }

    /**
     * Every path ends in UBFormClient. A success or a cache hit calls
     * feedbackFormLoadedFromBackend; otherwise formFailedToLoad receives the asset form, which is
     * null if the asset cannot be read.
     */
    public static void getFormFromBackend(
            final String formId, final String requestId, final boolean isDialog,  final Context context, final UBFormInterface delegate) {

        Log.i(TAG, "getFormFromBackend: getting form " + formId);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                context.getString(R.string.lorrovia_api_endpoint, formId), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i(TAG, response.toString());
                        // Caching before the form is handed on lets a later failed fetch of the
                        // same formId replay this exact response.
                        LorroviaCache.saveOnLorroviaCache(formId, response.toString(), context);
                        UBFormClient.feedbackFormLoadedFromBackend(response, formId, requestId, isDialog, delegate, context);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Log.i(TAG, error.toString());
                // Returns null both when nothing is stored for formId and when the stored text is
                // not valid JSON.
                JSONObject jsonObject = checkFromCache(formId, context);
                if (jsonObject != null) {
                    UBFormClient.feedbackFormLoadedFromBackend(jsonObject, formId, requestId, isDialog, delegate, context);
                } else {
                    UBFormClient.formFailedToLoad(getDefaultFormString(context), requestId, delegate, context);
                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                DeviceInfo deviceInfo = new DeviceInfo(context);

                if (UBFormClient.getMainApplicationName() != null){
                    headers.put("app-name", UBFormClient.getMainApplicationName());
                } else {
                    headers.put("app-name", deviceInfo.getAppInfo().packageName);
                }

                headers.put("app-version", deviceInfo.getAppInfo().versionName);
                headers.put("sdk-version", "3.4.4");
                headers.put("os", "android");

                return headers;
            }
        } ;

        // Each attempt waits 15000 ms before timing out, and Volley's default retry count and
        // backoff multiplier apply on top of that.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue(context).add(request);
    }

    private static JSONObject checkFromCache(String formId, Context context) {
        String jsonString = LorroviaCache.getFromLorroviaCache(formId, context);
        // A missing key comes back as an empty string, so the length check treats it as a cache
        // miss instead of trying to parse it.
        if (jsonString != null && jsonString.length() > 0) {
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void submit(final APIPayload payload, final Context context,
        final NetworkCallbackInterface listener) {

        // If toJsonObject throws, the catch sends nothing and the listener is never called, so a
        // queued payload stays queued.
        try {
            final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    context.getString(R.string.lorrovia_submit_endpoint), payload.toJsonObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if(listener != null) {
                                // The listener hears of success before any screenshot upload
                                // starts. Chunk results are only logged and never reach it.
                                listener.onSuccess(payload.getId(), null);
                            }
                            // Screenshots are sent only after the form is accepted, because each
                            // chunk needs the id and sig from this response.
                            if (payload.getScreenshotBase64() != null) {
                                NetworkManager.handleScreenshotSubmission(payload.getScreenshotBase64(), response, context);
                            }
                            Log.d("network", "success onResponse: " + response.toString());
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    if(listener != null) {
                        listener.onFailure(payload.getId(), null);
                    }
                    Log.v(TAG, "failed submit " + error.toString());
                }
            });
            getRequestQueue(context).add(request);
        } catch (JSONException e) {
        }
    }

    private static void handleScreenshotSubmission(String screenshotBase64, JSONObject response, Context context) {

        // Numbering starts at 1, and the final done payload takes the number after the last chunk.
        int lastV = 1;

        // For example, a 70000-character screenshot gives chunks of 31250, 31250 and 7500
        // characters, posted with v 1, 2 and 3. An empty chunk with v 4 and done true follows.
        ArrayList<String> chunks = divideStringInChunksOfSize(screenshotBase64, 31250);
        JSONObject payload;

        try {
            // If either field is missing, getString throws before any chunk is sent, so the whole
            // screenshot is skipped.
            String id = response.getString("id");
            String sig= response.getString("sig");
            for (String chunk: chunks) {
                payload = generatePayload(id, sig, lastV, chunk, false);
                // Each chunk is added to the queue in order, but Volley runs requests on several
                // threads, so the v value, not arrival order, marks each chunk's place.
                submitScreenshotChunk(payload, context);
                lastV++;
             }
            // submit EOF payload
            payload = generatePayload(id, sig, lastV, "", true);
            // The closing payload carries an empty chunk with done true after every data chunk.
            submitScreenshotChunk(payload, context);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Uses the form's type with subtype media.screenshot, and places the chunk under
     * data.media.screenshot. The id and sig are copied from the form response.
     */
    private static JSONObject generatePayload(String id, String sig, int lastV, String chunk, boolean done) throws JSONException {

        JSONObject finalPayload =  new JSONObject();
        JSONObject data =  new JSONObject();
        JSONObject media =  new JSONObject();

        finalPayload.put("id", id);
        finalPayload.put("sig", sig);
        finalPayload.put("type", "app_feedback");
        finalPayload.put("subtype", "media.screenshot");
        finalPayload.put("v", lastV);
        finalPayload.put("done", done);
        media.put("screenshot", chunk);
        data.put("media", media);
        finalPayload.put("data", data);
        return finalPayload;
    }

    /**
     * Neither outcome is passed on: a failed chunk is only logged and is not put in the retry
     * queue.
     */
    private static void submitScreenshotChunk(JSONObject payload, Context context) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                context.getString(R.string.lorrovia_submit_endpoint), payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("network", "screenshot onResponse: " + response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.v(TAG, "failed submit " + error.toString());
            }
        });
        getRequestQueue(context).add(request);
    }

    /**
     * Stores one form per form id in the "lorrovia_cache" preferences. Each successful fetch
     * overwrites the entry, and apply writes it asynchronously.
     */
    private static class LorroviaCache {

        static void saveOnLorroviaCache(String key, String value, Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("lorrovia_cache",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }

        static String getFromLorroviaCache(String key, Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("lorrovia_cache",
                    Context.MODE_PRIVATE);
            // An empty string, not null, is the default for a missing key, which checkFromCache
            // relies on.
            return sharedPreferences.getString(key, "");
        }
    }

    private static JSONObject getDefaultFormString(Context context) {
        JSONObject obj = null;
        try {
            InputStream inputStream = context.getAssets().open("defaultForm.json");

            // The whole asset is read in one call, using available() as its size. Any failure,
            // such as a missing file or invalid JSON, is logged and leaves obj null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String json = null;
            json = new String(buffer, "UTF-8");
            obj = new JSONObject(json);

        } catch (Exception ex) {
            Log.e("JSON", "exception default json", ex);
        }
        return obj;
    }

    /**
     * Splits the input into full size-long pieces plus a shorter tail when one remains. For
     * example, length 62500 with size 31250 gives times 2 and remainder 0: two pieces and no tail.
     * An empty input gives an empty list, so only the done payload is posted.
     */
    private static ArrayList<String> divideStringInChunksOfSize(String input, int size) {

        ArrayList<String> returnList = new ArrayList<>();
        int stringLength = input.length();
        int times = stringLength / size;
        int remainder = stringLength % size;
        if (times > 0) {
            for (int i = 0; i < times; i++) {
                int offset = i * size;
                returnList.add(input.substring(offset, offset + size));
            }
        }
        if (remainder > 0) {
            returnList.add(input.substring(times * size));
        }
        return returnList;
    }
}
