package app.sensor;

/** A device sensor the agent may read, in the order SensorCatalog lists them. */
public enum SensorKind {
    LIGHT,
    ACCELEROMETER,
    GYROSCOPE,
    MAGNETOMETER,
    BAROMETER,
    STEP_COUNTER,
    LOCATION,
    TORCH;

    /** The air-pressure sensor under its framework name. */
    public static final SensorKind PRESSURE = BAROMETER;
}
