/*
 * Declares Retrofit calls that register this device for notifications and read notifications one
 * page at a time; no request is made until a call is executed or enqueued.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.DeviceRegistration;
import ae.gov.jalbenex.data.realm.Notification;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationServices {

    /**
     * The response is declared with the raw MohreResponse type, with no item type.
     */
    @POST("api/devices")
    Call<MohreResponse> registerDevice(@Body DeviceRegistration deviceRegistration);

    @GET("api/notifications")
    Call<MohreResponse<Notification>> getNotifications(@Query("page") int page);
}
