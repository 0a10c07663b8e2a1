/*
 * Shows a bottom sheet where the user picks a reminder duration for each reminder type, or one
 * global duration for all of them. onCreateDialog binds views, wires the global switch and radio
 * group, sets up the list, then asks SmartReminderService for the stored settings. The load
 * callback moves the entry with type -1 into globalReminder and the rest into
 * mSmartRemindersInfoList, which feeds the adapter. The switch, the radio group and the adapter
 * rows share globalReminder, mGlobalDuration and that list. Apply hands the items plus the global
 * entry back to the service and closes the sheet, and a load failure also closes it.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.FilterListFragment;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.SmartReminder;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;
import ae.gov.jalbenex.infrastructure.CalendarUtils;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SmartReminderBottomSheet extends BottomSheetDialogFragment {

    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 2020;
    /**
     * The three durations map one-to-one onto the three radio buttons, and selectGlobalDuration
     * sends any other stored value to the third button.
     */
    public static final int DURATION_1 = 5;
    public static final int DURATION_2 = 10;
    public static final int DURATION_3 = 30;

    @BindView(R.id.reminder_group)
    RadioGroup mReminderGroup;
    @BindView(R.id.smart_reminder_rv)
    RecyclerView mSmartReminderRv;
    @BindView(R.id.switch_global_reminder)
    SwitchButton mGlobalSwitch;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    String mCurrentPersonCode;
    private List<SmartReminder> smartReminders;
    private List<SmartReminderInfo> mSmartRemindersInfoList;
    private SmartReminderAdapter mSmartReminderAdapter;
    private List<SmartReminderInfo> selectedSmartReminderInfo;
    private AppCompatActivity mActivity;
    private CalendarUtils calendarUtils;
    private SmartReminderInfo globalReminder;
    private boolean isAllSameReminderSettings = false;
    /**
     * The default duration matches the default radio id below, so the two agree before any
     * settings load.
     */
    private int mGlobalDuration = DURATION_2;
    private int mLastCheckedId = R.id.reminder_2_rb;
    /**
     * Tracks whether the global switch is on and is read by outside code through isGlobalMode.
     */
    private boolean mGlobalMode = false;


    public static SmartReminderBottomSheet newInstance() {
        return new SmartReminderBottomSheet();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(getLayoutResource());
        // Forces the sheet to open fully expanded rather than at its partly collapsed height.
        dialog.setOnShowListener((dialogInterface) -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        // Binding must come before any use of mGlobalSwitch, mReminderGroup or the list, which
        // stay null until then.
        ButterKnife.bind(this, dialog);

        // Resolves the host activity from the bound switch's context.
        mActivity = ActivityUtils.getActivity(mGlobalSwitch);
        mGlobalSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // When the switch is turned on, the radio buttons are enabled and every item is
                // selected and given the current global duration. When it is turned off, the
                // buttons are disabled and every item is deselected, though the durations are
                // still overwritten.
                enableGlobalDurations(isChecked);
                setGlobalMode(isChecked);
                globalReminder.setSelected(isChecked);
                if (isChecked)
                    applyGlobalDurationSettingsForAllReminders(true);
                else applyGlobalDurationSettingsForAllReminders(false);
            }

        });
        // The radio buttons start disabled and the switch starts off; setGlobalSwitch sets the
        // real state after the data loads.
        enableGlobalDurations(false);
        enableGlobalSwitch(false);

        mReminderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the three buttons leaves mGlobalDuration unchanged.
                switch (checkedId) {
                    case R.id.reminder_1_rb:
                        mGlobalDuration = DURATION_1;
                        mLastCheckedId = R.id.reminder_1_rb;
                        break;
                    case R.id.reminder_2_rb:
                        mGlobalDuration = DURATION_2;
                        mLastCheckedId = R.id.reminder_2_rb;

                        break;
                    case R.id.reminder_3_rb:
                        mGlobalDuration = DURATION_3;
                        mLastCheckedId = R.id.reminder_3_rb;
                        break;
                }

                // Per-item durations are overwritten only in global mode; otherwise only the
                // global entry records the new choice, and individual settings are kept.
                if (globalReminder.isSelected())
                    for (SmartReminderInfo smartReminderInfo : mSmartRemindersInfoList)
                        smartReminderInfo.setDuration(mGlobalDuration);

                globalReminder.setDuration(mGlobalDuration);
                mSmartReminderAdapter.notifyDataSetChanged();

            }
        });

        // The layout manager is set before loading so the adapter created in the callback has a
        // ready RecyclerView.
        configureRv();
        loadData();
        return dialog;
    }

    /**
     * Example: with status true and mGlobalDuration 30, every item becomes selected with duration
     * 30, and the adapter then redraws all rows.
     */
    private void applyGlobalDurationSettingsForAllReminders(boolean status) {
        for (SmartReminderInfo smartReminderInfo : mSmartRemindersInfoList) {
            smartReminderInfo.setSelected(status);
            smartReminderInfo.setDuration(mGlobalDuration);
        }
        mSmartReminderAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        getSmartRemindersInfoList(new SmartReminderSettingsDataSource.GetSmartReminderSettingsCallback() {
            @Override
            public void onSmartReminderSettingsLoaded(List<SmartReminderInfo> settings) {
                // The list is rebuilt on each load; if several entries have type -1, the last one
                // becomes globalReminder.
                mSmartRemindersInfoList = new ArrayList<>();
                // type -1 marks the global setting that applies to all reminders
                for (int i = 0; i < settings.size(); i++) {
                    if (settings.get(i).getType() != -1)
                        mSmartRemindersInfoList.add(settings.get(i));
                    else globalReminder = settings.get(i);
                }
                // This runs after the split so that setGlobalSwitch sees the stored global entry,
                // or null when there is none.
                populateSmartReminderList();

            }

            @Override
            public void onSmartReminderSettingsFailed(Message message) {
                // A failed load closes the sheet without showing the message.
                dismiss();
            }
        });

    }


    /**
     * Redraws the rows from the current list without rebuilding the adapter.
     */
    public void updateList() {
        mSmartReminderAdapter.notifyDataSetChanged();
    }

    protected int getLayoutResource() {
        return R.layout.smart_reminder_bottom_sheet;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(R.id.apply)
    public void apply() {
        saveSettings();
    }

    /**
     * The progress bar is shown, but the sheet is dismissed right after the save call is handed to
     * the service.
     */
    private void saveSettings() {
        if (mProgressBar.getVisibility() != View.VISIBLE)
            mProgressBar.setVisibility(View.VISIBLE);

        List<SmartReminderInfo> settings = new ArrayList<>();
        // Items come first and the global entry is appended last, so the type -1 setting is saved
        // with the rest and found again by loadData.
        settings.addAll(mSmartRemindersInfoList);
        settings.add(globalReminder);
        SmartReminderService.saveReminderSettings(settings, getContext());
        dismiss();
    }


    @OnClick(R.id.close)
    protected void close() {
        dismiss();
    }


    /**
     * Returns only the selected items, or an empty list when none are selected.
     */
    private List<SmartReminderInfo> getUserSettings() {
        List<SmartReminderInfo> settingsList = new ArrayList<>();
        for (SmartReminderInfo info : mSmartRemindersInfoList)
            if (info.isSelected())
                settingsList.add(info);
        return settingsList;
    }


    /**
     * An exception thrown while starting the request is reported to Crashlytics and closes the
     * sheet, and the callback is then not called.
     */
    private void getSmartRemindersInfoList(SmartReminderSettingsDataSource.GetSmartReminderSettingsCallback callback) {
        try {
            SmartReminderService.getRemindersSettings(callback, getContext());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            dismiss();
        }
    }

    /**
     * Opens the filter list as its own dialog on the activity's support fragment manager and
     * routes the chosen values to listener.
     */
    protected void showFilterValuesScreen(List<Lookup> lookupValues, FilterListFragment.OnReceiveFilterValuesListener listener, String title,
                                          boolean singleChoice) {
        FilterListFragment fragment = FilterListFragment.newInstance(lookupValues, title, singleChoice);
        fragment.setOnReceiveFilterValuesListener(listener);
        fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * The details dialog receives this sheet so it can call back into it, and it is shown on the
     * framework fragment manager rather than the support one.
     */
    public void showReminderDetails(SmartReminderInfo info) {
        SmartReminderDetailsDialog dialog = SmartReminderDetailsDialog.newInstance(info, this);
        dialog.show(getActivity().getFragmentManager(), "smartreminder");
    }

    /**
     * A new adapter is built on each call, and then the global controls are synced to
     * globalReminder.
     */
    public void populateSmartReminderList() {
        mSmartReminderAdapter = new SmartReminderAdapter(mSmartRemindersInfoList, this);
        mSmartReminderRv.setAdapter(mSmartReminderAdapter);
        setGlobalSwitch();
    }


    private void setGlobalSwitch() {
        // With no stored type -1 entry, a default global entry is made: not selected, DURATION_2,
        // id 0, named "All".
        if (globalReminder == null) {
            globalReminder = new SmartReminderInfo();
            globalReminder.setDuration(DURATION_2);
            globalReminder.setSelected(false);
            globalReminder.setId(Long.valueOf(0));
            globalReminder.setType(-1);
            globalReminder.setName("All");
            globalReminder.setNameEn("All");
            globalReminder.setNameAr("All");
        }
        // A stored selected global entry turns global mode on, enables the radio buttons and marks
        // every item selected.
        if (globalReminder.isSelected()) {
            mGlobalMode = true;
            enableGlobalDurations(true);
            applyGlobalDurationSettingsForAllReminders(true);
        } else mGlobalMode = false;
        // Checking a radio button may fire the group listener, which writes the duration back to
        // globalReminder and, in global mode, to every item.
        selectGlobalDuration();
        enableGlobalSwitch(mGlobalMode);
    }

    private void selectGlobalDuration() {
        // Example: a stored duration of 5 checks the first button, 10 the second, and 30 or any
        // other value such as 15 the third.
        if (globalReminder.getDuration() == DURATION_1) {
            mReminderGroup.check(R.id.reminder_1_rb);
        } else if (globalReminder.getDuration() == DURATION_2) {
            mReminderGroup.check(R.id.reminder_2_rb);
        } else {
            mReminderGroup.check(R.id.reminder_3_rb);
        }
        mGlobalDuration = globalReminder.getDuration();
    }


    private void enableGlobalSwitch(boolean isChecked) {
        mGlobalSwitch.setChecked(isChecked);
    }

    /**
     * Enables or disables each child of the radio group one by one.
     */
    private void enableGlobalDurations(boolean isEnabled) {
        for (int i = 0; i < mReminderGroup.getChildCount(); i++)
            mReminderGroup.getChildAt(i).setEnabled(isEnabled);
    }

    private void configureRv() {
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mSmartReminderRv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mSmartReminderRv.setLayoutManager(linearLayoutManager);
    }

    public boolean isGlobalMode() {
        return mGlobalMode;
    }

    public void setGlobalMode(boolean globalMode) {
        mGlobalMode = globalMode;
    }
}
