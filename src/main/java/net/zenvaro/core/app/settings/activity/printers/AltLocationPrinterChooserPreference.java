/*
 * Variant of the location printer chooser for the alternative format: it defaults to "-" and tells
 * the dialog to offer a none entry.
 */
package net.zenvaro.core.app.settings.activity.printers;

import android.content.Context;
import android.util.AttributeSet;

public class AltLocationPrinterChooserPreference extends DefaultLocationPrinterChooserPreference {

	public AltLocationPrinterChooserPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AltLocationPrinterChooserPreference(Context context) {
		super(context);
	}

	@Override
	protected final String getDefaultValue() {
		return "-";
	}

	@Override
	protected final boolean shouldShowNone() {
		return true;
	}

}
