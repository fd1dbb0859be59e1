/*
 * Marker type with no members, implemented by trash results such as Trashed.
 */
package app.recovery;

public interface TrashOutcome {
}
