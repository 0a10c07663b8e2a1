/*
 * Wires each repository to its remote and local data sources through static provider methods, so
 * callers ask for a repository without building its sources. Every provider fetches its sources
 * through their getInstance methods on each call and hands them to the repository's getInstance.
 * Whether an existing repository is returned is decided inside that getInstance, not here.
 * Argument order follows each repository's factory and is not uniform: most take the remote source
 * first, two take the local one first, and the contact-and-support repository also takes the
 * LanguageManager.
 */
package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.data.source.local.AccountLocalDataSource;
import ae.gov.jalbenex.data.source.local.ChatLocalDataSource;
import ae.gov.jalbenex.data.source.local.ContactAndSupportLocalDataSource;
import ae.gov.jalbenex.data.source.local.CustomerPulseLocalDataSource;
import ae.gov.jalbenex.data.source.local.DWSponsorLocalDataSource;
import ae.gov.jalbenex.data.source.local.EmployeeLocalDataSource;
import ae.gov.jalbenex.data.source.local.EstablishmentLocalDataSource;
import ae.gov.jalbenex.data.source.local.LookupLocalDataSource;
import ae.gov.jalbenex.data.source.local.MediaLocalDataSource;
import ae.gov.jalbenex.data.source.local.NotificationLocalDataSource;
import ae.gov.jalbenex.data.source.local.PROLocalDataSource;
import ae.gov.jalbenex.data.source.local.ServiceLocalDataSource;
import ae.gov.jalbenex.data.source.local.SmartReminderEventsLocalDataSource;
import ae.gov.jalbenex.data.source.local.SmartReminderSettingsLocalDataSource;
import ae.gov.jalbenex.data.source.local.SystemLocalDataSource;
import ae.gov.jalbenex.data.source.local.UserLocalDataSource;
import ae.gov.jalbenex.data.source.remote.AccountRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.ChatRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.ContactAndSupportRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.CustomerPulseRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.DWSponsorRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.EmployeeRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.EstablishmentRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.LookupRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.MediaRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.NotificationRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.PRORemoteDataSource;
import ae.gov.jalbenex.data.source.remote.ServiceRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.SmartReminderEventsRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.SmartReminderSettingsRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.SystemRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.UserRemoteDataSource;
import ae.gov.jalbenex.data.source.remote.WPSRemoteDataSource;
import ae.gov.jalbenex.data.source.repository.AccountRepository;
import ae.gov.jalbenex.data.source.repository.ChatRepository;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.data.source.repository.CustomerPulseRepository;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.data.source.repository.LookupRepository;
import ae.gov.jalbenex.data.source.repository.MediaRepository;
import ae.gov.jalbenex.data.source.repository.NotificationsRepository;
import ae.gov.jalbenex.data.source.repository.PRORepository;
import ae.gov.jalbenex.data.source.repository.ServicesRepository;
import ae.gov.jalbenex.data.source.repository.SmartReminderEventsRepository;
import ae.gov.jalbenex.data.source.repository.SmartReminderSettingsRepository;
import ae.gov.jalbenex.data.source.repository.SystemRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.data.source.repository.WPSRepository;
import ae.gov.jalbenex.repository.MohreRepository;

public class Injection {

    /**
     * Returns UsersRepository2 under the MohreRepository type, so callers only see what that type
     * declares.
     */
    public static MohreRepository provideUsersRepository() {
        return UsersRepository2.getInstance(UserRemoteDataSource.getInstance(), UserLocalDataSource.getInstance());
    }

    /**
     * Remote notification source first, local second, matching NotificationsRepository's factory.
     */
    public static NotificationsRepository provideNotificationsRepository() {
        return NotificationsRepository.getInstance(NotificationRemoteDataSource.getInstance(), NotificationLocalDataSource.getInstance());
    }

    /**
     * Smart reminder events pair their own remote and local sources, remote first; settings are
     * served separately by provideSmartReminderSettingsRepository.
     */
    public static SmartReminderEventsRepository provideSmartReminderEventsRepository() {
        return SmartReminderEventsRepository.getInstance(SmartReminderEventsRemoteDataSource.getInstance(), SmartReminderEventsLocalDataSource.getInstance());
    }

