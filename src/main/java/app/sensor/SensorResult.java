package app.sensor;

/** The outcome of one device read: a value, a torch state, or a refusal. */
public interface SensorResult {
}
