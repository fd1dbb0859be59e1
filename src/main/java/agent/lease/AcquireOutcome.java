package agent.lease;

/** The result type Acquired is a case of (its other cases are not in this code). */
public interface AcquireOutcome {
}
