package com.ralbetro.mca;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * Shared base of the app's companion objects (McaRoomDatabase.Companion, LoadPhase.COMPANION,
 * LocalImagePreviewMode.COMPANION ...), and home of the small static helpers those companions
 * offer: startup stage tracing, native watchdog diagnostics, and parsing of image task and preview
 * modes and of runtimes from file names.
 */
public class ExecutionStageBase {
    private static final String TAG = "McaStartup";

    /** elapsedRealtime when the current start began; 0 before any start. */
    public static volatile long startedAt;

    /**
     * Logs one startup stage with the time since startedAt. A set bit 2 of flags means the
     * detail was left out. The error, when given, is logged with its stack.
     */
    public static final void trace(int flags, String detail, String stage, Throwable error) {
        String withDetail = (flags & 2) == 0 && detail != null ? stage + " detail=" + detail : stage;
        logStage(flags, startedAt, withDetail, error);
    }

    /**
     * A timed startup load (TimedLoadSuspendLambda's offline-bundle and textual-inversion loads):
     * logs the stage with the milliseconds since the load's own start, as logStage does.
     */
    public static final void track(int flags, long since, String stage, Throwable error) {
        logStage(flags, since, stage, error);
    }

    /**
     * A timed startup step that names the thread it ended on (TimedLoadSuspendLambda's profile
     * recovery): the stage with the milliseconds since its start and the thread name.
     */
    public static final void trackEvent(long since, String stage, String threadName) {
        String message = "stage=" + stage + " elapsedMs=" + (SystemClock.elapsedRealtime() - since) + " thread=" + threadName;
        Log.i(TAG, message);
    }

    /** McaRoomDatabase.Companion's: the app's one database, built on first use. */
    public final McaRoomDatabase getInstance(Context context) {
        return McaRoomDatabase.getInstance(context);
    }

    /** McaRoomDatabase.Companion's: the same database as getInstance. */
    public final McaRoomDatabase getDatabase(Context context) {
        return McaRoomDatabase.getInstance(context);
    }

    /** Logs a stage with the milliseconds since since (elapsedRealtime); since 0 logs no time. */
    public static final void logStage(int flags, long since, String stage, Throwable error) {
        String message = since > 0L ? "stage=" + stage + " elapsedMs=" + (SystemClock.elapsedRealtime() - since) : "stage=" + stage;
        if (error != null) {
            Log.w(TAG, message, error);
        } else {
            Log.i(TAG, message);
        }
    }

    /**
     * The diagnostic a native watchdog reports when an isolated operation ran past its limit.
     * The code is the given failure code; the message names the operation (or the stage when no
     * label is given), the stage and the limit in milliseconds.
     */
    public static final IsolatedNativeFailureDiagnostic timeoutFailure(long timeoutMs, String stage, String code, String operationLabel) {
        String what = operationLabel == null || operationLabel.trim().isEmpty() ? stage : operationLabel;
        String message = String.format(Locale.ROOT, "Native %s did not finish within %d ms at stage %s; the isolated worker was reclaimed.", what, timeoutMs, stage);
        return new IsolatedNativeFailureDiagnostic(code, message, stage);
    }

    /** Same as timeoutFailure; the watchdog of a local chat operation calls it. */
    public static final IsolatedNativeFailureDiagnostic createDiagnostic(long timeoutMs, String stage, String code, String operationLabel) {
        return timeoutFailure(timeoutMs, stage, code, operationLabel);
    }

    /** The diagnostic when a cancelled operation did not stop within its grace time. */
    public static final IsolatedNativeFailureDiagnostic cancelTimeoutFailure(long graceMs, String stage, String code, String operationLabel) {
        String what = operationLabel == null || operationLabel.trim().isEmpty() ? stage : operationLabel;
        String message = String.format(Locale.ROOT, "Cancelled native %s did not stop within %d ms at stage %s; the isolated worker was reclaimed.", what, graceMs, stage);
        return new IsolatedNativeFailureDiagnostic(code, message, stage);
    }

    /**
     * The runtime a model file is for, by its extension or name: .gguf/.safetensors/.ckpt for
     * stable-diffusion.cpp, .mnn for MNN, .dla/.tflite with a MediaTek name for the Neuron runtime,
     * .bin/.serialized with a QNN name for the HTP runtime; anything else is stable-diffusion.cpp.
     */
    public static final EngineType fromFileName(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mnn")) {
            return EngineType.MNN_DIFFUSION;
        }
        if (n.endsWith(".dla") || n.contains("mediatek") || n.contains("neuron")) {
            return EngineType.MEDIATEK_NEURON;
        }
        if (n.contains("qnn") || n.endsWith(".serialized") || n.contains("htp")) {
            return EngineType.QNN_HTP;
        }
        return EngineType.STABLE_DIFFUSION_CPP;
    }

    /**
     * A translated draft is valid when every protected span (weights, LoRA tags ...) still
     * appears, as often as it is listed and in the same order, across the positive prompt and then
     * the negative prompt.
     */
    public static final boolean isValidDraft(String positive, String negative, List protectedSpans) {
        String text = positive + "\n" + (negative == null ? "" : negative);
        int from = 0;
        for (Object span : protectedSpans) {
            String s = String.valueOf(span);
            int at = text.indexOf(s, from);
            if (at < 0) {
                return false;
            }
            from = at + s.length();
        }
        for (Object span : protectedSpans) {
            String s = String.valueOf(span);
            int expected = 0;
            for (Object other : protectedSpans) {
                if (s.equals(String.valueOf(other))) {
                    expected++;
                }
            }
            int found = 0;
            for (int at = text.indexOf(s); at >= 0; at = text.indexOf(s, at + Math.max(1, s.length()))) {
                found++;
            }
            if (found != expected) {
                return false;
            }
        }
        return true;
    }

    /** The task mode with this wire value; an unknown value throws IllegalArgumentException. */
    public static final LoadPhase taskModeOf(String value) {
        for (LoadPhase mode : LoadPhase.values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unsupported image task mode: " + value);
    }

    /** The preview mode with this wire name; an unknown name throws IllegalArgumentException. */
    public static final LocalImagePreviewMode previewModeOf(String value) {
        for (LocalImagePreviewMode mode : LocalImagePreviewMode.values()) {
            if (mode.wireName.equals(value)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unsupported image preview mode: " + value);
    }

    // Re-entry points of saved frames (StageRunContinuation, ProfileLoadContinuation); no first
    // call of these exists in this code, so a frame can only reach them if it was never started,
    // which is an error.
    public final Object run(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("run was resumed without having been started");
    }

    public final Object loadProfile(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, sd.d_2 frame) {
        throw new IllegalStateException("loadProfile was resumed without having been started");
    }

    /**
     * The chats' project scope (DatabaseMigration ids 24 to 27, before the image library's): adds
     * chat_sessions' nullable projectId where the table lacks it, so the repeated step changes
     * nothing once it is there.
     */
    public static final void applyStage(o6.a_2 database) {
        if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "chat_sessions").contains("projectId")) {
            database.p("ALTER TABLE chat_sessions ADD COLUMN projectId TEXT");
        }
    }
}
