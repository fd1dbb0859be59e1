/*
 * A text-only diff part, created with the value 1 for DiffPart. text is passed to ee.l_2.i under
 * the name "text" before it is stored. Equality and hash depend only on text.
 */
package app.chat3;

import app.runtime3.StringFormatter;

/**
 * Represents a paragraph of text.
 *
 * @property text The content of the paragraph.
 */
public final class Paragraph extends DiffPart {
    public final String text;

    public Paragraph(String text) {
        // 1 is the value this subclass hands to DiffPart; other DiffPart subclasses may pass
        // different values.
        super(1);
        ee.l_2.i("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Paragraph)) {
            return false;
        }
        Paragraph other = (Paragraph) o;
        if (!ee.l_2.e(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses text's hash directly, matching equals, which compares only text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Paragraph(text=", text, ")");
    }
}
