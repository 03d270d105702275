/*
 * Receives the chosen storage path and passes it to StorageDeviceChooserPreference's static
 * helpers for the given preference.
 */
package common;

import net.zenvaro.core.app.settings.activity.storage.StorageDeviceChooserPreference;

/** Sets and persists the path picked in a StorageDeviceChooserDialog. */
public class StorageDeviceChooserListener {

	private final StorageDeviceChooserPreference preference;

	public StorageDeviceChooserListener(StorageDeviceChooserPreference preference) {
		this.preference = preference;
	}

	public void onPathSelected(String path) {
		// The path is set on the preference before it is persisted.
		StorageDeviceChooserPreference.setSelectedPath(preference, path);
		StorageDeviceChooserPreference.persistSelectedPath(preference, path);
	}
}
