package com.ucweb.union.ads.a;

import android.content.Intent;

import com.ucweb.union.ads.a.d.a.b;
import com.ucweb.union.ads.a.d.a.d;
import com.ucweb.union.ads.common.d.e;
import com.ucweb.union.ads.common.daemon.DaemonService;
import com.ucweb.union.base.a.c;
import com.ucweb.union.base.f.a;

public final class a_2 implements c {

    /**
     * Registers the mediation handlers. The full set is registered only when f() is true;
     * otherwise only a fallback for the business mediation key is registered.
     */
    @Override public final void a() {
        final e manager = (e) a.a(e.class);
        if (com.ucweb.union.base.a.a.f()) {
            manager.a("PVBusinessUnion", d.class);
            manager.a("EVCoreProductMediation", com.ucweb.union.ads.a.d.a.c.class);
            manager.a("EVCoreBusinessMediation", b.class);
        } else {
            manager.a("EVCoreBusinessMediation", com.ucweb.union.ads.a.d.a.a.class);
        }
        // The extra handler instance and the background task are added only in that same mode.
        if (com.ucweb.union.base.a.a.f()) {
            ((e) a.a(e.class)).a("PVBusinessUnion", new com.ucweb.union.ads.a.d.a_2());
            com.ucweb.union.base.g.a.a().execute(new com.ucweb.union.ads.a.d.b());
        }
    }

    @Override
    public final void b() {
        // The daemon service is started only when f() is true.
        if (com.ucweb.union.base.a.a.f()) {
            Intent serviceIntent = new Intent(com.ucweb.union.ads.e.a_3, DaemonService.class);
            com.ucweb.union.ads.e.a_3.startService(serviceIntent);
        }
    }

}
