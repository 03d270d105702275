/*
 * Immutable key and display-name pair; the package-private constructor lets only code in common,
 * such as DistanceFormats, create one.
 */
package common;

/** A distance format: a key and a display name. */
public class DistanceFormat {

	private final String key, name;

	DistanceFormat(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
}
