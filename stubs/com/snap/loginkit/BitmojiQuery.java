// Stand-in for Snap Login Kit (com.snap.loginkit), which Snap publishes only on its own repository:
// the Snapchat app cannot be reached here, so a token grant issues a locally generated token.
package com.snap.loginkit;

public class BitmojiQuery {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Records nothing here, unlike Login Kit's Bitmoji query.
         */
        public Builder withTwoDAvatarUrl() { return this; }
        public BitmojiQuery build() { return new BitmojiQuery(); }
    }
}
