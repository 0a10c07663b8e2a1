/*
 * Fetches an establishment's employees and a user's signature cards from the MOHRE API through a
 * lazily created singleton. setRequestArgs builds the service client with the request headers and
 * keeps it in a static field that both fetch methods use, so it must run with non-null args before
 * either fetch. Each fetch enqueues one call and passes the items, a server error or an
 * unreachable-server failure to the caller's callback.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.PROServices;

import io.realm.Realm;

public class PRORemoteDataSource implements PRODataSource {

    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static PRORemoteDataSource INSTANCE;
    /**
     * Static, so every caller shares one client; it is null until setRequestArgs gets non-null
     * args, and each later such call replaces it.
     */
    private static PROServices proServices;

    public static PRORemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PRORemoteDataSource();
        }
        return INSTANCE;
    }

    private PRORemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Null args leave the current client in place instead of clearing it.
        if (requestArgs != null) {
            proServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(PROServices.class);
        }
    }

    /**
     * The Realm is not kept, because this source reads nothing from local storage.
     */
    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getEmployees(final GetPROCallback callback, int establishmentCode, int page) {
        // establishmentCode and page go unchanged to getPROs; the second type argument and
        // Message.class set the error type that onError receives.
        proServices.getPROs(establishmentCode, page).enqueue(new ResponseHandler<MohreResponse<Employee>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Employee> response) {
                // The callback is called twice, in this order: first with the body's item list,
                // then with the whole response.
                callback.onPROLoaded(response.getBody().getItems());
                callback.onPROLoaded(response);
            }

            @Override
            public void onError(Message e) {
                callback.onPROLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                // A call that gets no server answer becomes a CANNOT_REACH_SERVER Message, so the
                // caller handles one failure path.
                callback.onPROLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getCardbyUser(final GetCardCallback callback, String proCardNo, int page) {
        proServices.getCardByUser(proCardNo, page).enqueue(new ResponseHandler<MohreResponse<EmployerSignatureCard>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<EmployerSignatureCard> response) {
                // Same two-step delivery as getEmployees: the items first, then the full response.
                callback.onCardLoaded(response.getBody().getItems());
                callback.onCardLoaded(response);
            }

            @Override
            public void onError(Message e) {
                callback.onCardLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onCardLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }
}
