/*
 * Local side of the domestic-worker sponsor data source, reached through a lazily created
 * singleton. Every operation here has an empty body, including the Realm attachment and the worker
 * and document lookups. Nothing is read or stored, and none of the callbacks passed in is invoked,
 * so a caller waiting on one gets no answer from this class.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;

import io.realm.Realm;

import java.util.Map;

public class DWSponsorLocalDataSource extends LocalDataSource implements DWSponsorDataSource {

    Message message;
    private static DWSponsorLocalDataSource INSTANCE;

    private DWSponsorLocalDataSource() {
    }

    /**
     * The first call creates the only instance, and later calls return that same object.
     */
    public static DWSponsorLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DWSponsorLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

    }

    @Override
    public void getDomesticWorkers(IGetDomesticWorkerCallback callback, int startId, int limit, String query) {

    }

    @Override
    public void getDomesticWorkerEmployeeDetails(IGetDomesticWorkerEmployeeDetails iGetDomesticWorkerEmployeeDetails, long iqamaId) {

    }

    @Override
    public void getSearchDomesticWorkers(IGetDomesticWorkerCallback callback, int displayStart, int displayLength, Map<String, String> params) {

    }

    @Override
    public void getSearchDomesticWorkersSponsor(IGetDomesticWorkerCallback callback, int displayStart, Map<String, String> params) {

    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getDWSponsorDocuments(GetDocumentsCallback callback, String employeeId) {
    }

    @Override
    public void getDWSponsorDocuments(GetDocumentsCallback callback, String employeeId, String docType) {
    }
}
