/*
 * Holds the fixed list of distance formats and looks them up by exact key, falling back to the
 * first, metric, when a key is unknown.
 */
package common;

import java.util.ArrayList;
import java.util.Arrays;

/** The distance formats; the first is the default. */
public final class DistanceFormats {

	private static final ArrayList<DistanceFormat> ALL = new ArrayList<>(Arrays.asList(
			new DistanceFormat("metric", "Metric (km)"),
			new DistanceFormat("imperial", "Imperial (mi)"),
			new DistanceFormat("nautical", "Nautical (nmi)")));

	/**
	 * Returns a copy, so callers can't change ALL or its order.
	 */
	public static ArrayList<DistanceFormat> getAll() {
		return new ArrayList<>(ALL);
	}

	public static DistanceFormat find(String key) {
		for (DistanceFormat format : ALL)
			if (format.getKey().equals(key))
				return format;
		return null;
	}

	/**
	 * A null or unknown key finds nothing, so "km" gives the metric format.
	 */
	public static DistanceFormat findOrDefault(String key) {
		DistanceFormat format = find(key);
		return format != null ? format : ALL.get(0);
	}
}
