package inference;

import text.TextPattern;

/**
 * The form of a system prompt's fingerprint under the name ViewModelActionHandler reads before it extends an
 * assistant snapshot's prompt history (priorSystemPromptHashes): its SHA-256 in lower-case hex, the pattern
 * PromptHashing keeps for the same fingerprints.
 */
public final class ChatPatterns {
    public static final TextPattern pattern = new TextPattern("^[0-9a-f]{64}$");

    private ChatPatterns() {
    }
}
