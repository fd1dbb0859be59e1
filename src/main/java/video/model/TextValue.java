/*
 * Input value that carries free text; equality, hash and the text form all come from that one
 * string.
 */
package video.model;

import app.runtime3.StringFormatter;

public final class TextValue extends InputValue {
    public final String text;

    public TextValue(String str) {
        super();
        ee.l_2.i("text", str);
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        return ee.l_2.e(this.text, ((TextValue) obj).text);
    }

    public final int hashCode() {
        // Uses the text's own hash, so values that are equal by text hash alike.
        return this.text.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("TextValue(text=", this.text, ")");
    }
}
