package com.ralbetro.mca;

/**
 * The image library backup: reads and writes backup packages under the app's files directory,
 * next to the chat sessions in sessionStore.
 */
public final class BackupStore {
    public final McaApplication context;
    public final ChatSessionStore sessionStore;

    public BackupStore(McaApplication context, ChatSessionStore sessionStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.context = context;
        this.sessionStore = sessionStore;
    }
}
