/*
 * StreamItem carrying a piece of answer text. Equality and hash use text alone, and toString
 * prints Text(text=...).
 */
package app.chat2;

import app.runtime3.StringFormatter;

import ee.l_2;

public final class TextItem implements StreamItem {
    public final String text;

    public TextItem(String text) {
        l_2.i("text", text);
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextItem)) {
            return false;
        }
        return l_2.e(this.text, ((TextItem) other).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Text(text=", this.text, ")");
    }
}
