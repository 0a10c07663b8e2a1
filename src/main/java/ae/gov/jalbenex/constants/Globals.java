/*
 * Holds the constants the app presents when signing in through SMARTPASS: its client id, its
 * secret and the redirect URI that returns control to the app. The private constructor keeps this
 * holder from being instantiated.
 */
package ae.gov.jalbenex.constants;

/**
 * Registration of the app with external identity providers.
 */
public final class Globals {

    private Globals() {
    }

    public static final class SMARTPASS {
        public static final String CLIENT_ID = "mohre_mobile_app";
        public static final String SECRET = "mohre_mobile_app_secret";
        public static final String REDIRECT_URI = "ae.gov.jalbenex://smartpass";
    }
}
