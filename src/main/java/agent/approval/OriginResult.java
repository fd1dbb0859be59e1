package agent.approval;

/** Sealed type whose cases are ValidOrigin and InvalidResult. */
public sealed interface OriginResult permits ValidOrigin, InvalidResult {
}
