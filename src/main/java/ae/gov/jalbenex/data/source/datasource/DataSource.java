/*
 * Implementations may leave either method empty; the local sources shown accept both calls and
 * keep nothing.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.internal.RequestArgs;

import io.realm.Realm;

/**
 * Base of every data source: request args for the remote ones, the database for the local ones.
 */
public interface DataSource {

    void setRequestArgs(RequestArgs requestArgs);

    void attachDatabase(Realm realm);
}
