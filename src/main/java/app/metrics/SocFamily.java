package app.metrics;

/**
 * The chip family a device's SoC belongs to, as far as the app tells them apart: Snapdragon, or any other
 * (DeviceProfile and SocInfo hold it non-null: toJson, hashCode).
 */
public enum SocFamily {
    Snapdragon,
    Other
}
