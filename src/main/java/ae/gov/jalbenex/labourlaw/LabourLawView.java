/*
 * Shows the labour law as an expandable list in which each LabourLaw becomes a group and its
 * subtitle captions become the children. populateLabourLaw stores the full list from the presenter
 * and builds the first adapter. onSearch rebuilds the groups from that stored list, filtered by
 * article text, and swaps in a new adapter. onChildClick maps a tapped child back to its LabourLaw
 * subtitle by caption and opens the detail screen. configureNewsRv gives the RecyclerView its
 * layout manager when view initialization completes, so the list can lay out its rows.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.labourlaw.expandablerecyclerview.models.ExpandableGroup;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class LabourLawView extends RootView<LabourLawContract.Presenter> implements LabourLawContract.View, LabourLawContract.OnChildClick {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public GenreAdapter adapter;
    /**
     * Full, unfiltered list from the last populateLabourLaw call; onSearch and onChildClick both
     * read it, so one search never narrows what a later search can find. It starts empty, so a
     * search before data arrives yields an empty list.
     */
    List<LabourLaw> labourLawItems = new ArrayList<>();
    /**
     * Last trimmed query passed to onSearch; an empty string means no filter.
     */
    private String searchQuery = "";


    public LabourLawView(Context context) {
        super(context);
    }

    public LabourLawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Method used to configure the news RecyclerView.
     */
    public void configureNewsRv() {
        // Uses the hosting activity as context; the default orientation is vertical.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this));
        mRecyclerView.setLayoutManager(verticalLayoutManager);
    }

    @Override
    public void onViewInitializationComplete() {
        configureNewsRv();
    }

    @Override
    public int getViewResourceId() {
        return R.layout.labour_law_view;
    }

    @Override
    public void showView() {
    }

    @Override
    public void populateLabourLaw(List<LabourLaw> labourLaw) {
        // Keeps the reference, not a copy, so later search and click lookups use exactly this
        // list.
        labourLawItems = labourLaw;
        ArrayList<GroupItem> groupItemArrayList = new ArrayList<>();

        for (int i = 0; i < labourLaw.size(); i++) {
            ArrayList<ChildItem> childItemArrayList = new ArrayList<>();

            for (int j = 0; j < labourLaw.get(i).getLawSubTitles().size(); j++) {
                ChildItem childItem = new ChildItem();
                childItem.title = labourLaw.get(i).getLawSubTitles().get(j).getCaption();
                childItemArrayList.add(childItem);
            }

            // Each group carries its whole LabourLaw plus one ChildItem per subtitle in subtitle
            // order, so a law with three subtitles gets three children.
            groupItemArrayList.add(new GroupItem(labourLaw.get(i), childItemArrayList));
        }

        // A fresh adapter is built on every call instead of updating the old one.
        adapter = new GenreAdapter(groupItemArrayList, this, false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onChildClick(ExpandableGroup group, ChildItem item, int groupIndex, int childIndex) {
        // The group title goes into the intent as it is, but the subtitle itself is found by
        // caption alone.
        String title = group.getTitle();
        String ct = item.title;

        for (int i = 0; i < labourLawItems.size(); i++) {
            for (int j = 0; j < labourLawItems.get(i).getLawSubTitles().size(); j++) {

                // Captions are compared case-insensitively after trimming, across every group
                // rather than only groupIndex. If two groups share a caption, the first match in
                // list order opens, even when the tap was in a later group. If nothing matches,
                // nothing happens.
                if (labourLawItems.get(i).getLawSubTitles().get(j).getCaption().toLowerCase().trim().equals(ct.toLowerCase().trim())) {
                    LabourLaw lt = labourLawItems.get(i).getLawSubTitles().get(j);
                    Intent labourLawSubActivity = new Intent(ActivityUtils.getActivity(this), LabourLawDetailActivity.class);
                    labourLawSubActivity.putExtra(LabourLawDetailActivity.GROUP_TITLE, title);
                    labourLawSubActivity.putExtra(LabourLawDetailActivity.CHILD_OBJECT, lt);
                    ActivityUtils.getActivity(this).startActivity(labourLawSubActivity);
                    // Returning at the first match means only one detail screen starts.
                    return;
                }
            }
        }
    }

    @Override
    public void onSearch(String query) {
        // Guards against a null list; an empty list simply yields no groups.
        if (labourLawItems == null) return;

        ArrayList<GroupItem> groupItemArrayList = new ArrayList<>();
        // The query is trimmed once here and captions are trimmed per comparison, so "  wage "
        // matches "Wage Protection".
        query = query.trim();
        searchQuery = query;

        if (!query.equals("")) {

            groupItemArrayList.clear();

            for (int i = 0; i < labourLawItems.size(); i++) {

                ArrayList<ChildItem> childItemArrayList = new ArrayList<>();

                boolean labourLawItemsAdded = false;

                for (int j = 0; j < labourLawItems.get(i).getLawSubTitles().size(); j++) {
                    ChildItem childItem = new ChildItem();
                    childItem.title = labourLawItems.get(i).getLawSubTitles().get(j).getCaption();

                    boolean childItemsAdded = false;

                    // Only article rows are checked, so a subtitle with no articles is dropped
                    // even when the group caption matches. Example: query "leave" against group
                    // "Annual Leave" whose subtitles hold 2 and 0 articles keeps only the first
                    // subtitle.
                    for (int l = 0; l < labourLawItems.get(i).getLawSubTitles().get(j).getLawArticles().size(); l++) {

                        // A subtitle is kept when the group caption or any of its article titles or texts matches
                        if ((labourLawItems.get(i).getCaption().trim().toLowerCase().contains(query.toLowerCase())) || (labourLawItems.get(i).getLawSubTitles().get(j).getLawArticles().get(l).getCaption().trim().toLowerCase().contains(query.toLowerCase())) || (labourLawItems.get(i).getLawSubTitles().get(j).getLawArticles().get(l).getLawArticle().getCaption().trim().toLowerCase().contains(query.toLowerCase()))) {
                            // Logs once per matching article, so one subtitle can log several
                            // times.
                            Log.i("LaborLawActivity", "Article Title: " + labourLawItems.get(i).getLawSubTitles().get(j).getLawArticles().get(l).getCaption().trim());
                            Log.i("LaborLawActivity", "Article Desc: " + labourLawItems.get(i).getLawSubTitles().get(j).getLawArticles().get(l).getLawArticle().getCaption().trim());

                            labourLawItemsAdded = true;
                            childItemsAdded = true;

                        }
                    }

                    if (childItemsAdded) {
                        childItemArrayList.add(childItem);
                    }
                }

                // A group appears only if at least one subtitle matched, and then holds just those
                // subtitles while still carrying its full LabourLaw.
                if (labourLawItemsAdded) {
                    groupItemArrayList.add(new GroupItem(labourLawItems.get(i), childItemArrayList));
                }
            }

        } else {
            groupItemArrayList.clear();

            // An empty query rebuilds the complete list the same way populateLabourLaw does.
            for (int i = 0; i < labourLawItems.size(); i++) {

                ArrayList<ChildItem> childItemArrayList = new ArrayList<>();

                for (int j = 0; j < labourLawItems.get(i).getLawSubTitles().size(); j++) {
                    ChildItem childItem = new ChildItem();
                    childItem.title = labourLawItems.get(i).getLawSubTitles().get(j).getCaption();
                    childItemArrayList.add(childItem);
                }

                groupItemArrayList.add(new GroupItem(labourLawItems.get(i), childItemArrayList));
            }
        }


        this.adapter = null;
        // A new adapter is set on every search, so the list shows only what groupItemArrayList
        // holds.
        this.adapter = new GenreAdapter(groupItemArrayList, this, false);

        mRecyclerView.setAdapter(adapter);

    }
}
