/*
 * On each b() call, chooses between a plain bs2 and an sr2 that wraps an AppOpen request built
 * from the context, config and factory providers. Flags g6, w6 and f6 decide the branch.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import flags.FlagRegistry;
import services.ServiceLocator;

public final class ps2 implements mf4 {
    private final dg4 a;
    private final dg4 b;
    private final dg4 c;

    @Override
    public final ns2 b() {
        Context context = (Context) this.a.b();
        fx2 config = (fx2) this.b.b();
        yx2 factory = (yx2) this.c.b();
        // Flag g6 picks whether the oi0 comes from h() or from f() of ServiceLocator.s().j(). A
        // null result counts as not enabled.
        oi0 info = ((Boolean) FlagRegistry.c().a(zv.g6))
                        ? ServiceLocator.s().j().h()
                        : ServiceLocator.s().j().f();
        boolean enabled = info != null && info.h();
        // Wrapping needs w6 above zero and either f6 off or enabled true. For example, w6 = 0
        // always returns bs2, and w6 = 3 with f6 on and a null oi0 also returns bs2.
        if (((Integer) FlagRegistry.c().a(zv.w6)).intValue() > 0 && (!((Boolean) FlagRegistry.c().a(zv.f6)).booleanValue()
                || enabled)) {
            nr2 callback = new nr2();
            xx2 request = factory.a(ox2.AppOpen, context, config, new qr2(callback));
            bs2 inner = new bs2();
            // request.a feeds both the yr2 and the a().t value, and dj0.a is passed twice.
            return new sr2(new cs2(inner), new yr2(request.a, dj0.a), request.b, request.a.a().t, dj0.a);
        }
        return new bs2();
    }

    public ps2(dg4 contextProvider, dg4 configProvider, dg4 factoryProvider) {
        this.a = contextProvider;
        this.b = configProvider;
        this.c = factoryProvider;
    }
}
