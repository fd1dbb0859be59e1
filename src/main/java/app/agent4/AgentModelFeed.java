/*
 * Immutable holder of a choices list, a loaded flag and an optional error message, all three
 * chosen from one bitmask in the constructor. With no default bits set the feed reads as loaded
 * yet still carries the fixed error text, so a consistent state depends on the bits passed.
 * Equality and hashing cover all three fields.
 */
package app.agent4;

import checks.Checks;
import collections.EmptyReadOnlyList;
import hashing.HashUtils;
import java.util.List;
import app.metadata.MetadataUtils;

public final class AgentModelFeed {
    public final List choices;
    public final boolean loaded;
    public final String errorMessage;

    // Each set bit of defaults replaces the matching value with its default.
    public AgentModelFeed(List choices, int defaults) {
        // Bit 1 replaces the argument with the shared empty list before the null check, so a null
        // list is accepted only when that bit is set.
        if ((defaults & 1) != 0) {
            choices = EmptyReadOnlyList.INSTANCE;
        }
        Checks.checkNotNullParameter("choices", choices);
        // loaded is true unless bit 2 is set, and bit 4 clears the message; for example defaults 7
        // gives an empty list, loaded false and a null message, while 0 gives loaded true with the
        // fixed message.
        boolean loaded = (defaults & 2) == 0;
        String errorMessage = (defaults & 4) != 0 ? null : "模型目录暂时无法载入";
        this.choices = choices;
        this.loaded = loaded;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentModelFeed)) {
            return false;
        }
        AgentModelFeed otherVal = (AgentModelFeed) other;
        if (!Checks.areEqual(this.choices, otherVal.choices)) {
            return false;
        }
        if (this.loaded != otherVal.loaded) {
            return false;
        }
        if (!Checks.areEqual(this.errorMessage, otherVal.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(this.choices.hashCode() * 31, 31, this.loaded);
        return hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        // Delegates the last field and the closing parenthesis to MetadataUtils.appendAndClose.
        return MetadataUtils.appendAndClose(new StringBuilder("AgentModelFeed(choices=").append(this.choices).append(", loaded=").append(this.loaded).append(", errorMessage="), this.errorMessage, ")");
    }
}
