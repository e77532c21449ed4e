/*
 * Holds a speed in km/h and converts on each get or set: m/s divides by 3.6, mph uses 1.609344,
 * knots 1.852; 360 km/h reads 100 m/s.
 */
package il2.chicky;

public class Speed {

	private double kmh;

	public double getKmh() {
		return kmh;
	}

	public void setKmh(double kmh) {
		this.kmh = kmh;
	}
	
	public double getMs() {
		return kmh / 3.6;
	}
	
	public void setMs(double ms) {
		this.kmh = ms * 3.6;
	}
	
	public double getMph() {
		return kmh * 0.621371;
	}
	
	public void setMph(double mph) {
		this.kmh = mph * 1.609344;
	}
	
	public double getKnots() {
		return kmh * 0.539957;
	}
	
	public void setKnots(double knots) {
		this.kmh = knots * 1.852;
	}
}
