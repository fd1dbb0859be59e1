/*
 * Value pairing a required id with optional multiplier text, compared and hashed by both.
 */
package app.chat3;

import app.lang.Intrinsics;
import app.tasks.Formatter;

public final class UiLoraDraft {
    public final String id;
    public final String multiplierText;

    public UiLoraDraft(String id, String multiplierText) {
        // Rejects a null id up front, which hashCode relies on since it calls id.hashCode()
        // directly.
        Intrinsics.checkNotNull("id", id);
        this.id = id;
        this.multiplierText = multiplierText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiLoraDraft)) {
            return false;
        }
        UiLoraDraft uiLoraDraft = (UiLoraDraft) obj;
        if (!Intrinsics.areEqual(this.id, uiLoraDraft.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiplierText, uiLoraDraft.multiplierText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null multiplierText counts as 0, so a draft without one hashes to 31 * id.hashCode().
        return (this.multiplierText == null ? 0 : this.multiplierText.hashCode()) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is ImageGenerationUiLoraDraft, not the class name.
        return Formatter.concat("ImageGenerationUiLoraDraft(id=", this.id, ", multiplierText=", this.multiplierText, ")");
    }
}
