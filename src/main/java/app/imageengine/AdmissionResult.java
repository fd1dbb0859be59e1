package app.imageengine;

/** How demanding a local image engine is: standard, compact quality, large quality, heavy and experimental. */
public enum AdmissionResult {
    STANDARD,
    COMPACT_QUALITY,
    LARGE_QUALITY,
    HEAVY_EXPERIMENTAL
}
