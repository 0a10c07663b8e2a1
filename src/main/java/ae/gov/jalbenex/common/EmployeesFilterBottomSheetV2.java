/*
 * Fills the shared filter sheet with the sections for employees and turns the ticked options back
 * into an EmployeeFilter. Gender and the two expiry sections are added at once, ticked from the
 * current filter when there is one. Nationality is added later, when the CountryMOL lookups
 * arrive. createFilter reads each section by the same key used in createSections.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.outgoing.EmployeeFilter;
import ae.gov.jalbenex.data.outgoing.FilterItem;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.source.datasource.LookupDataSource;
import ae.gov.jalbenex.infrastructure.Injection;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Employee filters: gender, nationality, and expired passport or work permit.
 */
public class EmployeesFilterBottomSheetV2 extends FilterBottomSheet {

    /**
     * Each key must match in addSection and createFilter; a key with no section gives null to the
     * setter.
     */
    private static final String KEY_GENDER = "gender";
    private static final String KEY_NATIONALITY = "nationality";
    private static final String KEY_PASSPORT_EXPIRED = "isPassportExpired";
    private static final String KEY_WORK_PERMIT_EXPIRED = "isWorkPermitExpired";

    public static FilterBottomSheet newInstance(EmployeeFilter filter) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FILTER, filter);
        FilterBottomSheet sheet = new EmployeesFilterBottomSheetV2();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    protected void createSections(SearchFilter current) {
        EmployeeFilter filter = (EmployeeFilter) current;
        // Gender options carry ids "1" and "2"; a previous selection is ticked by matching these
        // ids.
        addSection(KEY_GENDER, getString(R.string.gender_lbl),
                Arrays.asList(option("1", getString(R.string.male_lbl)), option("2", getString(R.string.female_lbl))),
                filter == null ? null : filter.getGender());
        // Both expiry sections share this single-option list with id "true", but each section
        // builds its own checkboxes.
        List<Lookup> expired = Arrays.asList(option("true", getString(R.string.expired_lbl)));
        addSection(KEY_PASSPORT_EXPIRED, getString(R.string.passport_expiry_new), expired, filter == null ? null : filter.getPassportExpired());
        addSection(KEY_WORK_PERMIT_EXPIRED, getString(R.string.visa_expiry), expired, filter == null ? null : filter.getWorkPermitExpired());
        // Nationality arrives asynchronously, so its section is added below the others once
        // loaded.
        Injection.provideLookupRepository().getLookups(new LookupDataSource.GetLookupsCallback() {
            @Override
            public void onLookupsLoaded(List<Lookup> lookups) {
                // getString needs an attached fragment; if the sheet was closed before the lookups
                // arrived, the section is skipped.
                if (isAdded()) {
                    addSection(KEY_NATIONALITY, getString(R.string.nationality_lbl), lookups, filter == null ? null : filter.getNationality());
                }
            }

            @Override
            public void onLookupsLoadFailed(Message message) {
            }
        }, Constants.LookupTypes.CountryMOL);
    }

    @Override
    protected SearchFilter createFilter(Map<String, FilterItem> items) {
        EmployeeFilter filter = new EmployeeFilter();
        filter.setGender(items.get(KEY_GENDER));
        filter.setNationality(items.get(KEY_NATIONALITY));
        filter.setPassportExpired(items.get(KEY_PASSPORT_EXPIRED));
        filter.setWorkPermitExpired(items.get(KEY_WORK_PERMIT_EXPIRED));
        return filter;
    }
}
