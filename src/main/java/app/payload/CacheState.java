package app.payload;

/**
 * The first commit's one name for two things: the synced value Fsyncer returns (INSTANCE, the
 * SyncedState, which McpDeclarationWriter and ChatWorkerFiles compare against), and the type
 * PayloadInstaller keeps its publish target's status in (TaggedHolder.statusOf): the claim outcomes
 * (publish.ClaimOutcome extends it) - AdmissionDefaults (the target was claimed, publishing goes
 * on), AlreadyPresentResult or FailedResult.
 */
public interface CacheState {
    SyncedState INSTANCE = SyncedState.INSTANCE;
}
