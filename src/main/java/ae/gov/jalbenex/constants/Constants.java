package ae.gov.jalbenex.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for app-wide constants, grouped into nested classes and enums. Nested classes declared
 * without static need an enclosing instance to be created, but their static constants are read
 * directly through the class name.
 */
public class Constants {
    public static final int APPLICATION_ID = 4;
    /**
     * Unlike APPLICATION_ID this field is not final, so any code can reassign it at runtime, and
     * readers see whatever value was last stored.
     */
    public static int VERSION_CODE = 93;
    /**
     * This class defines constants for dashboard items like WPS, recent transactions for employer and others
     */
    public final class DashboardItemIds {
        /**
         * The constant WPS.
         */
        public static final int WPS = 5;
        /**
         * The constant RECENT_TRANSACTIONS.
         */
        public static final int RECENT_TRANSACTIONS = 15;
        /**
         * The constant BANK_GAURANTEE.
         */
        public static final int BANK_GAURANTEE = 18;
        /**
         * The constant WORK_INJURIES.
         */
        public static final int WORK_INJURIES = 20;
        /**
         * The constant INJURIES.
         */
        public static final int INJURIES = 20;
        /**
         * The constant EXCESS_BANK_GAURANTEES.
         */
        public static final int EXCESS_BANK_GAURANTEES = 24;
        /**
         * 999 lies well outside the range of the other dashboard ids here, which run from 5 to 24.
         */
        public static final int TAQ_YEEM = 999;
    }

    /**
     * The key's value is the same text as its own name.
     */
    public final class Keys {
        public final static String FROM_TOOLBAR_TAP_KEY = "FROM_TOOLBAR_TAP_KEY";
    }
    /**
     * Enum for maintaining types of JavaScript method we use for
     * interacting between WebView and this Android Native
     */
    public enum JavascriptMethod {
        /**
         * Close java script method.
         */
        CLOSE,
        /**
         * The Happy meter.
         */
        HAPPY_METER,
        /**
         * Message java script method.
         */
        MESSAGE,
        /**
         * Domestic worker register java script method.
         */
        DOMESTIC_WORKER_REGISTER
    }
    /**
     * This class holds the constants for settings keys
     */
    public final class SettingKeys {
        /**
         * The constant IS_GRAYSCALE.
         */
        public final static int IS_GRAYSCALE = 2;
        /**
         * The constant SHOW_FINGERPRINT_DIALOG.
         */
        public final static int SHOW_FINGERPRINT_DIALOG = 9;
        /**
         * The constant SHOW_SERVICE_CARD.
         */
        public final static int SHOW_SERVICE_CARD = 3;
        /**
         * The constant FONT_SIZE_KEY.
         */
        public final static int FONT_SIZE_KEY = 4;
        /**
         * The constant DARKSCREEN.
         */
        public final static int DARKSCREEN = 5;
        /**
         * The constant FLASH_NOTIIFCATIONS.
         */
        public final static int FLASH_NOTIIFCATIONS = 6;
        /**
         * The constant SOUND_NOTIIFCATIONS.
         */
        public final static int SOUND_NOTIIFCATIONS = 7;
        /**
         * The constant IS_LANGUAGE_SELECTED.
         */
        public final static int IS_LANGUAGE_SELECTED = 8;
    }
    /**
     * Keys for Shared preferences
     */
    public final class SharedPrefs{
        /**
         * The constant PREFS_NAME.
         */
         public static final String PREFS_NAME="MOL";
         /**
          * The constant KEY_LAST_SUBMIT_POPUP_SHOWN_DATE_TIME.
          */
         public static final String KEY_LAST_SUBMIT_POPUP_SHOWN_DATE_TIME ="last_submit_popup_shown_date_time";


    }

    /**
     * Constants
     */
    public static final class SystemState{
        /**
         * Flash notification enabled bool.
         */
        public static boolean FLASH_NOTIFICATION_ENABLED;
        /**
         * Sound notification enabled bool.
         */
        public static boolean SOUND_NOTIFICATION_ENABLED;
    }

