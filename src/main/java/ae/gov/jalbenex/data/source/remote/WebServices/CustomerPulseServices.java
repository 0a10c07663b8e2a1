/*
 * Declares one Retrofit POST that sends survey request fields as a JSON map body and returns a
 * token string.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerPulseServices {

    /**
     * Answers with the survey token as a JSON string.
     */
    @POST("api/survey/generatetoken")
    Call<String> generateToken(@Body Map<String, String> surveyRequest);
}
