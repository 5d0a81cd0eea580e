/*
 * Draws a bitmap scaled to fit and centred in the view, dims everything outside a square
 * selection, and lets the user drag eight handles or the whole square with one finger.
 * updateCropRect derives imageRect, where the bitmap is drawn, and an initial cropRect from the
 * view size and the bitmap. It runs from setBitmap once the view has a size and from onSizeChanged
 * once a bitmap is set, so either order works. Each drag step keeps the selection square, inside
 * imageRect and no smaller than minCropSize, then notifies the listener; getCropRectInBitmap maps
 * the selection back to bitmap pixels.
 */
package com.SelvaRia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import crop.OnCropChangeListener;

public class CropView extends View {

    public Bitmap image;
    /**
     * Translucent black (alpha 140 of 255) laid over the area outside the selection.
     */
    public final Paint shadePaint  = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint gridPaint   = new Paint();
    public final Paint handlePaint = new Paint();

    /**
     * Bounds of the drawn bitmap in view pixels; every selection limit is measured against it.
     */
    public Rect  imageRect = new Rect();
    /**
     * Current selection in view pixels; each update assigns a new RectF instead of changing this
     * one in place.
     */
    public RectF cropRect  = new RectF();

    private static final int    NONE = -1;
    /**
     * Handle ids 0 to 7 match the row order of getHandlePositions, so a hit-test index is stored
     * directly as activeHandle; MOVE drags the whole square.
     */
    private static final int    TL=0, TM=1, TR=2, MR=3, BR=4, BM=5, BL=6, ML=7, MOVE=8;

    private static final float HANDLE_DP = 14;
    /**
     * Minimum side used before the bitmap has been laid out.
     */
    private static final float MIN_PX    = 100f;
    /**
     * Side of each drawn handle in pixels, also used as the hit tolerance on each axis.
     */
    public float handleSize;
    public int  activeHandle = NONE;
    /**
     * Previous pointer position; each drag step applies the change since the last event, not since
     * touch-down.
     */
    public float lastTouchX, lastTouchY;
    private OnCropChangeListener cropChangeListener;

    public CropView(Context c) { this(c, null); }
    public CropView(Context c, AttributeSet a) {
        super(c, a);
        shadePaint.setColor(Color.argb(140, 0, 0, 0));
        shadePaint.setStyle(Paint.Style.FILL);

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setAntiAlias(true);

        gridPaint.setColor(Color.argb(120, 255, 255, 255));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(true);

        handlePaint.setColor(Color.parseColor("#2196F3"));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setAntiAlias(true);
    }

    // Minimum crop side: 300 bitmap pixels mapped to view pixels, or a fixed size before layout
    public final float minCropSize() {
        if (image == null || imageRect.width() == 0) return MIN_PX;
        // Example: a 3000-pixel-wide bitmap drawn 1080 pixels wide gives 1080 / 3000 * 300 = 108
        // view pixels.
        return (float) imageRect.width() / image.getWidth() * 300f;
    }

    /**
     * Handle centres run clockwise from the top-left corner; onDraw draws the same points in the
     * same order.
     */
    private float[][] getHandlePositions() {
        float midX = cropRect.left + cropRect.width()  / 2;
        float midY = cropRect.top  + cropRect.height() / 2;
        return new float[][] {
                { cropRect.left,  cropRect.top    },
                { midX,           cropRect.top    },
                { cropRect.right, cropRect.top    },
                { cropRect.right, midY            },
                { cropRect.right, cropRect.bottom },
                { midX,           cropRect.bottom },
                { cropRect.left,  cropRect.bottom },
                { cropRect.left,  midY            },
        };
    }

