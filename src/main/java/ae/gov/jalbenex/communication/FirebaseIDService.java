/*
 * Pushes a refreshed Firebase instance ID token to Helper.registerDevice, tied to whichever user
 * is marked as logged in. onTokenRefresh reads the new token and hands it to
 * sendRegistrationToServer. That method queries the default Realm for a logged-in Employer,
 * Employee and GovernmentWorker and registers the device with one of them.
 */
package ae.gov.jalbenex.communication;

import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.helpers.Helper;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.realm.Realm;
import io.realm.RealmQuery;

public class FirebaseIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseIDService";
    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Registers the device with the token for the logged-in user, if any.
     */
    private void sendRegistrationToServer(String token) {
        Log.d("fbcRefreshed", token);
        Realm mRealm = Realm.getDefaultInstance();
        Employer e = mRealm.where(Employer.class).equalTo("isLoggedIn", true).findFirst();
        Employee em = mRealm.where(Employee.class).equalTo("isLoggedIn", true).findFirst();
        GovernmentWorker government = mRealm.where(GovernmentWorker.class).equalTo("isLoggedIn", true).findFirst();

        // With no logged-in user of any of the three types, the token is still registered, with
        // null as the user.
        if (e==null && em==null && government==null) {
            Helper.registerDevice(null,this,token);
        } else {
            // If more than one type is logged in, Employer wins over Employee, and Employee wins
            // over GovernmentWorker.
            if (e != null) {
                Helper.registerDevice(e,this,token);
            } else
            if (em != null) {
                Helper.registerDevice(em,this,token);
            }
            else
            if (government != null) {
                Helper.registerDevice(government,this,token);
            }
        }
    }
}
