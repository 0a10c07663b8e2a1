package ae.gov.jalbenex.communication;

import ae.gov.jalbenex.data.Parsers.StringRealmListConvertor;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.ApiLink;
import ae.gov.jalbenex.data.realm.IntRealmListConverter;
import ae.gov.jalbenex.data.realm.RealmInt;
import ae.gov.jalbenex.data.realm.RealmString;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LinksManager;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Central class for constructing a REST API service. Based on {@link Retrofit}
 */
public class ServiceBuilder {

    /**
     * These are filled from LinksManager when the class loads. setUrls refreshes all of them
     * except API_AI_BASE_URL, which keeps its load-time value.
     */
    public static String MOHRE_API_BASE_URL = LinksManager.getInstance().getMohreApisUrl();
    public static String NOTIFICATION_API_BASE_URL = LinksManager.getInstance().getNotificationsApiUrl();
    public static String SSO_API_BASE_URL = LinksManager.getInstance().getSsoApisUrl();
    public static String SMARTPASS_API_BASE_URL = LinksManager.getInstance().getSmartpassApisUrl();

    public static String API_AI_BASE_URL = LinksManager.getInstance().getApiAiBaseUrl();
    public static String MOHRE_WEBHOOK = LinksManager.getInstance().getMohreWebhook();
    /**
     * The APP_INIT URLs are fixed and are never refreshed from LinksManager.
     */
    public static final String APP_INIT_DEV = "http://staging.example/sso/server/";
    public static String APP_INIT = "http://apps.example/mob_sso/server/";

    /**
     * Used for both the connect and read timeouts. The write timeout keeps OkHttp's default.
     */
    private static final long timeoutInMinutes = 2;
    /**
     * Static, so every instance shares them. Each createService call replaces both before using
     * them.
     */
    private static OkHttpClient.Builder httpClient = null;
    private static Retrofit.Builder builder = null;
    private RequestArgs headers;
    private String accessToken;
    private String accessTokenType;
    private BaseUrlType baseUrlType;
    private Gson gson;
    private String mBaseApiUrl;
    private Interceptor[] interceptors = null;

    private static long lastCallTime;

    /**
     * Set the request headers
     *
     * @param headers Request header arguments . See {@link RequestArgs}
     * @return The current instance of service builder so that creating the service can be finalized
     */
    public ServiceBuilder setRequestHeaders(RequestArgs headers) {
        this.headers = new RequestArgs(headers);
        lastCallTime = System.currentTimeMillis();
        return this;
    }

    /**
     * Creates an instance of the {@link ServiceBuilder}
     */
    public ServiceBuilder() {

        // gson must exist before createService, because initializeRetroFit hands it to the
        // converter factory.
        createRealmIntTypeAdapter();
    }

    /**
     * Creates the type adapter that helps converting a RealmInt to IntRealm and vice versa
     */
    private void createRealmIntTypeAdapter() {

        // The anonymous subclasses capture the full generic type. Gson matches adapters on that
        // exact type, so these adapters apply only to RealmList<RealmInt> and
        // RealmList<RealmString> fields.
        TypeToken<RealmList<RealmInt>> realmIntToken = new TypeToken<RealmList<RealmInt>>() {
        };

        TypeToken<RealmList<RealmString>> realmStringToken = new TypeToken<RealmList<RealmString>>() {
        };

        GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeAdapter(realmIntToken.getType(), new IntRealmListConverter())
                .registerTypeAdapter(realmStringToken.getType(), new StringRealmListConvertor());

        gson = gsonBuilder.create();
    }

