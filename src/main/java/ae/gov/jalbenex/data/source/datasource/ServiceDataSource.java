/*
 * Declares the services catalogue contract. It fetches service groups by type id, by service codes
 * or by unified number, category sublists, a single service by code, and priority services for a
 * device width. It also reads, saves, favourites and deletes services locally. Network reads
 * report through nested callbacks with a Message on failure, while getLocalAllServices returns its
 * groups directly.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;

import java.util.List;

public interface ServiceDataSource extends DataSource {


    void getServicesByType(GetServiceGroupCallback callback, int id);
    /**
     * Codes are varargs, so a caller may pass any number of them, including none.
     */
    void getServicesByServiceCodes(GetServiceGroupCallback callback, int... serviceCodes);
    void getServicesByUnifiedNumber(GetServiceGroupCallback callback, long unifiedNumber);
    void getServicesSublist(GetServicesSublistCallback callback);
    /**
     * Despite the plural name, this takes one code and delivers a single Service.
     */
    void getServiceByServiceCodes(GetServiceCallback callback, int serviceCode);
    /**
     * The device width is passed in. The priority callback returns a device type with the
     * services, and an int code with any failure.
     */
    void getPriorityServices(GetPriorityServicesCallback callback, int deviceWidth);

    List<ServicesGroup> getLocalAllServices();

    /**
     * Unlike the other callbacks here, success also carries a Message.
     */
    interface OperationResultCallback {
        void onOperationSucceed(Message message);
        void onOperationFailed(Message message);
    }

    interface GetServiceGroupCallback {
        void onServiceLoaded(List<ServicesGroup> servicesGroups);
        void onServiceLoadFail(Message error);
    }
    interface GetServiceCallback {
        void onServicesLoaded(Service service);
        void onServiceLoadFail(Message error);
    }
    interface GetServicesSublistCallback {
        /**
         * Success splits services into five separate lists, one per category parameter.
         */
        void onServiceLoaded(List<ServicesGroup> labour, List<ServicesGroup> domesticWorker, List<ServicesGroup> rentAHome, List<ServicesGroup> jobSeeker, List<ServicesGroup> publicService);
        void onServiceLoadFail(Message error);
    }

    interface GetPriorityServicesCallback {
        void onServicesLoaded(int deviceType, List<Service> service);

        void onServiceLoadFail(int code, Message error);
    }

    interface GetServicesCallback {
        void onServicesLoaded(List<Service> service);
        void onServiceLoadFail(Message error);
    }

    void saveServices(List<ServicesGroup> servicesGroups);
    /**
     * Takes the services to mark and reports the outcome through GetServicesCallback.
     */
    void markAsFavorite(GetServicesCallback callback, List<Service> services);

    void deleteAllServices();



}
