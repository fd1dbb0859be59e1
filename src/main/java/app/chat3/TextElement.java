/*
 * ChatElement carrying one text string. It compares the text through Intrinsics.e, hashes it with
 * the text's hashCode and prints as Text(text=...) via StringFormatter.concat.
 */
package app.chat3;

import app.runtime3.StringFormatter;
import internal.Intrinsics;

public final class TextElement implements ChatElement {
    public final String text;

    public TextElement(String str) {
        Intrinsics.i("text", str);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        return Intrinsics.e(this.text, ((TextElement) obj).text);
    }

    @Override
    public final int hashCode() {
        // Hashing only the text keeps hashCode consistent with equals, which also looks only at
        // the text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Text(text=", this.text, ")");
    }
}
