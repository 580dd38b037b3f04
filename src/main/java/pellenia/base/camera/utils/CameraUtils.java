package pellenia.base.camera.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import pellenia.base.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * Static helpers for checking camera availability, building photo file paths, and downscaling,
 * rotating and saving photos.
 */
public class CameraUtils {

    private static final String CLASS_TAG = "CameraUtils";
    private static final String DCIM_CAMERA_DIR = "Camera";

    /**
     * Returns true only when the package manager reports FEATURE_CAMERA.
     */
    public static boolean checkCameraHardware(Context context) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Returns the DCIM/Camera path whether or not it exists. If mkdirs fails, the same path is
     * still returned, so callers cannot assume the directory is there.
     */
    private static File getExternalMediaStorageDirectory() {
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        file = new File(file, DCIM_CAMERA_DIR);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Timber.e("getOutputMediaFile, mkdirs FAILED");
                File pictDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                file = new File(pictDir, DCIM_CAMERA_DIR);
            }
        }
        return file;
    }
    @SuppressLint("SimpleDateFormat")
    public static File getOutputMediaFile(Context context) {
        File file = getExternalMediaStorageDirectory();
        String imageFilePath = file + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File   mediaFile = new File(imageFilePath);
        Uri    imageUri  = Uri.fromFile(mediaFile);

        // Both branches only log. The returned file does not depend on the storage state.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Timber.i("getOutputMediaFile. EXTERNAL SD exists");
            Timber.i("getOutputMediaFile, EXTERNAL SD, file name:" + mediaFile.getName() + ", path: " + mediaFile.getPath());
            Timber.i("getOutputMediaFile. EXTERNAL SD, ext-imageUri: " + imageUri);
        } else {
            Timber.i("getOutputMediaFile, INTERNAL file name:" + mediaFile.getName() + ", path: " + mediaFile.getPath());
            Timber.i("getOutputMediaFile. EXTERNAL SD, ext-imageUri: " + imageUri);
        }
        return mediaFile;
    }

    @SuppressLint("SimpleDateFormat")
    public static File createImageFile() {
        String imageFileName = "Img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = new File(Environment.getExternalStorageDirectory(),Environment.DIRECTORY_PICTURES);
        return new File(storageDir, imageFileName+".jpg");
    }

    @SuppressLint("NewApi")
    public static File saveScaledPhotoToFile(File file, final Context context){
        // resize photo
        Bitmap imageBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        double imageHeight = imageBitmap.getHeight();
        double imageWidth = imageBitmap.getWidth();
        // For a 4000x3000 photo, widthBaseRatio is 1.333 and heightBaseRatio is 0.75.
        double widthBaseRatio = imageWidth / imageHeight;
        double heightBaseRatio = imageHeight / imageWidth;

        // getScaledBitmap takes dstHeight before dstWidth. Both are 1024 here, so the order has no
        // effect yet.
        Bitmap scaledBitmap = getScaledBitmap(imageBitmap, (int) imageWidth, (int) imageHeight, widthBaseRatio, heightBaseRatio, 1024, 1024);

        // The orientation is read from the source file, because compressing a Bitmap writes no
        // EXIF data.
        float imageOrientation = PhotoUtils.getCameraPhotoOrientation(file);
        Bitmap finalBitmap = rotateBitmap(scaledBitmap,  imageOrientation);
        File resizedFile = file;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        try {
            // The folder name is the app name uppercased with spaces replaced by underscores; "My
            // App" becomes "MY_APP".
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.app_name).replace(" ", "_").toUpperCase());
            resizedFile = new File(dir + File.separator + file.getName());
            // mkdirs also returns false when the directory already exists, so a false result is
            // not an error by itself.
            boolean result = dir.mkdirs();

            Timber.d("saveScaledPhotoToFile, created path dir: " + dir + ", result: " + result);

            FileOutputStream fo;
            // An existing file with the same name is truncated and overwritten.
            if(resizedFile.exists()) {
                fo = new FileOutputStream(resizedFile);
            } else {
                resizedFile.createNewFile();
                fo = new FileOutputStream(resizedFile);
            }
            try {
                fo.write(outputStream.toByteArray());
                fo.flush();
            } finally {
                fo.close();
            }
            // The scan makes the file visible to gallery apps. It completes asynchronously, and
            // the callback only logs.
            MediaScannerConnection.scanFile(context, new String[] {
                            resizedFile.toString() },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        public void onScanCompleted(String path, Uri uri) {
                            Timber.i("ExternalStorage, Scanned " + path + ":");
                            Timber.i("ExternalStorage, -> uri=" + uri);
                        }
                    });
        } catch (IOException e) {
            Timber.e("saveScaledPhotoToFile, Can not write resized file to path: " + file.getAbsolutePath());
            e.printStackTrace();
            resizedFile = file;
        } finally {
            // finalBitmap may be the decoded bitmap itself when no scaling or rotation happened.
            // It is recycled on both success and failure, so it must not be used afterwards.
            finalBitmap.recycle();
        }
        return resizedFile;
    }

    /**
     * Scales the bitmap down when it exceeds the requested destination dimensions.
     * @param bitmap The bitmap to scale
     * @param srcWidth Original bitmap source width
     * @param srcHeight Original bitmap source height
     * @param widthBasedRatio The ratio based on the width of the image
     * @param heightBasedRatio The ratio based on the height of the image
     * @param dstHeight The requested destination height to which the image will be resized
     * @param dstWidth The requested destination width to which the image will be resized
     * @return The scaled bitmap, or the given bitmap if no scaling was needed
     */
    private static Bitmap getScaledBitmap(Bitmap bitmap, int srcWidth, int srcHeight, double widthBasedRatio,
                                          double heightBasedRatio, int dstHeight, int dstWidth) {

        // A square image is scaled from its height, like a portrait image.
        if(srcWidth > dstWidth || srcHeight > dstHeight){

            Timber.v(String.format("getScaledBitmap, RESIZING bitmap FROM %sx%s ", srcWidth, srcHeight));

            if(srcWidth > srcHeight){
                bitmap = scaleDimensFromWidth(bitmap, dstWidth, srcHeight, heightBasedRatio);
            } else {
                bitmap = scaleDimensFromHeight(bitmap, dstHeight, srcHeight, widthBasedRatio);
            }

            Timber.v(String.format("getScaledBitmap, RESIZED bitmap TO %sx%s ", bitmap.getWidth(), bitmap.getHeight()));

        }

        return bitmap;
    }

    /**
     * Scales bitmap dimensions from its given height
     * @param bitmap The bitmap instance to scale
     * @return The scaled bitmap
     */
    private static Bitmap scaleDimensFromHeight(Bitmap bitmap, int maxHeight, int srcHeight, double widthBasedRatio){
        // The result can exceed maxHeight. With srcHeight 4000 and maxHeight 1024 this gives
        // max(1024, 2200) = 2200, and width 2200 * 0.75 = 1650. With srcHeight 1500 it gives 1024.
        int dstHeight = (int) Math.max(maxHeight, srcHeight * 0.55);
        int dstWidth = (int) (dstHeight * widthBasedRatio);
        bitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
        return bitmap;
    }

    /**
     * Scales bitmap dimensions from its given width
     * @param bitmap The bitmap instance to scale
     * @return The scaled bitmap
     */
    private static Bitmap scaleDimensFromWidth(Bitmap bitmap, int maxWidth, int srcHeight, double heightBasedRatio){
        // This is based on srcHeight, not width. For 4000x3000 it gives max(1024, 2250) = 2250
        // wide and 2250 * 0.75 = 1687 high.
        int dstWidth = (int) Math.max(maxWidth, srcHeight * 0.75);
        int dstHeight = (int) (dstWidth * heightBasedRatio);
        bitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
        return bitmap;
    }

    /**
     * Rotate the bitmap given the corresponding degree
     * @param bitmap The bitmap instance to rotate
     * @param degree The angle to rotate the bitmap
     * @return The rotated bitmap
     */
    public static Bitmap rotateBitmap(final Bitmap bitmap, final float degree){
        // Only images wider than tall are rotated. Portrait and square bitmaps are returned as the
        // same instance, unrotated.
        Matrix matrix = new Matrix();
        int h = bitmap.getHeight();

        if(bitmap.getWidth() > h) {
            matrix.setRotate(degree);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }
}
