/*
 * Value wrapper for one long generation number. Equality and hash depend on that number alone, and
 * toString prints it inside "Granted(generation=" and ")".
 */
package dsh.vscreen;

import app.metadata.MetadataUtils;

/**
 * A granted generation.
 *
 * @property generation the granted generation number
 */
public final class GrantedGeneration {
    public final long generation;

    public GrantedGeneration(long generation) {
        this.generation = generation;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GrantedGeneration)) return false;
        GrantedGeneration that = (GrantedGeneration) o;
        return this.generation == that.generation;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so generations 1 and 1L<<32
        // differ but can still be compared safely through equals.
        return Long.hashCode(this.generation);
    }

    public String toString() {
        return MetadataUtils.wrapLong(this.generation, "Granted(generation=", ")");
    }
}
