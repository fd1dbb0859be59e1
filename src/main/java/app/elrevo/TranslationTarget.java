/*
 * Describes the tool a translation targets: tool name, display name, entry and the host calls it
 * makes. Equality compares all four fields, with the list compared by its own equals. Only
 * toolName is checked at construction.
 */
package app.elrevo;

import app.lang.Checks;
import app.util.HashUtils;

import java.util.List;

public final class TranslationTarget {
    public final String toolName;
    public final String displayName;
    public final String entry;
    /**
     * The list reference is stored as passed, so later changes to that list change equals and
     * hashCode results.
     */
    public final List hostCalls;

    public TranslationTarget(String toolName, String displayName, String entry, List hostCalls) {
        Checks.requireParameter("toolName", toolName);
        this.toolName = toolName;
        this.displayName = displayName;
        this.entry = entry;
        this.hostCalls = hostCalls;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationTarget)) {
            return false;
        }
        TranslationTarget that = (TranslationTarget) other;
        // The hostCalls comparison relies on List.equals, which compares elements in order.
        return Checks.areEqual(this.toolName, that.toolName) && Checks.areEqual(this.displayName, that.displayName) && Checks.areEqual(this.entry, that.entry) && Checks.areEqual(this.hostCalls, that.hostCalls);
    }

    public int hashCode() {
        int hash = HashUtils.mixString(this.toolName.hashCode() * 31, 31, this.displayName);
        // Folds toolName times 31 with displayName and then entry, and adds the list hash last
        // without multiplying it; a null hostCalls makes this throw.
        return this.hostCalls.hashCode() + HashUtils.mixString(hash, 31, this.entry);
    }

    public String toString() {
        // Fields appear in declaration order, and the list prints through its own toString.
        StringBuilder sb = HashUtils.builderOf("TranslationTarget(toolName=", this.toolName, ", displayName=", this.displayName, ", entry=");
        sb.append(this.entry);
        sb.append(", hostCalls=");
        sb.append(this.hostCalls);
        sb.append(")");
        return sb.toString();
    }
}
