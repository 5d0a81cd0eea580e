/*
 * Chained setters for the held qt n: each of A, y and z first calls w() and then writes through a
 * static qt setter, returning this.
 */
package com.google.android.gms.internal.ads;

public final class pt extends s84 implements z94 {
    pt() {
        super(qt.i0());
    }

    public pt A(int n) {
        this.w();
        qt n2 = (qt) this.n;
        qt.d0((qt) n2, (int) n);
        return this;
    }

    public pt y(boolean z) {
        this.w();
        qt.b0((qt) this.n, (boolean) z);
        return this;
    }

    public pt z(boolean z) {
        this.w();
        qt.c0((qt) this.n, (boolean) z);
        return this;
    }
}
