/*
 * Pairs decoded text with the number of bytes consumed to produce it; equals and hashCode use both
 * fields, and toString prints Decoded(text=..., consumedBytes=...).
 */
package app.agent2;

import ee.l_2;
import app.tasks.Formatter;

public final class DecodedText {
    public final String text;
    public final int consumedBytes;

    public DecodedText(String text, int consumedBytes) {
        this.text = text;
        this.consumedBytes = consumedBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedText)) {
            return false;
        }
        DecodedText decodedText = (DecodedText) obj;
        if (!l_2.e(this.text, decodedText.text)) {
            return false;
        }
        if (this.consumedBytes != decodedText.consumedBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.consumedBytes) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.formatWithInt(this.consumedBytes, "Decoded(text=", this.text, ", consumedBytes=", ")");
    }
}
