package agent.approval;

/** Sealed type whose cases are InvalidPathResult and ValidPathResult. */
public sealed interface PathResult permits InvalidPathResult, ValidPathResult {
}
