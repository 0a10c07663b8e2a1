/*
 * Reads and writes service groups and their services in the Realm database behind the inherited
 * realm field, and most methods answer through callbacks rather than return values. getInstance
 * creates a single shared instance on first use. Priority lookups pick services in one of two
 * ways: a query on the isPriority field, or a walk over groups chosen by their services' type
 * code. Each priority lookup also reports the total count of stored services. Code lookups match
 * services with an OR chain of code conditions and regroup the matches under detached copies of
 * their groups, and save failures are logged and sent to Crashlytics rather than thrown.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ServiceLocalDataSource extends LocalDataSource implements ServiceDataSource {
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance
     * handed out.
     */
    private static ServiceLocalDataSource INSTANCE;
    Message message;

    private ServiceLocalDataSource() {
    }

    public static ServiceLocalDataSource getInstance() {
        if (INSTANCE == null) INSTANCE = new ServiceLocalDataSource();
        return INSTANCE;
    }

    @Override
    public void getServicesByType(GetServiceGroupCallback callback, int serviceType) {
        // The query has no filter, so every stored group is returned as a managed object copied
        // into an ArrayList; an empty table leads to onServiceLoadFail with a null message.
        RealmResults<ServicesGroup> servicesGroup = realm.where(ServicesGroup.class).findAll();
        if (servicesGroup != null && servicesGroup.size() > 0) {
            callback.onServiceLoaded(new ArrayList<>(servicesGroup));
        } else callback.onServiceLoadFail(null);
    }

    @Override
    public void getPriorityServices(final GetPriorityServicesCallback callback, int serviceType) {
        // Type codes route as follows: -1 to all priority services, 1 to employer, 0 to employee
        // and 5 to domestic worker; any other value returns without invoking the callback.
        if (serviceType == -1) getAllPriorityServices(callback);
        else if (serviceType == 1) getEmployerPriorityServices(callback);
        else if (serviceType == 0) getEmployeePriorityServices(callback);
        else if(serviceType == 5){
            getDomesticWorkerPriorityServices(callback);
        }

    }

    /**
     * Collects services that are priority or favourite from every group holding at least one type
     * 1 service. Groups are chosen by any matching service, so every service in such a group is
     * examined whatever its own type. The services are detached copies because the groups come
     * from copyFromRealm.
     */
    private void getEmployerPriorityServices(GetPriorityServicesCallback callback) {
        RealmList<Service> list = new RealmList<>();
        for (ServicesGroup group : getEmployerServiceGroups()) {
            for (Service service : group.getServices()) {
                // Employer list also includes services marked as favourite
                if (service.isFavourite() || service.isPriority()) {
                    list.add(service);
                }
            }
        }
        // Counts every stored service, not only the matched ones, and passes the count to both the
        // success and the failure callback; the long count is narrowed to int.
        int allServicesCount = (int) realm.where(Service.class).count();

        if (list.size() > 0) {
            callback.onServicesLoaded(allServicesCount, new ArrayList<>(list));
        } else
            callback.onServiceLoadFail(allServicesCount, new Message(ErrorMessage.NO_PRIORITY_SERVICE_FOUND_FOR_EMPLOYER));
    }

    /**
     * Same walk as the employer case, over groups containing a type 0 service, but only the
     * priority flag qualifies a service here.
     */
    private void getEmployeePriorityServices(GetPriorityServicesCallback callback) {
        RealmList<Service> list = new RealmList<>();
        for (ServicesGroup employeeServiceGroup : getEmployeeServiceGroups()) {
            for (Service service : employeeServiceGroup.getServices()) {
                if (service.isPriority()) {
                    list.add(service);
                }
            }
        }
        int allServicesCount = (int) realm.where(Service.class).count();

        if (list.size() > 0) {
            callback.onServicesLoaded(allServicesCount, new ArrayList<>(list));
        } else
            callback.onServiceLoadFail(allServicesCount, new Message(ErrorMessage.NO_PRIORITY_SERVICE_FOUND_FOR_EMPLOYEE));
    }

    /**
     * Same walk over groups containing a type 5 service, keeping only priority services.
     */
    private void getDomesticWorkerPriorityServices(GetPriorityServicesCallback callback) {
        RealmList<Service> list = new RealmList<>();
        for (ServicesGroup group : getDomesticWorkerServiceGroups()) {
            for (Service service : group.getServices()) {
                if (service.isPriority()) {
                    list.add(service);
                }
            }
        }
        int allServicesCount = (int) realm.where(Service.class).count();

        if (list.size() > 0) {
            callback.onServicesLoaded(allServicesCount, new ArrayList<>(list));
        } else
            callback.onServiceLoadFail(allServicesCount, new Message(ErrorMessage.NO_PRIORITY_SERVICE_FOUND_FOR_EMPLOYEE));
    }

    private void getAllPriorityServices(GetPriorityServicesCallback callback) {
        // Unlike the type-specific methods, this filters inside the query and hands on managed
        // objects rather than detached copies.
        RealmResults<Service> results = realm.where(Service.class).equalTo("isPriority", true).findAll();
        int allServicesCount = (int) realm.where(Service.class).count();

        if (results != null && results.size() > 0)
            callback.onServicesLoaded(allServicesCount, new ArrayList<>(results));
        else
            callback.onServiceLoadFail(allServicesCount, new Message(ErrorMessage.NO_PRIORITY_SERVICE_FOUND));
    }

    @Override
    public void getServicesSublist(GetServicesSublistCallback callback) {
        try {
            RealmResults<ServicesGroup> servicesGroup = realm.where(ServicesGroup.class).findAll();
            // The detached copy is made before the emptiness check; copying an empty result gives
            // an empty list, so the check below still decides the outcome.
            List<ServicesGroup> servicesGroupList = realm.copyFromRealm(servicesGroup);
            if (servicesGroup != null && servicesGroup.size() > 0) {
                // Besides the full list, four more detached lists are built by separate queries:
                // all groups again, then groups with employer, employee and domestic worker
                // services.
                callback.onServiceLoaded(servicesGroupList, getFavouriteServiceGroups(), getEmployerServiceGroups(), getEmployeeServiceGroups(), getDomesticWorkerServiceGroups());
            } else {
                callback.onServiceLoadFail(null);
            }
        } catch (Exception e) {
            // Any exception is only recorded and logged, so in that case the callback receives
            // neither success nor failure.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(getClass().getSimpleName(), "" + e.getMessage());
        }
    }

    @Override
    public void getServicesByServiceCodes(GetServiceGroupCallback callback, int... serviceCode) {
        // Builds code == a OR code == b and so on. For codes {10, 20, 30} the loop adds
        // equalTo(10), or(), equalTo(20), or(), equalTo(30), with no trailing or() because ++i
        // reaches the length after the last code. With no codes the query has no condition and
        // matches every service.
        RealmQuery<Service> query = realm.where(Service.class);
        int i = 0;
        while (i < serviceCode.length) {
            query.equalTo("code", serviceCode[i]);
            if (++i < serviceCode.length)
                query.or();
        }

        RealmResults<Service> filteredServices = query.findAll();
        if (filteredServices != null && filteredServices.size() > 0) {
            callback.onServiceLoaded(createDetachedGroup(filteredServices));
        } else if (realm.where(Service.class).findAll().size() > 0) {
            callback.onServiceLoadFail(new Message(ErrorMessage.NO_MATCHING_SERVICES_FOUND));
        } else {
            callback.onServiceLoadFail(new Message(ErrorMessage.NO_SERVICES_FOUND));
        }


    }

    /**
     * Regroups the matched services under detached copies of their groups, each copy holding only
     * matched services. For each service, the first group whose services include its code is
     * looked up. If an equal group is already collected, the service is appended to it. Otherwise
     * the copy's service list is replaced by this one service and the copy is added. contains and
     * indexOf depend on ServicesGroup equality, and services with no owning group are dropped.
     * Everything is copied out of Realm, so editing these lists does not change the database.
     */
    private List<ServicesGroup> createDetachedGroup(List<Service> filteredServices) {
        List<ServicesGroup> groups = new ArrayList<>();
        for (Service service : filteredServices) {
            ServicesGroup managedGroup = realm.where(ServicesGroup.class).equalTo("services.code", service.getCode()).findFirst();
            if (managedGroup != null) {
                ServicesGroup detachedGroup = realm.copyFromRealm(managedGroup);
                Service detachedService = realm.copyFromRealm(service);
                if (!groups.contains(detachedGroup)) {
                    detachedGroup.setServices(new RealmList<>(detachedService));
                    groups.add(detachedGroup);
                } else {
                    int index = groups.indexOf(detachedGroup);
                    groups.get(index).getServices().add(detachedService);
                }
            }
        }

        return groups;
    }

    private List<ServicesGroup> getEmployeeServiceGroups() {
        // A link query on services.type matches a group if any of its services has that type; the
        // result is copied out of Realm so callers can walk it apart from the live data.
        RealmResults<ServicesGroup> managedGroups = realm.where(ServicesGroup.class).equalTo("services.type", 0).findAll();
        return realm.copyFromRealm(managedGroups);
    }

    private List<ServicesGroup> getEmployerServiceGroups() {
        RealmResults<ServicesGroup> managedGroups = realm.where(ServicesGroup.class).equalTo("services.type", 1).findAll();
        return realm.copyFromRealm(managedGroups);
    }

    private List<ServicesGroup> getDomesticWorkerServiceGroups() {
        RealmResults<ServicesGroup> managedGroups = realm.where(ServicesGroup.class).equalTo("services.type", 5).findAll();
        return realm.copyFromRealm(managedGroups);
    }

    private List<ServicesGroup> getFavouriteServiceGroups() {
        // No filter is applied, so this returns detached copies of all stored groups.
        RealmResults<ServicesGroup> managedGroups = realm.where(ServicesGroup.class).findAll();
        return realm.copyFromRealm(managedGroups);
    }

    @Override
    public void saveServices(List<ServicesGroup> servicesGroups) {
        try {
            // copyToRealmOrUpdate inserts new objects and overwrites those with an existing
            // primary key, linked services included; a failure rolls the transaction back and is
            // swallowed here after logging.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(servicesGroups);
                }
            });
            Log.d("RealmAccess-Services", "" + System.currentTimeMillis());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(getClass().getSimpleName(), "" + e.getMessage());
        }

    }

    @Override
    public void markAsFavorite(GetServicesCallback callback, List<Service> services) {
        // Same OR chain as in getServicesByServiceCodes, over the codes of the given services;
        // with an empty list the query has no condition and matches every stored service.
        RealmQuery<Service> query = realm.where(Service.class);
        for (int i = 0, j = services.size(); i < j; ) {
            query.equalTo("code", services.get(i).getCode());
            if (++i < services.size())
                query.or();
        }
        RealmResults<Service> servicesChildren = query.findAll();
        // The transaction and callback run only when at least one stored service matches; with no
        // matches the callback is never called.
        if (servicesChildren != null && servicesChildren.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    for (Service child : servicesChildren) {
                        // Each managed match takes the favourite flag of the incoming service with
                        // the same code. For example, stored service 7 becomes favourite when the
                        // incoming service 7 is marked favourite.
                        child.setFavourite(getFavoriteStatus(child, services));
                    }
                    // Called inside the transaction, with the caller's own list rather than the
                    // updated managed services.
                    callback.onServicesLoaded(services);
                }
            });
        }
    }

    /**
     * Returns the flag of the first entry whose code equals the service's code; when none matches,
     * the service keeps its current flag.
     */
    private boolean getFavoriteStatus(Service service, List<Service> services) {
        for (Service child : services) {
            if (child.getCode() == service.getCode())
                return child.isFavourite();
        }
        return service.isFavourite();
    }

    @Override
    public void deleteAllServices() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Both tables are cleared in one transaction, so groups and services are removed
                // together.
                realm.delete(ServicesGroup.class);
                realm.delete(Service.class);
            }
        });
    }

    @Override
    public void getServiceByServiceCodes(GetServiceCallback callback,int serviceCode) {

        RealmQuery<Service> query = realm.where(Service.class);
               query.equalTo("code", serviceCode);

        // findFirst yields the first service with this code, or null when none exists.
        Service service = query.findFirst();
        if (service != null) {
            callback.onServicesLoaded(service);
        } else {
            // The failure message is also kept in the message field.
            callback.onServiceLoadFail(message = new Message(ErrorMessage.NO_SERVICES_FOUND));
        }
    }

    @Override
    public void getServicesByUnifiedNumber(GetServiceGroupCallback callback, long unifiedNumber) {

    }

    @Override
    public List<ServicesGroup> getLocalAllServices() {
        // Managed groups are copied into a plain ArrayList, but the elements stay bound to the
        // realm they came from; an empty table gives an empty list rather than null.
        RealmResults<ServicesGroup> servicesGroup = realm.where(ServicesGroup.class).findAll();
        if (servicesGroup != null && servicesGroup.size() > 0) {
            return new ArrayList<>(servicesGroup);
        } else {
            return new ArrayList<>();
        }
    }


    @Override
    public void attachDatabase(Realm realm) {
    }

    private void seed() {
    }

    @Override
    public void setRequestArgs(RequestArgs args) {
    }
}
