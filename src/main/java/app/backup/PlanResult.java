package app.backup;

/** What planning a restore gives (app.taldanex.CommitRejected): a RestorePlan or PlanRejected. */
public interface PlanResult {
}
