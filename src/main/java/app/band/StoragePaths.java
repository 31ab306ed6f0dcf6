/*
 * Builds path strings under the app's external Downloads files directory, for a DaRings folder and
 * its run subfolder; no directories are created here.
 */
package app.band;

import android.os.Environment;

import com.dravelio.ring.RingApplication;

import java.io.File;

public class StoragePaths {

    public static String getDaRingsDir() {
        return RingApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "DaRings";
    }

    public static String getRunDir() {
        return getDaRingsDir() + File.separator + "run";
    }
}
