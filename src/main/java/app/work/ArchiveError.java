package app.work;

/**
 * How a worker run resolved (WorkManager's worker wrapper): StatusCode resets the worker's status
 * with a stop reason, DefaultSource failed with a failure result, WrappedSource finished with the
 * worker's own result. Worked out from those three subclasses and DispatchingFunction.
 */
public abstract class ArchiveError {
}
