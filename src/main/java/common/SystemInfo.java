/*
 * Returns the running platform's SDK level from Build.VERSION.SDK_INT.
 */
package common;

import android.os.Build;

/** System information. */
public final class SystemInfo {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
