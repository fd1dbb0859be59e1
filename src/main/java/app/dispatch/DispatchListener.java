package app.dispatch;

/**
 * Marks a handler that events are dispatched to; declares no members of its own.
 */
public interface DispatchListener {
}
