/*
 * Fills the shared filter sheet with an emirate section and an employee-count section, and builds
 * an EstablishmentFilter from the ticked options. Emirates come from the system repository.
 * Employee counts come from a fixed table of ranges, each with an id that joins the bounds with an
 * underscore.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.outgoing.EstablishmentFilter;
import ae.gov.jalbenex.data.outgoing.FilterItem;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.infrastructure.Injection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Establishment filters: emirate and number of employees (an option id "start_end").
 */
public class EstablishmentsFilterBottomSheetV2 extends FilterBottomSheet {

    private static final String KEY_EMIRATES = "emirates";
    private static final String KEY_EMPLOYEES = "employeesCount";
    /**
     * Each pair is an inclusive start and end. For example {11, 50} gives id "11_50" and label "11
     * - 50", and the last range ends at 100000.
     */
    private static final int[][] EMPLOYEE_RANGES = {{1, 10}, {11, 50}, {51, 100}, {101, 500}, {501, 100000}};

    public static FilterBottomSheet newInstance(EstablishmentFilter filter) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FILTER, filter);
        FilterBottomSheet sheet = new EstablishmentsFilterBottomSheetV2();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    protected void createSections(SearchFilter current) {
        EstablishmentFilter filter = (EstablishmentFilter) current;
        List<Lookup> emirates = new ArrayList<>();
        // The order of the options follows the iteration order of the map that getEmirates
        // returns.
        for (Emirate emirate : Injection.provideSystemRepository().getEmirates().values()) {
            // getName is passed to getString, so it holds a string resource id; the option id is
            // the emirate id as text.
            emirates.add(option(String.valueOf(emirate.getId()), getString(emirate.getName())));
        }
        addSection(KEY_EMIRATES, getString(R.string.emirate_lbl), emirates, filter == null ? null : filter.getEmirateIds());
        List<Lookup> ranges = new ArrayList<>();
        for (int[] range : EMPLOYEE_RANGES) {
            ranges.add(option(range[0] + "_" + range[1], range[0] + " - " + range[1]));
        }
        addSection(KEY_EMPLOYEES, getString(R.string.total_employees), ranges, filter == null ? null : filter.getNumberOfEmployees());
    }

    @Override
    protected SearchFilter createFilter(Map<String, FilterItem> items) {
        EstablishmentFilter filter = new EstablishmentFilter();
        filter.setEmirateIds(items.get(KEY_EMIRATES));
        filter.setNumberOfEmployees(items.get(KEY_EMPLOYEES));
        return filter;
    }
}
