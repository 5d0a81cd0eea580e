/*
 * Stand-in for a piece of AndroidX (one EXIF attribute), which is not served here: holds the value
 * that the platform's android.media.ExifInterface decoded.
 */
package w;

import java.nio.ByteOrder;

public final class c_2 {

    private final String value;

    c_2(String value) {
        this.value = value;
    }

    /** The value as an int; NumberFormatException where it is no number. */
    public int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
