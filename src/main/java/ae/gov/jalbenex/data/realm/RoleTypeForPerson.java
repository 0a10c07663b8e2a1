/*
 * Plain enum with four role values and no fields or behaviour.
 */
package ae.gov.jalbenex.data.realm;

/**
 * Role a person found by the government-worker search holds.
 */
public enum RoleTypeForPerson {
    EMPLOYEE_ROLE,
    EMPLOYER_ROLE,
    DOMESTIC_WORKER_ROLE,
    DOMESTIC_WORKER_SPONSOR_ROLE
}
