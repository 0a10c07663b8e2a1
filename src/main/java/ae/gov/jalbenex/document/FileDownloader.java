/*
 * Downloads a URL into a given file over HttpURLConnection, sending language, bearer token and
 * request-info headers. It copies the body in 1 MiB chunks and then calls the listener on the
 * calling thread. Any failure is recorded and passed to onFailure.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    private static final int MEGABYTE = 1024 * 1024;

    public static void downloadFile(String fileUrl, File directory, String fileName, OnDownloadListener onDownloadListener, String accessToken) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("Accept-Language", LanguageManager.getInstance().getCurrentLanguage());
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);
            urlConnection.setRequestProperty("X-RequestParamInfo", RepositoryManager2.getInstance().getRequestArgs().getxRequestParamInfo());
            urlConnection.connect();

            InputStream inputStream = urlConnection.getInputStream();
            // The parameter named directory is the target file itself and is written directly.
            FileOutputStream fileOutputStream = new FileOutputStream(directory);

            urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;

            // read returns -1 at end of stream, which ends the loop.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }

            fileOutputStream.close();

            onDownloadListener.onSuccess(directory, fileName);

        } catch (final Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            onDownloadListener.onFailure(e);
        }
    }

    /**
     * Package-private; DocumentListView implements it to receive results.
     */
    interface OnDownloadListener {
        void onSuccess(File file, String fileName);

        void onFailure(Exception e);
    }
}
