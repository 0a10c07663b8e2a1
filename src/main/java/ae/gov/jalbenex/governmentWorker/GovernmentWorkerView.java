/*
 * Shows a government worker's dashboard: a name and entity card in Arabic or English, a tabbed
 * pager of six search pages, and a persons list. The presenter drives it through the populate and
 * launch methods. Each search page reports its filters back through onQueryFiltersPrepared, which
 * records them per page and asks the presenter to load results, and the presenter then opens the
 * matching list screen through a launch method. populateSearchPages must run before
 * autoFillPersonsSearchCriteria can reach the all-persons page, because the latter does nothing
 * while the pager adapter is unset.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.internal.GovernmentWorkerVm;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.dwsponsor.DWSponsorListActivity;
import ae.gov.jalbenex.employee.EmployeeListActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.employer.EmployerListActivity;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.establishment.EstablishmentNearByActivity;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.governmentWorker.persons.PersonsListActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GovernmentWorkerView extends RootView<GovernmentWorkerContract.Presenter>
        implements GovernmentWorkerContract.View, SearchPage.SearchPageCallbackListener {

    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    @BindView(R.id.user_role_tv)
    TextView mUserRoleTv;

    @BindView(R.id.search_pager)
    ViewPager mSearchPager;

    @BindView(R.id.search_tabs)
    TabLayout mSearchTabs;

    @BindView(R.id.personsListRv)
    RecyclerView personsListRv;

    /**
     * Last filter map each search page submitted, one field per page; only onQueryFiltersPrepared
     * writes these.
     */
    private HashMap<String, String> mEmployeeFilters;

    private HashMap<String, String> mEmployerFilters;

    private HashMap<String, String> mEstablishmentFilters;

    private HashMap<String, String> mDomesticWorkerFilters;

    private HashMap<String, String> mDomesticWorkerSponsorFilters;

    private HashMap<String, String> mAllPersonsFilters;

    /**
     * Null until populateSearchPages runs; autoFillPersonsSearchCriteria checks it to tell whether
     * the pages exist yet.
     */
    private SearchPagesAdapter mPagesAdapter;
    EmployeeBottomSheetList mEmployeeBottomSheet;

    /**
     * Used when the view is inflated from XML with attributes.
     */
    public GovernmentWorkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GovernmentWorkerView(Context context) {
        super(context);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.government_worker_view;
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void populateUserCard(GovernmentWorker worker) {
        // currentLanguage comes from RootView; only the exact code "ar" picks the Arabic name and
        // entity, and any other value falls back to English.
        if (currentLanguage.equals("ar")) {
            mUserNameTv.setText(worker.getNameAr());
            mUserRoleTv.setText(worker.getEntityNameAr());
        } else {
            mUserNameTv.setText(worker.getNameEn());
            mUserRoleTv.setText(worker.getEntityNameEn());
        }

    }

    /**
     * Builds the six pages, mirrors them for right-to-left languages, then installs them and
     * selects selectedPage, which is an index into the left-to-right order createPages returns.
     */
    @Override
    public void populateSearchPages(GovernmentWorkerVm smartFeedVm, int selectedPage) {
        List<BoardPage> smartFeedPages = createPages(smartFeedVm);

        // RTL layouts show the pages in reverse order, so mirror the selected index too
        if (LanguageManager.getInstance().isRtlLanguage()) {
            // For indexes 0 to 5 this maps i to 5 - i. Selecting 1, the employee page, gives 4.
            // After the reverse below, the list runs domestic worker, sponsor, establishment,
            // employer, employee, all persons, so index 4 is still the employee page. Any other
            // value passes through unchanged.
            if (selectedPage == 0) {
                selectedPage = 5;
            } else if (selectedPage == 1) {
                selectedPage = 4;
            } else if (selectedPage == 2) {
                selectedPage = 3;
            } else if (selectedPage == 3) {
                selectedPage = 2;
            } else if (selectedPage == 4) {
                selectedPage = 1;
            } else if (selectedPage == 5) {
                selectedPage = 0;
            }
            // Arrays.asList gives a fixed-size list, but reverse only swaps elements, so it works
            // in place.
            Collections.reverse(smartFeedPages);
        }

        mPagesAdapter = new SearchPagesAdapter(smartFeedPages);
        mSearchPager.setAdapter(mPagesAdapter);


        // Must follow setAdapter, since a pager without pages ignores the requested item.
        mSearchPager.setCurrentItem(selectedPage);
        // Called last: the tabs take their labels from getPageTitle and start on the pager's
        // current item.
        mSearchTabs.setupWithViewPager(mSearchPager);
    }

    /**
     * Starts EmployeeListActivity with the presenter's bundle nested whole under "EXTRA_BUNDLE"
     * and the given string as the intent action. The other list launchers below follow the same
     * pattern with different target activities.
     */
    @Override
    public void launchEmployeeList(Bundle extras, String action) {
        Intent employeeListIntent = new Intent(mActivity, EmployeeListActivity.class);
        employeeListIntent.putExtra("EXTRA_BUNDLE", extras);
        employeeListIntent.setAction(action);
        mActivity.startActivity(employeeListIntent);
    }

    @Override
    public void launchDomesticWorkerList(Bundle extras, String action) {
        Intent employeeListIntent = new Intent(mActivity, DomesticWorkerEmployeeListActivity.class);
        employeeListIntent.putExtra("EXTRA_BUNDLE", extras);
        employeeListIntent.setAction(action);
        mActivity.startActivity(employeeListIntent);
    }

    @Override
    public void launchDomesticWorkerSponsorList(Bundle extras, String action) {
        Intent employeeListIntent = new Intent(mActivity, DWSponsorListActivity.class);
        employeeListIntent.putExtra("EXTRA_BUNDLE", extras);
        employeeListIntent.setAction(action);
        mActivity.startActivity(employeeListIntent);
    }

    @Override
    public void launchEmployerList(Bundle extras, String action) {
        Intent employerListIntent = new Intent(mActivity, EmployerListActivity.class);
        employerListIntent.putExtra("EXTRA_BUNDLE", extras);
        employerListIntent.setAction(action);
        mActivity.startActivity(employerListIntent);
    }
    @Override
    public void launchPersonsList(Bundle extras, String action) {
        Intent employerListIntent = new Intent(mActivity, PersonsListActivity.class);
        employerListIntent.putExtra("EXTRA_BUNDLE", extras);
        employerListIntent.setAction(action);
        mActivity.startActivity(employerListIntent);
    }

    /**
     * Unlike the list launchers, the action is fixed and the employer goes directly as an extra,
     * so Employer must be a Parcelable or Serializable type.
     */
    @Override
    public void launchEmployerProfile(Employer employer) {
        Intent employerProfileIntent = new Intent(mActivity, EmployerDashboardActivity.class);
        employerProfileIntent.setAction("ACTION_VIEW_FROM_GOVERNMENT_WORKER");
        employerProfileIntent.putExtra("EXTRA_EMPLOYER", employer);
        mActivity.startActivity(employerProfileIntent);
    }

    @Override
    public void launchEstablishmentList(Bundle extras, String action) {
        Intent establishmentListIntent = new Intent(mActivity, EstablishmentListActivity.class);
        establishmentListIntent.putExtra("EXTRA_BUNDLE", extras);
        establishmentListIntent.setAction(action);
        mActivity.startActivity(establishmentListIntent);
    }

    /**
     * pageTag is a string resource id used only as an int key; a tag matching none of the six
     * branches is ignored. The cast assumes each page passes a HashMap and throws
     * ClassCastException otherwise. Example: the employer page passing
     * R.string.employer_search_page_tag stores its map in mEmployerFilters and calls loadEmployers
     * with it.
     */
    @Override
    public void onQueryFiltersPrepared(int pageTag, Map<String, String> filter) {
        if (pageTag == R.string.employee_search_page_tag) {
            mEmployeeFilters = (HashMap<String, String>) filter;
            mPresenter.loadEmployees(filter);
        } else if (pageTag == R.string.employer_search_page_tag) {
            mEmployerFilters = (HashMap<String, String>) filter;
            mPresenter.loadEmployers(filter);
        } else if (pageTag == R.string.establishment_info_page_tag) {
            mEstablishmentFilters = (HashMap<String, String>) filter;
            mPresenter.loadEstablishments(filter);
        } else if (pageTag == R.string.domestic_workers_page_tag) {
            mDomesticWorkerFilters = (HashMap<String, String>) filter;
            mPresenter.loadDomesticWorkers(filter);
        } else if (pageTag == R.string.domestic_workers_sponsors_page_tag) {
            mDomesticWorkerSponsorFilters = (HashMap<String, String>) filter;
            mPresenter.loadDomesticWorkersSponsor(filter);
        } else if (pageTag == R.string.all_persons_search_page_tag) {
            mAllPersonsFilters = (HashMap<String, String>) filter;
            mPresenter.loadPersons(filter);
        }
    }

    /**
     * Only MINIMUM_TWO_CHAR produces a message, a short toast with the field name in front; other
     * rules reach no case and show nothing.
     */
    @Override
    public void onValidationRuleFailed(String fieldName, FormModel.FieldValidationRule failedRule) {
        switch (failedRule) {
            case MINIMUM_TWO_CHAR:
                Toast.makeText(mActivity, fieldName + " field requires atleast 2 characters", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Opens the nearby-establishments screen with no extras or action.
     */
    @Override
    public void onNearByEstablishmentCLicked() {
        Intent establishmentNearByIntent = new Intent(mActivity, EstablishmentNearByActivity.class);
        mActivity.startActivity(establishmentNearByIntent);
    }

    /**
     * Each BoardPage is itself a View, so it serves as both the page and its key. instantiateItem
     * attaches it and returns it, isViewFromObject compares by identity, and destroyItem only
     * detaches it. The page objects stay in searchPages, so a page scrolled back into range is
     * re-added with its state intact.
     */
    public class SearchPagesAdapter extends PagerAdapter {

        private final List<BoardPage> searchPages;

        @Override
        public int getCount() {
            return searchPages.size();
        }

        public BoardPage getItem(int index) {
            return searchPages.get(index);
        }

        SearchPagesAdapter(List<BoardPage> pages) {
            this.searchPages = pages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = searchPages.get(position);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return searchPages.get(position).getPageTitle();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

    }

    /**
     * All six pages share one bundle holding the view model under "EXTRA_SEARCH_DATA". Each page
     * gets this view as its callback, so its filters return through onQueryFiltersPrepared.
     */
    private List<BoardPage> createPages(GovernmentWorkerVm governmentWorkerVm) {
        Bundle data = new Bundle();
        data.putParcelable("EXTRA_SEARCH_DATA", governmentWorkerVm);

        BoardPage employeeSearchPage = new EmployeeSearchPage(getContext(), this);

        employeeSearchPage.loadPage(data);

        // new Handler() posts to the calling thread's looper. Three seconds later the persons list
        // gets a vertical layout manager and an adapter of two fixed Person entries. Each call of
        // createPages posts another such task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                personsListRv.setLayoutManager(linearLayoutManager);

                PersonsAdapter adapter = new PersonsAdapter(Arrays.asList(new Person("Pakistani", Arrays.asList("sample,Sample"),
                        "Sample Person Name", "a"), new Person("Pakistani", Arrays.asList("sample,Sample"),
                        "Sample Person Name", "a")));
                personsListRv.setAdapter(adapter);

            }
        }, 3000);

        BoardPage allPersonsSearchPage = new AllPersonSearchPage(getContext(), this);
        allPersonsSearchPage.loadPage(data);

        BoardPage employerSearchPage = new EmployerSearchPage(getContext(), this);
        employerSearchPage.loadPage(data);

        BoardPage establishmentSearchPage = new EstablishmentSearchPage(getContext(), this);
        establishmentSearchPage.loadPage(data);

        BoardPage domesticWorkerSponsorPage = new DomesticWorkerSponsorSearchPage(getContext(), this);
        domesticWorkerSponsorPage.loadPage(data);

        BoardPage domesticWorkerPage = new DomesticWorkerSearchPage(getContext(), this);
        domesticWorkerPage.loadPage(data);

        // This order, all persons first and domestic workers last, is what selectedPage indexes in
        // populateSearchPages.
        return Arrays.asList(allPersonsSearchPage, employeeSearchPage, employerSearchPage, establishmentSearchPage
        , domesticWorkerSponsorPage, domesticWorkerPage);
    }


    /**
     * Acts only once pages exist. findViewWithTag matches with equals, so the all-persons page
     * must have set its tag to that resource id as an Integer. Only pages the pager currently
     * holds as children can be found; otherwise a toast is shown. The result travels to the page
     * under "OCRRESULT".
     */
    @Override
    public void autoFillPersonsSearchCriteria(OcrResult result) {
        if (mPagesAdapter != null) {
            View ocrView = mSearchPager.findViewWithTag(R.string.all_persons_search_page_tag);
            if (ocrView instanceof AllPersonSearchPage) {
                Bundle smartFeedUpdateBundle = new Bundle();
                smartFeedUpdateBundle.putParcelable("OCRRESULT", result);
                ((AllPersonSearchPage) ocrView).updatePage(smartFeedUpdateBundle);
            } else {
                Toast.makeText(mActivity, "Could not find the smart feed page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adapter over a list of Person objects, inflating one person_item row each; the list
     * reference passed in is kept as is.
     */
    public class PersonsAdapter extends RecyclerView.Adapter<PersonsAdapter.ViewHolder> {

        private final List<Person> persons;

        public PersonsAdapter(List<Person> persons){
            this.persons = persons;
        }

        @Override
        public PersonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.person_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PersonsAdapter.ViewHolder holder, int position) {
            holder.bind(persons.get(position));
        }

        @Override
        public int getItemCount() {
            return persons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.personNameTv)
            TextView personNameTv;
            @BindView(R.id.personCiv)
            CircleImageView personCiv;
            @BindView(R.id.rolesLl)
            LinearLayout linearLayout;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the three @BindView fields from the row before any bind call uses them.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            public void bind(Person person) {
                personNameTv.setText(person.getName());
                // Every row gets the same two role labels; the person's own data is used only for
                // the name.
                createRoleTv(Arrays.asList("Employer", "Domestic Worker Sponsor"));
            }

            void createRoleTv(List<String> personRoles){
                // Rows are recycled, so old labels are removed first; without this each rebind
                // would append two more.
                linearLayout.removeAllViews();
                // One LayoutParams object is shared by all labels in the loop; margin and padding
                // values are raw pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 30;

                for (String personRole : personRoles) {
                    // getRootView and getResources resolve to the enclosing GovernmentWorkerView,
                    // since neither the holder nor the adapter is a View.
                    TextView roleTv =  new TextView(getRootView().getContext());
                    roleTv.setLayoutParams(params);
                    roleTv.setText(personRole);
                    roleTv.setBackground(ContextCompat.getDrawable(getRootView().getContext(),R.drawable.person_role_background));
                    roleTv.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Medium.ttf"));
                    roleTv.setTextColor(Color.parseColor("#4a4a4a"));
                    roleTv.setPadding(30, 30 ,30 ,30);
                    linearLayout.addView(roleTv);
                }
            }

            @Override
            public void onClick(View view) {
            }
        }
    }

}
