package common;

import net.zenvaro.core.app.R;

/** XML resources. */
public final class XmlResources {
	public static final int XML = R.xml.preferences;
}
