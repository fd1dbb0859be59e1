/*
 * Immutable snapshot of an event list plus loading and truncated flags and an optional error
 * message, compared and hashed by all four values. The full constructor requires a non-null list
 * and accepts a null message, while the bitmask constructor fills defaults and always leaves the
 * message null.
 */
package app.agent4;

import checks.Checks;
import collections.EmptyReadOnlyList;
import hashing.HashUtils;
import java.util.List;

public final class AgentEventFeed {
    public final List events;
    public final boolean loading;
    public final boolean truncated;
    public final String errorMessage;

    public AgentEventFeed(List events, boolean loading, boolean truncated, String errorMessage) {
        // Only events is null-checked; errorMessage may be null and then counts as 0 in hashCode.
        Checks.checkNotNullParameter("events", events);
        this.events = events;
        this.loading = loading;
        this.truncated = truncated;
        this.errorMessage = errorMessage;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public AgentEventFeed(int defaults, List events, boolean loading, boolean truncated) {
        // Bit 1 picks the shared empty list, bit 2 forces loading false and bit 4 forces truncated
        // false; for example defaults 3 gives an empty list and loading false but keeps the given
        // truncated value.
        this((defaults & 1) != 0 ? EmptyReadOnlyList.INSTANCE : events, (defaults & 2) != 0 ? false : loading, (defaults & 4) != 0 ? false : truncated, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentEventFeed)) {
            return false;
        }
        AgentEventFeed otherVal = (AgentEventFeed) other;
        if (!Checks.areEqual(this.events, otherVal.events)) {
            return false;
        }
        if (this.loading != otherVal.loading) {
            return false;
        }
        if (this.truncated != otherVal.truncated) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, otherVal.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the list hash, then loading, then truncated with factor 31, and adds the message
        // hash last so equal feeds hash alike.
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(this.events.hashCode() * 31, 31, this.loading), 31, this.truncated);
        return hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        return "AgentEventFeed(events=" + this.events + ", loading=" + this.loading + ", truncated=" + this.truncated + ", errorMessage=" + this.errorMessage + ")";
    }
}
