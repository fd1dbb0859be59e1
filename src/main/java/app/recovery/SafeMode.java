/*
 * Marker type with no members, implemented by InactiveSafeMode and RejectedSafeMode.
 */
package app.recovery;

public interface SafeMode {
}
