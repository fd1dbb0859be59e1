package com.ralbetro.mca;

/** The managed chat client ManagedChatContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ManagedChatClient {
}
