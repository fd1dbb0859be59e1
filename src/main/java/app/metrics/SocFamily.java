package app.metrics;

/** The chip family a device's SoC belongs to, as far as the app tells them apart. */
public enum SocFamily {
    Snapdragon,
    /**
     * Any other SoC. READING: the shrunk enum keeps only Snapdragon, but its readers take a device's family as always
     * set (ModelTuning's recommendation summary names it) and tell a non-Snapdragon one apart (未识别芯片).
     */
    Unknown
}
