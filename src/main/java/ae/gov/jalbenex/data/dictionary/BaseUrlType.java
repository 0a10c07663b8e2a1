/*
 * Names the base address categories the data layer can choose between, without holding any URL
 * strings.
 */
package ae.gov.jalbenex.data.dictionary;

public enum BaseUrlType {
    APP_INIT,
    APP_INIT_DEV,
    MOHRE_API_BASE_URL,
    NOTIFICATION_API_BASE_URL,
    SSO_API_BASE_URL,
    SMARTPASS_API_BASE_URL,
    API_AI_BASE_URL,
    MOHRE_WEBHOOK,
    GPSSA_ENDPOINT,
    CUSTOMER_PULSE_BASE_URL,
    WORK_INJURY_BASE_URL
}
