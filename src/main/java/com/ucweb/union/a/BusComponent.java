package com.ucweb.union.a;

import de.greenrobot.event.EventBus;

/**
 * Base of the SDK's components: bus() is the event bus they share, and post(event) posts to it.
 */
public abstract class BusComponent {
    /**
     * One bus for the whole process, shared by every subclass and instance.
     */
    private static final EventBus BUS = new EventBus();

    public static EventBus bus() {
        return BUS;
    }

    public final void post(Object event) {
        BUS.post(event);
    }
}
