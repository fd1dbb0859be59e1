package app.imageengine;

/** The engine a local image bundle runs on: MNN diffusion, stable-diffusion.cpp, Qualcomm QNN HTP, or MediaTek Neuron. */
public enum CheckKind {
    MNN_DIFFUSION,
    STABLE_DIFFUSION_CPP,
    QNN_HTP,
    MEDIATEK_NEURON
}
