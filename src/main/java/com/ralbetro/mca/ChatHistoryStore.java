package com.ralbetro.mca;

/** The chat history store that ChatSuspendContinuation holds as historyStore. Its Java callers only hold and pass it on. */
public final class ChatHistoryStore {
}
