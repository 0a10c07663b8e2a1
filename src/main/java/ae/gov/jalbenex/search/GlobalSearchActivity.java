/*
 * Runs the app's global search screen. Before a query it shows shortcut cards and a row of
 * recent-search chips, both chosen for the signed-in user, with the chips read from the local
 * store. Once a query is entered it switches to a tabbed pager of result pages. A query that is
 * typed, picked from a chip or refreshed goes through onSearch, which seeds the shared result list
 * with items from takeActionForGlobalSearch, asks the contact-and-support repository for page one,
 * then splits the combined results by item type and hands one list to each tab page. Tab pages
 * report clicks and load-more requests back to this activity, and the tab set, per-type lists and
 * card set come from the same user-type checks, so they must stay in step.
 */
package ae.gov.jalbenex.search;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.GlobalSearchListVm;
import ae.gov.jalbenex.data.internal.RecentSearchItem;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.Helpers;
import ae.gov.jalbenex.util.Strings;
import ae.gov.jalbenex.voice.VoiceSearchManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the editor-action listener of the search box, so the keyboard's search key starts a
 * query, and as the click and load-more listener of every result page it builds.
 */
public class GlobalSearchActivity extends SearchableToolbarActivity
        implements TextView.OnEditorActionListener, GlobalSearchItemPage.SearchItemClickListener
{

    /**
     * Used as the log tag when a remote search fails.
     */
    public static final String TAG = GlobalSearchActivity.class.getName();
    private static final String EXTRA_GLOBAL_SEARCH_KEY = "EXTRA_GLOBAL_SEARCH_KEY";

    @BindView(R.id.search_box_text)
    EditText mEdtSearch;

    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView mHorizontalScrollView;

    @BindView(R.id.global_search_viewpager)
    ViewPager mGlobalSearchViewPager;

    @BindView(R.id.global_search_tabs)
    TabLayout mGlobalSearchTabs;

    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;

    @BindView(R.id.search_main_layout)
    RelativeLayout mSearchMainLayout;

    @BindView(R.id.clear_search_btn)
    Button mClearSearchBtn;

    @BindView(R.id.recent_search_layout)
    LinearLayout mRecentSearchLayout;

    @BindView(R.id.progress_bar_act)
    ProgressBar mProgressBar;

    @BindView(R.id.search_box)
    LinearLayout mSearchBoxLayout;

    @BindView(R.id.global_view)
    View mGlobalView;

    // Cards
    @BindView(R.id.establishment_card)
    CardView mEstablishmentCard;

    @BindView(R.id.employee_card)
    CardView mEmployeeCard;

    @BindView(R.id.domestic_worker_card)
    CardView mDomesticCard;

    @BindView(R.id.services_card)
    CardView mServicesCard;


    /**
     * Assigned in createRepo during loadSearchView and used to save, read and delete recent
     * searches and to fetch remote result pages, so it must be set before populateRecentSearch or
     * any search runs.
     */
    protected ContactAndSupportRepository mContactSupportRepository;

    /**
     * Looked up from the layout in loadSearchView, wrapped by the presenter and also returned as
     * the base view.
     */
    GlobalSearchView globalSearchView;


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page number sent with each remote request; every new search resets it to 1 and each
     * load-more adds one.
     */
    int currentPage = 1;

    private GlobalSearchPresenter mMediaPresenter;


    /**
     * Set to true by onSearch and to false by onLoadMore. While it is true,
     * populatePagesWithUpdateItems keeps the items onSearch already put in searchItemResultList;
     * while it is false, that list is emptied first. The same flag is handed to every page's
     * populatePage.
     */
    private boolean clearPreviousList = false;
    /**
     * Tab models built by initPages for the current user; their order fixes the tab order before
     * any right-to-left reversal.
     */
    private List<GlobalSearchListVm> mGlobalSearchListVms;

    private GlobalSearchPagesAdapter adapter;


    /**
     * Pages in creation order and never reversed, so index i here lines up with index i of the
     * list built in populatePagesWithUpdateItems.
     */
    private List<GlobalSearchItemPage> servicesPagesClassLevel = new ArrayList<>();
    /**
     * Results of the current query: items added by onSearch plus whatever the remote call returns.
     */
    private List<SearchItem> searchItemResultList = new ArrayList<>();

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.search_lbl);
    }

    /**
     * Both initialization callbacks run the same setup, whether or not a saved state is present.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadSearchView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadSearchView();
    }

    /**
     * The back icon and the search-box hide step both just close the screen.
     */
    @Override
    @OnClick(R.id.img_back_icon)
    protected void animateSearchBoxOut() {
        finish();
    }

    /**
     * Deletes every stored recent search and empties the chip row; the clear button stays hidden
     * until populateRecentSearch finds items again.
     */
    @OnClick(R.id.clear_search_btn)
    protected void clearSearchBtn() {
        mContactSupportRepository.deleteSearchItemsLocal();
        mClearSearchBtn.setVisibility(View.GONE);
        mRecentSearchLayout.removeAllViews();
    }

    /**
     * Wires the screen in an order the later steps rely on: presenter first, then cards, tab pages
     * and the repository. Only then does it load the recent-search chips, because
     * populateRecentSearch reads through the repository.
     */
    private void loadSearchView() {

        mSearchBoxText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter button acts as a clear-text button on this screen, so it is shown
                // only while the box holds text.
                if (Strings.INSTANCE.isNullOrEmpty(s.toString())) {
                    findViewById(R.id.filter_btn).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.filter_btn).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Users for whom isCurrentUserDWSponsor is true get the blue header graphic; all others
        // keep the layout's default background.
        if (isCurrentUserDWSponsor()) {
            mGlobalView.setBackgroundResource(R.drawable.header_graphic_blue);
        }

        globalSearchView = findViewById(R.id.global_search_view);
        // The presenter is built around the view found in the layout and started before the cards
        // and pages are set up.
        mMediaPresenter = new GlobalSearchPresenter(globalSearchView);
        mMediaPresenter.start();
        loadCards();
        initView();
        createRepo();
        populateRecentSearch();
        // In right-to-left languages the chip row starts scrolled to its right edge. Posting the
        // scroll with a delay lets it run after the chips just added have been laid out.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            mHorizontalScrollView.postDelayed(new Runnable() {
                public void run() {
                    mHorizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100);
        }

        // Slides the search box in after the same short delay and hides the clear button again,
        // since the box starts empty.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSearchBoxIn();
                findViewById(R.id.filter_btn).setVisibility(View.GONE);

            }
        }, 100);

        ((ImageButton) findViewById(R.id.filter_btn)).setImageResource(R.drawable.banned);
        // Clearing the text also leaves the results pager and returns to the cards and
        // recent-search view.
        findViewById(R.id.filter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mEdtSearch.setText("");
                mSearchMainLayout.setVisibility(View.VISIBLE);
                mSearchLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Hides all four cards, then shows the ones that fit the user. Every user gets the services
     * card, and an Employer also gets the establishment and employee cards. The domestic-worker
     * card is added for users with the domestic-worker role or of DomesticWorker type, so an
     * Employer with that role sees all four cards.
     */
    private void loadCards() {

        mEstablishmentCard.setVisibility(View.GONE);
        mEmployeeCard.setVisibility(View.GONE);
        mDomesticCard.setVisibility(View.GONE);
        mServicesCard.setVisibility(View.GONE);


        if (Helpers.isUserHasDomesticWorkerRole(mUser) || mUser instanceof DomesticWorker) {
            mDomesticCard.setVisibility(View.VISIBLE);
        }
        if (mUser instanceof Employee) {
            mServicesCard.setVisibility(View.VISIBLE);
        } else if (mUser instanceof Employer) {
            mEstablishmentCard.setVisibility(View.VISIBLE);
            mEmployeeCard.setVisibility(View.VISIBLE);
            mServicesCard.setVisibility(View.VISIBLE);
        } else {
            mServicesCard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds the chip row from the stored recent searches each time it runs. Old chips are
     * removed first, so calling it again after a save does not repeat chips already shown.
     */
    private void populateRecentSearch() {
        mContactSupportRepository.getSearchItemsLocal(new ContactAndSupportDataSource.GetRecentSearchItemCallback() {
            @Override
            public void onRecentSearchItemLoaded(List<RecentSearchItem> searchItemList) {
                mRecentSearchLayout.removeAllViews();
                mClearSearchBtn.setVisibility(View.GONE);
                // Each chip copies its text into the box, moves the cursor to the end and runs
                // onSearch directly, so picking a chip does not store a new recent entry.
                for (final RecentSearchItem searchItem : searchItemList) {
                    LinearLayout searchChipView = (LinearLayout) getLayoutInflater()
                            .inflate(R.layout.recent_search_item, null);
                    final TextView textView = searchChipView.findViewById(R.id.tv_title);
                    textView.setText(searchItem.getName());

                    searchChipView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mEdtSearch.setText(searchItem.getName());
                            mEdtSearch.setSelection(mEdtSearch.getText().length());

                            onSearch(searchItem.getName());
                        }
                    });

                    mRecentSearchLayout.addView(searchChipView);
                }

                // The clear button appears only when at least one recent search exists; an empty
                // list or a failed load leaves it hidden.
                if (searchItemList.size() > 0) {
                    mClearSearchBtn.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRecentSearchItemLoadFailed(final Message message) {
                Log.e(GlobalSearchActivity.class.getName(), "onRecentSearchItemLoadFailed");
                mClearSearchBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds empty tab pages before any query, so the pager and tabs already exist when the first
     * results arrive.
     */
    public void initView() {

        mEdtSearch.setOnEditorActionListener(this);

        initSwipeLayout();
        initPages();
        populatePages(mGlobalSearchListVms);
    }

    private void createRepo() {
        mContactSupportRepository = Injection.provideContactAndSupportRepository();
    }

    private void initSwipeLayout() {
        // set color scheme
        mSwipeRefreshLayout.setColorSchemeColors
                (ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // implement listener
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSearch(mEdtSearch.getText().toString());
            }
        });
    }

    /**
     * Seeds every tab with an empty list. The domestic-worker variant is used when the user has
     * that role or is a DomesticWorker, and it adds a domestic-worker tab.
     */
    private void initPages() {
        if (Helpers.isUserHasDomesticWorkerRole(mUser) || mUser instanceof DomesticWorker) {
            mGlobalSearchListVms = getUserRelatedDomesticWorkerPages
                    (new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>());
        } else {
            mGlobalSearchListVms = getUserRelatedPages
                    (new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>(),
                            new ArrayList<SearchItem>());
        }

    }

    /**
     * Chooses tabs by user type: an Employer gets five tabs (All, Employees, Establishment,
     * Services, Others) and any other user gets three (All, Services, Others). Each model takes a
     * numeric id, the string resource that becomes its tab title, and its item list.
     */
    private List<GlobalSearchListVm> getUserRelatedPages
            (List<SearchItem> allItemList,
             List<SearchItem> employeeItemList,
             List<SearchItem> establishmentItemList,
             List<SearchItem> servicesItemList,
             List<SearchItem> othersItemList) {
        if (mUser instanceof Employee) {
            return Arrays.asList(
                    new GlobalSearchListVm(1,
                            R.string.all, allItemList),
                    new GlobalSearchListVm(4,
                            R.string.services_lbl, servicesItemList),
                    new GlobalSearchListVm(5,
                            R.string.others_lbl, othersItemList)

            );
        } else
            //Employer user
            if (mUser instanceof Employer) {
                return Arrays.asList(
                        new GlobalSearchListVm(1,
                                R.string.all, allItemList),
                        new GlobalSearchListVm(2,
                                R.string.employees_lbl, employeeItemList),
                        new GlobalSearchListVm(3,
                                R.string.establishment_lbl, establishmentItemList),
                        new GlobalSearchListVm(4,
                                R.string.services_lbl, servicesItemList),
                        new GlobalSearchListVm(5,
                                R.string.others_lbl, othersItemList)

                );
            } else {
                return Arrays.asList(
                        new GlobalSearchListVm(1,
                                R.string.all, allItemList),
                        new GlobalSearchListVm(4,
                                R.string.services_lbl, servicesItemList),
                        new GlobalSearchListVm(5,
                                R.string.others_lbl, othersItemList)

                );
            }

    }

    /**
     * Places a domestic-worker tab right after the type-specific tabs. An Employer gets six tabs
     * (All, Employees, Establishment, Domestic worker, Services, Others), an Employee or
     * DomesticWorker gets four, and any other user gets three.
     */
    private List<GlobalSearchListVm> getUserRelatedDomesticWorkerPages
            (List<SearchItem> allItemList,
             List<SearchItem> employeeItemList,
             List<SearchItem> establishmentItemList,
             List<SearchItem> servicesItemList,
             List<SearchItem> domesticWorkerItemList,
             List<SearchItem> othersItemList) {
        if (mUser instanceof Employee) {
            return Arrays.asList(
                    new GlobalSearchListVm(1,
                            R.string.all, allItemList),
                    new GlobalSearchListVm(6,
                            R.string.domestic_worker_lbl, domesticWorkerItemList),
                    new GlobalSearchListVm(4,
                            R.string.services_lbl, servicesItemList),
                    new GlobalSearchListVm(5,
                            R.string.others_lbl, othersItemList)

            );
        } else
            //Employer user
            if (mUser instanceof Employer) {
                return Arrays.asList(
                        new GlobalSearchListVm(1,
                                R.string.all, allItemList),
                        new GlobalSearchListVm(2,
                                R.string.employees_lbl, employeeItemList),
                        new GlobalSearchListVm(3,
                                R.string.establishment_lbl, establishmentItemList),
                        new GlobalSearchListVm(6,
                                R.string.domestic_worker_lbl, servicesItemList),
                        new GlobalSearchListVm(4,
                                R.string.services_lbl, servicesItemList),
                        new GlobalSearchListVm(5,
                                R.string.others_lbl, othersItemList)
                );
            } else if (mUser instanceof DomesticWorker) {
                return Arrays.asList(
                        new GlobalSearchListVm(1,
                                R.string.all, allItemList),
                        new GlobalSearchListVm(6,
                                R.string.domestic_worker_lbl, servicesItemList),
                        new GlobalSearchListVm(4,
                                R.string.services_lbl, servicesItemList),
                        new GlobalSearchListVm(5,
                                R.string.others_lbl, othersItemList)
                );
            } else {
                return Arrays.asList(
                        new GlobalSearchListVm(1,
                                R.string.all, allItemList),
                        new GlobalSearchListVm(4,
                                R.string.services_lbl, servicesItemList),
                        new GlobalSearchListVm(5,
                                R.string.others_lbl, othersItemList)

                );
            }

    }


    /**
     * Builds the pages and hands them to a new adapter. For right-to-left languages only this
     * adapter list is reversed, so the first tab sits at the right, and the pager is asked to
     * start at the far end. servicesPagesClassLevel keeps the original order used to distribute
     * results.
     */
    private void populatePages(List<GlobalSearchListVm> mServicesObjList) {

        final List<GlobalSearchPage> servicesPagesAdapterLevel = createPages(mServicesObjList);

        int startPageIndex = 0;
        // get start page for left to right language and vice versa
        if (LanguageManager.getInstance().isRtlLanguage()) {
            Collections.reverse(servicesPagesAdapterLevel);
            startPageIndex = servicesPagesAdapterLevel.size();
        }
        Log.d("AdapterCrash", "populatePages: for adapter " + servicesPagesAdapterLevel.size());
        adapter = new GlobalSearchPagesAdapter(servicesPagesAdapterLevel);
        mGlobalSearchViewPager.setAdapter(adapter);

        mGlobalSearchViewPager.setCurrentItem(startPageIndex);
        // Keeping every page alive off-screen means the pager does not detach a page when the user
        // swipes away from it.
        mGlobalSearchViewPager.setOffscreenPageLimit(mServicesObjList.size());
        // Tab titles come from each page's getPageTitle through the adapter.
        mGlobalSearchTabs.setupWithViewPager(mGlobalSearchViewPager);
    }


    /**
     * Creates one page per tab model, titled from the model's string resource and loaded with its
     * current list, with this activity as its listener. It also replaces servicesPagesClassLevel,
     * so any earlier set of pages stops receiving results.
     */
    private List<GlobalSearchPage> createPages(List<GlobalSearchListVm> mServicesObjList) {

        servicesPagesClassLevel = new ArrayList<>();
        final List<GlobalSearchPage> servicesPages = new ArrayList<>();

        for (GlobalSearchListVm servicesObj : mServicesObjList) {
            GlobalSearchItemPage servicesPage = new GlobalSearchItemPage(this, getString(servicesObj.getName()), this);
            servicesPagesClassLevel.add(servicesPage);
            servicesPage.loadPage(servicesObj.getSearchItemList());
            servicesPages.add(servicesPage);

        }
        return servicesPages;
    }

    @Override
    public void onClick(SearchItem searchItem) {
        processSearchItem(searchItem);
    }

    /**
     * Fetches the next page for the text now in the box. Because the flag is false and the list is
     * emptied, only the new page's items reach the pages. For example, after a first search a
     * load-more requests page 2 and passes only the page-2 results, with currentPage 2.
     */
    @Override
    public void onLoadMore() {
        currentPage++;
        clearPreviousList = false;

        if (searchItemResultList != null)
            searchItemResultList.clear();

        makeSearchRequest(mEdtSearch.getText().toString());
    }

    /**
     * Shows the progress bar and blocks touches until the repository answers. Success and failure
     * both redistribute results, stop the refresh spinner and unblock touches through
     * showProgress(false, false). A failure passes null, so the pages still get whatever is
     * already in the result list.
     */
    private void makeSearchRequest(String searchKey) {
        showProgress(true, true);
        mContactSupportRepository.getSearchItems(new ContactAndSupportDataSource.GetSearchItemCallback() {
            @Override
            public void onSearchItemLoaded(List<SearchItem> searchItemList) {
                populatePagesWithUpdateItems(searchItemList, currentPage);
                mSwipeRefreshLayout.setRefreshing(false);
                showProgress(false, false);
            }

            @Override
            public void onSearchItemLoadFailed(final Message message) {
                Log.e(TAG, "onSearchItemLoadFailed");
                populatePagesWithUpdateItems(null, currentPage);
                mSwipeRefreshLayout.setRefreshing(false);
                showProgress(false, false);
            }
        }, searchKey, currentPage);
    }


    /**
     * Splits the current results by type and feeds one list to each page by position, so allList
     * must follow the tab order initPages gave the same user. For an Employer with the
     * domestic-worker role that order is All, Employees, Establishment, Domestic worker, Services,
     * Others. The All list is a copy, so later clears of searchItemResultList do not change what
     * was handed out.
     */
    private void populatePagesWithUpdateItems(List<SearchItem> result, int pageNumber) {

        // On a fresh search the list already holds the items added by onSearch, so it is kept; on
        // load-more it is emptied so that only the fetched page remains.
        if (!clearPreviousList && (searchItemResultList != null))
            searchItemResultList.clear();

        if (result != null && result.size() > 0)
            searchItemResultList.addAll(result);

        List<SearchItem> allItems = new ArrayList<>(searchItemResultList);
        List<SearchItem> employeeItemList = filterSearchItem(allItems, VoiceSearchManager.SearchItemType.EMPLOYEE_TYPE);
        List<SearchItem> establishmentItemList = filterSearchItem(allItems, VoiceSearchManager.SearchItemType.ESTABLISHMENT_TYPE);
        List<SearchItem> domesticWorkerItemList = filterSearchItem(allItems, VoiceSearchManager.SearchItemType.DOMESTIC_WORKER_TYPE);
        List<SearchItem> servicesItemList = filterSearchItem(allItems, VoiceSearchManager.SearchItemType.SERVICE_TYPE);
        List<SearchItem> othersItemList = filterOtherSearchItem(allItems);
        boolean hasDomesticWorkerRole = Helpers.isUserHasDomesticWorkerRole(mUser);

        List<List<SearchItem>> allList;

        if (mUser instanceof Employee) {
            if (hasDomesticWorkerRole)
                allList = Arrays.asList(
                        allItems,
                        domesticWorkerItemList,
                        servicesItemList,
                        othersItemList
                );
            else
                allList = Arrays.asList(allItems,
                        servicesItemList,
                        othersItemList
                );
        } else if (mUser instanceof Employer) {
            if (hasDomesticWorkerRole)
                allList = Arrays.asList(
                        allItems,
                        employeeItemList,
                        establishmentItemList,
                        domesticWorkerItemList,
                        servicesItemList,
                        othersItemList
                );
            else
                allList = Arrays.asList(allItems,
                        employeeItemList,
                        establishmentItemList,
                        servicesItemList,
                        othersItemList
                );
        } else if (mUser instanceof DomesticWorker) {
            allList = Arrays.asList(allItems,
                    domesticWorkerItemList,
                    servicesItemList,
                    othersItemList
            );
        } else {
            allList = Arrays.asList(allItems,
                    servicesItemList,
                    othersItemList
            );
        }

        int i = 0;

        // Pages are walked in creation order, unaffected by the right-to-left reversal, so index i
        // pairs each page with the list built for its tab.
        for (GlobalSearchItemPage page : servicesPagesClassLevel) {
            page.populatePage(allList.get(i++), clearPreviousList, currentPage);
        }

    }

    /**
     * Returns the items whose type equals the given one, in their original order; an empty input
     * gives an empty list.
     */
    private List<SearchItem> filterSearchItem(List<SearchItem> all, VoiceSearchManager.SearchItemType type) {
        List<SearchItem> searchItemList = new ArrayList<>();
        for (SearchItem searchItem : all) {
            if (searchItem.getSearchType() == type) {
                searchItemList.add(searchItem);
            }
        }
        return searchItemList;
    }

    /**
     * Collects every item that is not an employee, establishment or service item, so
     * domestic-worker items and any other type also land here.
     */
    private List<SearchItem> filterOtherSearchItem(List<SearchItem> all) {
        List<SearchItem> searchItemList = new ArrayList<>();
        for (SearchItem searchItem : all) {
            if (searchItem.getSearchType() != VoiceSearchManager.SearchItemType.EMPLOYEE_TYPE &&
                    searchItem.getSearchType() != VoiceSearchManager.SearchItemType.ESTABLISHMENT_TYPE &&
                    searchItem.getSearchType() != VoiceSearchManager.SearchItemType.SERVICE_TYPE) {
                searchItemList.add(searchItem);
            }
        }
        return searchItemList;
    }

    /**
     * Starts a new query from page one. It switches from the cards view to the results pager,
     * resets the page and flag, and empties the shared list. For blank input it just refreshes the
     * pages with nothing; otherwise it adds items from takeActionForGlobalSearch before the remote
     * call, so they appear together with the first remote page.
     */
    @Override
    public void onSearch(String searchKey) {
        mSearchMainLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        currentPage = 1;
        clearPreviousList = true;
        if (searchItemResultList != null)
            searchItemResultList.clear();

        // A blank key skips the repository call and the progress bar entirely.
        if (Strings.INSTANCE.isNullOrEmpty(searchKey)) {
            populatePagesWithUpdateItems(null, currentPage);
            return;
        }

        showProgress(true, true);

        searchItemResultList.addAll(takeActionForGlobalSearch(searchKey));
        makeSearchRequest(searchKey);

    }

    /**
     * Only the keyboard's search action is consumed; other actions return false so their default
     * handling still runs.
     */
    @Override
    public boolean onEditorAction
            (TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearchClicked(mEdtSearch.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Stores the current box text as a recent search before running it, then reloads the chip row
     * so the new entry shows at once.
     */
    private void onSearchClicked(String searchKey) {

        RecentSearchItem searchItem = new RecentSearchItem();
        searchItem.setName(mEdtSearch.getText().toString());
        mContactSupportRepository.saveSearchItemsLocal(searchItem);

        onSearch(searchKey);

        populateRecentSearch();

    }

    /**
     * The first flag shows or hides the progress bar. The second blocks every touch on the window
     * while it is true and unblocks it while it is false, so each request must end with a false
     * call or the screen stays untouchable.
     */
    @Override
    public void showProgress(boolean show, boolean isGlobalSearch) {
        if (mProgressBar != null) {
            if (show)
                mProgressBar.setVisibility(View.VISIBLE);
            else
                mProgressBar.setVisibility(View.GONE);
        }
        if (isGlobalSearch) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectRelevantTab();
    }

    /**
     * Left empty; this screen attaches its own listeners in loadSearchView.
     */
    @Override
    protected void attachListeners() {
        // DO nothing
    }

    @Override
    protected boolean showFilter() {
        return true;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mMediaPresenter;
    }

    @Override
    public BaseView getBaseView() {
        return globalSearchView;
    }

    @Override
    protected int getHintResourceId() {
        return R.string.search_anything;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.global_search_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected boolean hideCall() {
        return false;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    /**
     * Card clicks open full lists through launch methods of the base activity.
     */
    @OnClick(R.id.establishment_card)
    public void openEstablishment() {
        launchAllEstablishment();

    }

    @OnClick(R.id.employee_card)
    public void openEmployees() {
        launchAllEmployee();
    }

    @OnClick(R.id.domestic_worker_card)
    public void openDomesticWorker() {
        launchAllDomesticWorkers();
    }

    /**
     * Opens the services screen with a custom action string.
     */
    @OnClick(R.id.services_card)
    public void openServices() {
        Intent intent = new Intent(this, ServicesActivity.class);
        intent.setAction("ACTION_VIEW_FROM_HOME");
        startActivity(intent);
    }


    /**
     * Serves the prebuilt page views directly as pager items. instantiateItem attaches the page
     * for a position and returns the page itself as its key, which is why isViewFromObject
     * compares by identity. destroyItem only detaches the view, so the same page object can be
     * attached again later.
     */
    public class GlobalSearchPagesAdapter extends PagerAdapter {
        private final List<GlobalSearchPage> servicesPagesAdapterLevel;

        GlobalSearchPagesAdapter(List<GlobalSearchPage> servicesPagesAdapterLevel) {
            this.servicesPagesAdapterLevel = servicesPagesAdapterLevel;
        }

        @Override
        public int getCount() {
            return servicesPagesAdapterLevel.size();
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }

        public GlobalSearchPage getItem(int position) {
            return servicesPagesAdapterLevel.get(position);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final GlobalSearchPage page = servicesPagesAdapterLevel.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the pages themselves, so after a right-to-left reversal the tab
            // titles follow the reversed order.
            return servicesPagesAdapterLevel.get(position).getPageTitle();
        }

        private String getTitle(int position) {
            return "";
        }
    }

}
