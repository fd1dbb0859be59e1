package app.imageengine;

/** The recommendation list's groups: chat and image models by the processor they run on. */
public enum ModelCategory {
    CPU_CHAT,
    NPU_CHAT,
    CPU_IMAGE,
    GPU_IMAGE,
    NPU_IMAGE
}
