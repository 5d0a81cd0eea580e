/*
 * Callback for a qu2 owner. a() clears the stored result. b() stores an hp1 result, optionally
 * sets its k().a from R5, then calls b() on the Q5 value, with every step done while holding the
 * owner's monitor.
 */
package com.google.android.gms.internal.ads;

import flags.FlagRegistry;

final class pu2 implements pd2 {
    final qu2 a;

    pu2(qu2 owner) {
        this.a = owner;
    }

    @Override
    public final void a() {
        synchronized (this.a) {
            qu2.S5(this.a, null);
        }
    }

    @Override
    public final void b(Object object) {
        hp1 result = (hp1) object;
        synchronized (this.a) {
            qu2.S5(this.a, result);
            // With flag F3 off, result.k().a is left unchanged.
            if (((Boolean) FlagRegistry.c().a(zv.F3)).booleanValue()) {
                result.k().a = qu2.R5(this.a);
            }
            qu2.Q5(this.a).b();
        }
    }
}
