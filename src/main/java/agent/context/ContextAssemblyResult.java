package agent.context;

/** Sealed type whose cases are ReadyContext, Overflow and InvalidHistory. */
public interface ContextAssemblyResult {
}
