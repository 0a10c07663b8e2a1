// Stand-in for SectionedRecyclerViewAdapter (com.truizlop): header, items and optional footer per section; view types -1/-3/-2.
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1, TYPE_FOOTER = -2, TYPE_ITEM = -3;
    private int[] types, sections, positions;

    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                types = null;
            }
        });
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    private void index() {
        if (types != null) return;
        int count = 0, sectionCount = getSectionCount();
        for (int s = 0; s < sectionCount; s++) count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        types = new int[count];
        sections = new int[count];
        positions = new int[count];
        for (int s = 0, p = 0; s < sectionCount; s++) {
            types[p] = TYPE_HEADER;
            sections[p++] = s;
            for (int i = 0, n = getItemCountForSection(s); i < n; i++) {
                types[p] = TYPE_ITEM;
                sections[p] = s;
                positions[p++] = i;
            }
            if (hasFooterInSection(s)) {
                types[p] = TYPE_FOOTER;
                sections[p++] = s;
            }
        }
    }

    @Override
    public int getItemCount() {
        index();
        return types.length;
    }

    @Override
    public int getItemViewType(int position) {
        index();
        // View types are fixed here, whereas the library's per-section header, item and footer
        // type hooks let subclasses change them.
        return types[position];
    }

    public boolean isSectionHeaderPosition(int position) {
        return getItemViewType(position) == TYPE_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return getItemViewType(position) == TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        index();
        if (types[position] == TYPE_HEADER) onBindSectionHeaderViewHolder((H) holder, sections[position]);
        else if (types[position] == TYPE_FOOTER) onBindSectionFooterViewHolder((F) holder, sections[position]);
        else onBindItemViewHolder((VH) holder, sections[position], positions[position]);
    }
}
