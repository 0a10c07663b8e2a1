/*
 * Groups a type id, a person code, filter text, a labour card number, an image URL, an
 * establishment id and code, and a page number in one mutable object. Each field has a getter and
 * setter, and there is no validation or other logic.
 */
package ae.gov.jalbenex.wear.entities;

public class Message {
    /**
     * With no access modifier, typeId, establishmentId and pageNumber can also be read and written
     * directly by other classes in this package, skipping their accessors.
     */
    int typeId;
    private String personCode;
    private String serviceFilters;
    private String labourCardNumber;
    private String imageUrl;
    int establishmentId;
    private int establishmentCode;
    /**
     * Int fields start at 0 until set, so an unset page number cannot be told apart from an
     * explicit 0.
     */
    int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getServiceFilters() {
        return serviceFilters;
    }

    public void setServiceFilters(String serviceFilters) {
        this.serviceFilters = serviceFilters;
    }

    public String getLabourCardNumber() {
        return labourCardNumber;
    }

    public void setLabourCardNumber(String labourCardNumber) {
        this.labourCardNumber = labourCardNumber;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getEstablishmentId() {
        return establishmentId;
    }

    public void setEstablishmentId(int establishmentId) {
        this.establishmentId = establishmentId;
    }

    public int getEstablishmentCode() {
        return establishmentCode;
    }

    public void setEstablishmentCode(int establishmentCode) {
        this.establishmentCode = establishmentCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
