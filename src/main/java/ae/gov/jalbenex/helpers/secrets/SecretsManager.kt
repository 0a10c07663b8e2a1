/*
 * Contract for looking up one credential value by its SecretKeyEnum key.
 */
package ae.gov.jalbenex.helpers.secrets

interface SecretsManager {
    fun getSecretValue(key: SecretKeyEnum): String
}
