package validation;

import inference.PromptHashing;

/** Whether a stored system-prompt fingerprint is well formed (AssistantConversationSnapshot's earlier prompts). */
public final class PromptFingerprints {
    private PromptFingerprints() {
    }

    public static boolean isValid(String fingerprint) {
        return fingerprint != null && PromptHashing.HASH_PATTERN.f(fingerprint);
    }
}
