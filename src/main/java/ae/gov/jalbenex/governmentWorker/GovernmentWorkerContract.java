/*
 * Declares the two sides of the search feature. The presenter loads the user and search pages and
 * turns query maps, keyed by the search pages' field tags, into searches through performSearch and
 * the per-category load methods. The view fills in pages and the user card, prefills the persons
 * search from a scan, and opens each result list from a query bundle and page name.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;

import android.os.Bundle;

import java.util.Map;

/**
 * This specifies the contract between presenter and view of the GovernmentWorker feature
 */
interface GovernmentWorkerContract {
	interface View extends BaseView<GovernmentWorkerContract.Presenter> {
		void populateSearchPages(GovernmentWorkerVm searchData, int filterType);
		void populateUserCard(GovernmentWorker user);
		void launchEmployeeList(Bundle queryBundle, String pageName);
		void launchEmployerList(Bundle queryBundle, String pageName);
		void launchEstablishmentList(Bundle queryBundle, String pageName);
		void launchPersonsList(Bundle queryBundle, String pageName);
		void launchEmployerProfile(Employer employer);
		void launchDomesticWorkerSponsorList(Bundle queryBundle, String pageName);
		void launchDomesticWorkerList(Bundle queryBundle, String pageName);
		void autoFillPersonsSearchCriteria(OcrResult ocrResult);
	}

	interface Presenter extends BasePresenter {
		void loadUser();
		void loadSearchPages();
		void performSearch(int pageNumber, Map<String, String> queryData);
		void loadEmployees(Map<String, String> queryData);
		void loadEmployers(Map<String, String> queryData);
		void loadPersons(Map<String, String> queryData);
		void loadEstablishments(Map<String, String> queryData);
		void loadDomesticWorkersSponsor(Map<String, String> queryData);
		void loadDomesticWorkers(Map<String, String> queryData);

	}
}
