/*
 * Keeps the three printers in a fixed order, which sets the chooser dialog's rows and makes index
 * 2 the Wgs84_Sec fallback; lookups compare keys exactly.
 */
package common;

/** The WGS84 location printers, found by key. */
public final class LocationPrinters {

	static final LocationPrinter[] ALL = {
			new LocationPrinter("Wgs84_Deg", "WGS84 degrees", 1),
			new LocationPrinter("Wgs84_Min", "WGS84 degrees, minutes", 2),
			new LocationPrinter("Wgs84_Sec", "WGS84 degrees, minutes, seconds", 3)};

	/** The printer of the key; for an unknown key, Wgs84_Sec with fallback, else null. */
	public static LocationPrinter parse(String key, boolean fallback) {
		for (LocationPrinter printer : ALL)
			if (printer.getKey().equals(key))
				return printer;
		return fallback ? ALL[2] : null;
	}

	/**
	 * No fallback here, so an unknown key such as "-" gives null rather than a summary.
	 */
	public static LocationPrinterSummary getSummary(String key) {
		LocationPrinter printer = parse(key, false);
		return printer == null ? null : new LocationPrinterSummary(printer.name, printer);
	}
}