    /**
     * Finalizes the construction of the service . Creates an {@link OkHttpClient} instance and sets the required headers for all requests
     *
     * @param serviceClass The REST API interface to be implemented
     * @param <S>          Type of REST API interface
     * @return A concrete implementation of the {@link S} interface
     */
    public <S> S createService(Class<S> serviceClass) {

        // A new OkHttpClient.Builder is created on every call, so interceptors added by earlier
        // calls do not pile up.
        initializeRetroFit();

        // OkHttp runs application interceptors in the order they were added. Logging therefore
        // sees each request before these headers are added, and custom interceptors see it after.
        if (headers!= null) {
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    Request.Builder requestBuilder = original.newBuilder();
                    requestBuilder.header("Accept", "application/json");

                    // Request customization: add request headers
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                            // An Authorization header already on the request, for example from a
                            // per-call annotation, is kept. Every other configured header
                            // overwrites one of the same name.
                            if (entry.getKey().equals("Authorization")) {
                                if (original.headers().get("Authorization") == null) {
                                    requestBuilder.header(entry.getKey(), entry.getValue());
                                }

                            } else {
                                requestBuilder.header(entry.getKey(), entry.getValue());
                            }

                            // Only the header name is logged, never its value.
                            Log.d("ServiceBuilder", "Header set: " + entry.getKey());
                        }
                    }

                    // Keeps the original method and body, so only the headers change.
                    requestBuilder.method(original.method(), original.body());
                    Request request = requestBuilder.build();

