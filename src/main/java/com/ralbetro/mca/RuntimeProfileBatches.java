package com.ralbetro.mca;

/**
 * The suspending processBatch whose saved frame is BatchProcessContinuation. Worked out from that
 * continuation, its only caller: no first call of the function exists in this code, so a frame can
 * only reach it if it was never started, which is an error.
 */
public final class RuntimeProfileBatches {

    private RuntimeProfileBatches() {
    }

    public static Object processBatch(Object owner, Object batch, Object processor, Object iterator, sd.d_2 frame) {
        throw new IllegalStateException("processBatch was resumed without having been started");
    }
}
