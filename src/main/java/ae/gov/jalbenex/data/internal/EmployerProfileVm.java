/*
 * Holds an employer, its smart feeds and a link, all fixed at construction, plus a flag for
 * whether a government worker is logged in.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.realm.Employer;

import java.util.List;

public class EmployerProfileVm {

    private Employer employer;
    private List<SmartFeed> smartFeeds;
    private String biLink;
    /**
     * The constructor does not set this flag, so it is false until setGovernmentWorkerLogged is
     * called.
     */
    private boolean governmentWorkerLogged;

    public EmployerProfileVm(Employer employer, List<SmartFeed> smartFeeds, String biLink) {
        this.employer = employer;
        this.smartFeeds = smartFeeds;
        this.biLink = biLink;
    }

    public Employer getEmployer() {
        return employer;
    }

    public boolean isGovernmentWorkerLogged() {
        return governmentWorkerLogged;
    }

    public void setGovernmentWorkerLogged(boolean governmentWorkerLogged) {
        this.governmentWorkerLogged = governmentWorkerLogged;
    }
}
