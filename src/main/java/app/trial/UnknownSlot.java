/*
 * Stateless marker: all instances are equal, share one fixed hash, and print the same fixed text.
 */
package app.trial;

public final class UnknownSlot {
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnknownSlot);
    }

    public final int hashCode() {
        return -1027596063;
    }

    public final String toString() {
        return "Unknown(detail=the host slot could not be settled for a trial)";
    }
}
