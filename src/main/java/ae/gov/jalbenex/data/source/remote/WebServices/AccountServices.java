/*
 * Declares the calls for password sign-in, refreshing tokens, and the SmartPass token, revoke and
 * end-session steps. Password sign-in takes two posts to the same token path, in order: the first
 * without the answer returns the secret question, and the second with the answer returns the
 * AccessToken.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.SecretQuestion;
import ae.gov.jalbenex.data.incoming.SmartPassTokenResponse;
import ae.gov.jalbenex.data.realm.AccessToken;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * OAuth2 token endpoint of the SSO server and the SmartPass OAuth2 endpoints.
 */
public interface AccountServices {

    /**
     * Password form without answer: answers with the user's secret question.
     */
    @FormUrlEncoded
    @POST("token")
    Call<SecretQuestion> authenticateUser(@FieldMap Map<String, String> credentials);

    /**
     * Password grant with the secret answer, or refresh_token grant.
     */
    @FormUrlEncoded
    @POST("token")
    Call<AccessToken> getAccessToken(@FieldMap Map<String, String> credentials);

    /**
     * Client credentials go in the Authorization header and the grant fields in the form body; the
     * answer is parsed as a SmartPassTokenResponse.
     */
    @FormUrlEncoded
    @POST("secure/oauth2/access_token")
    Call<SmartPassTokenResponse> authenticateSmartPassUser(@Header("Authorization") String authorization,
                                                           @FieldMap Map<String, String> credentials);

    /**
     * The token to revoke is sent as a single form field named token, together with the same kind
     * of Authorization header.
     */
    @FormUrlEncoded
    @POST("secure/oauth2/token/revoke")
    Call<ResponseBody> revokeSmartPassIdToken(@Header("Authorization") String authorization,
                                              @Field("token") String token);

    /**
     * A GET that carries the ID token as the id_token_hint query parameter, with no form body and
     * no Authorization header.
     */
    @GET("secure/oauth2/connect/endSession")
    Call<ResponseBody> endSmartPassSession(@Query("id_token_hint") String idToken);
}
