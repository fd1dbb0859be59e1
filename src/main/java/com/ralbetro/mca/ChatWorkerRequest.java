package com.ralbetro.mca;

/** The chat worker request that SuspendingContinuation holds as L$4. Its Java callers only hold and pass it on. */
public final class ChatWorkerRequest {
}
