package workflow3;

/** The result of evaluating an expression: EvalFailure or EvalValue. */
public sealed interface EvalResult permits EvalFailure, EvalValue {
}
