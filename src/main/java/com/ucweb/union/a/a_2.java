package com.ucweb.union.a;

/**
 * Base of the SDK's components: a() is the event bus they share, and a(event) posts to it.
 */
public abstract class a_2 {
    private static final com.ucweb.union.base.c.b a_3 = new com.ucweb.union.base.c.b();

    public static com.ucweb.union.base.c.b a() {
        return a_3;
    }

    public final void a(Object event) {
        a_3.post(event);
    }
}
