package com.vungle.publisher;

/**
 * STAND-IN for the Vungle SDK (not served by any registry): a video's orientation.
 */
public enum Orientation {
    /**
     * Vungle's own enum also has autoRotate.
     */
    matchVideo
}
