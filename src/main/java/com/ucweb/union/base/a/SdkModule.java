package com.ucweb.union.base.a;

/**
 * A module of the SDK: it registers its handlers, then starts its services.
 */
public interface SdkModule {
    /**
     * Called before startServices, as UnionSdk.start does.
     */
    void registerHandlers();

    void startServices();
}
