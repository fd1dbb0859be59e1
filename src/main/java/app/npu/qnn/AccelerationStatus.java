package app.npu.qnn;

/**
 * Whether NPU acceleration can be used: ready, ready but experimental, or the device could but the
 * QNN runtime is missing, unverified, failed to load, or its HTP transport is blocked; unsupported.
 */
public enum AccelerationStatus {
    READY,
    EXPERIMENTAL_READY,
    DEVICE_CAPABLE_RUNTIME_MISSING,
    DEVICE_CAPABLE_RUNTIME_UNVERIFIED,
    DEVICE_CAPABLE_RUNTIME_LOAD_FAILED,
    DEVICE_CAPABLE_HTP_TRANSPORT_BLOCKED,
    UNSUPPORTED
}
