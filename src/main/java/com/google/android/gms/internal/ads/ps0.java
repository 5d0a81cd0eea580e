/*
 * Collects a wq0 and an lt0 through the chained b() and c() calls, then a() builds an es0 from
 * them together with h03, zt0 and yw2 parts.
 */
package com.google.android.gms.internal.ads;

public final class ps0 {
    private wq0 a;
    private lt0 b;
    private h03 c;
    private zt0 d;
    private yw2 e;

    public final sq0 a() {
        // Both required inputs go through uf4.c before any default is created.
        uf4.c(this.a, wq0.class);
        uf4.c(this.b, lt0.class);
        // Each default is stored into its field, so repeated a() calls reuse the same h03, zt0 and
        // yw2 instances.
        if (this.c == null) {
            this.c = new h03();
        }
        if (this.d == null) {
            this.d = new zt0();
        }
        if (this.e == null) {
            this.e = new yw2();
        }
        return new es0(this.a, this.b, this.c, this.d, this.e, null);
    }

    public final ps0 b(wq0 source) {
        this.a = source;
        return this;
    }

    public final ps0 c(lt0 config) {
        this.b = config;
        return this;
    }

    ps0(kt0 marker) {
    }
}
