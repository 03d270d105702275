/*
 * Drives PreferencesActivity under Robolectric: a test may seed the default shared preferences,
 * opens the activity with a fixed current location, then reads summaries, clicks preferences and
 * picks rows in the dialogs they open. open must run first, since it sets the activity field that
 * click and summary use. A location summary is the printer's name, a newline, then the location as
 * that printer formats it.
 */
package net.zenvaro.core.app.settings.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import net.zenvaro.core.app.settings.activity.printers.AltLocationPrinterChooserPreference;

import common.KeyguardController;
import common.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

	/**
	 * Tests write here before open, so the activity starts with those stored values.
	 */
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	private PreferencesActivity activity;

	private Preference open(String key) {
		// These extras give the location 48.8584 N, 2.2945 E that the Core_Loc summaries print.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferencesActivity.class)
				.putExtra("current-longitude", 2.2945).putExtra("current-latitude", 48.8584);
		activity = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
		return activity.findPreference(key);
	}

	/** Clicks the preference and returns the dialog it opened. */
	private AlertDialog click(String key) {
		activity.findPreference(key).performClick(activity.getPreferenceScreen());
		// Idling the main looper runs posted work, so the dialog exists before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String summary(String key) {
		return activity.findPreference(key).getSummary().toString();
	}

	@Test
	public void opensWithSummariesOfTheGivenLocation() {
		ListPreference distance = (ListPreference) open("Core_Dist");
		assertEquals(Arrays.asList("metric", "imperial", "nautical"), Arrays.asList(distance.getEntryValues()));
		assertEquals("Metric (km)", summary("Core_Dist"));
		// Wgs84_Sec: 48.8584 × 36000 = 1758902.4 rounds to 1758902, giving 48°, 2931 % 60 = 51',
		// 175890 % 60 = 30 and 2 tenths.
		assertEquals("WGS84 degrees, minutes, seconds\n48°51'30.2\"N 2°17'40.2\"E", summary("Core_Loc"));
		assertEquals(activity.getString(Strings.NO_LOCATION), summary("Core_Loc_Alt"));
	}

	@Test
	public void pickingADistanceFormatChangesTheSummary() {
		open("Core_Dist");
		// Row 2 is the third entry value, nautical.
		shadowOf(click("Core_Dist")).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Nautical (nmi)", summary("Core_Dist"));
	}

	@Test
	public void storedKeyguardOptionDisablesTheKeyguard() {
		preferences.edit().putBoolean("Core_Keyguard", true).commit();
		open("Core_Keyguard");
		// The private static lock is read by reflection; a disabled keyguard shows the stored true
		// was applied at open.
		assertFalse(shadowOf((android.app.KeyguardManager.KeyguardLock) ReflectionHelpers.getStaticField(KeyguardController.class, "lock")).isEnabled());
	}

	@Test
	public void oldPlatformDropsCanvasAndKeyguardOptions() {
		preferences.edit().putBoolean("Core_Keyguard", true).commit();
		// SDK 3 makes CanvasSupport.isSupported false, since it needs 4; the stored true must then
		// leave the keyguard box neither checked nor enabled.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 3);
		CheckBoxPreference keyguard = (CheckBoxPreference) open("Core_Keyguard");
		assertNull(activity.findPreference("Canvas_HRes"));
		assertFalse(keyguard.isChecked() || keyguard.isEnabled());
	}

	@Test
	public void locationFormatIsPickedInTheChooser() {
		open("Core_Loc");
		AlertDialog chooser = click("Core_Loc");
		// Core_Loc has no None row, so while unset it checks row 2, Wgs84_Sec.
		assertEquals(2, chooser.getListView().getCheckedItemPosition());
		shadowOf(chooser).clickOnItem(0);
		assertEquals("Wgs84_Deg", preferences.getString("Core_Loc", null));
		assertEquals("WGS84 degrees\n48.85840°N 2.29450°E", summary("Core_Loc"));
	}

	@Test
	public void alternateLocationFormatOffersNone() {
		open("Core_Loc_Alt");
		AlertDialog chooser = click("Core_Loc_Alt");
		assertEquals("None", shadowOf(chooser).getItems()[0]);
		// With None at row 0, row 2 is Wgs84_Min.
		shadowOf(chooser).clickOnItem(2);
		assertTrue(summary("Core_Loc_Alt").startsWith("WGS84 degrees, minutes\n"));
		// Picking None stores the key "-", and the summary shows the no-location text.
		shadowOf(click("Core_Loc_Alt")).clickOnItem(0);
		assertEquals("-", preferences.getString("Core_Loc_Alt", null));
		assertEquals(activity.getString(Strings.NO_LOCATION), summary("Core_Loc_Alt"));
		int shown = ShadowDialog.getShownDialogs().size();
		// The test expects constructing the preference on its own to show one more dialog.
		new AltLocationPrinterChooserPreference(activity);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void storageDeviceIsPickedInTheChooser() {
		preferences.edit().putString("Core_Storage", "").commit();
		open("Core_Storage");
		AlertDialog chooser = click("Core_Storage");
		// Before any pick the test expects no row checked.
		assertEquals(-1, chooser.getListView().getCheckedItemPosition());
		// Row 0 is the internal files dir, so row 1 is the first external files dir.
		String external = activity.getExternalFilesDirs(null)[0].getPath();
		shadowOf(chooser).clickOnItem(1);
		assertEquals(external, preferences.getString("Core_Storage", null));
		// Reopening checks row 1, so the persisted path becomes the chooser's checked one.
		assertEquals(1, click("Core_Storage").getListView().getCheckedItemPosition());
	}
}