    public final void drawHandle(Canvas canvas, float cx, float cy) {
        float h = handleSize / 2f;
        canvas.drawRect(cx - h, cy - h, cx + h, cy + h, handlePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // At density 3 the handles are 42 pixels across. A size change rebuilds imageRect and
        // resets the selection to its initial square.
        handleSize = HANDLE_DP * getResources().getDisplayMetrics().density;
        if (image != null) updateCropRect();
    }

    public void setBitmap(Bitmap b) {
        image = b;
        // With no size yet, onSizeChanged does this layout later.
        if (b != null && getWidth() > 0 && getHeight() > 0) updateCropRect();
        invalidate();
    }

    /**
     * Needs a non-null image and a laid-out view. Example: a 1080x1920 view and a 4000x3000 bitmap
     * give scale min(0.27, 0.64) = 0.27, so the bitmap is drawn 1080x810 with its top at 555. The
     * square starts at 70% of the shorter side, 567, raised to minCropSize if that is larger, and
     * is centred at (540, 960).
     */
    public final void updateCropRect() {
        int vw = getWidth(), vh = getHeight();
        float scale = Math.min((float) vw / image.getWidth(), (float) vh / image.getHeight());
        int dw = (int)(image.getWidth()  * scale);
        int dh = (int)(image.getHeight() * scale);
        int dl = (vw - dw) / 2, dt = (vh - dh) / 2;
        imageRect = new Rect(dl, dt, dl + dw, dt + dh);

        int initSize = Math.min(dw, dh);
        initSize = (int)(initSize * 0.7f);
        initSize = Math.max(initSize, (int) minCropSize());

        float cx = imageRect.left + dw / 2f;
        float cy = imageRect.top  + dh / 2f;
        cropRect = new RectF(cx - initSize / 2f, cy - initSize / 2f,
                cx + initSize / 2f, cy + initSize / 2f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) return;
        canvas.drawBitmap(image, null, imageRect, null);

        // The shade goes into an offscreen layer so the DST_OUT rectangle clears a hole only in
        // the shade; drawn straight onto the canvas it would also erase the bitmap underneath.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
        Paint xferPaint = new Paint();
        // The paint's default opaque colour makes DST_OUT remove the shade fully inside the
        // selection.
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRect(cropRect, xferPaint);
        canvas.restoreToCount(layerId);

        canvas.drawRect(cropRect, borderPaint);

        // Rule-of-thirds lines split the selection into nine cells.
        float thirdW = cropRect.width()  / 3f;
        float thirdH = cropRect.height() / 3f;
        float l = cropRect.left, t = cropRect.top;
        float r = l + cropRect.width(), b = t + cropRect.height();
        canvas.drawLine(l+thirdW,   t, l+thirdW,   b, gridPaint);
        canvas.drawLine(l+thirdW*2, t, l+thirdW*2, b, gridPaint);
        canvas.drawLine(l, t+thirdH,   r, t+thirdH,   gridPaint);
        canvas.drawLine(l, t+thirdH*2, r, t+thirdH*2, gridPaint);

        float midX = cropRect.left + cropRect.width()  / 2;
        float midY = cropRect.top  + cropRect.height() / 2;
        drawHandle(canvas, cropRect.left,  cropRect.top);
        drawHandle(canvas, midX,           cropRect.top);
        drawHandle(canvas, cropRect.right, cropRect.top);
        drawHandle(canvas, cropRect.right, midY);
        drawHandle(canvas, cropRect.right, cropRect.bottom);
        drawHandle(canvas, midX,           cropRect.bottom);
        drawHandle(canvas, cropRect.left,  cropRect.bottom);
        drawHandle(canvas, cropRect.left,  midY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Inside the square, a touch near a handle grabs that handle and anywhere else
                // grabs MOVE; outside it, only a handle can be grabbed. The tolerance is
                // handleSize on each axis, twice the drawn half-size, and the first match in
                // handle order wins.
                float x = e.getX(), y = e.getY();
                activeHandle = NONE;
                float[][] pos = getHandlePositions();
                if (cropRect.contains(x, y)) {
                    activeHandle = MOVE;
                    for (int i = 0; i < pos.length; i++) {
                        if (Math.abs(x - pos[i][0]) <= handleSize
                                && Math.abs(y - pos[i][1]) <= handleSize) {
                            activeHandle = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < pos.length; i++) {
                        if (Math.abs(x - pos[i][0]) <= handleSize
                                && Math.abs(y - pos[i][1]) <= handleSize) {
                            activeHandle = i;
                            break;
                        }
                    }
                }
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                // Returning false for an unclaimed touch means the view gets no further events
                // from that gesture.
                return activeHandle != NONE;

            case MotionEvent.ACTION_MOVE:
                if (activeHandle == NONE) return false;
                float dx = e.getX() - lastTouchX;
                float dy = e.getY() - lastTouchY;
                lastTouchX = e.getX();
                lastTouchY = e.getY();

                float minSize = minCropSize();
                float l = cropRect.left, t = cropRect.top;
                float r = cropRect.right, b = cropRect.bottom;

                // Corner handles move both edges by the same amount to keep the crop square
                switch (activeHandle) {
                    // TL takes the smaller delta for both edges and BR the larger; TR and BL move
                    // their two edges in opposite directions with one axis, so each corner grows
                    // or shrinks along its diagonal. Example: TR with dx = 10 moves the right edge
                    // out by 10 and the top up by 10.
                    case TL: { float d = Math.min(dx, dy); l += d; t += d; break; }
                    case TM:          t += dy; break;
                    case TR: r += dx; t -= dx; break;
                    case MR: r += dx;          break;
                    case BR: { float d = Math.max(dx, dy); r += d; b += d; break; }
                    case BM:          b += dy; break;
                    case BL: l -= dy; b += dy; break;
                    case ML: l += dx;          break;
                    case MOVE: l += dx; r += dx; t += dy; b += dy; break;
                }

                // For corners this recomputes the bottom from the width, which matches where the
                // step already put it; edge handles copy their changed side onto the other axis,
                // anchored at the left or top edge.
                if (activeHandle == TL || activeHandle == BR
                        || activeHandle == TR || activeHandle == BL) {
                    b = t + (r - l);
                }
                if (activeHandle == TM || activeHandle == BM) r = l + (b - t);
                if (activeHandle == ML || activeHandle == MR) b = t + (r - l);

                // A square below the minimum is reset to minSize, anchored at the corner opposite
                // the dragged one: bottom-right for TL, bottom-left for TR, top-right for BL, and
                // top-left for every other handle.
                if (r - l < minSize) {
                    if (activeHandle == TL) {
                        l = r - minSize;
                        t = b - minSize;
                    } else if (activeHandle == TR) {
                        r = l + minSize;
                        t = b - minSize;
                    } else {
                        if (activeHandle == BL) l = r - minSize;
                        else r = l + minSize;
                        b = t + minSize;
                    }
                }

                // Edges past the image first translate the square back in, keeping its size.
                // Example: with imageRect.left at 0, l = -20 and r = 480 become 0 and 500.
                if (l < imageRect.left)   { r += imageRect.left  - l; l = imageRect.left;  }
                if (t < imageRect.top)    { b += imageRect.top   - t; t = imageRect.top;   }
                if (r > imageRect.right)  { l -= r - imageRect.right;  r = imageRect.right; }
                if (b > imageRect.bottom) { t -= b - imageRect.bottom; b = imageRect.bottom; }

                // A square larger than the image can't be fitted by translation alone, so the
                // edges are clamped and the side is recomputed between minSize and the shorter
                // image side; the upper cap wins when both apply.
                l = Math.max(l, imageRect.left);
                t = Math.max(t, imageRect.top);
                r = Math.min(r, imageRect.right);
                b = Math.min(b, imageRect.bottom);
                float size = Math.min(r - l, b - t);
                size = Math.max(size, minSize);
                size = Math.min(size,
                        Math.min(imageRect.width(), imageRect.height()));

                // A move keeps the width the square had before this step and only shifts it back
                // inside the image.
                if (activeHandle == MOVE) {
                    float preservedWidth = cropRect.width();

                    r = l + preservedWidth;
                    b = t + preservedWidth;

                    if (l < imageRect.left) {
                        l = imageRect.left;
                    }
                    if (t < imageRect.top) {
                        t = imageRect.top;
                    }

                    if (r > imageRect.right) {
                        l = imageRect.right - preservedWidth;
                        r = imageRect.right;
                    }
                    if (b > imageRect.bottom) {
                        t = imageRect.bottom - preservedWidth;
                        b = imageRect.bottom;
                    }
                } else {
                    // Other handles rebuild the square from its top-left corner at the clamped
                    // size.
                    r = l + size;
                    b = t + size;
                }

                cropRect = new RectF(l, t, r, b);
                // The listener gets the new rectangle, in view pixels, on every drag step.
                if (cropChangeListener != null) cropChangeListener.onCropChanged(cropRect);
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling the gesture releases the handle, so moves are ignored until
                // a new touch-down claims one.
                activeHandle = NONE;
                return true;
        }
        return false;
    }

    /**
     * Scales the selection by bitmap size over drawn size, rounding left and top down and right
     * and bottom up, then clamps to the bitmap. Example with the 1080x1920 view: the selection
     * (256.5, 676.5, 823.5, 1243.5) maps with scale 4000 / 1080 to (950, 450, 3050, 2550). With no
     * bitmap it returns an empty Rect.
     */
    public Rect getCropRectInBitmap() {
        if (image == null) return new Rect();
        float sx  = (float) image.getWidth()  / imageRect.width();
        float sy  = (float) image.getHeight() / imageRect.height();
        int   bl  = Math.max(0, (int)((cropRect.left   - imageRect.left) * sx));
        int   bt  = Math.max(0, (int)((cropRect.top    - imageRect.top)  * sy));
        int   br  = Math.min(image.getWidth(),  (int) Math.ceil((cropRect.right  - imageRect.left) * sx));
        int   bb  = Math.min(image.getHeight(), (int) Math.ceil((cropRect.bottom - imageRect.top)  * sy));
        return new Rect(bl, bt, br, bb);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops notifications.
     */
    public void setOnCropChangeListener(OnCropChangeListener l) { cropChangeListener = l; }
}
