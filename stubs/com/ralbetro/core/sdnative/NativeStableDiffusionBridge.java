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

    /**
     * Runs one video generation from the worker's execution JSON (VideoGenerator's config: model
     * paths, prompt, size, frames, steps, sampler ...). Frames go to frameSink when one is given,
     * else native writes them under runDir/frames. Returns the report as JSON: status
     * (succeeded, cancelled, failed), frameCount, frames, effective (the parameters used), code,
     * detail.
     */
    public String generateVideo(String configJson, VideoFrameConsumer frameSink) {
        throw LIBRARY.unsupported("generateVideo");
    }

    /** Progress of the running video generation, as JSON (phase, step, steps). */
    public String getVideoProgress() {
        throw LIBRARY.unsupported("getVideoProgress");
    }

    /** Asks a running video generation to stop; with no engine loaded nothing runs, so nothing to stop. */
    public void cancelVideo() {
    }

    /**
     * Runs one image generation of the model (its file and bundle root) from the request JSON into
     * the output PNG path; the result report as JSON (StableDiffusionCppRunner: ok, cancelled and
     * the executed parameters it verifies).
     */
    public String generate(String modelPath, String modelRoot, String requestJson, String outputPath) {
        throw LIBRARY.unsupported("generate");
    }

    /** Runs an ESRGAN upscale of the input PNG into the output path; the result report as JSON (UpscaleCoroutine). */
    public String upscale(String upscalerPath, String upscalerRoot, String inputPath, String requestJson, String outputPath) {
        throw LIBRARY.unsupported("upscale");
    }

    /** The progress of the running upscale, or null when none was reported; with no engine loaded nothing runs. */
    public com.ralbetro.mca.LocalImageProgress latestProgress() {
        return null;
    }

    /** Releases the native context after a run; with no engine loaded there is nothing to release. */
    public void shutdown() {
    }
}
