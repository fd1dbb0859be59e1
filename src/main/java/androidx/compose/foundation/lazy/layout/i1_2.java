package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.s_2;

/**
 * Function shared by several callers, with one case per kind. Built from (changed) it is the restart lambda of
 * ViewSemanticsEffect, calling it again with the force bit set. The (kind, byte) kinds are reducers, filters, key
 * and content-type functions whose own code is not in the first commit: a reducer or filter hands its first
 * argument back unchanged (no change), a key or content-type function gives none (null).
 */
@SuppressWarnings("rawtypes")
public class i1_2 implements kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function2 {
    public final int kind;
    /** Set for the restart lambda (built from changed flags). */
    public final boolean restart;

    public i1_2(int kind, byte unused) {
        this.kind = kind;
        this.restart = false;
    }

    public i1_2(int changed) {
        this.kind = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object value) {
        return this.kind == 27 ? null : value;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (this.restart) {
            app.startup.ViewUtils.ViewSemanticsEffect(s_2.R(this.kind | 1), (androidx.compose.runtime.m_2) first);
            return kotlin.Unit.INSTANCE;
        }
        if ((this.kind == 9 || this.kind == 10) && first instanceof java.io.File && second instanceof java.io.File) {
            // ImageAssets' publish step (ChatWorkerUtils.durableMove's move): an atomic rename of the
            // staged file onto its final name in the same directory (kind 9 imported images, 10
            // generated ones).
            try {
                java.nio.file.Files.move(((java.io.File) first).toPath(), ((java.io.File) second).toPath(),
                        java.nio.file.StandardCopyOption.ATOMIC_MOVE);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return kotlin.Unit.INSTANCE;
        }
        return first;
    }

    /** An indexed item's key or content type (index, item). */
    public Object invoke(int index, Object item) {
        return this.kind == 27 ? null : item;
    }
}
