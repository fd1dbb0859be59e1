package app.inference;

/** Who asked for a generated image: the assistant through its tool, or the user's command. */
public enum CommitOutcome {
    ASSISTANT_TOOL,
    USER_COMMAND
}
