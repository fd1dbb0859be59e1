package com.ralbetro.mca;

/**
 * The chat stream facade whose suspend functions the saved frames CollectSummaryChunkContinuation
 * (collectSummaryChunk), app.inference.ResultContinuation (invokeSuspend) and
 * PreferenceLoadContinuation (markPendingHandled) re-enter. No first call of any of them exists in
 * this code, so a frame can only reach them if it was never started, which is an error.
 */
public class ChatStreamHandler {
    public Object collectSummaryChunk(Object chunk, sd.d_2 frame) {
        throw new IllegalStateException("collectSummaryChunk was resumed without having been started");
    }

    public Object invokeSuspend(Object value, sd.d_2 frame) {
        throw new IllegalStateException("invokeSuspend was resumed without having been started");
    }

    public Object markPendingHandled(Object preferences, sd.d_2 frame) {
        throw new IllegalStateException("markPendingHandled was resumed without having been started");
    }
}
