/*
 * Immutable CacheStore value carrying a failure message, with equality, hash and text form all
 * taken from that message alone.
 */
package app.chat3;

import app.runtime3.StringFormatter;

public final class Failed implements CacheStore {
    public final String message;

    public Failed(String message) {
        ee.l_2.i("message", message);
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed failed = (Failed) other;
        if (!ee.l_2.e(this.message, failed.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from message only, matching equals, which also compares nothing else, so
        // equal Failed values hash alike.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Failed(message=", this.message, ")");
    }
}
