package app.agent4;

/** Sealed type whose cases are LoadedMemoryCandidates and MemoryAdminUnavailable. */
public interface MemoryApprovalResult {
}
