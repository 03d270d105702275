/*
 * A Preference that stores a storage path chosen in a StorageDeviceChooserDialog. A click opens
 * the dialog preset to selectedPath, with a StorageDeviceChooserListener as the callback. Static
 * accessors let that listener read and replace selectedPath and persist a path, because
 * persistString is protected in Preference. An empty stored path is kept as null, so "no path" has
 * a single form.
 */
package net.zenvaro.core.app.settings.activity.storage;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import common.ErrorLogger;
import common.StorageDeviceChooserDialog;
import common.StorageDeviceChooserListener;

public class StorageDeviceChooserPreference extends Preference {

    private String selectedPath;

    /** Persists a path on behalf of the chooser listener. */
    public static boolean persistSelectedPath(StorageDeviceChooserPreference preference, String path) {
        // Returns persistString's result, which is false when the preference is not persistent.
        return preference.persistString(path);
    }

    public StorageDeviceChooserPreference(Context context) {
        super(context);
        selectedPath = null;
        // As in the other chooser preferences, the context-only constructor opens the dialog right
        // away.
        onClick();
    }

    public StorageDeviceChooserPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPath = null;
    }

    public StorageDeviceChooserPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selectedPath = null;
    }

    public static String getSelectedPath(StorageDeviceChooserPreference preference) {
        return preference.selectedPath;
    }

    public static void setSelectedPath(StorageDeviceChooserPreference preference, String path) {
        preference.selectedPath = path;
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {

        try {
            // Resetting first means a failed read leaves null rather than the previous path.
            this.selectedPath = null;

            if (restorePersistedValue) {
                // "" is the fallback here, so a missing value reaches the empty check below and
                // ends up null.
                this.selectedPath = getPersistedString("");
            } else {
                if (defaultValue instanceof String) {
                    this.selectedPath = (String) defaultValue;
                }
            }

            // Example: a persisted "" becomes null. A default that is not a String stays null.
            if (this.selectedPath != null && this.selectedPath.length() == 0) {
                this.selectedPath = null;
            }

        } catch (Throwable t) {
            ErrorLogger.log(this, t, "onSetInitialValue");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onClick() {

        try {
            StorageDeviceChooserListener callback = new StorageDeviceChooserListener(this);
            StorageDeviceChooserDialog dialog = new StorageDeviceChooserDialog(getContext(), callback);
            // The dialog receives null when no path is set.
            dialog.setPath(selectedPath);
            dialog.show();
        } catch (Throwable t) {
            ErrorLogger.log(this, t, "onClick");
        }
    }

}
