/*
 * Both queries are paged: PROs by a numeric establishment code, and signature cards by a card
 * number string. Each callback has two success overloads, so one successful request can reach a
 * handler twice. Work done in the list handler should not be repeated in the response handler. A
 * failure arrives as a Message.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;

import java.util.List;

/**
 * PROs of an establishment and their e-signature cards. Success reports the list first, then the
 * whole answer.
 */
public interface PRODataSource extends DataSource {

    void getEmployees(GetPROCallback callback, int establishmentCode, int page);

    void getCardbyUser(GetCardCallback callback, String proCardNo, int page);

    interface GetPROCallback {
        void onPROLoaded(List<Employee> employees);

        void onPROLoaded(MohreResponse<Employee> response);

        void onPROLoadFailed(Message message);
    }

    interface GetCardCallback {
        void onCardLoaded(List<EmployerSignatureCard> cards);

        void onCardLoaded(MohreResponse<EmployerSignatureCard> response);

        void onCardLoadFailed(Message message);
    }
}
