package com.ralbetro.mca;

/**
 * The suspending download whose saved frame is CloudImageContinuation. Worked out from that
 * continuation, its only caller: no first call of download exists in this code, so a frame can only
 * reach it if it was never started, which is an error.
 */
public final class ContentDownloadWorker {

    private ContentDownloadWorker() {
    }

    public static Object download(Object request, Object source, Object outputFile, Object mapper, long totalBytes,
                                  Object tempFile, Object digest, sd.d_2 frame) {
        throw new IllegalStateException("download was resumed without having been started");
    }
}
