/*
 * Logs a throwable with the context's simple class name as tag: report at warning level,
 * reportError at error level through ErrorLogger.
 */
package common;

import android.content.Context;
import android.util.Log;

/** Reports errors to the log: report as warnings, reportError as errors. */
public final class ErrorReporter {
	public static void report(Context context, Throwable t, String where) {
		Log.w(context.getClass().getSimpleName(), where, t);
	}

	public static void reportError(Context context, Throwable t, String where) {
		ErrorLogger.log(context, t, where);
	}
}
