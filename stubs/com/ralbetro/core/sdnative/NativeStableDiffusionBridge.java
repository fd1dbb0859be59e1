/** Stands for the app's stable-diffusion.cpp native bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.sdnative;

import com.ralbetro.core.nativebridge.NativeLibrary;

/** Image and video generation and prompt tokenizing on stable-diffusion.cpp. */
public final class NativeStableDiffusionBridge {
    public static final Companion Companion = new Companion();
    static final NativeLibrary LIBRARY = new NativeLibrary("sdcpp_bridge");

    /** Receives each generated video frame; returns false to stop. */
    public interface VideoFrameConsumer {
        boolean onFrame(int width, byte[] rgb);
    }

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

    public static boolean isAvailable() {
        return LIBRARY.isAvailable();
    }

    public static Throwable getLoadError() {
        return LIBRARY.loadError();
    }

    /** Token counts of a prompt as JSON, by the named tokenizer. */
    public String measurePromptTokens(String tokenizer, String prompt, int maxTokens) {
        throw LIBRARY.unsupported("measurePromptTokens");
    }

    /** The Anima prompt as token ids, as JSON. */
    public String tokenizeAnimaPrompt(String prompt, int maxTokens, int padId) {
        throw LIBRARY.unsupported("tokenizeAnimaPrompt");
    }

    public static void cancel() {
    }

    /** Progress of the running video generation, as JSON (phase, step, steps). */
    public String getVideoProgress() {
        throw LIBRARY.unsupported("getVideoProgress");
    }

    /** Asks a running video generation to stop; with no engine loaded nothing runs, so nothing to stop. */
    public void cancelVideo() {
    }
}
