/*
 * Checks LocationPrinters for hemispheres, rounding carries and unknown keys; print calls parse
 * without fallback, so an unknown key there throws a NullPointerException.
 */
package common;

import static org.junit.Assert.*;

import org.junit.Test;

public class LocationPrintersTest {

	private static String print(String key, double longitude, double latitude) {
		return LocationPrinters.parse(key, false).format(new LocationPoint(longitude, latitude));
	}

	@Test
	public void southAndWestValues() {
		assertEquals("33.86880°S 151.20930°E", print("Wgs84_Deg", 151.2093, -33.8688));
		assertEquals("33°52.128'S 0°30.000'W", print("Wgs84_Min", -0.5, -33.8688));
		assertEquals("0°00'36.0\"N 70°40'12.0\"W", print("Wgs84_Sec", -70.67, 0.01));
	}

	@Test
	public void roundingCarriesIntoMinutesAndDegrees() {
		// 10.9999999 × 100000 = 1099999.99 rounds to 1100000, so the degrees themselves carry to
		// 11.
		assertEquals("11.00000°N 0.00000°E", print("Wgs84_Deg", 0, 10.9999999));
		// 59.99999/60 degrees is 59999.99 thousandths of a minute, rounding to 60000, one whole
		// degree.
		assertEquals("11°00.000'N 1°00.000'E", print("Wgs84_Min", 59.99999 / 60, 10.9999999));
		assertEquals("11°00'00.0\"N 0°01'00.0\"E", print("Wgs84_Sec", 59.99 / 3600, 10.9999999));
	}

	@Test
	public void unknownKeysFallBackOrGiveNothing() {
		assertEquals("Wgs84_Sec", LocationPrinters.parse("-", true).getKey());
		assertNull(LocationPrinters.parse("Utm", false));
		assertNull(LocationPrinters.getSummary("-"));
	}
}
