package app.animation;

/**
 * A trial journal entry as PromptAttemptTask kind 1 hands it to commitEntry. Nothing in this code
 * builds that kind or an entry of this type, so it carries no members.
 */
public final class TrialJournalEntry {
}
