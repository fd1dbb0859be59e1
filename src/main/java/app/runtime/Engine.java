package app.runtime;

/**
 * A native inference engine or session set that is closed once it is no longer used.
 */
public interface Engine extends AutoCloseable, engine.ApprovalChangedEvent {
    void close();
}
