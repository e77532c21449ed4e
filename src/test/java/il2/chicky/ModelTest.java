/*
 * Checks the model without Android. AirSpeed derives TAS from IAS and altitude, or IAS from TAS,
 * and BombSight takes its angle from an AirSpeed.
 */
package il2.chicky;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules under the main screen: AirSpeed's rule of thumb and BombSight's angle. */
public class ModelTest {

	@Test
	public void newAltitudeDerivesTasAgain() {
		AirSpeed airSpeed = new AirSpeed();
		Speed ias = new Speed();
		ias.setKmh(300);
		airSpeed.setIas(ias);
		// With no altitude set, TAS equals IAS.
		assertEquals(300, airSpeed.getTas().getKmh(), 1e-6);

		Distance altitude = new Distance();
		altitude.setFeet(10000);
		airSpeed.setAltitude(altitude);
		// Setting the altitude after the IAS derives TAS again: 300 km/h at 10,000 ft gives 360, a
		// fifth more.
		assertEquals(360, airSpeed.getTas().getKmh(), 1e-6);
	}

	@Test
	public void setTasDerivesIasByTheInverseRule() {
		AirSpeed airSpeed = new AirSpeed();
		Distance altitude = new Distance();
		altitude.setFeet(10000);
		airSpeed.setAltitude(altitude);
		Speed tas = new Speed();
		tas.setKmh(360);
		airSpeed.setTas(tas);
		// This is the same case run backwards: 360 km/h TAS at 10,000 ft gives back 300 IAS.
		assertEquals(300, airSpeed.getIas().getKmh(), 1e-6);
	}

	@Test
	public void angleOf100MsAt1000m() {
		AirSpeed airSpeed = new AirSpeed();
		Distance altitude = new Distance();
		altitude.setMeters(1000);
		airSpeed.setAltitude(altitude);
		Speed tas = new Speed();
		tas.setMs(100);
		airSpeed.setTas(tas);
		assertEquals(55.0, new BombSight(airSpeed).getAngle(), 0.1);
	}
}
