package dsh.model;

/**
 * Another name of ModelEvent, the one the event classes of this package implement.
 */
public interface CommitCommitted extends ModelEvent {
}
