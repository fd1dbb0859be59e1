package app.ui2;

/**
 * How well a recommended model fits this device's chipset. ModelUtils.rankOf orders them best
 * first: EXACT, VENDOR_GENERIC, UNIVERSAL, UNKNOWN, CROSS_VENDOR.
 */
public enum DeviceFitLevel {
    UNIVERSAL,
    EXACT,
    VENDOR_GENERIC,
    CROSS_VENDOR,
    UNKNOWN
}
