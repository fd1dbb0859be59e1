package app.metrics;

/** The chip family a device's SoC belongs to, as far as the app tells them apart. */
public enum SocFamily {
    Snapdragon
}
