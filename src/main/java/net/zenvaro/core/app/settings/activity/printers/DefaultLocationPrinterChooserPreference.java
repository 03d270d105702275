/*
 * A ListPreference whose click opens a LocationPrinterChooserDialog instead of the stock list
 * dialog. The chosen key is kept in selectedValue, which starts from the persisted value or the
 * XML default. The dialog reports back through onValueSelected, which persists the key and
 * notifies the change listener. Subclasses change the fallback key and whether the dialog offers
 * none.
 */
package net.zenvaro.core.app.settings.activity.printers;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import common.ChooserPreference;
import common.ErrorLogger;
import common.LocationPrinterChooserDialog;

public class DefaultLocationPrinterChooserPreference extends ListPreference implements ChooserPreference {

    private String selectedValue = "-";

    public DefaultLocationPrinterChooserPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultLocationPrinterChooserPreference(Context context) {
        super(context);
        // The context-only constructor opens the chooser dialog as soon as it is built.
        onClick();
    }

    protected String getDefaultValue() {
        return "Wgs84_Sec";
    }

    protected boolean shouldShowNone() {
        return false;
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {

        try {
            this.selectedValue = null;

            if (restorePersistedValue) {
                this.selectedValue = getPersistedString(null);
            } else {
                if (defaultValue instanceof String) {
                    this.selectedValue = (String) defaultValue;
                }
            }

            // Null and empty both fall back. With nothing persisted, this gives "Wgs84_Sec" here
            // and "-" in the alternative subclass.
            if (this.selectedValue == null || this.selectedValue.length() == 0) {
                this.selectedValue = getDefaultValue();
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
            // The current selection is passed so the dialog starts from it. this is passed as the
            // ChooserPreference that receives the result.
            LocationPrinterChooserDialog chooser = new LocationPrinterChooserDialog(
                    getContext(),
                    getTitle(),
                    selectedValue,
                    shouldShowNone(),
                    true,
                    false,
                    this);

            chooser.show();
        } catch (Throwable t) {
            ErrorLogger.log(this, t, "onClick");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onValueSelected(String value) {
        selectedValue = value;
        // The key is persisted before the listener is called, and callChangeListener's result is
        // ignored. The value is therefore stored even if a listener returns false.
        persistString(selectedValue);
        callChangeListener(selectedValue);
    }

}
