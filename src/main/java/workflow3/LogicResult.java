package workflow3;

/**
 * Common type of LogicValue and LogicFailure, returned by LogicEvaluator.
 */
public interface LogicResult {
}
