/*
 * Singleton that owns one RequestArgs shared by every repository. initialize builds it and the
 * repository list and must run before updateRequestArgs, which needs both. Each update changes a
 * field and its header and then sends the same RequestArgs to all repositories with the header
 * that changed.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.repository.MohreRepository;
import ae.gov.jalbenex.repository.requestHeaders.CacheControl;
import ae.gov.jalbenex.repository.requestHeaders.Language;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the request args shared by every repository (access token, X-RequestParamInfo, language,
 * cache control), turns them into request headers and pushes each change to all repositories.
 */
public class RepositoryManager2 {

    public static final String AUTHORIZATION = "Authorization";
    public static final String ACCEPT_LANGUAGE = "Accept-Language";
    public static final String X_REQUEST_PARAM_INFO = "X-RequestParamInfo";
    public static final String CACHE_CONTROL = "Cache-Control";

    /**
     * Created lazily on first use.
     */
    private static RepositoryManager2 INSTANCE;

    /**
     * The same instance is given to every repository, so header changes made here reach all of
     * them.
     */
    private RequestArgs requestArgs;
    /**
     * Null until initialize runs; the users repository must stay first, because the cast below
     * reads it by index 0.
     */
    private List<MohreRepository> repositories;

    public static RepositoryManager2 getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RepositoryManager2();
        }
        return INSTANCE;
    }

    private RepositoryManager2() {
    }

    /**
     * Rebuilds the args (language, default X-RequestParamInfo, no token), hands them to every
     * repository, then restores the token of the logged-in user, if any.
     */
    public void initialize() {
        requestArgs = new RequestArgs();
        // Language is set before the repositories get the args, so their first requests already
        // carry Accept-Language.
        setLanguage(new Language(LanguageManager.getInstance().getCurrentLanguage()));
        setXRequestParamInfo(new XRequestParamInfo());

        repositories = Arrays.asList(
                Injection.provideUsersRepository(),
                Injection.provideNotificationsRepository(),
                Injection.provideSmartReminderEventsRepository(),
                Injection.provideEstablishmentsRepository(),
                Injection.provideEmployeesRepository(),
                Injection.provideDWSponsorepository(),
                Injection.provideChatRepository(),
                Injection.provideLookupRepository(),
                Injection.provideSystemRepository(),
                Injection.provideSmartReminderSettingsRepository(),
                Injection.provideMediaRepository(),
                Injection.provideServicesRepository(),
                Injection.provideContactAndSupportRepository(),
                Injection.provideAccountRepository(),
                Injection.provideWPSRepository(),
                Injection.providePRORepository(),
                Injection.provideCustomerPulseRepository());

        // Hands each repository the shared instance; later changes go through updateRequestArgs.
        for (MohreRepository repository : repositories) {
            repository.setRequestArgs(requestArgs);
        }

        // The users repository pushes the stored token of the logged-in user through
        // updateRequestArgs(ACCESS_TOKEN, ...).
        ((UsersRepository2) repositories.get(0)).getLoggedInUser(new UserDataSource.GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
            }

            @Override
            public void onUserLoadFail(Message message) {
            }
        });
    }

    public boolean areRepositoriesAvailable() {
        // True only after initialize has run.
        return repositories != null && requestArgs != null;
    }

    public RequestArgs getRequestArgs() {
        return requestArgs;
    }

    public AccessToken getCurrentAccessToken() {
        // Null before initialize or while no token is set.
        return requestArgs != null ? requestArgs.getAccessToken() : null;
    }

    /**
     * @param value an AccessToken, XRequestParamInfo, CacheControl or Language matching the
     *              header, or null to clear it
     */
    public void updateRequestArgs(Constants.RequestHeader requestHeader, Object value) {
        // The value is cast to the type of its header, so a mismatched value throws
        // ClassCastException. A header with no case here still goes out to the repositories
        // unchanged.
        switch (requestHeader) {
            case ACCESS_TOKEN:
                setAccessToken((AccessToken) value);
                break;
            case LANGUAGE:
                setLanguage((Language) value);
                break;
            case XREQUESTPARAMINFO:
                setXRequestParamInfo((XRequestParamInfo) value);
                break;
            case CACHE_CONTROL:
                setCacheControl((CacheControl) value);
                break;
        }
        // Every repository is told after every change, even when nothing changed.
        for (MohreRepository repository : repositories) {
            repository.updateRequestArgs(requestHeader, requestArgs);
        }
    }

    /**
     * Marks the caches of every repository for a refetch.
     */
    public void markCachesDirty() {
        if (repositories != null) {
            for (MohreRepository repository : repositories) {
                repository.markCacheDirty();
            }
        }
    }

    private void setAccessToken(AccessToken accessToken) {
        requestArgs.setAccessToken(accessToken);
        // A token object with a null token string is still stored, but the Authorization header is
        // removed; otherwise the header is "Bearer " followed by the token string.
        if (accessToken != null && accessToken.getAccessToken() != null) {
            requestArgs.addHeader(AUTHORIZATION, "Bearer " + accessToken.getAccessToken());
        } else {
            requestArgs.removeHeader(AUTHORIZATION);
        }
    }

    private void setLanguage(Language language) {
        // Null clears both the stored language and the Accept-Language header.
        String value = language != null ? language.getValue() : null;
        requestArgs.setLanguage(value);
        putHeader(ACCEPT_LANGUAGE, value);
    }

    private void setXRequestParamInfo(XRequestParamInfo xRequestParamInfo) {
        // Null resets to a default XRequestParamInfo instead of dropping the header.
        String value = (xRequestParamInfo != null ? xRequestParamInfo : new XRequestParamInfo()).getValue();
        requestArgs.setxRequestParamInfo(value);
        putHeader(X_REQUEST_PARAM_INFO, value);
    }

    private void setCacheControl(CacheControl cacheControl) {
        String value = cacheControl != null ? cacheControl.getValue() : null;
        requestArgs.setCacheControl(value);
        putHeader(CACHE_CONTROL, value);
    }

    /**
     * Adds the header for a non-null value and removes it for null, so a cleared field never
     * leaves a stale header behind.
     */
    private void putHeader(String name, String value) {
        if (value != null) {
            requestArgs.addHeader(name, value);
        } else {
            requestArgs.removeHeader(name);
        }
    }
}
