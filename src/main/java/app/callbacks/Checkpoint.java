package app.callbacks;

/**
 * Cooperative stop point of a long loop: check() returns when the work may go on and throws
 * (a cancellation) when it must stop.
 */
public interface Checkpoint {
    void check();
}
