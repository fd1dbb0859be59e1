/*
 * Gives access to a chat's stream handler, as its context, and its session store.
 */
package com.ralbetro.mca;

public interface ChatSessionProvider {
    StreamHandler getContext();

    ChatSessionStore getStore();
}