    /**
     * Establishment sources, remote first.
     */
    public static EstablishmentRepository provideEstablishmentsRepository() {
        return EstablishmentRepository.getInstance(EstablishmentRemoteDataSource.getInstance(), EstablishmentLocalDataSource.getInstance());
    }

    /**
     * Employee sources, remote first.
     */
    public static EmployeeRepository provideEmployeesRepository() {
        return EmployeeRepository.getInstance(EmployeeRemoteDataSource.getInstance(), EmployeeLocalDataSource.getInstance());
    }

    /**
     * The method name is spelled provideDWSponsorepository, and callers must use that exact
     * spelling.
     */
    public static DWSponsorRepository provideDWSponsorepository() {
        return DWSponsorRepository.getInstance(DWSponsorRemoteDataSource.getInstance(), DWSponsorLocalDataSource.getInstance());
    }

    /**
     * Chat sources, remote first.
     */
    public static ChatRepository provideChatRepository() {
        return ChatRepository.getInstance(ChatRemoteDataSource.getInstance(), ChatLocalDataSource.getInstance());
    }

    /**
     * Lookup sources, remote first.
     */
    public static LookupRepository provideLookupRepository() {
        return LookupRepository.getInstance(LookupRemoteDataSource.getInstance(), LookupLocalDataSource.getInstance());
    }

    /**
     * The local source is passed before the remote one here, matching this repository's
     * getInstance parameter order.
     */
    public static SystemRepository provideSystemRepository() {
        return SystemRepository.getInstance(SystemLocalDataSource.getInstance(), SystemRemoteDataSource.getInstance());
    }

    /**
     * Like the system repository, the settings factory takes the local source first and the remote
     * source second.
     */
    public static SmartReminderSettingsRepository provideSmartReminderSettingsRepository() {
        return SmartReminderSettingsRepository.getInstance(SmartReminderSettingsLocalDataSource.getInstance(), SmartReminderSettingsRemoteDataSource.getInstance());
    }

    /**
     * Media sources, remote first.
     */
    public static MediaRepository provideMediaRepository() {
        return MediaRepository.getInstance(MediaRemoteDataSource.getInstance(), MediaLocalDataSource.getInstance());
    }

    /**
     * ServiceRemoteDataSource and ServiceLocalDataSource feed ServicesRepository, remote first.
     */
    public static ServicesRepository provideServicesRepository() {
        return ServicesRepository.getInstance(ServiceRemoteDataSource.getInstance(), ServiceLocalDataSource.getInstance());
    }

    /**
     * Also passes LanguageManager.getInstance(), which throws NullPointerException if
     * LanguageManager.getInstance(Context) was never called. This provider therefore must not run
     * before that setup, and FenceWatcherIntentService reaches it through startFencing.
     */
    public static ContactAndSupportRepository provideContactAndSupportRepository() {
        return ContactAndSupportRepository.getInstance(ContactAndSupportRemoteDataSource.getInstance(), ContactAndSupportLocalDataSource.getInstance(),  LanguageManager.getInstance());
    }

    /**
     * Account sources, remote first.
     */
    public static AccountRepository provideAccountRepository() {
        return AccountRepository.getInstance(AccountRemoteDataSource.getInstance(), AccountLocalDataSource.getInstance());
    }

    public static WPSRepository provideWPSRepository() {
        return WPSRepository.getInstance(WPSRemoteDataSource.getInstance(),WPSRemoteDataSource.getInstance());
    }

    /**
     * PRO sources, remote first.
     */
    public static PRORepository providePRORepository() {
        return PRORepository.getInstance(PRORemoteDataSource.getInstance(), PROLocalDataSource.getInstance());
    }

    /**
     * Customer pulse sources, remote first.
     */
    public static CustomerPulseRepository provideCustomerPulseRepository() {
        return CustomerPulseRepository.getInstance(CustomerPulseRemoteDataSource.getInstance(), CustomerPulseLocalDataSource.getInstance());
    }

}
