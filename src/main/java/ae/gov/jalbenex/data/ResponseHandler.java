/*
 * Adapts Retrofit's two-method callback into three abstract hooks: one for a successful body, one
 * for a typed error object and one for network failure. onResponse sends successful responses to
 * handleSuccess and failed ones that carry an error body to handleError. handleError maps the
 * status code to an error object of the type given to the constructor. Malformed error JSON falls
 * back to a predefined "invalid response" message.
 */
package ae.gov.jalbenex.data;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.util.Helpers;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseHandler<T, K> implements Callback<T> {


    /**
     * Holds the most recently built error and is overwritten on each error path before onError
     * receives it.
     */
    K error;
    /**
     * Gson needs this runtime type to deserialize into K, because the generic type is erased.
     */
    Type errorType;
    public abstract void onResponse(T response);
    public abstract void onError(K e);
    public abstract void onNetworkError();

    public ResponseHandler(Type errorType) {
        this.errorType = errorType;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // A JsonSyntaxException raised by Gson in handleError, such as from a 400 body that is
        // plain text, is caught here.
        try {
            // An unsuccessful response whose error body is null reaches none of the hooks.
            if (response.isSuccessful()) {
                handleSuccess(response);
            } else if(response.errorBody()!=null) {
                handleError(response);
            }
        } catch (JsonSyntaxException e) {
            /**
             * if error json is malformed, trigger the onError callback method
             * with a predefined error message "Invalid Response Received"
             */
            FirebaseCrashlytics.getInstance().recordException(e);
            // The fallback goes through the same helper and Gson path as handleError, so K always
            // has the same shape.
            String jsonString = Helpers.createErrorJsonString(new Message(ErrorMessage.INVALID_RESPONSE_RECEIVED));
            error = new Gson().fromJson(jsonString, errorType);
            onError(error);
        }


    }

    private void handleError(Response<T> response) {
        // Codes 404, 401 and 500 ignore the server body and use fixed messages, while 400 and any
        // other code parse the body.
        if (response.code() == 404) {
            String jsonString= Helpers.createErrorJsonString(new Message(ErrorMessage.RESOURCE_NOT_FOUND));
            error=new Gson().fromJson(jsonString, errorType);
            onError(error);
        } else if (response.code() == 401) {
            String jsonString= Helpers.createErrorJsonString(new Message(ErrorMessage.UNAUTHORIZED));
            error=new Gson().fromJson(jsonString, errorType);
            onError(error);
        } else if (response.code() == 500) {
            String jsonString= Helpers.createErrorJsonString(new Message(ErrorMessage.INTERNAL_SERVER_ERROR));
            error=new Gson().fromJson(jsonString, errorType);
            onError(error);
        } else if (response.code() == 400) {
            String jsonString= parseResponseBody(response.errorBody());
            Log.d("ResponseHandler-Error",jsonString);
            error=new Gson().fromJson(jsonString, errorType);
            // Gson returns null for empty input, so an empty error body would otherwise pass null
            // to onError.
            if (error == null) {
                error = new Gson().fromJson(Helpers.createErrorJsonString(new Message(ErrorMessage.INVALID_RESPONSE_RECEIVED)), errorType);
            }
            onError(error);
        } else {
            // Handles every remaining status code, such as 403 or 503, the same way as 400.
            String jsonString = this.parseResponseBody(response.errorBody());
            Log.d("ResponseHandler-Error",jsonString);
            error=new Gson().fromJson(jsonString, errorType);
            if (error == null) {
                error = new Gson().fromJson(Helpers.createErrorJsonString(new Message(ErrorMessage.INVALID_RESPONSE_RECEIVED)), errorType);
            }
            onError(error);
        }
    }

    private void handleSuccess(Response<T> response) {
        // The body can be null, for example on a 204 response, so only logging is guarded and
        // onResponse may still receive null.
        if (response.body() != null) {
            Log.d("ResponseHandler",response.body().toString());
        }
        onResponse(response.body());
    }

    /**
     * Joins lines without their line breaks, and on an IOException returns only what was read so
     * far.
     */
    protected String parseResponseBody(ResponseBody body){
        StringBuilder responseSB = new StringBuilder();
        String line;

        // Uses the platform default charset, and consumes the body stream so it can't be read
        // again.
        BufferedReader br = new BufferedReader(new InputStreamReader(body.byteStream()));
        try {
            while ((line = br.readLine()) != null) {
                responseSB.append(line);
            }
        } catch (IOException err) {
            FirebaseCrashlytics.getInstance().recordException(err);
            err.printStackTrace();
        }
        return responseSB.toString();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.getMessage();
        // Every failure, including cancellation, goes to onNetworkError without the throwable.
        onNetworkError();
    }

}
