/*
 * Keeps one lazily made instance bound to the application context and appends a dated block per
 * error to a private file.
 */
package ae.gov.jalbenex.infrastructure;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Appends error reports to a file in the app's private storage.
 */
public class ErrorLogger {

    private static final String LOG_FILE = "error_log.txt";

    private static ErrorLogger INSTANCE;

    private final File logFile;

    public static ErrorLogger getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context is kept, so no activity is held by the singleton.
            INSTANCE = new ErrorLogger(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private ErrorLogger(Context context) {
        logFile = new File(context.getFilesDir(), LOG_FILE);
    }

    public void appendErrorToFile(String error) {
        // Append mode keeps earlier entries; each call opens and closes the file again.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write("---- " + new Date() + "\n" + error + "\n");
        } catch (IOException e) {
            // Write failures are only printed, so callers never see them.
            e.printStackTrace();
        }
    }
}
