package workflow3;

/**
 * Common type of ValueResult2 and ErrorResult2, returned by LogicEvaluator.
 */
public interface LogicResult {
}
