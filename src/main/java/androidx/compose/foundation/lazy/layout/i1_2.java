package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.s_2;

/**
 * Function shared by several callers, with one case per kind. Built from (changed) it is the restart lambda of
 * ViewSemanticsEffect, calling it again with the force bit set. The (kind, byte) kinds are reducers, filters, key
 * and content-type functions whose own code is not in the first commit: a reducer or filter hands its first
 * argument back unchanged (no change), a key or content-type function gives none (null); kinds 3 and 4 write the
 * assistant image tool's slices back into the chat image state.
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
        if (this.kind == 3 && second instanceof com.ralbetro.mca.ConversationMessageFields) {
            // AssistantImageToolController's idle store writes its slice (TuningStateReducer 18: messages, sessions,
            // status) back into the chat image state; every other field is kept.
            com.ralbetro.mca.ConversationMessageFields slice = (com.ralbetro.mca.ConversationMessageFields) second;
            return com.ralbetro.mca.ChatImageState.copy((com.ralbetro.mca.ChatImageState) first, slice.messages, slice.chatSessions, false, slice.statusMessage, 0x3D2);
        }
        if (this.kind == 4 && second instanceof com.ralbetro.mca.ChatImageApprovalFields) {
            // The image tool port's store writes its slice (TuningStateReducer 19: the status) back.
            return com.ralbetro.mca.ChatImageState.copy((com.ralbetro.mca.ChatImageState) first, null, null, false, ((com.ralbetro.mca.ChatImageApprovalFields) second).statusMessage, 0x3DE);
        }
        return first;
    }

    /** An indexed item's key or content type (index, item). */
    public Object invoke(int index, Object item) {
        return this.kind == 27 ? null : item;
    }
}
