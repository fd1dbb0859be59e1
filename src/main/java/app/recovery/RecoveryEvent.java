/*
 * Marker type with no members, implemented by recovery events such as ProcessStarted.
 */
package app.recovery;

public interface RecoveryEvent {
}