                    return chain.proceed(request);
                }
            });
        }


        if (interceptors != null){
            for (Interceptor interceptor : interceptors) {
                httpClient.addInterceptor(interceptor);
            }
        }

        // Each timeout is 2 minutes.
        OkHttpClient client = httpClient.connectTimeout(timeoutInMinutes, TimeUnit.MINUTES).readTimeout(timeoutInMinutes, TimeUnit.MINUTES).build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    /**
     * Creates the logger
     */
    private void initializeRetroFit() {
        // BASIC logs request and response lines only, without headers or bodies.
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);


        mBaseApiUrl = getBaseUrl();
        // A null or empty URL triggers one reload of the links before retrying. Retrofit's baseUrl
        // throws if the value is still null or is not a valid HTTP URL, and it requires a trailing
        // "/" when the URL has path segments.
        if (mBaseApiUrl == null || mBaseApiUrl.equals("")) {

            reInitializeLinks();
            mBaseApiUrl = getBaseUrl();
        }
        builder = new Retrofit.Builder().baseUrl(mBaseApiUrl).addConverterFactory(GsonConverterFactory.create(gson));
    }

    /**
     * Gets the base URL for the server
     *
     * @return Base URL for the server
     */
    private String getBaseUrl() {

        // With no type set, the current MOHRE URL is returned without refreshing it first.
        if (baseUrlType == null) {
            return MOHRE_API_BASE_URL;
        }

        // Types backed by LinksManager refresh the static URLs first. APP_INIT, APP_INIT_DEV and
        // the last three endpoints are fixed strings.
        switch (baseUrlType) {
            case MOHRE_API_BASE_URL:

                setUrls();
                return MOHRE_API_BASE_URL;
            case NOTIFICATION_API_BASE_URL:
                setUrls();
                return NOTIFICATION_API_BASE_URL;
            case SSO_API_BASE_URL:
                setUrls();
                return SSO_API_BASE_URL;
            case APP_INIT:
                return LinksManager.onBackend(APP_INIT);
            case SMARTPASS_API_BASE_URL:
                setUrls();
                return SMARTPASS_API_BASE_URL;
            case API_AI_BASE_URL:
                setUrls();
                return API_AI_BASE_URL;
            case MOHRE_WEBHOOK:
                setUrls();
                return MOHRE_WEBHOOK;
            case APP_INIT_DEV:
                return LinksManager.onBackend(APP_INIT_DEV);
            case GPSSA_ENDPOINT:
                return LinksManager.onBackend("https://pension-gw.example:6666/gateway/MohreGPSSA/");
            case CUSTOMER_PULSE_BASE_URL:
                return LinksManager.onBackend("https://api.customerpulse.gov.ae/");
            case WORK_INJURY_BASE_URL:
                return LinksManager.onBackend("https://claims.example/injuryapi/");
            default:
                return MOHRE_API_BASE_URL;
        }
    }

    /**
     * Assigns the API urls to their actual values
     */
    private void setUrls(){
        // Pulls the latest values from LinksManager, so a reload done by reInitializeLinks takes
        // effect here.
        MOHRE_API_BASE_URL = LinksManager.getInstance().getMohreApisUrl() ;
        NOTIFICATION_API_BASE_URL = LinksManager.getInstance().getNotificationsApiUrl();
        SSO_API_BASE_URL = LinksManager.getInstance().getSsoApisUrl();
        SMARTPASS_API_BASE_URL = LinksManager.getInstance().getSmartpassApisUrl();
        MOHRE_WEBHOOK = LinksManager.getInstance().getMohreWebhook();
    }

    /**
     * Represents whether the api links are available to the system for building the baseUrl.
     * Is {@code false} when running on an old install / fresh install / wiped out API Links , which is true during the seed operation
     *
     * @return IS api links() available
     */
    private boolean areLinksAvailable() {

        return LinksManager.getInstance().getMohreApisUrl() != null;
    }

    /**
     * Reloads the API URLs and reinitializes
     *
     */
    private void reInitializeLinks() {
        Log.d("ServiceBuilder", "Resetting URLS");
        // When the repository has no links, the built-in seed list is used and also written to
        // Realm.
        List<ApiLink> apiLinks = Injection.provideSystemRepository().getApiLinkSync();
        if (apiLinks == null || apiLinks.size() == 0) {
            apiLinks = new ArrayList<>(seedLinks());
        }
        // The cast requires the repository to return an ArrayList. Any other List type fails here
        // with ClassCastException.
        LinksManager.getInstance().initialize((ArrayList<ApiLink>) apiLinks);

        setUrls();
    }

    /**
     * Recreates API Links so that it can be be used by the application later
     */
    private RealmList<ApiLink> seedLinks() {

        // Built-in fallback links. The first argument is the lookup key and the second is the URL.
        ApiLink molApiDev = new ApiLink("MOL_PRODUCTION_BASE_URL", "https://apps.example/mob_");
        ApiLink molApiDirectory = new ApiLink("MOL_API_DIRECTORY", "https://apps.example/mob_mol/server");
        ApiLink molSSODirectory = new ApiLink("MOL_SSO_DIRECTORY", "https://apps.example/mob_sso/server");
        ApiLink molNotificationsDirectory = new ApiLink("MOL_NOTIFICATION_DIRECTORY", "https://apps.example/mob_Notification/Server");
        ApiLink molStaging = new ApiLink("MOL_STAGING_BASE_URL", "https://10.30.1.154/");
        ApiLink webBIDirectory = new ApiLink("WEB_BI_DIRECTORY", "https://apps.example/mob_mol/MobileBI/client");
        ApiLink molG2gDirectory = new ApiLink("MOL_G2G_DIRECTORY", "mol/server/api/g2g");
        ApiLink molEos = new ApiLink("MOL_END_OF_SERVICE_LINK", "https://www.yahoo.com");
        ApiLink molVirtualJob = new ApiLink("MOL_VIRTUAL_JOB_LINK", "https://jobs.example/login");
        ApiLink molTransactions = new ApiLink("MOL_TRANSACTION_ENQUIRY_LINK", "https://apps.example/mob_mol/molweb/TransactionEntry.aspx?");
        ApiLink molRegisterNewUser = new ApiLink("NEW_USER_REGISTERATION_LINK", "https://apps.example/mob_sso/server/register");
        ApiLink baseDev = new ApiLink("MOL_BASE_DEVELOPMENT_URL", "https://10.75.100.34/");
        ApiLink forgotPassword = new ApiLink("MOL_FORGOT_PASSWORD_LINK", "https://apps.example/mob_sso/server/account/forgotpassword");
        ApiLink secretQuestions = new ApiLink("MOL_SECRET_QUESTION_LINK", "https://apps.example/mob_sso/server/account/securityquestions");
        ApiLink molPayment = new ApiLink("PaymentPage", "https://apps.example/eDirhamPMR/MobileMainPMR.aspx");
        ApiLink molSignature = new ApiLink("SignaturePage", "https://apps.example/mob_Mol/MolWeb/Signature.aspx");
        ApiLink molResetPassword = new ApiLink("MOL_RESET_PASSWORD_LINK", "https://apps.example/mob_sso/server/account/resetpassword");
        ApiLink smartPass = new ApiLink("MOL_SMARTPASS_LINK", "https://smartpass.government.ae");
        ApiLink mohreApis = new ApiLink("BASE_MOHRE_APIS", "https://apps.example/mob_mol/server/");
        ApiLink notificationApis = new ApiLink("BASE_NOTIFICATIONS_APIS", "https://apps.example/mob_notification/server/");
        ApiLink mohreServices = new ApiLink("BASE_MOHRE_SERVICES_URL", "https://apps.example/mob_mol/molweb/");
        ApiLink ssoAPis = new ApiLink("BASE_SSO_APIS", "https://apps.example/mob_sso/server/");
        ApiLink baseBi = new ApiLink("BASE_MOHRE_BI_URL", "https://apps.example/mob_mol/MobileBI/client/");
        ApiLink faq = new ApiLink("MOL_FAQ", "https://apps.example/mob_mol/molweb/faqs.aspx");
        ApiLink privacyPolicy = new ApiLink("MOL_PVT_POLICY", "https://apps.example/mob_mol/molweb/privatepolicy.aspx");
        ApiLink tnc = new ApiLink("MOL_TERMS_CONDITIONS", "https://apps.example/mob_mol/molweb/termsandconditions.aspx");

        ApiLink openDataAR = new ApiLink("MOL_OPEN_DATA_AR","http://e.infogr.am/7b266a9f-fdaa-4814-9238-0df37ca132cd?src=embed");
        ApiLink openDataEN = new ApiLink("MOL_OPEN_DATA_EN","http://e.infogr.am/7d4d05a1-c204-41bd-b9e1-7d3d3d4e21dc?src=embed");
        ApiLink webhook = new ApiLink("BASE_WEBHOOK_API_URL","https://apps.example/mob_webhook/");


        final RealmList<ApiLink> apiLinks = new RealmList<>();

        apiLinks.add(molApiDev);
        apiLinks.add(molApiDirectory);
        apiLinks.add(molSSODirectory);
        apiLinks.add(molNotificationsDirectory);
        apiLinks.add(molStaging);
        apiLinks.add(webBIDirectory);
        apiLinks.add(molG2gDirectory);
        apiLinks.add(molEos);
        apiLinks.add(molVirtualJob);
        apiLinks.add(molTransactions);
        apiLinks.add(molRegisterNewUser);
        apiLinks.add(baseDev);
        apiLinks.add(forgotPassword);
        apiLinks.add(secretQuestions);
        apiLinks.add(molPayment);
        apiLinks.add(molSignature);
        apiLinks.add(molResetPassword);
        apiLinks.add(smartPass);
        apiLinks.add(mohreApis);
        apiLinks.add(notificationApis);
        apiLinks.add(mohreServices);
        apiLinks.add(ssoAPis);
        apiLinks.add(baseBi);
        apiLinks.add(faq);
        apiLinks.add(privacyPolicy);
        apiLinks.add(tnc);
        apiLinks.add(openDataAR);
        apiLinks.add(openDataEN);
        apiLinks.add(webhook);

        Realm realm = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on the calling thread. copyToRealmOrUpdate needs
        // ApiLink to have a primary key, and it replaces rows with the same key instead of adding
        // duplicates.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(apiLinks);
            }
        });

        // This returns the unmanaged seed objects, not the managed copies stored by the
        // transaction.
        return apiLinks;

    }

    /**
     * Set the access token
     *
     * @param accessToken Access token
     * @return The current instance of the service builder, used for chaining
     */
    public ServiceBuilder setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * Set the access token type
     *
     * @param accessTokenType Access token type
     * @return The current instance of the service builder, used for chaining
     */
    public ServiceBuilder setAccessTokenType(String accessTokenType) {
        this.accessTokenType = accessTokenType;
        return this;
    }

    /**
     * Sets the base url type for the server
     *
     * @param baseUrlType Base Url type
     * @return The current instance of the service builder, used for chaining
     */
    public ServiceBuilder setBaseUrlType(BaseUrlType baseUrlType) {
        this.baseUrlType = baseUrlType;
        return this;
    }

    /**
     * sets interceptors for the OKHTTP client used by Retrofit
     *
     *
     * @param interceptors Interceptor setter accepts an array of interceptors to be added to the client
     * @return The current instance of the service builder, used for chaining
     *
     */
    public ServiceBuilder setInterceptors(Interceptor... interceptors){
        // The array is kept as given, and its interceptors are added again on every createService
        // call.
        this.interceptors = interceptors;
        return  this;
    }

}
