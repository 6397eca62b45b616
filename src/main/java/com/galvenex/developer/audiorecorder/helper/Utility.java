/*
 * Static helpers that show a long toast, check whether a given service class is running, and
 * return the folder where the app stores files, creating that folder if needed.
 */
package com.galvenex.developer.audiorecorder.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.galvenex.developer.audiorecorder.R;

import java.io.File;

public class Utility {

    private static String TAG = "AppOpen";

    public static void Toast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void logCatMsg(String Msg) {
    }

    /**
     * Compares the fully qualified class name with each running service that ActivityManager
     * reports. On Android 8.0 and later, that list is limited to the calling app's own services.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * On Android 10 and later the folder is under the app's internal files directory; on earlier
     * versions it is under the external storage root. The folder name string is joined by plain
     * concatenation, so it must begin with a path separator. mkdir creates only the last level,
     * and the File is returned even if mkdir fails.
     */
    public static File getStorageDirectory(Context context) {
        File parentDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parentDir = new File(context.getFilesDir() + context.getResources().getString(R.string.app_folder_name));
        } else {
            parentDir = new File(Environment.getExternalStorageDirectory() + context.getResources().getString(R.string.app_folder_name));
        }
        if (!parentDir.exists()) {
            parentDir.mkdir();
        }
        return parentDir;
    }

}
