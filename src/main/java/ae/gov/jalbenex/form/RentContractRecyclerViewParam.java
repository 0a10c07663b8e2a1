/*
 * Carries the rent contracts for a list. FormView builds an EstablishmentRentContractView for this
 * type and hands it the list, which stays null until setRentContractList is called.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.data.realm.RentContract;

import java.util.List;

/**
 * The rent contracts of an establishment, shown as a list.
 */
public class RentContractRecyclerViewParam extends FormParams {

    private List<RentContract> rentContractList;

    public List<RentContract> getRentContractList() {
        return rentContractList;
    }

    public void setRentContractList(List<RentContract> rentContractList) {
        this.rentContractList = rentContractList;
    }

    @Override
    public SectionType getSectionType() {
        return SectionType.RENT_CONTRACT_LIST;
    }
}
