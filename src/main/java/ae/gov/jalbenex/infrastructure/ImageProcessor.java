/*
 * One instance, created with the application context, reads a picture through the ContentResolver,
 * decodes it and returns it as base64 JPEG text. initialize must run before getBase64String,
 * because the resolver is set only there.
 */
package ae.gov.jalbenex.infrastructure;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns picked or captured pictures into the base64 JPEG text the attachment upload sends.
 */
public class ImageProcessor {

    /**
     * JPEG quality on Bitmap.compress's 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    private static ImageProcessor INSTANCE;

    private final Context context;
    private ContentResolver contentResolver;

    public static ImageProcessor getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ImageProcessor(context.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * The instance made at start-up by getInstance(Context).
     */
    public static ImageProcessor getInstance() {
        // Null until getInstance(Context) has run.
        return INSTANCE;
    }

    private ImageProcessor(Context context) {
        this.context = context;
    }

    public void initialize() {
        contentResolver = context.getContentResolver();
    }

    /**
     * The picture re-encoded as JPEG, in base64; null when it cannot be read.
     */
    public String getBase64String(Uri pictureUri) {
        // An unreadable or missing uri throws an IOException such as FileNotFoundException, which
        // turns into null below; the stream is closed in every case.
        try (InputStream in = contentResolver.openInputStream(pictureUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data that is not an image.
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            // NO_WRAP keeps the text on a single line with no line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
