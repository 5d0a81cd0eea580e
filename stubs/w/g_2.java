/*
 * Stand-in for a piece of AndroidX (the EXIF reader), which is not served here: hands on to the
 * platform's android.media.ExifInterface.
 */
package w;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class g_2 {

    /**
     * The byte order that callers hand to c_2.e. The platform gives each value already decoded,
     * so e reads it the same way in either order.
     */
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    private final ExifInterface exif;

    public g_2(InputStream in) throws IOException {
        exif = new ExifInterface(in);
    }

    /** The attribute under the tag, or null where the tag is absent. */
    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
