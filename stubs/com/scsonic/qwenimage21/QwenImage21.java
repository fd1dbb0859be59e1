/**
 * Stands for the Qwen-Image-2.1 native engine's JNI bridge (com.scsonic.qwenimage21.QwenImage21).
 * No build of the native library loads here, so the stand-in reports memory from the VM and refuses
 * to load a model: load gives handle 0 and lastError says why; generate on any handle fails the same way.
 */
package com.scsonic.qwenimage21;

public final class QwenImage21 {
    private static final String UNAVAILABLE = "the Qwen-Image-2.1 native runtime is not available in this build";

    private QwenImage21() {
    }

    /** Memory the process could still take, in MB. */
    public static int availableMemoryMB() {
        Runtime runtime = Runtime.getRuntime();
        long free = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        return (int) (free / (1024L * 1024L));
    }

    /** Loads a model bundle; the handle, or 0 when it could not be loaded. */
    public static long load(String bundleRoot, String backend, int threads, boolean useGpu, String qnnRuntimePath) {
        return 0L;
    }

    public static void release(long handle) {
    }

    /** Runs one text-to-image generation; 0 on success, else an error code (lastError has the text). */
    public static int generate(long handle, String prompt, String inputImagePath, String outputPath, int width, int height,
            int steps, int seed, Object progressCallback) {
        return 1;
    }

    public static String lastError(long handle) {
        return UNAVAILABLE;
    }

    /** The native side's audit of its last run, as JSON; the stand-in ran nothing. */
    public static String executionAudit(long handle) {
        return "{\"nativeRunCompleted\":false,\"backendExecutionConfirmedByNative\":false}";
    }
}
