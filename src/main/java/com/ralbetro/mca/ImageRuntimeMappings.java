package com.ralbetro.mca;

/**
 * The when-mapping of ImageRuntime the gallery's engine label switches on (Kotlin's WhenMappings):
 * 1 QNN HTP, 2 MediaTek Neuron, 3 MNN Diffusion, 4 stable-diffusion.cpp (5 ONNX Runtime and 6 a
 * custom local engine have no ImageRuntime constant here).
 */
public final class ImageRuntimeMappings {
    public static final int[] $SwitchMap$com$ralbetro$mca$ImageRuntime = new int[ImageRuntime.values().length];

    static {
        $SwitchMap$com$ralbetro$mca$ImageRuntime[ImageRuntime.QNN_HTP.ordinal()] = 1;
        $SwitchMap$com$ralbetro$mca$ImageRuntime[ImageRuntime.MEDIATEK_NEURON.ordinal()] = 2;
        $SwitchMap$com$ralbetro$mca$ImageRuntime[ImageRuntime.MNN_DIFFUSION.ordinal()] = 3;
        $SwitchMap$com$ralbetro$mca$ImageRuntime[ImageRuntime.STABLE_DIFFUSION_CPP.ordinal()] = 4;
    }

    private ImageRuntimeMappings() {
    }
}
