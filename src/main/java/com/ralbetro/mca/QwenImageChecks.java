package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

/** Checks of a Qwen image worker run: cancellation, the PNG it wrote, and the audit the result carries. */
public final class QwenImageChecks {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private QwenImageChecks() {
    }

    public static void throwIfCancelled(QwenImage21WorkerService service, ActiveOperation operation) {
        if (operation.cancelled.get()) {
            throw new CancellationException("Qwen image operation " + operation.requestId + " was cancelled.");
        }
    }

    /** The file starts with the PNG signature and an IHDR chunk with a non-zero size. */
    public static boolean isValidPng(QwenImage21WorkerService service, File file) {
        byte[] header = new byte[24];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            return false;
        }
        for (int i = 0; i < PNG_SIGNATURE.length; i++) {
            if (header[i] != PNG_SIGNATURE[i]) {
                return false;
            }
        }
        if (header[12] != 'I' || header[13] != 'H' || header[14] != 'D' || header[15] != 'R') {
            return false;
        }
        int width = (header[16] & 0xff) << 24 | (header[17] & 0xff) << 16 | (header[18] & 0xff) << 8 | header[19] & 0xff;
        int height = (header[20] & 0xff) << 24 | (header[21] & 0xff) << 16 | (header[22] & 0xff) << 8 | header[23] & 0xff;
        return width > 0 && height > 0;
    }

    /** What ran, how long and what it wrote, with the native side's own audit. */
    public static JSONObject executionAudit(QwenImage21WorkerService service, GenerateRequest request, long elapsedMs, long outputBytes,
            JSONObject nativeAudit) throws JSONException {
        return new JSONObject().put("requestId", request.requestId)
                .put("backend", request.backend == null ? JSONObject.NULL : request.backend.name())
                .put("threads", request.threads).put("useGpu", request.useGpu)
                .put("width", request.width).put("height", request.height).put("steps", request.steps)
                .put("elapsedMs", elapsedMs).put("outputBytes", outputBytes)
                .put("bundleFingerprint", request.bundleFingerprint == null ? JSONObject.NULL : request.bundleFingerprint)
                .put("native", nativeAudit);
    }
}
