package agent.approval;

/** Sealed type whose cases are InvalidPathResult and ValidPathResult. */
public interface PathResult {
}
