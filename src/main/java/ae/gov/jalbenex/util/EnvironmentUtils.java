/*
 * Chooses a storage root and a shareable file URI by Android version. Through API 28 it uses
 * shared external storage and file URIs; from API 29 on it uses the app-specific directory and
 * FileProvider content URIs.
 */
package ae.gov.jalbenex.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class EnvironmentUtils {

    public static String getExternalStorageDir(Context context){
        if(Build.VERSION.SDK_INT <= 28){
            return Environment.getExternalStorageDirectory().toString();
        }
        else{
            return context.getExternalFilesDir(null).getAbsolutePath();
        }
    }

    public static Uri getFileUri(Context context, File file){
        if(Build.VERSION.SDK_INT <= 28){
            return Uri.fromFile(file);
        }
        else{
            // The authority must match a FileProvider declared in the manifest.
            return FileProvider.getUriForFile(context, "ae.gov.jalbenex.g2g.fileprovider", file);
        }
    }

}
