/*
 * Runs as a test to start the settings screen with an optional location from system properties and
 * print every preference depth-first, one line each: key, title, summary and, for checkboxes,
 * their checked and enabled state.
 */
package net.zenvaro.core.app.settings.activity;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the settings screen as Android does, with -Dlongitude and -Dlatitude as extras, and prints it. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesLauncher {

	@Test
	public void start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferencesActivity.class);
		// A missing property adds no extra; a value Double.parseDouble can't read throws and fails
		// the run.
		if (System.getProperty("longitude") != null)
			intent.putExtra("current-longitude", Double.parseDouble(System.getProperty("longitude")));
		if (System.getProperty("latitude") != null)
			intent.putExtra("current-latitude", Double.parseDouble(System.getProperty("latitude")));
		print(Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get().getPreferenceScreen());
	}

	private static void print(PreferenceGroup group) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference pref = group.getPreference(i);
			// A null title or summary prints as "null" through string concatenation.
			System.out.println(pref.getKey() + " | " + pref.getTitle() + " | " + pref.getSummary()
					+ (pref instanceof CheckBoxPreference ? " | checked " + ((CheckBoxPreference) pref).isChecked() + ", enabled " + pref.isEnabled() : ""));
			// A nested group's children print right after the group's own line, without
			// indentation.
			if (pref instanceof PreferenceGroup)
				print((PreferenceGroup) pref);
		}
	}
}
