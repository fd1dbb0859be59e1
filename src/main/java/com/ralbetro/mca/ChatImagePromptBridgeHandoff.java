/*
 * Immutable value holding an image prompt together with its ChatImageOptions and
 * ChatImageEnvelope, with equality, hashing and text output over all three fields.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class ChatImagePromptBridgeHandoff {

    public final String prompt;
    public final ChatImageOptions options;
    public final ChatImageEnvelope envelope;

    public ChatImagePromptBridgeHandoff(String prompt, ChatImageOptions options, ChatImageEnvelope envelope) {
        l_2.i("prompt", prompt);
        this.prompt = prompt;
        this.options = options;
        this.envelope = envelope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatImagePromptBridgeHandoff)) {
            return false;
        } else {
            ChatImagePromptBridgeHandoff handoff = (ChatImagePromptBridgeHandoff) other;
            // Fields are compared in the order prompt, options, envelope, and the first mismatch
            // returns false.
            if (!l_2.e(this.prompt, handoff.prompt)) {
                return false;
            } else if (!l_2.e(this.options, handoff.options)) {
                return false;
            } else {
                if (!l_2.e(this.envelope, handoff.envelope)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (promptHash * 31 + optionsHash) * 31 + envelopeHash; with hashes 1, 2 and 3
        // that gives (31 + 2) * 31 + 3 = 1026. All three fields are dereferenced here, so none of
        // them may be null when hashing.
        int promptHash = this.prompt.hashCode();
        return this.envelope.hashCode() + ((this.options.hashCode() + promptHash * 31) * 31);
    }

    @Override
    public final String toString() {
        return "ChatImagePromptBridgeHandoff(prompt=" + this.prompt + ", options=" + this.options + ", envelope=" + this.envelope + ")";
    }
}
