/** Stands for the app's MNN diffusion native bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.nativebridge;

/** Image generation and prompt token measuring on MNN diffusion. */
public final class NativeMnnDiffusionBridge {
    public static final Companion Companion = new Companion();
    static final NativeLibrary LIBRARY = new NativeLibrary("mnn_diffusion_bridge");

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

    /** Token counts of a prompt as JSON, by the model's tokenizer. */
    public String measurePromptTokens(String modelPath, String backend, String tokenizerPath, String prompt, int bosId, int eosId, int padId, int maxTokens, boolean promptWeighting) {
        throw LIBRARY.unsupported("measurePromptTokens");
    }

    public static void cancel() {
    }

    public static void resetImageCancellation() {
    }
}
