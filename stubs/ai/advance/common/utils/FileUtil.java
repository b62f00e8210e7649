// Stands in for ai.advance.common.utils.FileUtil of the ADVANCE.AI liveness SDK (not served).
package ai.advance.common.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    /**
     * Text of the file of this name in the app's files directory, or null if it is missing or
     * unreadable.
     */
    public static String readFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
