package com.ucweb.union.base.a;

/**
 * A module of the SDK: a() registers its handlers, b() starts its services.
 */
public interface c {
    void a();

    void b();
}
