package com.ucweb.union.a;

import de.greenrobot.event.EventBus;

/**
 * Base of the SDK's components: a() is the event bus they share, and a(event) posts to it.
 */
public abstract class a_2 {
    private static final EventBus a_3 = new EventBus();

    public static EventBus a() {
        return a_3;
    }

    public final void a(Object event) {
        a_3.post(event);
    }
}
