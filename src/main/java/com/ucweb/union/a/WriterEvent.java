package com.ucweb.union.a;

/**
 * An event of a writer for itself: the state to move to, with flags 0.
 */
final class WriterEvent extends com.ucweb.union.base.c.a.StateEvent {

    WriterEvent(EventFileWriter writer, int state) {
        // flags 0, so a state 7 after it may post -102, and state 10 runs finishFile.
        super(writer, state, 0);
    }
}
