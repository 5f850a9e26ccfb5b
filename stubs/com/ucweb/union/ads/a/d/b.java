package com.ucweb.union.ads.a.d;

/**
 * STAND-IN for the background task that sends the statistics to the ad network's service, which
 * is not here. It sends nothing.
 */
public final class b implements Runnable {

    @Override
    public void run() {
    }
}
