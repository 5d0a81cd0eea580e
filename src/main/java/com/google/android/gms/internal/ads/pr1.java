/*
 * Builds the set returned by b(): it holds one de1 wrapping the is1 provider's component and the
 * wy2.c() executor when flag W4 is on, and is empty otherwise.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import flags.FlagRegistry;

public final class pr1 implements mf4 {
    private final dg4 a;

    @Override
    public final Object b() {
        Set set;
        // The executor and the component are fetched before the flag check, so both calls happen
        // even when an empty set is returned.
        on3 executor = wy2.c();
        hs1 component = ((is1) this.a).b();
        if (((Boolean) FlagRegistry.c().a(zv.W4)).booleanValue()) {
            set = Collections.singleton(new de1(component, executor));
        } else {
            set = Collections.emptySet();
        }
        // uf4.b runs on the set in both branches before it is returned.
        uf4.b(set);
        return set;
    }

    public pr1(dg4 unusedProvider, dg4 provider) {
        this.a = provider;
    }
}
