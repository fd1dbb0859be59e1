package app.inference;

/**
 * How an execution ended, as ExecutionOutcomeCoroutine reads it from its result holder: an ExecutionFailure
 * carries a code and a message; any other result (or none) is a success.
 */
public interface ExecutionResult {
}
