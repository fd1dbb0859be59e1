/*
 * Marker type with no members, implemented by save results such as Saved.
 */
package app.recovery;

public interface SaveOutcome {
}
