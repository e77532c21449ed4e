package il2.chicky;

/*
 * IAS and TAS are related by a rule of thumb: TAS grows by 2%
 * for every 1000 ft of altitude.
 */
public class AirSpeed {

	/** The indicated air speed (speed as indicated by the air speed indicator). */
	Speed ias;
	
	/** The true air speed. */
	Speed tas;
	
	/** The altitude. */
	Distance altitude;
	
	public AirSpeed() {
		ias = new Speed();
		tas = new Speed();
		altitude = new Distance();
	}
	
	/**
	 * Gets the altitude.
	 * 
	 * @return The altitude.
	 */
	public Distance getAltitude() {
		return altitude;
	}

    /**
     * Sets the altitude.
     * 
     * @param altitude The altitude.
     */
	public void setAltitude(Distance altitude) {
		this.altitude = altitude;
		// Re-derive TAS, since it depends on altitude. For example, 300 km/h IAS at 10,000 ft
		// gives 300 × 1.2 = 360 km/h TAS.
		setIas(ias);
	}

	/**
     * Gets the indicated air speed.
     * 
     * @return The indicated air speed.
     */
	public Speed getIas() {
		return ias;
	}

	/**
     * Sets the indicated air speed.
     * 
     * @param ias The indicated air speed.
     */
	public void setIas(Speed ias) {
		// The passed object is kept by reference, and TAS is updated in place rather than
		// replaced.
		this.ias = ias;
		tas.setKmh(ias.getKmh() * (1 + 0.02 * altitude.getFeet() / 1000));
	}

	/**
     * Gets the true air speed.
     * 
     * @return The true air speed.
     */
	public Speed getTas() {
		return tas;
	}

	/**
     * Sets the true air speed.
     * 
     * @param tas The true air speed.
     */
	public void setTas(Speed tas) {
		// This is the inverse rule: IAS = TAS / (1 + 0.02 × ft / 1000).
		this.tas = tas;
		ias.setKmh(tas.getKmh() / (1 + 0.02 * altitude.getFeet() / 1000));
	}
}
