/*
 * A row reports its check box change for an employee and asks whether that employee is already
 * chosen.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.data.realm.Employee;

/**
 * Selection callbacks of the ban cancellation list.
 */
public interface WPSBanCancellationListContract {

    interface OnItemClick {
        void onItemClick(boolean checked, Employee employee);

        boolean containObject(Employee employee);
    }
}
