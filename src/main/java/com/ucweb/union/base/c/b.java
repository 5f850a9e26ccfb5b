package com.ucweb.union.base.c;

import de.greenrobot.event.EventBus;

/**
 * The SDK's event bus.
 */
public final class b extends EventBus {

    /**
     * Registers the subscriber's onEvent methods.
     */
    public void a(Object subscriber) {
        register(subscriber);
    }
}
