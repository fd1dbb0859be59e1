package app.imageengine;

/** The chipset a preset or bundle is built for (ANY when it runs everywhere). */
public enum DeviceFilter {
    ANY,
    SNAPDRAGON_8_GEN1,
    SNAPDRAGON_8_GEN3,
    SNAPDRAGON_8_ELITE
}
