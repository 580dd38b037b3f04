/*
 * Reads a raw resource fully into a String by copying it in 1 KB chunks into an in-memory buffer.
 */
package pellenia.base.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class ResourceUtil {

    private static final String CLASS_TAG = "ResourceUtil";

    public static String readTextFromResource(final Context context, final int resourceId) {
        byte[] buffer = new byte[1024];
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int size;
        try {
            while ((size = inputStream.read(buffer)) != -1) {
                // Only size bytes are written, so a final read of 300 bytes adds 300 bytes, not
                // 1024.
                byteArrayOutputStream.write(buffer, 0, size);
            }
            inputStream.close();
        } catch (final IOException e) {
            Timber.e(" Error loading html" + e.getMessage());
        }
        return byteArrayOutputStream.toString();
    }

}
