/** Stands for the app's Qualcomm QNN native bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.nativebridge;

/** Image generation on the QNN HTP runtime. */
public final class NativeQnnBridge {
    public static final Companion Companion = new Companion();
    static final NativeLibrary LIBRARY = new NativeLibrary("qnn_bridge");

    public static final class Companion {
        private Companion() {
        }

        public boolean isAvailable() {
            return LIBRARY.isAvailable();
        }

        public Throwable getLoadError() {
            return LIBRARY.loadError();
        }
    }

    /** Companion.isAvailable as a static call (the form Kotlin callers reach, as NativeStableDiffusionBridge has it). */
    public static boolean isAvailable() {
        return LIBRARY.isAvailable();
    }

    public static Throwable getLoadError() {
        return LIBRARY.loadError();
    }

    /** Describes the QNN runtime found at path as JSON; throws when the runtime cannot be inspected. */
    public String inspectRuntime(String path) {
        throw LIBRARY.unsupported("inspectRuntime");
    }

    /** Asks a running image generation to stop; nothing runs without the library. */
    public static void cancelImageGeneration() {
    }
}
