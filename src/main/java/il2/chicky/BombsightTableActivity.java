/*
 * Lets a user dial indicated air speed and altitude on digit wheels, then shows each in three
 * units along with the derived true air speed and bomb sight angle. A change to any wheel rebuilds
 * the whole number from its gauge and stores it in the shared AirSpeed model, in the unit checked
 * on the radio group. It then refreshes every text view, and BombSight holds the same AirSpeed, so
 * the angle follows. Saved state keeps meters and km/h, which are written back to the wheels on
 * restore.
 */
package il2.chicky;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.RadioGroup;
import android.widget.TextView;

public class BombsightTableActivity extends Activity {

	/**
	 * Bundle keys for altitude in meters and IAS in km/h, saved in those units whatever unit the
	 * screen shows.
	 */
	static final String ALT = "ALT";
	static final String IAS = "IAS";
	
	/**
	 * Wheels are least significant first: index i holds the 10^i digit, so altitude spans 0 to
	 * 99999 and speed 0 to 999.
	 */
	NumberPicker[] altitudeGauge;
	NumberPicker[] speedGauge;
	OnValueChangeListener altitudeChanged, speedChanged;
	AirSpeed airSpeed;
	BombSight bombSight;
	
	/**
	 * Updates all the displayed elements on the screen. 
	 */
	private void updateAllViewElements() {
		
		// set altitude
		TextView textViewAltitudeM = (TextView) findViewById(R.id.textViewAltitudeM);
		// Each value is rounded to a whole number with locale grouping, e.g. 3000 m shows 9,843 ft
		// and 2 nmi.
		textViewAltitudeM.setText(String.format("%,d", Math.round(airSpeed.getAltitude().getMeters())));
		TextView textViewAltitudeFt = (TextView) findViewById(R.id.textViewAltitudeFt);
		textViewAltitudeFt.setText(String.format("%,d", Math.round(airSpeed.getAltitude().getFeet())));
		TextView textViewAltitudeNmi = (TextView) findViewById(R.id.textViewAltitudeNmi);
		textViewAltitudeNmi.setText(String.format("%,d", Math.round(airSpeed.getAltitude().getNauticalMiles())));

		// set IAS
		TextView textViewIASKmh = (TextView) findViewById(R.id.textViewIASKmh);
		textViewIASKmh.setText(String.format("%,d", Math.round(airSpeed.getIas().getKmh())));
		TextView textViewIASMph = (TextView) findViewById(R.id.textViewIASMph);
		textViewIASMph.setText(String.format("%,d", Math.round(airSpeed.getIas().getMph())));
		TextView textViewIASKn = (TextView) findViewById(R.id.textViewIASKn);
		textViewIASKn.setText(String.format("%,d", Math.round(airSpeed.getIas().getKnots())));

		// set TAS
		TextView textViewTASKmh = (TextView) findViewById(R.id.textViewTASKmh);
		textViewTASKmh.setText(String.format("%,d", Math.round(airSpeed.getTas().getKmh())));
		TextView textViewTASMph = (TextView) findViewById(R.id.textViewTASMph);
		textViewTASMph.setText(String.format("%,d", Math.round(airSpeed.getTas().getMph())));
		TextView textViewTASKn = (TextView) findViewById(R.id.textViewTASKn);
		textViewTASKn.setText(String.format("%,d", Math.round(airSpeed.getTas().getKnots())));

		// set angle
		TextView textViewAngle = (TextView) findViewById(R.id.textViewAngle);
		// One decimal place, e.g. 55.0° for 100 m/s TAS at 1000 m.
		textViewAngle.setText(String.format("%.1f°", bombSight.getAngle()));
	}
	
	/**
	 * Gets the gauge value.
	 * 
	 * @param gauge The gauge.
	 * @return The gauge value.
	 */
	private int getGaugeValue(NumberPicker[] gauge) {
		// Wheels showing 5, 2, 3 from index 0 up give 5 + 20 + 300 = 325; the compound assignment
		// narrows Math.pow's double back to int.
		int result = 0;
		for (int i = 0; i < gauge.length; ++i) {
			result += gauge[i].getValue() * Math.pow(10, i);
		}
		return result;
	}

	/**
	 * Sets the visual value for the numeric gauge.
	 * 
	 * @param gauge The gauge.
	 * @param value The gauge value.
	 */
	private void setGaugeValue(NumberPicker[] gauge, int value) {
		// Digits go in from wheel 0 up, e.g. 9843 puts 3, 4, 8, 9 into wheels 0 to 3. Once value
		// reaches 0, higher wheels keep what they showed. Digits past the gauge length are
		// dropped, so 1234 on the three speed wheels shows 234.
		for (int i = 0; i < gauge.length; ++i) {
			if (value > 0) {
				gauge[i].setValue(value % 10);
				value /= 10;
			}
		}
	}

	/**
	 * Sets up number picker.
	 * 
	 * @param np The number picker.
	 * @param listener The listener to be called when value changes.
	 */
	private void setupNumberPicker(NumberPicker np, OnValueChangeListener listener) {
		// One decimal digit per wheel; with wrapping off, turning stops at 0 and 9.
		np.setMaxValue(9);
		np.setMinValue(0);
		np.setWrapSelectorWheel(false);	
		if (listener != null)
			np.setOnValueChangedListener(listener);
	}

