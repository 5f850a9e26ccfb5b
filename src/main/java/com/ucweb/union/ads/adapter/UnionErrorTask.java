/*
 * Wraps one error report as a Runnable so it can be handed to an executor or handler and delivered
 * later; run passes the stored adapter to the callback as the reporter.
 */
package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.AdCallback;

/**
 * Reports a union load or show error to the mediation callback.
 */
final class UnionErrorTask implements Runnable {
    private UnionAdapter adapter;
    private AdCallback callback;
    private AdResult result;

    UnionErrorTask(UnionAdapter unionAdapter, AdCallback callback, AdResult result) {
        this.adapter = unionAdapter;
        this.callback = callback;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each call to run reports again, so posting the same task twice reports the error twice.
        this.callback.onAdError(this.adapter, this.result);
    }
}
