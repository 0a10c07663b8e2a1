/*
 * Reuses the employer BI statistics page unchanged, adding only a constructor for the employee
 * side.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.employer.EmployerBiPage;

import android.content.Context;

/**
 * BI statistics page of an employee's establishment.
 */
public class EmployeeBiPage extends EmployerBiPage {

    public EmployeeBiPage(Context context) {
        super(context);
    }
}
