/*
 * Drives BombsightTableActivity under Robolectric with the helpers from Start. Digit strings turn
 * the wheels, and each row is read back as the space-joined text of its views. Each test starts
 * from a freshly set-up, resumed activity.
 */
package il2.chicky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** What the main screen does as a user turns the wheels, clicks the units and rotates the device. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private ActivityController<BombsightTableActivity> controller;
	private BombsightTableActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(BombsightTableActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Strings line up from the right: "01000" puts 1 on the thousands wheel, and a wheel already
	 * at its digit fires no listener.
	 */
	private void turn(String altitude, String speed) {
		Start.turn(activity, Start.ALTITUDE_WHEELS, altitude);
		Start.turn(activity, Start.SPEED_WHEELS, speed);
	}

	private String shown(int id) {
		return Start.screen(activity.findViewById(id));
	}

	/** What wheels 0 1 0 0 0 and 3 0 0 show with Imperial checked. */
	private void assertShows1000ft300mph() {
		assertEquals("Altitude 305 m 1,000 ft 0 nmi", shown(R.id.tableRowAltitude));
		assertEquals("IAS 483 km/h 300 mph 261 kn", shown(R.id.tableRowIAS));
		assertEquals("TAS 492 km/h 306 mph 266 kn", shown(R.id.tableRowTAS));
		assertEquals("74.2°", shown(R.id.textViewAngle));
	}

	@Test
	public void altitudeWheelsShowTheAltitudeInAllUnits() {
		// Speed stays at zero; 1,000 m shows as 3,281 ft and rounds to 1 nmi.
		turn("01000", "000");
		assertEquals("Altitude 1,000 m 3,281 ft 1 nmi", shown(R.id.tableRowAltitude));
	}

	@Test
	public void speedWheelsShowIasAndTas() {
		turn("01000", "300");
		assertEquals("IAS 300 km/h 186 mph 162 kn", shown(R.id.tableRowIAS));
		assertEquals("TAS 320 km/h 199 mph 173 kn", shown(R.id.tableRowTAS));
	}

	@Test
	public void angleFollowsTasAndAltitude() {
		turn("05000", "450");
		assertEquals("Altitude 5,000 m 16,404 ft 3 nmi", shown(R.id.tableRowAltitude));
		assertEquals("598", shown(R.id.textViewTASKmh));
		assertEquals("46.7°", shown(R.id.textViewAngle));
	}

	@Test
	public void checkingAnotherUnitReadsTheWheelsAgain() {
		turn("01000", "300");
		// A unit click reads the same wheels again in the new unit, so 01000 and 300 become 1,000
		// ft and 300 mph.
		activity.findViewById(R.id.radioImperial).performClick();
		assertShows1000ft300mph();

		// Maritime keeps feet for altitude but reads speed as knots: 300 kn is 556 km/h.
		activity.findViewById(R.id.radioMaritime).performClick();
		assertEquals("Altitude 305 m 1,000 ft 0 nmi", shown(R.id.tableRowAltitude));
		assertEquals("IAS 556 km/h 345 mph 300 kn", shown(R.id.tableRowIAS));
	}

	@Test
	public void rotationKeepsValuesUnitsAndWheels() {
		turn("01000", "300");
		activity.findViewById(R.id.radioImperial).performClick();
		// recreate() builds a new activity, so the field is fetched again before any assert.
		controller.recreate();
		activity = controller.get();
		assertTrue(((RadioButton) activity.findViewById(R.id.radioImperial)).isChecked());
		// tableRow2 holds the wheels: five altitude places, then three speed places.
		assertEquals("0 1 0 0 0 3 0 0", shown(R.id.tableRow2));
		assertShows1000ft300mph();
	}

	@Test
	public void eachWheelIsItsOwnDigitPlace() {
		turn("12345", "678");
		// Distinct digits show that no wheel lands in another wheel's place.
		assertEquals("12,345", shown(R.id.textViewAltitudeM));
		assertEquals("678", shown(R.id.textViewIASKmh));
		controller.recreate();
		activity = controller.get();
		assertEquals("1 2 3 4 5 6 7 8", shown(R.id.tableRow2));
	}
}
