/*
 * Builds the smart-reminder settings by asking the remote source for the available reminder types,
 * then overlaying the selections and durations the local source has kept. If the local read fails,
 * the remote types go out unchanged; if the remote read fails, the local settings are passed
 * straight to the caller. Saving and deleting touch only the local source, so nothing is written
 * back remotely. One instance is kept, built from the sources given on the first getInstance call.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.data.source.datasource.SmartReminderSettingsDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Smart-reminder settings: the reminder types come from the remote source, with the user's saved
 * selections and durations from the local one; without the network the saved settings are served.
 */
public class SmartReminderSettingsRepository extends Repository2 implements SmartReminderSettingsDataSource {

    /**
     * Set once by getInstance; the private constructor prevents other instances.
     */
    private static SmartReminderSettingsRepository INSTANCE = null;

    private final SmartReminderSettingsDataSource mLocalDataSource;
    private final SmartReminderSettingsDataSource mRemoteDataSource;

    /**
     * Parameters arrive local then remote, while Repository2 receives them remote then local, so
     * callers must keep this order.
     */
    private SmartReminderSettingsRepository(SmartReminderSettingsDataSource localDataSource, SmartReminderSettingsDataSource remoteDataSource) {
        super(remoteDataSource, localDataSource);
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Local source first, then remote.
     */
    public static SmartReminderSettingsRepository getInstance(SmartReminderSettingsDataSource localDataSource, SmartReminderSettingsDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmartReminderSettingsRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getSmartReminderSettings(final GetSmartReminderSettingsCallback callback) {
        // The local read is nested inside the remote success because the merge needs the remote
        // types as its base list.
        mRemoteDataSource.getSmartReminderSettings(new GetSmartReminderSettingsCallback() {
            @Override
            public void onSmartReminderSettingsLoaded(final List<SmartReminderInfo> types) {
                mLocalDataSource.getSmartReminderSettings(new GetSmartReminderSettingsCallback() {
                    @Override
                    public void onSmartReminderSettingsLoaded(List<SmartReminderInfo> saved) {
                        callback.onSmartReminderSettingsLoaded(merge(types, saved));
                    }

                    @Override
                    public void onSmartReminderSettingsFailed(Message message) {
                        // With no saved settings, each remote type keeps its own selection and
                        // duration.
                        callback.onSmartReminderSettingsLoaded(types);
                    }
                });
            }

            @Override
            public void onSmartReminderSettingsFailed(Message message) {
                // The caller's callback is handed on unchanged, so a local failure reaches the
                // caller as onSmartReminderSettingsFailed.
                mLocalDataSource.getSmartReminderSettings(callback);
            }
        });
    }

    /**
     * Each offered type takes the saved selection and duration of its type; the saved global entry
     * (type -1) is kept.
     */
    private List<SmartReminderInfo> merge(List<SmartReminderInfo> types, List<SmartReminderInfo> saved) {
        // The result list holds the same type objects as types, so the setters below change
        // entries of this result and of the caller's types list alike.
        List<SmartReminderInfo> settings = new ArrayList<>(types);
        for (SmartReminderInfo info : saved) {
            // A saved entry of type -1 is appended as it is; it is still compared with the types
            // below, so a remote type -1 would also take its values.
            if (info.getType() == -1) {
                settings.add(info);
            }
            // A type with no saved entry keeps its remote values, and for duplicate saved entries
            // of one type the last one wins. Example: types {1, 2} and saved {2 selected, -1} give
            // [1, 2 selected, -1].
            for (SmartReminderInfo type : types) {
                if (type.getType() == info.getType()) {
                    type.setSelected(info.isSelected());
                    type.setDuration(info.getDuration());
                }
            }
        }
        return settings;
    }

    /**
     * Writes only locally; the next getSmartReminderSettings overlays these values onto freshly
     * fetched types.
     */
    @Override
    public void saveSmartReminderSettings(List<SmartReminderInfo> smartReminderInfoList) {
        mLocalDataSource.saveSmartReminderSettings(smartReminderInfoList);
    }

    @Override
    public void deleteAllSmartReminderSettings() {
        mLocalDataSource.deleteAllSmartReminderSettings();
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
