/*
 * Deferred call that, when run, passes the stored string to p() on the owner's d field.
 */
package com.google.android.gms.internal.ads;

public final class pt1 implements Runnable {
    public final qt1 m;
    public final String n;

    public pt1(qt1 owner, String value) {
        this.m = owner;
        this.n = value;
    }

    @Override
    public final void run() {
        this.m.d.p(this.n);
    }
}
