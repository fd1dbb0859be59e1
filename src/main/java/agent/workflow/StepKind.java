package agent.workflow;

/** Sealed type whose cases are ExecutableResult and UnsupportedResult. */
public interface StepKind {
}
