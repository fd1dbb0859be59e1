/*
 * One-argument callback that forwards to the LocalApiServer it holds, choosing its action by kind.
 * Kind 0 turns a MainUiState into that server's prompt context and returns it. Any other kind
 * treats the argument as a list, starts a chat file import from the server's fields, and returns
 * Unit.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.Intrinsics;
import java.util.List;
import k4.AppStorage;
import kotlin.Unit;

public final class ConversationCallbackAdapter implements Function1 {
    public final int kind;

    public ConversationCallbackAdapter(LocalApiServer localApiServer, int kind) {
        this.kind = kind;
        this.owner = localApiServer;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                MainUiState it = (MainUiState) obj;
                Intrinsics.i("it", it);
                LocalApiServer localApiServer = this.owner;
                return localApiServer.buildPromptContext(it);
            // Every kind but 0 lands here. pendingJob and preferenceStore are cast, so they must
            // hold a ChatSessionStore and an AppStorage, or a ClassCastException follows.
            default:
                List it2 = (List) obj;
                Intrinsics.i("it", it2);
                LocalApiServer localApiServer2 = this.owner;
                ChatWorkerUtils.launchChatFileImport((ChatSessionStore) localApiServer2.pendingJob, localApiServer2.eventBus, (AppStorage) localApiServer2.preferenceStore, it2);
                return Unit.INSTANCE;
        }
    }

    public final LocalApiServer owner;
}
