/*
 * Base of the filter sheets. onCreateView inflates the layout, and createSections in the subclass
 * then adds sections through addSection. Each section keeps its checkboxes and title under one
 * key. Apply collects the ticked options of every section into FilterItems, and createFilter in
 * the subclass builds the filter from them. The search text from the filter in the arguments is
 * copied onto it, and the host's onApplyFilter receives it before the sheet closes. Clear only
 * unticks boxes; nothing changes until Apply.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.SearchableWithFilterToolbarActivity;
import ae.gov.jalbenex.data.outgoing.FilterItem;
import ae.gov.jalbenex.data.outgoing.SearchFilter;
import ae.gov.jalbenex.data.realm.Lookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet of filter sections (each a list of options to tick) for a list screen. Applying it
 * builds the screen's filter from the ticked options, keeps the current search text, and hands
 * it to the host's onApplyFilter.
 */
public abstract class FilterBottomSheet extends BottomSheetDialogFragment {

    protected static final String ARG_FILTER = "ARG_FILTER";

    /**
     * Section key to its checkboxes, in the order of the options; applyFilter reads ticks from
     * here.
     */
    private final Map<String, List<CheckBox>> mOptions = new HashMap<>();
    /**
     * Section key to its title, which becomes the FilterItem's display name.
     */
    private final Map<String, String> mSectionNames = new HashMap<>();
    private LinearLayout mSectionsLl;

    /**
     * Adds the sections of this filter through addSection; the current filter is null when none
     * has been applied yet.
     */
    protected abstract void createSections(SearchFilter current);

    protected abstract SearchFilter createFilter(Map<String, FilterItem> items);

    protected SearchFilter getCurrentFilter() {
        // With no arguments, or no filter in them, subclasses are given null and tick nothing.
        return getArguments() == null ? null : getArguments().getParcelable(ARG_FILTER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_bottom_sheet, container, false);
        mSectionsLl = view.findViewById(R.id.sections_ll);
        TextView clearBtn = view.findViewById(R.id.clear_btn);
        clearBtn.setText(R.string.clear_lbl);
        // Clearing only unticks boxes; the host's filter stays as it was until Apply.
        clearBtn.setOnClickListener(v -> {
            for (List<CheckBox> boxes : mOptions.values()) {
                for (CheckBox box : boxes) box.setChecked(false);
            }
        });
        view.findViewById(R.id.apply_btn).setOnClickListener(v -> applyFilter());
        // This must run after mSectionsLl is set, because addSection adds every section view to
        // it.
        createSections(getCurrentFilter());
        return view;
    }

    protected static Lookup option(String id, String label) {
        Lookup option = new Lookup(id, label);
        // The label is also set as the name, because addSection shows getName() on each checkbox.
        option.setName(label);
        return option;
    }

    protected void addSection(String key, String title, List<Lookup> options, FilterItem current) {
        View section = LayoutInflater.from(getContext()).inflate(R.layout.filter_section, mSectionsLl, false);
        ((TextView) section.findViewById(R.id.title_tv)).setText(title);
        LinearLayout optionsLl = section.findViewById(R.id.options_ll);
        List<CheckBox> boxes = new ArrayList<>();
        for (Lookup option : options) {
            CheckBox box = new CheckBox(getContext());
            box.setText(option.getName());
            // The option is kept in the checkbox's tag so applyFilter can recover it from a ticked
            // box.
            box.setTag(option);
            box.setChecked(current != null && isSelected(current, option));
            optionsLl.addView(box);
            boxes.add(box);
        }
        mOptions.put(key, boxes);
        mSectionNames.put(key, title);
        mSectionsLl.addView(section);
    }

    private boolean isSelected(FilterItem item, Lookup option) {
        // Options match by id only, so a previous selection is ticked even if its label differs.
        for (Lookup selection : item.getSelections()) {
            if (selection.getId().equals(option.getId())) return true;
        }
        return false;
    }

    private void applyFilter() {
        Map<String, FilterItem> items = new HashMap<>();
        // Every section gets a FilterItem, even with nothing ticked. For example, ticking only
        // Male in the employee sheet gives gender one selection with id "1" and empty lists for
        // the other sections.
        for (Map.Entry<String, List<CheckBox>> section : mOptions.entrySet()) {
            List<Lookup> selections = new ArrayList<>();
            for (CheckBox box : section.getValue()) {
                if (box.isChecked()) selections.add((Lookup) box.getTag());
            }
            items.put(section.getKey(), new FilterItem(section.getKey(), selections, mSectionNames.get(section.getKey())));
        }
        SearchFilter filter = createFilter(items);
        SearchFilter current = getCurrentFilter();
        // The new filter has no search text of its own, so the text from the filter this sheet
        // opened with is carried over.
        filter.setSearchString(current == null ? null : current.getSearchString());
        ((SearchableWithFilterToolbarActivity) requireActivity()).onApplyFilter(filter);
        dismiss();
    }
}
