/*
 * Exposes two string resource ids under shorter constant names.
 */
package common;

import net.zenvaro.core.app.R;

/** String resources. */
public final class Strings {
	public static final int DEFAULT_DISTANCE = R.string.default_distance, NO_LOCATION = R.string.no_location;
}
