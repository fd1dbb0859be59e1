package app.imageengine;

/**
 * Which devices may download a recommended model: all of them, only the listed chipsets, or any
 * Snapdragon (vendor) chipset.
 */
public enum DeviceScope {
    ALL_DEVICES,
    LISTED_CHIPSETS,
    ANY_SNAPDRAGON
}
