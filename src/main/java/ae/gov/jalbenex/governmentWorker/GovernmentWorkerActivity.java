/*
 * Hosts the search screen. It reads the requested filter from the launching intent, builds a
 * GovernmentWorkerPresenter over the user, employee, establishment and sponsor repositories and
 * the bound GovernmentWorkerView, then starts it. An intent carrying OPERATION_LOAD_EMPLOYER opens
 * an employer profile in that view. A scan result with request code 123 becomes an OcrResult that
 * the presenter uses to fill in the persons search. Each resume rewrites the request-parameter
 * header held by RepositoryManager2.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.util.Helpers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jmrtd.lds.icao.MRZInfo;

public class GovernmentWorkerActivity extends ToolbarActivity implements OnPresenterInteraction {
	/**
	 * Filter codes read from EXTRA_SEARCH_FILTER and handed to the presenter; 0 is also the
	 * default when the extra is absent.
	 */
	public static final int FILTER_ALL_PERSONS = 0;
	public static final int FILTER_EMPLOYEES = 1;
	public static final int FILTER_EMPLOYERS = 2;
	public static final String EXTRA_SEARCH_FILTER = "EXTRA_SEARCH_FILTER";
	public static final int FILTER_ESTABLISHMENT = 3;
	public static final int FILTER_DOMESTIC_WORKER_SPONSOR = 4;
	public static final int FILTER_DOMESTIC_WORKER = 5;
	public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";
	public static final String EXTRA_OPERATION = "EXTRA_OPERATION";
	public static final String OPERATION_LOAD_EMPLOYER = "OPERATION_LOAD_EMPLOYER";

	private GovernmentWorkerPresenter presenter;
	private int mFilterType;

	@BindView(R.id.government_worker_view)
	GovernmentWorkerView mGovernmentWorkerView;

	@Override
	protected String getToolbarTitle() {
		return getString(R.string.search_by_lbl);
	}

	@Override
	protected boolean isAuthActivity() {
		return true;
	}

	@Override
	protected int getMenuResourceId() {
		return 0;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.government_worker_act;
	}

	@Override
	protected BasePresenter getActivityPresenter() {
		return presenter;
	}

	@Override
	protected void attachListeners() {

	}

	@Override
	protected void onScreenInitializationComplete(Intent intent) {
		mFilterType = intent.getIntExtra(EXTRA_SEARCH_FILTER, 0);
		loadGovernmentWorkerView();
	}

	private void loadGovernmentWorkerView() {
		// The presenter is created here, so getActivityPresenter returns null until one of the
		// onScreenInitializationComplete overloads has run.
		presenter = new GovernmentWorkerPresenter(mUser, (UsersRepository2) Injection.provideUsersRepository(),
				Injection.provideEmployeesRepository(), Injection.provideEstablishmentsRepository(), Injection.provideDWSponsorepository(), mFilterType, mGovernmentWorkerView
		);
		presenter.start();
	}

	@Override
	public boolean allowViewKill() {
		return false;
	}

	@Override
	public void onPresenterInteraction(Bundle loadedDataBundle) {

	}

	/**
	 * This overload does not read the intent, so it reuses the current mFilterType, which is 0 on
	 * a fresh instance.
	 */
	@Override
	protected void onScreenInitializationComplete(Intent intent, Bundle loadedDataBundle) {
		loadGovernmentWorkerView();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// 1010 is the request code EstablishmentSearchPage uses for location permissions; only the
		// first grant result decides which message appears.
		if (requestCode==1010){
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String operation = intent.getStringExtra(EXTRA_OPERATION);
		// Calling equals on the constant handles a missing operation extra.
		if (OPERATION_LOAD_EMPLOYER.equals(operation)) {
			Employer employer = intent.getParcelableExtra(EXTRA_EMPLOYER);
			mGovernmentWorkerView.launchEmployerProfile(employer);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, a non-OK result or null data falls through to the cancel toast.
		if (requestCode == 123 && resultCode == RESULT_OK && data != null) {

			MRZInfo mrzInfo = (MRZInfo) data.getSerializableExtra("MRZ_RESULT");

		try {

			// MRZ birth dates come as yyMMdd and are reformatted as dd/MM/yyyy. For example,
			// 850214 becomes 14/02/1985, with the century chosen by SimpleDateFormat's default
			// two-digit-year window.
			final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			// The '<' filler characters in the secondary identifier become spaces, and the result
			// is trimmed.
			OcrResult mRZAttempt = new OcrResult(mrzInfo.getSecondaryIdentifier().replace("<", " ").trim(),
							mrzInfo.getNationality(),
							mrzInfo.getOptionalData1(),
							mrzInfo.getDocumentNumber(),
							sdf.format(new SimpleDateFormat("yyMMdd").parse(mrzInfo.getDateOfBirth())));

			// Any document code containing P is treated as a passport.
			if(mrzInfo.getDocumentCode().contains("P"))
				mRZAttempt.setPassport(true);
			else
				mRZAttempt.setPassport(false);



				presenter.autoFillPersonsSearchCriteria(mRZAttempt);

			} catch (ParseException e) {
				// An unparseable birth date skips the autofill; the exception goes to Crashlytics.
				FirebaseCrashlytics.getInstance().recordException(e);
				e.printStackTrace();
			}
		} else {
			Toast.makeText(this, "Scan cancelled!", Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resetRequestParams();
	}

	/**
	 * Serializes fixed device and app values with an empty token into JSON and installs it as the
	 * XREQUESTPARAMINFO header for later repository calls. Running on every resume puts these
	 * values back each time the screen returns.
	 */
	private void resetRequestParams(){
		Map<String, String> map = new HashMap<>();
		map.put("Udid", "1");
		map.put("Platform", "Android");
		map.put("OsVersion", "Marshmallow");
		map.put("AppVersion", String.valueOf(90));
		map.put("DeviceModel", "Samsung");
		map.put("Token", "");
		map.put("ApplicationId", "6");

		String XrequestParamInfo =  Helpers.convertMapToJson(map);
		RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO,new XRequestParamInfo(XrequestParamInfo));

	}

}
