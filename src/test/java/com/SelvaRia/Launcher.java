/*
 * A single test used as a command-line tool. If the photo fails to load, it only prints whether
 * the activity is finishing. Otherwise it prints the bitmap size and crop box, then takes a
 * screenshot before any button tap, so the shot shows the starting crop box. The screen from the
 * qualifiers is 720x1280 px, which is 360x640 dp at xhdpi's factor of two.
 */
package com.SelvaRia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: starts CropActivity on the photo given by -Dphoto, prints its state, saves a
 * PNG of the screen to target/crop-screen.png and, with -Dpress=done, cancel or close, taps that
 * button. Run by the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        File photo = new File(System.getProperty("photo"));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .putExtra("image_uri", Uri.fromFile(photo).toString())
                .putExtra("photo_dir", photo.getAbsoluteFile().getParent());
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        if (activity.loadedBitmap == null) {
            System.out.println("not loaded; finishing: " + activity.isFinishing());
            return;
        }
        System.out.println("bitmap: " + activity.loadedBitmap.getWidth() + "x"
                + activity.loadedBitmap.getHeight());
        System.out.println("crop box in bitmap: " + activity.cropView.getCropRectInBitmap());

        // The decor view covers the whole window, so the shot includes the buttons as well as the
        // crop view.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so target must already exist for the
        // stream to open.
        File png = new File("target/crop-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());

        String press = System.getProperty("press", "");
        if (press.isEmpty()) return;
        // The button is looked up by resource name, so press=cancel resolves to cancel_button.
        activity.findViewById(activity.getResources()
                .getIdentifier(press + "_button", "id", activity.getPackageName())).performClick();
        System.out.println("result code: " + shadowOf(activity).getResultCode()
                + ", finishing: " + activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // Prints null when the tap set no result intent.
        System.out.println("photo_dir: " + (result == null ? null : result.getStringExtra("photo_dir")));
    }
}
