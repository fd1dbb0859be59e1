package com.ralbetro.mca;

/**
 * A translated image prompt handed back to the image request: the prompt, the updated options and the prompt envelope
 * (fields in PromptRefineResult; PendingImageTranslation holds it as its ImageTranslationHandoff).
 */
public final class PromptBundle extends PromptRefineResult {
    public PromptBundle(String prompt, LocalImageGenerationOptions options, PromptEnvelope envelope) {
        super(prompt, options, envelope);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptBundle)) {
            return false;
        }
        PromptBundle that = (PromptBundle) other;
        return java.util.Objects.equals(this.prompt, that.prompt)
                && java.util.Objects.equals(this.options, that.options)
                && java.util.Objects.equals(this.envelope, that.envelope);
    }

    @Override
    public int hashCode() {
        int hash = (this.prompt == null ? 0 : this.prompt.hashCode());
        hash = hash * 31 + (this.options == null ? 0 : this.options.hashCode());
        hash = hash * 31 + (this.envelope == null ? 0 : this.envelope.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "PromptBundle(prompt=" + this.prompt + ", options=" + this.options + ", envelope=" + this.envelope + ")";
    }
}
