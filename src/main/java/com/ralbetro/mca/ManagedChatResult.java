package com.ralbetro.mca;

/** The managed chat result ManagedChatContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class ManagedChatResult {
}
