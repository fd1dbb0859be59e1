package agent.approval;

/** Sealed type whose cases are ValidOrigin and InvalidResult. */
public interface OriginResult {
}
