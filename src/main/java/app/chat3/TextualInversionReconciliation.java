/*
 * Immutable value pairing a list of textual-inversion ids with a prompt, a trigger map keyed by id
 * and an additional prompt, with field-wise equals, hashCode and toString.
 */
package app.chat3;

import app.core.Intrinsics;
import app.hashing.HashCodes;
import java.util.List;
import java.util.Map;

public final class TextualInversionReconciliation {
    public final List ids;
    public final String prompt;
    public final Map triggersById;
    public final String additionalPrompt;

    public TextualInversionReconciliation(List ids, String prompt, Map triggersById, String additionalPrompt) {
        // Only the two Strings are checked for null at construction; ids and triggersById are not,
        // though equals and hashCode call methods on them.
        Intrinsics.checkNotNull("prompt", prompt);
        Intrinsics.checkNotNull("additionalPrompt", additionalPrompt);
        this.ids = ids;
        this.prompt = prompt;
        this.triggersById = triggersById;
        this.additionalPrompt = additionalPrompt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextualInversionReconciliation)) {
            return false;
        }
        TextualInversionReconciliation selectionReconciliation = (TextualInversionReconciliation) obj;
        return this.ids.equals(selectionReconciliation.ids) && Intrinsics.areEqual(this.prompt, selectionReconciliation.prompt) && this.triggersById.equals(selectionReconciliation.triggersById) && Intrinsics.areEqual(this.additionalPrompt, selectionReconciliation.additionalPrompt);
    }

    public final int hashCode() {
        // The hash folds ids, then prompt, then triggersById with multiplier 31, and adds the hash
        // of additionalPrompt last.
        return this.additionalPrompt.hashCode() + HashCodes.combine(HashCodes.combineString(this.ids.hashCode() * 31, 31, this.prompt), 31, this.triggersById);
    }

    public final String toString() {
        // The label printed is ImageTextualInversionSelectionReconciliation, not the class name.
        return "ImageTextualInversionSelectionReconciliation(ids=" + this.ids + ", prompt=" + this.prompt + ", triggersById=" + this.triggersById + ", additionalPrompt=" + this.additionalPrompt + ")";
    }
}
