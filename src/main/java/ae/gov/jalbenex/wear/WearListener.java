/*
 * Answers requests from a paired wearable. Each incoming message has a JSON body that is parsed
 * into a Message and checked against the employer logged in on the phone, then dispatched by its
 * path. Depending on the path, the handler replies with JSON lists of services, establishments or
 * employees taken from the repositories, opens a profile or services screen on the phone, or
 * downloads an image and pushes it as a data asset. Replies go back to the sending node.
 * shouldProceed runs before every handler and sets mCurrentUser and ownerPersonCode, which
 * getServicesForWear later reads.
 */
package ae.gov.jalbenex.wear;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.RealmInt;
import ae.gov.jalbenex.data.source.datasource.EmployeeDataSource;
import ae.gov.jalbenex.data.source.datasource.EstablishmentDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.remote.UserRemoteDataSource;
import ae.gov.jalbenex.data.source.repository.EmployeeRepository;
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.wear.entities.Message;
import ae.gov.jalbenex.wear.entities.Service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs as a WearableListenerService, so the Wearable layer calls onMessageReceived for each
 * message a connected node sends. Every reply is addressed with the node id taken from that event.
 */
public class WearListener extends WearableListenerService {

    private static final String TAG = "WearListener";

    /**
     * These paths serve both as request paths and as reply paths: a launch request on one of them
     * is answered on the same path.
     */
    private static final String ESTABLISHMENTS_PROFILE_ACTIVITY_PATH = "/establishments-profile-activity";
    private static final String ESTABLISHMENT_LIST_ACTIVITY_PATH = "/establishments-list-activity";
    private static final String EMPLOYEES_PROFILE_ACTIVITY_PATH = "/employees-profile-activity";
    private static final String SERVICES_ACTIVITY_PATH = "/services-activity";

    /**
     * Request paths that onMessageReceived compares against MessageEvent.getPath(). A path that
     * matches none of them gets no reply, even after a successful check.
     */
    private String SERVICES_PATH = "/services";
    private String ESTABLISHMENTS_PATH = "/establishments";
    private String EMPLOYEES_PATH = "/employees";
    private String LOGIN_PATH = "/login";
    private String IMAGE_PATH = "/image";

    /**
     * Reply paths for the data requests. INCORRECT_DATA_PATH is used as a reply body rather than a
     * path, and it is sent under the activity path it answers.
     */
    private String SERVICES_RECEIVED_PATH = "/services-item-received";
    private String ESTABLISHMENTS_RECEIVED_PATH = "/establishments-received";
    private String EMPLOYEES_RECEIVED_PATH = "/employees-received";
    private String NO_DATA_PATH = "/no-data";
    private String INCORRECT_DATA_PATH = "/incorect-data";
    private String NOT_LOGGED_IN_PATH = "/not-logged-in";

    Context ctx;

    /**
     * Both are overwritten by shouldProceed on every message, so they always describe the employer
     * logged in when the latest message arrived.
     */
    private String ownerPersonCode;
    private Employer mCurrentUser;

    /**
     * Dashboard item ids that extractWearEnabledServices forwards to the wear. Items with any
     * other id are dropped from the services list.
     */
    List<Integer> wearRelevantServiceIds = Arrays.asList(3, 16, 17);

    /**
     * Type ids for which convertEstablishmentToWear points each row at the employees list
     * activity. 9001 is the id of the synthetic "Total Employees" row built in
     * addCompanyEmployeeRow.
     */
    List<Integer> serviceFiltersForEmployees = Arrays.asList(9001, 16, 17);


    private final EstablishmentRepository establishmentRepository;

    private final EmployeeRepository employeeRepository;

    /**
     * Maps an emirate id to its detached Emirate. convertEstablishmentToWear reads it to fill in
     * emirate names.
     */
    private Map<Integer,Emirate> emiratesMap;

    /**
     * The repositories come from Injection. The emirate map is a snapshot taken at construction,
     * so emirates stored in Realm later are not seen until the service is created again.
     */
    public WearListener() {
        establishmentRepository = Injection.provideEstablishmentsRepository();
        employeeRepository = Injection.provideEmployeesRepository();
        emiratesMap = createEmiratesMap();
    }

