/*
 * Holds a length in meters and converts on each get or set; 1 ft is 0.3048 m and 1 nmi is 1852 m,
 * so 1000 m reads 3280.84 ft.
 */
package il2.chicky;

public class Distance {

	private double meters;

	public double getMeters() {
		return meters;
	}

	public void setMeters(double meters) {
		this.meters = meters;
	}
	
	public double getFeet() {
		return meters * 3.280839895;
	}
	
	public void setFeet(double feet) {
		this.meters = feet * 0.3048;
	}
	
	public double getNauticalMiles() {
		return meters * 0.000539957;
	}
	
	public void setNauticalMiles(double miles) {
		this.meters = miles * 1852;
	}
}
