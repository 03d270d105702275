/*
 * Wraps one keyguard lock held in a static field, so every instance toggles the same lock; the
 * first constructor call creates it.
 */
package common;

import android.app.KeyguardManager;
import android.content.Context;

/** Disables or re-enables the system keyguard through one lock for the app. */
public class KeyguardController {

	private static KeyguardManager.KeyguardLock lock;

	public KeyguardController(Context context) {
		// The lock comes from the application context, which outlives the context that made the
		// instance.
		if (lock == null)
			lock = ((KeyguardManager) context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("app");
	}

	/** true disables the keyguard, false re-enables it. */
	public void setEnabled(boolean enabled) {
		// Any instance has run the constructor, so lock is already set here.
		if (enabled)
			lock.disableKeyguard();
		else
			lock.reenableKeyguard();
	}
}
