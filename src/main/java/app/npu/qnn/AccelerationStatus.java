package app.npu.qnn;

/**
 * Whether NPU acceleration can be used: unsupported, or the device could but the QNN runtime is
 * missing, unverified, failed to load, or its HTP transport is blocked; ready but experimental, ready.
 * Constant order is the ordinal order ModelManagerPage's capability-level messages switch on
 * (0 no known profile ... 5 runtime package ready, 6 the stable CPU path).
 */
public enum AccelerationStatus {
    UNSUPPORTED,
    DEVICE_CAPABLE_RUNTIME_MISSING,
    DEVICE_CAPABLE_RUNTIME_UNVERIFIED,
    DEVICE_CAPABLE_RUNTIME_LOAD_FAILED,
    DEVICE_CAPABLE_HTP_TRANSPORT_BLOCKED,
    EXPERIMENTAL_READY,
    READY
}
