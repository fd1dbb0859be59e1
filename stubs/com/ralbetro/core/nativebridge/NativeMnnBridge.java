/** Stands for the app's MNN-LLM native bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.nativebridge;

/** Chat completion on the MNN-LLM runtime. getRunnerReady() is false when the library is not packaged. */
public final class NativeMnnBridge {
    public static final Companion Companion = new Companion();
    static final NativeLibrary LIBRARY = new NativeLibrary("mnn_llm_bridge");

    public static final class Companion {
        private Companion() {
        }

        public boolean getRunnerReady() {
            return LIBRARY.isAvailable();
        }

        public Throwable getLoadError() {
            return LIBRARY.loadError();
        }
    }

    public void initBackends(String nativeLibDir) {
        LIBRARY.require();
    }

    public int loadModel(String modelPath, String configJson) {
        throw LIBRARY.unsupported("loadModel");
    }

    public int beginCompletion(String prompt, String paramsJson) {
        throw LIBRARY.unsupported("beginCompletion");
    }

    public String generateNextChunk() {
        throw LIBRARY.unsupported("generateNextChunk");
    }

    public String getPrefillProgressJson() {
        return "{}";
    }

    public void resetPrefillProgress() {
    }

    public String getRuntimeStatsJson() {
        return "{}";
    }

    public boolean isGenerationRunning() {
        return false;
    }

    public void requestStop() {
    }

    public void unloadModel() {
    }

    public void shutdown() {
    }
}
