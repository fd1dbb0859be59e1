/*
 * Wraps a single quote text and passes 5 to the IndexHolder constructor; equality, hashing and the
 * Quote(text=...) string depend only on text.
 */
package app.chat3;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class QuoteItem
extends IndexHolder {
    public final String text;

    public QuoteItem(String text) {
        super(5);
        l_2.i("text", text);
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuoteItem)) {
            return false;
        }
        object = (QuoteItem)object;
        if (!l_2.e(this.text, ((QuoteItem)object).text)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the text alone, matching equals, which compares nothing else.
     */
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringFormatter.join("Quote(text=", this.text, ")");
    }
}
