/*
 * Touch and drawing tests of CropView. They feed synthetic MotionEvents through dispatchTouchEvent
 * to a view opened by CropActivityTest.launch. The setup pins the starting box, so every expected
 * rectangle below is traced from it.
 */
package com.SelvaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A 640x480 photo in the default 320x470 screen is shown at half size in (0, 115, 320, 355),
 * under the crop box (76, 151, 244, 319); minCropSize() is 150.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropViewTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private CropView view;

    @Before
    public void open() throws Exception {
        view = CropActivityTest.launch(CropActivityTest.photo(folder.getRoot(), 640, 480, null))
                .cropView;
        assertEquals(new RectF(76, 151, 244, 319), view.cropRect);
    }

    private boolean touch(int action, float x, float y) {
        // Down time, event time and meta state are all zero, because only the action and position
        // matter here.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        // The down and move events must be consumed for a drag to count, but the up event's return
        // value is not checked.
        assertTrue(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        assertTrue(touch(MotionEvent.ACTION_MOVE, toX, toY));
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    @Test
    public void bottomRightHandleGrowsTheBoxSquare() {
        // Moving the corner by (30, 10) grows the side from 168 to 198, following the horizontal
        // move. The bottom then goes to 349 to keep the box square, still above the image bottom
        // at 355.
        drag(244, 319, 274, 329);
        assertEquals(new RectF(76, 151, 274, 349), view.cropRect);
    }

    @Test
    public void draggingInsideMovesWithoutResizingAndStopsAtTheImageEdge() {
        // A 200 px move right would put the right edge at 444. It stops at the image edge 320, so
        // the left edge ends at 320 - 168 = 152, and the top and bottom are unchanged.
        drag(160, 235, 360, 235);
        assertEquals(new RectF(152, 151, 320, 319), view.cropRect);
    }

    @Test
    public void topLeftHandleStopsAtTheMinimumKeepingTheBottomEdge() {
        // A (100, 100) drag would leave a 68 px side. It is held at 150 with the bottom-right
        // corner fixed, giving a left of 244 - 150 = 94 and a top of 319 - 150 = 169.
        drag(76, 151, 176, 251);
        assertEquals(view.minCropSize(), view.cropRect.width(), 0f);
        assertEquals(new RectF(94, 169, 244, 319), view.cropRect);
    }

    @Test
    public void aTouchAwayFromTheBoxIsNotConsumed() {
        // (20, 20) lies above the shown image and far from the box, so the view leaves the event
        // unconsumed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
    }

    @Test
    public void cropRectInBitmapFloorsTheStartAndCeilsTheEnd() {
        // The box becomes (86.25, 130.5, 254.25, 298.5). Taking away the image offset (0, 115) and
        // doubling for the half-size display gives (172.5, 31, 508.5, 367), which is then floored
        // at the start and ceiled at the end.
        drag(160, 235, 170.25f, 214.5f);
        assertEquals(new Rect(172, 31, 509, 367), view.getCropRectInBitmap());
    }

    @Test
    public void theListenerGetsEachNewBox() {
        List<RectF> boxes = new ArrayList<>();
        // Each box is copied so that later use of the passed object cannot change what was
        // recorded. The down event adds no entry, so two moves give exactly two boxes.
        view.setOnCropChangeListener(r -> boxes.add(new RectF(r)));
        touch(MotionEvent.ACTION_DOWN, 160, 235);
        touch(MotionEvent.ACTION_MOVE, 170, 235);
        touch(MotionEvent.ACTION_MOVE, 170, 245);
        assertEquals(List.of(new RectF(86, 151, 254, 319), new RectF(86, 161, 254, 329)), boxes);
    }

    @Test
    public void theShadeDimsOutsideTheBoxByItsOwnAlphaOnly() {
        Bitmap white = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        view.setBitmap(white);
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        assertEquals(Color.WHITE, screen.getPixel(160, 235));
        // Pixel (160, 130) is on the image but above the box. White under black at alpha 140
        // leaves a red value of 255 - 140 = 115, give or take one for rounding.
        assertEquals(255 - 140, Color.red(screen.getPixel(160, 130)), 1);
    }
}
