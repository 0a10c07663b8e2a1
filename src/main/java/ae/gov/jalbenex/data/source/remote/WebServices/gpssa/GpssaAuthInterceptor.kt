/*
 * OkHttp interceptor that adds Basic authentication and a gateway API key to every GPSSA request,
 * reading all three values from SecretsManager.
 */
package ae.gov.jalbenex.data.source.remote.WebServices.gpssa

import ae.gov.jalbenex.helpers.secrets.SecretKeyEnum
import ae.gov.jalbenex.helpers.secrets.SecretsManager
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class GpssaAuthInterceptor(private val secretsManager: SecretsManager): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Secrets are read again on every request, so a changed value applies to the next call.
        // Credentials.basic Base64-encodes "username:password" behind the "Basic " prefix.
        val authorizationHeader = Credentials.basic(secretsManager.getSecretValue(SecretKeyEnum.GPSSA_AUTH_USERNAME), secretsManager.getSecretValue(SecretKeyEnum.GPSSA_AUTH_PASSWORD))
        val gatewayApiKey = secretsManager.getSecretValue(SecretKeyEnum.GPSSA_GATEWAY_API_KEY)
        // addHeader appends a value and does not replace a header the request already carries.
        val request = chain.request().newBuilder()
            .addHeader("Authorization", authorizationHeader)
            .addHeader("x-Gateway-APIKey", gatewayApiKey)
            .build()
        return chain.proceed(request)
    }
}
