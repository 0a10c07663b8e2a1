/*
 * Declares Retrofit calls for smart reminders: one fetches the available reminder types, and the
 * other posts a list of those type records as the JSON body to get their events.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SmartReminderServices {

    @GET("api/smartreminder/types")
    Call<MohreResponse<SmartReminderInfo>> getSmartReminderTypes();

    @POST("api/smartreminder/events")
    Call<MohreResponse<SmartReminder>> getSmartReminderEvents(@Body List<SmartReminderInfo> smartReminderInfoList);
}
