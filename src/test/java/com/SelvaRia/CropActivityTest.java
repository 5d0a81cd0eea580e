/*
 * Robolectric tests of CropActivity, run with native graphics. Each test writes a real JPEG into a
 * temporary folder, may tag it with an EXIF Orientation, and starts the activity on its file URI.
 * It then checks the loaded bitmap, the CropView that bitmap feeds, the paths that end in
 * finishing, and the result the buttons hand back. CropViewTest reuses photo and launch to open
 * its view the same way.
 */
package com.SelvaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** A JPEG of the given size, with the EXIF Orientation where it is not null. */
    static Uri photo(File dir, int width, int height, String orientation) throws Exception {
        // A unique temp name lets one test write several photos into the same folder without
        // clashes.
        File file = File.createTempFile("photo", ".jpg", dir);
        // Only the pixel size matters here, so the image is left blank.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        return Uri.fromFile(file);
    }

    static CropActivity launch(Uri uri) {
        Intent intent = new Intent().putExtra("photo_dir", "/photos/trip");
        // Leaving image_uri out exercises the finish-without-photo path, while photo_dir is always
        // sent and is checked again in the done test.
        if (uri != null) intent.putExtra("image_uri", uri.toString());
        // setup() takes the activity through create, start and resume, so the view is built before
        // the asserts run.
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheDownsampledRotatedPhotoUnderASquareCropBox() throws Exception {
        // A 5000x3000 photo tagged 6 (a 90 degree clockwise turn in EXIF) must load as 1500x2500.
        // Halving gives 2500x1500, and the quarter turn swaps width and height.
        CropActivity activity = launch(photo(folder.getRoot(), 5000, 3000, "6"));

        assertEquals(1500, activity.loadedBitmap.getWidth());
        assertEquals(2500, activity.loadedBitmap.getHeight());
        CropView view = activity.cropView;
        assertSame(activity.loadedBitmap, view.image);
        // The crop box must be square, non-empty and lie inside the rectangle where the image is
        // shown.
        assertEquals(view.cropRect.width(), view.cropRect.height(), 0f);
        assertTrue(view.cropRect.width() > 0);
        assertTrue(new RectF(view.imageRect).contains(view.cropRect));
    }

    @Test
    public void finishesWithoutAPhotoOrWhenItCannotBeOpened() {
        // A missing image_uri and a file that does not exist both end in finishing, and the failed
        // load leaves no bitmap behind.
        assertTrue(launch(null).isFinishing());
        CropActivity missing = launch(Uri.fromFile(new File(folder.getRoot(), "missing.jpg")));
        assertTrue(missing.isFinishing());
        assertNull(missing.loadedBitmap);
    }

    @Test
    public void appliesExifRotationByItsOrientationTag() throws Exception {
        // This activity finishes for lack of a photo, but applyExifRotation can still be called on
        // it directly.
        CropActivity activity = launch(null);
        Bitmap bmp = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bmp.setPixel(0, 0, Color.RED);

        // Orientation 3 is a 180 degree turn, so the red top-left pixel of the 4x2 bitmap lands at
        // the bottom-right, (3, 1).
        Bitmap upsideDown = activity.applyExifRotation(photo(folder.getRoot(), 4, 2, "3"), bmp);
        assertEquals(4, upsideDown.getWidth());
        assertEquals(Color.RED, upsideDown.getPixel(3, 1));

        // Orientation 8 is a quarter turn counter-clockwise, so 4x2 becomes 2x4 and the top-left
        // pixel moves to the bottom-left, (0, 3).
        Bitmap turned = activity.applyExifRotation(photo(folder.getRoot(), 4, 2, "8"), bmp);
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        assertEquals(Color.RED, turned.getPixel(0, 3));

        // With no tag, the very same bitmap object comes back.
        assertSame(bmp, activity.applyExifRotation(photo(folder.getRoot(), 4, 2, null), bmp));
    }

    @Test
    public void doneHandsBackThePhotoDirAndCancelAndCloseDoNot() throws Exception {
        Uri uri = photo(folder.getRoot(), 40, 30, null);

        CropActivity done = launch(uri);
        // Done finishes with RESULT_OK and returns the photo_dir extra the activity was started
        // with.
        done.findViewById(R.id.done_button).performClick();
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertEquals("/photos/trip", shadowOf(done).getResultIntent().getStringExtra("photo_dir"));

        // Cancel and close each get a fresh launch and must finish without RESULT_OK.
        for (int button : new int[] {R.id.cancel_button, R.id.close_button}) {
            CropActivity activity = launch(uri);
            activity.findViewById(button).performClick();
            assertTrue(activity.isFinishing());
            assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
