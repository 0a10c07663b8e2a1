/*
 * Shows a bottom sheet that lists the lookups passed in through the arguments bundle, one text row
 * per lookup, with each row tagged with its lookup. Tapping a row marks that lookup selected and
 * all the others unselected, hands the whole list to the listener if one was set, and dismisses
 * the sheet. The search box filters the rows in place by hiding those whose label does not contain
 * the typed text. It reads the labels back from the row tags, so each row and its tag must stay
 * paired.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Lookup;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks one value out of a list of lookups, optionally with a search box; the list comes back
 * with the picked value marked selected.
 */
public class FilterListFragment extends BottomSheetDialogFragment {

    private static final String ARG_VALUES = "ARG_VALUES";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_ENABLE_SEARCH = "ARG_ENABLE_SEARCH";

    private OnReceiveFilterValuesListener mListener;

    public interface OnReceiveFilterValuesListener {
        void onReceiveSelectedFilter(List<Lookup> lookups);
    }

    /**
     * Values are copied into a new ArrayList for the bundle, so Lookup must be Parcelable. The
     * listener is not part of the arguments and has to be set separately with
     * setOnReceiveFilterValuesListener.
     */
    public static FilterListFragment newInstance(List<Lookup> values, String title, boolean enableSearch) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_VALUES, new ArrayList<Parcelable>(values));
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_ENABLE_SEARCH, enableSearch);
        FilterListFragment fragment = new FilterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnReceiveFilterValuesListener(OnReceiveFilterValuesListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_list_fragment, container, false);
        ((TextView) view.findViewById(R.id.title_tv)).setText(getArguments().getString(ARG_TITLE));
        LinearLayout valuesLl = view.findViewById(R.id.values_ll);
        // All the rows' click handlers share this one list, so the selection flags set on a tap
        // are exactly what the listener receives.
        List<Lookup> values = getArguments().getParcelableArrayList(ARG_VALUES);
        for (Lookup value : values) {
            TextView row = (TextView) inflater.inflate(R.layout.filter_list_item, valuesLl, false);
            row.setText(label(value));
            row.setTag(value);
            row.setOnClickListener(v -> {
                for (Lookup lookup : values) {
                    // Compares by identity, so only the tapped object becomes selected, even when
                    // another lookup is equal to it. If the list held the same object twice, both
                    // entries would become selected.
                    lookup.setSelected(lookup == value);
                }
                // The listener is optional; without one, a tap only updates the flags and
                // dismisses.
                if (mListener != null) {
                    mListener.onReceiveSelectedFilter(values);
                }
                dismiss();
            });
            valuesLl.addView(row);
        }
        EditText searchEt = view.findViewById(R.id.search_et);
        // The watcher below is attached whether or not the box is shown; a hidden box receives no
        // input, so it never filters.
        searchEt.setVisibility(getArguments().getBoolean(ARG_ENABLE_SEARCH) ? View.VISIBLE : View.GONE);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Query and label are both lower-cased with the device locale, which makes the
                // match case-insensitive. An empty or all-space query matches every label, because
                // any string contains the empty string, so clearing the box shows all rows again.
                String query = s.toString().trim().toLowerCase(Locale.getDefault());
                for (int i = 0; i < valuesLl.getChildCount(); i++) {
                    View row = valuesLl.getChildAt(i);
                    String text = label((Lookup) row.getTag()).toLowerCase(Locale.getDefault());
                    row.setVisibility(text.contains(query) ? View.VISIBLE : View.GONE);
                }
            }
        });
        return view;
    }

    /**
     * Prefers the description. A null description falls back to String.valueOf of the name, which
     * yields the text null when the name is null too.
     */
    private static String label(Lookup lookup) {
        return lookup.getDescription() != null ? lookup.getDescription() : String.valueOf(lookup.getName());
    }
}
