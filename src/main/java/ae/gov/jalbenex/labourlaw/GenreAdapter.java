/*
 * Flattens expandable chapters and their subtitles into one RecyclerView list. locate maps a list
 * position to a chapter and subtitle index from the expanded flags; getItemCount, getItemViewType
 * and onBindViewHolder all use it, so the three always agree. Tapping a chapter flips its flag and
 * rebinds everything, and tapping a subtitle is passed to the listener.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The labour law chapters; tapping a chapter shows or hides its subtitles, tapping a subtitle is
 * reported to the OnChildClick listener.
 */
public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.RowHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * Held as given; the number of groups must not change, because mExpanded is sized once at
     * construction.
     */
    private final List<GroupItem> mGroups;
    private final LabourLawContract.OnChildClick mListener;
    /**
     * One flag per group, all starting with the constructor's expanded value.
     */
    private final boolean[] mExpanded;

    public GenreAdapter(ArrayList<GroupItem> groups, LabourLawContract.OnChildClick listener, boolean expanded) {
        this.mGroups = groups;
        this.mListener = listener;
        this.mExpanded = new boolean[groups.size()];
        Arrays.fill(mExpanded, expanded);
    }

    /**
     * {group index, child index} of a list position; the child index is -1 for a group row.
     */
    private int[] locate(int position) {
        // Each group takes one row plus its children while expanded. With group A expanded with 2
        // children and group B collapsed, position 3 gives {1, -1}: position 3 drops by 1 and by 2
        // in A and reaches 0 at B.
        for (int group = 0; group < mGroups.size(); group++) {
            if (position == 0) {
                return new int[]{group, -1};
            }
            position--;
            int children = mExpanded[group] ? mGroups.get(group).getItems().size() : 0;
            if (position < children) {
                return new int[]{group, position};
            }
            position -= children;
        }
        // Reached for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // One row per group plus the children of expanded groups; with the example above, 2 + 2 =
        // 4.
        int count = mGroups.size();
        for (int group = 0; group < mGroups.size(); group++) {
            if (mExpanded[group]) {
                count += mGroups.get(group).getItems().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] == -1 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GROUP ? R.layout.labour_law_group_item : R.layout.labour_law_child_item;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        int[] location = locate(position);
        GroupItem group = mGroups.get(location[0]);
        if (location[1] == -1) {
            holder.titleTv.setText(group.getTitle());
            holder.itemView.setSelected(mExpanded[location[0]]);
            holder.itemView.setOnClickListener(v -> {
                mExpanded[location[0]] = !mExpanded[location[0]];
                // A full refresh is needed because every later position shifts and every bound
                // click captured its location at bind time.
                notifyDataSetChanged();
            });
        } else {
            ChildItem child = group.getItems().get(location[1]);
            holder.titleTv.setText(child.title);
            // Passes the indexes within the group, not the list position.
            holder.itemView.setOnClickListener(v -> mListener.onChildClick(group, child, location[0], location[1]));
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;

        RowHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
