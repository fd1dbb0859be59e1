/*
 * Immutable value holding a catalog's generation number, revision string and model count, with
 * equality over all three fields and one shared EMPTY instance.
 */
package app.chat4;

import app.runtime3.StringFormatter;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import l.HashUtils;

public final class CatalogState {
    /**
     * Shared starting value with generation 0 and model count 0. Compare it with equals rather
     * than by identity, since any instance with the same three fields equals it.
     */
    public static final CatalogState EMPTY = new CatalogState(0L, "", 0);

    public final String revision;
    public final int modelCount;
    public final long generation;

    /**
     * Arguments come in the order generation, revision, modelCount, which differs from the order
     * the fields are declared in.
     */
    public CatalogState(long generation, String revision, int modelCount) {
        l_2.i("revision", revision);
        this.revision = revision;
        this.modelCount = modelCount;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogState)) {
            return false;
        }
        CatalogState state = (CatalogState) other;
        if (!l_2.e(this.revision, state.revision)) {
            return false;
        }
        return this.modelCount == state.modelCount && this.generation == state.generation;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal states always give equal
        // hash codes.
        return Long.hashCode(this.generation) + ComposeUtilsKt.hashCombine(this.modelCount, this.revision.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringFormatter.o(this.modelCount, "DshCatalogState(revision=", this.revision, ", modelCount=", ", generation=");
        return HashUtils.l(this.generation, ")", sb);
    }
}
