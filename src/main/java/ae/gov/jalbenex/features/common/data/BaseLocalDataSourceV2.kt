/*
 * Base for local data sources that need a Realm, so subclasses read the realm property instead of
 * creating one.
 */
package ae.gov.jalbenex.features.common.data

import io.realm.Realm
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseLocalDataSourceV2 : KoinComponent {
    // Resolved from Koin on every access
    val realm: Realm
        get() {
            val realm: Realm by inject()
            return realm
        }
}
