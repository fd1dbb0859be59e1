package com.ralbetro.mca;

/** The chat worker session that SuspendingContinuation holds as L$6. Its Java callers only hold and pass it on. */
public final class ChatWorkerSession {
}
