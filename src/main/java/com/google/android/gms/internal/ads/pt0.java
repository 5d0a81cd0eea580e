/*
 * Ignores its lt0 argument and returns a fresh wg0 from every b() call.
 */
package com.google.android.gms.internal.ads;

public final class pt0 implements mf4 {
    @Override
    public final Object b() {
        return new wg0();
    }

    public pt0(lt0 config) {
    }
}
