/*
 * Names the gateway credentials. Each constant's name is its key in the properties resource.
 */
package ae.gov.jalbenex.helpers.secrets

enum class SecretKeyEnum {
    GPSSA_AUTH_USERNAME,
    GPSSA_AUTH_PASSWORD,
    GPSSA_GATEWAY_API_KEY,
    WORK_INJURY_AUTH_USERNAME,
    WORK_INJURY_AUTH_PASSWORD
}
