/*
 * Callback for a chooser dialog; LocationPrinterChooserDialog calls it with the picked key after
 * dismissing itself.
 */
package common;

/** A preference whose value is picked in a chooser dialog. */
public interface ChooserPreference {
	void onValueSelected(String value);
}
