/*
 * Builds, once per instance, a single-choice dialog whose rows are the printers' names, optionally
 * after a None row, and reports the picked key to a ChooserPreference.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

/** A single-choice list of the location printers, with "None" ("-") first when asked. */
public class LocationPrinterChooserDialog {

	private final AlertDialog dialog;

	public LocationPrinterChooserDialog(Context context, CharSequence title, String selected, boolean showNone,
			boolean cancelable, boolean canceledOnTouchOutside, ChooserPreference listener) {
		// keys and names are parallel lists, so a row index maps straight to its key.
		ArrayList<String> keys = new ArrayList<>(), names = new ArrayList<>();
		if (showNone) {
			keys.add("-");
			names.add("None");
		}
		for (LocationPrinter printer : LocationPrinters.ALL) {
			keys.add(printer.getKey());
			names.add(printer.name);
		}
		// A selected key not in keys gives index -1, so no row starts checked.
		dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setCancelable(cancelable)
				.setSingleChoiceItems(names.toArray(new String[0]), keys.indexOf(selected), (d, which) -> {
					// The dialog is dismissed before the listener runs.
					d.dismiss();
					listener.onValueSelected(keys.get(which));
				})
				.create();
		dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
	}

	public void show() {
		dialog.show();
	}
}
