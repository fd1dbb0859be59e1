package agent.workspace;

/** Sealed type whose cases are DiskSpaceInsufficient and SoftLimitExceeded. */
public interface ResourceLimit {
}