    /**
     * This class holds the constants for AUTH REST api calls
     */
    public static final class Links {
        /**
         * The constant USER_REGISTRATION_LINK.
         */
        public static String USER_REGISTRATION_LINK = "register";
        /**
         * The constant DOMESTIC_WORKER_REGISTRATION_LINK.
         */
        public static String DOMESTIC_WORKER_REGISTRATION_LINK = "register/linkuser";
        /**
         * The constant REGISTER_G2G_LINK.
         */
        public static String REGISTER_G2G_LINK = "register/g2grequest";
        /**
         * The constant TRANSACTION_ENQUIRY_LINK.
         */
        public static String TRANSACTION_ENQUIRY_LINK = "TransactionEntry.aspx";
        /**
         * The constant BI_DETAIL_LINK.
         */
        public static String BI_DETAIL_LINK = "ChartStatistics/detail?companyNo=";
        /**
         * The constant BI_LIST_LINK.
         */
        public static String BI_LIST_LINK = "ChartStatistics/list?companyNo=";
        /**
         * These account paths, like every link in this class, are relative paths held in non-final
         * static fields, so they can be reassigned at runtime.
         */
        public static String FORGOT_PASSWORD_LINK = "account/forgotpassword";
        public static String SECURITY_QUESTION_LINK = "account/securityquestions";
        public static String SECRET_QUESTION_LINK = "account/secretquestions";
        public static String RESET_PASSWORD_LINK = "account/resetpassword";

    }
    /**
     * This class holds the constants for Cache Control
     */
    public static final class CacheControl {
        /**
         * The constant NO_CACHE.
         */
        public static String NO_CACHE = "no-cache";
    }
/*
/////////////////////////START OF SYSTEM CONSTANTS/////////////////////////
*/
    /**
     * The type Lookup types.
     */
    public final class LookupTypes {
        /**
         * The constant CountryMOL.
         */
        public static final String CountryMOL = "CountryMOL";
        /**
         * The constant Services.
         */
        public static final String Services = "Services";
        /**
         * The constant JOB.
         */
        public static final String JOB = "JOB";
    }

    /**
     * The type Services.
     */
    public static class Services {
        /**
         * The constant EMIRATISATION.
         */
        public static final int EMIRATISATION = 338;
        /**
         * The constant SERVICE_TECH_SUPPORT.
         */
        public static final int SERVICE_TECH_SUPPORT = 10205;
    }

    /**
     * The type Nationality.
     */
    public static class Nationality {
        /**
         * The Id of Emirates.
         */
        public static final int EMIRATES = 21;
    }

    /**
     * The type Mohre office type.
     */
    public class MOHREOfficeType {
        /**
         * The constant MOHRE_OFFICE.
         */
        public final static int MOHRE_OFFICE = 1;
        /**
         * The constant TASHEEL_OFFICE.
         */
        public final static int TASHEEL_OFFICE = 2;
    }

    /**
     * Tag constants
     */
    public class Tags {
        /**
         * Manufacturer tag.
         */
        public static final String MANUFACTURER = "MANUFACTURER";
        /**
         * Product tag.
         */
        public static final String PRODUCT = "PRODUCT";
        /**
         * Product condition tag.
         */

        public static final String PRODUCT_CONDITION = "PRODUCT_CONDITION";
        /**
         * Product model  tag.
         */

        public static final String PRODUCT_MODEL = "PRODUCT_MODEL";
    }

    /**
     * The type Experience type.
     */
    public class ExperienceType {
        /**
         * The constant HAPPY.
         */
        public static final String HAPPY = "1";
        /**
         * The constant NEUTRAL.
         */
        public static final String NEUTRAL = "2";
        /**
         * The constant UNHAPPY.
         */
        public static final String UNHAPPY = "3";
    }

    /**
     * This Enum defines the various type of Authorization Roles
     */
    public enum Role {
        /**
         * The enum Employer.
         */
        EMPLOYER,
        /**
         * The enum Government worker.
         */
        GOVERNMENT_WORKER,
        /**
         * The enum Employee.
         */
        EMPLOYEE,
        /**
         * The enum Domestic worker sponsor.
         */
        DOMESTIC_WORKER_SPONSOR,
        /**
         * The enum Guest.
         */
        GUEST
    }

    /**
     * This Enum Holds name of the custom headers
     */
    public enum RequestHeader {
        /**
         * Auth token in request.
         */
        ACCESS_TOKEN,
        /**
         * Language of the application.
         */
        LANGUAGE,
        /**
         * Additional params.
         */
        XREQUESTPARAMINFO,
        /**
         * Cache control no-cache or store
         */
        CACHE_CONTROL
    }

