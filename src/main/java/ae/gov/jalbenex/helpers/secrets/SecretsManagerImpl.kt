/*
 * Loads the properties once, when the single instance is first requested, and answers every lookup
 * from that copy. If the resource is absent, the set stays empty and every key reads as the
 * default.
 */
package ae.gov.jalbenex.helpers.secrets

import java.util.Properties

/**
 * Reads the credentials of the partner gateways from the secrets.properties resource that the
 * build puts on the class path (keys are the SecretKeyEnum names). A missing key reads as "".
 */
class SecretsManagerImpl private constructor() : SecretsManager {

    private val secrets = Properties().apply {
        SecretsManagerImpl::class.java.getResourceAsStream("/secrets.properties")?.use { load(it) }
    }

    override fun getSecretValue(key: SecretKeyEnum): String = secrets.getProperty(key.name, "")

    companion object {
        private var instance: SecretsManagerImpl? = null

        @JvmStatic
        fun getInstance(): SecretsManagerImpl = instance ?: SecretsManagerImpl().also { instance = it }
    }
}
