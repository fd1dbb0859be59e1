package com.ralbetro.mca;

/**
 * A reducer the shrinker merged, its rule picked by kind. Worked out from
 * SupportUtils.releaseWorldBookOwners: kind 15 shows why releasing world-book owners failed as the
 * library's status message (KnowledgeLibraryFields), the rest kept.
 */
public final class l_2 implements app.callbacks.UnaryFunction {
    public final Throwable error;
    public final int kind;

    public l_2(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 15) {
            throw new IllegalArgumentException("l_2: unknown kind " + kind);
        }
        String message = error.getMessage();
        String status = "\u4e16\u754c\u4e66\u91ca\u653e\u5931\u8d25\uff1a"
                + (message == null ? error.getClass().getSimpleName() : message);
        // Mask 62 keeps every field but statusMessage (bit 64).
        return KnowledgeLibraryFields.copy((KnowledgeLibraryFields) state, null, null, null, null, null, status, 62);
    }
}