    /**
     * Dialog Types enum.
     */
    public enum DialogType {
        /**
         * The enum Error dialog.
         */
        ERROR_DIALOG,
        /**
         * The enum Success dialog.
         */
        SUCCESS_DIALOG,
        /**
         * The enum Information dialog.
         */
        INFORMATION_DIALOG,
        /**
         * The enum Message dialog.
         */
        MESSAGE_DIALOG,
        /**
         * The enum Retry dialog.
         */
        RETRY_DIALOG,
        /**
         * The enum Warning dialog.
         */
        WARNING_DIALOG,
        /**
         * The enum Service center call button.
         */
        SERVICE_CENTER_CALL_BUTTON,
        /**
         * The enum Information dialog v 2.
         */
        INFORMATION_DIALOG_V2
    }

    /**
     * This enum holds the types of system events for which the notifications can be generated
     */
    public enum SystemEvent {
        /**
         * The enum Login.
         */
        LOGIN,
        /**
         * The enum Logout.
         */
        LOGOUT,
        /**
         * The enum User added.
         */
        USER_ADDED,
        /**
         * The enum User deleted.
         */
        USER_DELETED,
        /**
         * The enum User updated.
         */
        USER_UPDATED
    }

    /**
     * This enum holds the type of entities on which changes can occur
     */
    public enum SystemEntity {
        /**
         * The enum Employers.
         */
        EMPLOYERS(10),
        /**
         * The enum Establishment.
         */
        ESTABLISHMENT(20),
        /**
         * The enum Employee.
         */
        EMPLOYEE(30),
        /**
         * The enum Transaction.
         */
        TRANSACTION(40),
        /**
         * The enum News.
         */
        NEWS(50),
        /**
         * The enum Services.
         */
        SERVICES(60),
        /**
         * The enum Domestic worker sponsor.
         */
        DOMESTIC_WORKER_SPONSOR(70);


        /**
         * The map is filled in the static block rather than in the constructor because an enum
         * constructor cannot read non-constant static fields of its own enum. By the time the
         * static block runs, every constant has already been built.
         */
        private static Map<Integer, SystemEntity> map = new HashMap<Integer, SystemEntity>();

        static {
            // Each numVal is distinct, so no put overwrites another. If two constants shared a
            // value, the one declared later would win the lookup.
            for (SystemEntity entityValue : SystemEntity.values()) {
                map.put(entityValue.numVal, entityValue);
            }
        }

        /**
         * Set once per constant: the values are 10, 20, 30, 40, 50, 60 and 70, in declaration
         * order.
         */
        private int numVal;

        SystemEntity(int numVal) {
            this.numVal = numVal;
        }

        /**
         * Value of system entity.
         *
         * @param entityValue the entity value
         * @return the system entity
         */
        public static SystemEntity valueOf(int entityValue) {
            // This overloads the built-in valueOf(String) with an int key. Any number that is not
            // one of the seven codes returns null, for example valueOf(15) or valueOf(0), so
            // callers must check for null.
            return map.get(entityValue);
        }

        /**
         * Gets num val.
         *
         * @return the num val
         */
        public int getNumVal() {
            return numVal;
        }
    }

    /**
     * This enum maintains the action user intend to perform.
     */
    public enum DialogReturnAction {
        /**
         * Exit dialog return action.
         */
        EXIT,
        /**
         * Dialog is dismissed without happy meter display.
         */
        NO_EXIT,
        /**
         * Indicates that user clicks on "Happy Meter" from dialog and wants to submit feedback.
         */
        HAPPY_METER
    }
/*
/////////////////////////END OF SYSTEM CONSTANTS/////////////////////////
*/


    /**
     * ApiUrls constants are the keys for API endpoints.
     */
    public final class ApiUrls{
        /**
         * Virtual job link info from API.
         */
        public static final String MOL_VIRTUAL_JOB_LINK="MOL_VIRTUAL_JOB_LINK";
        /**
         * Directory notification URL info from API.
         */
        public static final String MOL_NOTIFICATION_DIRECTORY="MOL_NOTIFICATION_DIRECTORY";
    }

    /**
     * The type Customer pulse.
     */
    public static class CustomerPulse {
        /**
         * The Android employee id.
         */
        public static final String ANDROID_EMPLOYEE_ID = "android";
        /**
         * The General linking id.
         */
        public static final String GENERAL_LINKING_ID = "F/Am/";

    }
}
