package workflow3;

/** The result of evaluating an expression: ErrorResult3 or ValueResult3. */
public sealed interface EvalResult permits ErrorResult3, ValueResult3 {
}
