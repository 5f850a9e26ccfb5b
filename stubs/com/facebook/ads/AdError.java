package com.facebook.ads;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): a load error.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    /**
     * The real SDK's INTERNAL_ERROR has code 2001.
     */
    public static final AdError INTERNAL_ERROR = new AdError(3001, "Internal error");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
