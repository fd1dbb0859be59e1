package app.sensor;

/** How a sensor is read: one sample, the day's running total, the last known fix, or a switch. */
public enum ReadMode {
    SAMPLE,
    DAILY_TOTAL,
    LAST_KNOWN_LOCATION,
    TOGGLE
}
