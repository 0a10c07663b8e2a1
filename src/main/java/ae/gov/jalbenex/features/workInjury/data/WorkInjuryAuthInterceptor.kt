/*
 * OkHttp interceptor that adds a Basic Authorization header, built from two values held by
 * SecretsManager, to every request passing through it.
 */
package ae.gov.jalbenex.features.workInjury.data

import ae.gov.jalbenex.helpers.secrets.SecretKeyEnum
import ae.gov.jalbenex.helpers.secrets.SecretsManager
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Basic authentication of the app with the work-injury gateway.
 */
class WorkInjuryAuthInterceptor(private val secretsManager: SecretsManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Both values are read again on each request, so a changed secret is used from the next
        // call on.
        val authorization = Credentials.basic(
            secretsManager.getSecretValue(SecretKeyEnum.WORK_INJURY_AUTH_USERNAME),
            secretsManager.getSecretValue(SecretKeyEnum.WORK_INJURY_AUTH_PASSWORD)
        )
        // header replaces any Authorization value already on the request.
        return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
    }
}
