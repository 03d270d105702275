/*
 * Reports whether the platform SDK level, read through SystemInfo, is at least 4.
 */
package common;

/** Drawing is scaled for screen density from SDK 4 on. */
public final class CanvasSupport {
	public static boolean isSupported() {
		return SystemInfo.getSdkVersion() >= 4;
	}
}