    private Map<Integer,Emirate> createEmiratesMap() {
        Map<Integer,Emirate> emiratesMap = new LinkedHashMap<>();

        Realm realm = Realm.getDefaultInstance();

        // copyFromRealm detaches the results, so the Emirate objects stay usable after the Realm
        // is closed a few lines below.
        List<Emirate> emirateList = realm.copyFromRealm(realm.where(Emirate.class).findAll());

        for (Emirate emirate : emirateList) {
            emiratesMap.put(emirate.getId(), emirate);
        }

        realm.close();

        return emiratesMap;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        Log.d(TAG, "Message received on device " + messageEvent.getPath());

        Message message = convertRawToMessage(messageEvent.getData());

        if (message != null) {
            String errorMessage = shouldProceed(message);
            if (errorMessage == null) {
                if (messageEvent.getPath().equals(LOGIN_PATH)) {
                    sendMessageToWear(messageEvent.getSourceNodeId(), LOGIN_PATH, "Ok");
                } else if (messageEvent.getPath().equals(SERVICES_PATH)) {
                    getServicesForWear(messageEvent.getSourceNodeId());
                } else if (messageEvent.getPath().equals(ESTABLISHMENTS_PATH)) {
                    getEstablishmentsForWear(messageEvent.getSourceNodeId(), message.getPageNumber(), message.getTypeId());
                } else if (messageEvent.getPath().equals(EMPLOYEES_PATH)) {
                    getEmployeesForWear(messageEvent.getSourceNodeId(), message.getEstablishmentCode(), message.getTypeId());
                } else if (messageEvent.getPath().equals(SERVICES_ACTIVITY_PATH)) {
                    invokeServicesActivity(messageEvent.getSourceNodeId(), message.getServiceFilters(), message.getEstablishmentCode(), message.getLabourCardNumber());
                } else if (messageEvent.getPath().equals(ESTABLISHMENTS_PROFILE_ACTIVITY_PATH)) {
                    invokeEstablishmentActivity(messageEvent.getSourceNodeId(), message.getEstablishmentCode());
                } else if (messageEvent.getPath().equals(EMPLOYEES_PROFILE_ACTIVITY_PATH)) {
                    invokeEmployeesActivity(messageEvent.getSourceNodeId(), message.getLabourCardNumber());
                } else if (messageEvent.getPath().equals(IMAGE_PATH)) {
                    downloadImage(messageEvent.getSourceNodeId(), message.getImageUrl());
                }
            } else {
                // A failed check echoes the request path with the error text, e.g. "ERROR
                // USER_CHANGED", so the wear can match the error to the request it made.
                sendMessageToWear(messageEvent.getSourceNodeId(), messageEvent.getPath(), errorMessage);
            }
        } else {
            // Reached when convertRawToMessage returned null, that is, when the body could not be
            // decoded into a Message.
            sendMessageToWear(messageEvent.getSourceNodeId(), messageEvent.getPath(), "Wear spoke gibberish");
        }
    }

    /**
     * Picasso holds its target weakly: the field keeps it until the image arrives.
     */
    private Target imageTarget;

    /**
     * Picasso's into() has to be called on the main thread, and this callback runs off it, so the
     * load is posted to the main looper.
     */
    private void downloadImage(final String sourceNodeId, final String imageUrl) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                imageTarget = new Target() {
                    @Override public void onBitmapLoaded (final Bitmap bitmap, Picasso.LoadedFrom from){
                        Asset asset = createAssetFromBitmap(bitmap);
                        // The bitmap goes out as a data item rather than a message, so
                        // sourceNodeId is not used. A failed load sends nothing back.
                        sendAssetToWear(asset);
                    }

                    @Override public void onBitmapFailed (final Drawable errorDrawable){
                    }

                    @Override public void onPrepareLoad (final Drawable placeHolderDrawable){
                    }
                };

