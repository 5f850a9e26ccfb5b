package com.ucweb.union.a;

/**
 * An event of a writer (c) for itself: the state to move to, with flags 0.
 */
final class b extends com.ucweb.union.base.c.a.StateEvent {

    b(c writer, int state) {
        super(writer, state, 0);
    }
}
