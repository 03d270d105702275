/*
 * Writes an error-level log entry tagged with the source object's simple class name; source must
 * be non-null.
 */
package common;

import android.util.Log;

/** Logs errors. */
public final class ErrorLogger {
	public static void log(Object source, Throwable t, String where) {
		Log.e(source.getClass().getSimpleName(), where, t);
	}
}
