package com.vungle.publisher;

/**
 * STAND-IN for the Vungle SDK (not served by any registry): the play options. Nothing plays here,
 * so they change nothing.
 */
public class AdConfig {
    public void setOrientation(Orientation orientation) {
    }

    public void setSoundEnabled(boolean soundEnabled) {
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }
}
