/*
 * Lists the internal files dir first, then each available external files dir, and hands the picked
 * path to a StorageDeviceChooserListener; setPath chooses which row starts checked.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** A single-choice list of the storage places: the internal files dir and each external volume's. */
public class StorageDeviceChooserDialog {

	private final Context context;
	private final StorageDeviceChooserListener listener;
	private String path;

	public StorageDeviceChooserDialog(Context context, StorageDeviceChooserListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/** The path shown checked; null checks none. */
	public void setPath(String path) {
		this.path = path;
	}

	public void show() {
		// The list is rebuilt on each show, so it follows the volumes present at that time.
		ArrayList<String> paths = new ArrayList<>();
		paths.add(context.getFilesDir().getPath());
		// Unavailable volumes come back as null entries and are skipped, so row indices count only
		// listed paths.
		for (File dir : context.getExternalFilesDirs(null))
			if (dir != null)
				paths.add(dir.getPath());
		// A path not in the list, or null, gives index -1 and leaves every row unchecked.
		new AlertDialog.Builder(context)
				.setSingleChoiceItems(paths.toArray(new String[0]), paths.indexOf(path), (d, which) -> {
					d.dismiss();
					listener.onPathSelected(paths.get(which));
				})
				.show();
	}
}
