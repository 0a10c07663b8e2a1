/*
 * Collects an establishment with the lists shown for it: documents, employers, reports, pro
 * employees and rent contracts, plus the current user. Only the establishment and the link are set
 * at construction. Each list and the user start null and are filled one by one through their
 * setters, so a reader must treat null as not yet loaded. The setters keep the list passed to them
 * rather than a copy, so later changes to that list show through the getters.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.RentContract;

import java.util.List;

/**
 * What the establishment profile screen shows: the establishment and the lists loaded for it.
 */
public class EstablishmentProfileVm {

    private Establishment establishment;
    private String biLink;
    /**
     * Set by setCurrentUser after construction; null before that.
     */
    private User currentUser;
    private List<Document> documentList;
    private List<Employer> employerList;
    private List<EstablishmentReport> establishmentReportList;
    /**
     * Employee records returned by getProList; null until setProList is called.
     */
    private List<Employee> proList;
    private List<RentContract> rentContractList;

    public EstablishmentProfileVm(Establishment establishment, String biLink) {
        this.establishment = establishment;
        this.biLink = biLink;
    }

    public Establishment getEstablishment() {
        return establishment;
    }

    public String getBiLink() {
        return biLink;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    public List<Document> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public List<Employer> getEmployerList() {
        return employerList;
    }

    public void setEmployerList(List<Employer> employerList) {
        this.employerList = employerList;
    }

    public List<EstablishmentReport> getEstablishmentReportList() {
        return establishmentReportList;
    }

    public void setEstablishmentReportList(List<EstablishmentReport> establishmentReportList) {
        this.establishmentReportList = establishmentReportList;
    }

    public List<Employee> getProList() {
        return proList;
    }

    public void setProList(List<Employee> proList) {
        this.proList = proList;
    }

    public List<RentContract> getRentContractList() {
        return rentContractList;
    }

    public void setRentContractList(List<RentContract> rentContractList) {
        this.rentContractList = rentContractList;
    }
}
