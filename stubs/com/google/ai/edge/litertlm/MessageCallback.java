/** Stands for com.google.ai.edge.litertlm.MessageCallback, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public interface MessageCallback {
    default int a(long p0) {
        throw new UnsupportedOperationException("stand-in: MessageCallback.a");
    }

    default long b(int p0) {
        throw new UnsupportedOperationException("stand-in: MessageCallback.b");
    }

    default Object c(long p0) {
        throw new UnsupportedOperationException("stand-in: MessageCallback.c");
    }

    default int d() {
        throw new UnsupportedOperationException("stand-in: MessageCallback.d");
    }

    default void onDone() {
    }

    default void onError(Throwable p0) {
    }

    default void onMessage(com.google.ai.edge.litertlm.Message p0) {
    }
}
