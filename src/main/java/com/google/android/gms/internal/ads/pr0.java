/*
 * Returns, on every b() call, whatever a() yields on the wq0 passed at construction.
 */
package com.google.android.gms.internal.ads;

public final class pr0 implements mf4 {
    private final wq0 a;

    @Override
    public final Object b() {
        return this.a.a();
    }

    public pr0(wq0 source) {
        this.a = source;
    }
}
