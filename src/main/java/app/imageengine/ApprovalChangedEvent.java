package app.imageengine;

/** The accelerator a local image engine is planned for, in compute-unit order: CPU, OpenCL GPU, then the two NPUs. */
public enum ApprovalChangedEvent {
    CPU,
    OPENCL_GPU,
    QNN_HTP,
    MEDIATEK_NPU
}
