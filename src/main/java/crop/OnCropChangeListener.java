package crop;

import android.graphics.RectF;

/** Told by CropView of each new crop box, in view pixels. */
public interface OnCropChangeListener {
    void onCropChanged(RectF cropRect);
}
