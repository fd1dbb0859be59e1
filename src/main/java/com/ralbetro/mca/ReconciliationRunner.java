package com.ralbetro.mca;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** File and stream helpers used while reconciling stored models and imports. */
public final class ReconciliationRunner {
    private ReconciliationRunner() {
    }

    /** The file's last modification time, or 0 when it cannot be read. */
    public static final long lastModifiedMillis(File file) {
        try {
            return Math.max(0L, file.lastModified());
        } catch (SecurityException e) {
            return 0L;
        }
    }

    /** The whole stream as UTF-8 text; the stream is not closed. */
    public static final String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // Re-entry points of saved frames (ReadyStateContinuation, ProbeContinuation,
    // SuspendStateMachine2, TuningProbeContinuation); no first call of these exists in this code,
    // so a frame can only reach them if it was never started, which is an error.
    public static Object awaitReady(Object a, Object b, Object c, Object d, long e, Object f, sd.d_2 frame) {
        throw new IllegalStateException("awaitReady was resumed without having been started");
    }

    public static Object runReconciliation(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("runReconciliation was resumed without having been started");
    }

    public static Object reconcile(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }

    public static Object reconcile(Object a, Object b, Object c, Object d, Object e, long f, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }

    // Re-entry point of GoContinuation's saved frame; likewise never first called here.
    public static Object run(Object a, Object b, Object c, long d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("run was resumed without having been started");
    }
}
