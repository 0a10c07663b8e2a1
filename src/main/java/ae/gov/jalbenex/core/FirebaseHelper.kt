/*
 * Copies the logged-in user's identity and the app language into Crashlytics, so crash reports
 * carry who was using the app. A null or unrecognised user sets every key to an empty string,
 * overwriting any identity recorded earlier.
 */
package ae.gov.jalbenex.core

import ae.gov.jalbenex.data.internal.User
import ae.gov.jalbenex.data.realm.DomesticWorker
import ae.gov.jalbenex.data.realm.Employee
import ae.gov.jalbenex.data.realm.Employer
import ae.gov.jalbenex.data.realm.GovernmentWorker
import ae.gov.jalbenex.data.realm.IUser
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun updateCrashlyticsLoggedUser(user: IUser?, lang: String) {
    val crashlytics = FirebaseCrashlytics.getInstance()

    val type: String
    val name: String
    val userCode: String

    // The branches test types in order, and only the first match is used.
    when (user) {
        is DomesticWorker -> {
            type = "domestic_worker"
            name = user.name
            userCode = user.personCode
        }
        is Employee -> {
            type = "employee"
            name = user.name
            userCode = user.personCode
        }
        is Employer -> {
            type = "employer"
            name = user.name
            userCode = user.personCode
        }
        is GovernmentWorker -> {
            type = "government_worker"
            name = user.name
            userCode = user.personCode
        }
        is User -> {
            type = "user"
            name = ""
            userCode = user.id
        }
        else -> {
            name = ""
            type = ""
            userCode = ""
        }
    }

    crashlytics.run {
        setUserId(userCode)
        setCustomKey("name", name)
        setCustomKey("user_type", type)
        setCustomKey("language", lang)
    }
}
