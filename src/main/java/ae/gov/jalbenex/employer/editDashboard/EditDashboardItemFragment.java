/*
 * Edits one dashboard group on a panel laid over the group list. The panel shows the group's name,
 * a colour choice and two lists of tiles: the group's own and all the others. setData must run
 * before the view is built, since onCreateView reads the group, lists and colours it stores.
 * Tapping a tile moves it between the two working lists; only save hands the group's list and
 * chosen colour to the presenter, and dismiss drops the changes. Every way out goes through close,
 * which ends the presenter's edit and pops the panel off the back stack.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.app.Fragment;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of one dashboard group: its name, tile colour and tiles. Tapping a tile moves it between
 * the group and the other groups' tiles; save applies the change.
 */
public class EditDashboardItemFragment extends Fragment {

    @BindView(R.id.dashboard_group_name_tv)
    TextView mDashboardGroupNameTv;
    @BindView(R.id.colors_ll)
    LinearLayout mColorsLl;
    @BindView(R.id.group_items_rv)
    RecyclerView mGroupItemsRv;
    @BindView(R.id.all_items_rv)
    RecyclerView mAllItemsRv;
    @BindView(R.id.edit_name_btn)
    Button mEditNameBtn;
    @BindView(R.id.dustbin_iv)
    ImageView mDeleteGroupIv;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.colors_rg)
    RadioGroup mColorsRg;

    private EditDashboardPresenter mPresenter;
    private DashboardGroup mGroup;
    /**
     * These are working copies: moves change only these lists, so the group's own stored tiles
     * stay as they were until save.
     */
    private final List<DashboardItem> mGroupItems = new ArrayList<>();
    private final List<DashboardItem> mOtherItems = new ArrayList<>();
    private List<String> mColors;

    void setData(EditDashboardPresenter presenter, DashboardGroup group, List<DashboardItem> otherItems, List<String> colors) {
        mPresenter = presenter;
        mGroup = group;
        mGroupItems.addAll(group.getDashboardItems());
        mOtherItems.addAll(otherItems);
        mColors = colors;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_dashboard_item_fragment, container, false);
        // The panel is added on top of the list, so an opaque, clickable root keeps taps from
        // falling through to the rows beneath.
        view.setBackgroundResource(R.color.colorWindowBackground);
        view.setClickable(true);
        ButterKnife.bind(this, view);
        mDashboardGroupNameTv.setText(EditDashboardView.groupName(mGroup));
        configureList(mGroupItemsRv, mGroupItems, mOtherItems);
        configureList(mAllItemsRv, mOtherItems, mGroupItems);
        for (String color : mColors) {
            RadioButton radioButton = new RadioButton(getActivity());
            // There is one radio button per colour, tinted with it and tagged with the colour
            // string that save reads back. Color.parseColor throws on a string it cannot read.
            radioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor(color)));
            radioButton.setTag(color);
            mColorsRg.addView(radioButton);
        }
        // With no tile colours at all, the colour row is hidden.
        mColorsLl.setVisibility(mColors.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    private void configureList(RecyclerView recyclerView, List<DashboardItem> items, List<DashboardItem> target) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DashboardItem item = items.get(position);
                ((TextView) holder.itemView).setText(LanguageManager.getInstance().isRtlLanguage() ? item.getNameAr() : item.getNameEn());
                // Each list's target is the other list, so a tap sends a group tile to the other
                // tiles and back again. For example, group [A, B] and others [C]: tapping B gives
                // [A] and [C, B]. Both adapters refresh because both lists changed.
                holder.itemView.setOnClickListener(v -> {
                    items.remove(item);
                    target.add(item);
                    mGroupItemsRv.getAdapter().notifyDataSetChanged();
                    mAllItemsRv.getAdapter().notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @OnClick(R.id.edit_name_btn)
    public void onEditNameClick() {
        DashboardNameDialog.newInstance(mGroup.getNameEn(), mGroup.getNameAr())
                .show(getFragmentManager(), DashboardNameDialog.class.getName());
    }

    @OnClick(R.id.dustbin_iv)
    public void onDeleteGroupClicked() {
        // The group is removed and stored first; then the panel closes and the activity is told.
        mPresenter.deleteGroup(mGroup);
        close();
        ((FragmentInteraction) getActivity()).onDashboardGroupDelete();
    }

    @OnClick(R.id.save_btn)
    public void onSaveBtnClick() {
        // With no button checked the id is -1, so the lookup finds no view. The null colour then
        // leaves the tile colours unchanged.
        View checked = mColorsRg.findViewById(mColorsRg.getCheckedRadioButtonId());
        mPresenter.updateGroup(mGroup, mGroupItems, checked != null ? (String) checked.getTag() : null);
        close();
        ((FragmentInteraction) getActivity()).onDashboardGroupUpdated();
    }

    @OnClick(R.id.dismiss_ib)
    public void onDismissClick() {
        close();
    }

    private void close() {
        mPresenter.stopEditing();
        getFragmentManager().popBackStack();
    }

    public interface FragmentInteraction {
        void onDashboardGroupDelete();

        void onDashboardGroupUpdated();
    }
}