	/**
    * Initializes the bomber table view. Main business logic resides here.
    */
	private void initializeBomberTableView() {
		
		// models
		airSpeed = new AirSpeed();
		// The sight gets this same AirSpeed object, so later edits to airSpeed change the angle it
		// computes.
		bombSight = new BombSight(airSpeed);
		
		// number pickers
		speedGauge = new NumberPicker[3];
		speedGauge[0] = (NumberPicker) findViewById(R.id.numberPickerSpeed1);
		speedGauge[1] = (NumberPicker) findViewById(R.id.numberPickerSpeed10);
		speedGauge[2] = (NumberPicker) findViewById(R.id.numberPickerSpeed100);
		altitudeGauge = new NumberPicker[5];
		altitudeGauge[0] = (NumberPicker) findViewById(R.id.numberPickerAltitude1);
		altitudeGauge[1] = (NumberPicker) findViewById(R.id.numberPickerAltitude10);
		altitudeGauge[2] = (NumberPicker) findViewById(R.id.numberPickerAltitude100);
		altitudeGauge[3] = (NumberPicker) findViewById(R.id.numberPickerAltitude1000);
		altitudeGauge[4] = (NumberPicker) findViewById(R.id.numberPickerAltitude10000);
		
		// Ignores which wheel moved and its values, rebuilding from all three wheels, so the radio
		// listener can call it with null and zeros.
		speedChanged = new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				// update GUI
				int value = getGaugeValue(speedGauge);
				// The model's Speed is edited in place; setIas below is still needed because it
				// recomputes TAS from the new IAS and the altitude.
				Speed s = airSpeed.getIas();
				
				RadioGroup g = (RadioGroup) findViewById(R.id.radioGroupUnits);
				// Knots for maritime, mph for imperial, km/h for metric or no selection.
				switch (g.getCheckedRadioButtonId()) {
				case R.id.radioMaritime:
					s.setKnots(value);
					break;
				case R.id.radioImperial:
					s.setMph(value);
					break;
				default:
					s.setKmh(value);
					break;
				}
				
				airSpeed.setIas(s);
				updateAllViewElements();
			}
		};
		altitudeChanged = new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				// update GUI
				int value = getGaugeValue(altitudeGauge);
				// Edited in place; setAltitude then recomputes TAS from the current IAS at the new
				// altitude.
				Distance d = airSpeed.getAltitude();

				RadioGroup g = (RadioGroup) findViewById(R.id.radioGroupUnits);
				// Maritime and imperial both read the wheels as feet, anything else as meters.
				switch (g.getCheckedRadioButtonId()) {
				case R.id.radioMaritime:
					d.setFeet(value);
					break;
				case R.id.radioImperial:
					d.setFeet(value);
					break;
				default:
					d.setMeters(value);
					break;
				}
				
				airSpeed.setAltitude(d);
				updateAllViewElements();
			}
		};
		
		// initialize gauges
		for (NumberPicker n : speedGauge)
			setupNumberPicker(n, speedChanged);
		for (NumberPicker n : altitudeGauge)
			setupNumberPicker(n, altitudeChanged);
		
		RadioGroup gr = (RadioGroup) findViewById(R.id.radioGroupUnits);
		// Switching units reinterprets the digits already on the wheels rather than converting
		// them, e.g. 300 on the speed wheels goes from 300 km/h to 300 kn.
		gr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				altitudeChanged.onValueChange(null, 0, 0);
				speedChanged.onValueChange(null, 0, 0);
			}
		});
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initializeBomberTableView();
    }

    @Override
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Re-read on every resume so a change made on the preferences screen applies on return.
		speedGauge[0].setKeepScreenOn(prefs.getBoolean("pref_screen_on", false));
	}

	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // TAS is not saved; restore derives it again through the setters.
        outState.putDouble(ALT, bombSight.getAirSpeed().getAltitude().getMeters());
        outState.putDouble(IAS, bombSight.getAirSpeed().getIas().getKmh());                                           
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Absent keys give 0. Each setter recomputes TAS, so after both run it matches the
        // restored altitude and IAS.
        double value = savedInstanceState.getDouble(ALT, 0d);
        Distance d = airSpeed.getAltitude();
        d.setMeters(value);
        airSpeed.setAltitude(d);

        value = savedInstanceState.getDouble(IAS, 0d);
        Speed s = airSpeed.getIas();
        s.setKmh(value);
        airSpeed.setIas(s);

        int altitude, ias;
        // Wheels get the restored values rounded in the checked unit, e.g. 3000 m under imperial
        // puts 9843 on the altitude wheels.
        RadioGroup g = (RadioGroup) findViewById(R.id.radioGroupUnits);
		switch (g.getCheckedRadioButtonId()) {
		case R.id.radioMaritime:
			altitude = (int) Math.round(d.getFeet());
			ias = (int) Math.round(s.getKnots());
			break;
		case R.id.radioImperial:
			altitude = (int) Math.round(d.getFeet());
			ias = (int) Math.round(s.getMph());
			break;
		default:
			altitude = (int) Math.round(d.getMeters());
			ias = (int) Math.round(s.getKmh());
			break;
		}
		setGaugeValue(speedGauge, ias);
		setGaugeValue(altitudeGauge, altitude);
        
        updateAllViewElements();
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
        	case R.id.preferences:
        		startActivity(new Intent(this, BombsightPreferencesActivity.class));
        		handled = true;
        		break;
        	case R.id.about:
        		// The activity builds this dialog through onCreateDialog with id 0.
        		showDialog(0);
        		handled = true;
        		break;
        	default:
        		handled = super.onOptionsItemSelected(item);
        		break;
        }
        return handled;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
    	// Any id yields the about dialog; if the package lookup fails, the title is the app name
    	// without a version.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	// Get the app's version name from the manifest
    	try {
    		PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
    		builder.setTitle(getResources().getText(R.string.app_name) + " " + info.versionName);
    	} catch (PackageManager.NameNotFoundException e) {
    		builder.setTitle(R.string.app_name);
    	}
		builder.setMessage(R.string.credits);
    	return builder.create();
    }
}
