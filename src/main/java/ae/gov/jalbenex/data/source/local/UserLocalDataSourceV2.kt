/*
 * Reads and stores the logged-in user in Realm. Each of the four user classes keeps its own table,
 * and a row counts as the session user when its isLoggedIn field is true.
 */
package ae.gov.jalbenex.data.source.local

import ae.gov.jalbenex.data.realm.DomesticWorker
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Employer
import ae.gov.jalbenex.data.realm.GovernmentWorker
import ae.gov.jalbenex.data.realm.IUser
import ae.gov.jalbenex.features.common.data.BaseLocalDataSourceV2

class UserLocalDataSourceV2 : BaseLocalDataSourceV2() {
    fun getLoggedUser(): IUser? {
        with(realm) {
            // Refreshing first lets the queries see writes committed from other threads or Realm
            // instances since this instance last updated.
            refresh()
            val employer = where(Employer::class.java).equalTo("isLoggedIn", true).findFirst()
            val employee = where(Employee::class.java).equalTo("isLoggedIn", true).findFirst()
            val govEmployee =
                where(GovernmentWorker::class.java).equalTo("isLoggedIn", true).findFirst()
            val domesticWorker =
                where(DomesticWorker::class.java).equalTo("isLoggedIn", true).findFirst()

            // If several tables flag a logged-in row, the first match wins in this order:
            // employer, employee, government worker, domestic worker.
            return when {
                employer != null -> {
                    // copyFromRealm returns a detached object, so callers can keep it after the
                    // Realm closes or pass it across threads.
                    copyFromRealm(employer)
                }
                employee != null -> {
                    copyFromRealm(employee)
                }
                govEmployee != null -> {
                    copyFromRealm(govEmployee)
                }
                domesticWorker != null -> {
                    copyFromRealm(domesticWorker)
                }
                else -> null
            }
        }
    }

    fun saveLoggedUser(user: IUser) {
        with(realm) {
            // Writes must run inside a transaction. copyToRealmOrUpdate inserts the object or
            // overwrites the stored row that has the same primary key.
            executeTransaction {
                // Any IUser that is not one of these four classes matches no branch and is not
                // saved.
                when (user) {
                    is Employer -> {
                        copyToRealmOrUpdate(user)
                    }
                    is Employee -> {
                        copyToRealmOrUpdate(user)
                    }
                    is GovernmentWorker -> {
                        copyToRealmOrUpdate(user)
                    }
                    is DomesticWorker -> {
                        copyToRealmOrUpdate(user)
                    }
                }
            }
        }
    }
}
