/*
 * Shows groups of services as a three-column grid split into sections, with sticky section headers
 * and a search filter. loadPage must run before updateView, resetPage or searchPage, because those
 * use the adapter that loadPage creates. GridAdapter keeps the caller's list and a separate
 * display list. Filtering rebuilds the display list, recomputes the arrays that map flat positions
 * to sections, then notifies the RecyclerView. Taps, and the choices made in the long-press
 * fragment, go through the adapter's tappedService field to the ServicesGridPageClickListener
 * given to the constructor.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.ServicesShadowView;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ServicesGridPage extends ServicesPage {


    private static final String SHOW_SERVICE = "SHOW_SERVICE";
    private static final String REMOVE_SERVICE = "REMOVE_SERVICE";
    private static final String ADD_SERVICE = "ADD_SERVICE";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String SERVICE_ITEM_KEY = "SERVICE_ITEM_KEY";
    /**
     * Set by loadPage and read by getServiceGroup; the adapter is given this same list reference
     * as its original list.
     */
    private List<ServicesGroup> dashboardItems;

    /**
     * Bound to the layout's RecyclerView; loadPage configures it and the touch-lock helpers toggle
     * its scrolling, so it must be bound before those run.
     */
    @BindView(R.id.rv_services)
    BlockingRv mServicesRecyclerView;
    private GridAdapter mAdapter;
    private boolean useFavorite = false;
    /**
     * Taken from the view passed to the full constructor; the cast throws ClassCastException if
     * that view is of another type.
     */
    ServicesShadowView shadowView;
    private ServicesGridPageClickListener mCurrentServicesGridPageClickListener;
    private Service mCurrentSelectedService;
    private String mPageTitle;

    /**
     * Gets item taps and the long-press menu choices forwarded by the adapter; the attribute-set
     * constructor leaves it null.
     */
    ServicesGridPageClickListener mListener;

    public ServicesGridPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caller supplies the title, listener and favourite flag; useFavorite decides later
     * whether items get a long-press listener.
     */
    public ServicesGridPage(View view, Context context, String pageTitle, ServicesGridPageClickListener listener, boolean useFavorite) {
        super(context);
        shadowView = ((ServicesShadowView) view);
        mPageTitle = pageTitle;
        mListener = listener;
        this.useFavorite = useFavorite;
        preparePinterestView();
        setTag();

    }

    /**
     * Puts the adapter back to the full original list and rebuilds its indices; throws if loadPage
     * has not yet created the adapter.
     */
    public void updateView() {
        mAdapter.update();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.serivces_grid_page;
    }

    @Override
    public void loadPage(List<ServicesGroup> dashboardItems) {
        this.dashboardItems = dashboardItems;
        mAdapter = new GridAdapter(getContext(), this.dashboardItems);
        mServicesRecyclerView.setAdapter(mAdapter);
        // The grid has three columns, and the right-to-left flag is read once here, so a language
        // change needs another loadPage.
        RtlGridLayoutManager gridLayoutManager = new RtlGridLayoutManager(getContext(), 3, LanguageManager.getInstance().isRtlLanguage());
        // The span lookup gets sizes from the adapter, so headers can take the full row width
        // while each service takes one of the three columns.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, gridLayoutManager));
        // The adapter is passed as the StickyHeaderInterface it implements, which supplies the
        // pinned header's position, layout and text.
        mServicesRecyclerView.addItemDecoration(new HeaderItemDecoration(mServicesRecyclerView, mAdapter));

        mServicesRecyclerView.setLayoutManager(gridLayoutManager);

    }

    /**
     * Linear search over every group, returning the first group that holds a service with the same
     * code, or null when none does.
     */
    private ServicesGroup getServiceGroup(Service mCurrentSelectedService) {
        for (ServicesGroup group : this.dashboardItems) {
            for (Service s : group.getServices()) {
                if (s.getCode() == mCurrentSelectedService.getCode()) {
                    return group;
                }
            }
        }

        return null;
    }


    @Override
    public String getPageTag() {
        return mPageTitle;
    }

    @Override
    public String getPageTitle() {
        return mPageTitle;
    }

    @Override
    public int getPageIcon() {
        return 0;
    }


    /**
     * An empty query makes filterData copy every original group back in.
     */
    public void resetPage() {
        mAdapter.filterData("");
    }

    @Override
    public void searchPage(String query) {
        // When the query is empty and the total service counts already match, the refilter is
        // skipped to avoid a full rebind. Example: after a search shows 3 of 10 services, clearing
        // it finds 3 ≠ 10 and refilters.
        if (query.equals("")) {
            if (mAdapter.areListsEqual())
                return;
            mAdapter.filterData(query);
        } else {
            mAdapter.filterData(query);
        }
    }

    private void preparePinterestView() {
    }

    /**
     * Stops the list scrolling and asks the parent not to intercept touches, so the gesture stays
     * with this page; unlockTouchOnParent undoes both.
     */
    private void lockTouchOnParent() {
        mServicesRecyclerView.setAllowScroll(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void unlockTouchOnParent() {

        mServicesRecyclerView.setAllowScroll(true);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * Flattens the sections into one position list, in which each section is a header followed by
     * its items and then a footer if it has one. Precomputed arrays map each flat position back to
     * its section.
     */
    public class GridAdapter extends SectionedRecyclerViewAdapter<ServiceHeaderViewHolder, ServiceItemViewHolder, CountFooterViewHolder> implements HeaderItemDecoration.StickyHeaderInterface, ServiceLongPressFragment.OnServiceLongPressFragmentInteractionListener {
        protected Context context;
        /**
         * A variable for holding a list of dataset items.
         */
        List<ServicesGroup> originalList;
        /**
         * The groups actually displayed; every section count, bind and header lookup reads this
         * list, never originalList.
         */
        ArrayList<ServicesGroup> tempList;
        /**
         * Stays null until the first tap or long press, and onItemSelection forwards whatever
         * value it holds.
         */
        Service tappedService = null;
        /**
         * These choice ids come back from the long-press fragment through onFragmentInteraction
         * and are matched in onItemSelection.
         */
        static final int FAVOURITE_ID = 1;
        static final int UN_FAVOURITE_ID = 2;
        static final int SELECT_SERVICE_ID = 3;
        static final int SHOW_SERVICE_CARD_ID = 4;
        /**
         * Stays null until setupIndices runs, which isSectionHeaderPositions triggers lazily.
         */
        private boolean[] isHeader = null;

        private int count = 0;
        private int[] sectionForPosition = null;

        private int[] positionWithinSection = null;

        /**
         * Holds each section's end position, which is also the flat position of the next section's
         * header. Example: sections of 2 and 3 services give [3, 7], with headers at 0 and 3 and a
         * total count of 7.
         */
        private int[] sectionPosition = null;

        /**
         * Reads the fields in a fixed order, which must match the order they were written to the
         * parcel; context is not restored.
         */
        protected GridAdapter(Parcel in) {
            originalList = in.createTypedArrayList(ServicesGroup.CREATOR);
            tempList = in.createTypedArrayList(ServicesGroup.CREATOR);
            isHeader = in.createBooleanArray();
            count = in.readInt();
            sectionForPosition = in.createIntArray();
            positionWithinSection = in.createIntArray();
            sectionPosition = in.createIntArray();


        }

        /**
         * The order matters: countItems also allocates sectionPosition, and the other arrays need
         * the total count before precomputeIndices fills them.
         */
        private void setupIndices() {
            count = countItems();
            allocateAuxiliaryArrays(count);
            precomputeIndices();
        }

        private int countItems() {
            int items = 0;
            int sectionCount = getSectionCount();
            sectionPosition = new int[sectionCount];
            for (int i = 0; i < sectionCount; ++i) {
                // Add the number of items in this section
                items += (1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0));
                // Stores the running total after this section, not the position of this section's
                // header.
                sectionPosition[i] = items;
            }
            return items;
        }

        private void allocateAuxiliaryArrays(int count) {
            sectionForPosition = new int[count];
            positionWithinSection = new int[count];
            isHeader = new boolean[count];
        }

        private void precomputeIndices() {
            int sectionCount = getSectionCount();
            // currentPosition walks the flat list once, writing the header, then each item, then
            // any footer for every section.
            for (int i = 0, currentPosition = 0; i < sectionCount; ++i) {
                // The sectionHeader
                setPrecomputedItem(currentPosition++, true, false, i, 0);
                // The section items
                for (int j = 0; j < getItemCountForSection(i); ++j) {
                    setPrecomputedItem(currentPosition++, false, false, i, j);
                }
                // The footer
                if (hasFooterInSection(i)) {
                    setPrecomputedItem(currentPosition++, false, true, i, 0);
                }

            }
        }


        /**
         * isFooter is accepted but not stored, so a footer position is recorded only as a
         * non-header with position 0.
         */
        private void setPrecomputedItem(int location, boolean isHeader, boolean isFooter,
                                        int section, int positionInSection) {
            this.isHeader[location] = isHeader;
            sectionForPosition[location] = section;
            positionWithinSection[location] = positionInSection;
        }

        public boolean isSectionHeaderPositions(int position) {
            if (isHeader == null) {
                setupIndices();
            }
            return isHeader[position];
        }

        public GridAdapter(Context context, List<ServicesGroup> collection) {
            tempList = new ArrayList<>();
            this.context = context;
            originalList = collection;
            if (originalList != null) {
                tempList.addAll(originalList);
            }
        }

        @Override
        protected int getItemCountForSection(int section) {
            // Counts come from tempList, so a filtered section reports only its matching services.
            return tempList.get(section).getServices().size();
        }

        @Override
        protected boolean hasFooterInSection(int section) {
            // No section has a footer, so the flat list holds only headers and items.
            return false;
        }

        @Override
        protected int getSectionCount() {
            return tempList.size();
        }

        protected LayoutInflater getLayoutInflater() {
            return LayoutInflater.from(context);
        }


        @Override
        protected ServiceHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater()
                    .inflate(R.layout.services_header,
                            parent, false);

            return new ServiceHeaderViewHolder(v);
        }

        @Override
        protected CountFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {

            return null;
        }

        @Override
        protected ServiceItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.services_item, parent, false);

            return new ServiceItemViewHolder(view);
        }


        @Override
        protected void onBindSectionHeaderViewHolder(ServiceHeaderViewHolder holder, int section) {
            // Uses the Arabic name in right-to-left mode and the English name otherwise, falls
            // back to getName when that is null or empty, and ends with an empty string.
            String sectionTitle = "";
            if (LanguageManager.getInstance().isRtlLanguage()) {
                sectionTitle = tempList.get(section).getNameAr();
            } else {
                sectionTitle = tempList.get(section).getNameEn();
            }

            if (sectionTitle == null || sectionTitle.isEmpty()) {
                sectionTitle = tempList.get(section).getName();
            }
            if (sectionTitle == null)
                sectionTitle = "";

            holder.bind(sectionTitle);
        }

        @Override
        protected void onBindSectionFooterViewHolder(CountFooterViewHolder holder, int section) {
            // The label uses a one-based number, so section index 1 renders "Footer 2".
            holder.render("Footer " + (section + 1));
        }

        /**
         * One timestamp is shared by all items, so a tap within 1000 ms of the last accepted tap
         * on any item is ignored. Example: taps at 5000, 5600 and 6100 ms give two clicks, because
         * the 5600 tap is dropped.
         */
        long mLastClickTime;
        /**
         * Recomputed on every item bind as the longest service name in that item's section, and
         * passed to the holder.
         */
        String largeText = "";

        @Override
        protected void onBindItemViewHolder(final ServiceItemViewHolder holder, final int section, final int position) {

            largeText = "";

            //get largest title in this section
            for (Service service : tempList.get(section).getServices()) {
                // The comparison is strictly greater, so the first of several equally long names
                // wins.
                if (service.getName().length() > largeText.length()) {
                    largeText = service.getName();
                }
            }

            // tappedService is one field for the whole adapter. Each click and each long press
            // overwrites it, and onItemSelection acts on whichever value was set last.
            final Service boundService = tempList.get(section).getServices().get(position);

            // The handlers look the service up again from section and position when they fire, so
            // they read tempList as it is at that moment.
            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    tappedService = tempList.get(section).getServices().get(position);
                    mListener.onClick(tappedService, false);

                }
            };

            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    tappedService = tempList.get(section).getServices().get(position);
                    // The adapter is passed as the fragment's listener, so the user's choice
                    // returns through onFragmentInteraction. The fragment replaces whatever
                    // fragment_container holds and uses slide-up and slide-down animations.
                    ServiceLongPressFragment fragment = ServiceLongPressFragment.newInstance(ServicesGridPage.GridAdapter.this, tappedService);
                    android.app.FragmentManager fm = ActivityUtils.getActivity(ServicesGridPage.this).getFragmentManager();
                    android.app.FragmentTransaction ft = fm.beginTransaction();
                    ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                    ft.replace(R.id.fragment_container, fragment).commit();
                    return true;
                }
            };

            // Returns true for every event, which reports each touch as handled to whichever view
            // the holder attaches it to.
            View.OnTouchListener touchID = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            };

            holder.bind(boundService, clickListener, useFavorite ? longClickListener : null, touchID, largeText);

        }


        /**
         * Expects a RelativeLayout whose first child is the item's visible content. It locks
         * parent touch handling, then places the shadow at half opacity over that child's position
         * in the window.
         */
        private void launchQuickActionMenu(View view, Service mService) {

            lockTouchOnParent();

            RelativeLayout itemView = (RelativeLayout) view;
            View viewForPosition = itemView.getChildAt(0);
            int width = viewForPosition.getWidth();

            final int[] position = new int[2];
            itemView.getChildAt(0).getLocationInWindow(position);
            shadowView.setVisibility(VISIBLE);
            float alpha = 0.5f;

            shadowView.setAlpha(alpha);

            shadowView.setPosition(position[0], position[1]);
        }

        /**
         * Both favourite ids go to onLongClick, show-card asks for details, and select is a plain
         * click; any other id is ignored.
         */
        void onItemSelection(int id) {

            if (id == FAVOURITE_ID || id == UN_FAVOURITE_ID) {
                mListener.onLongClick(tappedService);
            } else if (id == SHOW_SERVICE_CARD_ID) {

                mListener.onClick(tappedService, true);

            } else if
                    (id == SELECT_SERVICE_ID) {

                mListener.onClick(tappedService, false);
            }
        }

        /**
         * Compares only the total number of services in each list, so lists with different
         * services but equal totals count as equal.
         */
        public boolean areListsEqual() {
            int listOneSize = 0;
            int listTwoSize = 0;

            for (ServicesGroup list : originalList
                    ) {
                listOneSize += list.getServices().size();
            }

            for (ServicesGroup list : tempList) {
                listTwoSize += list.getServices().size();
            }

            return listOneSize == listTwoSize;
        }

        /**
         * Picks up any changes made to the shared original list since the last filter.
         */
        public void update() {
            tempList.clear();
            tempList.addAll(originalList);
            setupIndices();
            notifyDataSetChanged();
        }

        /**
         * Matching is a lowercase substring test on the service name, so "pay" keeps "Bill
         * Payment". Groups with no match are dropped, and each remaining group is rebuilt from the
         * old group with only its matching services.
         */
        public void filterData(String query) {

            query = query.toLowerCase();
            tempList.clear();
            if (query.isEmpty()) {
                tempList.addAll(originalList);
            } else {
                for (ServicesGroup group : originalList) {
                    List<Service> services = group.getServices();
                    RealmList<Service> tmpServices = new RealmList<>();
                    for (Service tmpService : services) {
                        if (tmpService.getName().toLowerCase().contains(query)) {
                            tmpServices.add(tmpService);
                        }
                    }
                    if (tmpServices.size() > 0 ) {
                        ServicesGroup tmpGroup = new ServicesGroup(tmpServices, group);
                        tempList.add(tmpGroup);
                    }
                }

            }
            // The indices must be rebuilt before notifying, because section sizes and positions
            // change with the filter.
            setupIndices();
            notifyDataSetChanged();
        }

        /**
         * Walks back from the item until isHeader matches, then returns that header's section
         * index, which bindHeaderData uses to index tempList. Example: with sectionPosition [3,
         * 7], item 5 steps back to 3, which maps to section 1. Items in the first section never
         * match, so the default of 0 is returned.
         */
        @Override
        public int getHeaderPositionForItem(int itemPosition) {
            int headerPosition = 0;
            do {
                if (this.isHeader(itemPosition)) {
                    headerPosition = sectionPosition(itemPosition);
                    break;
                }
                itemPosition -= 1;
            } while (itemPosition >= 0);
            return headerPosition;
        }

        @Override
        public int getHeaderLayout(int headerPosition) {
            return R.layout.services_header;
        }

        @Override
        public void bindHeaderData(View header, int headerPosition) {
            TextView textView = (TextView) header.findViewById(R.id.services_title);
            String sectionTitle = "";
            if (LanguageManager.getInstance().isRtlLanguage()) {
                sectionTitle = tempList.get(headerPosition).getNameAr();
            } else {
                sectionTitle = tempList.get(headerPosition).getNameEn();
            }

            if (sectionTitle == null || sectionTitle.isEmpty()) {
                sectionTitle = tempList.get(headerPosition).getName();
            }

            textView.setText(sectionTitle == null ? "" : sectionTitle);

        }

        @Override
        public boolean isHeader(int itemPosition) {
            if (sectionPosition == null) {
                setupIndices();
            }
            for (int i = 0; i < sectionPosition.length; i++) {
                if (sectionPosition[i] == itemPosition && getItemViewType(itemPosition) == -1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the index of the first section whose end lies past the position, or -1 when the
         * position is beyond every section.
         */
        private int sectionPosition(int fromPosition) {
            for (int i = 0; i < sectionPosition.length; i++) {
                if (fromPosition < sectionPosition[i]) {
                    return i;
                }
            }
            return -1;
        }


        @Override
        public void onFragmentInteraction(int choice) {
            Log.d("testing", "onBookTicketFragmentInteraction: ");
            onItemSelection(choice);
        }
    }

    /**
     * Implemented by the page's owner; isDetails is true only for the show-card choice from the
     * long-press menu.
     */
    interface ServicesGridPageClickListener {
        void onClick(Service selectedService, boolean isDetails);

        void onLongClick(Service mService);

        void onTouchListener(Service selectedService, MotionEvent event);
    }




}
