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

    /** Companion.isAvailable as a static call (the form Kotlin callers reach, as NativeStableDiffusionBridge has it). */
    public static boolean isAvailable() {
        return LIBRARY.isAvailable();
    }

    public static Throwable getLoadError() {
        return LIBRARY.loadError();
    }

    /** Token counts of a prompt as JSON, by the model's tokenizer. */
    public String measurePromptTokens(String modelPath, String backend, String tokenizerPath, String prompt, int bosId, int eosId, int padId, int maxTokens, boolean promptWeighting) {
        throw LIBRARY.unsupported("measurePromptTokens");
    }

    /** CLIP token ids (prompt then negative prompt, maxLength each) by the bundle's tokenizer.json. */
    public int[] tokenizePromptTokenIdsFromJson(String tokenizerJsonPath, String prompt, String negativePrompt, int bosId, int eosId, int padId, int maxLength) {
        throw LIBRARY.unsupported("tokenizePromptTokenIdsFromJson");
    }

    /** CLIP token ids of a prompt by the bundle's tokenizer_config.json. */
    public int[] tokenizePromptTokenIdsWithConfig(String bundleRoot, String prompt, String tokenizerConfigPath, int bosId, int eosId, int maxLength) {
        throw LIBRARY.unsupported("tokenizePromptTokenIdsWithConfig");
    }

    /** CLIP token ids of a prompt by the bundle's built-in vocabulary (the standard 77-token contract). */
    public int[] tokenizePromptTokenIds(String bundleRoot, String prompt) {
        throw LIBRARY.unsupported("tokenizePromptTokenIds");
    }

    /** Weighted prompt encoding written to outputPath; the result is the native evidence as JSON. */
    public String encodePromptTokenIdsWithWeightsFromJson(String tokenizerJsonPath, String prompt, String negativePrompt, int bosId, int eosId, int padId, int maxLength, String promptContract, String outputPath) {
        throw LIBRARY.unsupported("encodePromptTokenIdsWithWeightsFromJson");
    }

    /** The progress of the running generation, or null when none was reported; with no engine loaded nothing runs. */
    public com.ralbetro.mca.LocalImageProgress latestProgress() {
        return null;
    }

    public static void cancel() {
    }

    public static void resetImageCancellation() {
    }
}
