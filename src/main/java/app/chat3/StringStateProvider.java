/*
 * Creates a new mutable state seeded from the draft's proposed negative or proposed positive text,
 * depending on kind.
 */
package app.chat3;

import app.callbacks.ValueSupplier;

public final class StringStateProvider implements ValueSupplier {
    public final int kind;
    public final ChatImageTranslationDraft source;

    public StringStateProvider(ChatImageTranslationDraft chatImageTranslationDraft, int i) {
        this.kind = i;
        this.source = chatImageTranslationDraft;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                String str = this.source.proposedNegative;
                // Kind 0 turns a null proposedNegative into an empty string. Every other kind
                // passes proposedPositive through unchanged.
                if (str == null) {
                    str = "";
                }
                return androidx.compose.runtime.s_2.F(str);
            default:
                return androidx.compose.runtime.s_2.F(this.source.proposedPositive);
        }
    }
}
