package common;

/** Location defaults. */
public final class LocationDefaults {
	/** Sample point used until the current location is known. */
	public static final LocationPoint LOCATION = new LocationPoint(-0.0015, 51.4778);
}
