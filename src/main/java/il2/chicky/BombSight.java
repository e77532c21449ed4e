package il2.chicky;

/**
 * Computes the bomb sight angle from the true air speed and the altitude.
 * Example: 100 m/s TAS at 1000 m falls for about 14.3 s and travels about 1428 m forward, so the
 * angle is atan(1.428) ≈ 55°. Drag is ignored.
 */
public class BombSight {

	private AirSpeed airSpeed;
    
	// Standard gravity
	private final double gravity = 9.80665;
	
	public BombSight() {
		airSpeed = new AirSpeed();
	}
	
	/**
	 * The given model is shared, so later changes to its TAS or altitude change the angle.
	 */
	public BombSight(AirSpeed airSpeed) {
		this.airSpeed = airSpeed;
	}
	
	AirSpeed getAirSpeed() {
		return airSpeed;
	}

	void setAirSpeed(AirSpeed airSpeed) {
		this.airSpeed = airSpeed;
	}

	/**
     * Returns the angle in degrees between the vertical and the line from
     * the bomber to the drop point.
     * 
     * @return The bomb sight angle.
     */
    double getAngle() {
    	
    	// At zero altitude distance / altitude is 0 / 0; the angle tends to 90° there, or is 0° with no speed.
    	if (airSpeed.altitude.getMeters() == 0)
    		return airSpeed.tas.getMs() > 0 ? 90 : 0;

        // distance bomb travels in the x-axis (forward) while falling from altitude h
        // s = u * t
        // t = sqrt(2 * h / g)
    	double distance = airSpeed.tas.getMs() * Math.sqrt(2 * airSpeed.altitude.getMeters() / gravity);
    	
    	// Tan(alpha) = opposite / adjacent = distance / altitude
    	return  (180 / Math.PI) * Math.atan(distance / airSpeed.altitude.getMeters());
    }
}
