/*
 * Acts as a shared single-instance unary callback that cuts a path string down to its archive
 * part: the input is cast to String, run through ah.q_2.l1 and ah.x_2.i0, and the prefix before
 * "!/" is passed to ChatRuntimeHelpers.normalizeDirectoryPath.
 */
package com.ralbetro.mca;

// Function reference to ChatRuntimeHelpers.archiveSourcePathOrNull: the part of a path before "!/", or null.
public final class ArchiveSourcePathFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final ArchiveSourcePathFunction INSTANCE = new ArchiveSourcePathFunction(1, ChatRuntimeHelpers.class, "archiveSourcePathOrNull", "archiveSourcePathOrNull(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object c(Object invoke) {
        String path = (String) invoke;
        String normalizedPath = ah.x_2.i0(ah.q_2.l1(path).toString(), '\\', '/');
        int separatorIndex = ah.q_2.H0(normalizedPath, "!/", 0, false, 6);
        // An index of 0 means an empty prefix, so it also gives null; for "a.jar!/x" the index is
        // 5 and "a.jar" is kept.
        if (separatorIndex <= 0) {
            return null;
        }
        String archivePath = normalizedPath.substring(0, separatorIndex);
        return ChatRuntimeHelpers.normalizeDirectoryPath(archivePath);
    }

    public ArchiveSourcePathFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
