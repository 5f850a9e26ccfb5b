package com.vungle.publisher;

/**
 * STAND-IN for the Vungle SDK (not served by any registry): an ad's listener.
 */
public interface EventListener {
    void onAdStart();

    void onAdEnd();
}
