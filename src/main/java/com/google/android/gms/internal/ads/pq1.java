/*
 * Supplies a new de1 on each b() call, pairing the result of the nq1 provider's b() with dj0.f; a
 * provider of another type fails the cast.
 */
package com.google.android.gms.internal.ads;

public final class pq1 implements mf4 {
    private final dg4 a;

    @Override
    public final Object b() {
        return new de1(((nq1) this.a).b(), dj0.f);
    }

    public pq1(oq1 module, dg4 provider) {
        this.a = provider;
    }
}
