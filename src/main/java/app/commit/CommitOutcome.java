package app.commit;

/**
 * The outcome PromptAttemptTask kind 1 commits with a trial journal entry. Nothing in this code
 * builds that kind or an outcome of this type, so it carries no members.
 */
public final class CommitOutcome {
}
