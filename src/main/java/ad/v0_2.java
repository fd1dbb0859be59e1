package ad;

import java.util.List;

import com.ralbetro.mca.KnowledgeLibraryFields;

/**
 * A reducer the shrinker merged, its rule picked by kind. Worked out from
 * com.ralbetro.mca.SupportUtils.releaseWorldBookOwners: kind 3 puts the world books the store gave
 * back after releasing owners into the library's state (KnowledgeLibraryFields), the rest kept.
 */
public final class v0_2 implements app.callbacks.UnaryFunction {
    public final List worldBooks;
    public final int kind;

    public v0_2(List worldBooks, int kind) {
        this.worldBooks = worldBooks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 3) {
            throw new IllegalArgumentException("v0_2: unknown kind " + kind);
        }
        // Mask 124 keeps every field but worldBooks (bit 2).
        return KnowledgeLibraryFields.copy((KnowledgeLibraryFields) state, worldBooks, null, null, null, null, null, 124);
    }
}
