/*
 * Pairs a number with its text as a value; equality, hash and text form all use both fields.
 */
package app.chat3;

import app.metadata.MetadataUtils;

public final class OrderedMarkdownItem {
    public final int number;
    public final String text;

    public OrderedMarkdownItem(int number, String text) {
        ee.l_2.i("text", text);
        this.number = number;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderedMarkdownItem)) {
            return false;
        }
        OrderedMarkdownItem orderedMarkdownItem = (OrderedMarkdownItem) other;
        return this.number == orderedMarkdownItem.number && ee.l_2.e(this.text, orderedMarkdownItem.text);
    }

    public final int hashCode() {
        // number times 31 plus the text hash: number 2 with text "a" gives 62 + 97 = 159.
        return this.text.hashCode() + (Integer.hashCode(this.number) * 31);
    }

    public final String toString() {
        return MetadataUtils.concatFiveParts(this.number, "OrderedMarkdownItem(number=", ", text=", this.text, ")");
    }
}
