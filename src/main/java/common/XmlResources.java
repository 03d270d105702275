/*
 * Exposes the preferences XML resource id as a constant.
 */
package common;

import net.zenvaro.core.app.R;

/** XML resources. */
public final class XmlResources {
	public static final int PREFERENCES = R.xml.preferences;
}
