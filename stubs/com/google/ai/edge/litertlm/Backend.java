/** Stands for com.google.ai.edge.litertlm.Backend, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: the backend kinds CPU(threads), GPU, NPU(native library dir) and GOOGLE_TENSOR as values; name is the kind's name). */
package com.google.ai.edge.litertlm;

public abstract class Backend {
    private final String name;

    Backend(String name) {
        this.name = name;
    }

    /** The kind's name: CPU, GPU, NPU or GOOGLE_TENSOR. */
    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class CPU extends Backend {
        public final Integer numOfThreads;

        public CPU(Integer numOfThreads) {
            super("CPU");
            this.numOfThreads = numOfThreads;
        }

        public CPU() {
            this(null);
        }
    }

    public static final class GPU extends Backend {
        public GPU() {
            super("GPU");
        }
    }

    public static final class NPU extends Backend {
        public final String nativeLibraryDir;

        public NPU(String nativeLibraryDir) {
            super("NPU");
            this.nativeLibraryDir = nativeLibraryDir;
        }
    }

    public static final class GOOGLE_TENSOR extends Backend {
        public GOOGLE_TENSOR() {
            super("GOOGLE_TENSOR");
        }
    }
}
