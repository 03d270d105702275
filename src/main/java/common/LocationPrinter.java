/*
 * Formats a point as latitude then longitude; each is rounded once to a whole count of the
 * smallest unit in UNITS and split into fields by integer division and remainder.
 */
package common;

import java.util.Locale;

/** Writes a point in WGS84 degrees; parts is 1 for degrees, 2 with minutes, 3 with seconds. */
public class LocationPrinter {

	/** Smallest unit shown, per degree. */
	private static final long[] UNITS = {0, 100000, 60000, 36000};

	private final String key;
	final String name;
	private final int parts;

	LocationPrinter(String key, String name, int parts) {
		this.key = key;
		this.name = name;
		this.parts = parts;
	}

	/** The printer's key. */
	public String getKey() {
		return key;
	}

	public String format(LocationPoint point) {
		return format(point.getLatitude(), 'N', 'S') + " " + format(point.getLongitude(), 'E', 'W');
	}

	private String format(double value, char positive, char negative) {
		// rounded once in the smallest unit, so a carry reaches minutes and degrees
		long u = Math.round(Math.abs(value) * UNITS[parts]);
		// Only the hemisphere letter uses the sign: -33.8688 with parts 1 rounds to u = 3386880,
		// printed 33.86880°S.
		char hemisphere = value < 0 ? negative : positive;
		if (parts == 1)
			return String.format(Locale.US, "%d.%05d°%c", u / 100000, u % 100000, hemisphere);
		if (parts == 2)
			return String.format(Locale.US, "%d°%02d.%03d'%c", u / 60000, u / 1000 % 60, u % 1000, hemisphere);
		// Parts 3 counts tenths of a second: 70.67 gives u = 2544120, so 70°, 4240 % 60 = 40',
		// 254412 % 60 = 12 and 0 tenths.
		return String.format(Locale.US, "%d°%02d'%02d.%d\"%c", u / 36000, u / 600 % 60, u / 10 % 60, u % 10, hemisphere);
	}
}
