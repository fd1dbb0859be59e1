/** Stands for the app's MediaTek Neuron runtime JNI bridge (stand-in: unavailable unless its library loads). */
package com.ralbetro.core.mediatek;

import com.ralbetro.core.nativebridge.NativeLibrary;

/** The process-wide bridge to the MediaTek Neuron runtime. */
public final class MediaTekNeuronJniBridge {
    public static final MediaTekNeuronJniBridge INSTANCE = new MediaTekNeuronJniBridge();
    static final NativeLibrary LIBRARY = new NativeLibrary("mediatek_neuron_bridge");

    private MediaTekNeuronJniBridge() {
    }

    public boolean isAvailable() {
        return LIBRARY.isAvailable();
    }

    /** Releases the loaded Neuron session; nothing is open without the library. */
    public void nativeClose() {
    }
}
