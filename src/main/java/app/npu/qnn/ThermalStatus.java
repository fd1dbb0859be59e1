package app.npu.qnn;

/**
 * The device's thermal state as PowerManager reports it, mildest first (Unknown when the system
 * does not say). Code order and severity order are the same, so constants compare by severity.
 */
public enum ThermalStatus {
    Unknown,
    None,
    Light,
    Moderate,
    Severe,
    Critical,
    Emergency,
    Shutdown
}
