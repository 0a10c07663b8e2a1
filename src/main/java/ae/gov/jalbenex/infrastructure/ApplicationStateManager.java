/*
 * Restores process-wide state: the language first, then the repositories and their shared request
 * args.
 */
package ae.gov.jalbenex.infrastructure;

/**
 * Rebuilds the process-wide state (language, repositories and their request args) when a screen
 * is restored in a process whose state is gone.
 */
public class ApplicationStateManager {

    public void recreateApplicationState() {
        LanguageManager.getInstance(BaseApplication.getContext()).initialize();
        // Runs after the language is set, because RepositoryManager2.initialize reads the current
        // language for its Accept-Language header.
        RepositoryManager2.getInstance().initialize();
    }
}
