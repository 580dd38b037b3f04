/*
 * Small file helpers: an existence check that warns in the log about a missing non-null file, and
 * a file-size lookup in whole kilobytes or megabytes.
 */
package pellenia.base.camera.utils;

import java.io.File;

import timber.log.Timber;

public class FileUtils {

    private static final String TAG = "FileUtils";

    public enum FileSizeUnits{KB, MB};

    public static boolean exist(File file){

        if (file != null && !file.exists()) {
            Timber.w("file NOT exists! file: " + file.getName() + ", path: " + file.getPath());
        }

        return file != null && file.exists();
    }

    public static long size(final File file, final FileSizeUnits unit){
        // Integer division truncates, so 1,500,000 bytes gives 1464 KB and 1 MB; a null unit
        // leaves the result at 0.
        long size = 0;

        if(FileSizeUnits.KB.equals(unit)){
            size = file.length() / 1024; // Size in KB
        } else if(FileSizeUnits.MB.equals(unit)){
            size = file.length() / 1024 / 1024; // Size in MB
        }

        return size;
    }

}
