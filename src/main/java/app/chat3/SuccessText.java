/*
 * Wraps a String as a TextSource, exposes it through getText, and compares and hashes by its
 * content.
 */
package app.chat3;

import app.runtime3.StringFormatter;

public final class SuccessText implements TextSource {

    public final String text;

    public SuccessText(String text) {
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessText)) {
            return false;
        }
        if (!ee.l_2.e(this.text, ((SuccessText) other).text)) {
            return false;
        }
        return true;
    }

    public String getText() {
        return this.text;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    /**
     * The printed label is "Success(", not the class name.
     */
    public String toString() {
        return StringFormatter.concat("Success(text=", this.text, ")");
    }
}
