/*
 * Names success outcomes: removals, logout, calendar updates and a plain OK, with no attached text
 * or codes.
 */
package ae.gov.jalbenex.data.dictionary;

public enum SuccessMessage {
    USER_HAS_BEEN_REMOVED,
    USER_SUCCESSFULLY_LOGGED_OUT,
    EMPLOYER_HAS_BEEN_REMOVED,
    EMPLOYEE_HAS_BEEN_REMOVED,
    GOVERNMENT_WORKER_HAS_BEEN_REMOVED,
    DW_SPONSOR_HAS_BEEN_REMOVED,
    SMART_FEEDS_HAS_BEEN_REMOVED,
    CALENDAR_UPDATED_SUCCESSFULLY,
    OK
}
