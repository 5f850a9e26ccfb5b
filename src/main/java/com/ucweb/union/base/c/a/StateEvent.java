package com.ucweb.union.base.c.a;

/**
 * An event for one component: the state it moves to, and the flags that go with it.
 */
public class StateEvent {
    public final int state;
    public final int flags;
    private final Object target;

    public StateEvent(Object component, int state, int flags) {
        target = component;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Whether the event is meant for that component.
     */
    public final boolean isFor(Object component) {
        // Compared by identity, so an equal but separate object does not match.
        return component == target;
    }
}
