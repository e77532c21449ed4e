package il2.chicky;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the preferences of R.xml.preferences, which are stored in the default shared preferences
 * that BombsightTableActivity reads.
 */
public class BombsightPreferencesActivity extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
