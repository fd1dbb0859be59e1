/** Stands for the app's llama.cpp native bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.nativebridge;

/** Chat completion on llama.cpp, with an optional persistent prefix cache. */
public final class NativeLlamaBridge {
    public static final Companion Companion = new Companion();
    static final NativeLibrary LIBRARY = new NativeLibrary("llama_bridge");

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

    public void initBackends(String nativeLibDir) {
        LIBRARY.require();
    }

    public int loadModel(String modelPath, String paramsJson) {
        throw LIBRARY.unsupported("loadModel");
    }

    public int beginCompletion(String prompt, String paramsJson) {
        throw LIBRARY.unsupported("beginCompletion");
    }

    public int beginCompletionWithPrefixCache(String prompt, String paramsJson, String cacheKey, String cachePath, String metadataJson, boolean persist) {
        throw LIBRARY.unsupported("beginCompletionWithPrefixCache");
    }

    public String generateNextChunk() {
        throw LIBRARY.unsupported("generateNextChunk");
    }

    public String getPrefillProgressJson() {
        return "{}";
    }

    public String getPersistProgressJson() {
        return "{}";
    }

    public void resetPrefillProgress() {
    }

    public String getRuntimeStatsJson() {
        return "{}";
    }

    public void invalidateTextContext() {
    }

    public void requestStop() {
    }

    public void unloadModel() {
    }

    public void shutdown() {
    }
}
