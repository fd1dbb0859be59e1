package app.chat3;

/** A dictionary import state that reports the dictionary as available (with its row and byte counts). */
public interface AvailabilityState extends ParameterMarker {
}
