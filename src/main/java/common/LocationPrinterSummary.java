/*
 * Pairs a display name with its printer; isValid is false when either is null.
 */
package common;

/** A location printer with its display name. */
public class LocationPrinterSummary {

	public final String name;
	public final LocationPrinter formatter;

	LocationPrinterSummary(String name, LocationPrinter formatter) {
		this.name = name;
		this.formatter = formatter;
	}

	public boolean isValid() {
		return name != null && formatter != null;
	}
}
