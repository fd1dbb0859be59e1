package inference;

import text.TextRegex;

/**
 * The form of a system prompt's fingerprint: its SHA-256 in lower-case hex. An assistant snapshot
 * keeps the fingerprints of its earlier system prompts (AssistantConversationSnapshot).
 */
public final class PromptHashing {
    public static final TextRegex HASH_PATTERN = new TextRegex("^[0-9a-f]{64}$");

    private PromptHashing() {
    }
}