                Picasso.with(WearListener.this)
                        .load(imageUrl)
                        .into(imageTarget);
            }
        });
    }

    private Asset createAssetFromBitmap(Bitmap bitmap) {
        final ByteArrayOutputStream byteStream =
                new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for it. The asset carries
        // the full decoded bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }

    /**
     * Decodes the bytes as UTF-8 JSON with Gson. It returns null both when Gson yields null, as it
     * does for an empty body, and when decoding throws. Any exception is recorded in Crashlytics
     * and logged, never rethrown.
     */
    private Message convertRawToMessage(byte[] data) {
        try {
            String jsonMessage = new String(data, "UTF-8");

            Gson gson = new Gson();

            Message message = gson.fromJson(jsonMessage, Message.class);

            if (message != null) {
                return message;
            }
        } catch (Exception e) {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.recordException(e);
            Log.d(TAG, "" + e.getMessage());
        }

        return null;
    }

    /**
     * Returns null to let the request through, or an error string for the first check that fails.
     * The checks run in this order: a logged-in employer exists, the repositories are available,
     * and the wear's personCode matches. Example: phone code "A" and wear code "B" give "ERROR
     * USER_CHANGED". If the wear sends a null personCode, the comparison is skipped.
     */
    private String shouldProceed(Message message) {
        //check if user is logged in the phone
        Realm realm = Realm.getDefaultInstance();
        Employer loggedInEmployer = realm.where(Employer.class).equalTo(
                "isLoggedIn", true).findFirst();
        // The managed object becomes invalid once the Realm closes, so it is copied out first. It
        // is also null when no Employer has isLoggedIn set to true.
        mCurrentUser = loggedInEmployer != null ? realm.copyFromRealm(loggedInEmployer) : null;
        realm.close();

        if (mCurrentUser == null) {
            return "ERROR NOT_LOGGED";
        }

        ownerPersonCode = mCurrentUser.getPersonCode();

        //check if the repositories are available
        if (!RepositoryManager2.getInstance().areRepositoriesAvailable()) {
            return "ERROR APPLICATION_NOT_RUNNING";
        }

        // The employer may exist but have no person code. That is treated the same as not being
        // logged in.
        if (ownerPersonCode != null) {
            Log.d(TAG, "Current Owner Person Code " + ownerPersonCode);
            Log.d(TAG, "Owner Person Code from wear" + message.getPersonCode());
            if (message.getPersonCode() != null) {
                if (!ownerPersonCode.equals(message.getPersonCode())) {
                    return "ERROR USER_CHANGED";
                }
            }
        } else {
            return "ERROR NOT_LOGGED";
        }

        return null;
    }

    /**
     * The card number has to be numeric text, because it is parsed with Long.parseLong before the
     * lookup. Null or empty input skips the lookup and answers with INCORRECT_DATA_PATH.
     */
    private void invokeEmployeesActivity(final String sourceNodeId, final String labourCardNumber) {
        if (labourCardNumber != null && !labourCardNumber.equals("")) {
            employeeRepository.getEmployeeByCardNumber(new EmployeeDataSource.GetEmployeeCallback() {
                @Override
                public void onEmployeeLoaded(Employee employee) {
                    Intent intent = new Intent(WearListener.this, EmployeeProfileActivity.class);
                    intent.putExtra("EXTRA_EMPLOYEE", employee);
                    // NEW_TASK is needed to start an activity from a Service context. SINGLE_TOP
                    // together with CLEAR_TOP reuses an existing instance of the profile screen
                    // and clears the activities above it, instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    WearListener.this.startActivity(intent);
                    // "Ok" is sent only after startActivity, so the wear hears back only once the
                    // employee was found and the screen launched.
                    sendMessageToWear(sourceNodeId, EMPLOYEES_PROFILE_ACTIVITY_PATH, "Ok");
                }

                @Override
                public void onEmployeeLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {

                }
            }, Long.parseLong(labourCardNumber));
        } else {
            sendMessageToWear(sourceNodeId, EMPLOYEES_PROFILE_ACTIVITY_PATH, INCORRECT_DATA_PATH);
        }
    }

    /**
     * A code of 0 counts as no establishment: no lookup runs and no reply is sent.
     */
    private void invokeEstablishmentActivity(final String sourceNodeId, int establishmentCode) {
        if (establishmentCode != 0) {
            establishmentRepository.getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
                @Override
                public void onEstablishmentLoaded(Establishment establishment) {
                    Intent intent = new Intent(WearListener.this, EstablishmentProfileActivity.class);
                    // Both the code and the parcelable Establishment are passed. The
                    // ACTION_FROM_WEAR action set below marks this launch as coming from the wear.
                    intent.putExtra("EXTRA_ESTABLISHMENT_CODE", establishment.getEstablishmentCode());
                    intent.putExtra("EXTRA_ESTABLISHMENT", establishment);
                    intent.setAction("ACTION_FROM_WEAR");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    WearListener.this.startActivity(intent);
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_PROFILE_ACTIVITY_PATH, "Ok");
                }

                @Override
                public void onEstablishmentLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_PROFILE_ACTIVITY_PATH, INCORRECT_DATA_PATH);
                }
            }, establishmentCode);
        }
    }


    /**
     * Resolves in two stages: first the establishment by code, then, only when labourCardNumber is
     * non-empty and not "0", the employee by card number. Both results are handed to the overload
     * below. A card number of "0" or "" launches the screen with a null employee.
     */
    private void invokeServicesActivity(final String sourceNodeId, final String serviceFilters, int establishmentCode, final String labourCardNumber) {

        establishmentRepository.getEstablishmentByCode(new EstablishmentDataSource.GetEstablishmentCallback() {
            @Override
            public void onEstablishmentLoaded(final Establishment establishment) {

                if (labourCardNumber != null && !labourCardNumber.equals("") && !labourCardNumber.equals("0")) {
                    employeeRepository.getEmployeeByCardNumber(new EmployeeDataSource.GetEmployeeCallback() {
                        @Override
                        public void onEmployeeLoaded(Employee employee) {
                            invokeServicesActivity(sourceNodeId, serviceFilters, establishment, employee);
                        }

                        @Override
                        public void onEmployeeLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {

                        }
                    }, Integer.valueOf(labourCardNumber));
                } else {
                    invokeServicesActivity(sourceNodeId, serviceFilters, establishment, null);
                }
            }

            @Override
            public void onEstablishmentLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {

            }
        }, establishmentCode);
    }

    /**
     * Packs the establishment, the optional employee and the raw filter string into one Bundle
     * under EXTRA_BUNDLE. A null employee is stored as a null parcelable. The reply body here is
     * "OK", in a different case from the "Ok" sent by the other launch paths.
     */
    private void invokeServicesActivity(final String sourceNodeId, final String serviceFilters, Establishment establishment, Employee employee) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_ESTABLISHMENT", establishment);
        bundle.putParcelable("EXTRA_EMPLOYEE", employee);
        bundle.putString("EXTRA_SERVICE_FILTERS", serviceFilters);

        Intent intent = new Intent(WearListener.this, ServicesActivity.class);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        intent.setAction("ACTION_VIEW_FROM_WEAR");
        // Only NEW_TASK is set here, so, unlike the profile launches, an existing ServicesActivity
        // is not reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        sendMessageToWear(sourceNodeId, SERVICES_ACTIVITY_PATH, "OK");
    }

    /**
     * The type id picks the query. 9001 (the "Total Employees" row) fetches every employee of the
     * establishment, page 1. Any other id fetches by dashboard id, also page 1, with null as the
     * last argument. Either way the list is converted and sent as JSON on EMPLOYEES_RECEIVED_PATH.
     */
    private void getEmployeesForWear(final String sourceNodeId, int establishmentCode, final int typeID) {
        if (typeID != 9001) {
            employeeRepository.getEmployeesByDashboardId(new EmployeeDataSource.GetEmployeesCallback() {
                @Override
                public void onEmployeesLoaded(List<Employee> employeeList) {
                    List<ae.gov.jalbenex.wear.entities.Employee> wearEmployees = convertEmployeesToWear(employeeList);

                    // The TypeToken keeps the generic list type, so Gson serializes the elements
                    // as the wear Employee class.
                    final String convertedValue = new Gson().toJson(wearEmployees, new TypeToken<List<ae.gov.jalbenex.wear.entities.Employee>>() {
                    }.getType());
                    sendMessageToWear(sourceNodeId, EMPLOYEES_RECEIVED_PATH, convertedValue); // This is the parameter passed to wear
                }

                @Override
                public void onEmployeesLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {
                    sendMessageToWear(sourceNodeId, EMPLOYEES_RECEIVED_PATH, "ERROR couldn't obtain the employees");
                }

                // Only the List overload replies to the wear. This response-object overload does
                // nothing in this flow.
                @Override
                public void onEmployeesLoaded(MohreResponse<Employee> getEmployeesResponse) {

                }
            }, establishmentCode, typeID, 1, null);
        } else {/* Retrieve all employees */
            employeeRepository.getEmployees(new EmployeeDataSource.GetEmployeesCallback() {
                @Override
                public void onEmployeesLoaded(List<Employee> employeeList) {
                    List<ae.gov.jalbenex.wear.entities.Employee> wearEmployees = convertEmployeesToWear(employeeList);

                    final String convertedValue = new Gson().toJson(wearEmployees, new TypeToken<List<ae.gov.jalbenex.wear.entities.Employee>>() {
                    }.getType());
                    sendMessageToWear(sourceNodeId, EMPLOYEES_RECEIVED_PATH, convertedValue); // This is the parameter passed to wear
                }

                @Override
                public void onEmployeesLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {
                    sendMessageToWear(sourceNodeId, EMPLOYEES_RECEIVED_PATH, "ERROR couldn't obtain the employees");
                }

                @Override
                public void onEmployeesLoaded(MohreResponse<Employee> getEmployeesResponse) {

                }
            }, establishmentCode, 1);
        }
    }

    /**
     * Type ids 9000 and 9001 (the two synthetic total rows) fetch every establishment for the
     * requested page. Other ids fetch by dashboard id with that page and a null last argument.
     * Both paths reply on ESTABLISHMENTS_RECEIVED_PATH.
     */
    private void getEstablishmentsForWear(final String sourceNodeId, int pageNumber, final int typeId) {
        if (typeId != 9000 && typeId != 9001) {
            establishmentRepository.getEstablishmentsByDashboardId(new EstablishmentDataSource.GetEstablishmentsCallback() {
                @Override
                public void onEstablishmentsLoaded(List<Establishment> establishmentList) {
                    List<ae.gov.jalbenex.wear.entities.Establishment> wearEstablishment = convertEstablishmentToWear(establishmentList, typeId);

                    final String convertedValue = new Gson().toJson(wearEstablishment, new TypeToken<List<ae.gov.jalbenex.wear.entities.Establishment>>() {
                    }.getType());
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_RECEIVED_PATH, convertedValue); // This is the parameter passed to wear
                }

                @Override
                public void onEstablishmentsLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_RECEIVED_PATH, "ERROR couldn't obtain the establishments");
                }

                @Override
                public void onEstablishmentsLoaded(MohreResponse<Establishment> getEmployersResponse) {

                }
            }, typeId, pageNumber, null);
        } else {
            establishmentRepository.getEstablishments(new EstablishmentDataSource.GetEstablishmentsCallback() {
                @Override
                public void onEstablishmentsLoaded(List<Establishment> establishmentList) {
                    List<ae.gov.jalbenex.wear.entities.Establishment> wearEstablishment = convertEstablishmentToWear(establishmentList, typeId);

                    final String convertedValue = new Gson().toJson(wearEstablishment, new TypeToken<List<ae.gov.jalbenex.wear.entities.Establishment>>() {
                    }.getType());
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_RECEIVED_PATH, convertedValue); // This is the parameter passed to wear
                }

                @Override
                public void onEstablishmentsLoadFailed(ae.gov.jalbenex.data.incoming.Message message) {
                    sendMessageToWear(sourceNodeId, ESTABLISHMENTS_RECEIVED_PATH, "ERROR couldn't obtain the establishments");
                }

                @Override
                public void onEstablishmentsLoaded(MohreResponse<Establishment> getEmployersResponse) {

                }
            }, pageNumber);
        }
    }

    /**
     * Maps each Establishment to the wear entity and keeps the order. The emirate name comes from
     * emiratesMap by contact emirate id and stays "" when the id is unknown. The target activity
     * name depends on typeId: 9001, 16 and 17 point to EmployeesListActivity, any other id to
     * EstablishmentActivity.
     */
    private List<ae.gov.jalbenex.wear.entities.Establishment> convertEstablishmentToWear(List<Establishment> establishmentList, int typeId) {
        List<ae.gov.jalbenex.wear.entities.Establishment> convertedList = new ArrayList<>();

        for (Establishment establishment : establishmentList) {
            String emirateName = "";

            if (emiratesMap.containsKey(establishment.getContact().getEmirate())) {
                // getString resolves Emirate.getName() as a string resource id, so the name is
                // localized on the phone before it is sent.
                emirateName = getString(emiratesMap.get(establishment.getContact().getEmirate()).getName());
            }
            if (serviceFiltersForEmployees.contains(typeId)) {//Employee-related type ids direct to employees
                convertedList.add(new ae.gov.jalbenex.wear.entities.Establishment(establishment.getEstablishmentCode(), establishment.getTypeCount(), establishment.getEmployeesCount(), establishment.getName(), emirateName, Helper.getParsedDate(establishment.getExpiryDate()), "ae.gov.jalbenex.activities.EmployeesListActivity", establishment.getEstablishmentClass(), establishment.getLicenseNumber()));
            } else {//This for other cases to return the establishments
                convertedList.add(new ae.gov.jalbenex.wear.entities.Establishment(establishment.getEstablishmentCode(), establishment.getTypeCount(), establishment.getEmployeesCount(), establishment.getName(), emirateName, Helper.getParsedDate(establishment.getExpiryDate()), "ae.gov.jalbenex.activities.EstablishmentActivity", establishment.getEstablishmentClass(), establishment.getLicenseNumber()));
            }
        }

        return convertedList;
    }

    /**
     * Maps each Employee to the wear entity in the same order. The second argument is always 1,
     * and the slots passed null and "" are left empty. Expiry and birth dates go through
     * Helper.getParsedDate, and the photo URL is read from employee.getPhoto().
     */
    private List<ae.gov.jalbenex.wear.entities.Employee> convertEmployeesToWear(List<Employee> employeeList) {
        List<ae.gov.jalbenex.wear.entities.Employee> convertedList = new ArrayList<>();

        for (Employee employee : employeeList) {

            String nationality = employee.getNationality();

            convertedList.add(new ae.gov.jalbenex.wear.entities.Employee(employee.getPersonCode(), 1, employee.getName(), nationality, Helper.getParsedDate(employee.getEmployeeCardExpire()), "ae.gov.jalbenex.activities.EmployeeActivity", null, employee.getLabourCardNumber(), "", employee.getPhoto().getImageUrl(), employee.getProfession(), Helper.getParsedDate(employee.getBirthdate()), employee.getPassportNo()));
        }

        return convertedList;
    }

    /**
     * Fetches the employer profile through UserRemoteDataSource rather than the repositories. Its
     * dashboard items are turned into the wear services list and sent as JSON on
     * SERVICES_RECEIVED_PATH.
     */
    private void getServicesForWear(final String sourceNodeId) {


        UserRemoteDataSource.getInstance().getEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {

                final List<Service> wearServices = extractWearEnabledServices(employer);

                // get(0) always exists, because addCompanyEmployeeRow inserts the "Total
                // Companies" row at index 0. The owner code is stamped only on that first element,
                // and it is the value shouldProceed set for this request.
                wearServices.get(0).setOwnerCode(ownerPersonCode);

                String convertedValue = new Gson().toJson(wearServices,
                        new TypeToken<List<Service>>() {
                        }.getType());
                sendMessageToWear(sourceNodeId, SERVICES_RECEIVED_PATH, convertedValue);
            }

            @Override
            public void onUserLoadFail(ae.gov.jalbenex.data.incoming.Message message) {
                sendMessageToWear(sourceNodeId, SERVICES_RECEIVED_PATH, "ERROR could not obtain the user");
            }
        });
    }

    /**
     * Keeps the dashboard items whose id is in wearRelevantServiceIds, in their original order,
     * then puts the two total rows in front. Example: item ids [3, 5, 16] give services with ids
     * [9000, 9001, 3, 16].
     */
    private List<Service> extractWearEnabledServices(Employer employer) {
        List<Service> services = new ArrayList<>();

        for (DashboardItem dashboardItem : employer.getDashboardItems()) {
            if (wearRelevantServiceIds.contains(dashboardItem.getItemId())) {
                services.add(convertDashboardItemToService(dashboardItem));
            }
        }

        addCompanyEmployeeRow(employer, services);

        return services;
    }

    /**
     * Insertion at 0 and then at 1 fixes the order: companies first, employees second, ahead of
     * every dashboard service. The counts come from the Employer's aggregate totals.
     */
    private void addCompanyEmployeeRow(Employer employer, List<Service> services) {
        Service employerService = new Service(9000, employer.getEstablishmentsCount(), "Total Companies", "ae.gov.jalbenex.activities.EstablishmentListActivity", null);
        Service employeeService = new Service(9001, employer.getEmployeesCount(), "Total Employees", "ae.gov.jalbenex.activities.EstablishmentListActivity", null);

        services.add(0, employerService);
        services.add(1, employeeService);
    }

    private Service convertDashboardItemToService(DashboardItem item) {
        // Every converted item points at EstablishmentListActivity and carries the item's service
        // list unchanged.
        Service service = new Service(item.getItemId(), item.getCount(), item.getName(), "ae.gov.jalbenex.activities.EstablishmentListActivity", item.getServiceList());

        return service;
    }

    /**
     * Joins the values with commas. Example: [4, 7] builds "4,7," and the trim gives "4,7". It
     * requires at least one item: with none, the builder is empty and the trim's end index of -1
     * throws.
     */
    private String createServiceFilterCsv(RealmList<RealmInt> serviceList) {
        StringBuilder sb = new StringBuilder();

        for (RealmInt item : serviceList) {
            sb.append(item.getValue() + ",");
        }

        String serviceFilterCsv = sb.toString();

        //remove last comma
        serviceFilterCsv = serviceFilterCsv.substring(0, serviceFilterCsv.length() - 1);

        return serviceFilterCsv;
    }

    /**
     * A new client is built and connected for each reply. The text is encoded with
     * String.getBytes() in the platform default charset, and the returned PendingResult is not
     * awaited, so delivery failures go unreported here.
     */
    private void sendMessageToWear(String sourceNodeId, String path, String message) {
        GoogleApiClient ggoleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();

        ggoleApiClient.connect();

        Wearable.MessageApi.sendMessage(ggoleApiClient, sourceNodeId, path, message.getBytes());
    }

    private void sendAssetToWear(Asset asset) {
        GoogleApiClient googleClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        googleClient.connect();
        PutDataMapRequest dataMap = PutDataMapRequest.create(IMAGE_PATH);
        // The timestamp changes the payload on every put, so the Data Layer treats each image as a
        // change even when the same picture is sent again.
        dataMap.getDataMap().putLong("Time", System.currentTimeMillis());
        dataMap.getDataMap().putAsset("profileImage", asset);
        PutDataRequest request = dataMap.asPutDataRequest();
        // setUrgent asks the Data Layer to sync the item right away instead of batching it.
        request.setUrgent();
        Wearable.DataApi.putDataItem(googleClient, request);
    }

}
