package il2.chicky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host, doing the host's part and no more: it opens the
 * launcher activity of the manifest, turns the digit wheels to the altitude and the speed given,
 * clicks the unit button given, if any, and prints what the screen shows. Its name keeps it out of
 * "mvn test"; run it with
 * mvn -q test -Dtest=Start -Daltitude=01000 -Dspeed=300 -Dunits=imperial
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static final int[] ALTITUDE_WHEELS = { R.id.numberPickerAltitude10000, R.id.numberPickerAltitude1000,
			R.id.numberPickerAltitude100, R.id.numberPickerAltitude10, R.id.numberPickerAltitude1 };
	static final int[] SPEED_WHEELS = { R.id.numberPickerSpeed100, R.id.numberPickerSpeed10,
			R.id.numberPickerSpeed1 };

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		turn(activity, ALTITUDE_WHEELS, System.getProperty("altitude", "0"));
		turn(activity, SPEED_WHEELS, System.getProperty("speed", "0"));
		String units = System.getProperty("units", "");
		if (!units.isEmpty()) {
			String name = "radio" + Character.toUpperCase(units.charAt(0)) + units.substring(1).toLowerCase();
			activity.findViewById(activity.getResources().getIdentifier(name, "id", context.getPackageName()))
					.performClick();
		}
		System.out.println(screen(activity.findViewById(android.R.id.content)));
	}

	/**
	 * Turns the wheels, highest place first, to the digits, the last digit on the last wheel, as a
	 * user's scroll does: each wheel that changes fires its picker's change listener.
	 */
	static void turn(Activity activity, int[] wheels, String digits) {
		for (int i = 0; i < wheels.length; ++i) {
			int place = digits.length() - wheels.length + i;
			int newValue = place < 0 ? 0 : digits.charAt(place) - '0';
			NumberPicker picker = activity.findViewById(wheels[i]);
			int oldValue = picker.getValue();
			if (newValue != oldValue) {
				picker.setValue(newValue);
				shadowOf(picker).getOnValueChangeListener().onValueChange(picker, oldValue, newValue);
			}
		}
	}

	/** The text that the view shows: rows of a horizontal layout on one line, the rest a line each. */
	static String screen(View view) {
		if (view instanceof NumberPicker) {
			return String.valueOf(((NumberPicker) view).getValue());
		}
		if (view instanceof RadioButton) {
			return (((RadioButton) view).isChecked() ? "(*) " : "( ) ") + ((TextView) view).getText();
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		ViewGroup group = (ViewGroup) view;
		boolean row = group instanceof LinearLayout
				&& ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); ++i) {
			String child = screen(group.getChildAt(i));
			if (!child.isEmpty()) {
				text.append(text.length() == 0 ? "" : row ? " " : "\n").append(child);
			}
		}
		return text.toString();
	}
}
