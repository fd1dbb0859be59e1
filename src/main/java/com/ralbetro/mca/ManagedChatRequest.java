package com.ralbetro.mca;

/** The managed chat request ManagedChatContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ManagedChatRequest {
}
