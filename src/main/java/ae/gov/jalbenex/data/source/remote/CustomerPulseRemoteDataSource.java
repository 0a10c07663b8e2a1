/*
 * Requests a customer-pulse survey token by sending the user's details to its web service as a
 * string map, and returns the token string or an error Message through a DataCallback.
 * setRequestArgs must run with non-null arguments before generateToken, since it builds the static
 * service client that generateToken dereferences.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.CustomerPulseServices;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Issues the token of a customer-pulse survey for the current user.
 */
public class CustomerPulseRemoteDataSource implements DataSource {

    private static CustomerPulseRemoteDataSource INSTANCE;
    /**
     * Static and null until setRequestArgs receives non-null arguments; it is rebuilt on every
     * such call.
     */
    private static CustomerPulseServices customerPulseServices;

    public static CustomerPulseRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CustomerPulseRemoteDataSource();
        }
        return INSTANCE;
    }

    private CustomerPulseRemoteDataSource() {
    }

    /**
     * The arguments only act as a switch here: none of their headers are applied, so the client is
     * built with just the customer-pulse base URL.
     */
    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        if (requestArgs != null) {
            customerPulseServices = new ServiceBuilder()
                    .setBaseUrlType(BaseUrlType.CUSTOMER_PULSE_BASE_URL)
                    .createService(CustomerPulseServices.class);
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    public void generateToken(final DataCallback<String, Message> callback, String businessKey, String personCode,
                              String name, String mobile, String emiratesId, String email, String gender,
                              String nationality, String bpReferenceId) {
        // Each parameter goes under its own fixed key, nulls included, so the map always holds
        // these nine entries.
        Map<String, String> request = new HashMap<>();
        request.put("businessKey", businessKey);
        request.put("personCode", personCode);
        request.put("name", name);
        request.put("mobile", mobile);
        request.put("emiratesId", emiratesId);
        request.put("email", email);
        request.put("gender", gender);
        request.put("nationality", nationality);
        request.put("bpReferenceId", bpReferenceId);
        // Error bodies are parsed as Message and a network failure becomes CANNOT_REACH_SERVER, so
        // onError covers both server and connection failures while onSuccess gets the raw token
        // string.
        customerPulseServices.generateToken(request).enqueue(new ResponseHandler<String, Message>(Message.class) {
            @Override
            public void onResponse(String token) {
                callback.onSuccess(token);
            }

            @Override
            public void onError(Message e) {
                callback.onError(e);
            }

            @Override
            public void onNetworkError() {
                callback.onError(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }
}
