/*
 * Holds one service's id, count, name, destination class, filter string and owner code in mutable
 * fields with getters and setters. Unlike Establishment, it is not Parcelable and has no
 * serialization annotations.
 */
package ae.gov.jalbenex.wear.entities;

public class Service{
    private int serviceId;
    private int count;
    private String name;
    private String destinationClass;
    /**
     * Kept as a single string, and nothing in this class splits or checks its contents.
     */
    private String servicesFilterCsv;
    private String ownerCode;

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getServicesFilterCsv() {
        return servicesFilterCsv;
    }

    public void setServicesFilterCsv(String servicesFilterCsv) {
        this.servicesFilterCsv = servicesFilterCsv;
    }

    /**
     * ownerCode is not a constructor argument, so it stays null until setOwnerCode is called.
     */
    public Service(int serviceId, int count, String name, String destinationClass, String servicesFilterCsv) {
        this.serviceId = serviceId;
        this.count = count;
        this.name = name;
        this.destinationClass = destinationClass;
        this.servicesFilterCsv = servicesFilterCsv;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDestinationClass() {
        return destinationClass;
    }

    public void setDestinationClass(String destinationClass) {
        this.destinationClass = destinationClass;
    }


}
