/*
 * Builds the establishment search form as one label/value section of eight rows and turns the
 * user's entries into a query map. The rows are right-aligned when the current language is "ar"
 * and left-aligned otherwise. createFormParams turns the emirates in the incoming search data into
 * spinner lookups and keeps the built section in labelValueParams. gatherFormData later uses that
 * section to find each rendered input by the view id it took from seedId. The search button sends
 * the map to mCallbacks with the page tag unless every value is empty; the near-by button calls
 * mCallbacks directly.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormModel.LabelValueRow;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.LabelValueParams;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EstablishmentSearchPage extends SearchPage implements View.OnClickListener {

	@BindView(R.id.btn_search)
	Button mSearchBtn;

	/**
	 * Made visible in initializeControls; clicks on it go to mCallbacks without reading the form.
	 */
	@BindView(R.id.btn_search_near_by_establishment)
	Button mSearchNearByEstBtn;

	/**
	 * Holds the section from the latest build. It stays null until createFormParams runs, and
	 * until then gatherFormData returns an empty map.
	 */
	LabelValueParams labelValueParams = null;

	/**
	 * Source of input view ids. Each build pre-increments it once per input, so the first build
	 * uses 6021 to 6028 and a second build continues from 6029; gatherFormData looks views up by
	 * these ids.
	 */
	private int seedId = 6020;

	/**
	 * Set only by the Context-and-listener constructor; the AttributeSet constructor leaves it
	 * null, and both button paths call through it.
	 */
	SearchPageCallbackListener mCallbacks;

	public EstablishmentSearchPage(Context context, SearchPageCallbackListener mCallbacks) {
		super(context);
		this.mCallbacks = mCallbacks;
	}

	public EstablishmentSearchPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initializeControls() {
		super.initializeControls();
		// Both buttons share onClick, which tells them apart by view id.
		mSearchBtn.setOnClickListener(this);
		mSearchNearByEstBtn.setOnClickListener(this);
		mSearchNearByEstBtn.setVisibility(VISIBLE);
	}

	@Override
	protected int getFormPosition() {
		return 10;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.search_page;
	}

	@Override
	public void updatePage(Bundle pageDataBundle) {

	}

	@Override
	public String getPageTitle() {
		return getResources().getString(R.string.establishments_lbl);
	}

	@Override
	public int getPageIcon() {
		return 0;
	}

	@Override
	public int getPageTag() {
		// A string resource id sent with the query in prepareSearchQuery, so the listener knows
		// which page produced the filters.
		return R.string.establishment_info_page_tag;
	}

	@Override
	protected List<FormParams> createFormParams(Bundle dataBundle) {
		// Expects a GovernmentWorkerVm under EXTRA_SEARCH_DATA; if it is absent this is null and
		// the next line throws.
		GovernmentWorkerVm searchData = dataBundle.getParcelable("EXTRA_SEARCH_DATA");
		List<Lookup> emirates = convertToLookups(searchData.getEmirates());
		List<FormParams> formParams = new ArrayList<>();

		// Only an exact "ar" picks the right-aligned build; every other language code gets the
		// left-aligned one.
		String language = LanguageManager.getInstance().getCurrentLanguage();
        if (language.equals("ar")) {
			createLabelValueSectionAr(formParams, emirates);
		} else {
			createLabelValueSectionEn(formParams,emirates);
		}

		return formParams;
	}

	/**
	 * Keeps list order and gives each Lookup the emirate id as a string plus the localized name,
	 * e.g. id 3 becomes "3". That id is what gatherFormData sends for the chosen emirate.
	 */
	private List<Lookup> convertToLookups(List<Emirate> emirates) {
		List<Lookup> lookups = new ArrayList<>();
		for (int i = 0, size = emirates.size(); i < size; i++) {
			Emirate emirate = emirates.get(i);
			lookups.add(new Lookup("" + emirate.getId(), getResources().getString(emirate.getName())));
		}
		return lookups;
	}

	/**
	 * Builds the rows in display order: name, code, licence number, emirate, website and three
	 * social handles. Each row pairs a label TextField with an input whose tag string becomes the
	 * key in the query map. The call replaces labelValueParams, so only the latest section is read
	 * back.
	 */
	private void createLabelValueSectionEn(List<FormParams> formParams,List<Lookup> emirates)
	{
		labelValueParams = new LabelValueParams();

		FormModel.TextField firstRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.establishment_name_lbl));
		// Pre-incrementing seedId gives each input its own view id; the empty string is the
		// initial text.
		FormModel.EditTextField firstRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","companyname");
		firstRowEditTextField1.setHint(getResources().getString(R.string.establishment_name_hint));
		firstRowField1.setTextAllCaps(false);
		LabelValueRow firstRow = new LabelValueRow(firstRowField1, firstRowEditTextField1, null);

		FormModel.TextField secondRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.code_lbl));
		FormModel.EditTextField secondRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","companycode");
		// The code input is the only field marked numeric.
		secondRowEditTextField1.setFieldDataType(FormModel.FieldDataType.NUMERIC);
		secondRowEditTextField1.setHint(getResources().getString(R.string.code_hint));
		LabelValueRow secondRow = new LabelValueRow(secondRowField1, secondRowEditTextField1, null);

		FormModel.TextField thirdRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.lic_number_lbl));
		FormModel.EditTextField thirdRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","licencenumber");
		thirdRowEditTextField1.setHint(getResources().getString(R.string.lic_number_hint));
		LabelValueRow thirdRow = new LabelValueRow(thirdRowField1, thirdRowEditTextField1, null);

		FormModel.TextField fourthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.emirate_lbl));
		// gatherFormData expects the rendered spinner view's tag to hold the chosen Lookup from
		// this list.
		FormModel.SpinnerField fourthRowSpinnerField = new FormModel.SpinnerField(++seedId, 0,getResources().getString(R.string.emirate_lbl), emirates,"emirate");
		fourthRowSpinnerField.setHint(getResources().getString(R.string.emirate_hint));
		LabelValueRow fourthRow = new LabelValueRow(fourthRowField1, fourthRowSpinnerField, null);

		FormModel.TextField fifthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.website_lbl));
		FormModel.EditTextField fifthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","website");
		fifthRowEditTextField.setHint(getResources().getString(R.string.website_hint));
		LabelValueRow fifthRow = new LabelValueRow(fifthRowField1, fifthRowEditTextField, null);

		FormModel.TextField sixthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.instagram_lbl));
		FormModel.EditTextField sixthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","instagram");
		sixthRowEditTextField.setHint(getResources().getString(R.string.instagram_id));
		LabelValueRow sixthRow = new LabelValueRow(sixthRowField1, sixthRowEditTextField, null);

		FormModel.TextField seventhRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.twitter_lbl));
		FormModel.EditTextField seventhRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","twitter");
		seventhRowEditTextField.setHint(getResources().getString(R.string.twitter_id));
		LabelValueRow seventhRow = new LabelValueRow(seventhRowField1, seventhRowEditTextField, null);

		FormModel.TextField eighthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.facebook_lbl));
		FormModel.EditTextField eighthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.LEFT, "","facebook");
		eighthRowEditTextField.setHint(getResources().getString(R.string.facebook_id));
		LabelValueRow eighthRow = new LabelValueRow(eighthRowField1, eighthRowEditTextField, null);


		// The order rows are added here is the display order and the key order of the map
		// gatherFormData builds.
		labelValueParams.addFormRow(firstRow);
		labelValueParams.addFormRow(secondRow);
		labelValueParams.addFormRow(thirdRow);
		labelValueParams.addFormRow(fourthRow);
		labelValueParams.addFormRow(fifthRow);
		labelValueParams.addFormRow(sixthRow);
		labelValueParams.addFormRow(seventhRow);
		labelValueParams.addFormRow(eighthRow);

		formParams.add(labelValueParams);

	}

	/**
	 * Same rows, ids and map keys as the left-aligned build, but inputs use Gravity.RIGHT and the
	 * spinner also gets right gravity. The two builders must stay in step so queries carry the
	 * same keys in either language.
	 */
	private void createLabelValueSectionAr(List<FormParams> formParams,List<Lookup> emirates)
	{
		labelValueParams = new LabelValueParams();

		FormModel.TextField firstRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.establishment_name_lbl));
		FormModel.EditTextField firstRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","companyname");
		firstRowEditTextField1.setHint(getResources().getString(R.string.establishment_name_hint));
		firstRowField1.setTextAllCaps(false);
		LabelValueRow firstRow = new LabelValueRow(firstRowField1, firstRowEditTextField1, null);

		FormModel.TextField secondRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.code_lbl));
		FormModel.EditTextField secondRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","companycode");
		secondRowEditTextField1.setFieldDataType(FormModel.FieldDataType.NUMERIC);
		secondRowEditTextField1.setHint(getResources().getString(R.string.code_hint));
		LabelValueRow secondRow = new LabelValueRow(secondRowField1, secondRowEditTextField1, null);

		FormModel.TextField thirdRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.lic_number_lbl));
		FormModel.EditTextField thirdRowEditTextField1 = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","licencenumber");
		thirdRowEditTextField1.setHint(getResources().getString(R.string.lic_number_hint));
		LabelValueRow thirdRow = new LabelValueRow(thirdRowField1, thirdRowEditTextField1, null);

		FormModel.TextField fourthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.emirate_lbl));
		FormModel.SpinnerField fourthRowSpinnerField = new FormModel.SpinnerField(++seedId, 0,getResources().getString(R.string.emirate_lbl), emirates,"emirate");
		fourthRowSpinnerField.setGravity(Gravity.RIGHT);
		fourthRowSpinnerField.setHint(getResources().getString(R.string.emirate_hint));
		LabelValueRow fourthRow = new LabelValueRow(fourthRowField1, fourthRowSpinnerField, null);

		FormModel.TextField fifthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.website_lbl));
		FormModel.EditTextField fifthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","website");
		fifthRowEditTextField.setHint(getResources().getString(R.string.website_hint));
		LabelValueRow fifthRow = new LabelValueRow(fifthRowField1, fifthRowEditTextField, null);

		FormModel.TextField sixthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.instagram_lbl));
		FormModel.EditTextField sixthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","instagram");
		sixthRowEditTextField.setHint(getResources().getString(R.string.instagram_id));
		LabelValueRow sixthRow = new LabelValueRow(sixthRowField1, sixthRowEditTextField, null);

		FormModel.TextField seventhRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.twitter_lbl));
		FormModel.EditTextField seventhRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","twitter");
		seventhRowEditTextField.setHint(getResources().getString(R.string.twitter_id));
		LabelValueRow seventhRow = new LabelValueRow(seventhRowField1, seventhRowEditTextField, null);

		FormModel.TextField eighthRowField1 = new FormModel.TextField(0, 0,0, getResources().getString(R.string.facebook_lbl));
		FormModel.EditTextField eighthRowEditTextField = new FormModel.EditTextField(++seedId, 0,0, 0, Gravity.RIGHT, "","facebook");
		eighthRowEditTextField.setHint(getResources().getString(R.string.facebook_id));
		LabelValueRow eighthRow = new LabelValueRow(eighthRowField1, eighthRowEditTextField, null);


		labelValueParams.addFormRow(firstRow);
		labelValueParams.addFormRow(secondRow);
		labelValueParams.addFormRow(thirdRow);
		labelValueParams.addFormRow(fourthRow);
		labelValueParams.addFormRow(fifthRow);
		labelValueParams.addFormRow(sixthRow);
		labelValueParams.addFormRow(seventhRow);
		labelValueParams.addFormRow(eighthRow);

		formParams.add(labelValueParams);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_search) {
			prepareSearchQuery();
		} else if (view.getId() == R.id.btn_search_near_by_establishment) {
			// The near-by search reads no form data.
			mCallbacks.onNearByEstablishmentCLicked();
		}
	}

	private void askForLocationPermission() {
		ActivityCompat.requestPermissions(ActivityUtils.getActivity(this), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1010);
	}

	private boolean locationPermissionsAreGranted(){
		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return false;
		}else {
			Toast.makeText(getContext(),"You need to give the location permissions", Toast.LENGTH_LONG).show();
			return false;
		}
	}

	/**
	 * Sends the query only if at least one value is filled. For example, with eight keys and only
	 * licencenumber filled, emptyFields is 7 and the query goes out. With an empty map, 0 equals 0
	 * and the toast shows instead.
	 */
	private void prepareSearchQuery() {
		Map<String, String> formData = gatherFormData();

		int emptyFields = 0;
		for (String formValue : formData.values()) {
			if (TextUtils.isEmpty(formValue))
				emptyFields++;
		}

		if (emptyFields == formData.values().size()) {
			Toast.makeText(getContext(), R.string.error_atleast_one_input, Toast.LENGTH_SHORT).show();
		} else {
			// The whole map is sent, empty values included.
			this.mCallbacks.onQueryFiltersPrepared(getPageTag(), formData);
		}
	}

	/**
	 * Reads the current values back through the ids given when the section was built, with
	 * LinkedHashMap keeping row order. Text inputs always add their text, even when empty. The
	 * spinner adds the chosen Lookup's id only when one is chosen, so with no selection the
	 * emirate key is absent.
	 */
	private Map<String, String> gatherFormData() {
		Map<String, String> searchData = new LinkedHashMap<>();
		if (labelValueParams == null) {
			return searchData;
		}
		List<LabelValueRow> rows = labelValueParams.getLabelValueRows();

		for (FormModel.LabelValueRow row : rows) {
			//Edit Text View
			if (row.getValue() instanceof FormModel.EditTextField) {
				FormModel.EditTextField field = (FormModel.EditTextField) row.getValue();
				View formField = findRowById(field.getId());
				if (formField instanceof TextView) {
					searchData.put(field.getTag(), ((TextView) formField).getText().toString());
				}
			//Spinner Field
			} else if (row.getValue() instanceof FormModel.SpinnerField) {
				FormModel.SpinnerField field = (FormModel.SpinnerField) row.getValue();
				View formField = findRowById(field.getId());
				// The rendered spinner keeps its chosen Lookup as the view tag; null means nothing
				// has been picked.
				Lookup taggedValue = (Lookup) formField.getTag();
				if (formField instanceof TextView) {
					if (taggedValue != null) {
						searchData.put(field.getTag(), taggedValue.getId());
					} else {
						Log.e("EmployeeSearchPage", "Boy you selected nothing from the spinner");
					}
				}
			}
		}
		return searchData;
	}

	/**
	 * Searches this page's own view hierarchy for the id.
	 */
	private View findRowById(int rowId) {
		return this.findViewById(rowId);
	}
}
