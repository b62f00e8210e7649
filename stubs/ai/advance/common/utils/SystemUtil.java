// Stands in for ai.advance.common.utils.SystemUtil of the ADVANCE.AI liveness SDK (not served).
package ai.advance.common.utils;

import java.util.Locale;

public class SystemUtil {

    /**
     * The default locale, e.g. "es_MX".
     */
    public static String getLocale() {
        return Locale.getDefault().toString();
    }
}
