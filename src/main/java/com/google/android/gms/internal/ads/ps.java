/*
 * Subclass of s84 whose package-private constructor passes qs.b0() to the superclass.
 */
package com.google.android.gms.internal.ads;

public final class ps extends s84 implements z94 {
    ps() {
        super(qs.b0());
    }
}
