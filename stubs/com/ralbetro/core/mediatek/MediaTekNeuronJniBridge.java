/** Stands for the app's MediaTek Neuron runtime JNI bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.mediatek;

import com.ralbetro.core.nativebridge.NativeLibrary;

/** The process-wide bridge to the MediaTek Neuron runtime. */
public final class MediaTekNeuronJniBridge implements mediatek.contract.NeuronNativeApi {
    public static final MediaTekNeuronJniBridge INSTANCE = new MediaTekNeuronJniBridge();
    static final NativeLibrary LIBRARY = new NativeLibrary("mediatek_neuron_bridge");

    private MediaTekNeuronJniBridge() {
    }

    public boolean isAvailable() {
        return LIBRARY.isAvailable();
    }

    /** Restores a compiled network and reports it as JSON; needs the native library. */
    @Override
    public String nativeRestore(String libraryPath, int timeoutMs, int repeats, int[] batchSize) {
        throw LIBRARY.unsupported("nativeRestore");
    }

    /** Runs the restored network over the input buffers; needs the native library. */
    @Override
    public byte[][] nativeRun(byte[][] bytecodeData) {
        throw LIBRARY.unsupported("nativeRun");
    }

    /** Releases the loaded Neuron session; nothing is open without the library. */
    @Override
    public void nativeClose() {
    }
}
