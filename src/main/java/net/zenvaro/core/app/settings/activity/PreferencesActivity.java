/*
 * Builds the preferences screen from an XML resource, reads a location from the launching intent,
 * and fills the distance list from DistanceFormats. It then sets the summaries of the distance
 * preference and the two location-format preferences by calling onPreferenceChange directly, and
 * turns off options the device cannot use. Last, it registers itself as the change listener, so
 * later selections refresh those summaries. Each location summary shows the format name and the
 * intent location printed with that format.
 */
package net.zenvaro.core.app.settings.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;

import common.CanvasSupport;
import common.DistanceFormat;
import common.DistanceFormats;
import common.ErrorReporter;
import common.KeyguardController;
import common.LocationDefaults;
import common.LocationPoint;
import common.LocationPrinter;
import common.LocationPrinterSummary;
import common.LocationPrinters;
import common.Strings;
import common.SystemInfo;
import common.XmlResources;

import java.util.ArrayList;

/**
 * Preferences activity.
 */
public class PreferencesActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

	// --------------------------------------------------------------------

	/** Location. */
	private final LocationPoint location = new LocationPoint(LocationDefaults.LOCATION);

	/** Preferences */
	private SharedPreferences preferences = null;

	/** Distance format. */
	private ListPreference distancePreference = null;

	/** Locations formats. */
	private Preference
			locationPreference = null,
			altLocationPreference = null;

	// --------------------------------------------------------------------
	// OVERRIDES
	// --------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// build view
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Inflating must come before every findPreference call below. getDefaultSharedPreferences
		// returns the same store the preference framework writes to, so the reads below see the
		// saved choices.
		addPreferencesFromResource(XmlResources.PREFERENCES);

		// location
		try {
			Intent intent = getIntent();
			if (intent != null) {
				// A missing extra keeps that coordinate from LocationDefaults.LOCATION. Longitude
				// is read first to match the argument order of set(longitude, latitude).
				double longitude = intent.getDoubleExtra("current-longitude", location.getLongitude());
				double latitude = intent.getDoubleExtra("current-latitude", location.getLatitude());
				location.set(longitude, latitude);
			}
		} catch (Throwable t) {
			// A failure here is only reported, and onCreate goes on to build the screen.
			ErrorReporter.report(this, t, "retrieveLocation");
		}

		// build view
		try {

			// ----------------
			// find views
			// ----------------

			distancePreference = (ListPreference) findPreference("Core_Dist");
			locationPreference = findPreference("Core_Loc");
			altLocationPreference = findPreference("Core_Loc_Alt");

			// ----------------
			// init
			// ----------------

			// distance format
			{
				final ListPreference pref = distancePreference;

				final ArrayList<DistanceFormat> formatters = DistanceFormats.getAll();
				final int formatters_count = formatters.size();
				final String[] entries = new String[formatters_count];
				final String[] entryValues = new String[formatters_count];

				// index advances only for DistanceFormat items, so entries[i] and entryValues[i]
				// always describe the same format.
				int index = 0;
				for (final Object item : formatters) {
					if (item instanceof DistanceFormat) {
						final DistanceFormat format = (DistanceFormat) item;
						entries[index] = format.getName();
						entryValues[index] = format.getKey();
						index++;
					}
				}

				pref.setEntries(entries);
				pref.setEntryValues(entryValues);

				// default value
				{
					String key = "Core_Dist";
					// The saved key is used if present, otherwise the Strings.DEFAULT_DISTANCE
					// resource. The resolved format's key then serves as both the default and the
					// current value.
					DistanceFormat defaultFormatter = DistanceFormats.findOrDefault(preferences.getString(key, getString(Strings.DEFAULT_DISTANCE)));
					pref.setDefaultValue(defaultFormatter.getKey());
					pref.setValue(defaultFormatter.getKey());
					// ListPreference.setValue does not fire the change listener, so the summary is
					// filled by calling the handler directly.
					onPreferenceChange(pref, defaultFormatter.getKey());
				}
			}

			// location format
			{
				String key = "Core_Loc";
				// A missing key falls back to "Wgs84_Sec". The summary is driven by the parsed
				// printer's key rather than the raw stored string.
				LocationPrinter format = LocationPrinters.parse(
						preferences.getString(key, "Wgs84_Sec"),
						true);

				onPreferenceChange(locationPreference, format.getKey());
			}

			// alt location format
			{
				String key = "Core_Loc_Alt";
				LocationPrinter format = LocationPrinters.parse(
						preferences.getString(key, null),
						false);

				// The alternative format has no stored default. A null parse result is shown as
				// "-", the same value AltLocationPrinterChooserPreference uses as its default.
				if (format != null)
					onPreferenceChange(altLocationPreference, format.getKey());
				else
					onPreferenceChange(altLocationPreference, "-");
			}

			// high resolution canvas
			if (!CanvasSupport.isSupported()) {
				// Without high-resolution canvas support, the checkbox is unchecked and disabled
				// before it is removed from its category. This leaves its stored value false.
				CheckBoxPreference pref = (CheckBoxPreference) findPreference("Canvas_HRes");
				if (pref != null) {
					pref.setChecked(false);
					pref.setEnabled(false);

					PreferenceCategory category = (PreferenceCategory) findPreference("category_canvas");
					if (category != null)
						category.removePreference(pref);
				}
			}

			// keyguard option
			{
				CheckBoxPreference pref = (CheckBoxPreference) findPreference("Core_Keyguard");
				// Below SDK 5 the keyguard option is forced off. On newer systems, a saved checked
				// state is applied through KeyguardController as soon as the screen opens.
				if (SystemInfo.getSdkVersion() < 5) {
					pref.setChecked(false);
					pref.setEnabled(false);
				} else {
					if (pref.isChecked()) {
						KeyguardController keyguard = new KeyguardController(this);
						keyguard.setEnabled(true);
					}
				}
			}

			// ----------------
			// listener
			// ----------------

			// listen value changes
			distancePreference.setOnPreferenceChangeListener(this);
			// Listeners are registered after the initial summaries are set. Any exception earlier
			// in this block skips the registration.
			locationPreference.setOnPreferenceChangeListener(this);
			altLocationPreference.setOnPreferenceChangeListener(this);

		} catch (Throwable t) {
			ErrorReporter.reportError(this, t, "_buildView");
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		try {

			// Only String values are handled. The preference is matched by identity against the
			// three fields set in onCreate.
			if (newValue instanceof String) {
				if (preference == distancePreference) {
					DistanceFormat format = DistanceFormats.find((String) newValue);
					distancePreference.setSummary(format.getName());
				} else if (preference == locationPreference) {
					updateLocationSummary(locationPreference, (String) newValue);
				} else if (preference == altLocationPreference) {
					updateLocationSummary(altLocationPreference, (String) newValue);
				}
			}

		} catch (Throwable t) {
			ErrorReporter.report(this, t, "onPreferenceChange");
		}

		// Returning true lets the framework persist every new value, even when updating the
		// summary threw and was only reported.
		return true;
	}

	/**
	 * Example: for "Wgs84_Sec" with a valid summary entry, the summary has the format name on the
	 * first line and the intent location formatted on the second. Otherwise Strings.NO_LOCATION is
	 * shown.
	 */
	private void updateLocationSummary(Preference pref, String newValue) {
		LocationPrinterSummary format = LocationPrinters.getSummary(newValue);
		if (format != null && format.isValid()) {
			pref.setSummary(format.name + "\n" + format.formatter.format(location));
		} else {
			pref.setSummary(Strings.NO_LOCATION);
		}
	}

}
