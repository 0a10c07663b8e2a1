/*
 * The establishment summary is looked up by an integer code and answered with a list of
 * Establishment. Employee queries return lists of Employee through a separate callback type. The
 * employee list is paged by pageNumber and pageSize and filtered by year, search text and WPS
 * status.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;

import java.util.List;

/**
 * Wage protection: the WPS summary of an establishment and the salary records of its employees.
 */
public interface WPSDataSource extends DataSource {

    void getWPSDetail(GetOperationCallback callback, int establishmentCode);

    void getWPSEmployeeList(GetEmployeeOperationCallback callback, String establishmentId, int year,
                            String searchText, String wpsStatus, int pageNumber, int pageSize);

    /**
     * The same query with an added proofType filter. The two overloads differ in argument count,
     * so passing the extra String selects this one.
     */
    void getWPSEmployeeList(GetEmployeeOperationCallback callback, String establishmentId, int year,
                            String searchText, String wpsStatus, String proofType, int pageNumber, int pageSize);

    void getWPSEmployeeDetailProfile(GetEmployeeOperationCallback callback, String profileType,
                                     String employeeCode, String employeeWPSNumber);

    interface GetOperationCallback {
        void onOperationSucceed(List<Establishment> establishments);

        void onOperationFailed(Message message);
    }

    interface GetEmployeeOperationCallback {
        void onOperationSucceed(List<Employee> employees);

        void onOperationFailed(Message message);
    }
}
