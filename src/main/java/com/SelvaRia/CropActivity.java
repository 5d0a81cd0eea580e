/*
 * Shows a picked image in a CropView so the user can frame it. onCreate sets up system-bar
 * handling by API level and wires the close, cancel and done buttons. It then reads the image_uri
 * extra, decodes the image downsampled so its longest side stays under 4096 pixels, straightens it
 * with applyExifRotation and hands it to the view. A missing URI, a stream that won't open or any
 * load exception ends the activity with no result set.
 */
package com.SelvaRia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerImpl;
import androidx.core.view.WindowInsetsControllerImpl26;

import java.io.InputStream;

public class CropActivity extends Activity {

    public static final int REQUEST_CODE = 0;

    /**
     * Displays the bitmap and holds the selection; it is looked up after setContentView, so it is
     * null before that point.
     */
    public CropView cropView;
    /**
     * Downsampled bitmap, replaced by the rotated copy when the EXIF tag asks for a rotation.
     */
    public Bitmap   loadedBitmap;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_crop);

        // Apply window configuration
        View root = findViewById(R.id.crop_root);
        Window window = getWindow();

        // From API 35 the content extends behind the system bars; the listener returns the insets
        // unchanged, so nothing here pads the root for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false);

            root.setOnApplyWindowInsetsListener((v, insets) -> {
                // Return the insets without modification
                return insets;
            });
        }

        // Older versions keep the decor fitting system windows, so the layout sits inside the
        // bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }

        // The insets controller implementation depends on the platform version
        SoftwareKeyboardControllerCompat keyboard = new SoftwareKeyboardControllerCompat(root);
        // Navigation bars are hidden through a controller class chosen by API level.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= Build.VERSION_CODES.R
                ? new WindowInsetsControllerImpl(window, keyboard, 1)
                : sdk >= Build.VERSION_CODES.O
                ? new WindowInsetsControllerImpl26(window, keyboard, 0)
                : new WindowInsetsControllerImpl(window, keyboard, 0)).hideNavigationBars();
        // Status bars stay visible: on API 30 and up through a second controller, below that by
        // clearing the fullscreen flag.
        if (sdk >= Build.VERSION_CODES.R) {
            SoftwareKeyboardControllerCompat showKeyboard =
                    new SoftwareKeyboardControllerCompat(root);
            (sdk >= Build.VERSION_CODES.R
                    ? new WindowInsetsControllerImpl(window, showKeyboard, 1)
                    : sdk >= Build.VERSION_CODES.O
                    ? new WindowInsetsControllerImpl26(window, showKeyboard, 0)
                    : new WindowInsetsControllerImpl(window, showKeyboard, 0)).showStatusBars();
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        cropView = findViewById(R.id.crop_view);

        findViewById(R.id.close_button).setOnClickListener(v -> finish());
        findViewById(R.id.cancel_button).setOnClickListener(v -> finish());

        // The result carries only the photo_dir extra copied from the launching intent, with
        // RESULT_OK.
        findViewById(R.id.done_button).setOnClickListener(v -> {
            Intent result = new Intent();
            String photoDir = getIntent().getStringExtra("photo_dir");
            result.putExtra("photo_dir", photoDir);
            setResult(RESULT_OK, result);
            finish();
        });

        String uriStr = getIntent().getStringExtra("image_uri");
        // Without a URI there is nothing to show, so the activity closes at once.
        if (uriStr == null) { finish(); return; }
        Uri uri = Uri.parse(uriStr);

        try {
            // The first pass reads only the dimensions and uses up the stream, which is why a
            // second stream is opened for the real decode.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream ins = getContentResolver().openInputStream(uri);
            if (ins == null) { finish(); return; }
            BitmapFactory.decodeStream(ins, null, opts);
            ins.close();

            // The sample doubles while halving again would still leave the longest side at 2048 or
            // more. Example: for 5000x3000, 5000 / 2 = 2500 makes the sample 2, and 5000 / 4 =
            // 1250 stops the loop, so the decode is about 2500x1500; a 4000-pixel side keeps
            // sample 1.
            int max = 2048, sample = 1, w = opts.outWidth, h = opts.outHeight;
            while (Math.max(w, h) / (sample * 2) >= max) sample *= 2;

            BitmapFactory.Options bmOpts = new BitmapFactory.Options();
            bmOpts.inSampleSize = sample;
            ins = getContentResolver().openInputStream(uri);
            if (ins == null) { finish(); return; }
            loadedBitmap = BitmapFactory.decodeStream(ins, null, bmOpts);
            ins.close();

            // Rotating after downsampling means the rotated copy is made from the smaller bitmap.
            loadedBitmap = applyExifRotation(uri, loadedBitmap);
            cropView.setBitmap(loadedBitmap);
        } catch (Exception e) {
            // Any decode or I/O failure is logged and closes the activity.
            Log.e("CropActivity", "Failed to load image", e);
            finish();
        }
    }

    /**
     * Reads EXIF from a fresh stream on the same URI and returns a rotated copy only for the 90,
     * 180 and 270 orientations. Any other value, including mirrored ones, and a missing or
     * non-numeric tag return bmp itself. Example: a 4000x3000 bitmap tagged ROTATE_90 comes back
     * 3000x4000. Read errors are logged and also give back bmp.
     */
    public final Bitmap applyExifRotation(Uri uri, Bitmap bmp) {
        try {
            InputStream ins = getContentResolver().openInputStream(uri);
            if (ins == null) return bmp;
            ExifInterface exif;
            try {
                exif = new ExifInterface(ins);
            } finally {
                // ExifInterface parses in its constructor, so the stream can be closed right
                // after, even if parsing throws.
                ins.close();
            }

            String attr = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            int orient;
            if (attr != null) {
                try {
                    orient = Integer.parseInt(attr);
                } catch (NumberFormatException nfe) {
                    orient = ExifInterface.ORIENTATION_NORMAL;
                }
            } else {
                orient = ExifInterface.ORIENTATION_NORMAL;
            }

            // EXIF orientation: 6 = 90°, 3 = 180°, 8 = 270°
            int degrees = 0;
            switch (orient) {
                case ExifInterface.ORIENTATION_ROTATE_90:  degrees = 90;  break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            }
            if (degrees == 0) return bmp;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // filter=true smooths the resampled pixels; the result is a new bitmap built from bmp.
            return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (Exception e) {
            Log.w("CropActivity", "Could not read EXIF", e);
            return bmp;
        }
    }
}
