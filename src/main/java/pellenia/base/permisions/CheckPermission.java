/*
 * Static helpers for Android runtime permissions. Every request method is gated on
 * requireRuntimePermissions, which is true on API 23 (M) and above. Below that level
 * checkPermisionsWithTask runs its task at once and checkPermissions does nothing. On newer
 * devices the helpers ask ContextCompat.checkSelfPermission and, for anything not granted, call
 * requestPermissions with the caller's code. The answer then arrives in the activity's
 * onRequestPermissionsResult, where isPermissionGranted(int[]) can read it.
 */
package pellenia.base.permisions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CheckPermission
{
    private static final String CLASS_TAG = "CheckPermission";

    /**
     * These codes come back in onRequestPermissionsResult to tell which request finished, so each
     * value here is distinct.
     */
    public static final int RUNTIME_PERMISSION_REQUEST_CODE_MULTIPERMISSIONS = 10;
    public static final int RUNTIME_PERMISSION_REQUEST_CODE_GET_ACCOUNT = 100;
    public static final int RUNTIME_PERMISSION_REQUEST_CODE_CAMERA = 110;
    public static final int RUNTIME_PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 120;
    public static final int RUNTIME_PERMISSION_REQUEST_CODE_READ_EXTERNAL_STORAGE = 130;

    /**
     * Work to run once a permission is known to be held. A null task is allowed and skipped.
     */
    public interface PermisionTask
    {
        void startTask();
    }

    public static void checkPermisionsWithTask( AppCompatActivity activity, String permisionName, int permissionReqCode, PermisionTask pTask )
    {
        if ( requireRuntimePermissions() )
        {
            // If the permission is missing, only the request dialog is triggered and pTask does
            // not run here. The activity must start the task again from its result callback.
            if ( !hasPermission( activity, permisionName ) )
            {
                activity.requestPermissions( new String[] { permisionName }, permissionReqCode );
            }
            else
            {
                if ( pTask != null )
                {
                    pTask.startTask();
                }
            }
        }
        else
        {
            // Below API 23 permissions are granted at install time, so the task runs straight
            // away.
            if ( pTask != null )
            {
                pTask.startTask();
            }
        }
    }

    /**
     * Requests only the permissions not yet granted, all in one call. For example, with {CAMERA,
     * READ_EXTERNAL_STORAGE} where CAMERA is already granted, only READ_EXTERNAL_STORAGE is
     * requested. Nothing is requested when all are granted or the array is empty.
     */
    public static void checkPermissions( AppCompatActivity activity, String permissions[], int reqCode )
    {
        if ( requireRuntimePermissions() )
        {
            List<String> permissionsNeeded = new ArrayList<String>();

            for ( String s : permissions )
            {
                if ( ContextCompat.checkSelfPermission( activity, s ) != PackageManager.PERMISSION_GRANTED )
                {
                    permissionsNeeded.add( s );
                }
            }

            if ( !permissionsNeeded.isEmpty() )
            {
                ActivityCompat.requestPermissions( activity, permissionsNeeded.toArray( new String[ permissionsNeeded.size() ] ), reqCode );
            }
        }
    }

    public static void checkPermissions( Context context, String permissions[], int reqCode )
    {
        if ( requireRuntimePermissions() )
        {
            List<String> permissionsNeeded = new ArrayList<String>();

            for ( String s : permissions )
            {
                if ( ContextCompat.checkSelfPermission( context, s ) != PackageManager.PERMISSION_GRANTED )
                {
                    permissionsNeeded.add( s );
                }
            }

            if ( !permissionsNeeded.isEmpty() )
            {
                // The cast requires the Context to be an Activity, or it throws
                // ClassCastException. It is only reached when at least one permission is missing.
                ActivityCompat.requestPermissions( (Activity) context, permissionsNeeded.toArray( new String[ permissionsNeeded.size() ] ), reqCode );
            }
        }
    }

    public static boolean hasPermission( Context context, String permission )
    {
        if ( ContextCompat.checkSelfPermission( context, permission ) == PackageManager.PERMISSION_GRANTED )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean hasPermission( AppCompatActivity activity, String permission )
    {
        if ( ContextCompat.checkSelfPermission( activity, permission ) == PackageManager.PERMISSION_GRANTED )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reads only the first entry, so it fits single-permission requests. An empty array, which a
     * cancelled request produces, counts as denied.
     */
    public static boolean isPermissionGranted( int[] grantResults )
    {
        if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Same test as hasPermission, but it also logs the permission and its outcome at debug level.
     */
    public static boolean isPermissionGranted( Context context, String permission )
    {
        boolean result = ContextCompat.checkSelfPermission( context, permission ) == PackageManager.PERMISSION_GRANTED;
        Timber.d( "isPermissionGranted, permission: " + permission + ", GRANTED status: " + result );

        return result;
    }

    public static boolean isNewVersion()
    {
        return requireRuntimePermissions();
    }

    public static boolean requireRuntimePermissions()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
