/*
 * StreamItem carrying a piece of reasoning text, compared by text alone.
 */
package app.chat2;

import app.runtime3.StringFormatter;

import ee.l_2;

public final class ReasoningItem implements StreamItem {
    public final String text;

    public ReasoningItem(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReasoningItem)) {
            return false;
        }
        return l_2.e(this.text, ((ReasoningItem) other).text);
    }

    /**
     * Calls text.hashCode() directly, so hashing requires non-null text even though the
     * constructor stores whatever it is given.
     */
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Reasoning(text=", this.text, ")");
    }
}
