/*
 * Maps server error codes to string resources, and company status codes to their display
 * resources, for the UI to look up. Both maps are filled once in the static block, the first time
 * the class is used. After that they are exposed only through read-only views, so callers can read
 * them but not change them. A lookup with a key that has no entry returns null, so callers must
 * handle a missing mapping themselves.
 */
package ae.gov.jalbenex.constants;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.internal.CompanyStatus;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Lookups {

    /**
     * Error code to string resource ID. Several codes share one message, such as INVALID_GRANT and
     * INVALID_USER_NAME_OR_PASSWORD both mapping to error_username_password.
     */
    public static final Map<ErrorMessage, Integer> ERROR_MESSAGE_RESOURCE_MAP;
    /**
     * Numeric company status to its display bundle. Only 0, 1 and 9 have entries; any other
     * status, for example 5, gives null from get.
     */
    public static final Map<Integer, CompanyStatus> COMPANY_STATUS_LOOKUP;

    static {
        // LinkedHashMap keeps entries in the order they were first inserted. Putting a key that is
        // already present replaces its value but keeps its original position, so the last put for
        // a key decides which string is shown.
        Map<ErrorMessage, Integer> errorMessageResourceMap = new LinkedHashMap<>();
        errorMessageResourceMap.put(ErrorMessage.CANNOT_REACH_SERVER, R.string.error_cannot_reach_server);
        errorMessageResourceMap.put(ErrorMessage.INTERNAL_SERVER_ERROR, R.string.error_cannot_reach_server);
        errorMessageResourceMap.put(ErrorMessage.INVALID_GRANT, R.string.error_username_password);
        errorMessageResourceMap.put(ErrorMessage.INVALID_USER_NAME_OR_PASSWORD, R.string.error_username_password);
        errorMessageResourceMap.put(ErrorMessage.MISSING_QUESTIONS, R.string.error_missing_questions);
        errorMessageResourceMap.put(ErrorMessage.FORCE_RESET_PASSWORD, R.string.error_force_reset_password);
        errorMessageResourceMap.put(ErrorMessage.USER_ALREADY_ADDED, R.string.error_user_already_exist);
        errorMessageResourceMap.put(ErrorMessage.RESOURCE_NOT_FOUND, R.string.error_resource_not_found);
        errorMessageResourceMap.put(ErrorMessage.INTERNAL_SERVER_ERROR, R.string.error_internal_server);
        errorMessageResourceMap.put(ErrorMessage.NO_EMPLOYEES_FOR_ESTABLISHMENT, R.string.error_no_employees);
        errorMessageResourceMap.put(ErrorMessage.NOT_AUTHORIZED_FOR_SERVICE, R.string.error_not_authorized_for_service);
        errorMessageResourceMap.put(ErrorMessage.OWNER_CODE_WAS_NULL, R.string.error_owner_code_null);
        errorMessageResourceMap.put(ErrorMessage.EMPLOYER_ALREADY_SELECTED, R.string.error_employer_already_selected);
        errorMessageResourceMap.put(ErrorMessage.NO_DATA_RETURNED, R.string.error_no_data);
        errorMessageResourceMap.put(ErrorMessage.INVALID_REQUEST, R.string.error_request_invalid);
        errorMessageResourceMap.put(ErrorMessage.EMPTY_USERNAME, R.string.error_enter_username);
        errorMessageResourceMap.put(ErrorMessage.ROLE_NOT_SUPPORTED, R.string.error_unauthorized);
        errorMessageResourceMap.put(ErrorMessage.USER_IS_LOCKED, R.string.error_user_locked);
        errorMessageResourceMap.put(ErrorMessage.EMPTY_PASSWORD, R.string.error_enter_password);
        errorMessageResourceMap.put(ErrorMessage.EMPTY_USERNAME_AND_PASSWORD, R.string.error_enter_username_and_password);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_INVALID_ID_TOKEN, R.string.smartpass_error_string);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_INVALID_ACCESS_TOKEN, R.string.something_went_wrong_error);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_USER_NOT_FOUND, R.string.user_not_registered_in_mohre);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_NOT_VERIFIED, R.string.service_not_accessible);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_USER_INVALID_USER_NAME_OR_PASSWORD, R.string.error_username_password);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_USER_PERSON_INVALID_PERSON_CODE_OR_PASSPORT, R.string.invalid_personcode_pport);
        errorMessageResourceMap.put(ErrorMessage.SMARTPASS_USER_ONLY_EMPLOYER_ALLOWED, R.string.only_employer_allowed);

        // Wrapping in an unmodifiable view makes any put or remove on the public field throw
        // UnsupportedOperationException. The local map is not referenced anywhere else once the
        // block ends, so the contents stay fixed.
        ERROR_MESSAGE_RESOURCE_MAP = Collections.unmodifiableMap(errorMessageResourceMap);

        // company status
        Map<Integer, CompanyStatus> companyStatusLookup = new LinkedHashMap<>();
        // Status 0 and status 9 use the same drawable and colour and differ only in their string.
        // In every entry the first two constructor arguments are the same string resource.
        companyStatusLookup.put(
                0,
                new CompanyStatus(
                        R.string.establishment_status_stopped,
                        R.string.establishment_status_stopped,
                        R.drawable.banned,
                        R.color.colorPrimary
                )
        );
        companyStatusLookup.put(
                1,
                new CompanyStatus(
                        R.string.establishment_status_okay,
                        R.string.establishment_status_okay,
                        R.drawable.status_good,
                        R.color.colorCyan
                )
        );
        companyStatusLookup.put(
                9,
                new CompanyStatus(
                        R.string.establishment_status_canceled,
                        R.string.establishment_status_canceled,
                        R.drawable.banned,
                        R.color.colorPrimary
                )
        );

        // Assigned last, after all three entries are in place, so no reader ever sees a partly
        // filled lookup.
        COMPANY_STATUS_LOOKUP = Collections.unmodifiableMap(companyStatusLookup);
    }
}
