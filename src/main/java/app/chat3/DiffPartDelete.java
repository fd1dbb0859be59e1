/*
 * Holds a text string and an int level as an immutable value with equality, hashing and a text
 * form, passing 2 to the DiffPart constructor.
 */
package app.chat3;

import app.chat3.DiffPart;
import app.tasks.Formatter;

public final class DiffPartDelete extends DiffPart {
    public final String text;
    public final int level;

    public DiffPartDelete(String text, int level) {
        super(2);
        ee.l_2.i("text", text);
        this.text = text;
        this.level = level;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiffPartDelete)) {
            return false;
        }
        DiffPartDelete other = (DiffPartDelete) o;
        if (!ee.l_2.e(text, other.text)) {
            return false;
        }
        return level == other.level;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" (hash 97) with level 2 gives 97 * 31 + 2 = 3009.
        int result = text.hashCode() * 31;
        return Integer.hashCode(level) + result;
    }

    @Override
    public final String toString() {
        return Formatter.format(level, "Heading(text=", text, ", level=", ")");
    }
}
