/*
 * Checks the options menu of BombsightTableActivity under Robolectric: its two items, the
 * preferences activity it starts, the "pref_screen_on" flag kept in the default shared
 * preferences, and the About dialog. The flag is written from the preferences screen and read by
 * the main activity, so the tests go through the stored value.
 */
package il2.chicky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's options menu: Preferences, keeping the screen on, and About. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	private ActivityController<BombsightTableActivity> controller;
	private BombsightTableActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(BombsightTableActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void menuHoldsPreferencesAndAbout() {
		// RoboMenu is a fake menu that the activity fills in, so its items can be counted and
		// looked up by id.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		assertEquals("Preferences", menu.findItem(R.id.preferences).getTitle().toString());
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
	}

	@Test
	public void preferencesStoreKeepScreenOn() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.preferences));
		// Under Robolectric the started intent is only recorded, so the preferences activity is
		// built from it by hand.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BombsightPreferencesActivity.class.getName(), started.getComponent().getClassName());

		BombsightPreferencesActivity preferences = Robolectric
				.buildActivity(BombsightPreferencesActivity.class, started).setup().get();
		PreferenceScreen screen = preferences.getPreferenceScreen();
		assertEquals(1, screen.getPreferenceCount());
		CheckBoxPreference keepScreenOn = (CheckBoxPreference) screen.getPreference(0);
		// Robolectric gives each test empty shared preferences, so the box starts unchecked.
		assertFalse(keepScreenOn.isChecked());

		ListView list = preferences.getListView();
		// Clicking the first list row toggles the checkbox as a tap would, which stores true under
		// "pref_screen_on".
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_screen_on", false));
	}

	@Test
	public void resumedScreenStaysOnWhilePreferenceIsSet() {
		assertFalse(activity.findViewById(R.id.numberPickerSpeed1).getKeepScreenOn());
		// commit() writes at once, so the value is stored before the resume.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_screen_on", true).commit();
		// The activity is paused and resumed so that it reads the flag again on resume.
		controller.pause().resume();
		assertTrue(activity.findViewById(R.id.numberPickerSpeed1).getKeepScreenOn());
	}

	@Test
	public void aboutShowsNameVersionAndCredits() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The title joins the app's name and its version.
		assertEquals("Bombsight Table 1.0", shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.credits), shadowOf(dialog).getMessage().toString());
	}
}
