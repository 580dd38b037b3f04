/*
 * Reads facts about a stored photo: an orientation label, the raw EXIF orientation tag, a rotation
 * in degrees, the pixel resolution and the GPS position. The resolution and orientation-label
 * methods decode the full bitmap to read its sides. The other methods use ExifInterface and
 * swallow IOException, returning a fallback of null, 0 or an empty string instead of throwing.
 * Every method is static and stands alone, taking the photo File directly.
 */
package pellenia.base.camera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class PhotoUtils {

    private static final String CLASS_TAG = "PhotoUtils";

    /**
     * Maps the two orientation cases to the lowercase strings that orientation() returns.
     */
    private enum Orientation {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape");

        private final String value;
        Orientation(String v) {
            value = v;
        }
        public String getValue() { return value; }
    }

    /**
     * Decodes the full bitmap just to compare sides. A square image counts as landscape.
     */
    public static String orientation(File file) {
        String imageFilePath = file.getPath();
        Bitmap bmp = BitmapFactory.decodeFile(imageFilePath);
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        Orientation orientation = height > width ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
        return orientation.getValue();
    }

    /**
     * Returns the raw EXIF orientation tag as text, or null when the file is null or missing, the
     * tag is absent, or reading fails.
     */
    public static String orientationNumber(File file) {
        if(!FileUtils.exist(file)){
            return null;
        }

        String orientation = null;

        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);

            Timber.d("orientationNum: %s", orientation);

        } catch (IOException e) {
            Timber.e("orientationNumber, e: %s", e.getMessage());
            e.printStackTrace();
        }

        return orientation;
    }

    /**
     * Converts the EXIF orientation tag to a rotation of 0, 90, 180 or 270 degrees; paths ending
     * in .png skip EXIF reading and get 0, as does any read failure.
     */
    public static int getCameraPhotoOrientation(File file) {
        int rotate = 0;
        ExifInterface exif = null;

        final String imageFilePath = file.getAbsolutePath();

        Timber.d("getCameraPhotoOrientation, imageFilePath: %s", imageFilePath);

        if(!imageFilePath.endsWith(".png")){
            try {
                exif = new ExifInterface(imageFilePath);
                String exifOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                Timber.d("exifOrientation: %s", exifOrientation);
                // A missing tag defaults to ORIENTATION_NORMAL, so it yields 0.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                Timber.d("orientation :%s", orientation);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        rotate = 0;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;
                    case ExifInterface.ORIENTATION_UNDEFINED:
                        rotate = 0;
                        break;
                    // Any other tag value, such as a flipped or transposed orientation, yields 90.
                    default:
                        rotate = 90;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Timber.d("rotate :%s", rotate);

        return rotate;

    }

    /**
     * Returns the decoded size as width then height, so a 4000 by 3000 photo gives "4000x3000".
     */
    public static String resolution(File file) {
        String imageFilePath = file.getPath();
        Bitmap bmp = BitmapFactory.decodeFile(imageFilePath);
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        return width + "x" +height;
    }

    /**
     * Returns latitude and longitude joined by a semicolon, such as "48.85;2.35", or an empty
     * string when the file has no GPS tags or cannot be read.
     */
    public static String gps(File file) {
        String coords = "";

        try {
            ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
            float[] latLong = new float[2];
            if (exifInterface.getLatLong(latLong)) {

                Timber.d("Latitude: " + latLong[0]);
                Timber.d("Longitude: " + latLong[1]);
                coords = latLong[0] + ";" + latLong[1];
            }

        } catch (IOException e) {
            Timber.e("file not exists!, error: " + e.getMessage());
            e.printStackTrace();
        }

        return coords;
    }
}
