package com.ucweb.union.ads.a;

import android.content.Intent;

import com.ucweb.union.ads.a.d.a.b;
import com.ucweb.union.ads.a.d.a.d;
import com.ucweb.union.ads.common.d.HandlerRegistry;
import com.ucweb.union.ads.common.daemon.DaemonService;
import com.ucweb.union.base.a.ProcessInfo;
import com.ucweb.union.base.a.SdkModule;
import com.ucweb.union.base.f.Singletons;
import com.ucweb.union.base.g.BackgroundExecutor;

public final class AdsModule implements SdkModule {

    /**
     * Registers the mediation handlers. The full set is registered only in the app's main
     * process; elsewhere only a fallback for the business mediation key is registered.
     */
    @Override public final void registerHandlers() {
        // Handlers under one key pile up in order. In the main process, "PVBusinessUnion" gets the
        // class here and the instance below.
        final HandlerRegistry manager = Singletons.get(HandlerRegistry.class);
        if (ProcessInfo.isMainProcess()) {
            manager.register("PVBusinessUnion", d.class);
            manager.register("EVCoreProductMediation", com.ucweb.union.ads.a.d.a.c.class);
            manager.register("EVCoreBusinessMediation", b.class);
        } else {
            // Any other process gets only this class under "EVCoreBusinessMediation", and no other
            // key.
            manager.register("EVCoreBusinessMediation", com.ucweb.union.ads.a.d.a.a.class);
        }
        // The extra handler instance and the background task are added only in that same mode.
        if (ProcessInfo.isMainProcess()) {
            Singletons.get(HandlerRegistry.class).register("PVBusinessUnion", new com.ucweb.union.ads.a.d.a_2());
            BackgroundExecutor.get().execute(new com.ucweb.union.ads.a.d.b());
        }
    }

    @Override
    public final void startServices() {
        // The daemon service is started only in the main process.
        if (ProcessInfo.isMainProcess()) {
            // The service keeps running after this start, since it answers START_STICKY.
            Intent serviceIntent = new Intent(com.ucweb.union.ads.AdsContext.appContext, DaemonService.class);
            com.ucweb.union.ads.AdsContext.appContext.startService(serviceIntent);
        }
    }

}
