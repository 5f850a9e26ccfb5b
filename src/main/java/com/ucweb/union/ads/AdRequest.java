package com.ucweb.union.ads;

/**
 * An ad request: the pub whose ad is loaded. AdRequest.newBuilder().pub(pub).build() builds one.
 */
public final class AdRequest {
    final String pub;

    private AdRequest(String pub) {
        this.pub = pub;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Not checked: build() with no pub call gives a request whose pub is null.
         */
        private String pub;

        public Builder pub(String pub) {
            this.pub = pub;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(pub);
        }
    }
}
