package com.ucweb.union.base.c.a;

/**
 * An event for one component: a is the state it moves to, c the flags that go with it.
 */
public class b {
    public final int a;
    public final int c;
    private final Object b_3;

    public b(Object component, int state, int flags) {
        b_3 = component;
        a = state;
        c = flags;
    }

    /**
     * Whether the event is meant for that component.
     */
    public final boolean a(Object component) {
        return component == b_3;
    }
}
