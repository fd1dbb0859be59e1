/*
 * Immutable ActionCallback value holding a text string, with equality, hash and text form based on
 * that string alone.
 */
package app.dsh2;

import app.runtime3.StringFormatter;

public final class NoCalls implements ActionCallback {
    public final String text;

    public NoCalls(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoCalls)) {
            return false;
        }
        NoCalls that = (NoCalls) other;
        if (!ee.l_2.e(this.text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as NoCalls(text=...): StringFormatter.surround receives the prefix, the text and
        // the closing parenthesis in that order.
        return StringFormatter.surround("NoCalls(text=", this.text, ")");
    }
}
