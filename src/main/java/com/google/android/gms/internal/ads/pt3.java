/*
 * Casts parameters to st3, then passes its b() value, the c74.c(32) result and the id to mt3.a. A
 * GeneralSecurityException propagates to the caller.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class pt3 implements dx3 {
    @Override
    public final uo3 a(ip3 parameters, Integer id) throws GeneralSecurityException {
        st3 params = (st3) parameters;
        int i = qt3.e;
        return mt3.a(params.b(), c74.c(32), id);
    }
}
