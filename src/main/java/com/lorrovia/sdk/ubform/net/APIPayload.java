/*
 * Holds one feedback submission and converts it to and from JSON with the keys type, subtype,
 * data, done and v. The id and the screenshot travel beside that JSON: neither conversion method
 * writes them. NetworkManager posts the JSON as the form body and sends any screenshot separately,
 * after the form is accepted.
 */
package com.lorrovia.sdk.ubform.net;

import org.json.JSONException;
import org.json.JSONObject;

public class APIPayload {

    /**
     * Marked transient and left out of both JSON methods; it keys the payload in the retry queue
     * and is handed back to the success and failure callbacks.
     */
    private transient String id;
    private String type;
    private String subtype;
    private JSONObject data;
    private boolean done;
    private int v;

    private String screenshotBase64;

    private static final String  TYPE = "type";
    private static final String  SUBTYPE = "subtype";
    private static final String  DATA = "data";
    private static final String  DONE = "done";
    private static final String  V = "v";


    /**
     * Fixes type, subtype, done and v for a new form submission; data stays unset until setData is
     * called.
     */
    public APIPayload(String id, String env) {
        this.id = id;
        this.type = "app_feedback";
        this.subtype = "form";
        this.done = true;
        this.v = 1;
    }

    /**
     * The id is optional and becomes an empty string when absent. Every other key is required, and
     * a missing or mistyped one throws JSONException.
     */
    public APIPayload(String jsonString) throws JSONException {
        JSONObject root = new JSONObject(jsonString);
        this.id =  root.optString("id");
        this.type = root.getString(TYPE);
        this.subtype = root.getString(SUBTYPE);
        this.data = root.getJSONObject(DATA);
        this.done = root.getBoolean(DONE);
        this.v = root.getInt(V);
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getId() { return id; }

    public void setId(String id) {
        this.id = id;
    }

    public String toJsonString() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(DATA, this.data);
        object.put(SUBTYPE, this.subtype);
        object.put(TYPE, this.type);
        object.put(DONE, this.done);
        object.put(V, this.v);

        return object.toString();
    }

    /**
     * Package-private twin of toJsonString that returns the object itself, which
     * NetworkManager.submit uses as the POST body.
     */
    JSONObject toJsonObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(DATA, this.data);
        object.put(SUBTYPE, this.subtype);
        object.put(TYPE, this.type);
        object.put(DONE, this.done);
        object.put(V, this.v);

        return object;
    }

    public String getScreenshotBase64() {
        return screenshotBase64;
    }

    public void setScreenshotBase64(String screenshotBase64) {
        this.screenshotBase64 = screenshotBase64;
    }
}
