// Stand-in for Toasty (es.dmoral.toasty): the plain toast the callers use.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, int messageRes) {
        return normal(context, context.getString(messageRes));
    }
}
