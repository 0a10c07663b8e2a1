/*
 * Groups service groups under a title held as an int, with an id fixed at construction; only the
 * title and the list can be read.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.ServicesGroup;

import java.util.List;

public class ServiceListVm {

    private int id;
    private int title;
    private List<ServicesGroup> servicesGroups;

    public ServiceListVm(int id, int title, List<ServicesGroup> servicesGroups) {
        this.id = id;
        this.title = title;
        this.servicesGroups = servicesGroups;
    }

    public int getTitle() {
        return title;
    }

    public List<ServicesGroup> getServicesGroups() {
        return servicesGroups;
    }
}
